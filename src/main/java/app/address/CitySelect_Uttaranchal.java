/*
 * Supplies stateListener.uttaranchalCodes; entry n appears when the spinner reports position n.
 */
package app.address;

/**
 * City listener for Uttaranchal: shows the code from uttaranchalCodes.
 */
class CitySelect_Uttaranchal extends CitySelectListener {
    CitySelect_Uttaranchal(StateSelectionListener stateListener) {
        super(stateListener, stateListener.uttaranchalCodes);
    }
}
