package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/**
 * Stand-in for the map service's marker (the map library is not part of this build). It keeps
 * what its MarkerOptions held when it was added, and the map it was added to.
 */
public class Marker {

    private final GoogleMap map;
    private final BitmapDescriptor icon;
    private final LatLng position;
    private final String snippet;
    private final String title;

    public Marker(MarkerOptions options, GoogleMap map) {
        this.map = map;
        this.icon = options.icon;
        this.position = options.position;
        this.snippet = options.snippet;
        this.title = options.title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTitle() {
        return title;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }
}
