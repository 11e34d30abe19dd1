package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.pelvelin.invoicegenerator.activity.EstimatePreviewActivity;

/**
 * Result of TemplateListActivity for the estimate preview: a picked template (TEMPLATE_TYPE) goes
 * through the preview's template result handling (request 115), which reloads the page; back from
 * the list returns nothing and changes nothing.
 */
public final class TemplateResultCallback implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final EstimatePreviewActivity activity;

    public TemplateResultCallback(EstimatePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null && data.hasExtra("TEMPLATE_TYPE")) {
            activity.onActivityResult(115, result.getResultCode(), data);
        }
    }
}
