/*
 * Binds stateListener.karnatakaCodes; the STD code text shows the entry at the chosen position.
 */
package app.address;

/**
 * City listener for Karnataka: shows the code from karnatakaCodes.
 */
class CitySelect_Karnataka extends CitySelectListener {
    CitySelect_Karnataka(StateSelectionListener stateListener) {
        super(stateListener, stateListener.karnatakaCodes);
    }
}
