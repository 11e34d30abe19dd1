/*
 * Checks the screen that edits the invoice and estimate number patterns, and how saved patterns
 * set the numbers that new invoices and estimates take. Patterns live in shared preferences.
 * Leaving the screen unchanged stores nothing, and editing it stores what was typed.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelvelin.invoicegenerator.model.BasicEstimate;
import com.pelvelin.invoicegenerator.model.BasicInvoice;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InvoiceNumberActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedPatternsShowAndAnEditedPatternGivesTheNextNumbers() {
        InvoiceNumberActivity activity = Robolectric.buildActivity(InvoiceNumberActivity.class).setup().get();
        // With nothing saved, the invoice field shows INV0000.
        assertEquals("INV0000", activity.binding.invoiceNo.getText().toString());
        // Back without typing closes the screen and stores nothing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(AppPrefrences.getPrefs(context).contains("INVOICE_PATTERN"));

        // A new screen instance is needed, since the first one has finished.
        activity = Robolectric.buildActivity(InvoiceNumberActivity.class).setup().get();
        activity.binding.invoiceNo.setText("AB0041");
        activity.binding.estimateNo.setText("Q7");
        activity.getOnBackPressedDispatcher().onBackPressed();

        assertEquals("AB0041", AppPrefrences.getPrefs(context).getString("INVOICE_PATTERN", ""));
        // A new invoice and a new estimate take the next numbers.
        assertEquals("AB0042", new BasicInvoice().getInvoiceName());
        assertEquals("Q8", new BasicEstimate().getEstimateName());
        // A reopened screen shows the saved pattern, not the next number.
        assertEquals("AB0041", Robolectric.buildActivity(InvoiceNumberActivity.class).setup().get().binding.invoiceNo.getText().toString());
    }

    @Test
    public void aNumberTooLongToCountOnIsRefused() {
        InvoiceNumberActivity activity = Robolectric.buildActivity(InvoiceNumberActivity.class).setup().get();
        // The digit run 12345678901234567890 is larger than the biggest long, 9223372036854775807,
        // so the test expects back to keep the screen open and store nothing.
        activity.binding.invoiceNo.setText("INV12345678901234567890");
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        // Robolectric gives each test fresh preferences, so the pattern saved by the other test is
        // absent here.
        assertFalse(AppPrefrences.getPrefs(context).contains("INVOICE_PATTERN"));
    }
}
