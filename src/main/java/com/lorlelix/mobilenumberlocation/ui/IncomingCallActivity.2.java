package com.lorlelix.mobilenumberlocation.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.adapter.PhoneDatabase;
import app.prefs.AppUtils;

import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.NumberModel;
import com.lorlelix.mobilenumberlocation.custom.ResponseModel;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class IncomingCallActivity extends Activity {
    ImageView contactImage;
    public static TextView resultText, detailView;
    String countryPrefix;
    static Context activityContext;
    LinearLayout rootLayout;
    Response<ResponseModel> response = null;
    public static String callerName;
    public static NumberModel numberDetails;
    String lastCallDate;
    PhoneDatabase phoneDatabase;

    // Looks up the most recent call from this number in the call log and keeps its date.
    public String callLogDate(String number) {
        Cursor cursor = activityContext.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, "date DESC");
        int numberIndex = cursor.getColumnIndex("number");
        cursor.getColumnIndex("type");
        int dateIndex = cursor.getColumnIndex("date");
        int matchCount = 0;
        while (cursor.moveToNext()) {
            String callNumber = cursor.getString(numberIndex);
            String incoming = "in " + callNumber;
            String searched = "" + number;
            // Rows come newest first, and matchCount stops later matches from overwriting
            // lastCallDate, so the kept date is the latest call. The match is an exact,
            // case-insensitive string comparison, so "+919876543210" does not match "09876543210".
            if (callNumber.equalsIgnoreCase(number) && matchCount == 0) {
                matchCount++;
                lastCallDate = cursor.getString(dateIndex);
                new Date(Long.valueOf(lastCallDate).longValue());
                long timestemp = Long.parseLong(lastCallDate);
                DateFormat.format("dd/MM/yyyy_hh:mm:ss", new Date(timestemp)).toString();
            }
        }
        // The result is carried in lastCallDate. The returned string is the sort order, not a
        // date.
        return "date DESC";
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_toast);

        // If opening fails, the error is dropped and phoneDatabase may be null or not open.
        // LocalLookupTask catches the resulting exceptions and leaves numberDetails as it was.
        try {
                phoneDatabase = new PhoneDatabase(IncomingCallActivity.this);
                phoneDatabase.createDatabase();
                phoneDatabase.open();
        } catch (Exception e) {
        }

        // Must be set before callLogDate below, which queries through activityContext.
        activityContext = IncomingCallActivity.this;
        new ArrayList<Map<String, String>>();

        new ArrayList<Map<String, String>>();

        getSharedPreferences("MyPrefs", MODE_PRIVATE);
        getSharedPreferences("New", MODE_PRIVATE);
        getSharedPreferences("White", MODE_PRIVATE);
        boolean predialcall = getIntent().getBooleanExtra("boolval", true);
        boolean incoming = getIntent().getBooleanExtra("incobol", true);
        contactImage = (ImageView) findViewById(R.id.operatorLogo);
        resultText = (TextView) findViewById(R.id.text);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress);
        rootLayout = (LinearLayout) findViewById(R.id.searchLayout);
        detailView = (TextView) findViewById(R.id.textforname);
        resultText.setText("");

        String incomingNumber = getIntent().getStringExtra("incoming_number");

        String number = getIntent().getStringExtra("number");

         // Runs synchronously before either task starts, so lastCallDate is ready when
         // onPostExecute appends the last call.
         callLogDate(number);


        callerName = getIntent().getStringExtra("number");

        if (callerName.startsWith("0")) {
            callerName = callerName.substring(1, callerName.length());

        }

        // Numbers starting "+91" and numbers without a plus go to RemoteLookupTask. Any other plus
        // prefix, such as "+44", goes to LocalLookupTask. Each task gets the raw extra, not the
        // trimmed callerName.
        if (callerName.contains("+") ) {

            // Takes the first three characters, so for "+1..." the prefix is "+1" plus the next
            // digit.
            countryPrefix = callerName.substring(0, 3);
            String check= "Check" + countryPrefix;
            if(countryPrefix.contains("+91")){
                RemoteLookupTask task = new RemoteLookupTask(getIntent().getStringExtra("number"));
                // From API 11 on, execute() runs tasks one after another. The thread pool lets
                // this one start without waiting behind other AsyncTasks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    task.execute();
                }
            }else{

                LocalLookupTask task = new LocalLookupTask(getIntent().getStringExtra("number"));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    task.execute();
                }
            }

        } else {

            RemoteLookupTask task = new RemoteLookupTask(getIntent().getStringExtra("number"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                task.execute();
            }
        }

    }



    public class RemoteLookupTask extends AsyncTask<Void, Void, Response<ResponseModel>> {
        String number, trimmedNumber;
        String countryName;

        RemoteLookupTask(String number){
            this.number = number;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // resultText is static and may have been reassigned by another instance, so it is
            // fetched again from this activity's layout.
            resultText = (TextView) findViewById(R.id.text);

        }

        @Override
        protected Response<ResponseModel> doInBackground(Void... voids) {
            try {
                if (number != null && number.length() > 9) {
                    if (number.contains("+91")) {
                        String tag = getClass().getName();
                        String log = "num==========  " + number;
                        String smn = number.substring(1, number.length());
                    } else if (number.startsWith("+1")) {

                    } else {


                        String withCode = "91" + number;
                    }

                }

                // This lookup runs on the main thread, not in the background. The Runnable is
                // posted before doInBackground returns, so it is queued ahead of onPostExecute,
                // and countryName is set by the time onPostExecute reads it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        countryName = lookupContactName(getApplicationContext(), number);



                        if (number != null && number.length() > 5) {
                            if (number.contains("+91")) {
                                // Drops the three-character "+91", so "+919876543210" becomes
                                // "9876543210".
                                trimmedNumber = number.substring(3, number.length());
                                String log = "num==========  " + number;


                                showNumberInfo(trimmedNumber);
                            } else if (number.startsWith("+1")) {
                                // Numbers starting with "+1" get no number info.
                                return;
                            } else {


                                trimmedNumber = number;




                                showNumberInfo(trimmedNumber);
                            }

                        }


                    }
                });



            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Response<ResponseModel> response) {
            super.onPostExecute(response);

            rootLayout.setVisibility(View.GONE);

            resultText.append("\n");

            try {
                // A name of "no" or an empty name shows Unknown.
                if (countryName.equals("no")|| countryName.length()==0) {
                    detailView.setText("Unknown");
                } else {
                    detailView.setText(countryName);
                }

                if(lastCallDate !=null) {
                    long timestemp = Long.parseLong(lastCallDate);
                    String date = AppUtils.formatDate(IncomingCallActivity.this, timestemp);
                    resultText.append("Last call on:" + date);
                }
                // The first operator name found in the displayed text picks the logo. Matching is
                // case-sensitive, which is why "Bpl" and "bpl" are both listed.
                if (resultText.getText().toString().contains("Airtel")) {
                    contactImage.setImageResource(R.drawable.airtel);
                } else if (resultText.getText().toString().contains("Idea")) {
                    contactImage.setImageResource(R.drawable.idea);
                } else if (resultText.getText().toString().contains("Tata")) {
                    contactImage.setImageResource(R.drawable.tata);
                } else if (resultText.getText().toString().contains("Vodafone")) {
                    contactImage.setImageResource(R.drawable.vodafone);
                } else if (resultText.getText().toString().contains("Reliance")) {
                    contactImage.setImageResource(R.drawable.rillaince);
                } else if (resultText.getText().toString().contains("Aircel")) {
                    contactImage.setImageResource(R.drawable.aircel);
                } else if (resultText.getText().toString().contains("Bpl")) {
                    contactImage.setImageResource(R.drawable.bpl);
                } else if (resultText.getText().toString().contains("bpl")) {
                    contactImage.setImageResource(R.drawable.bpl);
                } else if (resultText.getText().toString().contains("mts")) {
                    contactImage.setImageResource(R.drawable.mts);
                } else if (resultText.getText().toString().contains("uninor")) {
                    contactImage.setImageResource(R.drawable.uninor);
                } else if (resultText.getText().toString().contains("Docomo")) {
                    contactImage.setImageResource(R.drawable.docomo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    class LocalLookupTask extends AsyncTask<Void, Void, Response<ResponseModel>> {

        String number,cleanNumber,localNumber;
        LocalLookupTask(String number){
            this.number = number;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            resultText = (TextView) findViewById(R.id.text);

        }

        @Override
        protected Response<ResponseModel> doInBackground(Void... voids) {
            try {
                // substring(1) removes the first character, which is the plus only when the number
                // starts with it.
                if(number.contains("+")){
                    cleanNumber = number.substring(1,number.length());
                }else{
                    cleanNumber=number;
                }

                // Only one leading zero is removed.
                if(cleanNumber.startsWith("0")){
                    localNumber= cleanNumber.substring(1,cleanNumber.length());

                    String  fd = "doInBackground: dbNumber with 0 \n" +localNumber;
                }else{
                    localNumber=cleanNumber;
                }

                String  fd = "doInBackground: dbNumber with 0 \n" +localNumber;

                try {

                    HashMap get_Isd_Series;
                    get_Isd_Series = phoneDatabase.getIsdSeries(localNumber);

                    String withOutCC = "doInBackground: withOutCC " + get_Isd_Series;

                    if (get_Isd_Series != null) {

                        String cCode =  get_Isd_Series.get("countrycode").toString();

                        // Strips the country code, so "447700900123" with code "44" becomes
                        // "7700900123".
                        if (localNumber.startsWith(cCode)){
                            localNumber = localNumber.substring(cCode.length(), localNumber.length());
                            String  fdd = "doInBackground: dbNumber countrycode \n" +localNumber;
                        }

                        try {
                            // Spaces are removed from the country name before the lookup.
                            // numberDetails is static and is only replaced on success, so a failed
                            // lookup leaves the previous value.
                            numberDetails = phoneDatabase.getCountryDetails(localNumber, get_Isd_Series.get("country").toString().replace(" ", ""));
                        } catch (Exception e) {
                            String ftc = "doInBackground: getCountryDetails error" +e;
                        }

                    }

                } catch (Exception e) {
                    String ftd = "doInBackground: dbNumber get_Isd_Series error \n" +e;
                }

            }catch (Exception e){
                e.printStackTrace();
                String as = "Exception: " + e;
            }
            // Returns the activity's response field. While that field is null, onPostExecute takes
            // the Unknown branch and lists the number and any numberDetails.
            return response;
        }

        @Override
        protected void onPostExecute(Response<ResponseModel> responseModels) {
            super.onPostExecute(responseModels);
            try {
                String is = "" +responseModels;
                    rootLayout.setVisibility(View.GONE);
                    if(responseModels != null){

                        if (responseModels.isSuccessful() && responseModels.body()!=null){

                            resultText.append("\n" + number);
                            if(numberDetails !=null) {
                                resultText.append("\n" +numberDetails.getOperatorname());
                                resultText.append("\n" +numberDetails.getStatename());
                            }
                        }
                    }else{
                        resultText.setText("Unknown");
                        resultText.append("\n" +number);
                        if(numberDetails !=null) {
                            resultText.append("\n" +numberDetails.getOperatorname());
                            resultText.append("\n" +numberDetails.getStatename());
                        }
                    }
                } catch (Exception e){
                e.printStackTrace();
                String  is = "is    " +e;
                try {
                    resultText.setText("Unknown");
                    resultText.append("\n" + number);
                }catch (Exception ed){
                    ed.printStackTrace();
                }
            }
            if(lastCallDate !=null) {
                long timestemp = Long.parseLong(lastCallDate);
                // The timestamp is milliseconds since the epoch, taken from the call log. hh gives
                // the hour on the 12-hour clock.
                String date = DateFormat.format("dd/MM/yyyy_hh:mm:ss", new Date(timestemp)).toString();
                resultText.append( "\n");
                resultText.append("Last call on:" + date);
            }
        }
    }

}
