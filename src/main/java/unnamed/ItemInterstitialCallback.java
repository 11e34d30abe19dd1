package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the invoice's line items off the main thread, then shows them with the totals.
 */
public final class ItemInterstitialCallback implements TaskCallbacks {
    public final EditInvoiceFragment fragment;
    public final int kind;
    public List<DiscountItem> loaded = new ArrayList<>();

    public ItemInterstitialCallback(EditInvoiceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        String id = fragment.invoice.details.id;
        if (id != null && !id.isEmpty()) {
            loaded = fragment.database.itemDao().findItems(id);
        }
    }

    @Override
    public void onPostExecute() {
        fragment.items.clear();
        fragment.items.addAll(loaded);
        fragment.itemAdapter.notifyDataSetChanged();
        fragment.updateTotals();
    }
}
