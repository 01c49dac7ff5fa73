/*
 * register clears both static lists and installs Contacts and Calls under the contacts and call
 * log authorities. Tests therefore fill the lists after register and before the code queries. Each
 * query builds a fresh MatrixCursor from the current lists, and Base answers every write with
 * nothing done.
 */
package com.lorlelix.mobilenumberlocation;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host's contacts and call log providers: each query answers from the lists
 * below, whatever its projection or selection. Call register() in @Before.
 */
public class HostProviders {

    /** {name, number}; a phone_lookup query keeps the rows whose number matches its last segment. */
    public static final List<String[]> CONTACTS = new ArrayList<>();
    /** {number, type, date, duration, name}, in the order the queries return them. */
    public static final List<Object[]> CALLS = new ArrayList<>();

    public static void register() {
        // The lists are static, so clearing here keeps one test's rows from reaching the next.
        CONTACTS.clear();
        CALLS.clear();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(Calls.class, CallLog.AUTHORITY);
    }

    public static class Contacts extends Base {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // number and data1 both carry the contact's number, and _id is the list index plus
            // one, so the first contact is 1.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "number", "data1"});
            // Throws if the uri has no path segments; any uri other than phone_lookup returns
            // every contact.
            boolean lookup = uri.getPathSegments().get(0).equals("phone_lookup");
            for (int i = 0; i < CONTACTS.size(); i++) {
                String[] c = CONTACTS.get(i);
                // PhoneNumberUtils.compare matches numbers by their digits in a loose way rather
                // than by exact string equality.
                if (!lookup || PhoneNumberUtils.compare(c[1], uri.getLastPathSegment())) {
                    cursor.addRow(new Object[]{i + 1, c[0], c[1], c[1]});
                }
            }
            return cursor;
        }
    }

    public static class Calls extends Base {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "number", "type", "date", "duration", "name"});
            for (int i = 0; i < CALLS.size(); i++) {
                Object[] c = CALLS.get(i);
                // Rows keep list order; the projection, selection and sort arguments are ignored.
                cursor.addRow(new Object[]{i + 1, c[0], c[1], c[2], c[3], c[4]});
            }
            return cursor;
        }
    }

    abstract static class Base extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type, no inserted row, and 0 rows deleted or updated.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
