package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.pelvelin.invoicegenerator.R;

/**
 * A yes/no dialog: the positive button calls open(), the negative one close(). Empty button labels
 * fall back to OK and Cancel.
 */
public final class ConfirmDialog {
    public static void show(String message, String positive, String negative, Activity activity, Lifecycle callback) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positive.isEmpty() ? activity.getString(R.string.ok) : positive, (dialog, which) -> callback.open())
                .setNegativeButton(negative.isEmpty() ? activity.getString(R.string.cancel) : negative, (dialog, which) -> callback.close())
                .show();
    }
}
