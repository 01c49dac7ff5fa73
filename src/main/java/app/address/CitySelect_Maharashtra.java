package app.address;

/**
 * City listener for Maharashtra: shows the code from extraCities17.
 */
class CitySelect_Maharashtra extends CitySelectListener {
    CitySelect_Maharashtra(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities17);
    }
}
