/*
 * Applies the header edited in EstimateInfoActivity to the open estimate. The BasicEstimate parcel
 * replaces the model's header fields, the header view is redrawn, and the estimate is saved.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import com.pelvelin.invoicegenerator.model.BasicEstimate;

/**
 * Result of EstimateInfoActivity: the edited number, date and reference replace the estimate's,
 * and the estimate is saved.
 */
public final class EstimateInfoCallback implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final EstimateEditFragment fragment;

    public EstimateInfoCallback(EstimateEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A result without data or without the extra, such as a cancelled screen, leaves the
        // estimate unchanged.
        if (data != null && data.hasExtra("ESTIMATE_MODEL")) {
            BasicEstimate info = data.getParcelableExtra("ESTIMATE_MODEL");
            // An extra that is present but holds no parcel is ignored as well.
            if (info == null) {
                return;
            }
            fragment.estimateRecord.getEstimateModel().setBasicEstimate(info);
            // The header is redrawn before the save, so the screen shows the new values.
            fragment.showHeader();
            fragment.saveEstimate(true);
        }
    }
}
