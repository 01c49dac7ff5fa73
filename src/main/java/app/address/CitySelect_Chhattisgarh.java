/*
 * Gives the base stateListener.chhattisgarhCodes, so city order in the spinner must match that
 * array's order.
 */
package app.address;

/**
 * City listener for Chhattisgarh: shows the code from chhattisgarhCodes.
 */
class CitySelect_Chhattisgarh extends CitySelectListener {
    CitySelect_Chhattisgarh(StateSelectionListener stateListener) {
        super(stateListener, stateListener.chhattisgarhCodes);
    }
}
