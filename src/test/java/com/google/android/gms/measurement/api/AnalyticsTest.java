/*
 * Runs under Robolectric on SDK 35 to check that two AppMeasurementSdk instances share one client.
 * Screen, user property, conditional property and consent are set through the first instance and
 * read back through the second.
 */
package com.google.android.gms.measurement.api;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AnalyticsTest {

    /** The wrapper's calls reach the client: what one wrapper sets reads back through another. */
    @Test
    public void valuesSetThroughWrapperReadBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AppMeasurementSdk first = AppMeasurementSdk.getInstance(activity);
        first.setCurrentScreen(activity, "Map", "CustomMapActivity");
        first.setUserProperty("app", "country", "IN");
        Bundle property = new Bundle();
        property.putString("origin", "app");
        property.putString("name", "open_map");
        first.setConditionalUserProperty(property);
        Bundle consent = new Bundle();
        consent.putString("ads", "denied");
        first.performAction(consent);

        // Obtained with a different overload and extra arguments, yet the asserts expect it to see
        // the same state as the first instance.
        AppMeasurementSdk second = AppMeasurementSdk.getInstance(activity, "x", "y", "z", null);
        assertEquals(first.getAppInstanceId(), second.getAppInstanceId());
        assertEquals("Map", second.getCurrentScreenName());
        assertEquals("CustomMapActivity", second.getCurrentScreenClass());
        // The prefix "coun" is enough to return the property "country" set above for origin "app".
        assertEquals("IN", second.getUserProperties("app", "coun", false).get("country"));
        // The prefix "open" matches the property named "open_map", so exactly one is expected.
        assertEquals(1, second.getConditionalUserProperties("app", "open").size());
        // Cleared by its name with null origin and null extra; the next count must drop to 0.
        second.clearConditionalUserProperty("open_map", null, null);
        assertEquals(0, second.getConditionalUserProperties("app", "open").size());
        // An empty bundle asks for the current value, and the consent set by performAction through
        // the first instance is expected back.
        assertEquals("denied", second.performActionWithResponse(new Bundle()).getString("ads"));
    }
}
