package app.address;

/**
 * City listener for WestBengal: shows the code from extraCities28.
 */
class CitySelect_WestBengal extends CitySelectListener {
    CitySelect_WestBengal(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities28);
    }
}
