package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Back from PaymentActivity: when payments changed, the due status, totals, paid amount and paid
 * state are shown again.
 */
public final class PaymentListResult implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final EditInvoiceFragment fragment;

    public PaymentListResult(EditInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null && data.getBooleanExtra("isChange", false)) {
            fragment.changed = true;
            fragment.updateTotals();
            fragment.updatePaidStatus();
        }
    }
}
