/*
 * Deletes one estimate when open() is called, removing its item rows, its image files and rows,
 * its signature file and its estimate row, then the in-memory copies. itemIndex is a position in
 * the adapter's current items, which may be a search result, so the estimate is read before
 * anything is removed. The other tabs are marked stale and, under MainActivity, told to refresh
 * through estimatesFragment.
 */
package com.pelvelin.invoicegenerator.fragment;

import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.EstimateDetailModel;
import com.pelvelin.invoicegenerator.model.ImageModel;

import java.io.File;
import java.util.ArrayList;

import unnamed.Lifecycle;

public final class DeleteEstimateCallback implements Lifecycle {
    public final OwnerHolder owner;
    public final int itemIndex;

    public DeleteEstimateCallback(OwnerHolder owner, int itemIndex) {
        this.owner = owner;
        this.itemIndex = itemIndex;
    }

    @Override
    public final void open() {
        AllFragmentEstimate estimate = owner.estimate;
        // Marks the other tabs' flags so they drop this estimate when rebuilt.
        estimate.resetFilterFlags();
        EstimateDetailModel estimateItem = estimate.adapter.items.get(itemIndex);
        estimate.database.itemDao().deleteItemOfInvoice(estimateItem.getEstimateModel().getEstimateId());
        ArrayList<ImageModel> list = new ArrayList<>();
        // Image names are read before their rows are deleted, since the file paths come from those
        // rows.
        list.addAll(estimate.database.imageDao().getAllImageOfInvoice(estimateItem.getEstimateModel().getEstimateId()));
        for (int i = 0; i < list.size(); i++) {
            new File(AppConstants.getImageDirPath(estimate.activity) + list.get(i).imageName).delete();
        }
        estimate.database.imageDao().deleteImageOfInvoice(estimateItem.getEstimateModel().getEstimateId());
        // An empty signature name means there is no signature file; it must not be null.
        if (!estimateItem.getEstimateModel().getSignature().isEmpty()) {
            new File(AppConstants.getImageDirPath(estimate.activity) + estimateItem.getEstimateModel().getSignature()).delete();
        }
        estimate.database.estimateDao().delete(estimateItem.getEstimateModel());
        EstimatesFragment.estimates.remove(estimateItem);
        estimate.estimates.remove(estimateItem);
        // Without a search, the adapter's items are the same list as estimates, already changed
        // above; with one, they are a separate list that needs its own removal.
        if (estimate.searchActive) {
            estimate.adapter.items.remove(estimateItem);
        }
        estimate.adapter.notifyItemRemoved(itemIndex);
        estimate.adapter.notifyDataSetChanged();
        estimate.updateEmptyState();
        if (estimate.getActivity() instanceof MainActivity) {
            ((MainActivity) estimate.getActivity()).estimatesFragment.refreshOtherTabs(estimate.position);
        }
    }

    @Override
    public final void close() {
    }
}
