/*
 * Deletes, in open, the invoice at a stored adapter position: its items, attachment files and
 * rows, payments, signature file and invoice row are removed from storage. It is then removed from
 * the shared list, the tab list and, while searching, the adapter's list, after which the grid,
 * the empty state and the other tabs are refreshed. close does nothing.
 */
package com.pelvelin.invoicegenerator.fragment;

import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;

import java.io.File;
import java.util.ArrayList;

import unnamed.Lifecycle;

/**
 * Deletes the invoice at the given adapter position together with its items,
 * attachments and stored image files.
 */
public final class ConfirmDeleteListener implements Lifecycle {
    public final InvoiceItemActions actions;
    public final int position;

    public ConfirmDeleteListener(InvoiceItemActions invoiceItemActions, int position) {
        this.actions = invoiceItemActions;
        this.position = position;
    }

    @Override // unnamed.Lifecycle
    public void open() {
        AllFragmentInvoice allFragmentInvoice = this.actions.fragment;
        allFragmentInvoice.resetFilterFlags();
        // The position indexes adapter.invoices, which is the search subset while searching, so it
        // must be the position in the list as shown.
        InvoiceDetailModel invoiceData = allFragmentInvoice.adapter.invoices.get(this.position);
        allFragmentInvoice.database.itemDao().deleteItemOfInvoice(invoiceData.getInvoiceModel().getInvoiceId());
        // Image names are read before their rows are deleted because the rows are the only way to
        // find the files.
        ArrayList<ImageModel> attachmentList = new ArrayList<>();
        attachmentList.addAll(allFragmentInvoice.database.imageDao().getAllImageOfInvoice(invoiceData.getInvoiceModel().getInvoiceId()));
        for (int i = 0; i < attachmentList.size(); i++) {
            new File(AppConstants.getImageDirPath(allFragmentInvoice.activity) + attachmentList.get(i).imageName).delete();
        }
        allFragmentInvoice.database.imageDao().deleteImageOfInvoice(invoiceData.getInvoiceModel().getInvoiceId());
        allFragmentInvoice.database.paymentDao().deletePaymentOfInvoice(invoiceData.getInvoiceModel().getInvoiceId());
        // An empty signature name means no signature file is stored.
        if (!invoiceData.getInvoiceModel().getSignature().isEmpty()) {
            new File(AppConstants.getImageDirPath(allFragmentInvoice.activity) + invoiceData.getInvoiceModel().getSignature()).delete();
        }
        allFragmentInvoice.database.invoiceDao().delete(invoiceData.getInvoiceModel());
        InvoiceFragment.invoices.remove(invoiceData);
        allFragmentInvoice.invoices.remove(invoiceData);
        // When not searching, adapter.invoices is the same object as the tab list and was already
        // updated above; only a search subset needs its own removal.
        if (allFragmentInvoice.searching) {
            allFragmentInvoice.adapter.invoices.remove(invoiceData);
        }
        allFragmentInvoice.adapter.notifyItemRemoved(this.position);
        allFragmentInvoice.adapter.notifyDataSetChanged();
        allFragmentInvoice.updateEmptyState();
        // The fragment's tab position tells MainActivity's invoice fragment which tab made the
        // change.
        if (allFragmentInvoice.getActivity() instanceof MainActivity) {
            ((MainActivity) allFragmentInvoice.getActivity()).invoiceFragment.refreshOtherTabs(allFragmentInvoice.position);
        }
    }

    @Override
    public void close() {
    }
}
