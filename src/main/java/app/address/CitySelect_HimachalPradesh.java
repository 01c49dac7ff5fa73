package app.address;

/**
 * City listener for HimachalPradesh: shows the code from extraCities11.
 */
class CitySelect_HimachalPradesh extends CitySelectListener {
    CitySelect_HimachalPradesh(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities11);
    }
}
