/*
 * Each test goes through the real search screen. The search helper types a number, clicks search
 * and builds DisplayResultActivity from the intent the search started; rows then reads the text of
 * each row in the result body. setUp registers empty contacts and call log providers and runs
 * AsyncTasks inline, so the database read is finished before the checks.
 */
package com.lorlelix.mobilenumberlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorlelix.mobilenumberlocation.ui.DisplayResultActivity;
import com.lorlelix.mobilenumberlocation.ui.NumberSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The result screen reads the number database that ExDatabase decrypts out of the assets, for the
 * country NumberSearchActivity stores (India on first run) and the number typed there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DisplayResultTest {

    @Before
    public void setUp() {
        HostProviders.register();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A number of a covered series shows name (Unknown), number, operator, state and the map button. */
    @Test
    public void coveredSeriesShowsOperatorStateAndMap() {
        // No country code is typed; with India chosen by default the number row shows it as
        // +919810012345.
        Activity result = search("9810012345");
        // Rows come in this order: name, number, operator, state.
        assertEquals(Arrays.asList("Unknown", "+919810012345", "Airtel", "Delhi"), rows(result));
        assertTrue(result.findViewById(R.id.img_get_map).isShown());
    }

    /** A number no series covers shows the contact's name and the number, without the map button. */
    @Test
    public void uncoveredNumberShowsNameAndNumberOnly() {
        // Stored without a country code, yet the name is expected to be found for the same digits.
        HostProviders.CONTACTS.add(new String[]{"Ravi", "7000012345"});
        Activity result = search("7000012345");
        // Only two rows: with no series match there are no operator and state rows.
        assertEquals(Arrays.asList("Ravi", "+917000012345"), rows(result));
        assertFalse(result.findViewById(R.id.img_get_map).isShown());
    }

    /** United States and Canada numbers are read by their area code. */
    @Test
    public void northAmericanNumberIsReadByAreaCode() {
        NumberSearchActivity search = Robolectric.buildActivity(NumberSearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Opens the country dialog; it is the newest dialog, so getLatestDialog returns it.
        search.findViewById(R.id.btn_countryList).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_search_country)).setText("united states");
        ((ListView) dialog.findViewById(R.id.list)).performItemClick(null, 0, 0);
        // Expected: "2125550123" becomes "+12125550123", and area code 212 gives city New York
        // City and state New York.
        assertEquals(Arrays.asList("Unknown", "+12125550123", "New York City", "New York"), rows(search("2125550123")));
    }

    /** A database stored under an older version is replaced by the shipped one. */
    @Test
    public void olderStoredDatabaseIsReplaced() {
        // The first search makes the database get stored on the device.
        search("9810012345");
        SQLiteDatabase stored = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("samplenumber.db").getPath(), null, 0);
        stored.execSQL("DELETE FROM indiadb");
        // Empties the table and marks the copy with version 6, older than the shipped one.
        stored.setVersion(6);
        stored.close();
        // The emptied table could not give these rows, so matching rows prove the stored copy was
        // replaced.
        assertEquals(Arrays.asList("Unknown", "+919810012345", "Airtel", "Delhi"), rows(search("9810012345")));
    }

    /** Types the number on the search screen, clicks search and starts the screen it asks for. */
    private static Activity search(String number) {
        NumberSearchActivity search = Robolectric.buildActivity(NumberSearchActivity.class).setup().get();
        // Idling before typing lets startup work, such as storing the default country, finish
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) search.findViewById(R.id.editText)).setText(number);
        search.findViewById(R.id.btn_search).performClick();
        Activity result = Robolectric.buildActivity(DisplayResultActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        // Idling after setup lets the result screen's posted work fill the rows.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private static List<String> rows(Activity activity) {
        LinearLayout body = activity.findViewById(R.id.llbody);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < body.getChildCount(); i++) {
            // Every child of llbody must contain a TextView with id tvItemName, or this throws.
            texts.add(((TextView) body.getChildAt(i).findViewById(R.id.tvItemName)).getText().toString());
        }
        return texts;
    }
}
