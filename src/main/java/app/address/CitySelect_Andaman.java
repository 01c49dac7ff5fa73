/*
 * Passes stateListener.andamanCodes to the base once, at construction, so a later reassignment of
 * that field is not seen.
 */
package app.address;

/**
 * City listener for Andaman: shows the code from andamanCodes.
 */
class CitySelect_Andaman extends CitySelectListener {
    CitySelect_Andaman(StateSelectionListener stateListener) {
        super(stateListener, stateListener.andamanCodes);
    }
}
