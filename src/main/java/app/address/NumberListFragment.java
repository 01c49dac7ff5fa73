/*
 * Subclasses call createView from their onCreateView. It inflates the shared layout, opens the
 * ListDatabase and sets the fields that the subclass and the add button use, so it must run before
 * refresh or add. The subclass supplies addRecord and refresh; add validates the form and calls
 * both, and onResume calls refresh.
 */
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

import app.prefs.PrefsHelper;

import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.db.ListDatabase;

/**
 * The part the black list and white list tabs share (fragment_list): the enable check box saved
 * under enableKey, and the add button, which refuses an empty field, a number shorter than 10
 * characters or a number already listed with a message. The list is reloaded on each resume, so a
 * number added elsewhere (the after-call popup) shows on return.
 */
public abstract class NumberListFragment extends BaseAdFragment {

    /**
     * Set in createView and used by subclasses for their add, delete and reload calls.
     */
    ListDatabase database;
    RecyclerView recyclerView;
    private EditText nameField;
    private EditText numberField;

    /** Stores the record, dated now; false when the number is already listed. */
    abstract boolean addRecord(String name, String number, long date);

    /**
     * Reloads the list from database into recyclerView; called on resume, after a successful add
     * and after a delete.
     */
    abstract void refresh();

    View createView(LayoutInflater inflater, ViewGroup container, int enableText, final String enableKey) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        // A new ListDatabase is made on each view creation, so a recreated view gets its own.
        database = new ListDatabase(getActivity());
        recyclerView = rootView.findViewById(R.id.recyclerview);
        nameField = rootView.findViewById(R.id.edt_name);
        numberField = rootView.findViewById(R.id.edt_number);

        CheckBox enableBox = rootView.findViewById(R.id.chk_enable);
        enableBox.setText(enableText);
        // A missing key reads as false, so the box starts unchecked until the user turns it on.
        enableBox.setChecked(PrefsHelper.getBoolean(getActivity(), enableKey, false));
        enableBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saved at once on each toggle; there is no separate save step.
                PrefsHelper.putBoolean(getActivity(), enableKey, isChecked);
            }
        });

        rootView.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume comes after onCreateView, so database and recyclerView are already set when
        // this runs.
        refresh();
    }

    private void add() {
        // Trimming first means a field holding only spaces counts as empty.
        String name = nameField.getText().toString().trim();
        String number = numberField.getText().toString().trim();
        if (name.isEmpty() || number.isEmpty()) {
            Toast.makeText(getActivity(), R.string.list_empty_field, Toast.LENGTH_SHORT).show();
            return;
        }
        // the call check compares the last 9 digits; the after-call popup's block refuses the same
        if (number.length() < 10) {
            Toast.makeText(getActivity(), R.string.list_invalid_number, Toast.LENGTH_SHORT).show();
            return;
        }
        if (addRecord(name, number, System.currentTimeMillis())) {
            // The fields clear only on success, so after a duplicate the user can still edit what
            // was typed.
            nameField.setText("");
            numberField.setText("");
            refresh();
        } else {
            Toast.makeText(getActivity(), R.string.list_duplicate, Toast.LENGTH_SHORT).show();
        }
    }
}
