/*
 * Uses stateListener.northEastCodes; choosing city n shows northEastCodes[n] in the STD code text.
 */
package app.address;

/**
 * City listener for NorthEast: shows the code from northEastCodes.
 */
class CitySelect_NorthEast extends CitySelectListener {
    CitySelect_NorthEast(StateSelectionListener stateListener) {
        super(stateListener, stateListener.northEastCodes);
    }
}
