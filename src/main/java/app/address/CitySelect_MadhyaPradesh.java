/*
 * Passes stateListener.madhyaPradeshCodes; spinner items and array entries must stay in the same
 * order.
 */
package app.address;

/**
 * City listener for MadhyaPradesh: shows the code from madhyaPradeshCodes.
 */
class CitySelect_MadhyaPradesh extends CitySelectListener {
    CitySelect_MadhyaPradesh(StateSelectionListener stateListener) {
        super(stateListener, stateListener.madhyaPradeshCodes);
    }
}
