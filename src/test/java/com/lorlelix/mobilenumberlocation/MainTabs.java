/*
 * Selects a tab of MainActivity by position, lets the main looper run the resulting fragment
 * change, then returns the view of the first attached fragment of the asked class. It throws
 * AssertionError when no such fragment is attached.
 */
package com.lorlelix.mobilenumberlocation;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lorlelix.mobilenumberlocation.ui.MainActivity;

/** Selects a tab of the main screen, as a tap on it does, and returns its fragment's view. */
final class MainTabs {

    static View open(MainActivity main, Class<? extends Fragment> type, int position) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(position).select();
        // Tab selection commits its fragment change through the main looper; idling runs it, so
        // the fragment list below is current.
        shadowOf(getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }
}
