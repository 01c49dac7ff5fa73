/*
 * Opens the STD tab of a real MainActivity at API level 35 and picks states and cities by visible
 * text. It checks that the shown code follows the picked city. Each pick goes through select(),
 * which sets the spinner, idles the main looper so the selection listener runs, and confirms the
 * selection took.
 */
package com.lorlelix.mobilenumberlocation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;


import com.lorlelix.mobilenumberlocation.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.address.StdCodeFragment;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StdTabTest {

    /** In the STD tab a state and a city show that city's code; another state swaps the cities. */
    @Test
    public void stateAndCityShowStdCode() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = MainTabs.open(activity, StdCodeFragment.class, 3);
        Spinner states = root.findViewById(R.id.spinner1);
        Spinner cities = root.findViewById(R.id.spinner2);
        TextView code = root.findViewById(R.id.textinstd);

        // The state is picked first, because it fills the city spinner that the next pick
        // searches.
        select(states, "Andhra Pradesh");
        select(cities, "Hyderabad");
        assertEquals("040", code.getText().toString());

        // A new state replaces the city list, so a city from it can be picked and its code shown.
        select(states, "Madhya Pradesh");
        select(cities, "Jabalpur");
        assertEquals("0761", code.getText().toString());

        // Delhi has a single city, selected on its own, so the code shows without a city pick.
        select(states, "Delhi");
        assertEquals(1, cities.getCount());
        assertEquals("Delhi", cities.getSelectedItem());
        assertEquals("011", code.getText().toString());
    }

    private static void select(Spinner spinner, String text) {
        // Selects the last item whose text equals the wanted text; with no match, the assert below
        // fails.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
            }
        }
        // Spinner selection callbacks arrive through the main looper, so idling makes the code
        // field current before the caller reads it.
        idle();
        assertEquals(text, spinner.getSelectedItem().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
