/*
 * Logs the exception and clears BackupActivity's isBackingUp flag, so the user can start another
 * backup after the failure message.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.BackupActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

/**
 * A failed Drive authorization ends the backup attempt with the export failure message.
 */
public final class AuthFailureListener implements OnFailureListener {
    public final BackupActivity activity;

    public AuthFailureListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        // Without this reset the activity would still count a backup as running after the failure.
        activity.isBackingUp = false;
        AppConstants.showToast(activity.activity, activity.getString(R.string.failed_to_export));
    }
}
