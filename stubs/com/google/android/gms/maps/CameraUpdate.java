package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for the map service's camera move (the map library is not part of this build). It
 * carries the position GoogleMap.animateCamera(CameraUpdate) keeps.
 */
public class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
