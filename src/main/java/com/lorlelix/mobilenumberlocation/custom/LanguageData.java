/*
 * Pairs a language's display name and value with an int photo id. The constructor sets all three,
 * and setters can change them later.
 */
package com.lorlelix.mobilenumberlocation.custom;

public class LanguageData {

    /**
     * These fields are package-private, so classes in this package can read and write them
     * directly without the setters.
     */
    int countryPhotoId;
    String langName;
    String langValue;

    public LanguageData(String name,String value, int photoId)
     {
         this.langName = name;

         this.langValue = value;
         this.countryPhotoId = photoId;
     }

    public int getCountryPhotoId() {
        return countryPhotoId;
    }

    public String getLangName() {
        return langName;
    }

    public String getLangValue() {
        return langValue;
    }

    public void setCountryPhotoId(int countryPhotoId) {
        this.countryPhotoId = countryPhotoId;
    }

    public void setLangName(String langName) {
        this.langName = langName;
    }

    public void setLangValue(String langValue) {
        this.langValue = langValue;
    }
}
