package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.pelvelin.invoicegenerator.activity.EstimateInfoActivity;

import java.util.Calendar;

/**
 * Estimate date picked: keeps the time of day of the seeding calendar, stores the date in the
 * edited estimate and marks the screen changed.
 */
public final class EstimateDateListener implements DatePickerDialog.OnDateSetListener {
    public final EstimateInfoActivity activity;
    public final Calendar calendar;

    public EstimateDateListener(EstimateInfoActivity activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        activity.estimate.setEstimateDate(calendar.getTimeInMillis());
        activity.isChanged = true;
    }
}
