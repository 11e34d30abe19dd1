/*
 * Exercises a full Drive backup and restore against a local DriveStandIn whose uploads land in a
 * temporary folder. The test seeds a client row, a logo and a photo, takes a backup, and then
 * changes all three. It then restores from the Drive list screen and checks that the original data
 * returns. Finally the backup screen receives the restore screen's result and reports the change
 * to its own caller.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.backupRestore.RestoreDriveListActivity;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.drive.DriveStandIn;

@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private DriveStandIn drive;
    private File driveFolder;

    /**
     * Starts DriveStandIn over driveFolder and publishes its root URL as the drive.rootUrl system
     * property; the database singleton is cleared so the test opens a new one.
     */
    @Before
    public void startDrive() throws Exception {
        driveFolder = tmp.newFolder("drive");
        drive = new DriveStandIn(0, driveFolder);
        System.setProperty("drive.rootUrl", drive.rootUrl());
        AppDataBase.instance = null;
    }

    /**
     * Stops DriveStandIn and clears the property so later tests do not see its URL.
     */
    @After
    public void stopDrive() {
        drive.stop();
        System.clearProperty("drive.rootUrl");
    }

    /**
     * Polls up to 500 rounds. Each round advances the main looper clock by 50 ms and sleeps 10 ms
     * of real time for worker threads, so the wait caps at about 5 s real time and 25 s looper
     * time. The final assert fails the test on timeout.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads client c1's name with raw SQL on the writable database and returns null when no row
     * matches; try-with-resources closes the cursor.
     */
    private static String clientName(SupportSQLiteDatabase db) {
        try (Cursor c = db.query("SELECT clientName FROM clientData WHERE clientId = ?", new Object[]{"c1"})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void backupToDriveThenRestoreBringsBackTheBackedUpData() throws Exception {
        SupportSQLiteDatabase db = AppDataBase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO clientData (clientId, clientName, isActive) VALUES (?, ?, ?)", new Object[]{"c1", "Ann Lee", 1});
        // One-byte logo and photo files in the app folders must be packed into the backup and come
        // back on restore.
        File logo = AppConstants.getBusinessLogoFile(RuntimeEnvironment.getApplication());
        File photo = new File(AppConstants.getAppFolderPath(RuntimeEnvironment.getApplication()), "photo.png");
        Files.write(logo.toPath(), new byte[]{7});
        Files.write(photo.toPath(), new byte[]{8});

        BackupActivity backup = Robolectric.buildActivity(BackupActivity.class).setup().get();
        backup.binding.linTakeBackUp.performClick();
        String saved = backup.getString(R.string.export_successfully);
        await(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        // DriveStandIn leaves one .json metadata file per upload, so exactly one file means one
        // backup. The pattern requires a Backup_ name of digits and underscores ending in .zip,
        // placed in appDataFolder.
        File[] uploaded = driveFolder.listFiles((d, n) -> n.endsWith(".json"));
        assertEquals(1, uploaded.length);
        String meta = new String(Files.readAllBytes(uploaded[0].toPath()));
        assertTrue(meta, meta.matches(".*\"name\":\"Backup_[0-9_]+\\.zip\".*\"appDataFolder\".*"));

        // Changing the row and deleting both files after the backup makes the restore observable.
        db.execSQL("UPDATE clientData SET clientName = ? WHERE clientId = ?", new Object[]{"Changed", "c1"});
        logo.delete();
        photo.delete();

        backup.binding.linDriveBackUp.performClick();
        ShadowActivity.IntentForResult started = shadowOf(backup).getNextStartedActivityForResult();
        RestoreDriveListActivity restore = Robolectric.buildActivity(RestoreDriveListActivity.class, started.intent).setup().get();
        await(() -> restore.viewState.items.size() == 1);
        // Measuring and laying out the recycler by hand creates the row view holder that the click
        // needs.
        restore.driveBinding.recycler.measure(0, 0);
        restore.driveBinding.recycler.layout(0, 0, 1000, 1000);
        restore.driveBinding.recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRestore).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirmButton).performClick();
        String restored = restore.getString(R.string.restore_successfully);
        await(() -> restored.equals(ShadowToast.getTextOfLatestToast()));
        // The restore brought back the backed-up name and both files.
        assertEquals("Ann Lee", clientName(db));
        assertTrue(logo.exists() && photo.exists());

        restore.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(restore).getResultCode());
        // Feeding the restore screen's OK result back to BackupActivity makes it set
        // IS_BACKUP_CHANGE in its own result.
        shadowOf(backup).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(restore).getResultIntent());
        Intent result = shadowOf(backup).getResultIntent();
        assertTrue(result.getBooleanExtra("IS_BACKUP_CHANGE", false));
    }
}
