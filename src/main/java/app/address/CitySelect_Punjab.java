package app.address;

/**
 * City listener for Punjab: shows the code from extraCities22.
 */
class CitySelect_Punjab extends CitySelectListener {
    CitySelect_Punjab(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities22);
    }
}
