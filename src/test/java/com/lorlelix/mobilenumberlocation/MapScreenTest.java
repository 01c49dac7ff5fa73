/*
 * Opens CustomMapActivity with a NumberModel, a number and a name as extras, at API level 35 under
 * Robolectric. It checks the marker window's title and its multi-line address, then reads the
 * GoogleMap from the map fragment to see that the satellite button changes the map type.
 */
package com.lorlelix.mobilenumberlocation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.lorlelix.mobilenumberlocation.custom.NumberModel;
import com.lorlelix.mobilenumberlocation.ui.CustomMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MapScreenTest {

    /**
     * Opened with DisplayResultActivity's extras, the marker's window shows the name and the number
     * details; a map-type button changes the map's type.
     */
    @Test
    public void markerWindowShowsNumberAndRadioSetsMapType() {
        // The country name comes from this preference rather than from the model, and ends the
        // address text below.
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "user_country_name", "India");
        // Latitude and longitude are given as strings on the model; together with operator and
        // state they feed the marker window.
        NumberModel model = new NumberModel();
        model.setLat("28.61");
        model.setLang("77.20");
        model.setOperatorname("Airtel");
        model.setStatename("Delhi");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomMapActivity.class)
                .putExtra("key_number_model", model).putExtra("mobilenumber", "9876543210")
                .putExtra("key_name", "Ravi");
        CustomMapActivity activity = Robolectric.buildActivity(CustomMapActivity.class, intent).setup().get();

        assertEquals("Ravi", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The lines are the number, operator, state and stored country, joined by newlines in that
        // order.
        assertEquals("9876543210\nAirtel\nDelhi\nIndia",
                ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());

        // A one-slot array lets the lambda hand out the map, since a lambda cannot assign a local
        // variable. The reads below need the callback to have run by the time getMapAsync returns,
        // or map[0] is null.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.custom_map))
                .getMapAsync(m -> map[0] = m);
        // The map starts as the normal type before any button is pressed.
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map[0].getMapType());
        // Clicking the satellite option switches the same map instance to the satellite type.
        activity.findViewById(R.id.satellite).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map[0].getMapType());
    }
}
