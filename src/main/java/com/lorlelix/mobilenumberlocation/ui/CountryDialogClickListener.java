/*
 * Opens the country picker dialog when the country button is tapped. It reloads the cached list
 * through the activity, builds a new dialog and adapter, and writes the dialog's list view, search
 * field and adapter into the activity's fields. CountrySearchTextWatcher and
 * CountryItemClickListener later read those fields. The dialog is kept here so the item listener
 * can cancel it.
 */
package com.lorlelix.mobilenumberlocation.ui;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import app.adapter.CountryListAdapter;
import app.prefs.PrefsHelper;

import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.CountryModel;

class CountryDialogClickListener implements View.OnClickListener {
    final NumberSearchActivity activity;
    /**
     * Replaced on every click; the item listener cancels whichever dialog was built last.
     */
    Dialog countryDialog;

    CountryDialogClickListener(NumberSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.countryList != null) {
            // Empties the old list before refreshCountrySelection replaces countryList and
            // countryAdapter with a fresh parse of the cached JSON.
            activity.countryList.getCountries().clear();
        }
        activity.refreshCountrySelection();
        try {
            // From API 21 the Material light alert theme is used; older devices get the default
            // dialog theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                countryDialog = new Dialog(activity, android.R.style.Theme_Material_Light_Dialog_Alert);
            } else {
                countryDialog = new Dialog(activity);
            }
            countryDialog.setContentView(R.layout.langugae_list);
            countryDialog.setTitle("Select Country");

            activity.countryListView = countryDialog.findViewById(R.id.list);
            activity.searchEditText = countryDialog.findViewById(R.id.edt_search_country);
            if (activity.countryList != null) {
                activity.countryAdapter = new CountryListAdapter(activity, R.layout.single_choice_items, activity.countryList.getCountries());
                activity.countryListView.setAdapter(activity.countryAdapter);
            }

            activity.searchEditText.addTextChangedListener(new CountrySearchTextWatcher(this));

            //get current selected countryModel code and country index
            activity.selectedCountryIndex = PrefsHelper.getInt(activity, "user_country_index", 0);
            // Scrolls to the index stored in prefs, read before the lookup below runs.
            activity.countryListView.setSelection(activity.selectedCountryIndex);


            // Index 0 means either the saved country sits first or no match was found, so the list
            // is searched again by alpha-2 code. With "IN" saved and India at position 98, 98 and
            // its first calling code are stored; with no match, index 0 and an empty phone code
            // are stored.
            if (activity.selectedCountryIndex == 0) {
                String countryCode = PrefsHelper.getString(activity, "user_country_code");
                int countrySelectedIndex = 0;
                String selectedCountryCode = "";
                for (CountryModel cm : activity.countryList.getCountries()) {
                    if (cm.getAlpha2Code().equalsIgnoreCase(countryCode)) {
                        if (cm.getCallingCodes() != null && cm.getCallingCodes().size() > 0) {
                            selectedCountryCode = cm.getCallingCodes().get(0);
                            activity.selectedCountryIndex = countrySelectedIndex;
                            break;
                        }
                    }
                    countrySelectedIndex++;
                }
                PrefsHelper.putInt(activity, "user_country_index", activity.selectedCountryIndex);
                PrefsHelper.putString(activity, "user_country_phone_code", selectedCountryCode);
                activity.selectedPhoneCode = selectedCountryCode;
            }

            activity.countryListView.setOnItemClickListener(new CountryItemClickListener(this));

            countryDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
