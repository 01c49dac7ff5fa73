/*
 * Ties selection to stateListener.biharCodes, captured when this listener is built.
 */
package app.address;

/**
 * City listener for Bihar: shows the code from biharCodes.
 */
class CitySelect_Bihar extends CitySelectListener {
    CitySelect_Bihar(StateSelectionListener stateListener) {
        super(stateListener, stateListener.biharCodes);
    }
}
