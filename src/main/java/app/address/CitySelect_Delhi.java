/*
 * Reads stateListener.delhiCodes once, at construction; the field must be set before then.
 */
package app.address;

/**
 * City listener for Delhi: shows the code from delhiCodes.
 */
class CitySelect_Delhi extends CitySelectListener {
    CitySelect_Delhi(StateSelectionListener stateListener) {
        super(stateListener, stateListener.delhiCodes);
    }
}
