package unnamed;

import android.text.TextUtils;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.pelvelin.invoicegenerator.activity.BackupActivity;

/**
 * The answer to BackupActivity's Drive authorization request: a result that needs the user's
 * consent opens the consent screen (its result goes to BackupCallbacks); a granted one builds the
 * Drive client and starts the backup.
 */
public final class AuthSuccessListener implements OnSuccessListener<AuthorizationResult> {
    public final BackupActivity activity;

    public AuthSuccessListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AuthorizationResult result) {
        if (result.hasResolution()) {
            activity.authLauncher.launch(new IntentSenderRequest.Builder(result.getPendingIntent().getIntentSender()).build());
        } else if (!TextUtils.isEmpty(result.getAccessToken())) {
            activity.isBackingUp = false;
            activity.driveService = DriveServiceFactory.create(activity.activity, result.getAccessToken());
            activity.localBackupHelper.handleBackupAction(activity.driveBackupHelper, true, null, false, new BackupExportTask(activity), true);
        } else {
            activity.scheduleBackup(new AuthorizationRetryTask(activity, 0));
        }
    }
}
