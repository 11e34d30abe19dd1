/*
 * Drive side of the restore screen. onFetchBackups lists the app-data folder on a worker thread
 * and posts the items to fetchCallback.onBackupsLoaded, which refills the screen's list. onRestore
 * downloads the chosen file to the local backup zip path. It then moves the image folder aside and
 * hands the zip to ZipUnZipAsync with a RestoreCallback holding the listener. Network and file
 * work runs on the shared executor, and every view update is posted to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.model.FileList;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.backupRestore.BackupManager;
import com.pelvelin.invoicegenerator.backupRestore.RestoreCallback;
import com.pelvelin.invoicegenerator.backupRestore.RestoreDriveListActivity;
import com.pelvelin.invoicegenerator.backupRestore.ZipUnZipAsync;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.ProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Drive restore screen's part of a backup run: it lists the backups in the Drive app-data
 * folder, and restores one (download, unzip, copy the tables through RestoreCallback). Drive is
 * reached on a worker thread; the screen is updated on the main thread.
 */
public final class DriveBackupListener implements BackupListener {
    /**
     * Static, so all instances share one worker thread. A listing and a restore queued together
     * run one after the other, in the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final RestoreDriveListActivity activity;
    /**
     * Posts results back to the main looper, because the dialogs, list and toasts must be touched
     * there.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DriveBackupListener(RestoreDriveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFetchBackups(ProgressDialog fileList, BackupListener fetchCallback) {
        executor.execute(() -> {
            // If the listing throws, the items added so far, possibly none, are still delivered. A
            // failed fetch therefore shows as an empty or partial list, not as an error.
            ArrayList<BackupItem> items = new ArrayList<>();
            try {
                FileList files = activity.driveService.files().list().setSpaces("appDataFolder")
                        .setFields("files(id, name, modifiedTime, size)").execute();
                for (com.google.api.services.drive.model.File file : files.getFiles()) {
                    // A missing modified time or size is stored as 0.
                    items.add(new BackupItem(file.getId(), file.getName(),
                            file.getModifiedTime() == null ? 0 : file.getModifiedTime().getValue(),
                            file.getSize() == null ? 0 : file.getSize()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The dialog is dismissed and the callback runs whether or not the listing succeeded.
            mainHandler.post(() -> {
                fileList.dismissDialog();
                fetchCallback.onBackupsLoaded(items);
            });
        });
    }

    @Override
    public void onBackupsLoaded(ArrayList<BackupItem> fileNames) {
        // The list is replaced, not appended to, so fetching again does not duplicate rows. The
        // empty-state view is updated after the refresh.
        activity.viewState.items.clear();
        activity.viewState.items.addAll(fileNames);
        activity.viewState.refresh();
        RestoreDriveListActivity.refreshEmptyState(activity);
    }

    /**
     * path is the Drive file id of the backup. The app's image folder is moved aside first, so
     * RestoreCallback can put it back if the restore fails.
     */
    @Override
    public void onRestore(ProgressDialog fileList, String path, boolean showImages, BackupListener listener) {
        // The same path is the download target and both zip arguments below. It is resolved on the
        // calling thread before the task is queued.
        final String zipPath = AppConstants.getBackupFilePath(activity);
        executor.execute(() -> {
            boolean downloaded;
            // try-with-resources closes the stream on success and on failure. A failed download
            // goes straight to onComplete(false) and is never unzipped.
            try (OutputStream out = new FileOutputStream(zipPath)) {
                activity.driveService.files().get(path).executeMediaAndDownloadTo(out);
                downloaded = true;
            } catch (Exception e) {
                e.printStackTrace();
                downloaded = false;
            }
            // Copied into an effectively final variable so the posted lambda can read it.
            final boolean success = downloaded;
            mainHandler.post(() -> {
                if (!success) {
                    listener.onComplete(false);
                    return;
                }
                File current = new File(AppConstants.getAppRootPath(activity), AppConstants.APP_FOLDER_NAME);
                File previous = new File(current.getPath() + "_previous");
                // An older _previous folder is removed first so the rename has a free target. For
                // example, the folder named APP_FOLDER_NAME becomes APP_FOLDER_NAME_previous.
                BackupManager.deleteRecursively(previous);
                current.renameTo(previous);
                new ZipUnZipAsync(fileList, activity, false, null, zipPath, zipPath,
                        new RestoreCallback(activity.backupManager, false, previous, listener));
            });
        });
    }

    /** The end of a restore: true once the backup's tables are in the live database. */
    @Override
    public void onComplete(boolean success) {
        activity.progressView.dismissDialog();
        if (success) {
            // resultSet is only ever set to true here, so one successful restore makes the back
            // handler finish the screen with RESULT_OK.
            activity.resultSet = true;
        }
        AppConstants.showToast(activity, activity.getString(success ? R.string.restore_successfully : R.string.restore_failed));
    }

    /**
     * Upload is not part of the restore screen, so this does nothing.
     */
    @Override
    public void onUploadFile(com.google.api.services.drive.model.File file, FileContent json) {
    }
}
