/*
 * Drives the estimate number and date screen as a user would: it opens with an estimate in the
 * ESTIMATE_MODEL extra, a number is typed, a date is picked through the dialog the date field
 * opens, and back is pressed. An invalid number must show the error view and keep the screen open.
 * A valid one lets back finish the screen and return the edited estimate under the same extra key.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.pelvelin.invoicegenerator.model.BasicEstimate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class EstimateInfoActivityTest {

    /** Number checked, date picked through the screen's own listener, edits returned on back. */
    @Test
    public void editsNumberAndDateAndReturnsThemOnBack() {
        BasicEstimate given = new BasicEstimate();
        given.setEstimateName("EST0001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EstimateInfoActivity.class).putExtra("ESTIMATE_MODEL", given);
        EstimateInfoActivity activity = Robolectric.buildActivity(EstimateInfoActivity.class, intent).setup().get();
        activity.onUserInteraction();

        // The prefix alone, with no digits, is expected to be rejected.
        activity.binding.edtName.setText("EST");
        assertEquals(View.VISIBLE, activity.binding.invoiceError.getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse("an invalid number keeps the screen open", activity.isFinishing());

        activity.binding.edtName.setText("EST0042");
        activity.binding.tvDate.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2025, Calendar.MARCH, 9);
        // Calling onClick with BUTTON_POSITIVE runs the screen's own date listener, as tapping OK
        // would; updateDate on its own only moves the picker.
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        BasicEstimate returned = shadowOf(activity).getResultIntent().getParcelableExtra("ESTIMATE_MODEL");
        assertEquals("EST0042", returned.getEstimateName());
        Calendar picked = Calendar.getInstance();
        // The stored millis are read back in the default time zone, so the check assumes the
        // screen built the date in that zone too.
        picked.setTimeInMillis(returned.getEstimateDate());
        assertEquals(2025, picked.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, picked.get(Calendar.MONTH));
        assertEquals(9, picked.get(Calendar.DAY_OF_MONTH));
    }
}
