package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.pelvelin.invoicegenerator.activity.AddPaymentActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

/**
 * Back on the payment form. A changed payment takes the amount typed last and goes back to
 * PaymentActivity with IS_EDITED, RECORD_TAG and DELETE_RECORD_TAG (set after a delete); an
 * unchanged one closes without a result.
 */
public final class PaymentBackCallback extends OnBackPressedCallback {
    public final AddPaymentActivity activity;

    public PaymentBackCallback(AddPaymentActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.changed) {
            activity.payment.amount = AppConstants.parseAmount(activity.binding.amountInput.getText().toString());
            activity.payment.notes = activity.binding.descriptionInput.getText().toString();
            Intent intent = activity.getIntent();
            intent.putExtra("IS_EDITED", activity.edited);
            intent.putExtra("DELETE_RECORD_TAG", activity.deleted);
            intent.putExtra("RECORD_TAG", activity.payment);
            activity.setResult(Activity.RESULT_CANCELED, intent);
        }
        activity.finish();
    }
}
