package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.databinding.DiscountDialogBinding;
import com.pelvelin.invoicegenerator.utills.AppConstants;

/**
 * OK of the invoice discount dialog. "No Discount" stores 0; a percentage or flat discount needs a
 * value above 0, otherwise the dialog stays open with a message. The invoice is saved and its
 * totals shown again.
 */
public final class DiscountSaveListener implements View.OnClickListener {
    public final EditInvoiceFragment fragment;
    public final DiscountDialogBinding binding;
    public final Dialog dialog;

    public DiscountSaveListener(EditInvoiceFragment fragment, DiscountDialogBinding binding, Dialog dialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String type = binding.discountType.getSelectedItem().toString();
        if (type.equalsIgnoreCase("No Discount")) {
            fragment.invoice.getInvoiceModel().setDiscountType(type);
            fragment.invoice.getInvoiceModel().setDiscountPer(0);
        } else {
            String text = binding.discountAmount.getText().toString();
            if (text.isEmpty() || AppConstants.parseAmount(text) <= 0) {
                Toast.makeText(fragment.activity, fragment.getString(R.string.error_discount_required), Toast.LENGTH_SHORT).show();
                binding.discountAmount.requestFocus();
                return;
            }
            fragment.invoice.getInvoiceModel().setDiscountType(type);
            fragment.invoice.getInvoiceModel().setDiscountPer(AppConstants.parseAmount(text));
        }
        fragment.saveInvoice(true);
        dialog.dismiss();
    }
}
