/*
 * Backs a single-choice list of countries with a text filter. The list handed to the constructor
 * is both shown and rewritten by filter, while a private copy keeps every country for later
 * searches. Each row reads "name,code(+calling code)", using the first calling code.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.CountryModel;

import app.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryListAdapter extends ArrayAdapter<CountryModel> {

    Context context;
    LayoutInflater inflater;
    List<CountryModel> filtered;
    private ArrayList<CountryModel> allCountries;

    public CountryListAdapter(Context context, int resource, List<CountryModel> objects) {
        super(context, resource, objects);
        // filtered is the same list object given to the superclass and by the caller, so filter
        // changes the caller's list in place.
        filtered = objects;
        this.context = context;
        inflater = LayoutInflater.from(context);
        allCountries = new ArrayList<>();
        allCountries.addAll(filtered);

        // Each new adapter resets the saved country choice to the first entry.
        PrefsHelper.putInt(this.context, "user_country_index", 0);
    }

    public void filter(String phrase) {
        // Matching is a case-insensitive substring test on the name, the two-letter code and the
        // first calling code; for example "fr" keeps a country named "France" and any country
        // whose code is "FR".
        phrase = phrase.toLowerCase(Locale.getDefault());
        filtered.clear();
        // An empty phrase restores the full set captured at construction.
        if (phrase.length() == 0) {
            filtered.addAll(allCountries);
        } else {
            for (CountryModel wp : allCountries) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(phrase) || wp.getAlpha2Code().toLowerCase(Locale.getDefault()).contains(phrase) || wp.getCallingCodes().get(0).toLowerCase(Locale.getDefault()).contains(phrase)) {
                    filtered.add(wp);
                }
            }
        }
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return filtered.size();
    }

    @Override
    public CountryModel getItem(int position) {
        return filtered.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position in the current filtered list, so it changes whenever the
        // filter does.
        return position;
    }

    @Override
    public View getView(int position, View currentView, ViewGroup parent) {
        if (currentView == null) {
            // A recycled row view is reused, and only its text is replaced.
            currentView = inflater.inflate(R.layout.single_choice_items, null);
        }

        TextView textView = (TextView) currentView.findViewById(R.id.singleitemId);
        String country = getItem(position).getName() + "," + getItem(position).getAlpha2Code() + "(+" + getItem(position).getCallingCodes().get(0) + ")";
        textView.setText(country);
        return currentView;
    }
}
