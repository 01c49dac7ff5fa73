/*
 * Hands the base stateListener.tamilNaduCodes; spinner order and array order must agree position
 * by position.
 */
package app.address;

/**
 * City listener for TamilNadu: shows the code from tamilNaduCodes.
 */
class CitySelect_TamilNadu extends CitySelectListener {
    CitySelect_TamilNadu(StateSelectionListener stateListener) {
        super(stateListener, stateListener.tamilNaduCodes);
    }
}
