package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's video options (the ads library is not part of this build). No
 * video plays here, so the options are not kept.
 */
public class VideoOptions {

    public static class Builder {

        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
