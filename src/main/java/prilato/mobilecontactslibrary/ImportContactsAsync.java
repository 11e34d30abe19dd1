package prilato.mobilecontactslibrary;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.annotations.Expose;

import prilato.mobilecontactslibrary.Contact.Contact;

import java.util.ArrayList;

/**
 * Loads device contacts off the main thread and hands them to the callback on the main thread.
 */
public class ImportContactsAsync extends AsyncTask<Void, Void, Void> {
    private Activity activity;

    /**
     * Stays null when loading throws, so the callback can receive null instead of a list.
     */
    @Expose
    private ArrayList<Contact> contacts;
    private ICallback client;

    /**
     * AsyncTask class to import contacts from a mobile device
     *
     * @param activity context
     * @param client   iCallback listener class to return the mobile contacts to calling controller
     */
    public ImportContactsAsync(Activity activity, ICallback client) {
        this.activity = activity;
        this.client = client;
    }

    @Override
    protected void onPostExecute(Void result) {
        // return to the calling controller
        client.mobileContacts(contacts);
    }

    @Override
    protected Void doInBackground(Void... nothing) {
        try {
            ImportContacts importContacts = new ImportContacts(activity);
            contacts = importContacts.getContacts();
        } catch (Exception ex) {
            // getMessage may be null, and Log.e rejects a null message, so it is passed through
            // String.valueOf.
            Log.e("TAG_LIB", String.valueOf(ex.getMessage()));
        }

        // Always returns null; the result travels through the contacts field instead.
        return null;
    }

    public interface ICallback {
        /**
         * return the contacts to the calling controller
         *
         * @param contacts arraylist of contacts from mobile
         */
        void mobileContacts(ArrayList<Contact> contacts);
    }
}
