package app.address;

/**
 * City listener for Mizoram: shows the code from extraCities19.
 */
class CitySelect_Mizoram extends CitySelectListener {
    CitySelect_Mizoram(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities19);
    }
}
