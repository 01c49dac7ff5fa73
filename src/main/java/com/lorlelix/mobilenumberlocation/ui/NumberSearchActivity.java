/*
 * Lets the user pick a country and type a phone number, then opens DisplayResultActivity with that
 * number. The country list is cached as JSON in prefs under "country_list". The choice is kept
 * under user_country_index, user_country_code, user_country_phone_code and user_country_name. On
 * create, loadCountries fills the cache from the bundled asset on first run, then
 * refreshCountrySelection parses it, finds the saved country and shows it on the button. The
 * package-private fields are shared with the three dialog listener classes, which build the
 * picker, filter it and call selectCountry.
 */
package com.lorlelix.mobilenumberlocation.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.CountryListAdapter;
import app.prefs.AppUtils;
import app.prefs.PrefsHelper;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.ContactModel;
import com.lorlelix.mobilenumberlocation.custom.CountryList;
import com.lorlelix.mobilenumberlocation.custom.CountryModel;

import java.util.Collections;

public class NumberSearchActivity extends BaseActivity {
    Button countryListButton, searchButton;
    TextView countryCodeText;
    EditText numberEditText;
    CountryListAdapter countryAdapter;
    CountryList countryList;
    String selectedPhoneCode;
    /**
     * Position in the adapter's list of the selected country; kept in step with the
     * user_country_index pref.
     */
    int selectedCountryIndex;
    EditText searchEditText;
    ListView countryListView;

    private ContactModel contactModel;
    private String savedMobileNumber;

    /**
     * Called by the item listener with the tapped row. Writes the country to prefs, sets the
     * button to "Name, (IN)" and the code label to "+" and its first calling code, then closes the
     * dialog.
     */
    void selectCountry(int position, Dialog countryDialog) {
        try {
            // Hide the Soft keyboard.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);

            selectedCountryIndex = position;
            CountryModel cm = countryAdapter.getItem(selectedCountryIndex);
            // Prefs are written one by one, so a throw further down, for example a country with an
            // empty calling-code list, leaves the index saved but not the rest.
            PrefsHelper.putInt(this, "user_country_index", selectedCountryIndex);
            //+ country code
            PrefsHelper.putString(this, "user_country_phone_code", cm.getCallingCodes().get(0));
            //country Name
            PrefsHelper.putString(this, "user_country_name", cm.getName());
            //country code
            PrefsHelper.putString(this, "user_country_code", cm.getAlpha2Code());

            //Update Current Country selected
            countryListButton.setText(cm.getName() + ", (" + cm.getAlpha2Code() + ")");
            countryCodeText.setText("+" + cm.getCallingCodes().get(0));

            countryDialog.cancel();

        } catch (Exception e) {
            // On any exception the dialog stays open and the user is asked to pick again.
            Toast.makeText(NumberSearchActivity.this, "Please Select the Country...", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Rebuilds countryList and countryAdapter from the cached JSON and works out the selected
     * index from the saved alpha-2 code. It saves that index with the phone code, then shows the
     * country on screen. Called after loading and before each dialog opens.
     */
    final void refreshCountrySelection() {
        String countryListJson = PrefsHelper.getString(NumberSearchActivity.this, "country_list");
        Gson gson = new Gson();

        // Gson yields null when no JSON is cached, and then the adapter keeps its previous value.
        countryList = gson.fromJson(countryListJson, CountryList.class);
        if (countryList != null) {
            countryAdapter = new CountryListAdapter(this, R.layout.single_choice_items, countryList.getCountries());
        }

        //get current selected country code and position
        this.selectedCountryIndex = PrefsHelper.getInt(NumberSearchActivity.this, "user_country_index", 0);

        String countryCode = PrefsHelper.getString(this, "user_country_code");
        int countrySelectedIndex = 0;
        String selectedCountryCode = "";
        // Takes the first country whose alpha-2 code matches case-insensitively and has at least
        // one calling code. With "IN" saved and India at position 98, index 98 and India's first
        // calling code are saved. With no match, the stored index is kept and an empty phone code
        // is saved.
        if (countryList != null)
        for (CountryModel cm : countryList.getCountries()) {
            if (cm.getAlpha2Code().equalsIgnoreCase(countryCode)) {
                if (cm.getCallingCodes() != null && cm.getCallingCodes().size() > 0) {
                    selectedCountryCode = cm.getCallingCodes().get(0);
                    selectedCountryIndex = countrySelectedIndex;
                    break;
                }
            }
            countrySelectedIndex++;
        }
        //save selected countryModel code and index
        PrefsHelper.putInt(NumberSearchActivity.this, "user_country_index", selectedCountryIndex);
        PrefsHelper.putString(NumberSearchActivity.this, "user_country_phone_code", selectedCountryCode);

        // runOnUiThread runs the update at once when already on the UI thread, as from
        // onPostExecute or a click.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without a cached list there is no country to show.
                if (countryAdapter == null) return;
                CountryModel cm = countryAdapter.getItem(selectedCountryIndex);
                countryListButton.setText(cm.getName() + ", (" + cm.getAlpha2Code() + ")");
                countryCodeText.setText("+" + cm.getCallingCodes().get(0));
            }
        });
    }

