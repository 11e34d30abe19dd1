/*
 * Writes the day picked in the dialog into the report activity's fromDate and shows it formatted
 * in the fromDate field.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.pelvelin.invoicegenerator.activity.ReportActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.util.Calendar;

/**
 * The picked day becomes the start of the report's From-To range and is shown in fromDate.
 */
public final class FromDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ReportActivity activity;

    public FromDateSetListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Seeding the calendar with the current fromDate keeps its time of day. set(year, month,
        // day) then replaces only the date, with the month zero-based as DatePicker gives it, so
        // March is 2.
        calendar.setTimeInMillis(activity.fromDate);
        calendar.set(year, month, dayOfMonth);
        activity.fromDate = calendar.getTimeInMillis();
        activity.binding.fromDate.setText(AppConstants.formatDate(activity.fromDate, AppConstants.getDateFormat()));
    }
}
