package unnamed;

import com.pelvelin.invoicegenerator.model.ImageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the invoice's attachments off the main thread, then shows them.
 */
public final class ClientInterstitialCallback implements TaskCallbacks {
    public final EditInvoiceFragment fragment;
    public List<ImageModel> loaded = new ArrayList<>();

    public ClientInterstitialCallback(EditInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        String id = fragment.invoice.getInvoiceModel().getInvoiceId();
        if (id != null && !id.isEmpty()) {
            loaded = fragment.database.imageDao().getAllImageOfInvoice(id);
        }
    }

    @Override
    public void onPostExecute() {
        fragment.payments.clear();
        fragment.payments.addAll(loaded);
        fragment.recordAdapter.notifyDataSetChanged();
    }
}
