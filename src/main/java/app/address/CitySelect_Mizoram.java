/*
 * Supplies stateListener.mizoramCodes, indexed directly by the position the spinner reports.
 */
package app.address;

/**
 * City listener for Mizoram: shows the code from mizoramCodes.
 */
class CitySelect_Mizoram extends CitySelectListener {
    CitySelect_Mizoram(StateSelectionListener stateListener) {
        super(stateListener, stateListener.mizoramCodes);
    }
}
