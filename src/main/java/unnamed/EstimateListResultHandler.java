/*
 * Applies an estimate editor result to the estimates screen. If the result has an Intent and the
 * visible page is an AllFragmentEstimate, an edit, delete or add is applied to three lists: the
 * static EstimatesFragment.estimates, the tab's own estimates, and the adapter items, which are
 * only edited while a search is active. All three lists are then sorted by date, the adapter is
 * redrawn and the other tabs are refreshed. Separately, an INVOICE_MODEL extra moves MainActivity
 * to the invoice screen, resets it to its first page and opens that invoice.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.fragment.AllFragmentEstimate;
import com.pelvelin.invoicegenerator.fragment.AllFragmentInvoice;
import com.pelvelin.invoicegenerator.fragment.EstimatesFragment;
import com.pelvelin.invoicegenerator.fragment.InvoiceFragment;
import com.pelvelin.invoicegenerator.model.EstimateDetailModel;

import java.util.ArrayList;

/**
 * The estimate editor's result for the estimates screen: target is the EstimatesFragment.
 */
public final class EstimateListResultHandler implements ActivityResultHelper.ResultCallback {
    /**
     * Must be an EstimatesFragment, because onActivityResult casts it without checking and any
     * other type throws ClassCastException.
     */
    public final Object target;

