package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.pelvelin.invoicegenerator.activity.BackupActivity;

/**
 * The result of a restore list opened from BackupActivity: when the list changed the data
 * (RESULT_OK), the backup screen's own result tells its caller to reload (IS_BACKUP_CHANGE).
 */
public final class RestoreResultCallback implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final BackupActivity activity;

    public RestoreResultCallback(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("IS_BACKUP_CHANGE", true));
        }
    }
}
