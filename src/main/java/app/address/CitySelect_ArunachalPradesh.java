/*
 * Supplies stateListener.arunachalPradeshCodes as the lookup array, read by position each time a
 * city is selected.
 */
package app.address;

/**
 * City listener for ArunachalPradesh: shows the code from arunachalPradeshCodes.
 */
class CitySelect_ArunachalPradesh extends CitySelectListener {
    CitySelect_ArunachalPradesh(StateSelectionListener stateListener) {
        super(stateListener, stateListener.arunachalPradeshCodes);
    }
}
