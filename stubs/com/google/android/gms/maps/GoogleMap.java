package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map service's map (the map library is not part of this build). Nothing is
 * drawn: it keeps the markers, camera and map type it is given, and shows a marker's info window
 * by putting the view the app's InfoWindowAdapter builds into the fragment's view.
 */
public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    /**
     * Terrain, hybrid and satellite have other numbers here than in the maps library, where
     * satellite is 2, terrain 3 and hybrid 4.
     */
    public static final int MAP_TYPE_TERRAIN = 2;
    public static final int MAP_TYPE_HYBRID = 3;
    public static final int MAP_TYPE_SATELLITE = 4;

    /**
     * getInfoWindow(Marker) may build the whole window; when it gives null,
     * getInfoContents(Marker) builds it instead.
     */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final ViewGroup view;
    private final UiSettings settings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera;
    private int mapType = MAP_TYPE_NORMAL;
    private InfoWindowAdapter adapter;
    private View infoWindow;

    GoogleMap(ViewGroup view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return settings;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.adapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this);
        markers.add(marker);
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        camera = update.position;
    }

    /**
     * Called by Marker.showInfoWindow(). Replaces any window shown before; without an adapter nothing is shown.
     */
    public void showInfoWindow(Marker marker) {
        // The real map shows a default window with the marker's title and snippet when there is no
        // adapter or view; here nothing new is shown.
        if (adapter == null) {
            return;
        }
        View window = adapter.getInfoWindow(marker);
        if (window == null) {
            window = adapter.getInfoContents(marker);
        }
        view.removeView(infoWindow);
        infoWindow = window;
        if (window != null) {
            view.addView(window);
        }
    }
}
