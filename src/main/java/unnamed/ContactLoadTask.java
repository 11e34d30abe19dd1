package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.util.Log;

import java.util.ArrayList;

/**
 * Reads the device contacts (id and display name, sorted by name) off the main thread and hands
 * them to the callback on the main thread. A failed read hands on an empty list.
 */
public final class ContactLoadTask extends AsyncTask<Void, Void, ArrayList<ContactLoadTask.Contact>> {
    public Activity activity;
    public ContactLoadCallback callback;

    /** One device contact: its ContactsContract.Contacts id and display name. */
    public static final class Contact {
        public final long id;
        public final String name;

        public Contact(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    @Override
    protected ArrayList<Contact> doInBackground(Void... nothing) {
        ArrayList<Contact> contacts = new ArrayList<>();
        String[] projection = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
        try (Cursor cursor = activity.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                projection, null, null, ContactsContract.Contacts.DISPLAY_NAME + " COLLATE NOCASE")) {
            while (cursor != null && cursor.moveToNext()) {
                contacts.add(new Contact(cursor.getLong(0), cursor.getString(1)));
            }
        } catch (RuntimeException ex) {
            Log.e("ContactLoadTask", "contacts not read", ex);
        }
        return contacts;
    }

    @Override
    protected void onPostExecute(ArrayList<Contact> contacts) {
        callback.onContactsLoaded(contacts);
    }
}
