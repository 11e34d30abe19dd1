/*
 * Builds and sends backups of the invoice database, and copies a backup's tables back into the
 * live Room database. handleBackupAction chooses one of three paths from its flags: it asks the
 * listener for the backup list, it asks the listener to restore, or it checkpoints the database,
 * zips every file in the database folder and passes the zip to uploadFile through
 * ZipUploadCallback. restoreTables reads from a backup database that is already open and runs
 * copyTable for each entry of tableNames inside one transaction on the Room database. The static
 * activity field is shared state: the constructor sets it and the static methods read it, so an
 * instance must exist before they run.
 */
package com.pelvelin.invoicegenerator.backupRestore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.AppCompatActivity;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.model.File;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.ProgressDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import unnamed.BackupListener;
import unnamed.TaskLock;
import unnamed.ZipUploadCallback;

public final class BackupManager {
    /**
     * Static, and each constructor call overwrites it, so it holds the activity of the most
     * recently created manager; restoreTables and RestoreCallback both read it.
     */
    public static AppCompatActivity activity;
    /**
     * Index-matched with tableKeyColumns: entry i of each array names a table and the column
     * copyTable requires in it, and restoreTables copies the tables in this order.
     */
    public static final String[] tableNames = {"ImageData", "clientData", "ItemTable", "paymentModel", "itemDataModel", "invoiceData", "estimateData"};
    /**
     * Both invoiceData and estimateData must contain an invoiceId column.
     */
    public static final String[] tableKeyColumns = {"imageId", "clientId", "itemId", "paymentId", "itemDataId", "invoiceId", "invoiceId"};
    /**
     * Set by uploadFile to the metadata of the file currently being uploaded.
     */
    public File driveFile;
    public final String mimeType = "application/zip";
    public final String parentFolder = "appDataFolder";
    public final TaskLock mutex = new TaskLock();
    public boolean includeData = true;
    /**
     * Outcome of the last restore, written by RestoreCallback.onComplete: first FAILED, then EMPTY
     * or RESTORED.
     */
    public RestoreStatus restoreStatus = RestoreStatus.NONE;

    public BackupManager(AppCompatActivity activityRef) {
        activity = activityRef;
    }

    /**
     * Only prepares the upload. The metadata takes its name from
     * AppConstants.createBackupFileName, is marked as zip and is placed in appDataFolder, Drive's
     * hidden per-app folder. The listener's onUploadFile receives the metadata together with the
     * file at filePath as content.
     */
    public final void uploadFile(ProgressDialog fileList, String filePath, BackupListener callback) {
        fileList.setMessage(activity.getString(R.string.uploading_drive));
        fileList.showDialog();
        driveFile = new File();
        driveFile.setName(AppConstants.createBackupFileName());
        driveFile.setMimeType(mimeType);
        driveFile.setParents(Collections.singletonList(parentFolder));
        FileContent json = new FileContent(mimeType, new java.io.File(filePath));
        callback.onUploadFile(driveFile, json);
    }

