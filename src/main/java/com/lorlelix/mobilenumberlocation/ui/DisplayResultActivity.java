/*
 * Looks up a phone number passed in through the intent and shows what is known about it as a list
 * of icon rows. onCreate opens the local database and starts the lookup. lookupNumber prefixes the
 * saved country phone code and runs LookupTask. The task reloads the saved country preferences in
 * the background, then on the UI thread finds a contact name and asks the database for the
 * number's details before handing both to showResults. The fields fullNumber, countryName,
 * numberModel and userName are shared along this path, and the map button reads the last two.
 */
package com.lorlelix.mobilenumberlocation.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.PhoneDatabase;
import app.prefs.AppUtils;
import app.prefs.PrefsHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.NumberModel;
import com.lorlelix.mobilenumberlocation.custom.ResponseModel;

import retrofit2.Response;

public class DisplayResultActivity extends BaseActivity {

    /**
     * Static, so every instance of this activity shares one handle; onCreate replaces and reopens
     * it each time, and LookupTask queries it.
     */
    public static PhoneDatabase database;
    private LinearLayout resultContainer;
    private LayoutInflater inflater;
    /**
     * The raw number from the intent, without the phone code; LookupTask and the map button use
     * this form, not fullNumber.
     */
    String mobileNumber;
    ProgressDialog progressDialog;
    /**
     * The phone code followed by the number, set by lookupNumber and shown with a leading "+" in
     * the number row.
     */
    String fullNumber;
    private String countryName;
    private int countryIndex;
    private String phoneCode;
    private String countryCode;
    FloatingActionButton mapButton;
    NumberModel numberModel;
    LinearLayout mapLayout;
    String userName;

    /**
     * Rebuilds the rows from scratch, so removeAllViews comes first or repeated calls would stack
     * rows. With a model there are four rows (the name Unknown when there is no contact) and the
     * map is shown. With no model but a contact
     * name there are name and number rows. With neither, "Unknown" and the number are shown.
     */
    private void showResults(NumberModel numberModel, String name) {

        resultContainer.removeAllViews();

        // Kept so the map button can pass the same model and name that are on screen; a null model
        // leaves the button doing nothing.
        this.numberModel = numberModel;
        this.userName = name;
// A model comes only from a database match, and only then is there a location to map, so only this
// branch shows the map layout.
if(numberModel!=null) {
    mapLayout.setVisibility(View.VISIBLE);
    for (int i = 0; i < 4; i++) {
        LinearLayout convertView = null;
        TextView textView = null;
        ImageView imageView = null;
        switch (i) {
            case 0:
                convertView = (LinearLayout) inflater.inflate(R.layout.headallresults, null);
                textView = (TextView) convertView.findViewById(R.id.tvItemName);
                imageView = (ImageView) convertView.findViewById(R.id.iv_icon);
                textView.setText(name != null ? name : "Unknown");
                imageView.setImageResource(R.drawable.ic_name);
                resultContainer.addView(convertView);
                break;
            case 1:
                convertView = (LinearLayout) inflater.inflate(R.layout.headallresults, null);
                textView = (TextView) convertView.findViewById(R.id.tvItemName);
                imageView = (ImageView) convertView.findViewById(R.id.iv_icon);
                // With a stored phone code of 91 and the number 9876543210, fullNumber is
                // 919876543210 and this row reads +919876543210.
                textView.setText("+" + fullNumber);
                imageView.setImageResource(R.drawable.ic_number);
                resultContainer.addView(convertView);
                break;
            case 2:
                convertView = (LinearLayout) inflater.inflate(R.layout.headallresults, null);
                textView = (TextView) convertView.findViewById(R.id.tvItemName);
                imageView = (ImageView) convertView.findViewById(R.id.iv_icon);
                textView.setText(numberModel.getOperatorname());
                imageView.setImageResource(R.drawable.ic_operator);
                resultContainer.addView(convertView);
                break;

            case 3:
                convertView = (LinearLayout) inflater.inflate(R.layout.headallresults, null);
                textView = (TextView) convertView.findViewById(R.id.tvItemName);
                imageView = (ImageView) convertView.findViewById(R.id.iv_icon);
                textView.setText(numberModel.getStatename());
                imageView.setImageResource(R.drawable.ic_state);
                resultContainer.addView(convertView);
                break;

        }
    }
}

else if(name!=null){
    mapLayout.setVisibility(View.GONE);
   for (int i = 0; i < 2; i++) {
        LinearLayout convertView = null;
        TextView textView = null;
        ImageView imageView = null;
        switch (i) {
            case 0:
                convertView = (LinearLayout) inflater.inflate(R.layout.headallresults, null);
                textView = (TextView) convertView.findViewById(R.id.tvItemName);
                imageView = (ImageView) convertView.findViewById(R.id.iv_icon);
                textView.setText(name);
                imageView.setImageResource(R.drawable.ic_name);
                resultContainer.addView(convertView);
                break;
            case 1:
                convertView = (LinearLayout) inflater.inflate(R.layout.headallresults, null);
                textView = (TextView) convertView.findViewById(R.id.tvItemName);
                imageView = (ImageView) convertView.findViewById(R.id.iv_icon);
                textView.setText("+" + fullNumber);
                imageView.setImageResource(R.drawable.ic_number);
                resultContainer.addView(convertView);
                break;
        }
    }
}
else{
    mapLayout.setVisibility(View.GONE);
    for (int i = 0; i < 2; i++) {
        LinearLayout convertView = null;
        TextView textView = null;
        ImageView imageView = null;
        switch (i) {
            case 0:
                convertView = (LinearLayout) inflater.inflate(R.layout.headallresults, null);
                textView = (TextView) convertView.findViewById(R.id.tvItemName);
                imageView = (ImageView) convertView.findViewById(R.id.iv_icon);
                textView.setText("Unknown");
                imageView.setImageResource(R.drawable.ic_name);
                resultContainer.addView(convertView);
                break;
            case 1:
                convertView = (LinearLayout) inflater.inflate(R.layout.headallresults, null);
                textView = (TextView) convertView.findViewById(R.id.tvItemName);
                imageView = (ImageView) convertView.findViewById(R.id.iv_icon);
                textView.setText("+" + fullNumber);
                imageView.setImageResource(R.drawable.ic_number);
                resultContainer.addView(convertView);
                break;
        }
    }
}

    }

