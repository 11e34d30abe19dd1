package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.pelvelin.invoicegenerator.activity.InvoiceInfoActivity;

import java.util.Calendar;

/**
 * Invoice date picked: keeps the time of day of the seeding calendar, stores the date, moves the
 * due date with the chosen term and marks the screen changed.
 */
public final class InvoiceDateListener implements DatePickerDialog.OnDateSetListener {
    public final InvoiceInfoActivity activity;
    public final Calendar calendar;

    public InvoiceDateListener(InvoiceInfoActivity activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        activity.invoice.setInvoiceDate(calendar.getTimeInMillis());
        activity.setDueDateFromTerm(activity.invoice.terms);
        activity.changed = true;
    }
}
