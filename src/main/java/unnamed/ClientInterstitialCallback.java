package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the invoice's attachments off the main thread, then shows them.
 */
public final class ClientInterstitialCallback implements TaskCallbacks {
    public final EditInvoiceFragment fragment;
    public List<FormModel> loaded = new ArrayList<>();

    public ClientInterstitialCallback(EditInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        String id = fragment.invoice.details.id;
        if (id != null && !id.isEmpty()) {
            loaded = fragment.database.attachmentDao().getAttachmentsByInvoiceId(id);
        }
    }

    @Override
    public void onPostExecute() {
        fragment.payments.clear();
        fragment.payments.addAll(loaded);
        fragment.recordAdapter.notifyDataSetChanged();
    }
}
