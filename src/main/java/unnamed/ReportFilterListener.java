package unnamed;

import android.view.View;

import com.pelvelin.invoicegenerator.activity.ReportActivity;

/**
 * A tapped date preset becomes the selected one and turns the From-To range off, so viewReport
 * sends the preset's label.
 */
public final class ReportFilterListener {
    public final ReportActivity activity;

    public ReportFilterListener(ReportActivity activity) {
        this.activity = activity;
    }

    public void onFilterSelected(int position) {
        activity.filterAdapter.selectedIndex = position;
        activity.filterAdapter.notifyDataSetChanged();
        activity.binding.twoDateSelect.setChecked(false);
        activity.binding.layDate.setVisibility(View.GONE);
    }
}
