/*
 * Applies a template choice to the open preview. It replaces the invoice if one came back, records
 * the template index and name, sets the like state and icon, and redraws the web view last so it
 * uses the updated fields.
 */
package unnamed;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.PreviewActivity;

/**
 * The template picked in TemplateListActivity: the preview shows the invoice in it, and the like
 * button tells whether it is the stored default.
 */
public final class PreviewTemplateResultCallback implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final PreviewActivity activity;

    public PreviewTemplateResultCallback(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A null result, or one without TEMPLATE_TYPE, leaves the preview as it was.
        if (data == null || !data.hasExtra("TEMPLATE_TYPE")) {
            return;
        }
        if (data.hasExtra("INVOICE_MODEL")) {
            activity.invoiceModel = data.getParcelableExtra("INVOICE_MODEL");
        }
        activity.likeIndex = data.getIntExtra("TEMPLATE_TYPE", 0);
        // The index is zero-based and the name one-based, so index 2 gives template03.
        activity.templateName = "template0" + (activity.likeIndex + 1);
        activity.liked = AppPrefrences.getTemplateIndex(activity) == activity.likeIndex;
        // The menu item may not exist yet. In that case only the icon update is skipped; liked is
        // still set.
        if (activity.likeMenuItem != null) {
            activity.likeMenuItem.setIcon(activity.liked ? R.drawable.ic_unlike : R.drawable.ic_like);
        }
        activity.setupWebView();
    }
}
