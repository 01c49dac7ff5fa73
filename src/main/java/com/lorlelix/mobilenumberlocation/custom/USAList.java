/*
 * Wraps a list of UsaModel entries. The accessors are named for countries but read and write the
 * mynumbers field.
 */
package com.lorlelix.mobilenumberlocation.custom;

import java.util.ArrayList;

public class USAList {

    private ArrayList<UsaModel> mynumbers;

    /**
     * Returns the list itself, or null until it is set.
     */
    public ArrayList<UsaModel> getCountries() {
        return mynumbers;
    }

    public void setCountries(ArrayList<UsaModel> countries) {
        this.mynumbers = countries;
    }

    @Override
    public String toString() {
        return "CountryList{" +
                "countries=" + mynumbers +
                '}';
    }
}
