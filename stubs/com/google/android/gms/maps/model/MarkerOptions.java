package com.google.android.gms.maps.model;

/**
 * Stand-in for the map service's marker description (the map library is not part of this build).
 * GoogleMap.addMarker makes a Marker from it.
 */
public class MarkerOptions {

    BitmapDescriptor icon;
    LatLng position;
    String snippet;
    String title;

    /**
     * These setters return nothing, whereas the real ones return the options for chaining.
     */
    public void icon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void position(LatLng position) {
        this.position = position;
    }

    public void snippet(String snippet) {
        this.snippet = snippet;
    }

    public void title(String title) {
        this.title = title;
    }
}
