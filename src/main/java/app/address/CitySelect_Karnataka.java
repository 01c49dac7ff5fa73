package app.address;

/**
 * City listener for Karnataka: shows the code from extraCities14.
 */
class CitySelect_Karnataka extends CitySelectListener {
    CitySelect_Karnataka(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities14);
    }
}
