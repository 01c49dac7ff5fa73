package com.google.android.gms.maps.model;

/**
 * Stand-in for the map service's marker image (the map library is not part of this build). No
 * image is drawn; it keeps the hue it was made with.
 */
public class BitmapDescriptor {

    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
