/*
 * Hands over stateListener.maharashtraCodes at construction; nothing else differs from the base
 * listener.
 */
package app.address;

/**
 * City listener for Maharashtra: shows the code from maharashtraCodes.
 */
class CitySelect_Maharashtra extends CitySelectListener {
    CitySelect_Maharashtra(StateSelectionListener stateListener) {
        super(stateListener, stateListener.maharashtraCodes);
    }
}