    /**
     * Any exception while checking or dismissing the dialog is logged instead of thrown, so
     * onPostExecute still goes on to build the result rows.
     */
    private void dismissProgressDialog() {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "closeCustomDialog: " + e);
        }
    }

    private void lookupNumber(String mobileNumber) {

        // The code is read from preferences on every call, so a country changed in another screen
        // takes effect on the next lookup.
        phoneCode = PrefsHelper.getString(this, "user_country_phone_code");
        countryName = PrefsHelper.getString(this, "user_country_name");
        fullNumber = phoneCode + mobileNumber;
        LookupTask lookupTask = new LookupTask(fullNumber);
        // From Honeycomb on, execute runs tasks one after another, so the thread pool executor is
        // asked for explicitly to let this task run without waiting behind others.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            lookupTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            lookupTask.execute();
    }

    /**
     * Indeterminate and not cancelable, so the user waits until onPostExecute dismisses it.
     */
    private void showProgressDialog(String message) {
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_result);

        resultContainer = (LinearLayout) this.findViewById(R.id.llbody);
        inflater = getLayoutInflater();
        mapLayout = findViewById(R.id.map_layout);
        mapButton = findViewById(R.id.img_get_map);
        // Hidden until showResults finds a database match.
        mapLayout.setVisibility(View.GONE);
        if (isNetworkAvailable(this)) {
            loadNativeAd(R.id.rootViewGroup, R.layout.item_app_install_ad);
        }
        // Must exist before lookupNumber, because LookupTask.onPreExecute shows it at once.
        progressDialog = new ProgressDialog(this);
        // A failure here is only printed; the lookup still runs, and a database error later is
        // caught in onPostExecute, leaving the "Unknown" name and number rows.
        try {
            this.setTitle(getResources().getString(R.string.title_result_screen));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            database = new PhoneDatabase(this);
            database.createDatabase();
            database.open();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without this extra no lookup starts and the result container stays empty.
        if (getIntent().getStringExtra("mobilenumber") != null) {
            mobileNumber = getIntent().getStringExtra("mobilenumber");
            lookupNumber(mobileNumber);
        }


        mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (numberModel != null) {
                    // Hands the map screen the model, the raw number and the contact name, which
                    // may be null.
                    startActivity(new Intent(DisplayResultActivity.this, CustomMapActivity.class).putExtra("key_number_model", numberModel).putExtra("mobilenumber", mobileNumber)
                            .putExtra("key_name",userName));
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored; only the settings item reports the event as handled.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.action_settings: {
                try {
                    openActivity(MySettingsScreen.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }

    public class LookupTask extends AsyncTask<Void, Void, Response<ResponseModel>> {

        /**
         * The argument is not stored; the task reads the activity's fields instead.
         */
        LookupTask(String mobileNumber) {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog("Please Wait Until Display Result...");
        }

        @Override
        protected Response<ResponseModel> doInBackground(Void... params) {


            // Runs on a worker thread but writes activity fields; of these, only countryName is
            // read afterwards by the shown code, in onPostExecute.
            countryIndex = PrefsHelper.getInt(DisplayResultActivity.this, "user_country_index", 0);
            phoneCode = PrefsHelper.getString(DisplayResultActivity.this, "user_country_phone_code");
            countryName = PrefsHelper.getString(DisplayResultActivity.this, "user_country_name");
            countryCode = PrefsHelper.getString(DisplayResultActivity.this, "user_country_code");
            // Always null, so onPostExecute gets a null response.
            return null;
        }

        @Override
        protected void onPostExecute(Response<ResponseModel> s) {
            super.onPostExecute(s);
            Log.d("value", "onPostExecute result : " + s);
            dismissProgressDialog();
            NumberModel numModel = null;
            String name = null;
            try {
                // Both lookups use the raw number and run on the UI thread. If either throws, the
                // name or the model found so far is kept, and the other stays null.
                name = AppUtils.getContactName(DisplayResultActivity.this, mobileNumber);
                numModel = database.getCountryDetails(mobileNumber, countryName);
                if(numModel!=null){
                    Log.d("TAG", "onPostExecute: numModel"+numModel.getStatename());
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "onPostExecute: Exception at numModel "+e);
            }
            try {
                // Either branch makes the same call, so the rows depend only on numModel and name.
                if (s != null) {
                    showResults(numModel, name);
                } else {
                    showResults(numModel, name);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
