/*
 * Seeds the shared database with three invoices, starts MainActivity and checks the invoice tabs
 * that the fragment's pager holds: their order, the split into paid and unpaid lists, the paid
 * badge, search filtering, the intents for opening and adding a record, and long-press deletion.
 * Data goes in through the invoice helper and the DAOs, and the activity reads it back onto each
 * tab's adapter. settle is called between steps so that this work reaches the adapters before they
 * are read. The database is a static singleton, so closeDb closes it and clears its field after
 * the test.
 */
package com.pelvelin.invoicegenerator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;
import com.pelvelin.invoicegenerator.model.PaymentModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InvoiceFragmentTest {
    /**
     * Taken from the singleton accessor, so it is the same object that closeDb closes and clears.
     */
    private final AppDataBase db = AppDataBase.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void closeDb() {
        db.close();
        // Nulls the static field so a later getInstance call does not find the closed object still
        // stored there.
        AppDataBase.instance = null;
    }

    /**
     * Inserts an invoice with one line of quantity 1 at price and a file name of "sig-<id>.png",
     * which the delete check expects to be removed. A payment row is added only when paid > 0. For
     * example, ("c", 80, 20) leaves c partly paid.
     */
    private void invoice(String id, String client, long date, double price, double paid) {
        InvoiceModel inv = new InvoiceModel();
        inv.setInvoiceId(id);
        inv.setInvoiceName("INV-" + id);
        inv.setTaxType("None");
        ClientModel c = new ClientModel();
        c.setClientName(client);
        inv.setClientModel(c);
        inv.setInvoiceDate(date);
        inv.setSignature("sig-" + id + ".png");
        db.invoiceDao().insert(inv);
        ItemDataModel line = new ItemDataModel();
        line.setItemDataId(id + "-1");
        line.setInvoiceId(id);
        line.setUnitCost(price);
        line.setQuantity(1);
        db.itemDao().insert(line);
        if (paid > 0) {
            PaymentModel p = new PaymentModel();
            p.setPaymentId(id + "-p");
            p.setInvoiceId(id);
            p.setAmount(paid);
            db.paymentDao().insert(p);
        }
    }

    /**
     * Runs 30 rounds, each advancing the main looper by 50 ms and sleeping 10 ms of real time:
     * about 1.5 s of looper time and 0.3 s of wall time. The real sleeps give other threads time
     * to post their results before the next idle.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * Keeps adapter order, so the assertions compare both content and order.
     */
    static List<String> names(ArrayList<InvoiceDetailModel> list) {
        List<String> names = new ArrayList<>();
        for (InvoiceDetailModel record : list) names.add(record.getInvoiceModel().getInvoiceName());
        return names;
    }

    @Test
    public void tabsSearchOpenAddAndDeleteWithItsItemsAttachmentsPaymentsAndSignature() throws Exception {
        invoice("a", "Acme", 1000, 100, 100);
        invoice("b", "Bolt", 2000, 60, 0);
        invoice("c", "Acme Two", 3000, 80, 20);
        ImageModel photo = new ImageModel();
        photo.setImageId("c-img");
        photo.setInvoiceId("c");
        photo.setImageName("c-photo.png");
        db.imageDao().insert(photo);
        File photoFile = new File(AppConstants.getImageDirPath(RuntimeEnvironment.getApplication()) + "c-photo.png");
        File signature = new File(AppConstants.getImageDirPath(RuntimeEnvironment.getApplication()) + "sig-c.png");
        assertTrue(photoFile.createNewFile() && signature.createNewFile());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Tab 0 lists all three invoices newest first (c at 3000, b at 2000, a at 1000). Tab 1
        // holds those with a balance: c, with 20 of 80 paid, and b, with nothing paid. Tab 2 holds
        // only a, which is paid in full.
        assertEquals(List.of("INV-c", "INV-b", "INV-a"), names(tab(main, 0).adapter.invoices));
        assertEquals(List.of("INV-c", "INV-b"), names(tab(main, 1).adapter.invoices));
        assertEquals(List.of("INV-a"), names(tab(main, 2).adapter.invoices));
        assertEquals(View.GONE, tab(main, 0).binding.linNoData.getVisibility());
        // The paid badge shows the day of the payment, not of the invoice.
        View paidRow = tab(main, 0).binding.allInvoiceList.findViewHolderForAdapterPosition(2).itemView;
        String paidOn = main.getString(R.string.badge_paid_on, AppConstants.formatDate(db.paymentDao().getAll("a").get(0).paymentDate, AppConstants.getDateFormat()));
        assertEquals(paidOn, ((android.widget.TextView) paidRow.findViewById(R.id.paymentDate)).getText().toString());

        // The lowercase "acme" matches both "Acme" and "Acme Two", keeping newest-first order. The
        // check runs without settle, so the filter takes effect at once.
        MainActivity.searchView.setQuery("acme", false);
        assertEquals(List.of("INV-c", "INV-a"), names(tab(main, 0).adapter.invoices));
        MainActivity.searchView.setQuery("zzz", false);
        assertEquals(View.VISIBLE, tab(main, 0).binding.linSearchNoData.getVisibility());
        // Restores the full list and settles before rows are read by adapter position.
        MainActivity.searchView.setQuery("", false);
        settle();

        // Position 0 is now invoice c, so the click must start InvoiceActivity with c's detail
        // under ADD_RECORD.
        View row = tab(main, 0).binding.allInvoiceList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Acme Two", ((android.widget.TextView) row.findViewById(R.id.clientName)).getText().toString());
        row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("com.pelvelin.invoicegenerator.activity.InvoiceActivity", open.getComponent().getClassName());
        assertEquals("c", ((InvoiceDetailModel) open.getParcelableExtra("ADD_RECORD")).getInvoiceModel().getInvoiceId());
        // Hands back the cancelled result that the opened screen would send, before the add button
        // is tried.
        shadowOf(main).receiveResult(open, Activity.RESULT_CANCELED, null);
        main.invoiceFragment.getView().findViewById(R.id.addNew).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        // The default of true makes a missing EDIT_RECORD pass. The add intent must carry neither
        // EDIT_RECORD set to true nor any ADD_RECORD extra.
        assertFalse(add.getBooleanExtra("EDIT_RECORD", true) || add.hasExtra("ADD_RECORD"));

        // The long press on c's row opens a list dialog, where item 0 is chosen. The latest alert
        // is then accepted with its positive button. After that, c's invoice, items, payments,
        // image rows and both files must be gone, and both tabs that held c must drop it.
        row.performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(2, db.invoiceDao().getAll().size());
        assertTrue(db.itemDao().getAllItemOfInvoice("c").isEmpty() && db.paymentDao().getAll("c").isEmpty());
        assertTrue(db.imageDao().getAllImageOfInvoice("c").isEmpty());
        assertFalse(photoFile.exists() || signature.exists());
        assertEquals(List.of("INV-b", "INV-a"), names(tab(main, 0).adapter.invoices));
        assertEquals(List.of("INV-b"), names(tab(main, 1).adapter.invoices));
    }

    /**
     * Looks up the page fragment at a pager position and casts it. Positions 0 to 2 are all read
     * as AllFragmentInvoice.
     */
    static AllFragmentInvoice tab(MainActivity main, int position) {
        return (AllFragmentInvoice) main.invoiceFragment.pagerAdapter.findFragment(position);
    }
}
