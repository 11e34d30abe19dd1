/*
 * Handles a date chosen in an invoice screen's date picker. It builds a timestamp from the picked
 * day plus the hour and minute of a stored Calendar, and stores that as the invoice due date. If
 * the due date falls before the invoice date, it shows a non-cancelable warning and resets the due
 * date to now. It then switches the terms selection to "Custom" and marks the activity as changed.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.InvoiceInfoActivity;
import com.pelvelin.invoicegenerator.model.BasicInvoice;

import java.util.Arrays;
import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final InvoiceInfoActivity activity;
    public final Calendar calendar;

    public DateSetListener(InvoiceInfoActivity activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        InvoiceInfoActivity activity = this.activity;
        try {
            // A fresh Calendar keeps the current seconds and milliseconds, because only year,
            // month, day, hour and minute are overwritten.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            cal.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
            cal.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
            activity.invoice.setDueDate(cal.getTimeInMillis());
            BasicInvoice invoice = activity.invoice;

            // Example: an invoice date of 10 May with 9 May picked takes this branch, while equal
            // timestamps take the else branch.
            if (invoice.invoiceDate > invoice.dueDate) {
                Context context = activity.activity;
                new AlertDialog.Builder(context).setMessage(context.getString(R.string.due_after_invoice))
                        .setCancelable(false)
                        .setPositiveButton(context.getString(R.string.action_yes), new OkClickListener())
                        .create().show();

                // The dialog does not block, so the due date is reset to now right away rather
                // than after the user answers.
                activity.invoice.setDueDate(System.currentTimeMillis());
            } else {
                invoice.setDueDate(cal.getTimeInMillis());
            }

            // A date picked by hand selects the "Custom" entry, found by its position in
            // termOptions.
            activity.binding.tvTerms.setSelection(Arrays.asList(activity.termOptions).indexOf("Custom"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even when an exception was caught above, so every date set marks the screen as
        // changed.
        activity.changed = true;
    }
}
