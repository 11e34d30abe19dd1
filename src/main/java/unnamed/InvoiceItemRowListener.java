/*
 * Handles taps and long presses on the invoice editor's line items. A tap opens the item for
 * editing, and the result comes back through ItemResult. A confirmed delete removes the item from
 * the database and the list, marks the editor changed and saves the invoice.
 */
package unnamed;

import com.pelvelin.invoicegenerator.model.ItemDataModel;

import android.content.Intent;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.AddItemActivity;

/**
 * Line-item rows of the invoice editor: a tap opens the item in AddItemActivity, a long press
 * removes it after a confirmation and shows the totals again.
 */
public final class InvoiceItemRowListener implements ItemAdapter.ItemListener {
    public final EditInvoiceFragment fragment;

    public InvoiceItemRowListener(EditInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(fragment.getActivity(), AddItemActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The invoice's tax type goes along so the item screen can work with the invoice's tax
        // setting.
        intent.putExtra("INVOICE_TAX_TYPE", fragment.invoice.getInvoiceModel().getTaxType());
        intent.putExtra("IS_EDITED", true);
        intent.putExtra("RECORD_TAG", fragment.items.get(position));
        // The item is read from the editor's list at the tapped position when the tap happens.
        fragment.launcher.launch(intent, new ItemResult(fragment));
    }

    @Override
    public void onItemDelete(int position, ItemDataModel item) {
        ConfirmDialog.show(fragment.getString(R.string.delete_summery), fragment.getString(R.string.delete),
                fragment.getString(R.string.cancel), fragment.getActivity(), new Lifecycle() {
                    @Override
                    public void open() {
                        // Runs only when the dialog is confirmed. close() leaves the item in
                        // place.
                        fragment.database.itemDao().delete(item);
                        // The item is removed by object rather than index, so the list entry that
                        // goes is the one that was deleted from the database.
                        fragment.items.remove(item);
                        fragment.itemAdapter.notifyItemRemoved(position);
                        fragment.itemAdapter.notifyDataSetChanged();
                        // The editor is marked changed before the save, so the invoice is stored
                        // with the item gone.
                        fragment.changed = true;
                        fragment.saveInvoice(true);
                    }

                    @Override
                    public void close() {
                    }
                });
    }
}
