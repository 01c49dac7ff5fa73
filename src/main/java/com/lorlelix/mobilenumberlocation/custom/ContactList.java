/*
 * Holds an API key, a last id and a list of ContactModel entries behind plain getters and setters,
 * with no checks.
 */
package com.lorlelix.mobilenumberlocation.custom;

import java.util.ArrayList;

public class ContactList {

    private String apiKey;
    private long lastId;
    private ArrayList<ContactModel> contacts;

    public String getApiKey() {
        return apiKey;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up here; it is null
     * until setContacts is called.
     */
    public ArrayList<ContactModel> getContacts() {
        return contacts;
    }

    public long getLastId() {
        return lastId;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setContacts(ArrayList<ContactModel> contacts) {
        this.contacts = contacts;
    }

    public void setLastId(long lastId) {
        this.lastId = lastId;
    }

    @Override
    public String toString() {
        // lastId is not printed, so two objects that differ only in that value print the same
        // text.
        return "ContactList{" +
                "apiKey='" + apiKey + '\'' +
                ", contacts=" + contacts +
                '}';
    }
}
