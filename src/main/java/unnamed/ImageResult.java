package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * An attachment back from AddImageActivity: it is added, updated or dropped from the invoice's
 * list.
 */
public final class ImageResult implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final EditInvoiceFragment fragment;
    public final int kind;

    public ImageResult(EditInvoiceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null && data.hasExtra("RECORD_TAG")) {
            fragment.handleAttachmentResult(data);
        }
    }
}
