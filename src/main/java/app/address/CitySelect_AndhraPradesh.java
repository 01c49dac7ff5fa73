/*
 * Hands the base stateListener.andhraPradeshCodes; its length must cover every city in the watched
 * spinner.
 */
package app.address;

/**
 * City listener for AndhraPradesh: shows the code from andhraPradeshCodes.
 */
class CitySelect_AndhraPradesh extends CitySelectListener {
    CitySelect_AndhraPradesh(StateSelectionListener stateListener) {
        super(stateListener, stateListener.andhraPradeshCodes);
    }
}
