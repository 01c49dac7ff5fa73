/*
 * Holds one blacklist entry: an int id, the number, a name and a long date, each read and written
 * through its own getter and setter, with no checks or defaults beyond Java's.
 */
package com.lorlelix.mobilenumberlocation.custom;

/**
 * One row of the blacklist table.
 */
public class BlackListModel {

    private int id;
    private String number;
    private String name;
    /**
     * Nothing here assigns a default, so an entry built without setDate keeps 0.
     */
    private long date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
