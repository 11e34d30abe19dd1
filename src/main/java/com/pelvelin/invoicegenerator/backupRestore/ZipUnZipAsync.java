package com.pelvelin.invoicegenerator.backupRestore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pelvelin.invoicegenerator.utills.ProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BackupListener;
import unnamed.ZipUnZipCallable;

/**
 * Zips the backup files into zipPath, or extracts the archive at unzipSrc, on a worker thread
 * (ZipUnZipCallable does the work) and reports the outcome to the listener on the main thread.
 */
public final class ZipUnZipAsync {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Context context;
    /**
     * The archive is encrypted with the app's package name, so any install of the app opens a
     * backup made on another device.
     */
    public final String password;
    public final String zipPath;

    public ZipUnZipAsync(ProgressDialog fileList, Context context, boolean zip, ArrayList<File> files, String unzipSrc, String zipPath, BackupListener listener) {
        this.context = context;
        this.password = context.getPackageName();
        this.zipPath = zipPath;
        fileList.showDialog();
        final ZipUnZipCallable work = new ZipUnZipCallable(this, zip, files, unzipSrc);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            final Boolean success = (Boolean) work.call();
            mainHandler.post(() -> listener.onComplete(success));
        });
    }
}
