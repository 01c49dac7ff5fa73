package app.address;

/**
 * City listener for JammuKashmir: shows the code from extraCities12.
 */
class CitySelect_JammuKashmir extends CitySelectListener {
    CitySelect_JammuKashmir(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities12);
    }
}
