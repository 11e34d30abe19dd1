/*
 * Shows the clients of the report's picker as radio rows and forwards a tapped row's client to
 * ClientClickListener, which returns it and closes the picker. activity, items, selectedId and
 * listener are public fields the picker fills in. activity must be set before rows are created,
 * since rows are inflated from it, and a null items list shows no rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.SelectClientActivity;
import com.pelvelin.invoicegenerator.databinding.SelectClientItemBinding;
import com.pelvelin.invoicegenerator.model.ClientDetailModel;

import java.util.ArrayList;

/**
 * The report's client picker: one radio row per client, the row of selectedId checked. A tap goes
 * to the listener.
 */
public final class ClientAdapter extends RecyclerView.Adapter<ClientAdapter.ClientViewHolder> {
    public String selectedId;
    public SelectClientActivity activity;
    public ArrayList<ClientDetailModel> items;
    public ClientClickListener listener;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public ClientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClientViewHolder(LayoutInflater.from(activity).inflate(R.layout.select_client_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ClientViewHolder holder, int position) {
        ClientDetailModel client = items.get(position);
        holder.binding.radioButton.setText(client.getClientModel().clientName);
        // A row is checked only when its client has an id equal to selectedId; a null selectedId
        // or a client without an id leaves the row unchecked.
        holder.binding.radioButton.setChecked(client.getClientModel().clientId != null
                && client.getClientModel().clientId.equals(selectedId));
    }

    public final class ClientViewHolder extends RecyclerView.ViewHolder {
        public final SelectClientItemBinding binding;

        public ClientViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // The same handler sits on the row and on the radio button, because the button takes
            // its own taps and the row's handler would otherwise miss them.
            View.OnClickListener click = v -> listener.onClientClick(items.get(getAdapterPosition()));
            view.setOnClickListener(click);
            binding.radioButton.setOnClickListener(click);
        }
    }
}