    public final void handleBackupAction(ProgressDialog fileList, boolean shouldUpload, String filePath, boolean showImages, BackupListener listener, boolean includeData) {
        AppConstants.clearTempFolder(activity);
        if (includeData) {
            AppConstants.clearTempFolder(activity);
            if (shouldUpload) {
                fileList.showDialog();
                // A non-null filePath is uploaded as it is; a null one leads to a fresh zip being
                // built first.
                if (filePath != null) {
                    uploadFile(fileList, filePath, listener);
                } else {
                    String location = AppConstants.getBackupFilePath(activity);
                    AppCompatActivity activityContext = activity;
                    AppConstants.getAppRootPath(activityContext);
                    try {
                        // Flush the write-ahead log into the main database file before zipping
                        AppDataBase db = AppDataBase.getInstance(activity);
                        Cursor cp = db.getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(TRUNCATE)");
                        try {
                            cp.moveToFirst();
                        } finally {
                            cp.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ArrayList<java.io.File> files = new ArrayList<>();
                    String dbPath = activity.getDatabasePath("InvoiceGenerator.db").getPath();
                    java.io.File dbFile = new java.io.File(dbPath);
                    String exportDir = dbFile.getParent();
                    // Every file in the database folder is added, not just InvoiceGenerator.db, so
                    // -wal and -shm files travel with it. listFiles returns null when the folder
                    // can't be read, which leaves the list empty.
                    java.io.File[] dbFiles = new java.io.File(exportDir).listFiles();
                    if (dbFiles != null && dbFiles.length > 0) {
                        for (int i = 0; i < dbFiles.length; i++) {
                            files.add(dbFiles[i]);
                        }
                    }
                    // ZipUploadCallback is given the same location the zip is written to, along
                    // with the dialog and the listener.
                    new ZipUnZipAsync(fileList, activityContext, true, files, "", location, new ZipUploadCallback(this, location, fileList, listener));
                }
            } else {
                AppConstants.getBackupFilePath(activity);
                fileList.showDialog();
                listener.onRestore(fileList, filePath, showImages, listener);
            }
        } else {
            fileList.setMessage(activity.getString(R.string.fetching_backups));
            fileList.showDialog();
            listener.onFetchBackups(fileList, listener);
        }
    }

    public static HashSet readNameColumn(Cursor cursor) {
        HashSet uniqueNames = new HashSet();
        try {
            int columnIndex = cursor.getColumnIndex("name");
            if (columnIndex < 0) {
                columnIndex = 1;
            }
            while (cursor.moveToNext()) {
                uniqueNames.add(cursor.getString(columnIndex));
            }
            return uniqueNames;
        } finally {
            cursor.close();
        }
    }

    /**
     * Copies every row of one table from the backup database (the SQLiteDatabase parameter) into
     * the Room database. Example: destination columns {id, total, note}, source columns {id,
     * total, extra}, key id. The copied columns are id and total, giving INSERT INTO "T" ("id",
     * "total") VALUES (?, ?) and SELECT "id", "total" FROM "T". Columns found only in the backup
     * are dropped, and columns found only in the destination are left to their SQL defaults.
     */
    public static void copyTable(SQLiteDatabase cursor, SupportSQLiteDatabase db, String tableName, String keyColumn, boolean clearExisting) {
        HashSet<String> sourceColumns = readNameColumn(cursor.rawQuery("PRAGMA table_info(" + quoteIdentifier(tableName) + ")", null));
        List<String> destColumns = new ArrayList<String>(readNameColumn(db.query("PRAGMA table_info(" + quoteIdentifier(tableName) + ")")));
        List<String> validColumns = new ArrayList<>();
        // Only copy columns present in both databases whose names are plain identifiers
        for (String colName : destColumns) {
            if (sourceColumns.contains(colName) && colName.matches("[A-Za-z_][A-Za-z0-9_]*")) {
                validColumns.add(colName);
            }
        }
        // Either exception leaves restoreTables before setTransactionSuccessful, so the whole
        // restore is rolled back.
        if (validColumns.isEmpty()) {
            throw new IllegalStateException("no common columns for " + tableName);
        }
        if (!validColumns.contains(keyColumn)) {
            throw new IllegalStateException("missing primary key " + keyColumn + " in " + tableName);
        }
        StringBuilder columnList = new StringBuilder();
        for (int i = 0; i < validColumns.size(); i++) {
            if (i > 0) {
                columnList.append(", ");
            }
            columnList.append(quoteIdentifier(validColumns.get(i)));
        }
        String quotedColumns = columnList.toString();
        // INSERT OR IGNORE skips any row that would break a unique or primary-key constraint and
        // keeps the row already stored; plain INSERT throws instead, which aborts the restore.
        String insertSql = (clearExisting ? "INSERT OR IGNORE INTO " : "INSERT INTO ") + quoteIdentifier(tableName) + " (" + quotedColumns + ") VALUES (" + placeholders(validColumns.size()) + ")";
        // The SELECT uses the same column string as the INSERT, so result index i always matches
        // placeholder i, even though the column order came from a HashSet.
        Cursor sourceRows = cursor.rawQuery("SELECT " + quotedColumns + " FROM " + quoteIdentifier(tableName), null);
        try {
            while (sourceRows.moveToNext()) {
                int size = validColumns.size();
                Object[] values = new Object[size];
                for (int i = 0; i < size; i++) {
                    // Text takes the default branch. Keeping each value's type stops numbers from
                    // being stored as text.
                    switch (sourceRows.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL:
                            values[i] = null;
                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            values[i] = sourceRows.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            values[i] = sourceRows.getDouble(i);
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            values[i] = sourceRows.getBlob(i);
                            break;
                        default:
                            values[i] = sourceRows.getString(i);
                            break;
                    }
                }
                db.execSQL(insertSql, values);
            }
        } finally {
            sourceRows.close();
        }
    }

    /**
     * Deletes children before their parent, because File.delete fails on a directory that still
     * has entries. Failures are ignored, and a missing file is a no-op.
     */
    public static void deleteRecursively(java.io.File file) {
        if (file.isDirectory()) {
            java.io.File[] children = file.listFiles();
            if (children != null) {
                for (java.io.File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        file.delete();
    }

    /**
     * Returns true only when all seven entries of tableNames exist as tables, matched as exact
     * strings; extra tables in the database are ignored.
     */
    public static boolean hasAllTables(SQLiteDatabase db) {
        HashSet existing = new HashSet();
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' ORDER BY name", null);
        try {
            while (c.moveToNext()) {
                existing.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        for (String name : tableNames) {
            if (!existing.contains(name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs all deletes and copies in one transaction on the Room database. If any step throws,
     * endTransaction runs without setTransactionSuccessful, which rolls everything back, and the
     * exception reaches the caller. The parameter named cursor is the opened backup database.
     */
    public static void restoreTables(boolean clearExisting, SQLiteDatabase cursor) {
        SupportSQLiteDatabase db = AppDataBase.getInstance(activity).getOpenHelper().getWritableDatabase();
        db.beginTransaction();
        try {
            // With clearExisting false, the seven tables are emptied first, so the result is
            // exactly the backup's rows. With true, the rows are merged, and existing rows win on
            // key clashes.
            if (!clearExisting) {
                db.execSQL("DELETE FROM ImageData");
                db.execSQL("DELETE FROM clientData");
                db.execSQL("DELETE FROM ItemTable");
                db.execSQL("DELETE FROM paymentModel");
                db.execSQL("DELETE FROM itemDataModel");
                db.execSQL("DELETE FROM invoiceData");
                db.execSQL("DELETE FROM estimateData");
            }
            for (int i = 0; i < tableNames.length; i++) {
                copyTable(cursor, db, tableNames[i], tableKeyColumns[i], clearExisting);
            }
            // Only the merging path runs this, since rows kept by INSERT OR IGNORE still carry
            // their old isActive value.
            if (clearExisting) {
                reactivateClients(cursor, db);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Reads the ids of clients that are active in the backup (db) and sets isActive = 1 on the
     * same ids in the live database (spool). Null ids are skipped, and when none are found no
     * UPDATE runs. Example: ids 4 and 9 give UPDATE "clientData" SET isActive = 1 WHERE clientId
     * IN (?, ?) with the ids bound as strings.
     */
    public static void reactivateClients(SQLiteDatabase db, SupportSQLiteDatabase spool) {
        List<String> activeClientIds = new ArrayList<>();
        Cursor activeRows = db.rawQuery("SELECT clientId FROM " + quoteIdentifier("clientData") + " WHERE isActive = 1", null);
        try {
            while (activeRows.moveToNext()) {
                if (!activeRows.isNull(0)) {
                    activeClientIds.add(activeRows.getString(0));
                }
            }
        } finally {
            activeRows.close();
        }
        if (activeClientIds.isEmpty()) {
            return;
        }
        Object[] args = activeClientIds.toArray(new Object[0]);
        spool.execSQL("UPDATE " + quoteIdentifier("clientData") + " SET isActive = 1 WHERE clientId IN (" + placeholders(activeClientIds.size()) + ")", args);
    }

    /**
     * Comma-separated bind markers: 3 gives "?, ?, ?", and 0 gives an empty string.
     */
    public static String placeholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append("?");
        }
        return sb.toString();
    }

    /**
     * Wraps the name in double quotes, SQLite's identifier quoting. copyTable passes only names
     * that come from tableNames or match the plain-identifier pattern.
     */
    public static String quoteIdentifier(String name) {
        return "\"" + name + "\"";
    }

    /**
     * Values that RestoreCallback writes to restoreStatus; NONE is the state before any restore
     * has run.
     */
    public enum RestoreStatus {NONE, RESTORED, EMPTY, FAILED}
}
