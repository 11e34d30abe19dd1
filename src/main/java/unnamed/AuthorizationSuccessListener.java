package unnamed;

import android.text.TextUtils;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.pelvelin.invoicegenerator.backupRestore.RestoreDriveListActivity;

/**
 * The answer to the restore screen's Drive authorization request: a result that needs the user's
 * consent opens the consent screen (its result goes to AuthorizationResultCallback); a granted one
 * builds the Drive client and lists the backups.
 */
public final class AuthorizationSuccessListener implements OnSuccessListener<AuthorizationResult> {
    public final RestoreDriveListActivity activity;

    public AuthorizationSuccessListener(RestoreDriveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AuthorizationResult result) {
        if (result.hasResolution()) {
            activity.signInLauncher.launch(new IntentSenderRequest.Builder(result.getPendingIntent().getIntentSender()).build());
        } else if (!TextUtils.isEmpty(result.getAccessToken())) {
            activity.driveService = DriveServiceFactory.create(activity, result.getAccessToken());
            activity.backupManager.handleBackupAction(activity.progressView, false, null, false, new DriveBackupListener(activity), false);
        } else {
            activity.runGuarded(new DelayedAuthorization(activity));
        }
    }

    /** Asks for the authorization again. */
    public static final class DelayedAuthorization implements Runnable {
        public final RestoreDriveListActivity activity;

        public DelayedAuthorization(RestoreDriveListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.requestAuthorization();
        }
    }
}
