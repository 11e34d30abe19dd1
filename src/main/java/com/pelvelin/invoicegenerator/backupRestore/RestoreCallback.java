/*
 * Finishes a restore once a backup has been extracted. It opens the extracted InvoiceGenerator.db
 * from the temp folder, checks that every expected table exists, copies the data in with
 * BackupManager.restoreTables and records the outcome in the manager's restoreStatus. After a
 * successful restore, the folder given as tempDir is deleted; otherwise that folder is renamed
 * back to the app folder, replacing whatever is there. The wrapped listener always gets onComplete
 * with the result, and backup lists are passed straight through to it.
 */
package com.pelvelin.invoicegenerator.backupRestore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.api.client.http.FileContent;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.ProgressDialog;

import java.io.File;
import java.util.ArrayList;

import unnamed.BackupItem;
import unnamed.BackupListener;

public final class RestoreCallback implements BackupListener {
    /**
     * A directory rather than a single file: onComplete either deletes it or renames it to the app
     * folder.
     */
    public final File backupFile;
    public final BackupListener callback;
    public final boolean clearExisting;
    public final BackupManager manager;

    public RestoreCallback(BackupManager manager, boolean clearExisting, File tempDir, BackupListener afterRestore) {
        this.manager = manager;
        this.clearExisting = clearExisting;
        this.backupFile = tempDir;
        this.callback = afterRestore;
    }

    @Override
    public final void onFetchBackups(ProgressDialog fileList, BackupListener fetchCallback) {
    }

    @Override
    public final void onComplete(boolean success) {
        boolean restored = false;
        // Starts as FAILED, so this status remains when success is false or when an exception is
        // thrown before the checks.
        manager.restoreStatus = BackupManager.RestoreStatus.FAILED;
        if (success) {
            boolean clear = clearExisting;
            File dbFile = new File(AppConstants.getTempFolderPath(BackupManager.activity), "InvoiceGenerator.db");
            SQLiteDatabase extractedDb = null;
            try {
                // Opened read-write so that the checkpoint below can fold an extracted WAL file
                // into the main file before any table is read.
                extractedDb = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
                Cursor c = extractedDb.rawQuery("PRAGMA wal_checkpoint(TRUNCATE)", null);
                try {
                    c.moveToFirst();
                } finally {
                    c.close();
                }
                if (!BackupManager.hasAllTables(extractedDb)) {
                    // A backup missing any table counts as EMPTY and is handled like a failure
                    // below, so the old folder is put back.
                    manager.restoreStatus = BackupManager.RestoreStatus.EMPTY;
                } else {
                    BackupManager.restoreTables(clear, extractedDb);
                    manager.restoreStatus = BackupManager.RestoreStatus.RESTORED;
                    restored = true;
                }
            } catch (Exception e) {
                manager.restoreStatus = BackupManager.RestoreStatus.FAILED;
                e.printStackTrace();
            } finally {
                if (extractedDb != null) {
                    extractedDb.close();
                }
            }
        }
        // restored is true only once restoreTables has returned without throwing.
        if (restored) {
            if (backupFile != null) {
                BackupManager.deleteRecursively(backupFile);
            }
        } else if (backupFile != null && backupFile.exists()) {
            // Put the previous folder back in place when the restore did not succeed
            File currentDir = new File(AppConstants.getAppRootPath(BackupManager.activity), AppConstants.APP_FOLDER_NAME);
            if (currentDir.exists()) {
                BackupManager.deleteRecursively(currentDir);
            }
            backupFile.renameTo(currentDir);
        }
        // Called on every path, including when success was false.
        callback.onComplete(restored);
    }

    @Override
    public final void onUploadFile(com.google.api.services.drive.model.File file, FileContent json) {
    }

    @Override
    public final void onRestore(ProgressDialog fileList, String path, boolean showImages, BackupListener listener) {
    }

    @Override
    public final void onBackupsLoaded(ArrayList<BackupItem> fileNames) {
        callback.onBackupsLoaded(fileNames);
    }
}
