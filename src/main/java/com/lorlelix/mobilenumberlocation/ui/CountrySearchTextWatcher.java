/*
 * Filters the country list as the user types in the dialog's search field; only onTextChanged does
 * any work.
 */
package com.lorlelix.mobilenumberlocation.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

class CountrySearchTextWatcher implements TextWatcher {
    final CountryDialogClickListener dialogListener;

    CountrySearchTextWatcher(CountryDialogClickListener listener) {
        this.dialogListener = listener;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {

        // Reads the whole field rather than the changed span s and lowercases it in the default
        // locale, so typing "In" hands "in" to the adapter's filter.
        String text = dialogListener.activity.searchEditText.getText().toString()
                .toLowerCase(Locale.getDefault());
        dialogListener.activity.countryAdapter.filter(text);
    }
}
