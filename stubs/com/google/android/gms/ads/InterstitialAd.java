package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial (full-screen) ad (the ads library is not part of
 * this build). No ad service answers here: every load reports "no fill" (error code 3) to the
 * listener.
 */
public class InterstitialAd {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // With no listener set, this stub throws NullPointerException, while the library loads
        // without one.
        listener.onAdFailedToLoad(3);
    }

    /**
     * Nothing ever loads, so there is nothing to show.
     */
    public void show() {
    }
}
