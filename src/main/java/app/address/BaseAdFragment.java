/*
 * Gives the tab fragments two helpers that pass straight to BaseActivity's static network check
 * and native-ad loader, so subclasses need not reach the activity themselves.
 */
package app.address;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorlelix.mobilenumberlocation.ui.BaseActivity;

/**
 * Base of the tabs that show a native ad.
 */
public class BaseAdFragment extends Fragment {

    public boolean isNetworkAvailable(Context context) {
        return BaseActivity.isNetworkAvailable(context);
    }

    /**
     * Requests a native ad into the view group rootViewGroupId of root, shown in layoutId.
     */
    public void loadNativeAd(int rootViewGroupId, int layoutId, View root) {
        // getActivity() is null while the fragment is detached, so this must run while attached,
        // as it does from onCreateView. root must hold a ViewGroup under rootViewGroupId for the
        // cast.
        BaseActivity.loadNativeAd(getActivity(), (ViewGroup) root.findViewById(rootViewGroupId), layoutId);
    }
}
