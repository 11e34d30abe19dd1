/*
 * Removes one payment when open is called. It flags the payment screen as changed, deletes the
 * model through the database's payment DAO, drops it from the in-memory list, refreshes the
 * adapter and recomputes totals. close does nothing.
 */
package unnamed;

import com.pelvelin.invoicegenerator.activity.PaymentActivity;
import com.pelvelin.invoicegenerator.model.PaymentModel;

public final class PaymentRemoveTask implements Lifecycle {
    public final PaymentListener host;
    public final PaymentModel item;
    public final int position;

    public PaymentRemoveTask(PaymentListener paymentHost, PaymentModel payment, int position) {
        this.host = paymentHost;
        this.item = payment;
        this.position = position;
    }

    @Override
    public final void open() {
        final PaymentListener paymentHost = this.host;
        PaymentActivity paymentActivity = paymentHost.activity;
        paymentActivity.changed = true;
        paymentActivity.database.paymentDao().delete(this.item);
        PaymentActivity paymentActivity2 = paymentHost.activity;
        // List removal matches by PaymentModel.equals, while the adapter is told the stored
        // position, so position must be the index the item held.
        paymentActivity2.payments.remove(this.item);
        paymentActivity2.adapter.notifyItemRemoved(this.position);
        // The full refresh after notifyItemRemoved rebinds every row, so rows after the removed
        // item show their new positions.
        paymentActivity2.adapter.notifyDataSetChanged();

        // Totals are recomputed last so they see the shortened list.
        paymentActivity2.updateTotals();
    }

    @Override
    public final void close() {
    }
}
