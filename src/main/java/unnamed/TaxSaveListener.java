package unnamed;

import com.pelvelin.invoicegenerator.databinding.TaxDialogBinding;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.utills.AppConstants;

/**
 * OK of the invoice tax dialog. The type is stored on the invoice and as the default at once. The
 * invoice-wide types need a label and a rate above 0 (the dialog stays open otherwise) and keep
 * them as defaults; the other types take the stored default label and rate. The invoice is saved
 * and its totals shown again.
 */
public final class TaxSaveListener implements View.OnClickListener {
    public final EditInvoiceFragment fragment;
    public final TaxDialogBinding binding;
    public final Dialog dialog;

    public TaxSaveListener(EditInvoiceFragment fragment, TaxDialogBinding binding, Dialog dialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String type = binding.taxType.getSelectedItem().toString();
        fragment.invoice.getInvoiceModel().setTaxType(type);
        AppPrefrences.setTaxType(fragment.activity, type);
        if (type.equalsIgnoreCase("On The Total") || type.equalsIgnoreCase("Deducted")) {
            String label = binding.edtLabel.getText().toString();
            String rate = binding.edtRate.getText().toString();
            if (label.isEmpty()) {
                Toast.makeText(fragment.activity, fragment.getString(R.string.error_label_required), Toast.LENGTH_SHORT).show();
                binding.edtLabel.requestFocus();
                return;
            }
            if (rate.isEmpty() || AppConstants.parseAmount(rate) <= 0) {
                Toast.makeText(fragment.activity, fragment.getString(R.string.error_tax_rate_required), Toast.LENGTH_SHORT).show();
                binding.edtRate.requestFocus();
                return;
            }
            fragment.invoice.getInvoiceModel().setTaxLabel(label);
            fragment.invoice.getInvoiceModel().setTaxrate(AppConstants.parseAmount(rate));
            AppPrefrences.setTaxLabel(fragment.activity, label);
            AppPrefrences.setTaxRate(fragment.activity, (float) fragment.invoice.getInvoiceModel().getTaxrate());
        } else {
            fragment.invoice.getInvoiceModel().setTaxLabel(AppPrefrences.getTaxLabel(fragment.activity));
            fragment.invoice.getInvoiceModel().setTaxrate(AppPrefrences.getTaxRate(fragment.activity));
        }
        fragment.saveInvoice(true);
        dialog.dismiss();
    }
}
