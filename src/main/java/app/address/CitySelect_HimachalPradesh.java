/*
 * Uses stateListener.himachalPradeshCodes, so that array needs an entry for every position the
 * spinner can report.
 */
package app.address;

/**
 * City listener for HimachalPradesh: shows the code from himachalPradeshCodes.
 */
class CitySelect_HimachalPradesh extends CitySelectListener {
    CitySelect_HimachalPradesh(StateSelectionListener stateListener) {
        super(stateListener, stateListener.himachalPradeshCodes);
    }
}
