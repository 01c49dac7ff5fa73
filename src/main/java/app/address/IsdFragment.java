/*
 * Builds the country list by parsing JSON with Gson into CountryList, sorting its countries, and
 * handing them to CountryListAdapter. The search box then passes each change to the adapter's own
 * filter. The JSON is read from preferences first, so a cached list takes precedence over the
 * bundled asset.
 */
package app.address;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.CountryList;

import app.adapter.CountryListAdapter;
import app.prefs.AppUtils;
import app.prefs.PrefsHelper;

import java.util.Collections;

/**
 * ISD tab: every country with its calling code, from the list cached under "country_list" or,
 * before anything is cached, from country.json. Typing filters by name, ISO code or code.
 */
public class IsdFragment extends BaseAdFragment {

    /**
     * Assigned only when parsing succeeds; the watcher that uses it is added after that point.
     */
    private CountryListAdapter countryAdapter;

    public IsdFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.langugae_list, container, false);
        ListView countryListView = rootView.findViewById(R.id.list);
        EditText searchEditText = rootView.findViewById(R.id.edt_search_country);

        try {
            // PrefsHelper.getString gives null when nothing was stored, which is what triggers the
            // fall-back to the asset.
            String json = PrefsHelper.getString(getActivity(), "country_list");
            if (json == null) {
                json = AppUtils.readAssetFile(getActivity().getAssets(), "country.json");
            }
            CountryList countryList = new Gson().fromJson(json, CountryList.class);
            // The cached list is stored sorted; sorting here gives country.json the same order.
            Collections.sort(countryList.getCountries());
            countryAdapter = new CountryListAdapter(getActivity(), R.layout.single_choice_items, countryList.getCountries());
            countryListView.setAdapter(countryAdapter);
        } catch (Exception e) {
            // Failures are only printed; the tab then shows an empty list.
            e.printStackTrace();
            // Returning here skips adding the text watcher; countryAdapter is still null, so every
            // keystroke would otherwise fail.
            return rootView;
        }

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is passed each time, not just the changed part.
                countryAdapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return rootView;
    }
}
