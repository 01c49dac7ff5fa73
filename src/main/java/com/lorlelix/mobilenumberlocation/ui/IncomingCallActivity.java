/*
 * Shows details for the phone number in the launching intent's "number" extra: the contact name, a
 * state, operator and type label, the date of the last call with that number, and an operator
 * logo. onCreate opens the local phone database, binds the views, reads the call log into
 * lastCallDate, and then starts one of two AsyncTasks chosen by the number's prefix.
 * RemoteLookupTask labels the number from a fixed four-digit prefix table in showNumberInfo, with
 * a database fallback, and picks a logo from the resulting text. LocalLookupTask resolves other
 * country prefixes through the database. Both tasks write into the static resultText and read
 * lastCallDate, so onCreate finishes those steps before starting either task.
 */
package com.lorlelix.mobilenumberlocation.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.PhoneDatabase;
import app.prefs.AppUtils;

import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.NumberModel;
import com.lorlelix.mobilenumberlocation.custom.ResponseModel;

import java.sql.Date;
import java.util.HashMap;

import retrofit2.Response;

/**
 * Activity whose fields hold the bound views, the open database and per-call values that onCreate
 * fills and the two inner tasks read. Several fields are static, so they belong to the class
 * rather than to one screen. A second instance's onCreate replaces resultText, detailView and
 * activityContext for every instance. numberDetails is shared by every LocalLookupTask.
 */
public class IncomingCallActivity extends Activity {
    /**
     * Set to the current activity in onCreate. callLogDate uses it for its content resolver, and
     * getAppContext hands it out. It refers to the Activity itself, not the application context,
     * and holds whichever instance ran onCreate most recently.
     */
    static Context activityContext;
    public static String detailedString;
    /**
     * Never assigned, so it stays null; LocalLookupTask returns it.
     */
    Response<ResponseModel> response = null;
    /**
     * Text view with id text that showNumberInfo and both tasks write the caller details into.
     * Because the field is static, onCreate and each task's onPreExecute look the view up again,
     * so that writes go to this activity's own layout.
     */
    public static TextView resultText;
    /**
     * Image view with id operatorLogo. RemoteLookupTask.onPostExecute sets its drawable from an
     * operator keyword found in resultText. LocalLookupTask never changes it, so it then keeps
     * whatever the layout defines.
     */
    ImageView operatorLogo;
    /**
     * Shows the caller's contact name or Unknown. It is set only in
     * RemoteLookupTask.onPostExecute, so a number routed to LocalLookupTask leaves it as the
     * layout defined it.
     */
    public static TextView detailView;
    /**
     * Layout with id searchLayout. Both tasks set it to GONE in onPostExecute once their lookup
     * has finished, and neither task shows it again.
     */
    LinearLayout rootLayout;
    /**
     * First three characters of callerNumber, taken only when the number contains a plus. onCreate
     * compares it with "+91" to choose between the two tasks.
     */
    String countryPrefix;
    /**
     * Caller number from the intent with one leading zero removed, so "09849012345" becomes
     * "9849012345". This is the value handed to RemoteLookupTask when the number has no plus. Plus
     * numbers are passed to their task from the raw extra instead.
     */
    String callerNumber;
    /**
     * Operator and state row that LocalLookupTask finds for a number with a prefix other than
     * "+91". That task clears it in onPreExecute, fills it on the worker thread in doInBackground
     * and reads it in onPostExecute. Null means no row was found or the lookup threw.
     */
    public static NumberModel numberDetails;
    /**
     * Local operator database, created and opened in onCreate on the main thread. showNumberInfo
     * uses it for prefixes outside the fixed table, and LocalLookupTask uses it for the country
     * series and details. If construction fails, the field stays null and those calls throw inside
     * try blocks that catch the exception.
     */
    PhoneDatabase phoneDatabase;
    /**
     * Raw string from the call log's date column for the most recent call from this number, set by
     * callLogDate during onCreate. Both tasks parse it with Long.parseLong as milliseconds. Null
     * means no logged call matched, and then no "Last call on" line is shown.
     */
    String lastCallDate;

    /**
     * Returns the display name of a contact whose number matches phoneNumber. It returns "no" when
     * the lookup finds no contact, and null when the contacts provider gives back no cursor.
     * RemoteLookupTask.onPostExecute treats "no" and an empty string both as Unknown. The query
     * runs on the calling thread and needs the READ_CONTACTS permission.
     */
    public static String getContactName(Context context, final String phoneNumber) {
        // The PhoneLookup filter URI takes the number as its last path segment. Uri.encode escapes
        // characters such as '+', '#' and spaces, so the whole number stays one segment instead of
        // being read as URI syntax.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));

        // Only the display name column is requested, so the cursor carries that single column.
        String[] projection = new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME};

        String contactName = "";
        // RemoteLookupTask reaches this call from the main thread through runOnUiThread, so the
        // provider query blocks the UI while it runs.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

        // A null cursor means the provider could not be queried. Null is returned at once, and
        // there is nothing to close.
        if (cursor == null) {
            return null;
        } else {
            if (cursor.moveToFirst()) {
                // Only the first row is read. When several contacts share the number, the
                // provider's row order decides which name is returned.
                contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }else {
                // "no" is a marker that RemoteLookupTask.onPostExecute compares literally, so
                // changing this text means changing that comparison too.
                contactName = "no";
            }
        }

