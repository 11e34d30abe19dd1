/*
 * Checks the back and delete paths of AddSubItemActivity. Back is refused until the unit cost is
 * above zero, and then it returns the typed item. A confirmed delete in edit mode finishes with a
 * delete flag.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.ItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AddSubItemActivityTest {

    @Test
    public void aCostAboveZeroIsNeededAndTheTypedItemGoesBack() {
        AddSubItemActivity form = Robolectric.buildActivity(AddSubItemActivity.class).setup().get();
        form.binding.etItemName.setText("Nut");
        // A cost of 0 keeps the form open and puts the enter-unit-cost error on the cost field.
        form.binding.etUnitCost.setText("0");
        form.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(form.isFinishing());
        assertEquals(form.getString(R.string.error_enter_unit_cost), form.binding.etUnitCost.getError().toString());

        // With 1.5 as the cost, back returns the item under RECORD_TAG, with the extra field
        // stored in detail.
        form.binding.etUnitCost.setText("1.5");
        form.binding.etItemExtra.setText("M6");
        form.getOnBackPressedDispatcher().onBackPressed();
        ItemModel back = shadowOf(form).getResultIntent().getParcelableExtra("RECORD_TAG");
        assertEquals("Nut", back.name);
        assertEquals("M6", back.detail);
        assertEquals(1.5, back.unitCost, 0);
    }

    @Test
    public void aConfirmedDeleteReturnsTheItemAtOnce() {
        // Only the id and name are set, yet the confirmed delete still finishes, so deleting does
        // not require a unit cost.
        ItemModel saved = new ItemModel();
        saved.itemId = "n";
        saved.name = "Nut";
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddSubItemActivity.class)
                .putExtra("IS_EDITED", true).putExtra("RECORD_TAG", saved);
        AddSubItemActivity form = Robolectric.buildActivity(AddSubItemActivity.class, edit).setup().get();
        shadowOf(form).clickMenuItem(R.id.delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Draining the main looper lets work posted by the dialog click run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        assertTrue(shadowOf(form).getResultIntent().getBooleanExtra("DELETE_RECORD_TAG", false));
    }
}
