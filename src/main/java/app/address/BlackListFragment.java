package app.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PrefsHelper;

import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.BlackListModel;
import com.lorlelix.mobilenumberlocation.db.ListDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Black list tab: adds a named number, lists the stored ones in item_place rows and removes a row
 * from its delete icon. The check box is the "key_enable_bl" switch MyCallReceiver reads.
 */
public class BlackListFragment extends BaseAdFragment {

    private ListDatabase database;
    private List<BlackListModel> blackList = new ArrayList<>();
    private EditText nameField;
    private EditText numberField;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_place, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final BlackListModel item = blackList.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.tv_icon)).setText(item.getName().substring(0, 1).toUpperCase());
            ((TextView) row.findViewById(R.id.tv_name)).setText(item.getName());
            ((TextView) row.findViewById(R.id.tv_number)).setText(item.getNumber());
            row.findViewById(R.id.img_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    database.deleteBlackRecord(item.getId());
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
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        database = new ListDatabase(getActivity());
        ((RecyclerView) rootView.findViewById(R.id.recyclerview)).setAdapter(adapter);
        nameField = rootView.findViewById(R.id.edt_name);
        numberField = rootView.findViewById(R.id.edt_number);

        CheckBox enableBox = rootView.findViewById(R.id.chk_enable);
        enableBox.setText(R.string.list_enable_bl);
        enableBox.setChecked(PrefsHelper.getBoolean(getActivity(), "key_enable_bl", false));
        enableBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.putBoolean(getActivity(), "key_enable_bl", isChecked);
            }
        });

        rootView.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRecord();
            }
        });
        return rootView;
    }

    // reloaded on each resume, so a number the after-call popup added shows on return
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    // an empty field or a number already listed is refused with a message
    private void addRecord() {
        String name = nameField.getText().toString().trim();
        String number = numberField.getText().toString().trim();
        if (name.isEmpty() || number.isEmpty()) {
            Toast.makeText(getActivity(), R.string.list_empty_field, Toast.LENGTH_SHORT).show();
            return;
        }
        BlackListModel model = new BlackListModel();
        model.setName(name);
        model.setNumber(number);
        model.setDate(System.currentTimeMillis());
        if (database.addBlackRecord(model)) {
            nameField.setText("");
            numberField.setText("");
            refresh();
        } else {
            Toast.makeText(getActivity(), R.string.list_duplicate, Toast.LENGTH_SHORT).show();
        }
    }

    private void refresh() {
        blackList = database.getBlackList();
        adapter.notifyDataSetChanged();
    }
}
