/*
 * Exercises the Room database through its DAOs. Helpers insert clients, invoices with one line
 * item and an optional payment, and estimates with an open flag. One test reads rows, totals and
 * template data back, then deletes an invoice's items, images and payments. The other checks that
 * the invoice and estimate report queries filter by client, date period or range, and paid or open
 * state. Each test takes the singleton in open and closes it and nulls its static field in close.
 */
package com.pelvelin.invoicegenerator.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.model.EstimateDetailModel;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.FillTemplateModel;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;
import com.pelvelin.invoicegenerator.model.ItemModel;
import com.pelvelin.invoicegenerator.model.PaymentModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {
    /**
     * One day in milliseconds (86,400,000), used to place dates relative to now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private AppDataBase db;

    @Before
    public void open() {
        db = AppDataBase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
        AppDataBase.instance = null;
    }

    private ClientModel client(String id, String name) {
        ClientModel c = new ClientModel();
        c.setClientId(id);
        c.setClientName(name);
        db.clientDao().insert(c);
        return c;
    }

    /**
     * The line has quantity 2, so the total is twice unitCost (100 gives 200). A payment with id
     * "<id>-p" is inserted only when paid > 0.
     */
    private InvoiceModel invoice(String id, ClientModel client, long date, double unitCost, double paid) {
        InvoiceModel inv = new InvoiceModel();
        inv.setInvoiceId(id);
        inv.setClientModel(client);
        inv.setTaxType("None");
        inv.getBasicInvoice().setInvoiceDate(date);
        db.invoiceDao().insert(inv);
        ItemDataModel line = new ItemDataModel();
        line.setItemDataId(id + "-1");
        line.setInvoiceId(id);
        line.setItemName("Work");
        line.setUnitCost(unitCost);
        line.setQuantity(2);
        db.itemDao().insert(line);
        if (paid > 0) {
            PaymentModel p = new PaymentModel();
            p.setPaymentId(id + "-p");
            p.setInvoiceId(id);
            p.setAmount(paid);
            db.paymentDao().insert(p);
        }
        return inv;
    }

    /**
     * The open flag is what the Open and Close report states select on.
     */
    private EstimateModel estimate(String id, ClientModel client, long date, boolean open) {
        EstimateModel est = new EstimateModel();
        est.setEstimateId(id);
        est.setClientModel(client);
        est.setEstimateDate(date);
        est.setOpen(open);
        db.estimateDao().insert(est);
        return est;
    }

    @Test
    public void savesAndReadsBackWhatTheScreensStore() {
        ClientModel acme = client("c1", "Acme");
        ItemModel saved = new ItemModel();
        saved.setItemId("i1");
        saved.setName("Consulting");
        saved.setUnitCost(50);
        db.savedItemDao().insert(saved);
        invoice("inv1", acme, System.currentTimeMillis(), 100, 80);
        ImageModel image = new ImageModel();
        image.setImageId("img1");
        image.setInvoiceId("inv1");
        image.setImageName("receipt.jpg");
        db.imageDao().insert(image);
        estimate("est1", acme, System.currentTimeMillis(), true);

        assertEquals("Acme", db.clientDao().getClientData("c1").getClientName());
        assertEquals("Acme", db.clientNameDao().getClientName("c1").getClientName());
        assertEquals(50, db.savedItemDao().getAll().get(0).getUnitCost(), 0);
        List<ItemDataModel> lines = db.itemDao().getAllItemOfInvoice("inv1");
        assertEquals("Work", lines.get(0).getItemName());
        // The sum of inv1's payments, here the single 80.
        assertEquals(80, db.paymentDao().getTotalPaymentAmount("inv1"), 0);
        assertEquals("receipt.jpg", db.imageDao().getAllImageOfInvoice("inv1").get(0).getImageName());
        InvoiceDetailModel row = db.invoiceDao().getAllDetail().get(0);
        assertEquals("Acme", row.getInvoiceModel().getClientModel().getClientName());
        // 100 × 2 = 200 with tax type None. The 80 paid does not lower this total.
        assertEquals(200, row.getTotAmt(), 0.001);
        FillTemplateModel fill = db.invoiceDao().getTemplateDetails("inv1");
        assertEquals("inv1", fill.getInvoiceId());
        assertEquals(80, fill.getPaidAmt(), 0);
        assertEquals("est1", db.estimateDao().getAll().get(0).getEstimateId());

        // Deletes are per table and leave the invoice row itself. Once no payments remain, the
        // payment total reads as 0 rather than failing.
        db.itemDao().deleteItemOfInvoice("inv1");
        db.imageDao().deleteImageOfInvoice("inv1");
        db.paymentDao().deletePaymentOfInvoice("inv1");
        assertTrue(db.itemDao().getAllItemOfInvoice("inv1").isEmpty());
        assertTrue(db.imageDao().getAllImageOfInvoice("inv1").isEmpty());
        assertEquals(0, db.paymentDao().getTotalPaymentAmount("inv1"), 0);
    }

    @Test
    public void reportsFilterByPaymentStateOpenStateAndDates() {
        ClientModel acme = client("c1", "Acme");
        long now = System.currentTimeMillis();
        // Each total is 100 (50 × 2). "paid" is paid in full, "part" has 40 paid, and "old" and
        // "next" have nothing paid.
        invoice("paid", acme, now, 50, 100);
        invoice("part", acme, now - 3 * DAY, 50, 40);
        invoice("old", acme, now - 60 * DAY, 50, 0);
        invoice("next", acme, now + 2 * DAY, 50, 0);
        estimate("open", acme, now, true);
        estimate("closed", acme, now - 60 * DAY, false);

        // Paid picks only the invoice whose payments reach its total. Outstanding returns the rest
        // newest first: next (+2 days), part (−3) and old (−60).
        assertEquals("[paid]", ids(db.invoiceDao().getReportResult("", "All", 0, 0, "Paid")));
        assertEquals("[next, part, old]", ids(db.invoiceDao().getReportResult("", "All", 0, 0, "Outstanding")));
        // For client c1, "Last Week" keeps paid (now) and part (3 days ago). It drops old (60 days
        // ago) and also next (2 days ahead), so future dates fall outside this period.
        assertEquals("[paid, part]", ids(db.invoiceDao().getReportResult("c1", "Last Week", 0, 0, "All")));
        // The range from 4 to 2 days ago contains only part, at 3 days ago.
        assertEquals("[part]", ids(db.invoiceDao().getReportResult("", "BetweenDates", now - 4 * DAY, now - 2 * DAY, "All")));
        // A client id with no invoices yields an empty list, not an error.
        assertTrue(db.invoiceDao().getReportResult("other", "All", 0, 0, "All").isEmpty());

        List<EstimateDetailModel> open = db.estimateDao().getReportResult("", "All", 0, 0, "Open");
        assertEquals(1, open.size());
        assertEquals("open", open.get(0).getEstimateModel().getEstimateId());
        // Today with Close finds nothing, since the only closed estimate is 60 days old.
        assertFalse(db.estimateDao().getReportResult("", "Today", 0, 0, "Close").iterator().hasNext());
        assertEquals("closed", db.estimateDao().getReportResult("", "All", 0, 0, "Close").get(0).getEstimateModel().getEstimateId());
    }

    /**
     * Joins ids in list order, as "[a, b]". The separator is added once the builder holds more
     * than the opening bracket.
     */
    private static String ids(List<InvoiceDetailModel> rows) {
        StringBuilder b = new StringBuilder("[");
        for (InvoiceDetailModel r : rows) {
            b.append(b.length() > 1 ? ", " : "").append(r.getInvoiceModel().getInvoiceId());
        }
        return b.append("]").toString();
    }
}
