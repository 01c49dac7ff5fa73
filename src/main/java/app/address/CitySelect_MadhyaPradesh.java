package app.address;

/**
 * City listener for MadhyaPradesh: shows the code from extraCities16.
 */
class CitySelect_MadhyaPradesh extends CitySelectListener {
    CitySelect_MadhyaPradesh(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities16);
    }
}
