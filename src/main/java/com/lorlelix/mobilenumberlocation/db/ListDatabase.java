/*
 * Stores black-list and white-list number records in a local SQLite database named mydatabase. On
 * first open it creates three tables, of which the methods here use the two list tables. Each add,
 * list and delete method gets the database from the helper, runs one statement and closes it
 * again. Failures are reported as false or as an empty or partial list rather than thrown. Both
 * list tables require unique numbers, so adding a number that is already stored fails and returns
 * false.
 */
package com.lorlelix.mobilenumberlocation.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorlelix.mobilenumberlocation.custom.BlackListModel;
import com.lorlelix.mobilenumberlocation.custom.WhiteListModel;

import java.util.ArrayList;

public class ListDatabase extends SQLiteOpenHelper {

    public ListDatabase(Context context) {
        super(context, "mydatabase", null, 1);
    }

    // code to add the new BlackListModel Contact
    public boolean addBlackRecord(BlackListModel blcontact) {
        try {
            // On first use getWritableDatabase runs onCreate, so the tables exist before the
            // insert.
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("blnumber", blcontact.getNumber());
            values.put("blname", blcontact.getName());
            values.put("bldate", blcontact.getDate());
            // insert returns the new row id, or -1 on failure, which includes a duplicate blnumber
            // rejected by the UNIQUE constraint. AUTOINCREMENT ids start at 1, so the > 0 test
            // maps success to true and -1 to false.
            int i = (int) db.insert("tableblacklist", null, values);
            // Each method closes the database when done, and the next getWritableDatabase call
            // opens it again.
            db.close();
            if (i > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // code to get the all BlackListModel records
    public ArrayList<BlackListModel> getBlackList() {
        ArrayList<BlackListModel> blackList = new ArrayList<BlackListModel>();
        try {
            // Orders rows newest first by bldate; rows with equal dates come back in no fixed
            // order.
            String selectQuery = "SELECT  * FROM tableblacklist ORDER BY bldate DESC";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // On an empty table moveToFirst returns false, so an empty list is returned.
            if (cursor.moveToFirst()) {
                do {
                    BlackListModel bincontact = new BlackListModel();
                    // Columns are read by position, so this depends on the column order set in
                    // onCreate: blid, blnumber, blname, bldate.
                    bincontact.setId(Integer.parseInt(cursor.getString(0)));
                    bincontact.setNumber(cursor.getString(1));
                    bincontact.setName(cursor.getString(2));
                    // bldate is read as text and parsed. A null date makes parseLong throw, and
                    // the catch then returns the rows gathered so far.
                    bincontact.setDate(Long.parseLong(cursor.getString(3)));
                    blackList.add(bincontact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
            return blackList;
        } catch (Exception e) {
            e.printStackTrace();
            return blackList;
        }
    }

    // code to delete the BlackListModel Contact
    public boolean deleteBlackRecord(int cnt_id) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // delete returns the number of rows removed; an id that matches no row gives 0, which
            // becomes false.
            int i = db.delete("tableblacklist", "blid" + " = ?",
                    new String[]{String.valueOf(cnt_id)});
            db.close();
            if (i > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // code to add the new WhiteListModel Contact
    public boolean addWhiteRecord(WhiteListModel wlcontact) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("wlnumber", wlcontact.getNumber());
            values.put("wlname", wlcontact.getName());
            values.put("wldate", wlcontact.getDate());
            // Same rule as the black list: -1 from a failed insert or a duplicate wlnumber becomes
            // false.
            int i = (int) db.insert("tablewhitelist", null, values);
            db.close();
            if (i > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // code to get the all WhiteListModel records
    public ArrayList<WhiteListModel> getWhiteList() {
        ArrayList<WhiteListModel> wlList = new ArrayList<WhiteListModel>();
        try {
            // Unlike the black list, rows are ordered by wlid descending, so the most recently
            // inserted rows come first whatever wldate holds.
            String selectQuery = "SELECT  * FROM tablewhitelist ORDER BY wlid DESC";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    WhiteListModel wlcontact = new WhiteListModel();
                    // Read by position in the column order wlid, wlnumber, wlname, wldate.
                    wlcontact.setId(Integer.parseInt(cursor.getString(0)));
                    wlcontact.setNumber(cursor.getString(1));
                    wlcontact.setName(cursor.getString(2));
                    wlcontact.setDate(Long.parseLong(cursor.getString(3)));
                    wlList.add(wlcontact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
            return wlList;
        } catch (Exception e) {
            e.printStackTrace();
            return wlList;
        }
    }

    // code to delete the WhiteListModel Contact
    public boolean deleteWhiteRecord(int cnt_id) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            int i = db.delete("tablewhitelist", "wlid" + " = ?",
                    new String[]{String.valueOf(cnt_id)});
            db.close();
            if (i > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_HISTORY_TABLE = "CREATE TABLE tablehistory (id INTEGER PRIMARY KEY AUTOINCREMENT,number TEXT,state TEXT,date INTEGER);";

        // UNIQUE on blnumber makes a second insert of the same number fail. AUTOINCREMENT stops
        // the ids of deleted rows from being reused, so a deleted blid never comes back.
        String CREATE_BLACKLIST_TABLE = "CREATE TABLE tableblacklist (blid INTEGER PRIMARY KEY AUTOINCREMENT,blnumber TEXT UNIQUE,blname TEXT,bldate INTEGER);";

        String CREATE_WHITELIST_TABLE = "CREATE TABLE tablewhitelist (wlid INTEGER PRIMARY KEY AUTOINCREMENT,wlnumber TEXT UNIQUE,wlname TEXT,wldate INTEGER);";

        db.execSQL(CREATE_HISTORY_TABLE);
        db.execSQL(CREATE_BLACKLIST_TABLE);
        db.execSQL(CREATE_WHITELIST_TABLE);
    }

    /**
     * The constructor uses version 1, so this runs only after that number is raised. All three
     * tables are dropped before onCreate makes them again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if exist
        db.execSQL("DROP TABLE IF EXISTS tablehistory");
        db.execSQL("DROP TABLE IF EXISTS tableblacklist");
        db.execSQL("DROP TABLE IF EXISTS tablewhitelist");
        // Create tables again
        onCreate(db);
    }

}
