/*
 * Shows client records in a RecyclerView, as either a detail row with invoice count and total or a
 * plain name row. The same layoutMode drives onCreateViewHolder, the holder's binding setup and
 * onBindViewHolder. A holder created under one mode has a null binding for the other, so the mode
 * must stay fixed while holders exist. A tap returns the client to the calling screen or opens it
 * for editing, depending on the activity's type. A long press shows ConfirmDialog with a
 * ClientDeleteListener for that row.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.ActivityRef;
import com.pelvelin.invoicegenerator.activity.AddClientActivity;
import com.pelvelin.invoicegenerator.activity.ClientDeleteListener;
import com.pelvelin.invoicegenerator.activity.ClientListActivity;
import com.pelvelin.invoicegenerator.model.ClientDetailModel;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import com.pelvelin.invoicegenerator.databinding.ClientItemBinding;
import com.pelvelin.invoicegenerator.databinding.ClientdetailItemBinding;

/**
 * layoutMode 1 uses clientdetail_item with ClientdetailItemBinding, and 2 uses client_item with
 * ClientItemBinding. Any other value inflates client_item but sets neither binding, so binding
 * does nothing.
 */
public final class ClientListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Supplies the context for inflating every item layout.
    */
   public ClientListActivity activity;
   /**
    * A null list makes getItemCount return 0, so no rows are bound.
    */
   public ArrayList<ClientDetailModel> clients;
   public int layoutMode;
   /**
    * The click listeners read this at tap time, so it must be set before the first tap; its
    * activity field receives every item action.
    */
   public ActivityRef clickHandler;

   @Override
   public int getItemCount() {
      ArrayList<ClientDetailModel> clients = this.clients;
      return clients != null ? clients.size() : 0;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Log.d("onCreateViewHolder", "onCreateViewHolder: ");
      // position indexes clients directly, so the list must still match the size that getItemCount
      // last reported.
      ClientDetailModel client = this.clients.get(position);
      ClientViewHolder viewHolder = (ClientViewHolder) holder;
      if (this.layoutMode == 1) {
         viewHolder.detailBinding.clientName.setText(client.getClientModel().clientName);
         viewHolder.detailBinding.invoiceCount.setText(client.getNoOfInvoices());
         // The total is passed through AppConstants.formatAmount before it is displayed.
         viewHolder.detailBinding.totalAmount.setText(AppConstants.formatAmount(client.getTotalBill()));
      }

      if (this.layoutMode == 2) {
         viewHolder.clientBinding.clientName.setText(client.getClientModel().clientName);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (this.layoutMode == 1) {
         return new ClientViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.clientdetail_item, parent, false));
      } else {
         // Mode 2 and every unknown mode inflate the same client_item layout; only the holder's
         // bindings differ between them.
         return this.layoutMode == 2 ? new ClientViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.client_item, parent, false)) : new ClientViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.client_item, parent, false));
      }
   }

   public final class ClientViewHolder extends RecyclerView.ViewHolder {
      public ClientdetailItemBinding detailBinding;
      public ClientItemBinding clientBinding;

      public ClientViewHolder(View view) {
         super(view);
         // The binding type is inferred from the target field, so the mode checked here has to
         // match the layout inflated for this holder.
         if (layoutMode == 1) {
            this.detailBinding = DataBindingUtil.bind(view);
         }

         if (layoutMode == 2) {
            this.clientBinding = DataBindingUtil.bind(view);
         }

         view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ClientListAdapter.ClientViewHolder holder = ClientViewHolder.this;
               ActivityRef handler = holder.adapter().clickHandler;
               // The position is read at tap time, so it reflects the holder's current place
               // rather than the position it had when bound.
               int adapterPosition = holder.getAdapterPosition();
               ClientListActivity activity = handler.activity;
               // Mode 2 picks a client and returns it to the caller
               if (activity.type == 2) {
                  // The client is fetched through the activity's adapter field, not through this
                  // adapter's own clients field.
                  ClientDetailModel client = activity.adapter.clients.get(adapterPosition);
                  Intent intent = activity.getIntent();
                  intent.putExtra("CLIENT_MODEL", client.getClientModel());
                  // The result is RESULT_CANCELED, so the caller has to look for the
                  // CLIENT_MODEL extra rather than for RESULT_OK.
                  activity.setResult(Activity.RESULT_CANCELED, intent);
                  activity.finish();
               }
               // Mode 1 opens the client for editing
               if (activity.type == 1) {
                  // setFlags replaces all flags both here and below, so CLEAR_TOP is the only flag
                  // the intent carries in the end.
                  Intent intent = new Intent(activity, AddClientActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  intent.putExtra("IS_EDITED", true);
                  intent.putExtra("POSITION", adapterPosition);
                  intent.putExtra("CLIENT_MODEL", activity.adapter.clients.get(adapterPosition).getClientModel());
                  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  // The edit result comes back through AddClientResultCallback, like an added client.
                  activity.activityLauncher.launch(intent, new AddClientResultCallback(activity));
               }
            }
         });
         view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View v) {
               ClientListAdapter.ClientViewHolder holder = ClientViewHolder.this;
               ActivityRef handler = holder.adapter().clickHandler;
               int adapterPosition = holder.getAdapterPosition();
               // The ClientDeleteListener captures the handler and the position that was
               // long-pressed, for use when the dialog responds.
               ConfirmDialog.show("", "", "", handler.activity, new ClientDeleteListener(handler, adapterPosition));
               // The long press is consumed, so releasing the finger does not also open the client.
               return true;
            }
         });
      }

      /**
       * Lets the anonymous listeners reach the enclosing adapter, so each one reads its current
       * clickHandler.
       */
      private ClientListAdapter adapter() {
         return ClientListAdapter.this;
      }
   }
}
