package com.google.android.gms.maps;

/**
 * Stand-in for the map service's ready callback (the map library is not part of this build).
 * SupportMapFragment calls it once the map exists.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap map);
}
