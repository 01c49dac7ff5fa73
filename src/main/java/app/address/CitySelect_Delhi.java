package app.address;

/**
 * City listener for Delhi: shows the code from extraCities8.
 */
class CitySelect_Delhi extends CitySelectListener {
    CitySelect_Delhi(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities8);
    }
}
