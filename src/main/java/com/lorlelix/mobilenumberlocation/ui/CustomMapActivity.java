/*
 * Shows one phone number's location on a map, with a selectable map type and a custom info window.
 * onCreate loads ads and asks the map fragment for the map asynchronously, and the marker work
 * happens only after onMapReady hands over the map. The marker's position and text come from the
 * intent's NumberModel, name and number, plus the saved country name. The info window adapter
 * reads the marker's title and newline-separated snippet back into its own layout.
 */
package com.lorlelix.mobilenumberlocation.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.prefs.PrefsHelper;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.NumberModel;

public class CustomMapActivity extends BaseActivity implements OnMapReadyCallback {

    private GoogleMap googleMap;
    private SupportMapFragment mapFragment;
    RadioGroup mapTypeGroup;
    NumberModel numberModel;
    String number, name;

    /**
     * Returning the whole view from getInfoWindow makes the map use this layout as the full
     * window, so getInfoContents is not used.
     */
    private void setupInfoWindow() {
        googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

            @Override
            public View getInfoWindow(Marker marker) {
                View v = getLayoutInflater().inflate(R.layout.mapcustominfowindow, null);
                TextView tv_address = (TextView) v.findViewById(R.id.tv_address);
                TextView titletv = (TextView) v.findViewById(R.id.tv_title);
                titletv.setText(marker.getTitle());
                tv_address.setText(marker.getSnippet());
                return v;
            }
        });
    }

    public static float getZoomLevel() {
        float zoomFactor = 2;
        // The log terms cancel: log(2)/log(2) is 1, giving 13 - 1 = 12, returned as 12.0f.
        double zoom = 13 - Math.log(zoomFactor) / Math.log(zoomFactor);
        return (int) zoom;
    }

    /**
     * Must run after onMapReady has set googleMap. The radio group switches the map type live, and
     * any unknown id falls back to the normal map.
     */
    private void setupMap() {
        googleMap.getUiSettings().a(true);
        googleMap.getUiSettings().b(true);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mapTypeGroup = (RadioGroup) findViewById(R.id.myRadioGroup);
        mapTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.normal) {
                    // user checked normal option
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                } else if (checkedId == R.id.terrain) {
                    // user checked terrain option
                    googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                } else if (checkedId == R.id.hybrid) {
                    // user checked hybrid option
                    googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                } else if (checkedId == R.id.satellite) {
                    // user checked satellite option
                    googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                } else {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
            }
        });
        setupInfoWindow();
        if (getIntent() != null) {
            numberModel = (NumberModel) getIntent().getSerializableExtra("key_number_model");
            name = getIntent().getStringExtra("key_name");
            number = getIntent().getStringExtra("mobilenumber");

            // The country is read from preferences rather than from the intent.
            String countryName = PrefsHelper.getString(CustomMapActivity.this, "user_country_name");
            // A missing NumberModel or unparsable lat/lang strings throw here; the trace is
            // printed and the map stays without a marker or camera move.
            try {
                MarkerOptions markerOptions = new MarkerOptions();
                Marker m = null;
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(210.0f));
                markerOptions.position(new LatLng(Double.parseDouble(numberModel.getLat()), Double.parseDouble(numberModel.getLang())));
                // name and number details are read back by the info window
                markerOptions.title(name);
                // Number, operator, state and country are joined with newlines, and the info
                // window shows them in tv_address.
                markerOptions.snippet(number + "\n" + numberModel.getOperatorname() + "\n" + numberModel.getStatename() + "\n" + countryName);
                m = googleMap.addMarker(markerOptions);
                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.target(new LatLng(Double.parseDouble(numberModel.getLat()), Double.parseDouble(numberModel.getLang())));
                builder.zoom(getZoomLevel());
                CameraPosition cp = builder.build();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cp));
                // Opens the window at once, without waiting for a tap.
                m.showInfoWindow();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAdStatus(InterstitialAd ad) {
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Stores the map before setupMap, which reads the field.
        googleMap = map;
        setupMap();
    }

    @Override
    public void onBackPressed() {
        // An interstitial ad is requested before the default back handling closes the screen.
        if (canShowAds(CustomMapActivity.this)) {
            loadInterstitialAd(false);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_map);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (canShowAds(CustomMapActivity.this)) {
            loadNativeAd(R.id.rootViewGroup, R.layout.item_app_install_ad);
            loadInterstitialAd(true);
        }


        // Get the SupportMapFragment and request notification when the map is ready to be used.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.custom_map);
        // The map arrives later through onMapReady; until then googleMap is null.
        mapFragment.getMapAsync(CustomMapActivity.this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored; only the settings item is reported as handled, and
        // every other item returns false.
        super.onOptionsItemSelected(item);
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_settings) {

            try {
                openActivity(MySettingsScreen.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        return false;
    }
}
