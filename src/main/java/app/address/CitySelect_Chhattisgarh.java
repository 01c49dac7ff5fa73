package app.address;

/**
 * City listener for Chhattisgarh: shows the code from extraCities6.
 */
class CitySelect_Chhattisgarh extends CitySelectListener {
    CitySelect_Chhattisgarh(StateSelectionListener stateListener) {
        super(stateListener, stateListener.extraCities6);
    }
}
