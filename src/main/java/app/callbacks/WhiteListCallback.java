/*
 * Single-method callback that WhiteListFragment implements to delete a row's record and reload.
 */
package app.callbacks;

import com.lorlelix.mobilenumberlocation.custom.WhiteListModel;

public interface WhiteListCallback {

    void onRemove(WhiteListModel item);
}
