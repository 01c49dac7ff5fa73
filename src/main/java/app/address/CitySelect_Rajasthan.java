/*
 * Binds stateListener.rajasthanCodes, whose length must cover every position of the watched
 * spinner.
 */
package app.address;

/**
 * City listener for Rajasthan: shows the code from rajasthanCodes.
 */
class CitySelect_Rajasthan extends CitySelectListener {
    CitySelect_Rajasthan(StateSelectionListener stateListener) {
        super(stateListener, stateListener.rajasthanCodes);
    }
}
