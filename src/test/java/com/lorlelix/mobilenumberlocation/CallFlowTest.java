/*
 * Drives the call-handling path end to end under Robolectric. A PHONE_STATE broadcast reaches
 * MyCallReceiver, and later call states go through the shadow TelephonyManager. The tests check
 * the incoming popup, calls ended by the lists, the missed-call notification and the after-call
 * screen. Contacts and call log rows come from HostProviders, and ended calls are counted by the
 * Phone registered as the telephony binder service. setUp resets all of these and the receiver's
 * statics before each test, and AsyncTasks run inline so lookups finish at once.
 */
package com.lorlelix.mobilenumberlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.internal.telephony.ITelephony;
import com.lorlelix.mobilenumberlocation.custom.BlackListModel;
import com.lorlelix.mobilenumberlocation.custom.WhiteListModel;
import com.lorlelix.mobilenumberlocation.db.ListDatabase;
import com.lorlelix.mobilenumberlocation.receiver.MyCallReceiver;
import com.lorlelix.mobilenumberlocation.ui.CallCancelledScreen;
import com.lorlelix.mobilenumberlocation.ui.IncomingCallActivity;
import com.lorlelix.mobilenumberlocation.ui.NumberSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import app.prefs.AppUtils;
import app.prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CallFlowTest {

    /** The host's telephony service; counts the calls it was asked to end. */
    public static class Phone extends ITelephony.Default {
        /**
         * Shared by all tests, because PHONE is static; setUp sets it back to 0.
         */
        int ended;

        @Override
        public IBinder asBinder() {
            return new Binder();
        }

        /**
         * Counts the request and reports success; the tests compare ended with how many calls
         * should have been rejected.
         */
        public boolean endCall() {
            ended++;
            return true;
        }
    }

    private static final Phone PHONE = new Phone();
    private static final String CALLER = "+919848012345";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Clears the contact and call lists and registers both providers before any test data is
        // added.
        HostProviders.register();
        ShadowServiceManager.addBinderService(Context.TELEPHONY_SERVICE, ITelephony.class, PHONE);
        // Clearing this static makes TelephonyManager fetch the telephony service again, so the
        // PHONE registered above is found.
        ReflectionHelpers.setStaticField(TelephonyManager.class, "sITelephony", null);
        PHONE.ended = 0;
        // AsyncTasks run on the calling thread, so their results are in place when the next assert
        // runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The receiver keeps its listener and the last call in statics, as a process would.
        ReflectionHelpers.setStaticField(MyCallReceiver.class, "stateListener", null);
        MyCallReceiver.phoneNumber = null;
        // Without these resets, the number and state left by one test would shape the first call
        // of the next.
        MyCallReceiver.lastCallState = 0;
    }

    /** Ringing shows the popup with name, state, operator, last call and logo; idle closes it. */
    @Test
    public void ringingShowsPopupAndIdleClosesIt() throws Exception {
        HostProviders.CONTACTS.add(new String[]{"Ravi", CALLER});
        // The row is {number, type, date, duration, name}; the date is in epoch milliseconds and
        // must show up as the popup's last call.
        HostProviders.CALLS.add(new Object[]{CALLER, 1, 1700000000000L, 30, "Ravi"});
        ring(CALLER);
        // started waits up to two seconds for the popup's intent, because the popup is launched
        // from a timer.
        IncomingCallActivity popup = Robolectric.buildActivity(IncomingCallActivity.class,
                started(IncomingCallActivity.class)).setup().get();

        assertEquals("Ravi", text(popup, R.id.textforname));
        String info = text(popup, R.id.text);
        assertTrue(info, info.contains("State:Andhra Pradesh\nService Provider:Idea"));
        // The expected text is built with the app's own AppUtils.formatDate, so the check holds
        // whatever the locale or time zone.
        assertTrue(info, info.contains("Last call on:" + AppUtils.formatDate(popup, 1700000000000L)));
        ImageView logo = popup.findViewById(R.id.operatorLogo);
        // getCreatedFromResId compares the drawable resource, not pixels.
        assertEquals(R.drawable.idea, shadowOf(logo.getDrawable()).getCreatedFromResId());
        // the answer stays on screen once the lookup ends; only the spinner goes
        assertTrue(logo.isShown() && popup.findViewById(R.id.text).isShown()
                && popup.findViewById(R.id.textforname).isShown());
        assertFalse(popup.findViewById(R.id.progress).isShown());

        state(TelephonyManager.CALL_STATE_IDLE);
        // IDLE alone must finish the popup, with no action from the user.
        assertTrue(popup.isFinishing());

        ring("+919535012345");
        // A fresh popup is built from the newly started intent, so the Airtel line belongs to the
        // second caller and not to the first.
        popup = Robolectric.buildActivity(IncomingCallActivity.class, started(IncomingCallActivity.class)).setup().get();
        assertTrue(text(popup, R.id.text).contains("Service Provider:Airtel"));
    }

    /** Unknown callers: other Indian series from the database, other countries via countrycodes. */
    @Test
    public void popupLooksUpDatabase() throws Exception {
        // Leading 0 and no country code; state and operator are expected to come from the number
        // database.
        ring("09840012345");
        IncomingCallActivity popup = Robolectric.buildActivity(IncomingCallActivity.class,
                started(IncomingCallActivity.class)).setup().get();
        assertEquals("Unknown", text(popup, R.id.textforname));
        assertTrue(text(popup, R.id.text).contains("State:Tamil Nadu\nService Provider:Airtel"));
        state(TelephonyManager.CALL_STATE_IDLE);

        ring("+923001234567");
        popup = Robolectric.buildActivity(IncomingCallActivity.class, started(IncomingCallActivity.class)).setup().get();
        // Exact equality: for a foreign number, name, number, operator and country are each one
        // line, with nothing more.
        assertEquals("Unknown\n+923001234567\nJazz\nPakistan", text(popup, R.id.text));
        state(TelephonyManager.CALL_STATE_IDLE);

        // a country with no table shows no details, not the previous caller's
        ring("+447700900123");
        popup = Robolectric.buildActivity(IncomingCallActivity.class, started(IncomingCallActivity.class)).setup().get();
        // Exact equality again, so a single line left over from the previous caller would fail the
        // test.
        assertEquals("Unknown\n+447700900123", text(popup, R.id.text));
    }

    /** Black list: a match on the last 9 digits is ended, with no popup. White list: only its numbers ring. */
    @Test
    public void listsRejectCalls() throws Exception {
        // Writes to the same list database the receiver reads during the call.
        ListDatabase lists = new ListDatabase(app);
        BlackListModel black = new BlackListModel();
        // Matched on the last 9 digits: "09848012345" and CALLER "+919848012345" both end in
        // "848012345".
        black.setNumber("09848012345");
        lists.addBlackRecord(black);
        // a short code on the list, read first, does not stop the check
        BlackListModel shortCode = new BlackListModel();
        // Only 3 digits, fewer than the 9 compared; its date of 1 makes it the entry read first.
        shortCode.setNumber("121");
        shortCode.setDate(1);
        lists.addBlackRecord(shortCode);
        PrefsHelper.putBoolean(app, "key_enable_bl", true);
        ring(CALLER);
        // Exactly one call ended, and assertNull below shows no popup was started for it.
        assertEquals(1, PHONE.ended);
        assertNull(started(IncomingCallActivity.class));

        WhiteListModel white = new WhiteListModel();
        white.setNumber(CALLER);
        lists.addWhiteRecord(white);
        PrefsHelper.putBoolean(app, "key_enable_wl", true);
        PrefsHelper.putBoolean(app, "incoming_key", false);
        // CALLER is on the white list, so this ring is not ended even though the black list is
        // still enabled and also matches it.
        state(TelephonyManager.CALL_STATE_RINGING, CALLER);
        assertEquals(1, PHONE.ended);
        // a withheld number is not the white-listed caller before it
        state(TelephonyManager.CALL_STATE_RINGING, "");
        assertEquals(2, PHONE.ended);
        state(TelephonyManager.CALL_STATE_RINGING, "+919700012345");
        // A number on neither list is ended while the white list is on.
        assertEquals(3, PHONE.ended);
    }

    /** An unanswered call posts "Missed call", whose tap opens the search with the number. */
    @Test
    public void missedCallNotificationOpensSearch() {
        PrefsHelper.putBoolean(app, "incoming_key", false);
        ring("+919177001234");
        // Ringing that goes straight to idle, with no offhook in between, is the missed call.
        state(TelephonyManager.CALL_STATE_IDLE);

        Notification missed = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(12345);
        assertEquals("Missed call", missed.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent returns the intent wrapped inside the tap's PendingIntent.
        Intent tap = shadowOf(missed.contentIntent).getSavedIntent();
        // on the first launch no code is stored yet
        NumberSearchActivity search = Robolectric.buildActivity(NumberSearchActivity.class, tap).setup().get();
        // The '+' is gone but 91 is kept: "+919177001234" shows as "919177001234".
        assertEquals("919177001234", ((EditText) search.findViewById(R.id.editText)).getText().toString());
        // the number's own digits start with the code, which is stripped once
        search = Robolectric.buildActivity(NumberSearchActivity.class, tap).setup().get();
        // After the first launch stored India's code, 91 is removed once: "919177001234" becomes
        // "9177001234".
        assertEquals("9177001234", ((EditText) search.findViewById(R.id.editText)).getText().toString());
    }

    /** After a call from a number not in contacts comes CallCancelledScreen; a contact gets none. */
    @Test
    public void unknownNumberGetsAfterCallScreen() {
        PrefsHelper.putBoolean(app, "incoming_key", false);
        ring(CALLER);
        state(TelephonyManager.CALL_STATE_OFFHOOK);
        // Ringing, then offhook, then idle is an answered call; the number is not yet in contacts.
        state(TelephonyManager.CALL_STATE_IDLE);
        // getNextStartedActivity removes the intent from the queue, so the asserts below start
        // from an empty queue.
        Intent after = shadowOf(app).getNextStartedActivity();
        CallCancelledScreen screen = Robolectric.buildActivity(CallCancelledScreen.class, after).setup().get();
        assertEquals(CALLER, text(screen, R.id.numberTxt));
        // wide enough that the number and both buttons are not cut
        for (int id : new int[]{R.id.numberTxt, R.id.addtoContactbtn, R.id.blockBtn}) {
            // One line each means none of the three texts wraps at this screen width.
            assertEquals(1, ((TextView) screen.findViewById(id)).getLineCount());
        }

        HostProviders.CONTACTS.add(new String[]{"Ravi", CALLER});
        // a call out once the number is saved: the name is looked up again when it ends
        state(TelephonyManager.CALL_STATE_OFFHOOK);
        state(TelephonyManager.CALL_STATE_IDLE);
        // After an outgoing call the saved contact is found, so no after-call screen starts.
        assertNull(shadowOf(app).getNextStartedActivity());
        state(TelephonyManager.CALL_STATE_RINGING, CALLER);
        state(TelephonyManager.CALL_STATE_OFFHOOK);
        state(TelephonyManager.CALL_STATE_IDLE);
        // An answered incoming call from the saved contact starts no after-call screen either.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Android's way in: the PHONE_STATE broadcast, then the state through the listener. */
    private void ring(String number) {
        // The broadcast reaches the receiver; idling the looper delivers it before the ringing
        // state with the number is set.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        shadowOf(Looper.getMainLooper()).idle();
        state(TelephonyManager.CALL_STATE_RINGING, number);
    }

    private void state(int state) {
        // Passes a null number, as for state changes that carry none.
        state(state, null);
    }

    private void state(int state, String number) {
        // The shadow tells registered listeners about the new state; idling runs what they post on
        // the main thread.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state, number);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup starts from a timer a second after ringing. */
    private Intent started(Class<?> activity) throws InterruptedException {
        // 20 tries of 100 ms allow up to two seconds of real time. Intents for other screens are
        // taken out of the queue and dropped.
        for (int i = 0; i < 20; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(activity.getName())) {
                return intent;
            }
            Thread.sleep(100);
        }
        // listsRejectCalls expects null, which costs the whole two-second wait.
        return null;
    }

    private static String text(android.app.Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
