package com.google.android.gms.maps.model;

/**
 * Stand-in for the map service's coordinate pair (the map library is not part of this build).
 */
public class LatLng {

    final double latitude;
    final double longitude;

    /**
     * Kept as given, whereas the real class clamps latitude and wraps longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
