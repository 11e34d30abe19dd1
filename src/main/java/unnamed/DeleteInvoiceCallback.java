package unnamed;

import com.pelvelin.invoicegenerator.model.ImageModel;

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
        String id = f.invoice.getInvoiceModel().getInvoiceId();
        if (id != null && !id.isEmpty()) {
            f.database.itemDao().deleteItemOfInvoice(id);
            ArrayList<ImageModel> attachments = new ArrayList<>(f.database.imageDao().getAllImageOfInvoice(id));
            // The files go before their rows, because the names come from those rows.
            for (int i = 0; i < attachments.size(); i++) {
                new File(AppConstants.getImageDirPath(f.activity) + attachments.get(i).imageName).delete();
            }
            f.database.imageDao().deleteImageOfInvoice(id);
            f.database.paymentDao().deletePaymentOfInvoice(id);
            if (!f.invoice.getInvoiceModel().getSignature().isEmpty()) {
                new File(AppConstants.getImageDirPath(f.activity) + f.invoice.getInvoiceModel().getSignature()).delete();
            }
            f.database.invoiceDao().delete(f.invoice.getInvoiceModel());
        }
        f.deleted = true;
        f.changed = true;
        ((InvoiceActivity) f.getActivity()).saveAndFinish();
    }

    @Override
    public void close() {
    }
}
