package unnamed;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.pelvelin.invoicegenerator.activity.AddTaxActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

/**
 * Back on the tax screen: stores the chosen tax type as the default for new invoices and estimates,
 * with the label and rate when the type shows them, and closes the screen.
 */
public final class TaxBackCallback extends OnBackPressedCallback {
    public final AddTaxActivity activity;

    public TaxBackCallback(AddTaxActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        AppPrefrences.setTaxType(activity, activity.selectedTaxType);
        if (activity.binding.taxExtraFirst.getVisibility() == View.VISIBLE) {
            AppPrefrences.setTaxLabel(activity, activity.binding.edtLabel.getText().toString());
            AppPrefrences.setTaxRate(activity, (float) AppConstants.parseAmount(activity.binding.edtRate.getText().toString()));
        }
        activity.finish();
    }
}
