/*
 * Shows item rows (name, formatted unit cost, detail) in a list and turns presses into actions on
 * the ItemListActivity reached through listener. Rows are inflated from a layout and bound with
 * data binding. Each holder is an inner class, so it reads items and listener from the adapter at
 * the moment of the press. A tap either returns the item or opens it for editing, depending on the
 * activity's itemType, and a long press shows a confirm dialog. activity, items and listener must
 * be set before rows are created or pressed.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.AddSubItemActivity;
import com.pelvelin.invoicegenerator.activity.ItemListActivity;
import com.pelvelin.invoicegenerator.model.ItemModel;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import com.pelvelin.invoicegenerator.databinding.SubItemListLayoutBinding;

/**
 * Adapter for the sub items list.
 */
public final class SubItemAdapter extends RecyclerView.Adapter {

  // data
  public ItemListActivity activity;
  public ArrayList<ItemModel> items;
  public ItemListActivityHolder listener;

  @Override
  public final int getItemCount() {
    // A null list counts as empty, so no row is bound.
    if (items != null) {
      return items.size();
    } else {
      return 0;
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    SubItemViewHolder itemViewHolder = (SubItemViewHolder) holder;
    // Only positions below getItemCount arrive here, so items is non-null.
    final ItemModel item = items.get(position);
    itemViewHolder.binding.itemName.setText(item.name);
    itemViewHolder.binding.unitCost.setText(AppConstants.formatAmount(item.unitCost));
    itemViewHolder.binding.itemDetail.setText(item.detail);
  }

  // create a new view and the view holder of the inflated row
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // inflate the row from its XML layout file
    View rowView = LayoutInflater.from(activity).inflate(R.layout.sub_item_list_layout, parent, false);
    return new SubItemViewHolder(rowView);

  }

  public final class SubItemViewHolder extends RecyclerView.ViewHolder {

    // data binding
    public final SubItemListLayoutBinding binding;

    public SubItemViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The position is read at tap time, not at bind time, so it follows the row after items
          // move.
          final int index = getAdapterPosition();
          final ItemListActivity activity = listener.activity;
          final int itemType = activity.itemType;
          // 2: pick the item and return it, 1: open the item for editing
          if (itemType == 2) {
            activity.selectedIndex = index;
            activity.dataChanged = true;
            activity.finishWithResult();
          } else if (itemType == 1) {
            activity.dataChanged = true;
            final Intent intent = new Intent(activity.activity, AddSubItemActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("IS_EDITED", true);
            // While searching, the index points into the search adapter's list rather than the
            // full list: with three matches shown, index 1 sends the second match.
            if (activity.searching) {
              intent.putExtra("RECORD_TAG", activity.adapter.items.get(index));
            } else {
              intent.putExtra("RECORD_TAG", activity.items.get(index));
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The result comes back through SavedItemResultCallback with tag 2, like an added item.
            activity.resultLauncher.launch(intent, new SavedItemResultCallback(activity, 2));
          }
        }
      });
      itemView.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public final boolean onLongClick(View view) {
          final ItemListActivityHolder holder = listener;
          final int index = getAdapterPosition();
          // Reads the position again; within one call it equals index.
          final ItemModel item = items.get(getAdapterPosition());
          // The pressed item and its index are handed to ConfirmAction, which the dialog receives.
          ConfirmDialog.show("", "", "", holder.activity, new ConfirmAction(holder, item, index));
          // The long press is consumed, so releasing the finger does not also open the item.
          return true;
        }
      });
    }
  }
}
