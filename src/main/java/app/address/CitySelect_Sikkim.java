package app.address;

/**
 * City listener for Sikkim: shows the code from extraCities24.
 */
class CitySelect_Sikkim extends CitySelectListener {
    CitySelect_Sikkim(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities24);
    }
}
