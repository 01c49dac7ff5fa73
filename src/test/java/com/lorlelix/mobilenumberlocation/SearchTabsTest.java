/*
 * Opens the contact search tab and the ISD tab of a freshly built MainActivity through MainTabs
 * and reads their ListViews through the adapters. The contact test loads two contacts through
 * HostProviders and stores India's calling code. A tap on a contact must start
 * NumberSearchActivity with that number stripped of its code. The ISD test checks the full country
 * list, its row format and its filter.
 */
package com.lorlelix.mobilenumberlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.address.ContactSearchFragment;
import app.address.IsdFragment;
import app.prefs.PrefsHelper;

import com.lorlelix.mobilenumberlocation.ui.MainActivity;
import com.lorlelix.mobilenumberlocation.ui.NumberSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The contact search tab and the ISD tab of the real MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTabsTest {

    /**
     * Kept so the test can read which activity the shown tab started.
     */
    private MainActivity main;

    // selects a tab of the main screen and returns its fragment's view
    private View tab(Class<? extends Fragment> type, int position) {
        // A new MainActivity on every call, so the tab loads whatever contacts and preferences
        // exist at that moment.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return MainTabs.open(main, type, position);
    }

    private static String row(ListView list, int position, int id) {
        // Builds the row through getView with no recycled view, so rows are read without laying
        // the list out.
        View row = list.getAdapter().getView(position, null, list);
        // An id of 0 means the row view is itself the TextView, as in the ISD list.
        return ((TextView) (id == 0 ? row : row.findViewById(id))).getText().toString();
    }

    /** The search tab lists the contacts, filters by name or number, and a tap fills the number in. */
    @Test
    public void searchTabFiltersAndOpensTheContact() {
        // HostProviders is registered and the contacts added before the tab is built, so its list
        // is filled from them.
        HostProviders.register();
        // Each entry is a name and number pair; this number has spaces and a +91 prefix.
        HostProviders.CONTACTS.add(new String[]{"Asha Rao", "+91 98765 43210"});
        HostProviders.CONTACTS.add(new String[]{"Vikram", "04422334455"});
        // stored by the country picker before the tabs are ever reached
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "user_country_phone_code", "91");

        View tab = tab(ContactSearchFragment.class, 2);
        ListView list = tab.findViewById(R.id.list);
        // Both contacts are listed before any filter.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Asha Rao", row(list, 0, android.R.id.text1));
        assertEquals("+91 98765 43210", row(list, 0, android.R.id.text2));

        EditText search = tab.findViewById(R.id.edt_search_contact);
        // "0442" matches only the second contact's number.
        search.setText("0442");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Vikram", row(list, 0, android.R.id.text1));
        // "ASHA" finds the first contact by name regardless of case.
        search.setText("ASHA");
        assertEquals(1, list.getAdapter().getCount());

        // Position 0 is the one row the filter left.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NumberSearchActivity.class.getName(), next.getComponent().getClassName());
        // Building the started screen from the exact intent shows how the number arrives.
        NumberSearchActivity numberSearch = Robolectric.buildActivity(NumberSearchActivity.class, next).setup().get();
        assertEquals("9876543210", ((EditText) numberSearch.findViewById(R.id.editText)).getText().toString());
    }

    /** The ISD tab lists every country with its code, and typing filters them. */
    @Test
    public void isdTabListsCodesAndFilters() {
        View tab = tab(IsdFragment.class, 4);
        ListView list = tab.findViewById(R.id.list);
        // The ISD tab lists every country, over 200 rows, without any preference set.
        assertTrue(list.getAdapter().getCount() > 200);
        // Rows read as name, country code and calling code in brackets: "Afghanistan,AF(+93)".
        assertEquals("Afghanistan,AF(+93)", row(list, 0, 0));

        ((EditText) tab.findViewById(R.id.edt_search_country)).setText("india");
        // British Indian Ocean Territory matches too
        assertEquals(2, list.getAdapter().getCount());
        // Matches stay in alphabetical order, so India is the second of the two rows.
        assertEquals("India,IN(+91)", row(list, 1, 0));
    }
}