    /**
     * On first run copies the bundled country.json into the prefs cache off the UI thread behind a
     * progress dialog, stores a default country and sets countries_loaded. Later runs only refresh
     * from the cache.
     */
    private void loadCountries() {
        if (PrefsHelper.getBoolean(NumberSearchActivity.this, "countries_loaded", false)) {
            refreshCountrySelection();
        } else {
            new AsyncTask<Void, Void, CountryModel>() {
                @Override
                protected CountryModel doInBackground(Void... params) {
                    try {

                        String country = PrefsHelper.getString(NumberSearchActivity.this, "country_list");
                        // Skips the asset when a cached list already exists, so a list left by an
                        // earlier run is reused.
                        if (country == null) {
                            // Read From Assets
                            String jsonObj = AppUtils.readAssetFile(getAssets(), "country.json");
                            Gson gson = new Gson();
                            CountryList countryList = gson.fromJson(jsonObj, CountryList.class);
                            // Sorted once before caching, by CountryModel's own ordering, so every
                            // later parse yields the positions that user_country_index refers to.
                            Collections.sort(countryList.getCountries());
                            String jsonStr = gson.toJson(countryList);
                            //Save to Preference Country list
                            PrefsHelper.putString(NumberSearchActivity.this, "country_list", jsonStr);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returns null on every path, so onPostExecute receives no result model.
                    return null;
                }

                @Override
                protected void onPostExecute(CountryModel countryModel) {
                    super.onPostExecute(countryModel);
                    dismissProgress();
                    if (countryModel != null && !countryModel.isSuccess()) {
                        return;
                    }

                    // With that null result the default code "IN" is stored;
                    // refreshCountrySelection then turns it into an index and phone code.
                    if (countryModel == null) {
                        // default setting
                        PrefsHelper.putString(NumberSearchActivity.this, "user_country_name", "INDIA");
                        PrefsHelper.putString(NumberSearchActivity.this, "user_country_code", "IN");
                    } else {
                        PrefsHelper.putString(NumberSearchActivity.this, "user_country_name", countryModel.getCountry());
                        PrefsHelper.putString(NumberSearchActivity.this, "user_country_code", countryModel.getCountryCode());
                    }

                    // Set even if reading the asset threw. Later starts then go straight to
                    // refreshCountrySelection, which shows nothing while no list is cached.
                    PrefsHelper.putBoolean(NumberSearchActivity.this, "countries_loaded", true);

                    refreshCountrySelection();
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    // Shown before the background work starts; dismissed first thing in
                    // onPostExecute.
                    showProgress("Loading...");
                }
            }.execute();
        }
    }


    @Override
    public void onAdStatus(InterstitialAd adState) {
    }

    @Override
    public void onInterstitialAdClosed() {
        // Loads the next interstitial once the shown one closes, but only while ads are allowed.
        if (canShowAds(NumberSearchActivity.this)) {
            loadInterstitialAd(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_search);
        countryListButton = (Button) findViewById(R.id.btn_countryList);
        searchButton = (Button) findViewById(R.id.btn_search);
        countryCodeText = (TextView) findViewById(R.id.txt_country);
        numberEditText = (EditText) findViewById(R.id.editText);

        if (canShowAds(NumberSearchActivity.this)) {
            loadNativeAd(R.id.rootViewGroup, R.layout.ad_unified_small);
            loadInterstitialAd(true);
        }

        // Runs asynchronously on first start, so the steps below do not wait for the list.
        loadCountries();
        String titleText = getResources().getString(R.string.title_num_search);
        setTitle(titleText);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent().getSerializableExtra("key_contact_model") != null) {
            contactModel = (ContactModel) getIntent().getSerializableExtra("key_contact_model");
            fillPhoneNumber(contactModel.getNumber());
        }
        // Read after the contact, so when both extras are present this number is the one left in
        // the field.
        savedMobileNumber = getIntent().getStringExtra("mobilenumber");
        if (savedMobileNumber != null)
            fillPhoneNumber(savedMobileNumber);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs at least three characters. Numbers containing "+" are refused, and the
                // user is asked to drop the country code.
                if (numberEditText.getText() == null || numberEditText.getText().toString().length() <= 2) {
                    showMessage("Please Enter Valid Mobile Number");
                } else if (!numberEditText.getText().toString().contains("+")) {
                    // Passes the typed text unchanged; no country code is added here.
                    startActivity(new Intent(NumberSearchActivity.this, DisplayResultActivity.class)
                            .putExtra("mobilenumber", numberEditText.getText().toString()));

                    // Show Interstitial AD
                    if (canShowAds(NumberSearchActivity.this)) {
                        int adcount = PrefsHelper.getInt(NumberSearchActivity.this, "adcount", 0);
                        // Shows the ad when the count before incrementing is a multiple of 3:
                        // counts 0, 3 and 6 give an ad on the 1st, 4th and 7th search. The count
                        // only advances while ads are allowed.
                        if (adcount % 3 == 0)
                            showInterstitialAd();
                        adcount++;
                        PrefsHelper.putInt(NumberSearchActivity.this, "adcount", adcount);
                    }
                } else
                    showMessage("Something wrong! remove country code and try again.");
            }
        });

