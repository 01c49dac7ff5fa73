/*
 * Drives the black list and white list tabs of a real MainActivity, and the CallCancelledScreen
 * popup, under Robolectric. Each test checks both the rows on screen and what ListDatabase and
 * PrefsHelper hold afterwards. A test opens a tab through tab(), types a name and number with
 * add(), and lays the RecyclerView out with rows() so its rows can be counted. Refusals are read
 * from the latest toast. The popup tests build CallCancelledScreen first and only then open the
 * black list tab, so the tab loads what the popup stored.
 */
package com.lorlelix.mobilenumberlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.address.BlackListFragment;
import app.address.WhiteListFragment;
import app.prefs.PrefsHelper;

import com.lorlelix.mobilenumberlocation.db.ListDatabase;
import com.lorlelix.mobilenumberlocation.ui.CallCancelledScreen;
import com.lorlelix.mobilenumberlocation.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The black list and white list tabs of the real MainActivity, and the after-call popup.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * The same application context the screens use, so ListDatabase and PrefsHelper read here see
     * the storage the screens wrote.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Null at the start of every test, since JUnit makes a new test instance per test method;
     * tab() fills it on first use.
     */
    private MainActivity main;

    // selects a tab of the main screen and returns its fragment's view
    private View tab(Class<? extends Fragment> type, int position) {
        // The activity is built once and then reused, so the repeated tab() calls in one test
        // switch tabs of one screen. In the popup test the first call comes after the popup ran,
        // so the activity is built only after the popup has stored its row.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        return MainTabs.open(main, type, position);
    }

    /**
     * Sets both fields before the click, so the add button sees the pair as typed; each refusal
     * replaces the latest toast that the tests read.
     */
    private static void add(View tab, String name, String number) {
        ((EditText) tab.findViewById(R.id.edt_name)).setText(name);
        ((EditText) tab.findViewById(R.id.edt_number)).setText(number);
        tab.findViewById(R.id.btn_add).performClick();
    }

    // lays the list out so its rows exist as child views
    private static RecyclerView rows(View tab) {
        // A RecyclerView creates child views only when measured and laid out, so without these
        // steps getChildCount stays 0.
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        // Exact 720 by 1280 pixel specs. Only rows that fit in this height become children, so the
        // counts asserted (up to 10 rows) rely on them fitting.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    /**
     * The view must be a TextView, or the cast throws a ClassCastException and the test fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds the popup from an intent carrying the number under the extra "number".
     * FLAG_ACTIVITY_NEW_TASK matches a start from a non-activity context.
     */
    private CallCancelledScreen popup(String number) {
        // as MyCallReceiver starts it after a call from a number not in contacts
        Intent intent = new Intent(app, CallCancelledScreen.class).putExtra("number", number)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setup() runs create, start and resume, so the popup's buttons are wired before the test
        // clicks them.
        return Robolectric.buildActivity(CallCancelledScreen.class, intent).setup().get();
    }

    @Test
    public void whiteListAddsAndRemovesANumber() {
        View tab = tab(WhiteListFragment.class, 1);
        add(tab, "Asha", "9876543210");
        RecyclerView list = rows(tab);
        // One entry gives exactly one row: no ad row appears while the list is this short.
        assertEquals(1, list.getChildCount());
        assertEquals("Asha", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("9876543210", text(list.getChildAt(0), R.id.tv_number));

        // The delete icon inside the row is clicked, not the row itself.
        list.getChildAt(0).findViewById(R.id.img_delete).performClick();
        // rows() lays the list out again, so the count reflects the adapter after the removal.
        assertEquals(0, rows(tab).getChildCount());
        // A fresh ListDatabase on the same context shows that the removal reached storage, not
        // only the view.
        assertTrue(new ListDatabase(app).getWhiteList().isEmpty());
    }

    @Test
    public void whiteListRefusesAnEmptyFieldAShortNumberAndADuplicate() {
        View tab = tab(WhiteListFragment.class, 1);
        // An empty name alone is enough for this refusal, even with a valid number.
        add(tab, "", "9876543210");
        assertEquals("Name and number cannot be empty", ShadowToast.getTextOfLatestToast());
        // shorter than 10 characters, which the after-call popup's block refuses too
        add(tab, "Short", "12345");
        assertEquals("Not a valid number", ShadowToast.getTextOfLatestToast());
        add(tab, "Asha", "9876543210");
        // Same number under a different name: the duplicate check goes by number.
        add(tab, "Ravi", "9876543210");
        assertEquals("Number is already in the list", ShadowToast.getTextOfLatestToast());
        // Only the first of the three valid-looking adds survived, and the refused ones left no
        // row behind.
        assertEquals(1, rows(tab).getChildCount());
        // The earlier entry keeps its name; the duplicate did not overwrite it.
        assertEquals("Asha", text(rows(tab).getChildAt(0), R.id.tv_name));
    }

    @Test
    public void whiteListShowsAndRemovesANinthEntryBesideTheAdRow() {
        View tab = tab(WhiteListFragment.class, 1);
        for (int i = 1; i <= 9; i++) {
            // "987654321" + i gives ten-digit numbers from 9876543211 (i = 1) to 9876543219 (i =
            // 9), each unique, so none is refused as short or duplicate.
            add(tab, "Entry " + i, "987654321" + i);
        }
        // newest first; the ad row at position 8 comes in addition to the nine entries
        RecyclerView list = rows(tab);
        // Nine entries plus one ad row give 10 children. Children 0 to 7 hold entries 9 down to 2,
        // child 8 is the ad row, and child 9 holds entry 1.
        assertEquals(10, list.getChildCount());
        // The oldest number sits below the ad row, in the last child.
        assertEquals("9876543211", text(list.getChildAt(9), R.id.tv_number));

        // Deletes the entry past the ad row, checking that its position maps back to the right
        // stored entry despite the extra row.
        list.getChildAt(9).findViewById(R.id.img_delete).performClick();
        // Eight entries give eight children, so with the list down to eight the ad row no longer
        // shows.
        assertEquals(8, rows(tab).getChildCount());
        // Child 7 is now the oldest remaining entry, 9876543212, confirming entry 1 was the one
        // removed.
        assertEquals("9876543212", text(rows(tab).getChildAt(7), R.id.tv_number));
        // Storage agrees: one of the nine stored entries is gone.
        assertEquals(8, new ListDatabase(app).getWhiteList().size());
    }

    @Test
    public void blackListAddsAndRemovesANumber() {
        View tab = tab(BlackListFragment.class, 0);
        add(tab, "Spam", "9876543210");
        RecyclerView list = rows(tab);
        assertEquals("Spam", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("9876543210", text(list.getChildAt(0), R.id.tv_number));

        list.getChildAt(0).findViewById(R.id.img_delete).performClick();
        assertEquals(0, rows(tab).getChildCount());
        assertTrue(new ListDatabase(app).getBlackList().isEmpty());
    }

    @Test
    public void enableSwitchesReachThePreferencesTheCallReceiverReads() {
        // Both clicks go to the same MainActivity, since tab() reuses it; each click toggles the
        // checkbox from its starting unchecked state.
        tab(BlackListFragment.class, 0).findViewById(R.id.chk_enable).performClick();
        tab(WhiteListFragment.class, 1).findViewById(R.id.chk_enable).performClick();
        // The default false means only a stored true passes.
        assertTrue(PrefsHelper.getBoolean(app, "key_enable_bl", false));
        assertTrue(PrefsHelper.getBoolean(app, "key_enable_wl", false));

        // A second click on the black list switch turns it back off.
        tab(BlackListFragment.class, 0).findViewById(R.id.chk_enable).performClick();
        // The default true means only a stored false passes, so the switch must have written the
        // change.
        assertFalse(PrefsHelper.getBoolean(app, "key_enable_bl", true));
    }

    @Test
    public void popupBlockButtonPutsTheNumberInTheBlackListTab() {
        CallCancelledScreen popup = popup("9876543210");
        // With no name typed, the block button still stores the number and closes the popup.
        popup.findViewById(R.id.blockBtn).performClick();
        assertEquals("Number added in Blacklist", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isFinishing());

        // no name was typed, so the number names the row
        View row = rows(tab(BlackListFragment.class, 0)).getChildAt(0);
        assertEquals("9876543210", text(row, R.id.tv_name));
        assertEquals("9876543210", text(row, R.id.tv_number));
    }

    @Test
    public void popupSaveButtonRefusesAnEmptyName() {
        CallCancelledScreen popup = popup("9876543210");
        // The save button needs a name, so it shows a toast and leaves the popup open instead of
        // finishing.
        popup.findViewById(R.id.addtoContactbtn).performClick();
        assertEquals("Name field should not be empty", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isFinishing());
    }
}
