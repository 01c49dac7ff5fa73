/*
 * Fills the city spinner of a StdCodeFragment with the cities of whichever entry is picked in its
 * state spinner, and hands later city picks to a matching CitySelect_* listener. The constructor
 * stores 28 pairs of city and STD code arrays, one pair per entry. On each state selection,
 * onItemSelected reads the state spinner's current text and tests it against one fixed string per
 * entry. For each match it builds a new ArrayAdapter over that entry's city array, installs it on
 * the city spinner, and replaces the city spinner's listener with a new CitySelect_* object that
 * is given this instance. Both spinners and the fragment's Activity must exist before the first
 * selection arrives, because every matching block uses them.
 */
package app.address;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * Holds no mutable state: it keeps only the fragment and the arrays given to the constructor. One
 * instance can therefore handle any number of state selections. Each selection creates a new
 * adapter and a new city listener rather than reusing earlier ones, and each listener receives
 * this object instead of copies of the arrays.
 */
class StateSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * Supplies the state spinner whose text is tested, the city spinner that is refilled, and the
     * Activity used as each adapter's Context. All three are read through this reference at the
     * moment of each callback, so whatever the fragment holds then is what gets used, not what it
     * held at construction.
     */
    final StdCodeFragment fragment;
    /**
     * Each line pairs a state's city array with its STD codes array in the same order as
     * the constructor's arguments. The fields are package-private, and every CitySelect_* listener
     * is built with this object, so those listeners can reach both arrays of each pair.
     */
    final String[] andamanCities, andamanCodes;
    final String[] andhraPradeshCities, andhraPradeshCodes;
    final String[] arunachalPradeshCities, arunachalPradeshCodes;
    final String[] assamCities, assamCodes;
    final String[] biharCities, biharCodes;
    final String[] chhattisgarhCities, chhattisgarhCodes;
    final String[] goaCities, goaCodes;
    final String[] delhiCities, delhiCodes;
    final String[] gujaratCities, gujaratCodes;
    final String[] haryanaCities, haryanaCodes;
    final String[] himachalPradeshCities, himachalPradeshCodes;
    final String[] jammuKashmirCities, jammuKashmirCodes;
    final String[] jharkhandCities, jharkhandCodes;
    final String[] karnatakaCities, karnatakaCodes;
    final String[] keralaCities, keralaCodes;
    final String[] madhyaPradeshCities, madhyaPradeshCodes;
    final String[] maharashtraCities, maharashtraCodes;
    final String[] manipurCities, manipurCodes;
    final String[] mizoramCities, mizoramCodes;
    final String[] northEastCities, northEastCodes;
    final String[] orissaCities, orissaCodes;
    final String[] punjabCities, punjabCodes;
    final String[] rajasthanCities, rajasthanCodes;
    final String[] sikkimCities, sikkimCodes;
    final String[] tamilNaduCities, tamilNaduCodes;
    final String[] uttarPradeshCities, uttarPradeshCodes;
    final String[] uttaranchalCities, uttaranchalCodes;
    final String[] westBengalCities, westBengalCodes;

    /**
     * All 56 array parameters share the type String[], so passing them in the wrong order still
     * compiles but attaches one state's list to another state. Arguments alternate between a
     * state's cities and its STD codes, and the arrays are kept by reference, not
     * copied.
     */
    StateSelectionListener(StdCodeFragment fragment, String[] andamanCities, String[] andamanCodes,
                           String[] andhraPradeshCities, String[] andhraPradeshCodes,
                           String[] arunachalPradeshCities, String[] arunachalPradeshCodes,
                           String[] assamCities, String[] assamCodes,
                           String[] biharCities, String[] biharCodes,
                           String[] chhattisgarhCities, String[] chhattisgarhCodes,
                           String[] goaCities, String[] goaCodes,
                           String[] delhiCities, String[] delhiCodes,
                           String[] gujaratCities, String[] gujaratCodes,
                           String[] haryanaCities, String[] haryanaCodes,
                           String[] himachalPradeshCities, String[] himachalPradeshCodes,
                           String[] jammuKashmirCities, String[] jammuKashmirCodes,
                           String[] jharkhandCities, String[] jharkhandCodes,
                           String[] karnatakaCities, String[] karnatakaCodes,
                           String[] keralaCities, String[] keralaCodes,
                           String[] madhyaPradeshCities, String[] madhyaPradeshCodes,
                           String[] maharashtraCities, String[] maharashtraCodes,
                           String[] manipurCities, String[] manipurCodes,
                           String[] mizoramCities, String[] mizoramCodes,
                           String[] northEastCities, String[] northEastCodes,
                           String[] orissaCities, String[] orissaCodes,
                           String[] punjabCities, String[] punjabCodes,
                           String[] rajasthanCities, String[] rajasthanCodes,
                           String[] sikkimCities, String[] sikkimCodes,
                           String[] tamilNaduCities, String[] tamilNaduCodes,
                           String[] uttarPradeshCities, String[] uttarPradeshCodes,
                           String[] uttaranchalCities, String[] uttaranchalCodes,
                           String[] westBengalCities, String[] westBengalCodes) {
        this.fragment = fragment;
        this.andamanCities = andamanCities;
        this.andamanCodes = andamanCodes;
        this.andhraPradeshCities = andhraPradeshCities;
        this.andhraPradeshCodes = andhraPradeshCodes;
        this.arunachalPradeshCities = arunachalPradeshCities;
        this.arunachalPradeshCodes = arunachalPradeshCodes;
        this.assamCities = assamCities;
        this.assamCodes = assamCodes;
        this.biharCities = biharCities;
        this.biharCodes = biharCodes;
        this.chhattisgarhCities = chhattisgarhCities;
        this.chhattisgarhCodes = chhattisgarhCodes;
        this.goaCities = goaCities;
        this.goaCodes = goaCodes;
        this.delhiCities = delhiCities;
        this.delhiCodes = delhiCodes;
        this.gujaratCities = gujaratCities;
        this.gujaratCodes = gujaratCodes;
        this.haryanaCities = haryanaCities;
        this.haryanaCodes = haryanaCodes;
        this.himachalPradeshCities = himachalPradeshCities;
        this.himachalPradeshCodes = himachalPradeshCodes;
        this.jammuKashmirCities = jammuKashmirCities;
        this.jammuKashmirCodes = jammuKashmirCodes;
        this.jharkhandCities = jharkhandCities;
        this.jharkhandCodes = jharkhandCodes;
        this.karnatakaCities = karnatakaCities;
        this.karnatakaCodes = karnatakaCodes;
        this.keralaCities = keralaCities;
        this.keralaCodes = keralaCodes;
        this.madhyaPradeshCities = madhyaPradeshCities;
        this.madhyaPradeshCodes = madhyaPradeshCodes;
        this.maharashtraCities = maharashtraCities;
        this.maharashtraCodes = maharashtraCodes;
        this.manipurCities = manipurCities;
        this.manipurCodes = manipurCodes;
        this.mizoramCities = mizoramCities;
        this.mizoramCodes = mizoramCodes;
        this.northEastCities = northEastCities;
        this.northEastCodes = northEastCodes;
        this.orissaCities = orissaCities;
        this.orissaCodes = orissaCodes;
        this.punjabCities = punjabCities;
        this.punjabCodes = punjabCodes;
        this.rajasthanCities = rajasthanCities;
        this.rajasthanCodes = rajasthanCodes;
        this.sikkimCities = sikkimCities;
        this.sikkimCodes = sikkimCodes;
        this.tamilNaduCities = tamilNaduCities;
        this.tamilNaduCodes = tamilNaduCodes;
        this.uttarPradeshCities = uttarPradeshCities;
        this.uttarPradeshCodes = uttarPradeshCodes;
        this.uttaranchalCities = uttaranchalCities;
        this.uttaranchalCodes = uttaranchalCodes;
        this.westBengalCities = westBengalCities;
        this.westBengalCodes = westBengalCodes;
    }

    /**
     * Ignores its parent, view, position and id arguments and reads the state spinner again
     * instead. The tests are separate if statements, not an else-if chain, so every block whose
     * test passes runs in turn. The city spinner ends up with the adapter and listener from the
     * last passing block. When no test passes, the city spinner keeps whatever adapter and
     * listener it already had.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // String.valueOf turns a null selected item into the text "null", which passes none of the
        // tests below, so a null selection changes nothing. Any other item is compared through its
        // string form, so the tests depend on the exact wording and letter case of the state
        // list's entries.
        String selected = String.valueOf(fragment.stateSpinner.getSelectedItem());
        // contentEquals needs the whole text to equal this string, with matching case. "Andaman
        // And Nicobar Islands" or "andaman and nicobar" would skip this block, while most later
        // blocks only need their string to appear somewhere in the text.
        if (selected.contentEquals("Andaman And Nicobar")) {
            // The adapter is built over the array held in the field, and the spinner rows show its
            // elements as text in the platform simple_spinner_item layout. Because a new adapter
            // is made on every selection, picking the same state twice still replaces the city
            // spinner's adapter.
            ArrayAdapter aa = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, andamanCities);
            // The closed spinner keeps the simple_spinner_item layout given to the constructor,
            // while the open list of cities uses the platform dropdown layout set here.
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa.notifyDataSetChanged();
            // The adapter is installed before the listener is swapped, so by the time this block
            // ends the city spinner shows this entry's cities and holds this entry's listener
            // together.
            fragment.citySpinner.setAdapter(aa);
            // The new listener gets this object rather than the arrays, so it reaches the cities
            // and codes only through the fields stored by the constructor.
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Andaman(this));
        }

        // contains is a case-sensitive substring test. "Andhra Pradesh (AP)" passes it, but
        // "ANDHRA PRADESH" does not. None of the other test strings contains "Andhra Pradesh", so
        // this block overlaps with another only if the text itself names two entries.
        if (selected.contains("Andhra Pradesh")) {
            ArrayAdapter aa2 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, andhraPradeshCities);
            aa2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa2.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa2);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_AndhraPradesh(this));
        }

        // Same four steps as the other blocks: adapter over the cities, dropdown layout, install
        // it, then swap in the entry's own listener class. Only the array and the CitySelect_*
        // class differ from block to block.
        if (selected.contains("Arunachal Pradesh")) {
            ArrayAdapter aa3 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, arunachalPradeshCities);
            aa3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa3.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa3);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_ArunachalPradesh(this));
        }

        // Substring test again, so any state text containing "Assam", with that capital A, selects
        // the assam arrays and CitySelect_Assam.
        if (selected.contains("Assam")) {
            ArrayAdapter aa4 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, assamCities);
            aa4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa4.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa4);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Assam(this));
        }

        // Like the Andaman block, this one uses contentEquals, so only the exact text "Bihar" runs
        // it. "Bihar State" would leave the city spinner unchanged, because no other test string
        // occurs in it either.
        if (selected.contentEquals("Bihar")) {
            ArrayAdapter aa5 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, biharCities);
            aa5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa5.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa5);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Bihar(this));
        }

        // Substring test, so any text containing "Chhattisgarh", spelled this way with this case,
        // selects these arrays.
        if (selected.contains("Chhattisgarh")) {
            ArrayAdapter aa6 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, chhattisgarhCities);
            aa6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa6.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa6);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Chhattisgarh(this));
        }

        // "Goa" is three letters, so any text containing it with that case passes. For example, a
        // text holding both "Goa" and "Gujarat" would run this block and the Gujarat block, and
        // Gujarat's adapter and listener would remain because they are set later.
        if (selected.contains("Goa")) {
            ArrayAdapter aa7 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, goaCities);
            aa7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa7.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa7);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Goa(this));
        }

        // "New Delhi" or "Delhi NCR" both contain "Delhi" and pass this substring test, picking
        // delhiCities and CitySelect_Delhi.
        if (selected.contains("Delhi")) {
            ArrayAdapter aa8 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, delhiCities);
            aa8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa8.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa8);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Delhi(this));
        }

        // Substring test for "Gujarat". The adapter is made from the same Activity context as
        // every other block.
        if (selected.contains("Gujarat")) {
            ArrayAdapter aa9 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, gujaratCities);
            aa9.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa9.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa9);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Gujarat(this));
        }

        // The tested string is "Harayana" as written here, and passing it selects the haryana
        // fields and CitySelect_Harayana. Any state text without that exact letter sequence skips
        // this block.
        if (selected.contains("Harayana")) {
            ArrayAdapter aa10 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, haryanaCities);
            aa10.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa10.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa10);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Harayana(this));
        }

        // Substring test for "Himachal Pradesh". None of the other Pradesh test strings contains
        // it or is contained in it, so it cannot match by overlap with them.
        if (selected.contains("Himachal Pradesh")) {
            ArrayAdapter aa11 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, himachalPradeshCities);
            aa11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa11.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa11);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_HimachalPradesh(this));
        }

        // The test uses a lowercase "and", while the Andaman test uses "And". Because both tests
        // are case-sensitive, each must match the list's wording exactly: "Jammu And Kashmir"
        // fails here.
        if (selected.contains("Jammu and Kashmir")) {
            ArrayAdapter aa12 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, jammuKashmirCities);
            aa12.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa12.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa12);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_JammuKashmir(this));
        }

        // Substring test. Passing it replaces whatever city list and listener an earlier block in
        // this same call installed.
        if (selected.contains("Jharkhand")) {
            ArrayAdapter aa13 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, jharkhandCities);
            aa13.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa13.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa13);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Jharkhand(this));
        }

        // Substring test for "Karnataka", selecting the karnataka arrays and CitySelect_Karnataka.
        if (selected.contains("Karnataka")) {
            ArrayAdapter aa14 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, karnatakaCities);
            aa14.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa14.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa14);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Karnataka(this));
        }

        // Substring test for "Kerala", with the same adapter and listener steps as the other
        // blocks.
        if (selected.contains("Kerala")) {
            ArrayAdapter aa15 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, keralaCities);
            aa15.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa15.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa15);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Kerala(this));
        }

        // "Madhya Pradesh" and "Uttar Pradesh" share only the word "Pradesh", which is never
        // tested on its own. A text naming just one of them therefore runs just one of the two
        // blocks.
        if (selected.contains("Madhya Pradesh")) {
            ArrayAdapter aa16 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, madhyaPradeshCities);
            aa16.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa16.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa16);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_MadhyaPradesh(this));
        }

        // Substring test for "Maharashtra". The city array passed to the adapter is the field
        // itself, so the spinner shows that array's current elements.
        if (selected.contains("Maharashtra")) {
            ArrayAdapter aa17 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, maharashtraCities);
            aa17.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa17.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa17);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Maharashtra(this));
        }

        // Substring test for "Manipur", selecting the manipur arrays.
        if (selected.contains("Manipur")) {
            ArrayAdapter aa18 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, manipurCities);
            aa18.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa18.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa18);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Manipur(this));
        }

        // Substring test for "Mizoram", selecting the mizoram arrays.
        if (selected.contains("Mizoram")) {
            ArrayAdapter aa19 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, mizoramCities);
            aa19.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa19.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa19);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Mizoram(this));
        }

        // "North East" is tested as one entry with its own pair of arrays and its own listener
        // class, CitySelect_NorthEast. It passes for any text containing those two words, with a
        // space and both capitals.
        if (selected.contains("North East")) {
            ArrayAdapter aa20 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, northEastCities);
            aa20.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa20.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa20);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_NorthEast(this));
        }

        // Substring test for "Orissa". A text spelling the name any other way skips this block.
        if (selected.contains("Orissa")) {
            ArrayAdapter aa21 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, orissaCities);
            aa21.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa21.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa21);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Orissa(this));
        }

        // Substring test for "Punjab", selecting the punjab arrays and CitySelect_Punjab.
        if (selected.contains("Punjab")) {
            ArrayAdapter aa22 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, punjabCities);
            aa22.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa22.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa22);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Punjab(this));
        }

        // Substring test for "Rajasthan", selecting the rajasthan arrays.
        if (selected.contains("Rajasthan")) {
            ArrayAdapter aa23 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, rajasthanCities);
            aa23.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa23.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa23);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Rajasthan(this));
        }

        // Substring test for "Sikkim", selecting the sikkim arrays.
        if (selected.contains("Sikkim")) {
            ArrayAdapter aa24 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, sikkimCities);
            aa24.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa24.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa24);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Sikkim(this));
        }

        // Substring test for "Tamil Nadu", with a space and both capitals.
        if (selected.contains("Tamil Nadu")) {
            ArrayAdapter aa25 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, tamilNaduCities);
            aa25.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa25.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa25);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_TamilNadu(this));
        }

        // Substring test for "Uttar Pradesh". "Uttaranchal" does not contain it, because "Uttar"
        // is followed by "anchal" there rather than " Pradesh".
        if (selected.contains("Uttar Pradesh")) {
            ArrayAdapter aa26 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, uttarPradeshCities);
            aa26.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa26.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa26);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_UttarPradesh(this));
        }

        // Runs after the Uttar Pradesh block. A text such as "Uttar Pradesh / Uttaranchal" passes
        // both tests, and the city spinner is left with uttaranchalCities and
        // CitySelect_Uttaranchal.
        if (selected.contains("Uttaranchal")) {
            ArrayAdapter aa27 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, uttaranchalCities);
            aa27.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa27.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa27);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_Uttaranchal(this));
        }

        // As the final block, any match here overrides an earlier match in the same call. A text
        // containing both "Delhi" and "West Bengal" ends up showing the West Bengal cities.
        if (selected.contains("West Bengal")) {
            ArrayAdapter aa28 = new ArrayAdapter<Object>(fragment.getActivity(), android.R.layout.simple_spinner_item, westBengalCities);
            aa28.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aa28.notifyDataSetChanged();
            fragment.citySpinner.setAdapter(aa28);
            fragment.citySpinner.setOnItemSelectedListener(new CitySelect_WestBengal(this));
        }

    }

    /**
     * Left empty, so when the state spinner reports no selection the city spinner keeps the last
     * entry's cities and that entry's CitySelect_* listener.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
