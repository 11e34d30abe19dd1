/*
 * Runs in three steps: nothing before, the database read in the background, then the main-thread
 * refresh of PaymentActivity's list and figures.
 */
package unnamed;

import com.pelvelin.invoicegenerator.model.PaymentModel;

import com.pelvelin.invoicegenerator.activity.PaymentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the invoice's payments off the main thread, then shows them with the paid, total and
 * balance figures.
 */
public final class PaymentLoadCallback implements TaskCallbacks {
    public final PaymentActivity activity;
    /**
     * Starts as an empty list, so onPostExecute has a list to copy even when no query runs.
     */
    public List<PaymentModel> loaded = new ArrayList<>();

    public PaymentLoadCallback(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        // An invoice with a null or empty id is not queried. The screen then shows no payments.
        if (activity.invoice.getInvoiceId() != null && !activity.invoice.getInvoiceId().isEmpty()) {
            loaded = activity.database.paymentDao().getAll(activity.invoice.getInvoiceId());
        }
    }

    @Override
    public void onPostExecute() {
        activity.payments.clear();
        activity.payments.addAll(loaded);
        activity.adapter.notifyDataSetChanged();
        activity.updateTotals();
    }
}
