/*
 * A TaskCallbacks run by InterstitialLoader. doInBackground loads the invoice's line items on the
 * worker thread. onPostExecute fills the editor's item list on the main thread, notifies its
 * adapter and then recomputes the totals.
 */
package unnamed;

import com.pelvelin.invoicegenerator.model.ItemDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the invoice's line items off the main thread, then shows them with the totals.
 */
public final class InvoiceItemLoadCallback implements TaskCallbacks {
    public final EditInvoiceFragment fragment;
    public final int kind;
    /**
     * Starts empty, so an invoice that has no id yet shows no items rather than failing.
     */
    public List<ItemDataModel> loaded = new ArrayList<>();

    public InvoiceItemLoadCallback(EditInvoiceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        String id = fragment.invoice.getInvoiceModel().getInvoiceId();
        // A null or empty id means no query runs, so the shown items are cleared.
        if (id != null && !id.isEmpty()) {
            loaded = fragment.database.itemDao().getAllItemOfInvoice(id);
        }
    }

    @Override
    public void onPostExecute() {
        fragment.items.clear();
        fragment.items.addAll(loaded);
        fragment.itemAdapter.notifyDataSetChanged();
        // Totals are computed only after the list holds the loaded items, so they match what is
        // shown.
        fragment.updateTotals();
    }
}
