/*
 * Test fixture for the report tests. Its constructor opens a fresh database and stores two
 * clients, four invoices and four estimates spread over dates and states. rows reads a
 * ShowReportActivity's list back as sorted text. Call close when done, so the next fixture gets a
 * new database.
 */
package com.pelvelin.invoicegenerator.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;
import com.pelvelin.invoicegenerator.model.PaymentModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Invoices and estimates of two clients that the report tests store, and the rows a report lists. */
final class ReportFixture {
    /**
     * Milliseconds in a day: 24 x 60 x 60 x 1000 = 86,400,000.
     */
    static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * Field initializers run before the constructor body, so the database and both clients exist
     * when the records below are stored.
     */
    final AppDataBase db = Screens.freshDb();
    final ClientModel acme = Screens.client(db, "c1", "Acme");
    final ClientModel bolt = Screens.client(db, "c2", "Bolt");

    ReportFixture() {
        // One timestamp serves every record, so the records dated now share the same instant and
        // the others are exact multiples of DAY earlier.
        long now = System.currentTimeMillis();
        invoice("A-paid", acme, now, 100);
        invoice("A-open", acme, now, 0);
        invoice("A-old", acme, now - 60 * DAY, 0);
        invoice("B-open", bolt, now - 2 * DAY, 50);
        estimate("EA-open", acme, now, true);
        estimate("EA-closed", acme, now, false);
        estimate("EB-open", bolt, now, true);
        estimate("EA-old", acme, now - 60 * DAY, true);
    }

    /** One line of 2 x 50 = 100, with a payment when paid > 0. */
    private void invoice(String name, ClientModel client, long date, double paid) {
        InvoiceModel inv = new InvoiceModel();
        inv.setInvoiceId(name);
        inv.setInvoiceName(name);
        inv.setClientModel(client);
        // With no tax, each invoice total is just the 100 of its line.
        inv.setTaxType("None");
        inv.setInvoiceDate(date);
        db.invoiceDao().insert(inv);
        ItemDataModel line = new ItemDataModel();
        // The line and payment ids are derived from the invoice name, which also serves as the
        // invoice id, so names must be unique.
        line.setItemDataId(name + "-1");
        line.setInvoiceId(name);
        line.setUnitCost(50);
        line.setQuantity(2);
        db.itemDao().insert(line);
        if (paid > 0) {
            PaymentModel p = new PaymentModel();
            p.setPaymentId(name + "-p");
            p.setInvoiceId(name);
            p.setAmount(paid);
            db.paymentDao().insert(p);
        }
    }

    private void estimate(String name, ClientModel client, long date, boolean open) {
        EstimateModel est = new EstimateModel();
        est.setEstimateId(name);
        est.setEstimateName(name);
        est.setClientModel(client);
        est.setEstimateDate(date);
        est.setOpen(open);
        db.estimateDao().insert(est);
    }

    /** Waits for the background query, then reads "name - client | total" off each listed row, sorted. */
    static List<String> rows(ShowReportActivity activity) throws InterruptedException {
        RecyclerView list = activity.binding.recyclerView;
        Screens.idleUntil(() -> list.getAdapter() != null);
        list.measure(0, 0);
        // A layout 5000 px tall makes every row a child view, since getChildCount counts only
        // views that have been laid out.
        list.layout(0, 0, 1000, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.resultName);
            TextView amount = list.getChildAt(i).findViewById(R.id.resultAmount);
            rows.add(name.getText() + " | " + amount.getText());
        }
        // Sorting makes the result independent of the order in which the query returns rows.
        Collections.sort(rows);
        return rows;
    }

    void close() {
        db.close();
        // Clearing the singleton makes the next getInstance call open a new database.
        AppDataBase.instance = null;
    }
}
