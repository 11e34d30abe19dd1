/*
 * Handles the consent result that AuthorizationSuccessListener launched, and on approval calls the
 * same handleBackupAction call with the same listener as a direct grant.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.identity.Identity;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.backupRestore.RestoreDriveListActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

/**
 * The result of the Google consent screen opened by the restore screen: with the user's approval
 * the Drive client is built and the backups listed; a cancel closes the screen.
 */
public final class AuthorizationResultCallback implements ActivityResultCallback<ActivityResult> {
    public final RestoreDriveListActivity activity;

    public AuthorizationResultCallback(RestoreDriveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any result other than RESULT_OK, including a cancel, shows the failure toast and closes
        // the restore screen.
        if (result.getResultCode() != Activity.RESULT_OK) {
            AppConstants.showToast(activity, activity.getString(R.string.failed_to_export));
            activity.finish();
            return;
        }
        try {
            // getAuthorizationResultFromIntent throws when the intent holds no usable result, and
            // the catch below turns that into a retry.
            String accessToken = Identity.getAuthorizationClient(activity).getAuthorizationResultFromIntent(result.getData()).getAccessToken();
            if (!TextUtils.isEmpty(accessToken)) {
                activity.driveService = DriveServiceFactory.create(activity, accessToken);
                // DriveBackupListener receives the listing steps so the found backups reach this
                // screen.
                activity.backupManager.handleBackupAction(activity.progressView, false, null, false, new DriveBackupListener(activity), false);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on an empty token or an exception, so authorization is requested again instead
        // of closing the screen.
        activity.runGuarded(new AuthorizationSuccessListener.DelayedAuthorization(activity));
    }
}
