package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for the map service's camera move factory (the map library is not part of this build).
 */
public class CameraUpdateFactory {

    /**
     * Works at any time, whereas the real factory fails before the maps library is initialized.
     */
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
