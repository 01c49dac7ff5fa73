package app.address;

/**
 * City listener for Rajasthan: shows the code from extraCities23.
 */
class CitySelect_Rajasthan extends CitySelectListener {
    CitySelect_Rajasthan(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities23);
    }
}
