package app.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WhiteListAdapter;
import app.callbacks.WhiteListCallback;
import app.prefs.PrefsHelper;

import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.WhiteListModel;
import com.lorlelix.mobilenumberlocation.db.ListDatabase;

/**
 * White list tab: adds a named number, lists the stored ones and removes a row when
 * WhiteListAdapter reports it. The check box is the "key_enable_wl" switch MyCallReceiver reads.
 */
public class WhiteListFragment extends BaseAdFragment implements WhiteListCallback {

    private ListDatabase database;
    private RecyclerView recyclerView;
    private EditText nameField;
    private EditText numberField;

    public WhiteListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        database = new ListDatabase(getActivity());
        recyclerView = rootView.findViewById(R.id.recyclerview);
        nameField = rootView.findViewById(R.id.edt_name);
        numberField = rootView.findViewById(R.id.edt_number);

        CheckBox enableBox = rootView.findViewById(R.id.chk_enable);
        enableBox.setText(R.string.list_enable_wl);
        enableBox.setChecked(PrefsHelper.getBoolean(getActivity(), "key_enable_wl", false));
        enableBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.putBoolean(getActivity(), "key_enable_wl", isChecked);
            }
        });

        rootView.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRecord();
            }
        });
        refresh();
        return rootView;
    }

    // an empty field or a number already listed is refused with a message
    private void addRecord() {
        String name = nameField.getText().toString().trim();
        String number = numberField.getText().toString().trim();
        if (name.isEmpty() || number.isEmpty()) {
            Toast.makeText(getActivity(), R.string.list_empty_field, Toast.LENGTH_SHORT).show();
            return;
        }
        WhiteListModel model = new WhiteListModel();
        model.setName(name);
        model.setNumber(number);
        model.setDate(System.currentTimeMillis());
        if (database.addWhiteRecord(model)) {
            nameField.setText("");
            numberField.setText("");
            refresh();
        } else {
            Toast.makeText(getActivity(), R.string.list_duplicate, Toast.LENGTH_SHORT).show();
        }
    }

    private void refresh() {
        WhiteListAdapter adapter = new WhiteListAdapter(getActivity(), database.getWhiteList());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRemove(WhiteListModel model) {
        database.deleteWhiteRecord(model.getId());
        refresh();
    }
}
