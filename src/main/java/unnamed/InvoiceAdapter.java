/*
 * Shows invoices in a RecyclerView, one data-bound row per list entry, with the client name, the
 * balance and a due or paid badge. A tap hands the invoice at that position to the main activity's
 * invoice fragment. A long press opens a dialog of row actions handled by
 * InvoiceActionClickListener. Both listeners read activity, invoices and actions from the
 * enclosing adapter, so these fields must be set before rows are created or clicked. Binding and
 * the long-press menu use the same paid test.
 */
package unnamed;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.fragment.AllFragmentInvoice;
import com.pelvelin.invoicegenerator.fragment.InvoiceItemActions;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.databinding.InvoiceItemBinding;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;

import java.util.ArrayList;
import java.util.Calendar;

public final class InvoiceAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflation, strings, colors and the currency preference.
     */
    public FragmentActivity activity;
    /**
     * A null list shows zero rows, but binding and both listeners index it directly.
     */
    public ArrayList<InvoiceDetailModel> invoices;
    /**
     * Its fragment field is used on tap to reach the hosting activity and the list to open from.
     */
    public InvoiceItemActions actions;

    public final class InvoiceViewHolder extends RecyclerView.ViewHolder {

        public final InvoiceItemBinding binding;

        public InvoiceViewHolder(View view) {
            super(view);
            // Binding of the inflated invoice_item layout; every bind writes into its views.
            this.binding = DataBindingUtil.bind(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InvoiceItemActions invoiceItemActions = InvoiceAdapter.this.actions;
                    // The position is read at click time because rows are recycled. NO_POSITION
                    // means the row is not currently bound to data, so the tap is ignored.
                    int adapterPosition = InvoiceViewHolder.this.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    AllFragmentInvoice fragment = invoiceItemActions.fragment;
                    // The invoice is taken from the fragment's adapter list, not from this
                    // adapter. Nothing happens unless the fragment is hosted by MainActivity.
                    if (fragment.getActivity() instanceof MainActivity) {
                        ((MainActivity) fragment.getActivity()).invoiceFragment.openInvoice(fragment.adapter.invoices.get(adapterPosition), true);
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    InvoiceAdapter adapter = InvoiceAdapter.this;
                    int adapterPosition = InvoiceViewHolder.this.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                    Context context = adapter.activity;
                    // The amounts and date are read once here and reused both to pick the menu and
                    // to build the listener.
                    double total = adapter.invoices.get(adapterPosition).getTotAmt();
                    double paidAmount = adapter.invoices.get(adapterPosition).getPayAmt();
                    long paidDate = adapter.invoices.get(adapterPosition).getPayDate();
                    // An invoice without items (status 0) also drops the mark-paid action,
                    // whatever the amounts.
                    int status = adapter.invoices.get(adapterPosition).getNoOfItems();
                    // The mark-paid action is left out once the invoice is settled
                    String[] items = status != 0
                            && (paidDate <= 0L || !(AppConstants.parseAmount(AppConstants.formatAmount(total)) <= AppConstants.parseAmount(AppConstants.formatAmount(paidAmount))))
                            ? new String[]{context.getString(R.string.delete), context.getString(R.string.action_email),
                            context.getString(R.string.mark_paid), context.getString(R.string.action_duplicate)}
                            : new String[]{context.getString(R.string.delete), context.getString(R.string.action_email),
                            context.getString(R.string.action_duplicate)};
                    // The listener gets the same values that chose the item list. Index 2 is
                    // mark_paid in the four-item list but duplicate in the three-item list.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(context.getString(R.string.action_list_title))
                            .setItems(items, new InvoiceActionClickListener(adapter, adapterPosition, status, paidDate, total, paidAmount));
                    Dialog dialog = builder.create();
                    dialog.setCancelable(true);
                    dialog.show();
                    // Returning true consumes the long press, so no tap fires after it.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<InvoiceDetailModel> arrayList = this.invoices;
        // A null list counts as zero rows.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InvoiceViewHolder invoiceViewHolder = (InvoiceViewHolder) viewHolder;
        Context context = this.activity;
        InvoiceDetailModel invoiceRecord = this.invoices.get(position);
        // A missing or empty client name shows the no_client placeholder instead.
        if (invoiceRecord.getInvoiceModel().getClientModel().getClientName() == null || invoiceRecord.getInvoiceModel().getClientModel().getClientName().isEmpty()) {
            invoiceViewHolder.binding.clientName.setText(context.getString(R.string.no_client));
        } else {
            invoiceViewHolder.binding.clientName.setText(invoiceRecord.getInvoiceModel().getClientModel().getClientName());
        }
        double total = invoiceRecord.getTotAmt();
        double paidAmount = invoiceRecord.getPayAmt();
        long paidDate = invoiceRecord.getPayDate();
        // An invoice counts as paid only when it has a positive pay date and its paid amount
        // reaches the total. Both sides go through formatAmount and parseAmount first, so two
        // amounts that print the same compare as equal.
        if (paidDate <= 0 || !(AppConstants.parseAmount(AppConstants.formatAmount(total)) <= AppConstants.parseAmount(AppConstants.formatAmount(paidAmount)))) {
            // Unpaid invoices take their badge from the terms, which must not be null here. None
            // shows the invoice date plainly, Receipt shows the invoice date as due, and any other
            // term shows the due date, turning red once that date is past.
            if (invoiceRecord.getInvoiceModel().getTerms().equalsIgnoreCase("None")) {
                invoiceViewHolder.binding.paymentDate.setText(AppConstants.formatDate(invoiceRecord.getInvoiceModel().getInvoiceDate(), AppConstants.getDateFormat()));
                invoiceViewHolder.binding.paymentDate.setTextColor(context.getResources().getColor(R.color.text2));
            } else if (invoiceRecord.getInvoiceModel().getTerms().equalsIgnoreCase("Receipt")) {
                invoiceViewHolder.binding.paymentDate.setText(context.getString(R.string.badge_due_on, AppConstants.formatDate(invoiceRecord.getInvoiceModel().getInvoiceDate(), AppConstants.getDateFormat())));
                invoiceViewHolder.binding.paymentDate.setTextColor(context.getResources().getColor(R.color.text2));
            } else {
                invoiceViewHolder.binding.paymentDate.setText(context.getString(R.string.badge_due_on, AppConstants.formatDate(invoiceRecord.getInvoiceModel().getDueDate(), AppConstants.getDateFormat())));
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(invoiceRecord.getInvoiceModel().getDueDate());
                // Zeroing the time of day compares whole days only.
                instance.set(Calendar.HOUR_OF_DAY, 0);
                instance.set(Calendar.MINUTE, 0);
                instance.set(Calendar.SECOND, 0);
                instance.set(Calendar.MILLISECOND, 0);
                // Today at midnight in the default time zone, the same cut as the due date above.
                Calendar instance2 = Calendar.getInstance();
                instance2.set(Calendar.HOUR_OF_DAY, 0);
                instance2.set(Calendar.MINUTE, 0);
                instance2.set(Calendar.SECOND, 0);
                instance2.set(Calendar.MILLISECOND, 0);
                // Overdue invoices are shown in red
                if (instance.getTimeInMillis() < instance2.getTimeInMillis()) {
                    invoiceViewHolder.binding.paymentDate.setTextColor(context.getResources().getColor(R.color.red));
                } else {
                    invoiceViewHolder.binding.paymentDate.setTextColor(context.getResources().getColor(R.color.text2));
                }
            }
        } else {
            // For paid invoices, the badge shows the pay date in green.
            invoiceViewHolder.binding.paymentDate.setText(context.getString(R.string.badge_paid_on, AppConstants.formatDate(paidDate, AppConstants.getDateFormat())));
            invoiceViewHolder.binding.paymentDate.setTextColor(context.getResources().getColor(R.color.green));
        }
        // A zero rounded difference shows the full total; otherwise the row shows total minus
        // paid. Example: total 100 and paid 100 shows 100, while total 100 and paid 40 shows 60,
        // each after the currency symbol.
        if (AppConstants.parseAmount(AppConstants.formatAmount(total)) - AppConstants.parseAmount(AppConstants.formatAmount(paidAmount)) == 0.0d) {
            invoiceViewHolder.binding.dueBalance.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(total));
        } else {
            invoiceViewHolder.binding.dueBalance.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(total - paidAmount));
        }
        invoiceViewHolder.binding.invoiceName.setText(invoiceRecord.getInvoiceModel().getInvoiceName());
        // setModel exposes the invoice model to the layout's expressions, and
        // executePendingBindings applies them now, so a recycled row does not show old values for
        // a frame.
        invoiceViewHolder.binding.setModel(invoiceRecord.getInvoiceModel());
        invoiceViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new InvoiceViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.invoice_item, viewGroup, false));
    }
}
