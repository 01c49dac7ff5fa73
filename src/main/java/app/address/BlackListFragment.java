/*
 * Plugs black-list storage and display into NumberListFragment's shared form. createView builds
 * the screen and sets database and recyclerView, then this class attaches its own adapter to that
 * view. Adding goes through addRecord into the database. Every add, delete or resume calls
 * refresh, which reloads the whole list and redraws the adapter.
 */
package app.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.BlackListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Black list tab: lists the stored numbers in item_place rows and removes a row from its delete
 * icon. The check box is the "key_enable_bl" switch MyCallReceiver reads.
 */
public class BlackListFragment extends NumberListFragment {

    /**
     * Replaced, never edited, by refresh; the adapter reads it on every bind, so the list shows
     * nothing until the first onResume.
     */
    private List<BlackListModel> blackList = new ArrayList<>();

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_place, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The row's item is captured final, so its delete click removes exactly that record by
            // id; tv_icon below shows the name's first letter upper-cased, e.g. "alpha" shows "A".
            final BlackListModel item = blackList.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.tv_icon)).setText(item.getName().substring(0, 1).toUpperCase());
            ((TextView) row.findViewById(R.id.tv_name)).setText(item.getName());
            ((TextView) row.findViewById(R.id.tv_number)).setText(item.getNumber());
            row.findViewById(R.id.img_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    database.deleteBlackRecord(item.getId());
                    // Reloads so the deleted row disappears; without it the adapter would keep
                    // drawing the old list.
                    refresh();
                }
            });
        }

        @Override
        public int getItemCount() {
            return blackList.size();
        }
    };

    public BlackListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = createView(inflater, container, R.string.list_enable_bl, "key_enable_bl");
        // Must come after createView, which is where recyclerView is assigned.
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    boolean addRecord(String name, String number, long date) {
        BlackListModel model = new BlackListModel();
        model.setName(name);
        model.setNumber(number);
        model.setDate(date);
        return database.addBlackRecord(model);
    }

    @Override
    void refresh() {
        blackList = database.getBlackList();
        adapter.notifyDataSetChanged();
    }
}
