/*
 * Gives the base stateListener.orissaCodes, read once when this listener is built.
 */
package app.address;

/**
 * City listener for Orissa: shows the code from orissaCodes.
 */
class CitySelect_Orissa extends CitySelectListener {
    CitySelect_Orissa(StateSelectionListener stateListener) {
        super(stateListener, stateListener.orissaCodes);
    }
}
