/*
 * Reads the discount type from the dialog's spinner and the value from its text field, and writes
 * both onto the estimate held by the fragment. It then saves the estimate and closes the dialog. A
 * rejected value returns early, so the dialog stays open with focus on the field.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.databinding.DiscountDialogBinding;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.utills.AppConstants;

/**
 * OK in the estimate's discount dialog: "No Discount" clears the value; a percentage or flat
 * amount must be above zero. The estimate is then saved and the totals shown again.
 */
public final class DiscountApplyListener implements View.OnClickListener {
    public final EstimateEditFragment fragment;
    public final DiscountDialogBinding binding;
    public final Dialog dialog;

    public DiscountApplyListener(EstimateEditFragment fragment, DiscountDialogBinding binding, Dialog dialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EstimateModel estimate = fragment.estimateRecord.getEstimateModel();
        String type = binding.discountType.getSelectedItem().toString();
        // The match ignores case, and the spinner text itself is stored as the type, with a value
        // of 0.
        if (type.equalsIgnoreCase("No Discount")) {
            estimate.setDiscountType(type);
            estimate.setDiscountPer(0);
        } else {
            String text = binding.discountAmount.getText().toString();
            // An empty field is rejected before parsing, and any text whose parsed amount is zero
            // or below is rejected too, so no zero or negative discount is stored under a
            // percentage or flat type.
            if (text.isEmpty() || AppConstants.parseAmount(text) <= 0) {
                Toast.makeText(fragment.activity, fragment.getString(R.string.error_discount_required), Toast.LENGTH_SHORT).show();
                binding.discountAmount.requestFocus();
                return;
            }
            estimate.setDiscountType(type);
            estimate.setDiscountPer(AppConstants.parseAmount(text));
        }
        // The save comes before the dismiss, so the dialog only closes once the new discount has
        // gone through saveEstimate.
        fragment.saveEstimate(true);
        dialog.dismiss();
    }
}
