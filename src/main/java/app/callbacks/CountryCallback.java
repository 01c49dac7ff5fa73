/*
 * Single-method callback that receives the CountryModel the user chose.
 */
package app.callbacks;

import com.lorlelix.mobilenumberlocation.custom.CountryModel;

public interface CountryCallback {

    void onCountrySelected(CountryModel country);
}
