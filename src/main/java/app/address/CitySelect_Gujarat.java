/*
 * Captures stateListener.gujaratCodes at construction; its entries line up with the watched
 * spinner's items by position.
 */
package app.address;

/**
 * City listener for Gujarat: shows the code from gujaratCodes.
 */
class CitySelect_Gujarat extends CitySelectListener {
    CitySelect_Gujarat(StateSelectionListener stateListener) {
        super(stateListener, stateListener.gujaratCodes);
    }
}
