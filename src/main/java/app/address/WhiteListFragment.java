/*
 * Fills NumberListFragment's shared form with white-list storage. addRecord writes a
 * WhiteListModel, and refresh builds a new WhiteListAdapter on every reload with this fragment
 * registered as the removal callback.
 */
package app.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.WhiteListAdapter;
import app.callbacks.WhiteListCallback;

import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.WhiteListModel;

/**
 * White list tab: lists the stored numbers through WhiteListAdapter and removes a row when the
 * adapter reports it. The check box is the "key_enable_wl" switch MyCallReceiver reads.
 */
public class WhiteListFragment extends NumberListFragment implements WhiteListCallback {

    public WhiteListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return createView(inflater, container, R.string.list_enable_wl, "key_enable_wl");
    }

    @Override
    boolean addRecord(String name, String number, long date) {
        WhiteListModel model = new WhiteListModel();
        model.setName(name);
        model.setNumber(number);
        model.setDate(date);
        return database.addWhiteRecord(model);
    }

    @Override
    void refresh() {
        // A fresh adapter is built each time rather than updated, so the listener must be set
        // again on every refresh.
        WhiteListAdapter adapter = new WhiteListAdapter(getActivity(), database.getWhiteList());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRemove(WhiteListModel model) {
        // Deletes by id, then reloads so the removed row leaves the list.
        database.deleteWhiteRecord(model.getId());
        refresh();
    }
}
