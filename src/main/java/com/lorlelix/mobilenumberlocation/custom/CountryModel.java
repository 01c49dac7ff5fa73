/*
 * Holds one country as Gson reads it from country.json: name, alpha-2 code and calling codes, with
 * no setters. getCountry and getCountryCode return the same two fields again, isSuccess reports
 * whether a name was read, and compareTo orders countries by name.
 */
package com.lorlelix.mobilenumberlocation.custom;

import java.util.List;

/**
 * One country of country.json, read by Gson. Sorted by name.
 */
public class CountryModel implements Comparable<CountryModel> {

    private String name;
    private String alpha2Code;
    private List<String> callingCodes;

    public String getName() {
        return name;
    }

    public String getAlpha2Code() {
        return alpha2Code;
    }

    public List<String> getCallingCodes() {
        return callingCodes;
    }

    /**
     * True when the model names a country.
     */
    public boolean isSuccess() {
        return name != null;
    }

    /**
     * The country loaders store these two as the country's name and alpha-2 code.
     */
    public String getCountry() {
        return name;
    }

    public String getCountryCode() {
        return alpha2Code;
    }

    @Override
    public int compareTo(CountryModel other) {
        // Throws NullPointerException when either name is null, so a list can be sorted only if
        // every entry passes isSuccess.
        return name.compareTo(other.name);
    }
}
