/*
 * Checks that AddTaxActivity stores the chosen tax type, label and rate in app preferences on
 * back, and that new invoices and estimates pick these up as their defaults.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddTaxActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void taxTypeWithLabelAndRateIsStoredAsTheDefault() {
        AddTaxActivity activity = Robolectric.buildActivity(AddTaxActivity.class).setup().get();
        // Position 1 of the type spinner is stored as On The Total; idling lets the selection
        // listener run before back.
        activity.binding.spTaxType.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.edtLabel.setText("VAT");
        activity.binding.edtRate.setText("7.5");
        activity.getOnBackPressedDispatcher().onBackPressed();

        assertEquals("On The Total", AppPrefrences.getTaxType(context));
        assertEquals("VAT", AppPrefrences.getTaxLabel(context));
        assertEquals(7.5f, AppPrefrences.getTaxRate(context), 0f);
        // A fresh InvoiceModel reads the type, label and rate from the stored preferences, and
        // EstimateModel reads the label the same way.
        InvoiceModel invoice = new InvoiceModel();
        assertEquals("On The Total", invoice.getTaxType());
        assertEquals("VAT", invoice.getTaxLabel());
        assertEquals(7.5, invoice.getTaxrate(), 0);
        assertEquals("VAT", new EstimateModel().getTaxLabel());
    }
}
