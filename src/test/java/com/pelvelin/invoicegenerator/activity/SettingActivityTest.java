/*
 * Drives the settings screen under Robolectric. Two tests pick a currency from its dialog and a
 * date format from its list, then check the stored preference, the row's displayed text and the
 * app-wide formatter. The currency test also checks that going back reports a change. A third test
 * checks the version row and that the delete-account row starts the delete activity with a URL
 * extra.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;
import com.zipoapps.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Reads the text of the row's second child, which is where the row shows its current value.
     */
    private String shownIn(ViewGroup row) {
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    @Test
    public void pickedCurrencyIsStoredShownUsedForAmountsAndReportedOnBack() {
        SettingActivity activity = open();
        activity.binding.currencyLay.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.currencyRecycler);
        // Measuring and laying out the dialog's list creates its view holders. Without this step
        // the holder at position 1 would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The radio button at position 1 selects the option the test expects to be Euro. The Done
        // button then applies the choice.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radioButton).performClick();
        dialog.findViewById(R.id.doneButton).performClick();
        // Idling the main looper runs anything the dialog posted before the assertions read the
        // stored value.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Euro (€)", AppPrefrences.getCurrency(context));
        assertEquals("Euro (€)", shownIn(activity.binding.currencyLay));
        // The shared formatter reads the new currency from preferences. For example, 1234.5 comes
        // out with the euro sign, a thousands separator and two decimals.
        assertEquals("€1,234.50", AppConstants.formatMoney(1234.5, context));
        // Going back must leave IS_SETTING_CHANGE set to true in the result intent.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("IS_SETTING_CHANGE", false));
    }

    @Test
    public void pickedDateFormatIsStoredShownAndUsedForDates() {
        SettingActivity activity = open();
        activity.binding.dateFormat.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking item 2 of the dialog's list picks the third format. That pattern must then
        // appear in the preference, in the row text and in the shared date formatter.
        dialog.getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("yyyy/MM/dd", AppPrefrences.getDateFormat(context));
        assertEquals("yyyy/MM/dd", shownIn(activity.binding.dateFormat));
        assertEquals("yyyy/MM/dd", AppConstants.getDateFormat().toPattern());
    }

    @Test
    public void deleteAccountOpensTheDeletePageAndTheVersionRowShowsTheVersion() {
        SettingActivity activity = open();
        assertEquals("2.1.1", activity.binding.appVersion.getText().toString());
        activity.binding.deleteAccount.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhDeleteAccountActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/delete", started.getStringExtra("DELETE_ACCOUNT_URL"));
    }
}
