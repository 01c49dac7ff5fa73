/*
 * Passes stateListener.westBengalCodes to the base, which indexes it on every city selection.
 */
package app.address;

/**
 * City listener for WestBengal: shows the code from westBengalCodes.
 */
class CitySelect_WestBengal extends CitySelectListener {
    CitySelect_WestBengal(StateSelectionListener stateListener) {
        super(stateListener, stateListener.westBengalCodes);
    }
}
