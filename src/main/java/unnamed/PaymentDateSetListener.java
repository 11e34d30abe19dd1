package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.pelvelin.invoicegenerator.activity.AddPaymentActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.util.Calendar;

/**
 * Payment date picked: keeps the time of day of the calendar that seeded the picker, stores the
 * date on the payment and marks the form changed.
 */
public final class PaymentDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AddPaymentActivity activity;
    public final Calendar calendar;

    public PaymentDateSetListener(AddPaymentActivity activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        activity.payment.paymentDate = calendar.getTimeInMillis();
        activity.binding.tvDate.setText(AppConstants.formatDate(activity.payment.paymentDate, AppConstants.getDateFormat()));
        activity.changed = true;
    }
}
