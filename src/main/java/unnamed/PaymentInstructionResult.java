package unnamed;

import androidx.activity.result.ActivityResult;

/**
 * Back from the payment-instruction screen: the list of payment methods is shown again.
 */
public final class PaymentInstructionResult implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final EditInvoiceFragment fragment;
    public final int kind;

    public PaymentInstructionResult(EditInvoiceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        fragment.updatePaymentMethods();
    }
}
