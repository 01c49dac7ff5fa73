package app.address;

/**
 * City listener for Andaman: shows the code from extraCities1.
 */
class CitySelect_Andaman extends CitySelectListener {
    CitySelect_Andaman(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities1);
    }
}
