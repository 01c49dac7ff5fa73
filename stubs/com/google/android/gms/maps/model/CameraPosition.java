package com.google.android.gms.maps.model;

/**
 * Stand-in for the map service's camera position (the map library is not part of this build):
 * the point the camera is centred on and its zoom.
 */
public class CameraPosition {

    final LatLng target;
    final float zoom;

    CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static class Builder {

        private LatLng target;
        private float zoom;

        /**
         * Returns nothing, so unlike the real builder's methods these calls can't be chained.
         */
        public void target(LatLng target) {
            this.target = target;
        }

        public void zoom(float zoom) {
            this.zoom = zoom;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom);
        }
    }
}
