package unnamed;

import com.pelvelin.invoicegenerator.activity.InvoiceActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.io.File;
import java.util.ArrayList;

/**
 * "Delete" confirmed from the invoice menu: removes the invoice with its items, attachments (rows
 * and files), payments and signature file, marks the editor deleted and leaves the screen, which
 * reports IS_INVOICE_DELETED to the list.
 */
public final class DeleteInvoiceCallback implements Lifecycle {
    public final EditInvoiceFragment fragment;

    public DeleteInvoiceCallback(EditInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void open() {
        EditInvoiceFragment f = this.fragment;
        String id = f.invoice.details.id;
        if (id != null && !id.isEmpty()) {
            f.database.itemDao().deleteByInvoiceId(id);
            ArrayList<FormModel> attachments = new ArrayList<>(f.database.attachmentDao().getAttachmentsByInvoiceId(id));
            // The files go before their rows, because the names come from those rows.
            for (int i = 0; i < attachments.size(); i++) {
                new File(AppConstants.getImageDirectory(f.activity) + attachments.get(i).fileName).delete();
            }
            f.database.attachmentDao().deleteByInvoiceId(id);
            f.database.paymentDao().deleteByInvoiceId(id);
            if (!f.invoice.details.signature.isEmpty()) {
                new File(AppConstants.getImageDirectory(f.activity) + f.invoice.details.signature).delete();
            }
            f.database.invoiceDao().delete(f.invoice.details);
        }
        f.deleted = true;
        f.changed = true;
        ((InvoiceActivity) f.getActivity()).saveAndFinish();
    }

    @Override
    public void close() {
    }
}
