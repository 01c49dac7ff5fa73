package app.address;

/**
 * City listener for Uttaranchal: shows the code from extraCities27.
 */
class CitySelect_Uttaranchal extends CitySelectListener {
    CitySelect_Uttaranchal(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities27);
    }
}
