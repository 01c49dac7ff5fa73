package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request (the ads library is not part of this build). It carries
 * nothing, since no ad service receives it.
 */
public class AdRequest {
}
