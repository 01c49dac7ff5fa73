/*
 * Walks the app's start screens under Robolectric as a user reaches them: privacy consent, the
 * country picker, the start screen, number search, the main tabs and settings. Started screens are
 * checked through next(), which takes the next intent the application recorded. pick() runs the
 * picker end to end and stores a country's codes in PrefsHelper, so later screens that show a
 * calling code run it first. idle() drains the main looper, and the polling loops also wait on
 * real time for work that finishes later.
 */
package com.lorlelix.mobilenumberlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorlelix.mobilenumberlocation.ui.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PrefsHelper;

/** The first-commit screens, each reached as the app's start reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Shared by every check of preferences and started activities, since the screens start
     * activities from this application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The first launch stores consent and opens the country picker; the next passes after its delay. */
    @Test
    public void privacyStoresConsentThenPassesThrough() throws Exception {
        // Starts with no stored consent, so the privacy layout is shown.
        PrivacyActivity first = start(PrivacyActivity.class);
        assertEquals(View.VISIBLE, first.findViewById(R.id.privacyLayout).getVisibility());
        first.findViewById(R.id.getstart).performClick();
        // Consent goes to the preferences file named after the package (mode 0, private) under
        // "privacycheck".
        assertTrue(app.getSharedPreferences(app.getPackageName(), 0).getBoolean("privacycheck", false));
        assertEquals(SelectCountryActivity.class.getName(), next());

        // With consent stored, the layout is hidden and the screen moves on by itself after a
        // delay.
        PrivacyActivity again = start(PrivacyActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.privacyLayout).getVisibility());
        // Polls up to 100 rounds of 50 ms (about 5 seconds), idling the main looper each round so
        // posted work runs; it stops as soon as the screen finishes.
        for (int i = 0; i < 100 && !again.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(SelectCountryActivity.class.getName(), next());
    }

    /** country.json fills the list, the toolbar search filters it, and a tap stores the pick. */
    @Test
    public void countryPickerFiltersAndStoresPick() throws Exception {
        // pick returns the number of countries before filtering; more than 200 shows the whole
        // country list loaded.
        assertTrue(pick("France") > 200);
        assertEquals("33", PrefsHelper.getString(app, "user_country_phone_code"));
        assertEquals("FR", PrefsHelper.getString(app, "user_country_code"));
        // a lost cached list leaves the screen empty
        PrefsHelper.putString(app, "country_list", null);
        assertNull(((RecyclerView) start(SelectCountryActivity.class).findViewById(R.id.recyclerview)).getAdapter());
    }

    /** Without the permissions a button asks for consent; with them it opens its screen; back asks for a rating. */
    @Test
    public void startAsksConsentThenOpensScreens() {
        StartActivity activity = start(StartActivity.class);
        // Without the permissions the button opens the consent dialog instead of starting a
        // screen.
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals(app.getString(R.string.consent_header), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // Null here proves nothing was started by the refused click.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Grants the contacts and phone-state permissions, after which the same click goes
        // straight through.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_PHONE_STATE);
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals(NumberSearchActivity.class.getName(), next());
        activity.findViewById(R.id.btnStart).performClick();
        assertEquals(MainActivity.class.getName(), next());

        // Back opens a rating dialog, read by its title, rather than leaving quietly.
        activity.onBackPressed();
        assertEquals("Rate our App!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    /** The country dialog lists and filters the countries, and a pick sets the calling code. */
    @Test
    public void numberSearchCountryDialog() throws Exception {
        // Stores India's calling code first, which the search screen shows as +91.
        pick("India");
        NumberSearchActivity activity = start(NumberSearchActivity.class);
        TextView code = activity.findViewById(R.id.txt_country);
        assertEquals("+91", code.getText().toString());

        activity.findViewById(R.id.btn_countryList).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.list);
        // All countries are listed before any filter is typed.
        assertTrue(list.getCount() > 200);
        ((TextView) dialog.findViewById(R.id.edt_search_country)).setText("france");
        assertEquals(1, list.getCount());
        // Position 0 is the only row left after filtering; a null view is enough for the list's
        // item click listener here.
        list.performItemClick(null, 0, 0);
        assertEquals("+33", code.getText().toString());
        assertEquals("33", PrefsHelper.getString(app, "user_country_phone_code"));
        // The pick also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    /** A handed-over number (a missed call's) arrives without its code; a short one or one with "+" is
     *  refused with its message; a good one opens the result. */
    @Test
    public void numberSearchChecksTheNumber() throws Exception {
        pick("India");
        // The handed-over number carries a +91 prefix, spaces, brackets and a dash.
        Intent intent = new Intent(app, NumberSearchActivity.class).putExtra("mobilenumber", "+91 (98) 765-43210");
        NumberSearchActivity activity = Robolectric.buildActivity(NumberSearchActivity.class, intent).setup().get();
        TextView number = activity.findViewById(R.id.editText);
        View search = activity.findViewById(R.id.btn_search);
        // "+91 (98) 765-43210" shows as "9876543210": the 91 country code and every non-digit are
        // gone.
        assertEquals("9876543210", number.getText().toString());
        search.performClick();
        // getNextStartedActivity removes the intent it returns, so the later null check sees only
        // what the refused searches started.
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(DisplayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("9876543210", result.getStringExtra("mobilenumber"));

        // Two digits are too short and give the invalid-number toast.
        number.setText("12");
        search.performClick();
        assertEquals("Please Enter Valid Mobile Number", ShadowToast.getTextOfLatestToast());
        // A number that still has "+" and the country code gets its own message and is not
        // searched.
        number.setText("+919876543210");
        search.performClick();
        assertEquals("Something wrong! remove country code and try again.", ShadowToast.getTextOfLatestToast());
        // Neither refused search started a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Five tabs open on search; a picked tab gets its pressed icon and its title; the menu opens settings. */
    @Test
    public void mainTabsAndMenu() {
        MainActivity activity = start(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(5, tabs.getTabCount());
        // The search tab at position 2 is selected when the screen opens.
        assertEquals(2, tabs.getSelectedTabPosition());

        tabs.getTabAt(0).select();
        idle();
        // The picked tab shows its pressed icon while the tab it replaced goes back to its normal
        // icon.
        assertEquals(R.drawable.black_list_pres, icon(tabs, 0));
        assertEquals(R.drawable.search_normal, icon(tabs, 2));
        assertEquals(app.getString(R.string.title_blacklist), activity.getTitle().toString());

        // The toolbar menu's settings item opens MySettingsScreen.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(MySettingsScreen.class.getName(), next());
    }

    /** Both switches start checked, and a change is still there on the next visit; Up closes the screen. */
    @Test
    public void settingsStartCheckedAndPersist() {
        // One click unchecks the incoming-call switch, which starts checked.
        start(MySettingsScreen.class).findViewById(R.id.incomcheck).performClick();
        // A new instance reads the stored state, so the unchecked box shows the change persisted.
        MySettingsScreen again = start(MySettingsScreen.class);
        assertFalse(((CheckBox) again.findViewById(R.id.incomcheck)).isChecked());
        // The outgoing switch was not touched and keeps its checked default.
        assertTrue(((CheckBox) again.findViewById(R.id.outcheck)).isChecked());
        // Up (android.R.id.home) finishes the screen.
        shadowOf(again).clickMenuItem(android.R.id.home);
        assertTrue(again.isFinishing());
    }

    /** Runs the country picker as a first start does: searches for the country and taps its row. */
    private int pick(String name) throws Exception {
        SelectCountryActivity activity = start(SelectCountryActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The adapter appears only once the country list is ready; this waits up to 100 rounds of
        // 50 ms, idling the main looper each round.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        // Counted before any search so the caller can see the full list size.
        int all = list.getAdapter().getItemCount();
        MenuItem search = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        // The search view exists only once the action view is expanded; setQuery with false
        // filters without submitting.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery(name, false);
        // A name query must narrow the list to a few rows, so the rows below fit on screen.
        assertTrue(list.getAdapter().getItemCount() < 5);
        // Zero specs are unspecified measure specs; layout then creates the row views to search.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // A query can match more than one country, so only the row whose name equals it exactly is
        // tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.country_name)).getText().toString())) {
                list.getChildAt(i).performClick();
            }
        }
        // The tap finishes the picker and opens StartActivity.
        assertTrue(activity.isFinishing());
        assertEquals(StartActivity.class.getName(), next());
        return all;
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setup() runs create, start and resume before the screen is returned.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Throws a NullPointerException if nothing was started, failing the test.
     */
    private String next() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The tab's custom view must be an ImageView; the shadow reports the drawable resource it was
     * created from.
     */
    private static int icon(TabLayout tabs, int position) {
        return shadowOf(((ImageView) tabs.getTabAt(position).getCustomView()).getDrawable()).getCreatedFromResId();
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as posted listener calls.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
