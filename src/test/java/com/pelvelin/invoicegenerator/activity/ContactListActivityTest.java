/*
 * Exercises contact import into the client form, with TestContacts registered as the contacts
 * provider and the read permission granted up front.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;

import com.pelvelin.invoicegenerator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ContactListFragment;

/** Import from contacts: the client form asks for the permission, lists the contacts, the pick fills it. */
@RunWith(RobolectricTestRunner.class)
public class ContactListActivityTest {

    @Test
    public void thePickedDeviceContactFillsTheClientForm() throws Exception {
        Screens.freshDb();
        // TestContacts answers queries under the contacts authority.
        Robolectric.setupContentProvider(TestContacts.class, ContactsContract.AUTHORITY);
        // Granting READ_CONTACTS beforehand lets the import click get past the permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AddClientActivity form = Robolectric.buildActivity(AddClientActivity.class).setup().get();
        form.binding.importContact.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The import click starts ContactListActivity, and the list is built from that same
        // intent.
        Intent open = shadowOf(form).getNextStartedActivity();
        assertEquals(ContactListActivity.class.getName(), open.getComponent().getClassName());

        ContactListActivity list = Robolectric.buildActivity(ContactListActivity.class, open).setup().get();
        ContactListFragment fragment = (ContactListFragment) list.getSupportFragmentManager().findFragmentById(R.id.root_container);
        // The adapter appears once the contacts load, so the test waits for it before tapping row
        // 0.
        Screens.idleUntil(() -> fragment.binding.contactListFragment.getAdapter() != null);
        Screens.row(fragment.binding.contactListFragment, 0).performClick();
        assertTrue(list.isFinishing());

        // The list's result code and intent are relayed to the form, which fills the name, phone
        // and email from the picked contact.
        shadowOf(form).receiveResult(open, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Dora Diaz", form.binding.edtCName.getText().toString());
        assertEquals("+1 555 0100", form.binding.edtCPhone.getText().toString());
        assertEquals("dora@example.com", form.binding.edtCEmail.getText().toString());
        // The import counts as an edit, so changed is set.
        assertTrue(form.changed);
    }
}
