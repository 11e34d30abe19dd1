package unnamed;

import com.pelvelin.invoicegenerator.model.BasicInvoice;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Number, reference, date and term back from InvoiceInfoActivity: they replace the invoice's own,
 * the due status is shown again and the invoice is saved.
 */
public final class InvoiceInfoResult implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final EditInvoiceFragment fragment;

    public InvoiceInfoResult(EditInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null && data.hasExtra("INVOICE_MODEL")) {
            BasicInvoice info = data.getParcelableExtra("INVOICE_MODEL");
            if (info == null) {
                return;
            }
            fragment.invoice.getInvoiceModel().setBasicInvoice(info);
            fragment.bindInvoice();
            fragment.saveInvoice(true);
        }
    }
}
