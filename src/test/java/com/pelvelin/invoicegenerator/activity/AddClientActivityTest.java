/*
 * Drives AddClientActivity through adding and then editing a client. Back saves only when a name
 * is present and returns the client in the result. In edit mode, back updates the existing row
 * instead of adding one.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddClientActivityTest {

    /**
     * Opens the form with the given intent, drains the main looper so work posted during setup
     * runs, and signals a user interaction before the test starts typing.
     */
    private static AddClientActivity form(Intent intent) {
        AddClientActivity form = Robolectric.buildActivity(AddClientActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.onUserInteraction();
        return form;
    }

    @Test
    public void backInsertsANamedClientOrUpdatesTheEditedOneAndReturnsIt() {
        AppDataBase db = Screens.freshDb();
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddClientActivity.class);
        AddClientActivity form = form(add);
        // This address gets a field error at once; with the name still empty, back stays on the
        // form and shows the name-required toast.
        form.binding.edtCEmail.setText("eve-at-example");
        assertNotNull(form.binding.edtCEmail.getError());
        form.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(form.isFinishing());
        assertEquals(form.getString(R.string.error_client_name_required), ShadowToast.getTextOfLatestToast());

        form.binding.edtCName.setText("Eve");
        form.binding.edtCEmail.setText("eve@example.com");
        assertNull(form.binding.edtCEmail.getError());
        form.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(form.isFinishing());
        // The saved client comes back under CLIENT_MODEL, and its id finds the stored row.
        ClientModel added = shadowOf(form).getResultIntent().getParcelableExtra("CLIENT_MODEL");
        assertEquals("eve@example.com", db.clientDao().getClientData(added.clientId).clientEmail);

        // Edit mode copies the add intent and adds IS_EDITED with the saved client, so the form
        // opens prefilled and back updates that row.
        AddClientActivity edit = form(new Intent(add).putExtra("IS_EDITED", true).putExtra("CLIENT_MODEL", added));
        assertEquals("Eve", edit.binding.edtCName.getText().toString());
        edit.binding.edtCName.setText("Eve Example");
        edit.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shadowOf(edit).getResultIntent().getBooleanExtra("IS_EDITED", false));
        assertEquals("Eve Example", db.clientDao().getClientData(added.clientId).clientName);
        // A single row shows the edit updated the client rather than inserting a new one.
        assertEquals(1, db.clientDao().getAll().size());
    }
}
