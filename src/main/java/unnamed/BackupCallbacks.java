package unnamed;

import android.text.TextUtils;

import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.BackupActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

/**
 * One class implements four callback types, and each method casts `target` differently. Call only
 * the method that matches the target the instance was built with.
 */
public final class BackupCallbacks implements Function, Observable.Observer, OnCompleteListener, Mapper {
   public final Object target;
   
   public BackupCallbacks(Object target) {
      this.target = target;
   }
   
   @Override
   public Object apply(Object obj) {
      return com.applovin.impl.sdk.ad.b.C((com.applovin.impl.sdk.ad.b)this.target, (com.applovin.impl.h5)obj);
   }
   
   @Override
   public void invoke(Object obj) {
      PlayerSnapshot snapshot = (PlayerSnapshot)this.target;
      ((PlayerListener)obj).onPlayerStateChanged(snapshot.playWhenReady, snapshot.playbackState);
   }
   
   @Override
   public void onActivityResult(Object obj) {
      BackupActivity backupActivity = (BackupActivity)this.target;
      ActivityResultData activityResult = (ActivityResultData)obj;
      int requestCode = BackupActivity.requestCode;
      int resultCode = activityResult.resultCode;
      // -1 is Activity.RESULT_OK. Any other result ends the attempt, clears isBackingUp and shows
      // the export failure message.
      if (resultCode != -1) {
          backupActivity.isBackingUp = false;
          AppConstants.showToast(backupActivity.activity, backupActivity.getString(R.string.failed_to_export));
          return;
      }

      try {
          // An exception while reading the token is printed and falls through to the deferred task
          // below.
          String accessToken = Identity.getAuthorizationClient(backupActivity).getAuthorizationResultFromIntent(activityResult.data).getAccessToken();
          // With a non-empty token, the Drive service is built and the backup starts immediately.
          if (!TextUtils.isEmpty(accessToken)) {
              backupActivity.isBackingUp = false;
              backupActivity.driveService = DriveServiceFactory.create(backupActivity.activity, accessToken);
              backupActivity.localBackupHelper.startBackup(backupActivity.driveBackupHelper, true, null, false, new BackupListener(backupActivity), true);
              return;
          }
      } catch (Exception exception) {
          exception.printStackTrace();
      }
      // Reached on an empty token or a failed read. Instead of giving up, a deferred task is
      // scheduled.
      backupActivity.scheduleBackup(new DeferredTask(backupActivity, 0));
   }
   
   @Override
   public void onComplete(Task task) {
      ((Completer)this.target).source.trySetResult((Object)null);
   }
}
