package unnamed;

import com.google.api.client.http.FileContent;
import com.pelvelin.invoicegenerator.utills.ProgressDialog;

import java.util.ArrayList;

/**
 * The steps of a backup or restore run: BackupManager.handleBackupAction hands each step to the
 * listener of the screen that started it.
 */
public interface BackupListener {
    void onFetchBackups(ProgressDialog fileList, BackupListener fetchCallback);

    void onComplete(boolean success);

    void onUploadFile(com.google.api.services.drive.model.File file, FileContent json);

    void onRestore(ProgressDialog fileList, String path, boolean showImages, BackupListener listener);

    void onBackupsLoaded(ArrayList<BackupItem> fileNames);
}
