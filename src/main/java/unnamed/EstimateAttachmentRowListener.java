/*
 * Opens AddImageActivity for a tapped attachment. It passes the row's ImageModel as RECORD_TAG
 * with IS_EDITED set, and ImageCallback receives the result through the fragment's resultLauncher.
 */
package unnamed;

import android.content.Intent;

import com.pelvelin.invoicegenerator.activity.AddImageActivity;

/**
 * Rows of the estimate's attachment list: a tap opens the attachment for editing or deleting.
 */
public final class EstimateAttachmentRowListener implements ImageAdapter.ImageListener {
    public final EstimateEditFragment fragment;

    public EstimateAttachmentRowListener(EstimateEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // CLEAR_TOP drops any screens above an existing AddImageActivity instead of stacking a new
        // copy on top.
        Intent intent = new Intent(fragment.getActivity(), AddImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("IS_EDITED", true);
        // The adapter position indexes fragment.attachments directly, so the two must hold the
        // same order.
        intent.putExtra("RECORD_TAG", fragment.attachments.get(position));
        fragment.resultLauncher.launch(intent, new ImageCallback(fragment));
    }
}
