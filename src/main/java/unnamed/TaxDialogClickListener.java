package unnamed;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.databinding.TaxDialogBinding;

public final class TaxDialogClickListener implements View.OnClickListener {
    public final EstimateEditFragment fragment;
    public final TaxDialogBinding binding;
    public final Dialog dialog;

    public TaxDialogClickListener(EstimateEditFragment fragment, TaxDialogBinding binding, Dialog dialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The tax type is stored in both the record and preferences before validation, so it
        // sticks even when the dialog stays open.
        fragment.estimateRecord.taxDetails.taxType = binding.taxType.getSelectedItem().toString();
        AppPrefrences.setTaxType(fragment.activity, binding.taxType.getSelectedItem().toString());
        // Only these two filter modes, compared case-insensitively, take a custom label and rate;
        // any other mode falls back to stored preferences.
        if (fragment.filterText.equalsIgnoreCase("Deducted") || fragment.filterText.equalsIgnoreCase("On The Total")) {
            // Label is checked before rate, and each failure returns with the dialog still open
            // and focus on the offending field.
            if (binding.edtLabel.getText().toString().isEmpty()) {
                Toast.makeText(fragment.activity, fragment.getString(R.string.error_label_required), Toast.LENGTH_SHORT).show();
                binding.edtLabel.requestFocus();
                return;
            } else if (binding.edtRate.getText().toString().isEmpty() || AppConstants.parseNumber(binding.edtRate.getText().toString()) <= 0.0) {
                Toast.makeText(fragment.activity, fragment.getString(R.string.error_tax_rate_required), Toast.LENGTH_SHORT).show();
                binding.edtRate.requestFocus();
                return;
            } else {
                fragment.estimateRecord.taxDetails.taxLabel = binding.edtLabel.getText().toString();
                AppPrefrences.setTaxLabel(fragment.activity, binding.edtLabel.getText().toString());
                fragment.estimateRecord.taxDetails.taxRate = AppConstants.parseNumber(binding.edtRate.getText().toString());
                fragment.binding.taxLabel.setText(fragment.estimateRecord.taxDetails.taxLabel + "(" + AppConstants.formatDecimal(fragment.estimateRecord.taxDetails.taxRate) + "%)");
                AppPrefrences.setTaxRate(fragment.activity, Float.parseFloat(binding.edtRate.getText().toString()));
                // taxTotal() is read only after the record holds the new label and rate.
                fragment.binding.tax.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(fragment.activity)) + AppConstants.formatDecimal(fragment.taxTotal()));
                fragment.saveEstimate(true);
                dialog.dismiss();
            }
        } else {
            // Restores the label and rate saved in preferences but shows the generic tax title
            // instead of the label.
            fragment.estimateRecord.taxDetails.taxLabel = AppPrefrences.getTaxLabel(fragment.activity);
            fragment.binding.taxLabel.setText(fragment.getString(R.string.tax1));
            fragment.estimateRecord.taxDetails.taxRate = AppPrefrences.getTaxRate(fragment.activity);
            fragment.binding.tax.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(fragment.activity)) + AppConstants.formatDecimal(fragment.taxTotal()));
            fragment.saveEstimate(true);
            dialog.dismiss();
        }
    }

}
