/*
 * Passes stateListener.haryanaCodes to the base; all selection handling is inherited unchanged.
 */
package app.address;

/**
 * City listener for Harayana: shows the code from haryanaCodes.
 */
class CitySelect_Harayana extends CitySelectListener {
    CitySelect_Harayana(StateSelectionListener stateListener) {
        super(stateListener, stateListener.haryanaCodes);
    }
}
