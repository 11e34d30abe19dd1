/*
 * Drives the estimates section of the main screen over three stored estimates, each with one item
 * line. It checks the all, open and closed tabs, search filtering, and that tapping a row starts
 * the estimate editor with that record. It also checks how the screen handles the editor's result
 * when an estimate becomes an invoice. It then checks the add button, and that long-press delete
 * removes an estimate with its item line. The helpers settle and tapDrawer come from
 * MainActivityTest.
 */
package com.pelvelin.invoicegenerator.fragment;

import static com.pelvelin.invoicegenerator.activity.MainActivityTest.settle;
import static com.pelvelin.invoicegenerator.activity.MainActivityTest.tapDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.model.EstimateDetailModel;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EstimatesFragmentTest {
    /**
     * getInstance returns the shared singleton, so the screen uses this same instance until
     * closeDb closes it and clears the singleton.
     */
    private final AppDataBase db = AppDataBase.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void closeDb() {
        db.close();
        AppDataBase.instance = null;
    }

    /**
     * Each estimate gets one item line, with unit cost 10 and quantity 1, tied to it through the
     * line's invoice id field. This lets the delete step check that the estimate's lines went with
     * it.
     */
    private void estimate(String id, String client, long date, boolean open) {
        EstimateModel est = new EstimateModel();
        est.setEstimateId(id);
        est.setEstimateName("EST-" + id);
        ClientModel c = new ClientModel();
        c.setClientName(client);
        est.setClientModel(c);
        est.setEstimateDate(date);
        est.setOpen(open);
        db.estimateDao().insert(est);
        ItemDataModel line = new ItemDataModel();
        line.setItemDataId(id + "-1");
        line.setInvoiceId(id);
        line.setUnitCost(10);
        line.setQuantity(1);
        db.itemDao().insert(line);
    }

    static List<String> names(ArrayList<EstimateDetailModel> list) {
        List<String> names = new ArrayList<>();
        for (EstimateDetailModel record : list) names.add(record.getEstimateModel().getEstimateName());
        return names;
    }

    /**
     * Tabs are fetched from the pager by position. The expected lists below show 0 as all
     * estimates, 1 as open and 2 as closed.
     */
    static AllFragmentEstimate tab(MainActivity main, int position) {
        return (AllFragmentEstimate) main.estimatesFragment.pagerAdapter.findFragment(position);
    }

    @Test
    public void tabsSearchOpenAddDeleteAndMakeInvoiceSwitchesToTheInvoice() throws Exception {
        estimate("e1", "Acme", 1000, true);
        estimate("e2", "Bolt", 2000, false);
        estimate("e3", "Acme Two", 3000, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Drawer item 3 opens the estimates section.
        tapDrawer(main, 3);
        // Lists run newest first by date: e3 at 3000, e2 at 2000, e1 at 1000. e2 is the only
        // closed estimate.
        assertEquals(List.of("EST-e3", "EST-e2", "EST-e1"), names(tab(main, 0).adapter.items));
        assertEquals(List.of("EST-e3", "EST-e1"), names(tab(main, 1).adapter.items));
        assertEquals(List.of("EST-e2"), names(tab(main, 2).adapter.items));

        // The search view is a static field of MainActivity. The query matches the client names of
        // e3 and e1 when case is ignored, so e2 drops out.
        MainActivity.searchView.setQuery("acme", false);
        assertEquals(List.of("EST-e3", "EST-e1"), names(tab(main, 0).adapter.items));
        // Clearing the query and settling restores the full list before a row is tapped.
        MainActivity.searchView.setQuery("", false);
        settle();

        View row = tab(main, 0).binding.allEstimateList.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("com.pelvelin.invoicegenerator.activity.EstimateActivity", open.getComponent().getClassName());
        // The editor receives the tapped estimate under ADD_RECORD even though it already exists.
        EstimateDetailModel closed = open.getParcelableExtra("ADD_RECORD");
        assertEquals("e3", closed.getEstimateModel().getEstimateId());

        // "Make invoice": the editor returns the estimate, now closed, and the new invoice.
        closed.getEstimateModel().setOpen(false);
        InvoiceDetailModel made = new InvoiceDetailModel();
        made.getInvoiceModel().setInvoiceId("from-e3");
        // The result sets EDIT_RECORD and carries the now-closed estimate and the new invoice. The
        // screen must move e3 from the open tab to the closed one and switch to the invoices
        // section with its title. It must also start the invoice editor on the new invoice.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("EDIT_RECORD", true)
                .putExtra("ADD_RECORD", closed).putExtra("INVOICE_MODEL", made));
        settle();
        assertEquals(List.of("EST-e1"), names(tab(main, 1).adapter.items));
        assertEquals(List.of("EST-e3", "EST-e2"), names(tab(main, 2).adapter.items));
        assertFalse(main.invoiceFragment.isHidden());
        assertEquals(main.getString(R.string.invoices), main.binding.toolBarText.getText().toString());
        Intent invoice = shadowOf(main).getNextStartedActivity();
        assertEquals("from-e3", ((InvoiceDetailModel) invoice.getParcelableExtra("ADD_RECORD")).getInvoiceModel().getInvoiceId());

        // The add button must start the estimate editor with no ADD_RECORD extra.
        main.estimatesFragment.getView().findViewById(R.id.addNew).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals("com.pelvelin.invoicegenerator.activity.EstimateActivity", add.getComponent().getClassName());
        assertFalse(add.hasExtra("ADD_RECORD"));

        // The row view taken earlier is long-pressed and the confirmation is accepted. Afterwards
        // e3 and its item line must be gone, leaving e2 and e1 in the all tab.
        row.performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(2, db.estimateDao().getAll().size());
        assertTrue(db.itemDao().getAllItemOfInvoice("e3").isEmpty());
        assertEquals(List.of("EST-e2", "EST-e1"), names(tab(main, 0).adapter.items));
    }
}
