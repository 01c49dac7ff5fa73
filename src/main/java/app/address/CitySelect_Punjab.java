/*
 * Passes stateListener.punjabCodes; selection handling comes entirely from CitySelectListener.
 */
package app.address;

/**
 * City listener for Punjab: shows the code from punjabCodes.
 */
class CitySelect_Punjab extends CitySelectListener {
    CitySelect_Punjab(StateSelectionListener stateListener) {
        super(stateListener, stateListener.punjabCodes);
    }
}
