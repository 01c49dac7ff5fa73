package app.address;

/**
 * City listener for Manipur: shows the code from extraCities18.
 */
class CitySelect_Manipur extends CitySelectListener {
    CitySelect_Manipur(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities18);
    }
}
