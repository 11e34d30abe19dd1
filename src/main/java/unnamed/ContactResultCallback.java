/*
 * Handles the result of a contact pick for the client form. When the result is OK and carries
 * data, it queries the contacts provider for the contact's display name and row ID, then looks up
 * a mobile number and an email address for that ID. It copies all three into the form's client and
 * refreshes the binding. Each cursor is closed before the next query opens.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.pelvelin.invoicegenerator.activity.AddClientActivity;

/**
 * The contact picked in the contact list: its name, first mobile number and first email fill the
 * client form. Target is the client form.
 */
public final class ContactResultCallback implements ActivityResultHelper.ResultCallback {
    /**
     * Held as Object and cast to AddClientActivity on each result, so a target of any other type
     * throws ClassCastException.
     */
    public final Object target;

    @Override
    public void onActivityResult(Object result) {
        AddClientActivity client = (AddClientActivity) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        // A cancelled pick leaves the client unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {

            Intent data = activityResult.getData();
            if(data!=null) {
                String Name = "";
                Uri contactUri = data.getData();
                // Reads the display name from the picked contact's own URI; if the cursor has no
                // rows, the name stays the empty string.
                Cursor cursor = client.getContentResolver().query(contactUri, null, null, null, null);
                if (cursor.moveToFirst()) {
                    Name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                }
                cursor.close();

                Cursor cu = client.getContentResolver().query(contactUri, new String[]{ContactsContract.Contacts._ID}, null, null, null);
                String id = new String();

                // The loop body always breaks, so it reads at most the first row's ID; with no
                // rows the ID stays empty.
                while (cu.moveToFirst()) {
                    id = cu.getString(cu.getColumnIndex(ContactsContract.Contacts._ID));
                    break;
                }

                cu.close();
                Log.d("AddClientActivity", "Contact ID: " + id);

                String MobileNo = null;
                // Selects only mobile-type phone rows whose contact ID matches, binding the ID as
                // the single argument; if no such row exists, MobileNo stays null.
                Cursor cur = client.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " + ContactsContract.CommonDataKinds.Phone.TYPE + " = " + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, new String[]{id}, null);
                if (cur.moveToFirst()) {
                    MobileNo = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                cur.close();


                Cursor cu1 = client.getContentResolver().query(contactUri, new String[]{ContactsContract.Contacts._ID}, null, null, null);
                String id1 = new String();
                while (cu1.moveToFirst()) {
                    id1 = cu1.getString(cu1.getColumnIndex(ContactsContract.Contacts._ID));
                    break;
                }
                cu1.close();
                Log.d("AddClientActivity", "Contact ID: " + id1);
                String Email = null;
                // Email rows are matched on contact ID alone, whatever their type; the first row's
                // address is taken, or null when there is none.
                Cursor email = client.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Email.DATA}, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id1}, null);
                if (email.moveToFirst()) {
                    Email = email.getString(email.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                }
                email.close();
                // A missing phone or email is stored as null, replacing any earlier value on the
                // client.
                client.client.setClientName(Name);
                client.client.clientPhone = (MobileNo);
                client.client.clientEmail = (Email);
                // Marks the form as modified after the picked values are copied in, and shows them.
                client.changed = true;
                client.binding.invalidateAll();
            }
        }
    }

    public ContactResultCallback(Object obj) {
        this.target = obj;
    }
}
