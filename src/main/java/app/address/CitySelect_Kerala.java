package app.address;

/**
 * City listener for Kerala: shows the code from extraCities15.
 */
class CitySelect_Kerala extends CitySelectListener {
    CitySelect_Kerala(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities15);
    }
}
