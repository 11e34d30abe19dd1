/*
 * Item-row gestures for EstimateEditFragment. A tap sends the row's ItemDataModel and the
 * estimate's tax type to AddItemActivity, and ItemCallback handles the result. A long press asks
 * for confirmation. Only on confirm is the item deleted from the database and the list, the
 * adapter notified, and the estimate saved.
 */
package unnamed;

import android.content.Intent;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.AddItemActivity;
import com.pelvelin.invoicegenerator.model.ItemDataModel;

/**
 * Rows of the estimate's item list: a tap opens the item for editing, a long press asks to remove
 * it and then saves the estimate with the new totals.
 */
public final class EstimateItemRowListener implements ItemAdapter.ItemListener {
    public final EstimateEditFragment fragment;

    public EstimateItemRowListener(EstimateEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(fragment.getActivity(), AddItemActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The item editor gets the estimate's tax type along with the item.
        intent.putExtra("INVOICE_TAX_TYPE", fragment.estimateRecord.getEstimateModel().getTaxType());
        intent.putExtra("IS_EDITED", true);
        intent.putExtra("RECORD_TAG", fragment.items.get(position));
        fragment.resultLauncher.launch(intent, new ItemCallback(fragment));
    }

    @Override
    public void onItemDelete(int position, ItemDataModel item) {
        ConfirmDialog.show(fragment.getString(R.string.delete_summery), fragment.getString(R.string.delete),
                fragment.getString(R.string.cancel), fragment.getActivity(), new Lifecycle() {
                    @Override
                    public void open() {
                        // The row is removed by object, not by index. The position is used only
                        // for the adapter notification.
                        fragment.database.itemDao().delete(item);
                        fragment.items.remove(item);
                        fragment.itemAdapter.notifyItemRemoved(position);
                        // The full refresh after the targeted removal rebinds the rows that
                        // shifted up.
                        fragment.itemAdapter.notifyDataSetChanged();
                        // Marks that the estimate changed before it is saved with the new totals.
                        fragment.hasResult = true;
                        fragment.saveEstimate(true);
                    }

                    @Override
                    public void close() {
                    }
                });
    }
}
