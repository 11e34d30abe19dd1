package unnamed;

import android.content.Intent;

import com.pelvelin.invoicegenerator.activity.AddPaymentActivity;
import com.pelvelin.invoicegenerator.activity.PaymentActivity;

/**
 * Row tap in the payment list: opens the payment for editing. The result comes back through the
 * same handler as a new payment, which saves or removes it.
 */
public final class PaymentListener {
    public final PaymentActivity activity;

    public PaymentListener(PaymentActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(int position) {
        Intent intent = new Intent(activity, AddPaymentActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("IS_EDITED", true);
        intent.putExtra("RECORD_TAG", activity.payments.get(position));
        activity.activityLauncher.launch(intent, new PaymentResultHandler(activity));
    }
}
