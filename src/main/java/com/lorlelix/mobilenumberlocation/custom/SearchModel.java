/*
 * Holds one history entry: an int id, a number, a state text and a long date. The fields are
 * public and can also be reached through getters and setters.
 */
package com.lorlelix.mobilenumberlocation.custom;

public class SearchModel {

    public int _id;
    public String _historynumber;
    public String _historystate;
    /**
     * The date is a long, and nothing in this class fixes its unit.
     */
    public long _date;

    public SearchModel() {
    }

    /**
     * This constructor leaves _id at its default of 0.
     */
    public SearchModel(String HistoryNumber, String HistoryState, long d) {
        this._historynumber = HistoryNumber;
        this._historystate = HistoryState;
        this._date = d;
    }

    /**
     * Works like the three-argument form but also sets _id; the hName argument is stored in
     * _historystate.
     */
    public SearchModel(int _id, String HistoryNumber, String hName, long date) {
        this._id = _id;
        this._historynumber = HistoryNumber;
        this._historystate = hName;
        this._date = date;
    }

    public long getDate() {
        return _date;
    }

    public void setDate(long Date) {
        this._date = Date;
    }

    public String getHistoryState() {
        return _historystate;
    }

    public void setHistoryState(String hState) {
        this._historystate = hState;
    }

    public int getID() {
        return _id;
    }

    public void setID(int _id) {
        this._id = _id;
    }

    public String getNumber() {
        return _historynumber;
    }

    public void setNumber(String hnumber) {
        this._historynumber = hnumber;
    }
}
