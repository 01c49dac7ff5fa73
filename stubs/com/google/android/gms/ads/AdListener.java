package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (the ads library is not part of this build). No ad
 * service answers here, so the loaders only ever call onAdFailedToLoad.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