    public EstimateListResultHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        EstimatesFragment estimatesFragment = (EstimatesFragment) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        // Acts only as a null check: it throws NullPointerException if the target was null.
        estimatesFragment.getClass();
        // A result without an Intent is ignored entirely, including the invoice hand-off below.
        if (activityResult.getData() != null) {
            TabPagerAdapter tabPagerAdapter = estimatesFragment.pagerAdapter;
            // List changes happen only when the current page is an AllFragmentEstimate; otherwise
            // the lists are untouched but the INVOICE_MODEL check still runs.
            if (tabPagerAdapter != null && (tabPagerAdapter.getFragment(estimatesFragment.binding.viewPager.getCurrentItem()) instanceof AllFragmentEstimate)) {
                AllFragmentEstimate allFragmentEstimate = (AllFragmentEstimate) estimatesFragment.pagerAdapter.getFragment(estimatesFragment.binding.viewPager.getCurrentItem());
                Intent intent = activityResult.getData();
                ArrayList<EstimateDetailModel> arrayList = allFragmentEstimate.estimates;
                if (intent.getBooleanExtra("EDIT_RECORD", false)) {
                    allFragmentEstimate.resetFilterFlags();
                    // Every lookup below uses indexOf, which compares with equals, so finding the
                    // stored entry depends on how EstimateDetailModel defines equality.
                    EstimateDetailModel parcelableMeasure = intent.getParcelableExtra("ADD_RECORD");
                    if (intent.getBooleanExtra("IS_ESTIMATE_DELETED", false)) {
                        // Precondition: the deleted record must be in this tab's list, since
                        // remove(-1) throws IndexOutOfBoundsException.
                        EstimatesFragment.estimates.remove(parcelableMeasure);
                        int indexOf = arrayList.indexOf(parcelableMeasure);
                        // The adapter index is read before anything is removed, so the notify
                        // calls point at the row's old position.
                        int indexOf2 = allFragmentEstimate.adapter.items.indexOf(parcelableMeasure);
                        arrayList.remove(indexOf);
                        if (allFragmentEstimate.searchActive) {
                            allFragmentEstimate.adapter.items.remove(indexOf2);
                        }
                        allFragmentEstimate.adapter.notifyItemRemoved(indexOf2);
                        allFragmentEstimate.adapter.notifyItemRangeChanged(indexOf2, 1);
                    } else {
                        // Precondition: the edited record must already be in the static list,
                        // because set(-1) throws.
                        int indexOf3 = EstimatesFragment.estimates.indexOf(parcelableMeasure);
                        EstimatesFragment.estimates.set(indexOf3, parcelableMeasure);
                        int indexOf4 = arrayList.indexOf(parcelableMeasure);
                        int indexOf5 = allFragmentEstimate.adapter.items.indexOf(parcelableMeasure);
                        // The All tab keeps the edited record in place. The Open and Close tabs
                        // keep it only if it still fits their filter and otherwise drop its row;
                        // for example, closing an open estimate removes it from the Open tab.
                        if (allFragmentEstimate.estimateType.equals("All")) {
                            arrayList.set(indexOf4, parcelableMeasure);
                            if (allFragmentEstimate.searchActive) {
                                allFragmentEstimate.adapter.items.set(indexOf5, parcelableMeasure);
                            }
                        } else {
                            if (allFragmentEstimate.estimateType.equals("Open")) {
                                if (parcelableMeasure.getEstimateModel().isOpen()) {
                                    arrayList.set(indexOf4, parcelableMeasure);
                                    if (allFragmentEstimate.searchActive) {
                                        allFragmentEstimate.adapter.items.set(indexOf5, parcelableMeasure);
                                    }
                                } else {
                                    arrayList.remove(indexOf4);
                                    if (allFragmentEstimate.searchActive) {
                                        allFragmentEstimate.adapter.items.remove(indexOf5);
                                    }
                                    allFragmentEstimate.adapter.notifyItemRemoved(indexOf5);
                                    allFragmentEstimate.adapter.notifyItemRangeChanged(indexOf5, 1);
                                }
                            }
                            // A separate if rather than else-if, but a string equals at most one
                            // of these values, so at most one of these branches runs and any other
                            // type leaves the tab list unchanged.
                            if (allFragmentEstimate.estimateType.equals("Close")) {
                                if (!parcelableMeasure.getEstimateModel().isOpen()) {
                                    arrayList.set(indexOf4, parcelableMeasure);
                                    if (allFragmentEstimate.searchActive) {
                                        allFragmentEstimate.adapter.items.set(indexOf5, parcelableMeasure);
                                    }
                                } else {
                                    arrayList.remove(indexOf4);
                                    if (allFragmentEstimate.searchActive) {
                                        allFragmentEstimate.adapter.items.remove(indexOf5);
                                    }
                                    allFragmentEstimate.adapter.notifyItemRemoved(indexOf5);
                                    allFragmentEstimate.adapter.notifyItemRangeChanged(indexOf5, 1);
                                }
                            }
                        }
                    }
                } else if (!intent.getBooleanExtra("IS_ESTIMATE_DELETED", false)) {
                    allFragmentEstimate.resetFilterFlags();
                    EstimateDetailModel parcelableMeasure2 = intent.getParcelableExtra("ADD_RECORD");
                    EstimatesFragment.estimates.add(parcelableMeasure2);
                    // The new record joins the tab list only if it fits the tab: always on All, on
                    // Open only when open, and on Close only when closed. It is added to the
                    // static list in every case.
                    if (allFragmentEstimate.estimateType.equals("All") || (allFragmentEstimate.estimateType.equals("Open") && parcelableMeasure2.getEstimateModel().isOpen()) || (allFragmentEstimate.estimateType.equals("Close") && !parcelableMeasure2.getEstimateModel().isOpen())) {
                        arrayList.add(parcelableMeasure2);
                        if (allFragmentEstimate.searchActive) {
                            // During a search the record is also shown only if the client name
                            // contains the current query, ignoring case; the query "sup" matches
                            // the client "North Supplies".
                            String lowerCase = MainActivity.searchView.getQuery().toString().toLowerCase();
                            if (parcelableMeasure2.getEstimateModel().getClientModel().getClientName().toLowerCase().contains(lowerCase)) {
                                allFragmentEstimate.adapter.items.add(parcelableMeasure2);
                            }
                        }
                    }
                }
                // Sorting is needed because add appends to the end and set keeps the old position
                // even if the date changed. The full notifyDataSetChanged that follows redraws
                // every row after the earlier item-level notices.
                AllFragmentEstimate.sortByDateDesc(EstimatesFragment.estimates);
                AllFragmentEstimate.sortByDateDesc(arrayList);
                AllFragmentEstimate.sortByDateDesc(allFragmentEstimate.adapter.items);
                allFragmentEstimate.adapter.notifyDataSetChanged();
                allFragmentEstimate.updateEmptyState();
                // Runs with the current page index after this tab's lists are settled.
                estimatesFragment.refreshOtherTabs(estimatesFragment.binding.viewPager.getCurrentItem());
            }
            // This check is independent of the list update and needs MainActivity as the host,
            // because the code below casts to it.
            if (activityResult.getData().hasExtra("INVOICE_MODEL") && (estimatesFragment.getActivity() instanceof MainActivity)) {
                // All three static invoice tab flags are set to true before switching to the
                // invoice fragment.
                AllFragmentInvoice.allEnabled = true;
                AllFragmentInvoice.outstandingEnabled = true;
                AllFragmentInvoice.paidEnabled = true;
                ((MainActivity) estimatesFragment.getActivity()).switchFragment(((MainActivity) estimatesFragment.getActivity()).invoiceFragment);
                ((MainActivity) estimatesFragment.getActivity()).binding.toolBarText.setText(estimatesFragment.getString(R.string.invoices));
                InvoiceFragment invoiceFragment = ((MainActivity) estimatesFragment.getActivity()).invoiceFragment;
                // Forces the first invoice page, moving only when another page is showing.
                if (invoiceFragment.binding.viewPager.getCurrentItem() != 0) {
                    invoiceFragment.binding.viewPager.setCurrentItem(0);
                }
                // The invoice pager may not exist yet. When it does, the filter is reapplied on
                // the current page, now page 0, and the cast requires that page to be an
                // AllFragmentInvoice.
                if (invoiceFragment.pagerAdapter != null) {
                    ((AllFragmentInvoice) invoiceFragment.pagerAdapter.findFragment(invoiceFragment.binding.viewPager.getCurrentItem())).applyFilter(invoiceFragment.binding.viewPager.getCurrentItem());
                }
                ((MainActivity) estimatesFragment.getActivity()).invoiceFragment.openInvoice(activityResult.getData().getParcelableExtra("INVOICE_MODEL"), true);
            }
        }
    }
}
