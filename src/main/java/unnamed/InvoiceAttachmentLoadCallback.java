/*
 * A TaskCallbacks run by InterstitialLoader. doInBackground reads the invoice's images from the
 * database into loaded on the worker thread. onPostExecute then replaces the editor's attachment
 * list on the main thread and redraws it.
 */
package unnamed;

import com.pelvelin.invoicegenerator.model.ImageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the invoice's attachments off the main thread, then shows them.
 */
public final class InvoiceAttachmentLoadCallback implements TaskCallbacks {
    public final EditInvoiceFragment fragment;
    /**
     * Starts empty so that onPostExecute has a list even when no query ran.
     */
    public List<ImageModel> loaded = new ArrayList<>();

    public InvoiceAttachmentLoadCallback(EditInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        String id = fragment.invoice.getInvoiceModel().getInvoiceId();
        // An invoice with a null or empty id skips the query, so onPostExecute clears the shown
        // attachments.
        if (id != null && !id.isEmpty()) {
            loaded = fragment.database.imageDao().getAllImageOfInvoice(id);
        }
    }

    @Override
    public void onPostExecute() {
        // The shared list changes only here, on the main thread, right before the adapter is
        // notified.
        fragment.attachments.clear();
        fragment.attachments.addAll(loaded);
        fragment.attachmentAdapter.notifyDataSetChanged();
    }
}
