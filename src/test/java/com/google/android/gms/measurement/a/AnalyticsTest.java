package com.google.android.gms.measurement.a;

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

    /** The wrapper's calls reach the delegate: what one wrapper sets reads back through another. */
    @Test
    public void valuesSetThroughWrapperReadBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        a_2 first = a_2.a(activity);
        first.a(activity, "Map", "CustomMapActivity");
        first.a("app", "country", "IN");
        first.a("app", "open_map", new Bundle());
        Bundle consent = new Bundle();
        consent.putString("ads", "denied");
        first.a(consent);
        first.a("started");
        first.b("ended");

        a_2 second = a_2.a(activity, "x", "y", "z", null);
        assertEquals(first.b(), second.b());
        assertEquals("Map", second.d());
        assertEquals("CustomMapActivity", second.e());
        assertEquals("IN", second.a("app", "coun", false).get("country"));
        assertEquals(1, second.c("app"));
        assertEquals(1, second.a("app", "open").size());
        second.b("app", "open_map", null);
        assertEquals(0, second.a("app", "open").size());
        assertEquals("denied", second.b(new Bundle()).getString("ads"));
        assertEquals("started", second.c());
        assertEquals("ended", second.f());
    }
}
