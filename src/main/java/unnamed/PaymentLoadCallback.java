package unnamed;

import com.pelvelin.invoicegenerator.activity.PaymentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the invoice's payments off the main thread, then shows them with the paid, total and
 * balance figures.
 */
public final class PaymentLoadCallback implements TaskCallbacks {
    public final PaymentActivity activity;
    public List<PaymentRecord> loaded = new ArrayList<>();

    public PaymentLoadCallback(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        if (activity.invoice.id != null && !activity.invoice.id.isEmpty()) {
            loaded = activity.database.paymentDao().getPayments(activity.invoice.id);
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
