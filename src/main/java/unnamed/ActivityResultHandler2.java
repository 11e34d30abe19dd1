package unnamed;

import android.content.Intent;

import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.fragment.AllFragmentInvoice;
import com.pelvelin.invoicegenerator.fragment.InvoiceFragment;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;

import java.util.ArrayList;

/**
 * An editor result callback; onActivityResult branches on type, and target must match the cast of
 * that branch.
 */
public final class ActivityResultHandler2 implements ActivityResults.ActivityResultCallback {
    public final int type;
    public final Object target;

    public ActivityResultHandler2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object object) {
        int type = this.type;
        Object target = this.target;

        switch (type) {
            case 0: {
                final ListAdapterHolder view = (ListAdapterHolder) target;
                final ActivityResult result = (ActivityResult) object;

                final EditInvoiceFragment fragment = view.fragment;
                final Intent data = result.data;
                // A result without data changes nothing.
                if (data != null) {
                    fragment.handleItemResult(data);
                    final ArrayList<ItemDataModel> items = fragment.items;

                    // An edited item replaces the equal entry found by indexOf; otherwise it is
                    // appended. In both cases the list is marked changed and the totals are
                    // recomputed.
                    if (data.getBooleanExtra("IS_EDITED", false)) {
                        items.set(
                                items.indexOf(data.getParcelableExtra("RECORD_TAG")),
                                data.getParcelableExtra("RECORD_TAG")
                        );
                        fragment.itemAdapter.notifyDataSetChanged();
                        fragment.changed = true;
                    } else {
                        items.add(data.getParcelableExtra("RECORD_TAG"));
                        fragment.itemAdapter.notifyDataSetChanged();
                        fragment.changed = true;
                    }

                    fragment.updateTotals();
                }
                return;
            }
            default: {
                final InvoiceFragment fragment = (InvoiceFragment) target;
                final ActivityResult result = (ActivityResult) object;

                final Intent data = result.data;
                // A missing result or a missing pager adapter ends without any change.
                if (data == null) {
                    return;
                }

                if (fragment.pagerAdapter == null) {
                    return;
                }
                // Only the tab on the current page is updated, and only if it is an
                // AllFragmentInvoice.
                if (fragment.pagerAdapter.getItem(fragment.binding.pager.getCurrentItem()) instanceof AllFragmentInvoice) {
                    final AllFragmentInvoice invoices = ((AllFragmentInvoice)
                            fragment.pagerAdapter.getItem(fragment.binding.pager.getCurrentItem()));
                    ArrayList<InvoiceDetailModel> in = invoices.invoices;
                    final boolean isEdited = data.getBooleanExtra("EDIT_RECORD", false);
                    // If EDIT_RECORD is set, an existing record was edited or deleted. Otherwise a
                    // new record may have been added.
                    if (isEdited) {

                        invoices.resetFilterFlags();
                        InvoiceDetailModel invoiceRecord = data.getParcelableExtra("ADD_RECORD");
                        final boolean isInvoiceDeleted = data.getBooleanExtra("IS_INVOICE_DELETED", false);
                        if (isInvoiceDeleted) {
                            // A deleted record leaves the shared static list, this tab's list and,
                            // while searching, the filtered list.
                            InvoiceFragment.invoices.remove(invoiceRecord);
                            int indexInvoice = in.indexOf(invoiceRecord);
                            // Both indexes are taken before any removal, so notifyItemRemoved
                            // points at the row's old position.
                            int indexFilter = invoices.adapter.items.indexOf(invoiceRecord);
                            in.remove(indexInvoice);
                            if (invoices.searching)
                                invoices.adapter.items.remove(indexFilter);
                            invoices.adapter.notifyItemRemoved(indexFilter);
                            invoices.adapter.notifyItemRangeChanged(indexFilter, 1);
                        } else {
                            int indexLocal = InvoiceFragment.invoices.indexOf(invoiceRecord);
                            InvoiceFragment.invoices.set(indexLocal, invoiceRecord);
                            int indexInvoice = in.indexOf(invoiceRecord);
                            int indexFilter = invoices.adapter.items.indexOf(invoiceRecord);
                            // The All tab holds every record, so an edit only replaces the record
                            // in place.
                            if (invoices.invoiceType.equals("All")) {
                                in.set(indexInvoice, invoiceRecord);
                                if (invoices.searching)
                                    invoices.adapter.items.set(indexFilter, invoiceRecord);
                            } else {
                                // A record counts as paid when its payment date is above 0 and its
                                // total is no more than the amount received. Both amounts go
                                // through the same format-and-parse round trip before the
                                // comparison.
                                double grandTotal = invoiceRecord.total;
                                double receivedTotal = invoiceRecord.paidAmount;
                                // On Paid a record that is no longer paid is removed. On
                                // Outstanding one that has become paid is removed, and all others
                                // are replaced in place.
                                if (invoices.invoiceType.equals("Paid")) {
                                    long days = invoiceRecord.paymentDate;
                                    if (days > 0 && AppConstants.parseAmount(AppConstants.formatAmount(grandTotal)) <=
                                            AppConstants.parseAmount(AppConstants.formatAmount(receivedTotal))) {
                                        in.set(indexInvoice, invoiceRecord);
                                        if (invoices.searching) {
                                            invoices.adapter.items.set(indexFilter, invoiceRecord);
                                        }
                                    } else {
                                        in.remove(invoiceRecord);
                                        if (invoices.searching) {
                                            invoices.adapter.items.remove(invoiceRecord);
                                        }
                                        invoices.adapter.notifyItemRemoved(indexFilter);
                                        invoices.adapter.notifyItemRangeChanged(indexFilter, 1);
                                    }
                                }
                                if (invoices.invoiceType.equals("Outstanding")) {
                                    long days = invoiceRecord.paymentDate;
                                    if (days > 0 && AppConstants.parseAmount(AppConstants.formatAmount(grandTotal)) <=
                                            AppConstants.parseAmount(AppConstants.formatAmount(receivedTotal))) {
                                        in.remove(invoiceRecord);
                                        if (invoices.searching) {
                                            invoices.adapter.items.remove(invoiceRecord);
                                        }
                                        invoices.adapter.notifyItemRemoved(indexFilter);
                                        invoices.adapter.notifyItemRangeChanged(indexFilter, 1);
                                    } else {
                                        in.set(indexInvoice, invoiceRecord);
                                        if (invoices.searching) {
                                            invoices.adapter.items.set(indexFilter, invoiceRecord);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        boolean isInvoiceDeleted = data.getBooleanExtra("IS_INVOICE_DELETED",
                                false);
                        // A new record always joins the shared list, but joins this tab only if it
                        // passes the tab filter. While searching, it also joins the filtered list
                        // when the customer name contains the query, ignoring case.
                        if (!isInvoiceDeleted) {
                            invoices.resetFilterFlags();
                            InvoiceDetailModel invoiceRecord = data.getParcelableExtra("ADD_RECORD");
                            InvoiceFragment.invoices.add(invoiceRecord);
                            if (invoices.invoiceType.equals("All")) {
                                in.add(invoiceRecord);
                                if (invoices.searching) {
                                    String query = MainActivity.searchView.getQuery().toString().toLowerCase();
                                    if (invoiceRecord.customer.info.name.toLowerCase().contains(query)) {
                                        invoices.adapter.items.add(invoiceRecord);
                                    }
                                }
                            } else {
                                double grandTotal = invoiceRecord.total;
                                double receivedTotal = invoiceRecord.paidAmount;
                                long days = invoiceRecord.paymentDate;
                                // Paid needs a date above 0 and total <= received; Outstanding
                                // takes exactly the opposite.
                                if ((invoices.invoiceType.equals("Paid") && days > 0 && AppConstants.parseAmount(AppConstants.formatAmount(grandTotal)) <= AppConstants.parseAmount(AppConstants.formatAmount(receivedTotal))) || (invoices.invoiceType.equals("Outstanding") && (days <= 0 || !(AppConstants.parseAmount(AppConstants.formatAmount(grandTotal)) <= AppConstants.parseAmount(AppConstants.formatAmount(receivedTotal)))))) {
                                    in.add(invoiceRecord);
                                    if (invoices.searching) {
                                        String query = MainActivity.searchView.getQuery().toString().toLowerCase();
                                        if (invoiceRecord.customer.info.name.toLowerCase().contains(query)) {
                                            invoices.adapter.items.add(invoiceRecord);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // All three lists are re-sorted after any change so they keep one order. Then
                    // the adapter, the empty state and the other tabs are refreshed.
                    AllFragmentInvoice.sortByTotalDesc(InvoiceFragment.invoices);
                    AllFragmentInvoice.sortByTotalDesc(in);
                    AllFragmentInvoice.sortByTotalDesc(invoices.adapter.items);
                    invoices.adapter.notifyDataSetChanged();
                    invoices.updateEmptyState();
                    fragment.refreshOtherTabs(fragment.binding.pager.getCurrentItem());
                }
                return;
            }
        }
    }
}
