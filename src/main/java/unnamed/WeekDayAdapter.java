/*
 * Supplies day-of-week headers for a calendar grid, one per day, starting from a chosen first day
 * of the week and wrapping around. The calendar's maximum DAY_OF_WEEK value gives the column
 * count. Both getItem and getView shift a position by firstDayOfWeek and wrap past that count.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvelin.invoicegenerator.R;

import java.util.Calendar;
import java.util.Locale;

public final class WeekDayAdapter extends BaseAdapter {
    public final Calendar calendar;
    public final int dayCount;
    public final int firstDayOfWeek;

    public WeekDayAdapter() {
        Calendar calendar = CalendarUtils.getCalendar(null);
        this.calendar = calendar;
        this.dayCount = calendar.getMaximum(7);
        this.firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return this.dayCount;
    }

    @Override
    public final Object getItem(int i) {
        if (i >= this.dayCount) {
            return null;
        }
        // With firstDayOfWeek 2 and seven days, position 0 gives 2, position 5 gives 7, and
        // position 6 gives 8, which wraps to 1.
        int i2 = i + this.firstDayOfWeek;
        if (i2 > this.dayCount) {
            return Integer.valueOf(i2 - this.dayCount);
        }
        return Integer.valueOf(i2);
    }

    @Override
    public final long getItemId(int i) {
        return 0L;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int i2 = i + this.firstDayOfWeek;
        if (i2 > this.dayCount) {
            i2 -= this.dayCount;
        }
        Calendar calendar = this.calendar;
        // getView sets the day on the shared calendar before reading its name, so the label
        // matches this position; the text uses the configuration locale and the description uses
        // the default locale.
        calendar.set(7, i2);
        textView.setText(calendar.getDisplayName(7, 4, textView.getResources().getConfiguration().locale));
        textView.setContentDescription(String.format(viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }

    public WeekDayAdapter(int i) {
        Calendar calendar = CalendarUtils.getCalendar(null);
        this.calendar = calendar;
        this.dayCount = calendar.getMaximum(7);
        this.firstDayOfWeek = i;
    }
}
