/*
 * Selecting city n shows stateListener.goaCodes[n] through the base class's handler.
 */
package app.address;

/**
 * City listener for Goa: shows the code from goaCodes.
 */
class CitySelect_Goa extends CitySelectListener {
    CitySelect_Goa(StateSelectionListener stateListener) {
        super(stateListener, stateListener.goaCodes);
    }
}
