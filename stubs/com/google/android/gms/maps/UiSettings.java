package com.google.android.gms.maps;

/**
 * Stand-in for the map service's settings object that GoogleMap.getUiSettings() gives (the map library is not
 * part of this build). It only keeps the two switches it is given.
 */
public class UiSettings {

    private boolean a;
    private boolean b;

    public void a(boolean enabled) {
        a = enabled;
    }

    public void b(boolean enabled) {
        b = enabled;
    }
}
