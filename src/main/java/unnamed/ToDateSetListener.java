/*
 * Turns a day picked in the report's date dialog into the end timestamp of the range, and
 * refreshes the field text from that stored value.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.pelvelin.invoicegenerator.activity.ReportActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.util.Calendar;

/**
 * The picked day becomes the end of the report's From-To range and is shown in toDate.
 */
public final class ToDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ReportActivity activity;

    public ToDateSetListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Seeding from the old toDate keeps its time of day, since set(year, month, day) leaves
        // the hour and minutes alone. DatePicker and Calendar both count months from 0, so month
        // passes through unchanged.
        calendar.setTimeInMillis(activity.toDate);
        calendar.set(year, month, dayOfMonth);
        activity.toDate = calendar.getTimeInMillis();
        activity.binding.toDate.setText(AppConstants.formatDate(activity.toDate, AppConstants.getDateFormat()));
    }
}
