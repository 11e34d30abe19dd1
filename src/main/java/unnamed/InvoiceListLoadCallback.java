/*
 * Reloads the shared invoice list in two phases of a task run: doInBackground copies every invoice
 * detail row from the invoice DAO into the loaded field, and onPostExecute, which must come after
 * it, swaps that list into the static InvoiceFragment.invoices, turns on the All, Outstanding and
 * Paid flags of AllFragmentInvoice, and rebuilds the tabs.
 */
package unnamed;

import com.pelvelin.invoicegenerator.fragment.AllFragmentInvoice;
import com.pelvelin.invoicegenerator.fragment.InvoiceFragment;

import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;

import java.util.ArrayList;

/**
 * Loads every invoice, newest first, into InvoiceFragment.invoices and rebuilds the three tabs.
 */
public final class InvoiceListLoadCallback implements TaskCallbacks {
    public final InvoiceFragment fragment;
    public ArrayList<InvoiceDetailModel> loaded;

    public InvoiceListLoadCallback(InvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        loaded = new ArrayList<>(fragment.database.invoiceDao().getAllDetail());
    }

    @Override
    public void onPostExecute() {
        InvoiceFragment.invoices.clear();
        InvoiceFragment.invoices.addAll(loaded);
        AllFragmentInvoice.allEnabled = true;
        AllFragmentInvoice.outstandingEnabled = true;
        AllFragmentInvoice.paidEnabled = true;
        InvoiceFragment.refreshAllTabs(fragment);
    }
}
