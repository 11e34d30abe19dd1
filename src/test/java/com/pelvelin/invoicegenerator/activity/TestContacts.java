/*
 * Serves canned rows for contacts queries in tests. Paths under phone data and email data each
 * return one row holding a single value. Any other path returns one contact with id 7 and a
 * display name. Insert, update, delete and type lookups change nothing and return null or 0.
 */
package com.pelvelin.invoicegenerator.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The device's contacts for the tests (registered for ContactsContract.AUTHORITY): one contact,
 * id 7, "Dora Diaz" with a mobile number and an email.
 */
public class TestContacts extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String path = uri.getPath();
        // Matching on the path prefix also catches phone and email queries that add segments after
        // these paths.
        if (path.startsWith("/data/phones")) {
            return row(projection, "+1 555 0100");
        }
        if (path.startsWith("/data/emails")) {
            return row(projection, "dora@example.com");
        }
        // With no projection, the cursor falls back to the id and display-name columns, which are
        // the two columns this row fills.
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection
                : new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
        MatrixCursor.RowBuilder row = cursor.newRow();
        // Named adds skip columns that are not in the projection, so a caller asking for fewer
        // columns still gets a valid row.
        row.add(ContactsContract.Contacts._ID, 7L);
        row.add(ContactsContract.Contacts.DISPLAY_NAME, "Dora Diaz");
        return cursor;
    }

    private static Cursor row(String[] projection, String value) {
        // The cursor takes the caller's projection but each row holds one value. The projection
        // must therefore have exactly one column, because addRow throws on any other length.
        MatrixCursor cursor = new MatrixCursor(projection);
        cursor.addRow(new Object[]{value});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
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
