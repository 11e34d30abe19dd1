package unnamed;

import android.content.DialogInterface;

import com.pelvelin.invoicegenerator.activity.SettingActivity;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

/**
 * Stores the date format picked in the settings dialog, shows it on the settings screen and marks
 * the settings as changed, so back reports IS_SETTING_CHANGE.
 */
public final class DateFormatSelectionHandler {
    public final SettingActivity activity;

    public DateFormatSelectionHandler(SettingActivity activity) {
        this.activity = activity;
    }

    public void select(DialogInterface dialog, int index, String format) {
        AppPrefrences.setDateFormat(activity, format);
        activity.selectedDateFormatIndex = index;
        activity.settings.setDateFormat(format);
        activity.isDateFormatChanged = true;
        dialog.dismiss();
    }
}
