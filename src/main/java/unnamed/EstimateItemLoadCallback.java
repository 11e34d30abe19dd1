/*
 * Loads the current estimate's items from the database into the fragment's item list in the
 * background. On completion it recomputes the totals and tells the adapter that the data changed.
 */
package unnamed;

import android.util.Log;

public final class EstimateItemLoadCallback implements TaskCallbacks {
    public final EstimateEditFragment fragment;

    public EstimateItemLoadCallback(EstimateEditFragment estimateEditFragment) {
        this.fragment = estimateEditFragment;
    }

    @Override
    public final void doInBackground() {
        EstimateEditFragment estimateEditFragment = this.fragment;
        // Items are appended with addAll, not replacing what the list already holds.
        estimateEditFragment.items.addAll(estimateEditFragment.database.itemDao().getAllItemOfInvoice(estimateEditFragment.estimateRecord.getEstimateModel().getEstimateId()));
    }

    @Override
    public final void onPreExecute() {
        Log.i("BackgroundAsync", "onPreExecute: ");
    }

    @Override
    public final void onPostExecute() {
        EstimateEditFragment estimateEditFragment = this.fragment;
        estimateEditFragment.updateTotals();
        estimateEditFragment.itemAdapter.notifyDataSetChanged();
    }
}
