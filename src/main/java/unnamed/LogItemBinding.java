/*
 * Holds the views of a log list row: a LinearLayout root with details and summary text views,
 * found by resource id. bind looks both up inside the given view and reports a missing value if
 * either is absent.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvelin.invoicegenerator.R;

public final class LogItemBinding {
    public final LinearLayout root;
    public final TextView details;
    public final TextView summary;

    public LogItemBinding(LinearLayout root, TextView details, TextView summary) {
        this.root = root;
        this.details = details;
        this.summary = summary;
    }

    /**
     * id always holds the id of the last lookup, so the error names the first missing view,
     * checking details before summary; the root view itself must be a LinearLayout.
     */
    public static LogItemBinding bind(View view) {
        int id = R.id.log_item_details;
        TextView details = (TextView) ViewLookup.findById(id, view);
        if (details != null) {
            id = R.id.log_item_summary;
            TextView summary = (TextView) ViewLookup.findById(id, view);
            if (summary != null) {
                return new LogItemBinding((LinearLayout) view, details, summary);
            }
        }
        Failures.missingValue("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
