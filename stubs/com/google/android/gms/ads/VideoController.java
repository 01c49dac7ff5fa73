package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's video controller of a native ad (the ads library is not part of
 * this build). Only a loaded ad hands one out, and none loads here.
 */
public abstract class VideoController {

    public abstract boolean hasVideoContent();

    public abstract float getAspectRatio();

    public abstract void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
