/*
 * Deletes one backup file from Drive on a background executor. On success its row is dropped from
 * the restore list and the empty state is refreshed on the main thread; on failure the row stays
 * and a toast is shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.backupRestore.RestoreDriveListActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

/**
 * The confirmed delete of the backup at position in the Drive restore list: the file is deleted
 * from Drive, then its row from the list.
 */
public final class DeleteDialogListenerFactory {
    public final RestoreDriveListActivity activity;
    public final int position;

    public DeleteDialogListenerFactory(RestoreDriveListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void delete() {
        // The item is read before the background call and later removed as an object, not by
        // index, so if the list shifts in the meantime the right row still goes.
        final BackupItem item = activity.viewState.items.get(position);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        DriveBackupListener.executor.execute(() -> {
            boolean deleted;
            try {
                // execute() blocks on the network, which is why this runs on the executor and not
                // on the main thread.
                activity.driveService.files().delete(item.id).execute();
                deleted = true;
            } catch (Exception e) {
                e.printStackTrace();
                deleted = false;
            }
            final boolean success = deleted;
            // The list, its views and the toast are touched only after posting back to the main
            // looper.
            mainHandler.post(() -> {
                if (success) {
                    activity.viewState.items.remove(item);
                    activity.viewState.refresh();
                    RestoreDriveListActivity.refreshEmptyState(activity);
                } else {
                    AppConstants.showToast(activity, activity.getString(R.string.not_deleted));
                }
            });
        });
    }
}
