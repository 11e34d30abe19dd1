package unnamed;

import java.util.ArrayList;

/**
 * Shows the contacts read by ContactLoadTask in the contact list fragment.
 */
public final class ContactLoadCallback {
    public final ContactListFragment fragment;

    public ContactLoadCallback(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    public void onContactsLoaded(ArrayList<ContactLoadTask.Contact> contacts) {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.binding.contactListFragment.setAdapter(new ContactAdapter(fragment.getActivity(), contacts));
    }
}