        countryListButton.setOnClickListener(new CountryDialogClickListener(NumberSearchActivity.this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored; every item but settings returns false here.
        super.onOptionsItemSelected(item);
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            try {
                openActivity(MySettingsScreen.class);
            } catch (Exception exp) {
                exp.printStackTrace();
            }
            return true;
        }

        return false;
    }

    /**
     * Strips spaces, brackets, dashes and "+". Then only one of these applies: drop one leading
     * "0", or drop the code once. With code 91, "+91 (98) 765-43210" becomes "9876543210", as does
     * "919876543210"; "+447700900123" stays "447700900123". Before a first run has stored the
     * code, no code is dropped.
     */
    private void fillPhoneNumber(String phoneNumber) {
        String countryCode = PrefsHelper.getString(NumberSearchActivity.this, "user_country_phone_code");
        String phone = phoneNumber.replace(" ", "").trim()
                .replace("(", "").trim()
                .replace(")", "").replace("-", "").trim()
                .replace("+", "");

        if (phone.startsWith("0")) {
            phone = phone.substring(1, phone.length());
            numberEditText.setText(phone);
        } else if (countryCode != null && phone.startsWith(countryCode)) {
            phone = phone.substring(countryCode.length(), phone.length());
            numberEditText.setText(phone);
        } else {
            phone = phone.replace("+", "").trim();
            numberEditText.setText(phone);
        }
    }
}
