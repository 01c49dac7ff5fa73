package app.address;

/**
 * City listener for Assam: shows the code from extraCities4.
 */
class CitySelect_Assam extends CitySelectListener {
    CitySelect_Assam(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities4);
    }
}
