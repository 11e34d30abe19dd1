/*
 * Merges the invoice editor's result into three lists: the static InvoiceFragment.invoices list,
 * the current tab's invoices list and, while searching, the adapter's visible list. An EDIT_RECORD
 * result updates or removes the returned ADD_RECORD invoice. Any other result adds it, unless
 * IS_INVOICE_DELETED is set. Only the tab on screen is patched here; afterwards the lists are
 * re-sorted, that tab is redrawn and refreshOtherTabs is called with the current page index.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.fragment.AllFragmentInvoice;
import com.pelvelin.invoicegenerator.fragment.InvoiceFragment;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;

import java.util.ArrayList;

/**
 * The invoice editor's result for the invoice list: the edited, new or deleted invoice is merged
 * into the shared list and the tab lists.
 */
public final class InvoiceListResultHandler implements ActivityResultHelper.ResultCallback {
    public final InvoiceFragment target;

    public InvoiceListResultHandler(InvoiceFragment target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object object) {
        final InvoiceFragment fragment = target;
        final ActivityResult result = (ActivityResult) object;

        final Intent data = result.getData();
        // Without an intent there is no record to merge, so nothing changes.
        if (data == null) {
            return;
        }

        // Before the pager is set up there is no tab to patch.
        if (fragment.pagerAdapter == null) {
            return;
        }
        // Only an AllFragmentInvoice page is patched; any other page gets no update and no
        // refresh.
        if (fragment.pagerAdapter.getItem(fragment.binding.viewPager.getCurrentItem()) instanceof AllFragmentInvoice) {
            final AllFragmentInvoice invoices = ((AllFragmentInvoice)
                    fragment.pagerAdapter.getItem(fragment.binding.viewPager.getCurrentItem()));
            // in is the tab's own list, narrowed by its invoiceType; adapter.invoices is the list
            // on screen and is changed on its own only while searching.
            ArrayList<InvoiceDetailModel> in = invoices.invoices;
            final boolean isEdited = data.getBooleanExtra("EDIT_RECORD", false);
            if (isEdited) {

                invoices.resetFilterFlags();
                InvoiceDetailModel invoiceRecord = data.getParcelableExtra("ADD_RECORD");
                final boolean isInvoiceDeleted = data.getBooleanExtra("IS_INVOICE_DELETED", false);
                if (isInvoiceDeleted) {
                    // List.remove(Object) and indexOf match by equals, because the record came
                    // back through a parcel as a new object.
                    InvoiceFragment.invoices.remove(invoiceRecord);
                    int indexInvoice = in.indexOf(invoiceRecord);
                    // The adapter index is taken before any removal, so notifyItemRemoved points
                    // at the row that was on screen.
                    int indexFilter = invoices.adapter.invoices.indexOf(invoiceRecord);
                    in.remove(indexInvoice);
                    if (invoices.searching)
                        invoices.adapter.invoices.remove(indexFilter);
                    invoices.adapter.notifyItemRemoved(indexFilter);
                    invoices.adapter.notifyItemRangeChanged(indexFilter, 1);
                } else {
                    int indexLocal = InvoiceFragment.invoices.indexOf(invoiceRecord);
                    // The returned copy replaces the old instance at the position equals finds.
                    InvoiceFragment.invoices.set(indexLocal, invoiceRecord);
                    int indexInvoice = in.indexOf(invoiceRecord);
                    int indexFilter = invoices.adapter.invoices.indexOf(invoiceRecord);
                    // The All tab keeps every invoice, so an edit only swaps the entry.
                    if (invoices.invoiceType.equals("All")) {
                        in.set(indexInvoice, invoiceRecord);
                        if (invoices.searching)
                            invoices.adapter.invoices.set(indexFilter, invoiceRecord);
                    } else {
                        double grandTotal = invoiceRecord.getTotAmt();
                        double receivedTotal = invoiceRecord.getPayAmt();
                        if (invoices.invoiceType.equals("Paid")) {
                            long days = invoiceRecord.getPayDate();
                            // Paid means a pay date above 0 and a total not above the received
                            // amount. Both amounts go through formatAmount, then parseAmount, so
                            // they are compared as formatted text, not as raw doubles. Example:
                            // total 50, received 50, pay date 0 is not paid, so the Paid tab drops
                            // it.
                            if (days > 0 && AppConstants.parseAmount(AppConstants.formatAmount(grandTotal)) <=
                                    AppConstants.parseAmount(AppConstants.formatAmount(receivedTotal))) {
                                in.set(indexInvoice, invoiceRecord);
                                if (invoices.searching) {
                                    invoices.adapter.invoices.set(indexFilter, invoiceRecord);
                                }
                            } else {
                                in.remove(invoiceRecord);
                                if (invoices.searching) {
                                    invoices.adapter.invoices.remove(invoiceRecord);
                                }
                                invoices.adapter.notifyItemRemoved(indexFilter);
                                invoices.adapter.notifyItemRangeChanged(indexFilter, 1);
                            }
                        }
                        // Outstanding uses the opposite test: an invoice that has become paid
                        // leaves this tab, and any other invoice is updated in place.
                        if (invoices.invoiceType.equals("Outstanding")) {
                            long days = invoiceRecord.getPayDate();
                            if (days > 0 && AppConstants.parseAmount(AppConstants.formatAmount(grandTotal)) <=
                                    AppConstants.parseAmount(AppConstants.formatAmount(receivedTotal))) {
                                in.remove(invoiceRecord);
                                if (invoices.searching) {
                                    invoices.adapter.invoices.remove(invoiceRecord);
                                }
                                invoices.adapter.notifyItemRemoved(indexFilter);
                                invoices.adapter.notifyItemRangeChanged(indexFilter, 1);
                            } else {
                                in.set(indexInvoice, invoiceRecord);
                                if (invoices.searching) {
                                    invoices.adapter.invoices.set(indexFilter, invoiceRecord);
                                }
                            }
                        }
                    }
                }
            } else {
                boolean isInvoiceDeleted = data.getBooleanExtra("IS_INVOICE_DELETED",
                        false);
                // A new invoice that came back deleted is not added anywhere.
                if (!isInvoiceDeleted) {
                    invoices.resetFilterFlags();
                    InvoiceDetailModel invoiceRecord = data.getParcelableExtra("ADD_RECORD");
                    InvoiceFragment.invoices.add(invoiceRecord);
                    if (invoices.invoiceType.equals("All")) {
                        in.add(invoiceRecord);
                        if (invoices.searching) {
                            // While searching, a new invoice joins the visible list only if its
                            // client name contains the query, both in lower case; for example the
                            // query "ac" matches the client "Acme".
                            String query = MainActivity.searchView.getQuery().toString().toLowerCase();
                            if (invoiceRecord.getInvoiceModel().getClientModel().getClientName().toLowerCase().contains(query)) {
                                invoices.adapter.invoices.add(invoiceRecord);
                            }
                        }
                    } else {
                        double grandTotal = invoiceRecord.getTotAmt();
                        double receivedTotal = invoiceRecord.getPayAmt();
                        long days = invoiceRecord.getPayDate();
                        // Adds the invoice only if it belongs to this tab: to Paid when the pay
                        // date is above 0 and the total is at most the received amount, to
                        // Outstanding when either condition fails.
                        if ((invoices.invoiceType.equals("Paid") && days > 0 && AppConstants.parseAmount(AppConstants.formatAmount(grandTotal)) <= AppConstants.parseAmount(AppConstants.formatAmount(receivedTotal))) || (invoices.invoiceType.equals("Outstanding") && (days <= 0 || !(AppConstants.parseAmount(AppConstants.formatAmount(grandTotal)) <= AppConstants.parseAmount(AppConstants.formatAmount(receivedTotal)))))) {
                            in.add(invoiceRecord);
                            if (invoices.searching) {
                                String query = MainActivity.searchView.getQuery().toString().toLowerCase();
                                if (invoiceRecord.getInvoiceModel().getClientModel().getClientName().toLowerCase().contains(query)) {
                                    invoices.adapter.invoices.add(invoiceRecord);
                                }
                            }
                        }
                    }
                }
            }
            // All three lists are re-sorted after any change, since add appends at the end and set
            // keeps the old position.
            AllFragmentInvoice.sortByTotalDesc(InvoiceFragment.invoices);
            AllFragmentInvoice.sortByTotalDesc(in);
            AllFragmentInvoice.sortByTotalDesc(invoices.adapter.invoices);
            // A full redraw follows the row notifications, so the sorted order shows;
            // updateEmptyState then reflects a tab that was emptied or newly filled.
            invoices.adapter.notifyDataSetChanged();
            invoices.updateEmptyState();
            fragment.refreshOtherTabs(fragment.binding.viewPager.getCurrentItem());
        }
    }
}
