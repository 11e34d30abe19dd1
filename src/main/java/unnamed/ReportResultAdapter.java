/*
 * Binds a mixed list of report results, either invoice details or estimate details, to rows that
 * show the document name with its client and a formatted total. The list is used as given and read
 * at each bind. ShowReportActivity builds a new adapter for each query.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.databinding.ReportResultItemBinding;
import com.pelvelin.invoicegenerator.model.EstimateDetailModel;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.util.ArrayList;

/**
 * The rows of a report: each invoice or estimate with its number, client and total.
 */
public final class ReportResultAdapter extends RecyclerView.Adapter<ReportResultAdapter.ResultViewHolder> {
    public final Context context;
    /**
     * Typed as Object because one adapter serves both report types; each element's class picks the
     * branch in onBindViewHolder.
     */
    public final ArrayList<Object> items;

    public ReportResultAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(ReportResultItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        Object item = items.get(position);
        // Any item that is not an InvoiceDetailModel is cast to EstimateDetailModel, so the list
        // must hold only these two types.
        if (item instanceof InvoiceDetailModel) {
            InvoiceModel invoice = ((InvoiceDetailModel) item).getInvoiceModel();
            // The name and client are joined with a spaced dash, so invoice INV7 for client
            // "Client A" shows "INV7 - Client A".
            holder.binding.resultName.setText(invoice.getInvoiceName() + " - " + invoice.getClientModel().clientName);
            holder.binding.resultAmount.setText(AppConstants.formatMoney(((InvoiceDetailModel) item).getTotAmt(), context));
        } else {
            EstimateModel estimate = ((EstimateDetailModel) item).getEstimateModel();
            holder.binding.resultName.setText(estimate.getEstimateName() + " - " + estimate.getClientModel().clientName);
            holder.binding.resultAmount.setText(AppConstants.formatMoney(((EstimateDetailModel) item).getTotAmt(), context));
        }
    }

    /**
     * Keeps the inflated binding so each bind reaches the name and amount views directly.
     */
    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final ReportResultItemBinding binding;

        public ResultViewHolder(ReportResultItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
