/*
 * handleBackupAction passes the Drive file metadata and content to onUploadFile. The create call
 * runs on a background executor, and the outcome is posted back to the main thread, where
 * onComplete closes the dialog and shows a toast. The other three callbacks do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.api.client.http.FileContent;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.BackupActivity;
import com.pelvelin.invoicegenerator.utills.ProgressDialog;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * BackupActivity's part of a backup run: it uploads the zipped backup to the Drive app-data folder
 * on a worker thread, then closes the progress dialog and tells how it went.
 */
public final class BackupExportTask implements BackupListener {
    /**
     * Static, so every instance shares this one thread, and uploads from several runs queue and
     * run one at a time.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final BackupActivity activity;

    public BackupExportTask(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadFile(com.google.api.services.drive.model.File file, FileContent json) {
        // The handler is bound to the main looper, so onComplete runs on the UI thread whatever
        // thread called onUploadFile.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            boolean uploaded;
            try {
                // setFields("id") limits the response to the file id; the response is discarded,
                // and success only means no exception was thrown.
                activity.driveService.files().create(file, json).setFields("id").execute();
                uploaded = true;
            } catch (Exception e) {
                e.printStackTrace();
                uploaded = false;
            }
            // Copied into a final local so the posted lambda can capture it.
            final boolean success = uploaded;
            mainHandler.post(() -> onComplete(success));
        });
    }

    @Override
    public void onComplete(boolean success) {
        activity.driveBackupHelper.dismissDialog();
        Toast.makeText(activity.activity, activity.getString(success ? R.string.export_successfully : R.string.failed_to_export), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFetchBackups(ProgressDialog fileList, BackupListener fetchCallback) {
    }

    @Override
    public void onRestore(ProgressDialog fileList, String path, boolean showImages, BackupListener listener) {
    }

    @Override
    public void onBackupsLoaded(ArrayList<BackupItem> fileNames) {
    }
}
