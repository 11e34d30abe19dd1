package unnamed;

import com.pelvelin.invoicegenerator.model.InvoiceModel;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Back from SignatureActivity: the saved or deleted signature replaces the invoice's and the
 * invoice is saved, which also shows the signed date.
 */
public final class SignatureResult implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final EditInvoiceFragment fragment;

    public SignatureResult(EditInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null && data.hasExtra("INVOICE_MODEL")) {
            InvoiceModel signed = data.getParcelableExtra("INVOICE_MODEL");
            if (signed == null) {
                return;
            }
            fragment.invoice.getInvoiceModel().setSignature(signed.getSignature());
            fragment.saveInvoice(false);
        }
    }
}
