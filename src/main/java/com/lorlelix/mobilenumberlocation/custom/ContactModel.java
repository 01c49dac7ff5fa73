/*
 * Holds a contact's name and number, set once in the constructor and never changed. It is
 * Serializable so a whole instance can be put into an Intent extra.
 */
package com.lorlelix.mobilenumberlocation.custom;

import java.io.Serializable;

/**
 * Serializable, so it can travel as the "key_contact_model" extra.
 */
public class ContactModel implements Serializable {

    private String name;
    private String number;

    public ContactModel(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
