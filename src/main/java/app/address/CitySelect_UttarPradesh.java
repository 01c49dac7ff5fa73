/*
 * Captures stateListener.uttarPradeshCodes at construction, so a later reassignment of that field
 * has no effect here.
 */
package app.address;

/**
 * City listener for UttarPradesh: shows the code from uttarPradeshCodes.
 */
class CitySelect_UttarPradesh extends CitySelectListener {
    CitySelect_UttarPradesh(StateSelectionListener stateListener) {
        super(stateListener, stateListener.uttarPradeshCodes);
    }
}
