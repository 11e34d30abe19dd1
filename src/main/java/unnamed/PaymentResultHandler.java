package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.pelvelin.invoicegenerator.activity.PaymentActivity;

/**
 * A payment back from AddPaymentActivity: it is saved or removed, then the list and the paid,
 * total and balance figures are loaded again.
 */
public final class PaymentResultHandler implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final PaymentActivity activity;

    public PaymentResultHandler(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null && data.hasExtra("RECORD_TAG")) {
            activity.saveReturnedPayment(data);
            new InterstitialLoader(activity, new PaymentLoadCallback(activity));
        }
    }
}
