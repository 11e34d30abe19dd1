/*
 * Takes the business profile returned by the business screen, puts it on the invoice being edited
 * and saves the invoice, changing nothing when no profile comes back.
 */
package unnamed;

import com.pelvelin.invoicegenerator.model.BusinessModel;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * The business profile edited for the invoice: it is stored with the invoice.
 */
public final class BusinessResult implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final EditInvoiceFragment fragment;
    public final int kind;

    public BusinessResult(EditInvoiceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A result with no intent, no BUSINESS_MODEL extra or a null profile returns before
        // anything is set, so the invoice keeps the profile it already had and no save happens.
        if (data != null && data.hasExtra("BUSINESS_MODEL")) {
            BusinessModel business = data.getParcelableExtra("BUSINESS_MODEL");
            if (business == null) {
                return;
            }
            fragment.invoice.getInvoiceModel().setBusinessModel(business);
                        fragment.saveInvoice(false);
        }
    }
}
