/*
 * Shows an editor's line items as data-bound item_list_layout rows, one per ItemDataModel in the
 * list passed in. The adapter keeps that list's reference, so the editor's changes to it show once
 * a notify method is called. Taps and long presses pass the row's current position to the
 * ItemListener.
 */
package unnamed;

import com.pelvelin.invoicegenerator.model.ItemDataModel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.databinding.ItemListLayoutBinding;

import java.util.ArrayList;

/**
 * Line items of the invoice and estimate editors. A tap opens the item for editing, a long press
 * asks to remove it.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {

    /** What the editor does with a row. */
    public interface ItemListener {
        void onItemClick(int position);

        void onItemDelete(int position, ItemDataModel item);
    }

    public final Activity activity;
    public final ArrayList<ItemDataModel> items;
    public final ItemListener listener;

    public ItemAdapter(Activity activity, ArrayList<ItemDataModel> items, ItemListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemListLayoutBinding binding;

        public Holder(ItemListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here (false), since RecyclerView adds each holder's view itself.
        ItemListLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_layout, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.setModel(items.get(position));
        // Applies the new model at once, so a recycled row never draws the previous item for a
        // frame.
        holder.binding.executePendingBindings();
        // Reading the position at tap time keeps it right after rows above are added or removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            listener.onItemDelete(pos, items.get(pos));
            // Returning true consumes the long press, so the click listener does not also fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
