/*
 * Shows each payment of a PaymentActivity as a row with its formatted date and amount, and passes
 * row taps by position to a PaymentListener. The three public fields must hold values before rows
 * are bound. The list is read at each bind, so changes to it appear after the adapter is notified.
 */
package unnamed;

import com.pelvelin.invoicegenerator.databinding.PaymentListLayoutBinding;
import com.pelvelin.invoicegenerator.model.PaymentModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.PaymentActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import java.util.ArrayList;

/**
 * The payment list of PaymentActivity: one row per payment with its date and amount; a tap opens
 * it for editing.
 */
public final class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.Holder> {
    public PaymentActivity context;
    public ArrayList<PaymentModel> payments;
    public PaymentListener listener;

    /**
     * Keeps the row's binding so each bind sets the date and amount views without looking them up
     * again.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final PaymentListLayoutBinding binding;

        public Holder(PaymentListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        PaymentListLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.payment_list_layout, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PaymentModel payment = payments.get(position);
        holder.binding.dateText.setText(AppConstants.formatDate(payment.paymentDate, AppConstants.getDateFormat()));
        holder.binding.amountText.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatDecimal(payment.amount));
        // The position is read when the tap happens, not when the row is bound, so a row that
        // moved after binding still opens the payment now at that place.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return payments == null ? 0 : payments.size();
    }
}
