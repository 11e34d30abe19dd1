/*
 * Opens a tapped attachment of the invoice editor for editing, marked IS_EDITED and carrying the
 * attachment under RECORD_TAG.
 */
package unnamed;

import android.content.Intent;

import com.pelvelin.invoicegenerator.activity.AddImageActivity;

/**
 * Attachment rows of the invoice editor: a tap opens the attachment in AddImageActivity.
 */
public final class InvoiceAttachmentRowListener implements ImageAdapter.ImageListener {
    public final EditInvoiceFragment fragment;

    public InvoiceAttachmentRowListener(EditInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(fragment.getActivity(), AddImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("IS_EDITED", true);
        intent.putExtra("RECORD_TAG", fragment.attachments.get(position));
        // The launcher passes the activity's result to ImageResult, which reads RECORD_TAG to add,
        // update or drop the attachment.
        fragment.launcher.launch(intent, new ImageResult(fragment, 0));
    }
}
