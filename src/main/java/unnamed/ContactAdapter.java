/*
 * Lists the device contacts by name and, on a tap, returns the chosen contact to the launching
 * screen as a content uri. The list comes from the constructor and is read by position both when
 * binding a row and when handling a tap.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.databinding.ContactListBinding;

import java.util.ArrayList;

/**
 * The device contacts, one name per row. A tap returns the contact's uri to the client form
 * (RESULT_OK, read by ContactResultCallback) and closes the list.
 */
public final class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {
    public final Activity activity;
    public final ArrayList<ContactLoadTask.Contact> contacts;

    public ContactAdapter(Activity activity, ArrayList<ContactLoadTask.Contact> contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    public int getItemCount() {
        // When built by ContactLoadCallback the list is never null, because ContactLoadTask hands
        // on an empty list after a failed read; an empty list shows no rows.
        return contacts.size();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(activity).inflate(R.layout.contact_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.binding.contactName.setText(contacts.get(position).name);
    }

    public final class ContactViewHolder extends RecyclerView.ViewHolder {
        public final ContactListBinding binding;

        public ContactViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(v -> {
                ContactLoadTask.Contact contact = contacts.get(getAdapterPosition());
                // The uri is the Contacts content uri with the contact id appended as its last
                // path segment; for example, id 42 gives CONTENT_URI followed by /42, which the
                // caller can query for that contact.
                activity.setResult(Activity.RESULT_OK, new Intent()
                        .setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.id)));
                // Finishing right after setResult delivers the uri to the screen that launched
                // this list.
                activity.finish();
            });
        }
    }
}
