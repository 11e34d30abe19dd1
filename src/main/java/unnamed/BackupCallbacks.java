/*
 * Handles the consent screen's result for BackupActivity. On success it reads an access token from
 * the returned Intent, builds a Drive service from it and starts an export through the local
 * backup helper. When the token is empty or reading it throws, the activity schedules an
 * AuthorizationRetryTask instead.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.identity.Identity;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.BackupActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

/**
 * The result of the Google consent screen that BackupActivity opens when the Drive authorization
 * needs the user's approval.
 */
public final class BackupCallbacks implements ActivityResultCallback<ActivityResult> {
   public final Object target;
   
   public BackupCallbacks(Object target) {
      this.target = target;
   }
   
   @Override
   public void onActivityResult(ActivityResult activityResult) {
      BackupActivity backupActivity = (BackupActivity)this.target;
      int resultCode = activityResult.getResultCode();
      // Any result other than RESULT_OK ends the attempt, clears isBackingUp and shows the export
      // failure message.
      if (resultCode != Activity.RESULT_OK) {
          backupActivity.isBackingUp = false;
          AppConstants.showToast(backupActivity.activity, backupActivity.getString(R.string.failed_to_export));
          return;
      }

      try {
          // getAuthorizationResultFromIntent throws when the Intent holds no usable result; the
          // exception is only printed, and control falls through to the retry.
          String accessToken = Identity.getAuthorizationClient(backupActivity).getAuthorizationResultFromIntent(activityResult.getData()).getAccessToken();
          if (!TextUtils.isEmpty(accessToken)) {
              // isBackingUp is cleared here as well, and driveService is replaced with one built
              // from the new token before handleBackupAction starts the export.
              backupActivity.isBackingUp = false;
              backupActivity.driveService = DriveServiceFactory.create(backupActivity.activity, accessToken);
              backupActivity.localBackupHelper.handleBackupAction(backupActivity.driveBackupHelper, true, null, false, new BackupExportTask(backupActivity), true);
              return;
          }
      } catch (Exception exception) {
          exception.printStackTrace();
      }
      backupActivity.scheduleBackup(new AuthorizationRetryTask(backupActivity, 0));
   }
}
