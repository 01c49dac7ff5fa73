/*
 * Answers phone-number lookups against a SQLite database reached through ExDatabase.
 * createDatabase must run first to set the database up, then open to obtain the readable handle,
 * before any query method is called. getIsdSeries finds the country whose dialing code starts a
 * number, getCountryDetails scans a per-country table for a prefix match, and getNumberDetails
 * looks up one exact number. Each query returns null when nothing matches.
 */
package app.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lorlelix.mobilenumberlocation.custom.NumberModel;
import com.lorlelix.mobilenumberlocation.db.ExDatabase;

import java.io.IOException;
import java.util.HashMap;

public class PhoneDatabase {

    /**
     * Stays null until open is called; every query reads through it.
     */
    SQLiteDatabase readableDb;
    ExDatabase helper;

    public PhoneDatabase(Context context) {

        helper = new ExDatabase(context);
    }

    public PhoneDatabase createDatabase() {
        try {
            helper.createDataBase();
        } catch (IOException mIOException) {
            // The IOException is turned into an unchecked Error, so callers see no checked
            // exception here.
            throw new Error("UnableToCreateDatabase");
        }
        return this;
    }

    public NumberModel getCountryDetails(String phoneNumberWithCode, String countryName)
            throws Exception {
        NumberModel discoverItem = null;
        try {
            // The table name is the country name with spaces removed plus "db"; for example "New
            // Zealand" reads table NewZealanddb.
            countryName = countryName.replaceAll(" ", "");
            String countryText = "select  *  from " + countryName + "db";

            // United States and Canada are looked up in the same table, by area code
            if (countryName.equalsIgnoreCase("UnitedStates")) {
                countryText = "select  *  from UnitedStatesdb";
            } else {
                if (countryName.equalsIgnoreCase("Canada")) {
                    countryText = "select  *  from UnitedStatesdb";
                }
            }

            Cursor cursor = readableDb.rawQuery(countryText, null);

            if (cursor != null) {
                cursor.moveToNext();
            }

            if (cursor.getCount() > 0) {
                // moveToFirst puts the cursor back on row 0 regardless of the earlier moveToNext.
                cursor.moveToFirst();
                // Every row is checked, and a later match replaces an earlier one, so the last
                // matching row in table order is returned.
                for (int i = 0; i < cursor.getCount(); i++) {
                    if (countryName.equalsIgnoreCase("UnitedStates") || countryName.equalsIgnoreCase("Canada")) {

                        // For the shared table only the first three digits are compared, as an
                        // exact match with column 0; for example "4165550100" for Canada matches a
                        // row whose column 0 is "416". The number needs at least three characters.
                        String firstThree = phoneNumberWithCode.substring(0, 3);

                        if (firstThree.equalsIgnoreCase(cursor.getString(0))) {
                            discoverItem = new NumberModel();
                            discoverItem.setMobilenumber(cursor.getString(0));
                            discoverItem.setOperatorname(cursor.getString(1));
                            discoverItem.setStatename(cursor.getString(2));
                            // Column 3 is not read; columns 4 and 5 go to setLat and setLang.
                            discoverItem.setLat((cursor.getString(4)));
                            discoverItem.setLang((cursor.getString(5)));
                        }
                    } else {
                        // Other countries match when the number starts with column 0, so a row
                        // "98" matches "9876543210".
                        if (phoneNumberWithCode.startsWith(cursor.getString(0))) {

                            discoverItem = new NumberModel();
                            discoverItem.setMobilenumber(cursor.getString(0));
                            discoverItem.setOperatorname(cursor.getString(1));
                            discoverItem.setStatename(cursor.getString(2));
                            discoverItem.setLat((cursor.getString(4)));
                            discoverItem.setLang((cursor.getString(5)));
                        }
                    }
                    cursor.moveToNext();
                }
            }
            cursor.close();

        } catch (Exception exception) {
            throw exception;
        }
        return discoverItem;
    }

    public HashMap<String, String> getIsdSeries(String phoneNumWithCountryCode) throws Exception {
        HashMap<String, String> countryData = null;
        try {
            String countryText = "select  *  from countrycodes";
            Cursor cursor = readableDb.rawQuery(countryText, null);
            if (cursor != null) {
                cursor.moveToNext();
            }

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {

                    // Column 1 holds the dialing code and column 0 the country. The last row whose
                    // code prefixes the number wins, not the longest code: with rows "4" then
                    // "44", the number "4420" maps to "44", but with "44" listed first and "4"
                    // later it maps to "4".
                    if (phoneNumWithCountryCode.startsWith(cursor.getString(1))) {
                        countryData = new HashMap<>();
                        countryData.put("country", cursor.getString(0));
                        countryData.put("countrycode", cursor.getString(1));
                    }
                    cursor.moveToNext();
                }
            }
            cursor.close();

        } catch (SQLException exception) {
            throw exception;
        }
        return countryData;
    }

    public PhoneDatabase open() throws SQLException {
        try {
            helper.openDataBase();
            // The helper is opened and closed once before the readable handle used by the queries
            // is fetched.
            helper.close();
            readableDb = helper.getReadableDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }
        return this;
    }

    public NumberModel getNumberDetails(String phoneNumWithCountryCode, String countryName)
            throws Exception {
        NumberModel discoverItem = null;
        try {

            // The number is bound as a query parameter and must equal the mobilenumber column
            // exactly; unlike getCountryDetails, the country name keeps its spaces here.
            String countryText = "select  *  from " + countryName + "db" + " where mobilenumber=?";
            Cursor cursor = readableDb.rawQuery(countryText, new String[]{String.valueOf(phoneNumWithCountryCode)});
            if (cursor != null) {
                cursor.moveToNext();
            }

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                // Only the first matching row is read.
                discoverItem = new NumberModel();

                discoverItem.setMobilenumber(cursor.getString(0));
                discoverItem.setOperatorname(cursor.getString(1));
                discoverItem.setStatename(cursor.getString(2));
                discoverItem.setLat((cursor.getString(4)));
                discoverItem.setLang((cursor.getString(5)));
            }
            cursor.close();


        } catch (Exception exception) {
            throw exception;
        }
        return discoverItem;
    }

}
