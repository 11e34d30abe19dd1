package unnamed;

import android.view.View;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.ShowReportActivity;

import java.util.ArrayList;

/**
 * Runs the report query for the options ShowReportActivity received, in the background, then lists
 * the matching invoices or estimates with their totals.
 */
public final class ReportDataCallback implements TaskCallbacks {
    public final ShowReportActivity activity;

    public ReportDataCallback(ShowReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        // No picked client (a new ClientModel has no id) means all clients, which the query takes
        // as ''.
        String clientId = activity.clientId == null ? "" : activity.clientId;
        String dateFilter = dateFilterKey(activity.dateFilterTag);
        if ("EstimateType".equals(activity.reportType)) {
            activity.items = new ArrayList<>(activity.database.estimateDao().getReportResult(clientId, dateFilter, activity.fromDate, activity.toDate, activity.reportSubType));
        } else {
            activity.items = new ArrayList<>(activity.database.invoiceDao().getReportResult(clientId, dateFilter, activity.fromDate, activity.toDate, activity.reportSubType));
        }
    }

    @Override
    public void onPostExecute() {
        activity.binding.recyclerView.setAdapter(new ReportResultAdapter(activity, activity.items));
        activity.binding.linNoData.setVisibility(activity.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * ReportActivity sends a preset as its translated label, so the label is matched against the
     * same strings to get the query's key. "BetweenDates" passes as it is.
     */
    private String dateFilterKey(String label) {
        if (activity.getString(R.string.all_filter).equals(label)) {
            return "All";
        } else if (activity.getString(R.string.today).equals(label)) {
            return "Today";
        } else if (activity.getString(R.string.yesterday).equals(label)) {
            return "Yesterday";
        } else if (activity.getString(R.string.lastWeek).equals(label)) {
            return "Last Week";
        } else if (activity.getString(R.string.thisMonth).equals(label)) {
            return "This Month";
        } else if (activity.getString(R.string.lastMonth).equals(label)) {
            return "Last Month";
        }
        return label;
    }
}
