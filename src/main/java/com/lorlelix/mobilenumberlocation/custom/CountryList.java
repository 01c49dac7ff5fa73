/*
 * Holds a list of CountryModel that has no setter or constructor here, so it stays null until
 * field-level deserialization fills it; toString prints the list.
 */
package com.lorlelix.mobilenumberlocation.custom;

import java.util.List;

public class CountryList {

    private List<CountryModel> countries;

    public List<CountryModel> getCountries() {
        return countries;
    }

    @Override
    public String toString() {
        return "CountryList{" +
                "countries=" + countries +
                '}';
    }
}
