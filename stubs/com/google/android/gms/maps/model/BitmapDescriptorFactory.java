package com.google.android.gms.maps.model;

/**
 * Stand-in for the map service's marker image factory (the map library is not part of this
 * build).
 */
public class BitmapDescriptorFactory {

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
