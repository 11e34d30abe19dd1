/*
 * Performs either a backup or a restore of app data with zip4j, returning true on success or false
 * when any exception is caught. In zip mode it writes an AES-256 encrypted archive to the
 * ZipUnZipAsync's zipPath, adding each plain file from the list and then the app folder and
 * business image folder. In unzip mode it opens the archive at path, checks that every entry lands
 * inside the temp folder, and extracts there. It then copies the app and BusinessImage subfolders
 * back into place. Password and context come from the ZipUnZipAsync in both modes.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.pelvelin.invoicegenerator.backupRestore.ZipUnZipAsync;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.apache.commons.io.FileUtils;

public final class ZipUnZipCallable implements Callable {

    public final ZipUnZipAsync zipUnZipAsync;
    /**
     * Selects the mode: files is read only when zipping, and path only when unzipping.
     */
    public final boolean zip;
    public final ArrayList files;
    public final String path;

    public ZipUnZipCallable(ZipUnZipAsync zipUnZipAsync,boolean zip, ArrayList files, String path) {
        this.zipUnZipAsync = zipUnZipAsync;
        this.zip = zip ;
        this.files = files;
        this.path = path;
    }

    @Override
    public final Object call() {
        ArrayList files = this.files;
        String path = this.path;
        ZipUnZipAsync zipUnZipAsync = this.zipUnZipAsync;
        // A null password makes toCharArray throw, which the catch turns into a false result.
        String password = zipUnZipAsync.password;
        Context context = zipUnZipAsync.context;
        boolean success = true;
        Boolean result;
        if (zip) {
            String zipPath = zipUnZipAsync.zipPath;
            try {
                ZipFile zipFileWriter = new ZipFile(zipPath, password.toCharArray());
                ZipParameters zipParameters = new ZipParameters();
                zipParameters.setCompressionMethod(CompressionMethod.DEFLATE);
                zipParameters.setCompressionLevel(CompressionLevel.NORMAL);
                // These parameters apply to every file and folder added below, so the whole
                // archive uses the same password and AES-256.
                zipParameters.setEncryptFiles(true);
                zipParameters.setEncryptionMethod(EncryptionMethod.AES);
                zipParameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
                for (int i = 0; i < files.size(); i++) {
                    // Directories in the list are skipped; folders enter the archive only through
                    // the two addFolder calls.
                    if (!((File) files.get(i)).isDirectory()) {
                        zipFileWriter.addFile((File) files.get(i), zipParameters);
                    }
                }
                // Folders are only added when they contain something
                File[] listFiles = new File(AppConstants.getAppFolderPath(context)).listFiles();
                // listFiles returns null when the path is missing or not a directory, which is
                // treated like an empty folder.
                if (listFiles != null && listFiles.length > 0) {
                    zipFileWriter.addFolder(new File(AppConstants.getAppFolderPath(context)), zipParameters);
                }
                File[] listFiles2 = new File(AppConstants.getBusinessImageDirPath(context)).listFiles();
                if (listFiles2 != null && listFiles2.length > 0) {
                    zipFileWriter.addFolder(new File(AppConstants.getBusinessImageDirPath(context)), zipParameters);
                }
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
            result = success;
        } else {
            try {
                ZipFile zipFileWriter2 = new ZipFile(path);
                // The password is set only for encrypted archives, so an unencrypted one still
                // restores.
                if (zipFileWriter2.isEncrypted()) {
                    zipFileWriter2.setPassword(password.toCharArray());
                }
                // The check runs before extractAll, so one bad entry fails the restore before any
                // file is written to the temp folder.
                checkEntriesInside(path, AppConstants.getTempFolderPath(context));
                zipFileWriter2.extractAll(AppConstants.getTempFolderPath(context));
                String sep = File.separator;
                // Only the APP_FOLDER_NAME and BusinessImage subfolders are copied out of the temp
                // folder; copyDirectory overwrites same-named files in the target.
                File file = new File(AppConstants.getTempFolderPath(context) + sep + AppConstants.APP_FOLDER_NAME);
                if (file.exists()) {
                    FileUtils.copyDirectory(file, new File(AppConstants.getAppFolderPath(context)));
                }
                Log.e("path1", "" + new File(AppConstants.getAppFolderPath(context)));
                File file2 = new File(AppConstants.getTempFolderPath(context) + sep + "BusinessImage");
                if (file2.exists()) {
                    // Restored business images go back into the BusinessImage folder of the app's
                    // internal files directory.
                    FileUtils.copyDirectory(file2, new File(context.getFilesDir(), "BusinessImage"));
                }
                Log.e("path1", "" + new File(context.getFilesDir().getPath()));
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
            result = success;
        }
        return result;
    }

    private static void checkEntriesInside(String zipPath, String destDir) throws IOException {
        String basePath = new File(destDir).getCanonicalPath();
        // Read through zip4j: java.util.zip.ZipFile refuses archives with encrypted entries.
        ZipFile zip = new ZipFile(zipPath);
        try {
            for (FileHeader header : zip.getFileHeaders()) {
                String name = header.getFileName();
                // With base /tmp/x, the entry ../y resolves to /tmp/y and is rejected; appending
                // the separator also rejects a sibling such as /tmp/xy that shares the prefix.
                String targetPath = new File(basePath, name).getCanonicalPath();
                if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
                    throw new IOException("Zip entry outside target directory: " + name);
                }
            }
        } finally {
            zip.close();
        }
    }
}
