package unnamed;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.fragment.AllFragmentInvoice;
import com.pelvelin.invoicegenerator.fragment.ConfirmDeleteListener;

/**
 * A delete asked for from the invoice list: asks for confirmation, and on yes
 * ConfirmDeleteListener removes the invoice at the position.
 */
public final class DeleteInvoiceAction implements TaskCallbacks {
    public final AllFragmentInvoice fragment;
    public final int position;

    public DeleteInvoiceAction(AllFragmentInvoice fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
    }

    @Override
    public void onPostExecute() {
        ConfirmDialog.show(fragment.getString(R.string.delete_invoice_confirm), fragment.getString(R.string.delete),
                fragment.getString(R.string.cancel), fragment.getActivity(),
                new ConfirmDeleteListener(fragment.adapter.actions, position));
    }
}
