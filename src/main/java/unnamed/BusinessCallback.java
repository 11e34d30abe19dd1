/*
 * Handles BusinessActivity's result, copying the returned business into the estimate, refreshing
 * the header and saving. No result data means no change.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import com.pelvelin.invoicegenerator.model.BusinessModel;

/**
 * Result of BusinessActivity: the edited business details go into the estimate, which is saved.
 */
public final class BusinessCallback implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final EstimateEditFragment fragment;

    public BusinessCallback(EstimateEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // BusinessBackCallback sets a result only after an edit, so data is null when nothing
        // changed and the estimate is left as it was.
        if (data != null && data.hasExtra("BUSINESS_MODEL")) {
            BusinessModel business = data.getParcelableExtra("BUSINESS_MODEL");
            if (business == null) {
                return;
            }
            fragment.estimateRecord.getEstimateModel().setBusinessModel(business);
            // The header is redrawn from the updated model before the save.
            fragment.showHeader();
            fragment.saveEstimate(false);
        }
    }
}
