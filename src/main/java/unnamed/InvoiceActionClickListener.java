/*
 * Acts on one invoice row according to the index picked in a dialog. Indexes 0 and 1 always delete
 * and email. Index 2 records a payment only when mark paid was offered; any other index duplicates
 * the invoice with its items. After a payment or a duplicate, every tab of the parent
 * InvoiceFragment is reloaded through InterstitialLoader.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;

import com.pelvelin.invoicegenerator.fragment.InvoiceFragment;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;
import com.pelvelin.invoicegenerator.model.PaymentModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

/**
 * The action picked from an invoice's long-press list: delete (with confirmation), email the
 * client, mark paid (a payment for the open balance, dated now) or duplicate (a copy with its
 * items under the next invoice number). The list holds mark paid only when it was offered.
 */
public final class InvoiceActionClickListener implements DialogInterface.OnClickListener {
    public final InvoiceAdapter adapter;
    public final int position;
    /**
     * Decides whether the dialog's third entry is mark paid, which shifts what index 2 means in
     * onClick.
     */
    public final boolean markPaidOffered;
    public final double total;
    public final double paidAmount;

    public InvoiceActionClickListener(InvoiceAdapter adapter, int position, int status, long paidDate, double total, double paidAmount) {
        this.adapter = adapter;
        this.position = position;
        // A status of 0 is never offered. Otherwise the entry is offered when no paid date is set
        // (paidDate 0, whatever the amounts), or when total is above paidAmount after both go
        // through formatAmount and parseAmount.
        this.markPaidOffered = status != 0
                && (paidDate <= 0L || !(AppConstants.parseAmount(AppConstants.formatAmount(total)) <= AppConstants.parseAmount(AppConstants.formatAmount(paidAmount))));
        this.total = total;
        this.paidAmount = paidAmount;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InvoiceDetailModel record = adapter.invoices.get(position);
        InvoiceModel invoice = record.getInvoiceModel();
        AppDataBase database = AppDataBase.getInstance(adapter.activity);
        // Delete and email return early, so only the payment and duplicate branches reach the
        // refresh at the end.
        if (which == 0) {
            adapter.actions.confirmDelete(position);
            return;
        }
        if (which == 1) {
            String email = invoice.getClientModel().getClientEmail();
            // A null client email gives a bare "mailto:", so the mail app opens with no recipient
            // but the invoice name as subject.
            adapter.activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (email == null ? "" : email)))
                    .putExtra(Intent.EXTRA_SUBJECT, invoice.getInvoiceName()));
            return;
        }
        // When mark paid was not offered, index 2 falls through to the duplicate branch.
        if (markPaidOffered && which == 2) {
            PaymentModel payment = new PaymentModel();
            payment.setPaymentId(AppConstants.generateUuid());
            payment.setInvoiceId(invoice.getInvoiceId());
            // The payment covers the open balance: a total of 250 with 100 paid records 150.
            payment.setAmount(total - paidAmount);
            database.paymentDao().insert(payment);
        } else {
            // Writing the invoice to a Parcel and reading it back gives a separate object. The new
            // id, number and date below then change only the copy, not the record the adapter
            // holds. setDataPosition(0) rewinds the parcel so the read starts at the beginning.
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable(invoice, 0);
            parcel.setDataPosition(0);
            InvoiceModel copy = parcel.readParcelable(InvoiceModel.class.getClassLoader());
            parcel.recycle();
            copy.setInvoiceId(AppConstants.generateUuid());
            copy.setInvoiceName(AppConstants.nextInvoiceNumber());
            copy.setInvoiceDate(System.currentTimeMillis());
            database.invoiceDao().insert(copy);
            // Raises the stored INVOICE_LAST_NO counter by one after the copy has taken its
            // number.
            AppPrefrences.setInvoiceLast(adapter.activity, AppPrefrences.getPrefs(adapter.activity).getLong("INVOICE_LAST_NO", 0) + 1);
            // Each item of the original is given a fresh id and re-pointed at the copy before
            // insert, so the original keeps its own rows.
            for (ItemDataModel item : database.itemDao().getAllItemOfInvoice(invoice.getInvoiceId())) {
                item.setItemDataId(AppConstants.generateUuid());
                item.setInvoiceId(copy.getInvoiceId());
                database.itemDao().insert(item);
            }
        }
        // The refresh runs only when this list sits inside an InvoiceFragment. Otherwise the
        // database changes are made without reloading the tabs.
        InvoiceFragment invoiceFragment = adapter.actions.fragment.getParentFragment() instanceof InvoiceFragment
                ? (InvoiceFragment) adapter.actions.fragment.getParentFragment() : null;
        if (invoiceFragment != null) {
            new InterstitialLoader(adapter.activity, new RefreshAllTabsCallback(invoiceFragment));
        }
    }
}
