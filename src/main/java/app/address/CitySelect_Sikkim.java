/*
 * Stores stateListener.sikkimCodes in the base for lookup by the selected position.
 */
package app.address;

/**
 * City listener for Sikkim: shows the code from sikkimCodes.
 */
class CitySelect_Sikkim extends CitySelectListener {
    CitySelect_Sikkim(StateSelectionListener stateListener) {
        super(stateListener, stateListener.sikkimCodes);
    }
}