        // Closes the cursor after the name has been copied into a String, so the returned value
        // does not depend on the cursor.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return contactName;
    }

    /**
     * Returns the static activityContext. It is null until an instance has run onCreate, and after
     * that it is the instance that ran onCreate most recently, not necessarily the one in front.
     */
    public static Context getAppContext() {
        return IncomingCallActivity.activityContext;
    }


    /**
     * Finishes this instance. The qualified IncomingCallActivity.this refers to the same object as
     * plain this, because the method is not inside an inner class.
     */
    public void closeScreen() {

        IncomingCallActivity.this.finish();
    }

    /**
     * Writes the caller details into resultText, choosing them by the first four characters of
     * mobileNumber. A key listed in one of the fixed groups gives four lines: number, state,
     * operator label and type. Any other key is looked up in phoneDatabase, which gives three
     * coloured lines without a type. If that lookup finds nothing, resultText is left as it was.
     * The method changes views, so it must run on the main thread, and mobileNumber needs at least
     * four characters for the substring.
     */
    public void showNumberInfo(String mobileNumber) {
        // The four-character key drives every branch below, so callers must strip any country code
        // and leading zero first. Example: "9848012345" gives "9848". The same number passed as
        // "+919848012345" would give "+919", which no group lists, so it would go to the database
        // lookup.
        String stdcode = mobileNumber.substring(0, 4);


        // The groups are tested top to bottom and the first match wins. A prefix that appears in
        // more than one group is always labelled by the earliest group that lists it. New prefixes
        // therefore belong in the group that should win, above any other group that lists them.
        // Every group starts with setText, so a previous lookup's lines do not stay.
        if (stdcode.equals("9700") || stdcode.equals("8801") || stdcode.equals("8686") || stdcode.equals("7097")) {
            // Worked example: "9700123456" gives the key "9700", which matches this first group.
            // resultText then holds four lines: the number, the Andhra Pradesh state, this group's
            // operator label and Type:GSM. The last line has no trailing newline, so
            // RemoteLookupTask.onPostExecute adds one before the last-call line.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Andhra Pradesh");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7036") || stdcode.equals("7509") || stdcode.equals("7095") || stdcode.equals("7659")
                || stdcode.equals("8096") || stdcode.equals("8121") || stdcode.equals("8185") || stdcode.equals("8465")
                || stdcode.equals("8501") || stdcode.equals("9010") || stdcode.equals("9154") || stdcode.equals("9505")
                || stdcode.equals("9542") || stdcode.equals("9553") || stdcode.equals("9603") || stdcode.equals("9640")
                || stdcode.equals("9666") || stdcode.equals("9705") || stdcode.equals("9848") || stdcode.equals("9912")
                || stdcode.equals("9948") || stdcode.equals("9951")) {
            // Every group writes its lines in the same order with its own label texts.
            // RemoteLookupTask.onPostExecute later searches this text for operator keywords to
            // pick a logo, so the exact spelling and case of the operator label here also decide
            // which logo appears.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Andhra Pradesh");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9849") || stdcode.equals("9866") || stdcode.equals("9949") || stdcode.equals("9989")
                || stdcode.equals("9908") || stdcode.equals("9963") || stdcode.equals("9959") || stdcode.equals("9704")
                || stdcode.equals("9701") || stdcode.equals("9000") || stdcode.equals("9177") || stdcode.equals("9618")
                || stdcode.equals("9652") || stdcode.equals("9676") || stdcode.equals("9502") || stdcode.equals("9550")
                || stdcode.equals("9573") || stdcode.equals("8008") || stdcode.equals("8106") || stdcode.equals("8374")
                || stdcode.equals("8897") || stdcode.equals("8978") || stdcode.equals("7032") || stdcode.equals("7093")
                || stdcode.equals("7702") || stdcode.equals("7893") || stdcode.equals("8179") || stdcode.equals("8790")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Andhra Pradesh");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9180")) {
            // Same state and operator label as the group below, but with a different Type line.
            // The type a number gets depends only on which group lists its key: "9180" here gives
            // Type:CDMA, while "9440" in the next group gives Type:GSM.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Andhra Pradesh");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9440") || stdcode.equals("9441") || stdcode.equals("9490")
                || stdcode.equals("9491") || stdcode.equals("9492") || stdcode.equals("9493")
                || stdcode.equals("9494") || stdcode.equals("8985") || stdcode.equals("7382")
                || stdcode.equals("8330") || stdcode.equals("8500") || stdcode.equals("8752")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Andhra Pradesh");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9346") || stdcode.equals("9347") || stdcode.equals("9348") || stdcode.equals("9390")
                || stdcode.equals("9391") || stdcode.equals("9392") || stdcode.equals("9393") || stdcode.equals("9394")
                || stdcode.equals("9395") || stdcode.equals("9396") || stdcode.equals("9397") || stdcode.equals("9398")
                || stdcode.equals("9399")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Andhra Pradesh");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9014") || stdcode.equals("9533") || stdcode.equals("8099")
                || stdcode.equals("7569") || stdcode.equals("7670") || stdcode.equals("8688")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Andhra Pradesh");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9154")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Andhra Pradesh");
            resultText.append("\n");
            resultText.append("Service Provider:Spice");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9246") || stdcode.equals("9247") || stdcode.equals("9248")
                || stdcode.equals("9290") || stdcode.equals("9291") || stdcode.equals("9292")
                || stdcode.equals("9293") || stdcode.equals("9294") || stdcode.equals("9295")
                || stdcode.equals("9296") || stdcode.equals("9297") || stdcode.equals("9298")
                || stdcode.equals("9299") | stdcode.equals("7416")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Andhra Pradesh");
            resultText.append("\n");
            resultText.append("Service Provider:Idicom/virgin");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9030") || stdcode.equals("9032") || stdcode.equals("8019")
                || stdcode.equals("8121") || stdcode.equals("8125") || stdcode.equals("8143")
                || stdcode.equals("8977") || stdcode.equals("7842") || stdcode.equals("8885")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Andhra Pradesh");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Docomo");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9059") || stdcode.equals("8522") || stdcode.equals("8520")
                || stdcode.equals("8341") || stdcode.equals("7794") || stdcode.equals("7396")
                || stdcode.equals("7386") || stdcode.equals("7306") || stdcode.equals("7075")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Andhra Pradesh");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9885") || stdcode.equals("9985") || stdcode.equals("9966")
                || stdcode.equals("9703") || stdcode.equals("9052") || stdcode.equals("9642")
                || stdcode.equals("9160") || stdcode.equals("9581") || stdcode.equals("8142") || stdcode.equals("7799")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Andhra Pradesh");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9738") || stdcode.equals("8892") || stdcode.equals("8553")|| stdcode.equals("8892")|| stdcode.equals("9738")) {
            // Groups from here label numbers as Karnataka. A number such as "9738012345" gives the
            // key "9738", which no Andhra Pradesh group lists, so the chain reaches this first
            // Karnataka group. New Karnataka prefixes go into the group for their operator and
            // type.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Karnatakaa");
            resultText.append("\n");
            resultText.append("Service Provider:Aircle");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9845") || stdcode.equals("9880") || stdcode.equals("8861")
                || stdcode.equals("9591") || stdcode.equals("9663") || stdcode.equals("9731")
                || stdcode.equals("9740") || stdcode.equals("9945") || stdcode.equals("9980")
                || stdcode.equals("9900") || stdcode.equals("9901") || stdcode.equals("9902") || stdcode.equals("9972")
                || stdcode.equals("9741") || stdcode.equals("9008") || stdcode.equals("9611") || stdcode.equals("9632")
                || stdcode.equals("9535") || stdcode.equals("9686") || stdcode.equals("8105") || stdcode.equals("8971")
                || stdcode.equals("7760") || stdcode.equals("7022") || stdcode.equals("7259") || stdcode.equals("7760")
                || stdcode.equals("8105") || stdcode.equals("8197")|| stdcode.equals("9738")|| stdcode.equals("8553")|| stdcode.equals("8892")|| stdcode.equals("9738")|| stdcode.equals("8553")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Karnatakaa");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9448") || stdcode.equals("9449") || stdcode.equals("9481")
                || stdcode.equals("9482") || stdcode.equals("8722") || stdcode.equals("9513")
                || stdcode.equals("9485") || stdcode.equals("9483") || stdcode.equals("8277")
                || stdcode.equals("9480") || stdcode.equals("9484") || stdcode.equals("9485")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Karnataka");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9187") || stdcode.equals("8762")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Karnataka");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9060") || stdcode.equals("7899")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Karnataka");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9341") || stdcode.equals("9342") || stdcode.equals("9343")
                || stdcode.equals("9379") || stdcode.equals("9353") || stdcode.equals("7483")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Karnataka");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9019") || stdcode.equals("9590") || stdcode.equals("7676")
                || stdcode.equals("8088") || stdcode.equals("8431") || stdcode.equals("7813")
                || stdcode.equals("7846") || stdcode.equals("7849") || stdcode.equals("8880")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Karnataka");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9036") || stdcode.equals("8050") || stdcode.equals("7204")
                || stdcode.equals("8066") || stdcode.equals("8867") || stdcode.equals("8147")
                || stdcode.equals("8123") || stdcode.equals("8067") || stdcode.equals("8065")
                || stdcode.equals("8050") || stdcode.equals("7411") || stdcode.equals("7795")
                || stdcode.equals("8951") || stdcode.equals("8904") || stdcode.equals("8147")|| stdcode.equals("8123")|| stdcode.equals("9035")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Karnataka");
            resultText.append("\n");
            resultText.append("Service Provider:Docomo");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9886") || stdcode.equals("9739") || stdcode.equals("8884")
                || stdcode.equals("9620") || stdcode.equals("9742") || stdcode.equals("9986")
                || stdcode.equals("9916") || stdcode.equals("8095") || stdcode.equals("7829")
                || stdcode.equals("7406") || stdcode.equals("8884")|| stdcode.equals("9538")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Karnataka");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9241") || stdcode.equals("9242") || stdcode.equals("9243")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Karnataka");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9086") || stdcode.equals("7026") || stdcode.equals("7090")
                || stdcode.equals("7353") || stdcode.equals("8747") || stdcode.equals("8970")
                || stdcode.equals("9087") || stdcode.equals("9164") || stdcode.equals("9743")
                || stdcode.equals("9844") || stdcode.equals("9964") || stdcode.equals("8152")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Karnataka");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9716") || stdcode.equals("8802") || stdcode.equals("7053")
                || stdcode.equals("7503") || stdcode.equals("7531") || stdcode.equals("7532")
                || stdcode.equals("7533") || stdcode.equals("8285") || stdcode.equals("7210")) {
            // Groups from here label numbers as Delhi. The key "9716", for example, fails every
            // Andhra Pradesh and Karnataka group above before it matches here, because the
            // branches are tested strictly in order.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Delhi");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9891") || stdcode.equals("9990") || stdcode.equals("9911") || stdcode.equals("7065")
                || stdcode.equals("7834") || stdcode.equals("7835") || stdcode.equals("7836") || stdcode.equals("7840")
                || stdcode.equals("8506") || stdcode.equals("8510") || stdcode.equals("8512") || stdcode.equals("8742")
                || stdcode.equals("8743") || stdcode.equals("8744") || stdcode.equals("8745") || stdcode.equals("8750")
                || stdcode.equals("9155") || stdcode.equals("9540") || stdcode.equals("9718")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Delhi");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7042") || stdcode.equals("8130") || stdcode.equals("8527") || stdcode.equals("8800")
                || stdcode.equals("8826") || stdcode.equals("9560") || stdcode.equals("9650") || stdcode.equals("9717")
                || stdcode.equals("9810") || stdcode.equals("9818") || stdcode.equals("9871") || stdcode.equals("9910")
                || stdcode.equals("9958") || stdcode.equals("9971")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Delhi");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9968") || stdcode.equals("9868") || stdcode.equals("9013")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Delhi");
            resultText.append("\n");
            resultText.append("Service Provider:MTNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9136")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Delhi");
            resultText.append("\n");
            resultText.append("Service Provider:MTS");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9310") || stdcode.equals("9311") || stdcode.equals("9312")
                || stdcode.equals("9313") || stdcode.equals("9350") || stdcode.equals("8595")
                || stdcode.equals("7428")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Delhi");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("7827") || stdcode.equals("7859") || stdcode.equals("7861")
                || stdcode.equals("7862") || stdcode.equals("7863") || stdcode.equals("8010")
                || stdcode.equals("8287") || stdcode.equals("8467") || stdcode.equals("8468")
                || stdcode.equals("8470") || stdcode.equals("8471") || stdcode.equals("8882")
                || stdcode.equals("9015") || stdcode.equals("9555")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Delhi");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9155")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Delhi");
            resultText.append("\n");
            resultText.append("Service Provider:Spice");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9210") || stdcode.equals("9211") || stdcode.equals("9212")
                || stdcode.equals("9213") || stdcode.equals("9250") || stdcode.equals("9266")
                || stdcode.equals("9268") || stdcode.equals("9278") || stdcode.equals("9289")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Delhi");
            resultText.append("\n");
            resultText.append("Service Provider:Idicom/virgin");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7796")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Delhi");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Docomo");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9084")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Delhi");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9811") || stdcode.equals("9899") || stdcode.equals("9873")
                || stdcode.equals("9999") || stdcode.equals("9711") || stdcode.equals("9953")
                || stdcode.equals("9654") || stdcode.equals("9582") || stdcode.equals("7838")
                || stdcode.equals("8860") || stdcode.equals("8685") || stdcode.equals("8588")
                || stdcode.equals("8587") || stdcode.equals("8586") || stdcode.equals("8585")
                || stdcode.equals("8447") || stdcode.equals("8377") || stdcode.equals("8376") || stdcode.equals("8375")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Delhi");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9854") || stdcode.equals("9859") || stdcode.equals("9613")
                || stdcode.equals("9577") || stdcode.equals("7035") || stdcode.equals("7399")
                || stdcode.equals("8811")) {
            // Groups from here label numbers as Assam. For "9854012345" the key "9854" reaches
            // this first Assam group, and the four written lines replace any earlier text because
            // the group starts with setText.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:ASSAM");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9954") || stdcode.equals("9957") || stdcode.equals("9678")
                || stdcode.equals("8011") || stdcode.equals("7086") || stdcode.equals("8812")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:ASSAM");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9181") || stdcode.equals("9401") || stdcode.equals("9435")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Assam");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9181")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Assam");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9085")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Assam");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9864") || stdcode.equals("9707") || stdcode.equals("9508") || stdcode.equals("8822")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Assam");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9607")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Assam");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9207")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Assam");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9706") || stdcode.equals("8876") || stdcode.equals("7577")
                || stdcode.equals("8402") || stdcode.equals("8403") || stdcode.equals("8404")
                || stdcode.equals("8486") || stdcode.equals("8724")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Assam");
            resultText.append("\n");
            resultText.append("Service Provider:}Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7298") || stdcode.equals("8803") || stdcode.equals("9697") || stdcode.equals("9858")) {
            // Groups from here label numbers as Jammu & Kashmir. A key such as "7298" lands in
            // this first group for the state and is written with Type:GSM like its neighbours.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Jammu&kashmir");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7051") || stdcode.equals("8492") || stdcode.equals("9596")
                || stdcode.equals("9622") || stdcode.equals("9796") || stdcode.equals("9797")
                || stdcode.equals("9906")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Jammu&kashmir");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9086")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Jammu&kashmir");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9055")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Jammu&kashmir");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9018")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Jammu&kashmir");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9306")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Jammu&kashmir");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9419") || stdcode.equals("9469")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Jammu&kashmir");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9186")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Jammu&kashmir");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9722")) {
            // Groups from here label numbers as Gujarat. A number beginning "9722" matches this
            // single-prefix group, showing that a group may list just one key.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Gujarat");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7043") || stdcode.equals("7600") || stdcode.equals("8128") || stdcode.equals("8511")
                || stdcode.equals("9558") || stdcode.equals("9601") || stdcode.equals("9662") || stdcode.equals("9724")
                || stdcode.equals("9725") || stdcode.equals("9898") || stdcode.equals("9974") || stdcode.equals("9998")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Gujarat");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9184")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Gujarat");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9408") || stdcode.equals("9409") || stdcode.equals("9426") || stdcode.equals("9427")
                || stdcode.equals("9428") || stdcode.equals("9429")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Gujarat");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7046") || stdcode.equals("7096") || stdcode.equals("7359") || stdcode.equals("7698")
                || stdcode.equals("8140") || stdcode.equals("8347") || stdcode.equals("9574") || stdcode.equals("9624")
                || stdcode.equals("9714") || stdcode.equals("9723") || stdcode.equals("9737") || stdcode.equals("9824")
                || stdcode.equals("9904") || stdcode.equals("9924")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Gujarat");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9137")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("");
            resultText.append("\n");
            resultText.append("Service Provider:MTS");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9327") || stdcode.equals("9328") || stdcode.equals("9374") || stdcode.equals("9375")
                || stdcode.equals("9376") || stdcode.equals("9377")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Gujarat");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("7817") || stdcode.equals("7878") || stdcode.equals("8000") ||
                stdcode.equals("8306") || stdcode.equals("8690") || stdcode.equals("8905") || stdcode.equals("9016") ||
                stdcode.equals("9510")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Gujarat");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7048") || stdcode.equals("9227") || stdcode.equals("9228") || stdcode.equals("9274") ||
                stdcode.equals("9275") || stdcode.equals("9276") || stdcode.equals("9277")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Gujarat");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9033") || stdcode.equals("7405") || stdcode.equals("8401") || stdcode.equals("8460")
                || stdcode.equals("8866")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Gujarat");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Docomo");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7041") || stdcode.equals("7383") || stdcode.equals("7778") || stdcode.equals("7779")
                || stdcode.equals("8487") || stdcode.equals("9173")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Gujarat");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9979") || stdcode.equals("9978") || stdcode.equals("9925") || stdcode.equals("9913") ||
                stdcode.equals("9909") || stdcode.equals("9879") || stdcode.equals("9825") || stdcode.equals("9727") ||
                stdcode.equals("9726") || stdcode.equals("9712") || stdcode.equals("9687") || stdcode.equals("9638") ||
                stdcode.equals("9586") || stdcode.equals("9537") || stdcode.equals("9099") || stdcode.equals("8980") ||
                stdcode.equals("8238") || stdcode.equals("8141") || stdcode.equals("7567") || stdcode.equals("7072") ||
                stdcode.equals("7069") || stdcode.equals("8469") || stdcode.equals("8758")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Gujarat");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9852") || stdcode.equals("9097") || stdcode.equals("9504") ||
                stdcode.equals("8083") || stdcode.equals("8804") || stdcode.equals("7277") ||
                stdcode.equals("7301") || stdcode.equals("8507")) {
            // Groups from here label numbers as Bihar and Jharkhand together, written as one state
            // text. For "9852012345" the key "9852" selects this first group of the pair.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:BIHAR/JHARKHAND");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9934") || stdcode.equals("9931") || stdcode.equals("9955") || stdcode.equals("9939") ||
                stdcode.equals("9973") || stdcode.equals("9801") || stdcode.equals("9771") || stdcode.equals("9006") ||
                stdcode.equals("9199") || stdcode.equals("9631") || stdcode.equals("9661") || stdcode.equals("9546") ||
                stdcode.equals("9162") || stdcode.equals("9572") || stdcode.equals("8002") || stdcode.equals("8084") ||
                stdcode.equals("8809") || stdcode.equals("8998") || stdcode.equals("7739") || stdcode.equals("7033") ||
                stdcode.equals("7070") || stdcode.equals("7091") || stdcode.equals("7250") || stdcode.equals("7543") ||
                stdcode.equals("7739") || stdcode.equals("7762") || stdcode.equals("8292") || stdcode.equals("8294") ||
                stdcode.equals("8521") || stdcode.equals("8969") || stdcode.equals("8757")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:BIHAR/JHARKHAND");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("8544") || stdcode.equals("8987") || stdcode.equals("8986") || stdcode.equals("9473") ||
                stdcode.equals("9472") || stdcode.equals("9471") || stdcode.equals("9470") || stdcode.equals("9430") || stdcode.equals("9431")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:BIHAR/JHARKHAND");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9182")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:BIHAR/JHARKHAND");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9835") || stdcode.equals("9905") || stdcode.equals("9798") ||
                stdcode.equals("9693") || stdcode.equals("9608") || stdcode.equals("8102") ||
                stdcode.equals("7061") || stdcode.equals("7677") || stdcode.equals("8102") || stdcode.equals("8252")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:BIHAR/JHARKHAND");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9334") || stdcode.equals("9304") || stdcode.equals("9308") ||
                stdcode.equals("9386") || stdcode.equals("7488")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:BIHAR/JHARKHAND");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9234") || stdcode.equals("9204") || stdcode.equals("9279") || stdcode.equals("9263")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:BIHAR/JHARKHAND");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("7050") || stdcode.equals("7870") ||
                stdcode.equals("8271") || stdcode.equals("8409") || stdcode.equals("8538") ||
                stdcode.equals("8539") || stdcode.equals("8540") ||
                stdcode.equals("8863") || stdcode.equals("9122") || stdcode.equals("9643")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:BIHAR/JHARKHAND");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9708") || stdcode.equals("9507") || stdcode.equals("9576") || stdcode.equals("9525") ||
                stdcode.equals("8873") || stdcode.equals("7079") ||
                stdcode.equals("7352") || stdcode.equals("7562") || stdcode.equals("7654") || stdcode.equals("8228") ||
                stdcode.equals("8651") || stdcode.equals("8873")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:BIHAR/JHARKHAND");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9709") || stdcode.equals("9534") || stdcode.equals("9570") || stdcode.equals("8051") ||
                stdcode.equals("8877") || stdcode.equals("7549") ||
                stdcode.equals("7631") || stdcode.equals("8298") || stdcode.equals("8405")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:BIHAR/JHARKHAND");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7503") || stdcode.equals("9802")) {
            // Groups from here label numbers as Haryana. The key "9802" reaches this group, and
            // each Haryana group writes its own state text, operator label and type.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Haryana");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7082") || stdcode.equals("8295") || stdcode.equals("9729") || stdcode.equals("9896") ||
                stdcode.equals("9996")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Haryana");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9683")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Haryana");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("8901") || stdcode.equals("9416") || stdcode.equals("9466") || stdcode.equals("9467") ||
                stdcode.equals("9468")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Haryana");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7056") || stdcode.equals("8059") || stdcode.equals("8221") || stdcode.equals("8222") ||
                stdcode.equals("8607") || stdcode.equals("8683") ||
                stdcode.equals("9156") || stdcode.equals("9728") || stdcode.equals("9812") || stdcode.equals("9992")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Haryana");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9138")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Haryana");
            resultText.append("\n");
            resultText.append("Service Provider:MTS");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9315") || stdcode.equals("9353") || stdcode.equals("9354") || stdcode.equals("9355")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Haryana");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("7876") || stdcode.equals("8929") || stdcode.equals("9017") ||
                stdcode.equals("9541")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Haryana");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9215") || stdcode.equals("9253") ||
                stdcode.equals("7404") || stdcode.equals("9254") || stdcode.equals("9255")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Haryana");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("7206") || stdcode.equals("8950") || stdcode.equals("9034")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Haryana");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Docomo");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9053")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Haryana");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7027") || stdcode.equals("8053") || stdcode.equals("8297") || stdcode.equals("8813") ||
                stdcode.equals("8814") || stdcode.equals("8816") || stdcode.equals("8930") ||
                stdcode.equals("9050") || stdcode.equals("9671") || stdcode.equals("9813") || stdcode.equals("9991")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Haryana");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9857") || stdcode.equals("8679")) {
            // Groups from here label numbers as Himachal Pradesh. A key such as "9857" matches
            // this first group for that state.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:HIMACHAL PRADESH");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9816") || stdcode.equals("9805") || stdcode.equals("8894")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:HIMACHAL PRADESH");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9418") || stdcode.equals("9459") || stdcode.equals("8988")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:HIMACHAL PRADESH");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9185")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:HIMACHAL PRADESH");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9817") || stdcode.equals("9625") || stdcode.equals("8261") || stdcode.equals("8262") ||
                stdcode.equals("8263")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:HIMACHAL PRADESH");
            resultText.append("\n");
            resultText.append("Service Provider:RELIANCE");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9318")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:HIMACHAL PRADESH");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9218")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:HIMACHAL PRADESH");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9054")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:HIMACHAL PRADESH");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9882")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:HIMACHAL PRADESH");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9736") || stdcode.equals("7833")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:HIMACHAL PRADESH");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9809") || stdcode.equals("8907") || stdcode.equals("7293") ||
                stdcode.equals("7403")) {
            // Groups from here label numbers as Kerala. For "9809012345" the key "9809" selects
            // this first Kerala group, which writes Type:GSM.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:KERALA");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9895") || stdcode.equals("9995") || stdcode.equals("9746") || stdcode.equals("9567") ||
                stdcode.equals("9633") || stdcode.equals("8129") || stdcode.equals("7356")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:KERALA");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9446") || stdcode.equals("9447") || stdcode.equals("9495") || stdcode.equals("9496") ||
                stdcode.equals("9497") || stdcode.equals("9400") || stdcode.equals("8281") || stdcode.equals("8301") || stdcode.equals("8304") || stdcode.equals("8457") || stdcode.equals("8547")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:KERALA");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9188")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:KERALA");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9817") || stdcode.equals("9625") || stdcode.equals("8261") || stdcode.equals("8262") || stdcode.equals("8263")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:KERALA");
            resultText.append("\n");
            resultText.append("Service Provider:RELIANCE");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9020") || stdcode.equals("8893") || stdcode.equals("8230") || stdcode.equals("8231")
                || stdcode.equals("8232") || stdcode.equals("8590")
                || stdcode.equals("7429") || stdcode.equals("9349") || stdcode.equals("9387") || stdcode.equals("9388")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:KERALA");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9249") || stdcode.equals("9287") || stdcode.equals("9288")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:KERALA");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9061")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:KERALA");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9847") || stdcode.equals("9947") || stdcode.equals("9744") || stdcode.equals("9747") ||
                stdcode.equals("9562") || stdcode.equals("9961") || stdcode.equals("9544") ||
                stdcode.equals("9287") || stdcode.equals("9526") || stdcode.equals("9656") || stdcode.equals("7025") ||
                stdcode.equals("8157") || stdcode.equals("8606") || stdcode.equals("9961")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:KERALA");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9846") || stdcode.equals("9946") || stdcode.equals("9048") || stdcode.equals("9645") ||
                stdcode.equals("9538") || stdcode.equals("9539") || stdcode.equals("8086") || stdcode.equals("7034") || stdcode.equals("8943")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:KERALA");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9037") || stdcode.equals("8089") || stdcode.equals("8891") || stdcode.equals("7736") || stdcode.equals("8714")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:KERALA");
            resultText.append("\n");
            resultText.append("Service Provider:TATA DOCOMO");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("8566") || stdcode.equals("8567") || stdcode.equals("8568") ||
                stdcode.equals("8569") || stdcode.equals("9803")) {
            // Groups from here label numbers as Punjab. The key "8566" from a number like
            // "8566012345" lands in this first Punjab group.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Punjab");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7087") || stdcode.equals("8146") || stdcode.equals("8283") || stdcode.equals("8284") ||
                stdcode.equals("8288") || stdcode.equals("8289") || stdcode.equals("8427") || stdcode.equals("8968") ||
                stdcode.equals("9501") || stdcode.equals("9779") || stdcode.equals("9815") || stdcode.equals("9872") ||
                stdcode.equals("9876") || stdcode.equals("9878") || stdcode.equals("9915")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Punjab");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9193")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Punjab");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("7589") || stdcode.equals("8992") || stdcode.equals("9417") || stdcode.equals("9463") ||
                stdcode.equals("9464") || stdcode.equals("9465") || stdcode.equals("9478")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Punjab");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9814") || stdcode.equals("9885") || stdcode.equals("9914") || stdcode.equals("9091") ||
                stdcode.equals("9781") || stdcode.equals("9592") || stdcode.equals("8872") || stdcode.equals("9091") || stdcode.equals("8728") || stdcode.equals("8437") || stdcode.equals("8198") || stdcode.equals("8196") || stdcode.equals("8195") || stdcode.equals("8194")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Punjab");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9115")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Punjab");
            resultText.append("\n");
            resultText.append("Service Provider:Loop");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9149")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Punjab");
            resultText.append("\n");
            resultText.append("Service Provider:MTS");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9316") || stdcode.equals("9317") || stdcode.equals("9356") || stdcode.equals("9357")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Punjab");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("7307") || stdcode.equals("7814") || stdcode.equals("8519") || stdcode.equals("9023") || stdcode.equals("9569")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Punjab");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9216") || stdcode.equals("9217") || stdcode.equals("9256") || stdcode.equals("9257")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Punjab");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("7696") || stdcode.equals("8699") || stdcode.equals("9041")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Punjab");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Docomo");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9056")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Punjab");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7508") || stdcode.equals("7837") || stdcode.equals("8054") || stdcode.equals("9646") ||
                stdcode.equals("9780") || stdcode.equals("9888") || stdcode.equals("9988") || stdcode.equals("8054") || stdcode.equals("8557") || stdcode.equals("8558")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Punjab");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9877") || stdcode.equals("9653")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Punjab");
            resultText.append("\n");
            resultText.append("Service Provider:Ping");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9806")) {
            // Groups from here label numbers as Madhya Pradesh and Chhattisgarh, shown as a single
            // state text. The key "9806" matches this first group for the region.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Madhya Pradesh & Chattisgarh");
            resultText.append("\n");
            resultText.append("Aircel:");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7024") || stdcode.equals("7389") || stdcode.equals("7869") || stdcode.equals("7898") ||
                stdcode.equals("7907") || stdcode.equals("8085") || stdcode.equals("8120") || stdcode.equals("8349") ||
                stdcode.equals("8827") || stdcode.equals("9589") || stdcode.equals("9179") || stdcode.equals("9165") ||
                stdcode.equals("9630") || stdcode.equals("9685") || stdcode.equals("9752") || stdcode.equals("9755") ||
                stdcode.equals("9834") || stdcode.equals("9893") || stdcode.equals("9981") || stdcode.equals("9993")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Madhya Pradesh & Chattisgarh");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9425") || stdcode.equals("9479") || stdcode.equals("9424") || stdcode.equals("9406") ||
                stdcode.equals("9407") || stdcode.equals("7587") || stdcode.equals("8989") || stdcode.equals("8990") || stdcode.equals("7587") || stdcode.equals("9492")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Madhya Pradesh & Chattisgarh");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9190")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Madhya Pradesh & Chattisgarh");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9827") || stdcode.equals("9907") || stdcode.equals("9098") || stdcode.equals("9770") ||
                stdcode.equals("9691") || stdcode.equals("8103") || stdcode.equals("7828") || stdcode.equals("7067") || stdcode.equals("7879") || stdcode.equals("8234") || stdcode.equals("8236") || stdcode.equals("8305") || stdcode.equals("8817")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Madhya Pradesh & Chattisgarh");
            resultText.append("\n");
            resultText.append("Service Provider:RELIANCE");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9329") || stdcode.equals("9300") || stdcode.equals("7489") || stdcode.equals("8815") ||
                stdcode.equals("9301") || stdcode.equals("9302") || stdcode.equals("9303")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Madhya Pradesh & Chattisgarh");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9200") || stdcode.equals("9201") || stdcode.equals("9202") ||
                stdcode.equals("9203") || stdcode.equals("9229") || stdcode.equals("7415")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Madhya Pradesh & Chattisgarh");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9174") || stdcode.equals("9644")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Madhya Pradesh & Chattisgarh");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9826") || stdcode.equals("9926") || stdcode.equals("7354") || stdcode.equals("7617") ||
                stdcode.equals("9977") || stdcode.equals("9754") || stdcode.equals("9009") || stdcode.equals("8435") || stdcode.equals("9617") || stdcode.equals("9165")
                || stdcode.equals("9753") || stdcode.equals("9575") || stdcode.equals("9669") || stdcode.equals("7049") || stdcode.equals("7089") || stdcode.equals("7697") || stdcode.equals("8223") || stdcode.equals("8224") || stdcode.equals("8225") || stdcode.equals("8226") || stdcode.equals("8889") || stdcode.equals("8959") || stdcode.equals("8965")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Madhya Pradesh & Chattisgarh");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9713") || stdcode.equals("9584") || stdcode.equals("8878") || stdcode.equals("7566") ||
                stdcode.equals("8357") || stdcode.equals("8358") || stdcode.equals("8359") || stdcode.equals("8370") || stdcode.equals("8516") || stdcode.equals("8517") || stdcode.equals("8518") || stdcode.equals("8823")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Madhya Pradesh & Chattisgarh");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9039") || stdcode.equals("8109") || stdcode.equals("8871") || stdcode.equals("8982") ||
                stdcode.equals("7207") || stdcode.equals("8602") || stdcode.equals("8962")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Madhya Pradesh & Chattisgarh");
            resultText.append("\n");
            resultText.append("Service Provider:TATA DOCOMO");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9782") || stdcode.equals("7062") || stdcode.equals("7790") || stdcode.equals("8386") ||
                stdcode.equals("8387") || stdcode.equals("8560") || stdcode.equals("8561")) {
            // Groups from here label numbers as Rajasthan. For the key "9782" this first Rajasthan
            // group writes the four lines.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:RAJASTHAN");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9829") || stdcode.equals("9928") || stdcode.equals("9929") || stdcode.equals("9950") ||
                stdcode.equals("9784") || stdcode.equals("9799") || stdcode.equals("9001") || stdcode.equals("9636") ||
                stdcode.equals("9680") || stdcode.equals("9166") || stdcode.equals("8003") || stdcode.equals("9602") ||
                stdcode.equals("8107") || stdcode.equals("8890") || stdcode.equals("8997") || stdcode.equals("7742") ||
                stdcode.equals("7023") || stdcode.equals("7073") || stdcode.equals("7568") || stdcode.equals("9660") || stdcode.equals("9636") || stdcode.equals("8890") || stdcode.equals("8769") || stdcode.equals("8290") || stdcode.equals("8107")
                || stdcode.equals("8003") || stdcode.equals("9636")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:RAJASTHAN");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9414") || stdcode.equals("9413") || stdcode.equals("9460") || stdcode.equals("9461") ||
                stdcode.equals("9462") || stdcode.equals("8993") || stdcode.equals("9530") || stdcode.equals("8993")
                || stdcode.equals("7597") || stdcode.equals("8764")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:RAJASTHAN");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9194")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:RAJASTHAN");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9024") || stdcode.equals("9509") || stdcode.equals("8955") || stdcode.equals("7877") ||
                stdcode.equals("8302") || stdcode.equals("9529") || stdcode.equals("8824")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:RAJASTHAN");
            resultText.append("\n");
            resultText.append("Service Provider:RELIANCE");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9314") || stdcode.equals("9351") || stdcode.equals("9352") || stdcode.equals("9309") ||
                stdcode.equals("8766")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:RAJASTHAN");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9214") || stdcode.equals("9251") || stdcode.equals("9252") || stdcode.equals("9269") ||
                stdcode.equals("9261")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:RAJASTHAN");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9057")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:RAJASTHAN");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9887") || stdcode.equals("8058") || stdcode.equals("7891") || stdcode.equals("8426") ||
                stdcode.equals("8502") || stdcode.equals("8503") || stdcode.equals("8504") || stdcode.equals("8505") || stdcode.equals("9694") || stdcode.equals("9785") || stdcode.equals("9887")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:RAJASTHAN");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9649") || stdcode.equals("9587") || stdcode.equals("9571") || stdcode.equals("9549") ||
                stdcode.equals("8239") || stdcode.equals("7665") ||
                stdcode.equals("8875") || stdcode.equals("8094") || stdcode.equals("9772") || stdcode.equals("9672") ||
                stdcode.equals("9610") || stdcode.equals("9783") || stdcode.equals("9983") || stdcode.equals("9982") ||
                stdcode.equals("9828") || stdcode.equals("8239") || stdcode.equals("8696")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:RAJASTHAN");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7737") || stdcode.equals("8227") || stdcode.equals("8233") || stdcode.equals("8333")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:RAJASTHAN");
            resultText.append("\n");
            resultText.append("Service Provider:TATA DOCOMO");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9853") || stdcode.equals("9658") || stdcode.equals("8908") || stdcode.equals("7504")) {
            // Groups from here label numbers as Orissa. A number starting "9853" reaches this
            // first group for the state.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:ORISSA");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9937") || stdcode.equals("9938") || stdcode.equals("9777") ||
                stdcode.equals("9556") || stdcode.equals("9668") || stdcode.equals("9178") || stdcode.equals("8018") ||
                stdcode.equals("7077") || stdcode.equals("7894") || stdcode.equals("8658")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:ORISSA");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9437") || stdcode.equals("9438") || stdcode.equals("9439") ||
                stdcode.equals("8895") || stdcode.equals("8280") || stdcode.equals("8763")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:ORISSA");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9192")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:ORISSA");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9337") || stdcode.equals("9338") || stdcode.equals("7735") || stdcode.equals("8260") ||
                stdcode.equals("9692") || stdcode.equals("9778") || stdcode.equals("9861")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:ORISSA");
            resultText.append("\n");
            resultText.append("Service Provider:RELIANCE");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9606") || stdcode.equals("9192")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:ORISSA");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9237") || stdcode.equals("9238")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:ORISSA");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9124") || stdcode.equals("8270")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:ORISSA");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7377") || stdcode.equals("9090")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:ORISSA");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9776") || stdcode.equals("9583") || stdcode.equals("7064") || stdcode.equals("7873") ||
                stdcode.equals("8338") || stdcode.equals("8339") ||
                stdcode.equals("8599") || stdcode.equals("7381") || stdcode.equals("7873")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:ORISSA");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9040") || stdcode.equals("8093") || stdcode.equals("7205") || stdcode.equals("8984")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:ORISSA");
            resultText.append("\n");
            resultText.append("Service Provider:TATA DOCOMO");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9808") || stdcode.equals("8410") || stdcode.equals("8909")) {
            // Groups from here label numbers as western Uttar Pradesh and Uttarakhand, written as
            // one state text. The key "9808" selects this first group.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Uttar Pradesh(W)/Uttarkhand");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7060") || stdcode.equals("7895") || stdcode.equals("8126") || stdcode.equals("8171")
                || stdcode.equals("8755") || stdcode.equals("8979") || stdcode.equals("9557") || stdcode.equals("9634")
                || stdcode.equals("9760") || stdcode.equals("9897") || stdcode.equals("9997")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Uttar Pradesh(W)/Uttarkhand");
            resultText.append("\n");
            resultText.append("Service Provider:Aitcel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9682") || stdcode.equals("7895") || stdcode.equals("8126") || stdcode.equals("8171")
                || stdcode.equals("8755") || stdcode.equals("8979") || stdcode.equals("9557") || stdcode.equals("9634")
                || stdcode.equals("9760") || stdcode.equals("9897") || stdcode.equals("9997")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Uttar Pradesh(W)/Uttarkhand");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("7579") || stdcode.equals("7599") || stdcode.equals("8995") || stdcode.equals("8996")
                || stdcode.equals("9410") || stdcode.equals("9411") ||
                stdcode.equals("9412") || stdcode.equals("9456") || stdcode.equals("9457") || stdcode.equals("9458")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Uttar Pradesh(W)/Uttarkhand");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7055") || stdcode.equals("7088") || stdcode.equals("7500") || stdcode.equals("8057") ||
                stdcode.equals("8191") || stdcode.equals("8449") ||
                stdcode.equals("8476") || stdcode.equals("8577") || stdcode.equals("8938") || stdcode.equals("8958") ||
                stdcode.equals("9012") || stdcode.equals("9568") || stdcode.equals("9639") || stdcode.equals("9690") ||
                stdcode.equals("9756") || stdcode.equals("9837") || stdcode.equals("9917") || stdcode.equals("9927")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Uttar Pradesh(W)/Uttarkhand");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9119")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Uttar Pradesh(W)/Uttarkhand");
            resultText.append("\n");
            resultText.append("Service Provider:Loop");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9152")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Uttar Pradesh(W)/Uttarkhand");
            resultText.append("\n");
            resultText.append("Service Provider:MTS");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("7520") || stdcode.equals("9319") || stdcode.equals("9358") || stdcode.equals("9359")
                || stdcode.equals("9368")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Uttar Pradesh(W)/Uttarkhand");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("8307") || stdcode.equals("8810") || stdcode.equals("8881") || stdcode.equals("8899") ||
                stdcode.equals("9027") || stdcode.equals("9152") || stdcode.equals("9528") || stdcode.equals("7669") ||
                stdcode.equals("8403") || stdcode.equals("9548")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Uttar Pradesh(W)/Uttarkhand");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9219") || stdcode.equals("9258") || stdcode.equals("9259") ||
                stdcode.equals("9286")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Uttar Pradesh(W)/Uttarkhand");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("8265") || stdcode.equals("8266") || stdcode.equals("8267") ||
                stdcode.equals("8272") || stdcode.equals("8439") || stdcode.equals("8791") || stdcode.equals("9045")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Uttar Pradesh(W)/Uttarkhand");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("7037") || stdcode.equals("7078") || stdcode.equals("8923") ||
                stdcode.equals("9058") || stdcode.equals("8273")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Uttar Pradesh(W)/Uttarkhand");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7409") || stdcode.equals("7609") || stdcode.equals("7830") ||
                stdcode.equals("8317") || stdcode.equals("8445") || stdcode.equals("8650") ||
                stdcode.equals("8859") || stdcode.equals("9536") || stdcode.equals("9627") ||
                stdcode.equals("9675") || stdcode.equals("9719") || stdcode.equals("9720") ||
                stdcode.equals("9758") || stdcode.equals("9759") || stdcode.equals("9761") || stdcode.equals("9927")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Uttar Pradesh(W)/Uttarkhand");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9762") || stdcode.equals("8796") || stdcode.equals("7040") || stdcode.equals("9768") || stdcode.equals("8898")) {
            // Groups from here label Maharashtra together with Goa on screen.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Maharashtra & Goa");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9892") || stdcode.equals("9867") || stdcode.equals("9967") || stdcode.equals("9987") || stdcode.equals("9004") || stdcode.equals("8999") || stdcode.equals("7738") || stdcode.equals("7028") || stdcode.equals("7029")
                || stdcode.equals("7387") || stdcode.equals("7709") || stdcode.equals("7756") || stdcode.equals("8600") || stdcode.equals("9096") || stdcode.equals("9503") || stdcode.equals("9561") || stdcode.equals("9665") || stdcode.equals("9730") || stdcode.equals("9766") || stdcode.equals("9860")
                || stdcode.equals("9890") || stdcode.equals("9960") || stdcode.equals("9970") ||
                stdcode.equals("9975") || stdcode.equals("7219")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Maharashtra & Goa");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9422") || stdcode.equals("9423") || stdcode.equals("9421") || stdcode.equals("9403") || stdcode.equals("9404") || stdcode.equals("9420") ||
                stdcode.equals("8991") || stdcode.equals("7588") || stdcode.equals("8275") || stdcode.equals("8991") || stdcode.equals("9405")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Maharashtra & Goa");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9684")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Maharashtra & Goa");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("7303") || stdcode.equals("7304") || stdcode.equals("7620") || stdcode.equals("7103") || stdcode.equals("8657") || stdcode.equals("8055") || stdcode.equals("8928") ||
                stdcode.equals("8956") || stdcode.equals("9021") || stdcode.equals("9595") || stdcode.equals("9579") || stdcode.equals("8080") || stdcode.equals("9699") || stdcode.equals("9022")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Maharashtra & Goa");
            resultText.append("\n");
            resultText.append("Service Provider:RELIANCE");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9325") || stdcode.equals("9326") || stdcode.equals("9370") || stdcode.equals("9371") || stdcode.equals("9372") || stdcode.equals("9373") || stdcode.equals("9320")
                || stdcode.equals("9321") || stdcode.equals("9322") || stdcode.equals("7419") || stdcode.equals("7930") || stdcode.equals("9323") ||
                stdcode.equals("9324")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Maharashtra & Goa");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9225") || stdcode.equals("9226") || stdcode.equals("9270") || stdcode.equals("9260") || stdcode.equals("9271") || stdcode.equals("9272") || stdcode.equals("9273")
                || stdcode.equals("9209") || stdcode.equals("9220") || stdcode.equals("9221") || stdcode.equals("9222") || stdcode.equals("9223") || stdcode.equals("9224") ||
                stdcode.equals("8976")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Maharashtra & Goa");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9175") || stdcode.equals("9172") || stdcode.equals("7058") || stdcode.equals("7385") ||
                stdcode.equals("8177") || stdcode.equals("8180") || stdcode.equals("8421") ||
                stdcode.equals("8483") || stdcode.equals("8484") || stdcode.equals("8485") || stdcode.equals("8855") || stdcode.equals("8862")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Maharashtra & Goa");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9702") || stdcode.equals("9594") || stdcode.equals("8108") ||
                stdcode.equals("7038") || stdcode.equals("7057") || stdcode.equals("7083") || stdcode.equals("7350") || stdcode.equals("7719") ||
                stdcode.equals("7741") || stdcode.equals("7745") || stdcode.equals("7774") || stdcode.equals("7775") || stdcode.equals("8308") || stdcode.equals("8378") || stdcode.equals("8379") || stdcode.equals("8605") || stdcode.equals("8652") || stdcode.equals("8888") || stdcode.equals("9157") ||
                stdcode.equals("9604") || stdcode.equals("9822") || stdcode.equals("9850") || stdcode.equals("9881") || stdcode.equals("9921") || stdcode.equals("9922") || stdcode.equals("9763") ||
                stdcode.equals("9011") || stdcode.equals("9767") || stdcode.equals("9657") || stdcode.equals("9623") || stdcode.equals("9552") || stdcode.equals("9689") || stdcode.equals("9527") ||
                stdcode.equals("8805") || stdcode.equals("8975")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Maharashtra & Goa");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9028") || stdcode.equals("8087") || stdcode.equals("8149") || stdcode.equals("7276") || stdcode.equals("8237") || stdcode.equals("8446") || stdcode.equals("8793") || stdcode.equals("8976")
                || stdcode.equals("8983") || stdcode.equals("9029") || stdcode.equals("8097")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Maharashtra & Goa");
            resultText.append("\n");
            resultText.append("Service Provider:TATA DOCOMO");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9823") || stdcode.equals("9923") || stdcode.equals("9764") ||
                stdcode.equals("9545") || stdcode.equals("9765") || stdcode.equals("9049") ||
                stdcode.equals("9637") || stdcode.equals("9673") || stdcode.equals("8007") || stdcode.equals("9158") ||
                stdcode.equals("8806") || stdcode.equals("7798") || stdcode.equals("9820") || stdcode.equals("9819") || stdcode.equals("9833") || stdcode.equals("9920") || stdcode.equals("9930") || stdcode.equals("9769") ||
                stdcode.equals("9619") || stdcode.equals("9167") || stdcode.equals("8879") || stdcode.equals("7030") || stdcode.equals("7031") || stdcode.equals("7066") || stdcode.equals("7507") || stdcode.equals("7768") || stdcode.equals("7798") || stdcode.equals("7875") || stdcode.equals("8390") || stdcode.equals("8407") || stdcode.equals("8408") || stdcode.equals("8411") || stdcode.equals("8412") || stdcode.equals("8551") ||
                stdcode.equals("8552") || stdcode.equals("8698") || stdcode.equals("7507")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:Maharashtra & Goa");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7373") ||
                stdcode.equals("7402") || stdcode.equals("7402") || stdcode.equals("7502") || stdcode.equals("7810") || stdcode.equals("8012") || stdcode.equals("8344") || stdcode.equals("8508") ||
                stdcode.equals("8526") || stdcode.equals("8883") || stdcode.equals("8675") || stdcode.equals("8760") || stdcode.equals("8973") || stdcode.equals("9095") || stdcode.equals("9524") || stdcode.equals("9578") ||
                stdcode.equals("9659") || stdcode.equals("9688") || stdcode.equals("9698") || stdcode.equals("9715") || stdcode.equals("9750") || stdcode.equals("9788") || stdcode.equals("9842") || stdcode.equals("9865") || stdcode.equals("9942") ||
                stdcode.equals("9965") || stdcode.equals("9976")) {
            // Groups from here label numbers as Tamil Nadu. For "7373012345" the key "7373"
            // reaches this first group for the state.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:TAMILNADU");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7708") || stdcode.equals("8056") || stdcode.equals("8220")
                || stdcode.equals("8428") || stdcode.equals("8754") || stdcode.equals("8870") || stdcode.equals("9003") || stdcode.equals("9500") || stdcode.equals("9566") || stdcode.equals("9597") || stdcode.equals("9600") || stdcode.equals("9629") || stdcode.equals("9677")
                || stdcode.equals("9789") || stdcode.equals("9790") ||
                stdcode.equals("9791") || stdcode.equals("9894") || stdcode.equals("9944") || stdcode.equals("9952")
                || stdcode.equals("9994")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:TAMILNADU");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7598") || stdcode.equals("8300") || stdcode.equals("8903")
                || stdcode.equals("8994") || stdcode.equals("9442") || stdcode.equals("9443") || stdcode.equals("9487")
                || stdcode.equals("9488") || stdcode.equals("9489") || stdcode.equals("9486")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:TAMILNADU");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9195") || stdcode.equals("9183")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:TAMILNADU");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("8695")
                || stdcode.equals("9025") || stdcode.equals("9543") || stdcode.equals("8144") || stdcode.equals("7305")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:TAMILNADU");
            resultText.append("\n");
            resultText.append("Service Provider:RELIANCE");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9344") || stdcode.equals("9345") || stdcode.equals("9360")
                || stdcode.equals("9361") || stdcode.equals("9362") || stdcode.equals("9363") || stdcode.equals("9364") ||
                stdcode.equals("9365") || stdcode.equals("9366") || stdcode.equals("9367") || stdcode.equals("9340") || stdcode.equals("9380") || stdcode.equals("9381") ||
                stdcode.equals("9382") || stdcode.equals("9383") || stdcode.equals("9384") || stdcode.equals("9385")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:TAMILNADU");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9244") || stdcode.equals("9245") || stdcode.equals("9260")
                || stdcode.equals("9261") || stdcode.equals("9262") || stdcode.equals("9264") ||
                stdcode.equals("9265") || stdcode.equals("9266") || stdcode.equals("9267") || stdcode.equals("9264") || stdcode.equals("9240") ||
                stdcode.equals("9280") || stdcode.equals("9281") || stdcode.equals("9282") || stdcode.equals("9283") || stdcode.equals("9284") || stdcode.equals("9285")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:TAMILNADU");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9171") || stdcode.equals("7871")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:TAMILNADU");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9092") || stdcode.equals("8124") || stdcode.equals("8608")
                || stdcode.equals("8680") || stdcode.equals("8681") || stdcode.equals("8682")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:TAMILNADU");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9043") || stdcode.equals("8015") || stdcode.equals("9042") ||
                stdcode.equals("8122") || stdcode.equals("8148") || stdcode.equals("8807") ||
                stdcode.equals("7845") || stdcode.equals("8406") || stdcode.equals("8438")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:TAMILNADU");
            resultText.append("\n");
            resultText.append("Service Provider:TATA DOCOMO");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9843") || stdcode.equals("9943") || stdcode.equals("9787")
                || stdcode.equals("9786") || stdcode.equals("9047") || stdcode.equals("9655") || stdcode.equals("8098") ||
                stdcode.equals("9884") || stdcode.equals("9962") || stdcode.equals("9176") || stdcode.equals("7094") ||
                stdcode.equals("7639") || stdcode.equals("8110") || stdcode.equals("8489") || stdcode.equals("8940") ||
                stdcode.equals("9159") || stdcode.equals("9585") || stdcode.equals("9626") || stdcode.equals("9751")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:TAMILNADU");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("7085") || stdcode.equals("8119") || stdcode.equals("8414")
                || stdcode.equals("8952") || stdcode.equals("8974") || stdcode.equals("9612") || stdcode.equals("9862")) {
            // From here up to the West Bengal groups, the second line reads "Region:North East"
            // rather than a "State:" line. The logo choice searches only for operator keywords, so
            // this wording does not change which logo is picked. The key "9862", for example,
            // matches here.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("Region:North East");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("8014") || stdcode.equals("8575") || stdcode.equals("9615") || stdcode.equals("9856")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("Region:North East");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9191")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("Region:North East");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9436") || stdcode.equals("9402")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("Region:North East");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9089")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("Region:North East");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9089")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("Region:North East");
            resultText.append("\n");
            resultText.append("Service Provider:MTS");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9113")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("Region:North East");
            resultText.append("\n");
            resultText.append("Service Provider:Loop");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9606")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("Region:North East");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9206")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("Region:North East");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9123")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("Region:North East");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("8256") || stdcode.equals("8257") || stdcode.equals("8258")
                || stdcode.equals("8259") || stdcode.equals("8794") || stdcode.equals("9774")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("Region:North East");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9804") || stdcode.equals("8013") || stdcode.equals("9851")
                || stdcode.equals("9614") || stdcode.equals("9563") || stdcode.equals("8906") || stdcode.equals("8759") || stdcode.equals("7098")) {
            // Groups from here label numbers as West Bengal and are the last in the table. A key
            // that matches none of them, and none above, falls through to the database lookup in
            // the final else.
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:WEST BENGAL");
            resultText.append("\n");
            resultText.append("Service Provider:Aircel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9831") || stdcode.equals("9903") || stdcode.equals("9748")
                || stdcode.equals("9007") || stdcode.equals("9163") || stdcode.equals("9932") || stdcode.equals("9933") || stdcode.equals("9800") ||
                stdcode.equals("9002") || stdcode.equals("9635") || stdcode.equals("9679") || stdcode.equals("9547") || stdcode.equals("8016") || stdcode.equals("8972") || stdcode.equals("7063") ||
                stdcode.equals("7585") || stdcode.equals("7602") || stdcode.equals("8016") || stdcode.equals("8116") || stdcode.equals("8158") || stdcode.equals("8159") || stdcode.equals("8967") || stdcode.equals("8653") || stdcode.equals("8670")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:WEST BENGAL");
            resultText.append("\n");
            resultText.append("Service Provider:Airtel");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9432") || stdcode.equals("9433")
                || stdcode.equals("9477") || stdcode.equals("8902") || stdcode.equals("9434") || stdcode.equals("9474")
                || stdcode.equals("9476") || stdcode.equals("9475") || stdcode.equals("9531") || stdcode.equals("8900")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:WEST BENGAL");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9195") || stdcode.equals("9197")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:WEST BENGAL");
            resultText.append("\n");
            resultText.append("Service Provider:BSNL");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9883") || stdcode.equals("9681")
                || stdcode.equals("8100") || stdcode.equals("8927") || stdcode.equals("9832") || stdcode.equals("9749")
                || stdcode.equals("9641") || stdcode.equals("8101") || stdcode.equals("7679") || stdcode.equals("8509")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:WEST BENGAL");
            resultText.append("\n");
            resultText.append("Service Provider:RELIANCE");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9330") || stdcode.equals("9331")
                || stdcode.equals("9332") || stdcode.equals("9333") || stdcode.equals("9339") || stdcode.equals("9378") || stdcode.equals("8798") || stdcode.equals("9378")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:WEST BENGAL");
            resultText.append("\n");
            resultText.append("Service Provider:Reliance");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("9230") || stdcode.equals("9231")
                || stdcode.equals("9239") || stdcode.equals("9232") || stdcode.equals("9233") || stdcode.equals("9264")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:WEST BENGAL");
            resultText.append("\n");
            resultText.append("Service Provider:Tata Indicom");
            resultText.append("\n");
            resultText.append("Type:CDMA");
        } else if (stdcode.equals("7384") || stdcode.equals("8436") || stdcode.equals("9126")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:WEST BENGAL");
            resultText.append("\n");
            resultText.append("Service Provider:Uninor");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9088") || stdcode.equals("9093") || stdcode.equals("7074") || stdcode.equals("7699")
                || stdcode.equals("8513") || stdcode.equals("8514") || stdcode.equals("8515") ||
                stdcode.equals("8609")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:WEST BENGAL");
            resultText.append("\n");
            resultText.append("Service Provider:Idea");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9038")
                || stdcode.equals("8981") || stdcode.equals("9884") || stdcode.equals("9962")
                || stdcode.equals("9176") || stdcode.equals("7501") || stdcode.equals("8293") || stdcode.equals("9046")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:WEST BENGAL");
            resultText.append("\n");
            resultText.append("Service Provider:TATA DOCOMO");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else if (stdcode.equals("9830") || stdcode.equals("9836") || stdcode.equals("9874") || stdcode.equals("9051") || stdcode.equals("9647") || stdcode.equals("8017") ||
                stdcode.equals("7076") || stdcode.equals("9732") || stdcode.equals("9733") || stdcode.equals("9734") ||
                stdcode.equals("9735") || stdcode.equals("9775") || stdcode.equals("9609") || stdcode.equals("9647") ||
                stdcode.equals("9593") || stdcode.equals("9564") || stdcode.equals("8001") ||
                stdcode.equals("8145") || stdcode.equals("7797") || stdcode.equals("7872") || stdcode.equals("8697") ||
                stdcode.equals("8760") || stdcode.equals("7407") || stdcode.equals("8337") ||
                stdcode.equals("8768")) {
            resultText.setText("Mobile Number:" + mobileNumber);
            resultText.append("\n");
            resultText.append("State:WEST BENGAL");
            resultText.append("\n");
            resultText.append("Service Provider:Vodafone");
            resultText.append("\n");
            resultText.append("Type:GSM");
        } else {
            // Prefix not in the built-in table: look it up in the local operator database
            try{
                // The country argument is built from "India" with spaces removed and then
                // lower-cased, so the database receives "india" along with the four-character key.
                // The returned NumberModel supplies the state and operator names used below, and
                // null means the key is unknown.
                NumberModel numModel = phoneDatabase.getNumberDetails(stdcode, "India".replace(" ", "").toLowerCase());
                // When the database has no row for the key, the method returns before touching
                // resultText. Whatever was there stays: on a first lookup that is the empty text
                // set in onCreate, so the screen then shows only what onPostExecute appends.
                if (numModel == null)
                    return;
                // Like the fixed groups, this path starts with setText, so earlier text does not
                // stay. Only the label sits inside the font tag. The number follows the closing
                // tag, so it keeps the TextView's own colour. setText and append take a
                // CharSequence, so the coloured span from Html.fromHtml is kept.
                resultText.setText(Html.fromHtml("<font color=#24a891>Mobile Number:</font>" + mobileNumber));
                resultText.append("\n");
                // The state name is joined as text after the coloured label. String concatenation
                // turns a null name into the letters "null". The name also passes through
                // Html.fromHtml, so characters such as '<' or '&' in it are read as markup.
                resultText.append(Html.fromHtml("<font color=#24a891>State:</font>" + numModel.getStatename()));
                resultText.append("\n");
                // The operator name from the database lands in the text that
                // RemoteLookupTask.onPostExecute scans for logo keywords. A stored name containing
                // one of those keywords therefore selects that logo too.
                resultText.append(Html.fromHtml("<font color=#24a891>Service Provider:</font>" + numModel.getOperatorname()));
                // Unlike the fixed groups, this path writes no Type line and ends with a newline.
                // onPostExecute adds another newline, so a blank line appears before the last-call
                // line.
                resultText.append("\n");
            }catch (Exception e){
                // Any exception from the database, including one caused by a null phoneDatabase
                // after a failed open in onCreate, is printed and swallowed. Lines already
                // appended before the failure stay on screen.
                e.printStackTrace();
            }
        }
    }

    // Looks up the most recent call from this number in the call log and keeps its date.
    public String callLogDate(String number) {
        // Reads every call in the log, newest first by the date column, with all columns. It runs
        // on the main thread inside onCreate, before either task starts. The query needs the
        // READ_CALL_LOG permission.
        Cursor cursor = activityContext.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, "date DESC");
        // Column indexes are looked up once by name. "number" and "date" are the values of
        // CallLog.Calls.NUMBER and CallLog.Calls.DATE.
        int numberIndex = cursor.getColumnIndex("number");
        int dateIndex = cursor.getColumnIndex("date");
        // Counts matches so that only the first one, which is the newest because of the DESC
        // order, sets lastCallDate. The loop still reads every row, but later and older matches
        // are ignored.
        int matchCount = 0;
        while (cursor.moveToNext()) {
            String callNumber = cursor.getString(numberIndex);
            // The whole stored string is compared, ignoring only letter case, so the log must hold
            // the number in the same form as the intent extra. "+919849012345" does not match a
            // logged "09849012345". When nothing matches, lastCallDate keeps its previous value,
            // which is null in a new activity.
            if (callNumber.equalsIgnoreCase(number) && matchCount == 0) {
                matchCount++;
                lastCallDate = cursor.getString(dateIndex);
            }
        }
        // Closed after the loop. lastCallDate already holds its own String copy of the date.
        cursor.close();
        // The result reaches callers through lastCallDate. The returned value is the fixed
        // sort-order text, not a date.
        return "date DESC";
    }

    /**
     * Adds nothing to the default back handling, which finishes the activity.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Sets up the screen and starts exactly one lookup task. The database is opened and the views
     * are bound before any task starts. lastCallDate is read before a task can reach
     * onPostExecute, and the caller number is normalised before it is routed. The intent must
     * carry a non-null "number" string extra, because callLogDate and startsWith both dereference
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title must be removed before setContentView, because requesting a window feature
        // after content has been added throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This layout supplies the views looked up below by the ids operatorLogo, text,
        // searchLayout and textforname.
        setContentView(R.layout.custom_toast);

        // If opening fails, the error is printed and phoneDatabase may be null or not open.
        // LocalLookupTask catches the resulting exceptions and leaves numberDetails null.
        try {
                // The database is prepared here on the main thread, before any task is created, so
                // both tasks and showNumberInfo can query it without opening it themselves.
                phoneDatabase = new PhoneDatabase(IncomingCallActivity.this);
                phoneDatabase.createDatabase();
                phoneDatabase.open();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // activityContext must be set before callLogDate below, which queries through it. It is
        // also the value that getAppContext returns from now on.
        activityContext = IncomingCallActivity.this;
        operatorLogo = (ImageView) findViewById(R.id.operatorLogo);
        resultText = (TextView) findViewById(R.id.text);
        rootLayout = (LinearLayout) findViewById(R.id.searchLayout);
        detailView = (TextView) findViewById(R.id.textforname);
        // Starts from empty text. A prefix that neither the table nor the database knows therefore
        // leaves nothing before what onPostExecute appends.
        resultText.setText("");

        // The raw extra, with any plus or leading zero, is used for the call-log match. It is
        // compared in exactly the form the starter of this activity supplied.
        String number = getIntent().getStringExtra("number");

         // Fills lastCallDate before either task exists. Both onPostExecute methods read it later
         // on the main thread.
         callLogDate(number);


        callerNumber = getIntent().getStringExtra("number");

        // Only one leading zero is removed: "09849012345" becomes "9849012345", while "009..."
        // keeps one zero. A number such as "+919849012345" is left as it is.
        if (callerNumber.startsWith("0")) {
            callerNumber = callerNumber.substring(1, callerNumber.length());

        }

        // Numbers starting "+91" and numbers without a plus go to RemoteLookupTask. Any other plus
        // prefix, such as "+44", goes to LocalLookupTask. Plus numbers go to their task as the raw
        // extra; a number without a plus goes as callerNumber, without its leading zero.
        if (callerNumber.contains("+") ) {

            // Takes exactly three characters, so the test below is true only when the number
            // begins with "+91". For example, "+919848012345" goes to RemoteLookupTask, and
            // "+441234567890" gives "+44" and goes to LocalLookupTask. A plus number shorter than
            // three characters makes substring throw here.
            countryPrefix = callerNumber.substring(0, 3);
            if(countryPrefix.contains("+91")){
                // RemoteLookupTask receives the raw extra, still starting with "+91". It removes
                // those three characters itself before calling showNumberInfo.
                RemoteLookupTask task = new RemoteLookupTask(getIntent().getStringExtra("number"));
                // From HONEYCOMB on, execute queues tasks on one shared serial executor.
                // THREAD_POOL_EXECUTOR lets this task start even while another AsyncTask in the
                // process is still running. Older platforms use execute. The same choice is
                // repeated for each task below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    task.execute();
                }
            }else{

                // LocalLookupTask also receives the raw extra. It removes the plus and one leading
                // zero itself in doInBackground.
                LocalLookupTask task = new LocalLookupTask(getIntent().getStringExtra("number"));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    task.execute();
                }
            }

        } else {

            // Without a plus, the number goes straight to the prefix table: callerNumber
            // "9849012345" gives the key "9849". A number with a country code but no plus, such as
            // "919849012345", gives the key "9198" instead.
            RemoteLookupTask task = new RemoteLookupTask(callerNumber);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                task.execute();
            }
        }

    }



    /**
     * Labels the number from the fixed prefix table and the contacts, then shows the name, the
     * last call and a logo. Its lookup runs on the main thread: doInBackground only posts a
     * Runnable and returns null. onPostExecute then formats what that Runnable left in contactName
     * and resultText.
     */
    public class RemoteLookupTask extends AsyncTask<Void, Void, Response<ResponseModel>> {
        /**
         * number is the value passed from onCreate. trimmedNumber is number without a "+91"
         * prefix, which is the form showNumberInfo takes its key from. It stays null when number
         * has five characters or fewer or starts with "+1".
         */
        String number, trimmedNumber;
        /**
         * Result of getContactName: a display name, "no" or null. The posted Runnable writes it
         * and onPostExecute reads it, both on the main thread.
         */
        String contactName;

        /**
         * Stores the number exactly as given. No trimming happens until the posted Runnable runs.
         */
        RemoteLookupTask(String number){
            this.number = number;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // resultText is static. This points it back at this activity's text view before the
            // Runnable writes into it, in case another instance's onCreate has changed it.
            resultText = (TextView) findViewById(R.id.text);

        }

        @Override
        protected Response<ResponseModel> doInBackground(Void... voids) {
            try {
                // This lookup runs on the main thread, not in the background. The Runnable is
                // posted before doInBackground returns, so it is queued ahead of onPostExecute,
                // and contactName is set by the time onPostExecute reads it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        // getApplicationContext is enough here because only a content resolver is
                        // needed. The number goes to the contact lookup unchanged, with any "+91"
                        // still present.
                        contactName = getContactName(getApplicationContext(), number);



                        // Numbers of five characters or fewer skip labelling entirely and leave
                        // resultText empty. The length test also ensures showNumberInfo can take
                        // four characters in the branch that passes number through unchanged.
                        if (number != null && number.length() > 5) {
                            if (number.contains("+91")) {
                                // substring(3) drops the first three characters, which are "+91"
                                // for numbers that onCreate routes here with a plus. Example:
                                // "+919849012345" becomes "9849012345", whose key is "9849".
                                trimmedNumber = number.substring(3, number.length());


                                showNumberInfo(trimmedNumber);
                            } else if (number.startsWith("+1")) {
                                // Numbers beginning "+1" are left unlabelled. The Runnable simply
                                // ends, and onPostExecute still shows the name and the last call.
                                return;
                            } else {


                                // Any other number is used as it is, for example callerNumber
                                // "9849012345" from onCreate, which is already without its leading
                                // zero.
                                trimmedNumber = number;




                                showNumberInfo(trimmedNumber);
                            }

                        }


                    }
                });



            }catch (Exception e){
                e.printStackTrace();
            }
            // The task result is null, and onPostExecute only passes it to super without reading
            // it.
            return null;
        }

        /**
         * Runs on the main thread after the posted Runnable, so contactName and resultText already
         * hold the lookup result. It hides searchLayout, shows the name, appends the last-call
         * line and then picks a logo from the finished text. The name, date and logo steps share
         * one try, so an exception stops the remaining steps and is only printed.
         */
        @Override
        protected void onPostExecute(Response<ResponseModel> response) {
            super.onPostExecute(response);

            // Hidden as soon as the lookup is done, before any of the steps that can throw.
            rootLayout.setVisibility(View.GONE);

            // Separates the last line written by showNumberInfo from the "Last call on:" line. The
            // fixed groups end without a newline, so this gives one line break. The database
            // fallback already ends with one, so there the result is a blank line.
            resultText.append("\n");

            try {
                // Both "no" (no contact found) and an empty name are shown as Unknown. A null
                // contactName, returned when the provider gives no cursor, throws here, and the
                // catch below then skips the last-call line and the logo.
                if (contactName.equals("no")|| contactName.length()==0) {
                    detailView.setText("Unknown");
                } else {
                    detailView.setText(contactName);
                }

                if(lastCallDate !=null) {
                    // The call-log date column holds milliseconds since the epoch, so it parses to
                    // a long before formatting.
                    long timestemp = Long.parseLong(lastCallDate);
                    // AppUtils.formatDate decides the shown text. The result follows "Last call
                    // on:" on the line after the operator details.
                    String date = AppUtils.formatDate(IncomingCallActivity.this, timestemp);
                    resultText.append("Last call on:" + date);
                }
                // Picks the logo from the first keyword found anywhere in the whole text, tested
                // in the order written here, and contains is case-sensitive. Order matters: a
                // label containing both the third and the last keyword gets the third keyword's
                // drawable, so the last test only catches labels that contain the last keyword
                // alone. Text with none of the keywords leaves the logo as the layout set it.
                if (resultText.getText().toString().contains("Airtel")) {
                    operatorLogo.setImageResource(R.drawable.airtel);
                } else if (resultText.getText().toString().contains("Idea")) {
                    operatorLogo.setImageResource(R.drawable.idea);
                } else if (resultText.getText().toString().contains("Tata")) {
                    operatorLogo.setImageResource(R.drawable.tata);
                } else if (resultText.getText().toString().contains("Vodafone")) {
                    operatorLogo.setImageResource(R.drawable.vodafone);
                } else if (resultText.getText().toString().contains("Reliance")) {
                    operatorLogo.setImageResource(R.drawable.rillaince);
                } else if (resultText.getText().toString().contains("Aircel")) {
                    operatorLogo.setImageResource(R.drawable.aircel);
                } else if (resultText.getText().toString().contains("Bpl")) {
                    operatorLogo.setImageResource(R.drawable.bpl);
                } else if (resultText.getText().toString().contains("bpl")) {
                    operatorLogo.setImageResource(R.drawable.bpl);
                } else if (resultText.getText().toString().contains("mts")) {
                    operatorLogo.setImageResource(R.drawable.mts);
                } else if (resultText.getText().toString().contains("uninor")) {
                    operatorLogo.setImageResource(R.drawable.uninor);
                } else if (resultText.getText().toString().contains("Docomo")) {
                    operatorLogo.setImageResource(R.drawable.docomo);
                }
            } catch (Exception e) {
                // Parse and formatting errors end up here. Everything already set before the
                // failure stays on screen.
                e.printStackTrace();
            }
        }
    }



    /**
     * Looks up a number whose plus prefix is not "+91" in the local database. doInBackground
     * strips the number to its digits after the country code and stores the matching row in the
     * static numberDetails. onPostExecute writes "Unknown", the raw number and any operator and
     * state found, followed by the last-call line. This task never changes detailView or
     * operatorLogo.
     */
    class LocalLookupTask extends AsyncTask<Void, Void, Response<ResponseModel>> {

        /**
         * number is the raw extra. cleanNumber is number without its first character when it
         * contains a plus. localNumber is cleanNumber without one leading zero, and later also
         * without the country code.
         */
        String number,cleanNumber,localNumber;
        LocalLookupTask(String number){
            this.number = number;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Points the static resultText back at this activity's view, as RemoteLookupTask does,
            // before onPostExecute writes to it.
            resultText = (TextView) findViewById(R.id.text);
            // Each lookup starts without the previous caller's details.
            numberDetails = null;
        }

        @Override
        protected Response<ResponseModel> doInBackground(Void... voids) {
            try {
                // Removes the first character, which is the plus for numbers that onCreate routes
                // here. For example, "+441234567890" becomes "441234567890".
                if(number.contains("+")){
                    cleanNumber = number.substring(1,number.length());
                }else{
                    cleanNumber=number;
                }

                // Drops one leading zero when present. For "441234567890" nothing changes, and the
                // digits keep their country code for the series lookup.
                if(cleanNumber.startsWith("0")){
                    localNumber= cleanNumber.substring(1,cleanNumber.length());
                }else{
                    localNumber=cleanNumber;
                }

                try {

                    HashMap get_Isd_Series;
                    // getIsdSeries gets the full digits, including the country code, and returns a
                    // map read by the keys "countrycode" and "country". When it returns null,
                    // nothing else runs and numberDetails stays null.
                    get_Isd_Series = phoneDatabase.getIsdSeries(localNumber);

                    if (get_Isd_Series != null) {

                        // A missing key makes toString throw. The surrounding catch prints the
                        // exception and numberDetails stays null.
                        String cCode =  get_Isd_Series.get("countrycode").toString();

                        // The country code is removed only when the digits really start with it.
                        // With countrycode "44", "441234567890" becomes "1234567890", and that
                        // form is what getCountryDetails is queried with.
                        if (localNumber.startsWith(cCode)){
                            localNumber = localNumber.substring(cCode.length(), localNumber.length());
                        }

                        try {
                            // Spaces are removed from the country name before the lookup.
                            // numberDetails was cleared in onPreExecute, so a failed lookup leaves
                            // it null.
                            numberDetails = phoneDatabase.getCountryDetails(localNumber, get_Isd_Series.get("country").toString().replace(" ", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } catch (Exception e) {
                    // Catches failures from getIsdSeries, including those caused by a null
                    // phoneDatabase. The task still reaches onPostExecute, with numberDetails
                    // null.
                    e.printStackTrace();
                }

            }catch (Exception e){
                // Any other failure while stripping the number, such as a null number, is printed,
                // and numberDetails stays null.
                e.printStackTrace();
            }
            return response;
        }

        /**
         * Runs on the main thread once doInBackground has returned, so numberDetails is read only
         * after the worker has finished writing it. It hides searchLayout, writes the result text,
         * and finally appends the last-call line. The last-call step sits outside the try, so it
         * runs even when writing the result failed.
         */
        @Override
        protected void onPostExecute(Response<ResponseModel> responseModels) {
            super.onPostExecute(responseModels);
            try {
                    // Hidden first inside the try, so a later failure in this block still leaves
                    // searchLayout gone.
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
                        // setText replaces any earlier text. The screen shows "Unknown", then the
                        // number exactly as the intent gave it (plus included), then the operator
                        // and the state on separate lines when a row was found. Operator comes
                        // before state here, the reverse of showNumberInfo's order.
                        resultText.setText("Unknown");
                        resultText.append("\n" +number);
                        if(numberDetails !=null) {
                            resultText.append("\n" +numberDetails.getOperatorname());
                            resultText.append("\n" +numberDetails.getStatename());
                        }
                    }
                } catch (Exception e){
                e.printStackTrace();
                try {
                    // Fallback after an exception: writes the same first two lines as the normal
                    // path, without operator or state. Its own failures are only printed.
                    resultText.setText("Unknown");
                    resultText.append("\n" + number);
                }catch (Exception ed){
                    ed.printStackTrace();
                }
            }
            // Same source as in RemoteLookupTask, but formatted here with a fixed pattern instead
            // of AppUtils.formatDate. java.sql.Date is a java.util.Date subclass, so the format
            // overload taking a Date accepts it.
            if(lastCallDate !=null) {
                long timestemp = Long.parseLong(lastCallDate);
                // The timestamp is milliseconds since the epoch, taken from the call log. HH gives
                // the hour on the 24-hour clock.
                String date = DateFormat.format("dd/MM/yyyy_HH:mm:ss", new Date(timestemp)).toString();
                // The text above ends without a newline in every path here, so the last-call line
                // needs its own line break.
                resultText.append( "\n");
                resultText.append("Last call on:" + date);
            }
        }
    }
}
