/*
 * Attachment loader for EstimateEditFragment. doInBackground reads the image rows of the
 * estimate's id into loaded, and onPostExecute swaps them into fragment.attachments and redraws
 * the adapter.
 */
package unnamed;

import com.pelvelin.invoicegenerator.model.ImageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the estimate's attachments off the main thread and shows them in the attachment list.
 */
public final class EstimateAttachmentLoadCallback implements TaskCallbacks {
    public final EstimateEditFragment fragment;
    /**
     * Starts empty, so an estimate with a null or empty id clears the attachment list.
     */
    public List<ImageModel> loaded = new ArrayList<>();

    public EstimateAttachmentLoadCallback(EstimateEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        String id = fragment.estimateRecord.getEstimateModel().getEstimateId();
        if (id != null && !id.isEmpty()) {
            loaded = fragment.database.imageDao().getAllImageOfInvoice(id);
        }
    }

    @Override
    public void onPostExecute() {
        // Clearing before adding makes the load replace the list, so running it again does not
        // duplicate rows.
        fragment.attachments.clear();
        fragment.attachments.addAll(loaded);
        fragment.attachmentAdapter.notifyDataSetChanged();
    }
}
