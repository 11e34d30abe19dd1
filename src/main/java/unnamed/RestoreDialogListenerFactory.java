package unnamed;

import com.pelvelin.invoicegenerator.backupRestore.RestoreDriveListActivity;

/**
 * The confirmed restore of the backup at position in the Drive restore list.
 */
public final class RestoreDialogListenerFactory {
    public final RestoreDriveListActivity activity;
    public final int position;

    public RestoreDialogListenerFactory(RestoreDriveListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void restore() {
        BackupItem item = activity.viewState.items.get(position);
        activity.backupManager.handleBackupAction(activity.progressView, false, item.id, false, new DriveBackupListener(activity), true);
    }
}
