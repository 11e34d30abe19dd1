/*
 * Robolectric tests of the report filter screen over ReportFixture's data. Each report is built by
 * clicking view report, starting ShowReportActivity with the resulting intent, and reading its
 * sorted rows. The tests cover the default invoice report and the estimate sub-type, date preset
 * and client filters. They also cover reset, a custom from-date, and whether these choices survive
 * recreation.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    /**
     * The fixture is rebuilt before each test and closed after it, so every test starts from the
     * same eight stored records.
     */
    private ReportFixture data;

    @Before
    public void store() {
        data = new ReportFixture();
    }

    @After
    public void close() {
        data.close();
    }

    private List<String> viewReport(ReportActivity activity) throws Exception {
        activity.binding.viewReport.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The report screen is built from the intent the filter screen started, so its rows
        // reflect exactly the filters packed into that intent.
        return ReportFixture.rows(Robolectric.buildActivity(ShowReportActivity.class, intent).setup().get());
    }

    private static void pickPreset(ReportActivity activity, int index) {
        RecyclerView presets = activity.binding.filterRecycler;
        // Robolectric runs no layout pass on its own; measuring and laying out here creates the
        // preset rows, so a view holder exists. The click goes to the row's radio button, not to
        // the row.
        presets.measure(0, 0);
        presets.layout(0, 0, 1000, 1000);
        presets.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.radioButton).performClick();
    }

    @Test
    public void buildsReportsFromPresetClientAndRangeAndResetClearsTheChoices() throws Exception {
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        String total = AppConstants.formatMoney(100, activity);
        // The default report lists all four invoices. Each shows its total, 2 x 50 = 100, and not
        // its balance, since A-paid and B-open have payments.
        List<String> allInvoices = List.of("A-old - Acme | " + total, "A-open - Acme | " + total,
                "A-paid - Acme | " + total, "B-open - Bolt | " + total);
        assertEquals(allInvoices, viewReport(activity));

        activity.binding.rbEstimate.performClick();
        activity.binding.rbSubtype2.performClick();
        // Estimates, sub-type 2 and preset 1 together drop EA-closed, which is not open, and
        // EA-old, which is 60 days back.
        pickPreset(activity, 1);
        activity.binding.choseClient.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectClientActivity.class.getName(), pick.getComponent().getClassName());
        // Even with RESULT_CANCELED, the client in the extra is applied, as the label shows. That
        // client then leaves only EA-open, whose total is 0 because the fixture's estimates have
        // no lines.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, new Intent().putExtra("CLIENT_MODEL", data.acme));
        assertEquals("Acme", activity.binding.txtSelectClient.getText().toString());
        String zero = AppConstants.formatMoney(0, activity);
        assertEquals(List.of("EA-open - Acme | " + zero), viewReport(activity));

        shadowOf(activity).clickMenuItem(R.id.reset);
        // Reset restores the client prompt, and the report goes back to invoices.
        assertEquals(activity.getString(R.string.title_select_client), activity.binding.txtSelectClient.getText().toString());
        activity.binding.twoDateSelect.performClick();
        activity.binding.fromDate.performClick();
        // The from-date is set to three days ago through the picker, and idling runs its listener.
        // A-old, 60 days back, drops out; B-open, 2 days back, stays.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -3);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("A-open - Acme | " + total, "A-paid - Acme | " + total, "B-open - Bolt | " + total),
                viewReport(activity));
    }

    @Test
    public void estimateSubTypesStayAfterTheScreenIsRecreated() throws Exception {
        ActivityController<ReportActivity> controller = Robolectric.buildActivity(ReportActivity.class).setup();
        controller.get().binding.rbEstimate.performClick();
        // After recreation the estimate choice remains. Sub-type 2 alone then gives the three open
        // estimates, EA-old included because no preset is chosen.
        ReportActivity activity = controller.recreate().get();
        activity.binding.rbSubtype2.performClick();
        String zero = AppConstants.formatMoney(0, activity);
        assertEquals(List.of("EA-old - Acme | " + zero, "EA-open - Acme | " + zero, "EB-open - Bolt | " + zero),
                viewReport(activity));
    }

    @Test
    public void presetSubTypeAndRangeStayAfterTheScreenIsRecreated() throws Exception {
        ActivityController<ReportActivity> controller = Robolectric.buildActivity(ReportActivity.class).setup();
        ReportActivity activity = controller.get();
        activity.binding.rbEstimate.performClick();
        activity.binding.rbSubtype2.performClick();
        pickPreset(activity, 1);
        activity = controller.recreate().get();
        String zero = AppConstants.formatMoney(0, activity);
        // Estimate, sub-type and preset all survive recreation, so only the two recent open
        // estimates remain.
        assertEquals(List.of("EA-open - Acme | " + zero, "EB-open - Bolt | " + zero), viewReport(activity));

        activity.binding.twoDateSelect.performClick();
        activity = controller.recreate().get();
        // The two-date mode also survives recreation, so its date row is still visible.
        assertEquals(View.VISIBLE, activity.binding.layDate.getVisibility());
    }
}
