package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service's media view (the ads library is not part of this build): an empty
 * view that ad layouts can hold.
 */
public class MediaView extends FrameLayout {

    /**
     * Only the layout-inflation constructor exists here, unlike the library.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
