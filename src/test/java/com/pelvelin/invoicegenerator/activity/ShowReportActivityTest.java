/*
 * Opens the report screen over data stored by ReportFixture and checks the rows it lists. The
 * fixture is created before each test and closed after it. The intent carries the report type, the
 * sub-type and a date preset.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowReportActivityTest {
    private ReportFixture data;

    @Before
    public void store() {
        data = new ReportFixture();
    }

    @After
    public void close() {
        data.close();
    }

    @Test
    public void listsTheOutstandingInvoicesOfThePresetSentAsItsLabelWithTotals() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The date preset is passed as the text of the lastWeek string resource.
        Intent intent = new Intent(app, ShowReportActivity.class)
                .putExtra("REPORT_TYPE", "InvoiceType")
                .putExtra("REPORT_SUB_TYPE", "Outstanding")
                .putExtra("DATE_FILTER_TAG", app.getString(R.string.lastWeek));
        ShowReportActivity activity = Robolectric.buildActivity(ShowReportActivity.class, intent).setup().get();
        // Each expected row is the invoice name, the client name and a total of 100 formatted with
        // the same money formatter. The check therefore holds whatever currency is set.
        String total = AppConstants.formatMoney(100, app);
        assertEquals(List.of("A-open - Acme | " + total, "B-open - Bolt | " + total), ReportFixture.rows(activity));
    }
}
