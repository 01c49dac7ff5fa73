/*
 * Uses stateListener.assamCodes; entry n is shown when the nth city is chosen.
 */
package app.address;

/**
 * City listener for Assam: shows the code from assamCodes.
 */
class CitySelect_Assam extends CitySelectListener {
    CitySelect_Assam(StateSelectionListener stateListener) {
        super(stateListener, stateListener.assamCodes);
    }
}
