package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Result of AddImageActivity: a new attachment is stored and listed, an edited one updated, a
 * deleted one dropped from the list.
 */
public final class ImageCallback implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final EstimateEditFragment fragment;

    public ImageCallback(EstimateEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null && data.hasExtra("RECORD_TAG")) {
            fragment.handleAttachmentResult(data);
        }
    }
}
