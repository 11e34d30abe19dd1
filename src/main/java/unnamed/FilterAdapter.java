/*
 * Shows each ReportFilter's label on a radio button in a grid. The check mark comes only from
 * selectedIndex, so the owner must set that field and notify the adapter to move it. A tap hands
 * the row's position to the listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.databinding.SelectQuickFilterItemBinding;

import java.util.ArrayList;

/**
 * The report screen's grid of date presets. The preset at selectedIndex shows checked; a tap goes
 * to the listener with the tapped position.
 */
public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    public int selectedIndex;
    public ArrayList<ReportFilter> items = new ArrayList<>();
    public ReportFilterListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(SelectQuickFilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.binding.radioButton.setText(items.get(position).label);
        // Every bind checks or unchecks the button, so a recycled row never keeps the check mark
        // it had for another position.
        holder.binding.radioButton.setChecked(position == selectedIndex);
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final SelectQuickFilterItemBinding binding;

        public FilterViewHolder(SelectQuickFilterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click listener is set once per holder. Both the position and the listener are
            // read at tap time, so the position stays right after recycling and the listener may
            // be assigned after the adapter is built.
            binding.radioButton.setOnClickListener(view -> listener.onFilterSelected(getBindingAdapterPosition()));
        }
    }
}
