/*
 * Watches the phone's call state and, around each incoming call, shows the app's screens, enforces
 * the user's white list or black list, and posts a missed-call notification. onReceive stores the
 * context and registers one static CallStateListener, which then drives everything else. On
 * RINGING the listener looks the number up in the list databases, ends the call through rejectCall
 * when the lists say so, and schedules the incoming-call screen. On the following IDLE it closes
 * that screen and, for numbers with no contact, opens CallCancelledScreen. Static fields carry the
 * number and the last state between callbacks and the timer thread.
 */
package com.lorlelix.mobilenumberlocation.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;

import app.prefs.PrefsHelper;

import com.android.internal.telephony.ITelephony;
import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.BlackListModel;
import com.lorlelix.mobilenumberlocation.custom.WhiteListModel;
import com.lorlelix.mobilenumberlocation.db.ListDatabase;
import com.lorlelix.mobilenumberlocation.ui.CallCancelledScreen;
import com.lorlelix.mobilenumberlocation.ui.IncomingCallActivity;
import com.lorlelix.mobilenumberlocation.ui.NumberSearchActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyCallReceiver extends BroadcastReceiver {

    ListDatabase dbHelper;
    Context context;
    /**
     * State seen on the previous callback; at IDLE it tells an answered call (OFFHOOK) from one
     * that only rang (RINGING), and the IDLE branch resets it so a repeated IDLE does nothing
     * more.
     */
    private int previousState;
    private List<BlackListModel> blackList;
    private List<WhiteListModel> whiteList;
    private ITelephony telephony;
    /**
     * Cleared when the lists reject the ringing number. Both the delayed incoming screen and the
     * post-call popup check it, and each RINGING sets it back to true before the list checks.
     */
    boolean allowCall = true;
    String contactName;
    /**
     * Registered once per process in onReceive; being an inner class, it keeps using the fields
     * (context, allowCall, previousState) of the receiver instance that created it.
     */
    static CallStateListener stateListener;

    /**
     * Last non-empty number, or the number from a ring; also read by the timer thread that opens
     * the incoming screen.
     */
    public static String phoneNumber;

    public static boolean callStarted = false;
    static boolean ringing = false;
    static String lastNumber;
    static boolean callActive = false;
    /**
     * Set to RINGING on a ring and OFFHOOK on pick-up, and reset to IDLE after the notification,
     * so ring then idle posts a missed call while ring, offhook, idle does not.
     */
    public static int lastCallState = TelephonyManager.CALL_STATE_IDLE;

    // load the blck list items
    private List<BlackListModel> loadBlackList() {
        // Opens a new ListDatabase for each load and closes it after reading; on an exception the
        // trace is printed and whatever the field then holds is returned.
        try {
            dbHelper = new ListDatabase(context);
            blackList = new ArrayList<BlackListModel>();
            blackList.clear();
            blackList = dbHelper.getBlackList();
            dbHelper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return blackList;
    }

    // load the white list 
    private List<WhiteListModel> loadWhiteList() {
        try {
            // Same pattern as loadBlackList, reading the white list table instead.
            dbHelper = new ListDatabase(context);
            whiteList = new ArrayList<WhiteListModel>();
            whiteList.clear();
            whiteList = dbHelper.getWhiteList();
            dbHelper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return whiteList;
    }

    //Find name from phone number
    public String getContactName(Context context, String phoneNumber) {
        // Looks the number up through the contacts PhoneLookup filter URI, with the number
        // URL-encoded, and takes the display name of the first row. Returns "no" when nothing
        // matches and null when the resolver gives no cursor; callers test only for "no", so null
        // counts as a known contact.
        ContentResolver cr = context.getContentResolver();
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        Cursor cursor = cr.query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return null;
        }
        String contactName = "no";
        if (cursor.moveToFirst()) {
            contactName = (cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)));
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return contactName;
    }

    // reject the call
    public void rejectCall(Context context) {
        // Reaches the hidden telephony service through reflection and invokes endCall on it. Any
        // failure is printed and swallowed, so callers cannot tell whether the call really ended
        // and clear allowCall anyway.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Class c = Class.forName(tm.getClass().getName());
            Method m = c.getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            telephony = (ITelephony) m.invoke(tm);
            // Newer platforms no longer declare endCall on ITelephony, so it is found on the
            // service object.
            m = telephony.getClass().getMethod("endCall");
            m.setAccessible(true);
            m.invoke(telephony);
        } catch (Exception e) {
            // Many things can go wrong with reflection calls
            e.printStackTrace();
        }
    }

    // listens for call state changes
    public class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            lastNumber = incomingNumber;
            try {
                // Later callbacks often carry an empty number and keep the ringing one. A ring
                // always sets it, so a withheld caller is not taken for the previous one.
                if (incomingNumber != null && (incomingNumber.length() > 0 || state == TelephonyManager.CALL_STATE_RINGING)) {
                    phoneNumber = incomingNumber;
                }
                // Nothing runs until some callback has supplied a number, for example an IDLE that
                // arrives before any ring.
                if (phoneNumber != null) {

                    switch (state) {
                        case TelephonyManager.CALL_STATE_IDLE:
                            // A ring that reached IDLE without OFFHOOK in between is treated as
                            // missed.
                            if (lastCallState == TelephonyManager.CALL_STATE_RINGING) {
                                showMissedCallNotification(phoneNumber);
                                lastCallState = TelephonyManager.CALL_STATE_IDLE;
                            }
                            // The stored app context is cast to the activity so its screen can be
                            // closed once the call is over.
                            if (IncomingCallActivity.getAppContext() != null) {
                                IncomingCallActivity myact = (IncomingCallActivity) IncomingCallActivity.getAppContext();
                                if (myact != null) {
                                    myact.closeScreen();
                                }
                            }
                            // This block sets previousState to IDLE, so the RINGING block below
                            // cannot also run on the same callback; at most one popup is opened
                            // per call end.
                            if (previousState == TelephonyManager.CALL_STATE_OFFHOOK) {
                                //Once we answered the call
                                previousState = state;
                                if (IncomingCallActivity.getAppContext() != null) {
                                    IncomingCallActivity myact = (IncomingCallActivity) IncomingCallActivity.getAppContext();
                                    if (myact != null) {
                                        myact.closeScreen();
                                    }
                                }
                                // if there is no name then show a call cancelled screen
                                contactName = getContactName(context, phoneNumber);
                                // Only numbers without a contact match get the popup, and only if
                                // the lists did not reject them.
                                if (!"no".equals(contactName)) {
                                    //contact textto
                                } else {
                                    //no contact textto
                                    if (allowCall) {
                                        Intent resultScreen = new Intent(context, CallCancelledScreen.class);
                                        resultScreen.putExtra("number", phoneNumber);
                                        resultScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(resultScreen);
                                    }
                                }
                            }
                            // Missed call
                            if (previousState == TelephonyManager.CALL_STATE_RINGING) {
                                previousState = state;
                                if (IncomingCallActivity.getAppContext() != null) {
                                    IncomingCallActivity myact = (IncomingCallActivity) IncomingCallActivity.getAppContext();
                                    if (myact != null) {
                                        myact.closeScreen();
                                    }
                                }

                                contactName = getContactName(context, phoneNumber);


                                if (!"no".equals(contactName)) {
                                    //contact missed
                                } else {
                                    //no contact missed
                                    if (allowCall) {
                                        // no number popup
                                        Intent resultScreen = new Intent(context, CallCancelledScreen.class);
                                        resultScreen.putExtra("number", phoneNumber);
                                        resultScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(resultScreen);
                                    }
                                }

                            }
                            break;
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            // Incoming call was picked up or outgoing call
                            callActive = true;
                            lastNumber = incomingNumber;

                            // Recording OFFHOOK here keeps the IDLE branch from posting a
                            // missed-call notification for an answered call.
                            lastCallState = TelephonyManager.CALL_STATE_OFFHOOK;
                            if (!callStarted) {
                                callStarted = true;
                            }
                            previousState = state;
                            break;
                        case TelephonyManager.CALL_STATE_RINGING:
                            //Ringing
                            ringing = true;
                            lastNumber = incomingNumber;
                            previousState = state;
                            callStarted = true;
                            contactName = getContactName(context, phoneNumber);
                            lastCallState = TelephonyManager.CALL_STATE_RINGING;
                            // Resets any rejection left over from an earlier call before this
                            // number is checked.
                            allowCall = true;
                            // show incoming call screen
                            if (PrefsHelper.getBoolean(context, "incoming_key", true)) {
                                if (allowCall) {
                                    // The screen opens 1000 ms later on a timer thread. The list
                                    // checks below run first on this callback, so a rejected
                                    // number already has allowCall false when the timer fires.
                                    final Timer timer = new Timer();
                                    timer.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            Intent pin = new Intent(context, IncomingCallActivity.class);
                                            // Read when the timer fires, after the list checks below.
                                            if (phoneNumber != null && allowCall) {
                                                pin.putExtra("number", phoneNumber);
                                                pin.putExtra("boolval", allowCall);
                                                pin.putExtra("incobol", true);
                                                pin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                context.startActivity(pin);
                                            }
                                            // Ends the thread; each ring makes its own timer.
                                            timer.cancel();

                                        }
                                    }, 1000);

                                }
                            }

                            boolean enableWL = PrefsHelper.getBoolean(context, "key_enable_wl", false);
                            boolean enableBL = PrefsHelper.getBoolean(context, "key_enable_bl", false);
                            List<BlackListModel> blackData = loadBlackList();
                            List<WhiteListModel> whiteData = loadWhiteList();
                            boolean onWhiteList = false;
                            // The white list takes precedence: while it is enabled the black list
                            // is not consulted at all. An empty white list rejects nothing.
                            if (enableWL) {

                                if (whiteData.size() > 0) {
                                    // numbers are compared by their last 9 digits
                                    for (int i = 0; i < whiteData.size(); i++) {
                                        String number = (whiteData.get(i).getNumber());
                                        // Example: "+919876543210" and "09876543210" both reduce
                                        // to "876543210" and match. A stored or incoming number
                                        // shorter than 9 characters is compared whole.
                                        String number1 = number.substring(Math.max(0, number.length() - 9));
                                        String uphone = phoneNumber.substring(Math.max(0, phoneNumber.length() - 9));
                                        if (uphone.equals(number1)) {
                                            onWhiteList = true;
                                        }
                                    }
                                    // Any number with no match in a non-empty white list is ended.
                                    if (!onWhiteList) {
                                        // caller is not on the white list
                                        try {
                                            rejectCall(context);
                                            setResultData(null);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        allowCall = false;
                                    }
                                }
                            } else {
                                if (enableBL) {
                                    // The loop does not stop at a match, so duplicate entries for
                                    // one number call rejectCall once per entry.
                                    for (int i = 0; i < blackData.size(); i++) {
                                        String number = (blackData.get(i).getNumber());
                                        String number1 = number.substring(Math.max(0, number.length() - 9));
                                        String uphone = phoneNumber.substring(Math.max(0, phoneNumber.length() - 9));
                                        if (uphone.equals(number1)) {
                                            try {
                                                rejectCall(context);
                                                setResultData(null);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            allowCall = false;
                                        }
                                    }
                                }
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                // An exception anywhere is printed and the callback returns normally, with the
                // shared state left as it was set up to the failure.
                e.printStackTrace();
            }
        }
    }

    public void showMissedCallNotification(String incomingnumber) {

        // Uses the context stored by onReceive. The fixed id 12345 makes a newer missed call
        // replace the older notification. FLAG_CANCEL_CURRENT with request code 0 replaces the
        // earlier pending intent, so tapping opens NumberSearchActivity with the newest number.
        NotificationCompat.Builder m_notificationBuilder = new NotificationCompat.Builder(context);
        m_notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        Intent resultIntent = new Intent(context, NumberSearchActivity.class).putExtra("mobilenumber", incomingnumber);

        PendingIntent m_contentIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        m_notificationBuilder.setContentIntent(m_contentIntent);
        m_notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        m_notificationBuilder.setContentTitle("Missed call");
        m_notificationBuilder.setContentText(incomingnumber);
        NotificationManager m_notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        m_notificationManager.notify(12345, m_notificationBuilder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each broadcast resets allowCall on this instance. The listener is created and registered
        // only when the static field is still null.
        this.context = context;

        dbHelper = new ListDatabase(context);
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (stateListener == null) {
            stateListener = new CallStateListener();
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            telephony.listen(stateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        allowCall = true;
    }

}
