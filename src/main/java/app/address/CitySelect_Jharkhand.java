/*
 * Looks up the selected position in stateListener.jharkhandCodes through the inherited
 * onItemSelected.
 */
package app.address;

/**
 * City listener for Jharkhand: shows the code from jharkhandCodes.
 */
class CitySelect_Jharkhand extends CitySelectListener {
    CitySelect_Jharkhand(StateSelectionListener stateListener) {
        super(stateListener, stateListener.jharkhandCodes);
    }
}
