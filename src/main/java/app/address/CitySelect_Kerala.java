/*
 * Stores stateListener.keralaCodes in the base, which indexes it by the selected position.
 */
package app.address;

/**
 * City listener for Kerala: shows the code from keralaCodes.
 */
class CitySelect_Kerala extends CitySelectListener {
    CitySelect_Kerala(StateSelectionListener stateListener) {
        super(stateListener, stateListener.keralaCodes);
    }
}
