/*
 * Checks that saving invoice notes in DefaultNotesActivity leaves the stored estimate notes
 * intact, and that new models take these notes as their defaults.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultNotesActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void editingTheInvoiceNoteKeepsTheStoredEstimateNote() {
        AppPrefrences.setEstimatesNotes(context, "Valid for 30 days");
        DefaultNotesActivity activity = Robolectric.buildActivity(DefaultNotesActivity.class).setup().get();
        // The stored estimate note is loaded into its field when the screen opens.
        assertEquals("Valid for 30 days", activity.binding.estimateNotes.getText().toString());
        // A user interaction is signalled before editing, as a real edit would produce.
        activity.onUserInteraction();
        activity.binding.invoiceNotes.setText("Thank you");
        // Back saves the edited invoice note.
        activity.getOnBackPressedDispatcher().onBackPressed();

        // New invoices and estimates start with these notes.
        assertEquals("Thank you", new InvoiceModel().getNotes());
        assertEquals("Valid for 30 days", new EstimateModel().getNotes());
    }
}
