/*
 * Gives the base stateListener.jammuKashmirCodes, captured once when this listener is created.
 */
package app.address;

/**
 * City listener for JammuKashmir: shows the code from jammuKashmirCodes.
 */
class CitySelect_JammuKashmir extends CitySelectListener {
    CitySelect_JammuKashmir(StateSelectionListener stateListener) {
        super(stateListener, stateListener.jammuKashmirCodes);
    }
}
