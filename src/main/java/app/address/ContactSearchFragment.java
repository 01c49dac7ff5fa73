/*
 * Reads every phone row from the contacts provider into contacts each time the view is created,
 * then shows a copy of it through an ArrayAdapter of two-line rows. Each keystroke rebuilds the
 * adapter's contents from the full contacts list. Because the filter never narrows the previous
 * result, deleting characters brings rows back. A tap sends the adapter's item at that position,
 * not the master list's, to NumberSearchActivity.
 */
package app.address;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.ContactModel;
import com.lorlelix.mobilenumberlocation.ui.NumberSearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search tab: the phone's contacts, one row per phone number, filtered by name or number as the
 * user types. A tap opens NumberSearchActivity with that contact filled in.
 */
public class ContactSearchFragment extends BaseAdFragment {

    /**
     * Every contact read at start, the source for every filter; the adapter holds the shown rows.
     */
    private final List<ContactModel> contacts = new ArrayList<>();
    /**
     * Created in onCreateView; filter relies on it, which holds because only the search box's
     * watcher calls filter.
     */
    private ArrayAdapter<ContactModel> contactAdapter;

    public ContactSearchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact_search, container, false);
        // The ad is requested only when online; offline, rootViewGroup stays as inflated.
        if (isNetworkAvailable(getActivity())) {
            loadNativeAd(R.id.rootViewGroup, R.layout.ad_app_install_image, rootView);
        }
        ListView contactListView = rootView.findViewById(R.id.list);
        EditText searchEditText = rootView.findViewById(R.id.edt_search_contact);

        // Must run before the adapter is built, because the adapter starts from a copy of
        // contacts.
        loadContacts();
        // Passing a copy keeps contacts whole, because ArrayAdapter's clear and addAll in filter
        // act on the list it was given and would otherwise empty the master list.
        contactAdapter = new ArrayAdapter<ContactModel>(getActivity(), android.R.layout.simple_list_item_2,
                android.R.id.text1, new ArrayList<>(contacts)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or recycles the row and writes the item's toString into
                // text1; both texts are then overwritten with the name and the number.
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getName());
                ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getNumber());
                return row;
            }
        };
        contactListView.setAdapter(contactAdapter);

        contactListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item is used because position counts only the filtered rows; the
                // putExtra overload taking an object needs ContactModel to be Serializable or
                // Parcelable.
                startActivity(new Intent(getActivity(), NumberSearchActivity.class)
                        .putExtra("key_contact_model", contactAdapter.getItem(position)));
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, deletions included, and passes the whole current text, so
                // each change refilters from scratch.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return rootView;
    }

    /**
     * Reads every phone number with its contact's name, sorted by name. Needs READ_CONTACTS,
     * which StartActivity asks for before the tabs open.
     */
    private void loadContacts() {
        // A recreated view reads the contacts afresh.
        contacts.clear();
        Cursor cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        // A null cursor leaves contacts empty and the list blank.
        if (cursor == null) {
            return;
        }
        // Rows arrive in DISPLAY_NAME ASC order, and adding them in cursor order keeps that order
        // in contacts and in every filtered result.
        while (cursor.moveToNext()) {
            contacts.add(new ContactModel(
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)),
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))));
        }
        cursor.close();
    }

    /**
     * Case-insensitive substring match on the name or the number. An empty phrase shows all.
     */
    private void filter(String phrase) {
        phrase = phrase.toLowerCase(Locale.getDefault());
        List<ContactModel> matches = new ArrayList<>();
        for (ContactModel contact : contacts) {
            // Only the name side is lower-cased. For example, the phrase "AL" becomes "al" and
            // matches the name "Alpha", while the number matches only with the same spacing and
            // symbols as stored.
            if (contact.getName().toLowerCase(Locale.getDefault()).contains(phrase) || contact.getNumber().contains(phrase)) {
                matches.add(contact);
            }
        }
        // clear and addAll each notify the ListView, so the rows change as soon as filter returns.
        contactAdapter.clear();
        contactAdapter.addAll(matches);
    }
}
