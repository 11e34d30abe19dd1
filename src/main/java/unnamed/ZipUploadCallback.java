/*
 * Links the zip step of a backup to its upload. The manager, archive path, progress dialog and
 * listener captured at construction are handed to uploadFile once zipping succeeds, so one dialog
 * spans both steps.
 */
package unnamed;

import com.google.api.client.http.FileContent;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.backupRestore.BackupManager;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.ProgressDialog;

import java.util.ArrayList;

/**
 * Receives the end of zipping a backup: a written archive goes on to the upload, a failure closes
 * the progress dialog and says so.
 */
public final class ZipUploadCallback implements BackupListener {
    public final BackupManager manager;
    public final String zipPath;
    public final ProgressDialog dialog;
    public final BackupListener listener;

    public ZipUploadCallback(BackupManager manager, String zipPath, ProgressDialog dialog, BackupListener listener) {
        this.manager = manager;
        this.zipPath = zipPath;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onComplete(boolean success) {
        if (success) {
            // The dialog is not dismissed here; it goes on to the upload together with the
            // caller's listener.
            manager.uploadFile(dialog, zipPath, listener);
        } else {
            dialog.dismissDialog();
            // The message uses the static BackupManager.activity and not the manager instance held
            // in this callback.
            AppConstants.showToast(BackupManager.activity, BackupManager.activity.getString(R.string.failed_to_export));
        }
    }

    /**
     * onComplete is the only callback that acts. This one and the three below are empty, so those
     * events from the zip step are ignored.
     */
    @Override
    public void onFetchBackups(ProgressDialog fileList, BackupListener fetchCallback) {
    }

    @Override
    public void onUploadFile(com.google.api.services.drive.model.File file, FileContent json) {
    }

    @Override
    public void onRestore(ProgressDialog fileList, String path, boolean showImages, BackupListener listener) {
    }

    @Override
    public void onBackupsLoaded(ArrayList<BackupItem> fileNames) {
    }
}
