/*
 * Subclasses differ only in the array they pass. Both fields are fixed at construction, and the
 * fragment is reached through stateListener on every selection.
 */
package app.address;

import android.view.View;
import android.widget.AdapterView;

/**
 * Common part of the CitySelect_* listeners: on a city's selection, shows the code at the same
 * position of that state's code array in the fragment's STD code text.
 */
abstract class CitySelectListener implements AdapterView.OnItemSelectedListener {
    private final StateSelectionListener stateListener;
    private final String[] codes;

    CitySelectListener(StateSelectionListener stateListener, String[] codes) {
        this.stateListener = stateListener;
        this.codes = codes;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes codes directly, so position 2 shows codes[2], the third code; the array
        // needs an entry for every item the city spinner has.
        stateListener.fragment.stdCodeText.setText(codes[position]);
    }

    /**
     * With nothing selected, the last shown code stays as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
