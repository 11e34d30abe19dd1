/*
 * Receives the signature screen's result for the estimate editor. Only the returned signature is
 * copied into the fragment's current estimate, so other unsaved edits in the editor stay as they
 * are, and then the estimate is saved.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import com.pelvelin.invoicegenerator.model.EstimateModel;

/**
 * Result of EstSignatureActivity: the new (or cleared) signature file name goes into the estimate,
 * which is saved.
 */
public final class SignatureCallback implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final EstimateEditFragment fragment;

    public SignatureCallback(EstimateEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // Backing out with no data, data without the key, or a null model under the key all leave
        // the estimate untouched and skip the save.
        if (data != null && data.hasExtra("ESTIMATE_MODEL")) {
            EstimateModel signed = data.getParcelableExtra("ESTIMATE_MODEL");
            if (signed == null) {
                return;
            }
            fragment.estimateRecord.getEstimateModel().setSignature(signed.getSignature());
            fragment.saveEstimate(false);
        }
    }
}
