/*
 * RecyclerView adapter for estimate rows, each bound to an EstimateDetailModel through data
 * binding. The holder's listeners look the row up by adapter position at the moment of the
 * gesture. A tap is forwarded to the estimates fragment only when the host is MainActivity. A long
 * press hands the position to DeleteEstimateCallback with the shared listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.databinding.EstimateItemBinding;
import com.pelvelin.invoicegenerator.fragment.DeleteEstimateCallback;
import com.pelvelin.invoicegenerator.fragment.OwnerHolder;
import com.pelvelin.invoicegenerator.model.EstimateDetailModel;

import java.util.ArrayList;

/**
 * Lists estimates; a tap opens one in the editor, a long press asks to delete it.
 */
public final class EstimateAdapter extends RecyclerView.Adapter<EstimateAdapter.EstimateViewHolder> {
    /**
     * Set from outside after construction, together with items and listener. The holders read all
     * three when a gesture happens.
     */
    public FragmentActivity activity;
    public ArrayList<EstimateDetailModel> items;
    public OwnerHolder listener;

    public final class EstimateViewHolder extends RecyclerView.ViewHolder {
        public final EstimateItemBinding binding;

        public EstimateViewHolder(View view) {
            super(view);
            // Binds the inflated estimate_item layout so onBindViewHolder can set its model.
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(v -> {
                // The position is read at click time, so it follows rows moved since binding.
                if (activity instanceof MainActivity && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    ((MainActivity) activity).estimatesFragment.openEstimate(items.get(getAdapterPosition()), true);
                }
            });
            view.setOnLongClickListener(v -> {
                // NO_POSITION occurs while the row is being removed or laid out. Returning false
                // leaves the long press unconsumed.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return false;
                }
                ConfirmDialog.show(activity.getString(R.string.delete_estimate_confirm), activity.getString(R.string.delete),
                        activity.getString(R.string.cancel), activity, new DeleteEstimateCallback(listener, getAdapterPosition()));
                return true;
            });
        }
    }

    @Override
    public EstimateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EstimateViewHolder(LayoutInflater.from(activity).inflate(R.layout.estimate_item, parent, false));
    }

    @Override
    public void onBindViewHolder(EstimateViewHolder holder, int position) {
        holder.binding.setModel(items.get(position));
        // Applies the model at once, so a recycled row does not show the previous estimate until
        // the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }
}
