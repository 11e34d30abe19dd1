package unnamed;

import com.pelvelin.invoicegenerator.fragment.InvoiceFragment;

/**
 * After a restore: reloads the invoices and rebuilds the three invoice tabs.
 */
public final class RefreshAllTabsCallback implements TaskCallbacks {
    public final InvoiceListLoadCallback loader;

    public RefreshAllTabsCallback(InvoiceFragment fragment) {
        this.loader = new InvoiceListLoadCallback(fragment);
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        loader.doInBackground();
    }

    @Override
    public void onPostExecute() {
        loader.onPostExecute();
    }
}
