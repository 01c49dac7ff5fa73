/*
 * Forwards a tap on a country row to the activity. It passes the tapped position and the dialog
 * held by the owning CountryDialogClickListener, so selectCountry can cancel that dialog.
 */
package com.lorlelix.mobilenumberlocation.ui;

import android.view.View;
import android.widget.AdapterView;

class CountryItemClickListener implements AdapterView.OnItemClickListener {
    final CountryDialogClickListener dialogListener;

    CountryItemClickListener(CountryDialogClickListener listener) {
        this.dialogListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        dialogListener.activity.selectCountry(position, dialogListener.countryDialog);
    }
}
