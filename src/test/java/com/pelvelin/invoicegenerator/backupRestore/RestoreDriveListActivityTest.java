package com.pelvelin.invoicegenerator.backupRestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.api.client.http.ByteArrayContent;
import com.google.api.services.drive.model.File;
import com.pelvelin.invoicegenerator.R;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import stubs.drive.DriveStandIn;
import unnamed.DriveServiceFactory;

@RunWith(RobolectricTestRunner.class)
public class RestoreDriveListActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private DriveStandIn drive;
    private java.io.File driveFolder;

    @Before
    public void startDrive() throws Exception {
        driveFolder = tmp.newFolder("drive");
        drive = new DriveStandIn(0, driveFolder);
        System.setProperty("drive.rootUrl", drive.rootUrl());
    }

    @After
    public void stopDrive() {
        drive.stop();
        System.clearProperty("drive.rootUrl");
    }

    /**
     * Unlike Screens.idleUntil, this advances the main looper's clock by 50 ms each round, so
     * delayed posts also run. It fails the test if the condition still does not hold after 500
     * rounds.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsTheDriveBackupsAndDeletesOneAfterConfirming() throws Exception {
        // The upload goes through the same client factory the app uses, with appDataFolder as the
        // parent.
        File meta = new File().setName("Backup_01_02_2026_10_00_00.zip").setParents(Collections.singletonList("appDataFolder"));
        DriveServiceFactory.create(RuntimeEnvironment.getApplication(), "token").files()
                .create(meta, new ByteArrayContent("application/zip", new byte[]{1, 2, 3})).execute();

        RestoreDriveListActivity activity = Robolectric.buildActivity(RestoreDriveListActivity.class).setup().get();
        await(() -> activity.viewState.items.size() == 1);
        assertEquals("Backup_01_02_2026_10_00_00.zip", activity.viewState.items.get(0).name);
        assertEquals(View.VISIBLE, activity.driveBinding.linData.getVisibility());

        // Laying out the recycler creates the row holder whose delete button the test clicks.
        activity.driveBinding.recycler.measure(0, 0);
        activity.driveBinding.recycler.layout(0, 0, 1000, 1000);
        activity.driveBinding.recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        await(() -> activity.viewState.items.isEmpty());
        assertEquals(View.VISIBLE, activity.driveBinding.linNoData.getVisibility());
        assertEquals(0, driveFolder.listFiles().length);
    }

    @Test
    public void aBackupThatCannotBeRestoredLeavesTheImagesAsTheyWere() throws Exception {
        java.io.File zip = tmp.newFile("broken.zip");
        // The zip's only entry is a one-byte text file, so the restore has no backup data to use.
        new net.lingala.zip4j.ZipFile(zip).addStream(new java.io.ByteArrayInputStream(new byte[]{1}), new net.lingala.zip4j.model.ZipParameters() {{
            setFileNameInZip("notes.txt");
        }});
        File meta = new File().setName("Backup_broken.zip").setParents(Collections.singletonList("appDataFolder"));
        DriveServiceFactory.create(RuntimeEnvironment.getApplication(), "token").files()
                .create(meta, new com.google.api.client.http.FileContent("application/zip", zip)).execute();
        // A file already in the app folder shows whether a failed restore leaves existing files in
        // place.
        java.io.File photo = new java.io.File(AppConstants.getAppFolderPath(RuntimeEnvironment.getApplication()), "photo.png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{8});

        RestoreDriveListActivity activity = Robolectric.buildActivity(RestoreDriveListActivity.class).setup().get();
        await(() -> activity.viewState.items.size() == 1);
        activity.driveBinding.recycler.measure(0, 0);
        activity.driveBinding.recycler.layout(0, 0, 1000, 1000);
        activity.driveBinding.recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRestore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        String failed = activity.getString(R.string.restore_failed);
        // Waiting for the failure toast marks the end of the restore attempt, so the file and the
        // status are checked only after it.
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(photo.exists());
        assertEquals(BackupManager.RestoreStatus.FAILED, activity.backupManager.restoreStatus);
    }
}
