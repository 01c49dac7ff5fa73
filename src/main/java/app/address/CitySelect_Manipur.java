/*
 * Captures stateListener.manipurCodes, so the field must be set before this listener is created.
 */
package app.address;

/**
 * City listener for Manipur: shows the code from manipurCodes.
 */
class CitySelect_Manipur extends CitySelectListener {
    CitySelect_Manipur(StateSelectionListener stateListener) {
        super(stateListener, stateListener.manipurCodes);
    }
}
