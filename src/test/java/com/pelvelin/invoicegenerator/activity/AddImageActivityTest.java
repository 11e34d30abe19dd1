/*
 * Runs the attachment flow of an invoice end to end. A picked image is copied into the app image
 * folder and recorded for invoice i1. Deleting it from the reopened form removes the row, the file
 * and the entry in the invoice's attachment list. InvoiceActivityTest supplies the stored invoice
 * and the settle and answer helpers.
 */
package com.pelvelin.invoicegenerator.activity;

import static com.pelvelin.invoicegenerator.activity.InvoiceActivityTest.answer;
import static com.pelvelin.invoicegenerator.activity.InvoiceActivityTest.settle;
import static com.pelvelin.invoicegenerator.activity.InvoiceActivityTest.storedInvoice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import unnamed.ImagePicker;

@RunWith(RobolectricTestRunner.class)
public class AddImageActivityTest {

    /**
     * Clearing the singleton makes getInstance build a new database for this test.
     */
    @Before
    public void freshDb() {
        AppDataBase.instance = null;
    }

    /**
     * Closes the database the test used and clears the singleton again, so a later test does not
     * reuse the closed instance.
     */
    @After
    public void closeDb() {
        AppDataBase.getInstance(RuntimeEnvironment.getApplication()).close();
        AppDataBase.instance = null;
    }

    @Test
    public void attachAPictureThenDeleteIt() throws Exception {
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, storedInvoice("i1", 100)).setup().get();
        settle();
        // A real 40 by 30 PNG in the cache folder serves as the picked image, so the form has
        // decodable bytes to copy.
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        activity.invoiceFragment.binding.addImage.performClick();
        answer(activity, AddImageActivity.class, form -> {
            form.binding.addImage.performClick();
            // The add button starts an image picker for result; the test answers it with RESULT_OK
            // and the photo's file URI, then settles the copy work.
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            settle();
            form.binding.edtDescription.setText("Site photo");
            form.binding.edtDetail.setText("Before the work");
        });
        AppDataBase db = AppDataBase.getInstance(activity);
        List<ImageModel> images = db.imageDao().getAllImageOfInvoice("i1");
        assertEquals("Site photo", images.get(0).imageDescription);
        // The copy lives in the image dir under the row's imageName and must not be empty.
        File stored = new File(AppConstants.getImageDirPath(activity) + images.get(0).imageName);
        assertTrue(stored.length() > 0);
        assertEquals(1, activity.invoiceFragment.attachments.size());

        // Tapping the first attachment row reopens the form for that image, where delete asks for
        // confirmation first.
        activity.invoiceFragment.binding.imageRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        answer(activity, AddImageActivity.class, form -> {
            shadowOf(form).clickMenuItem(R.id.delete);
            assertEquals(form.getString(R.string.delete_summery), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            settle();
        });
        // All three traces of the attachment are gone: the row, the copied file and the fragment's
        // list entry.
        assertEquals(0, db.imageDao().getAllImageOfInvoice("i1").size());
        assertFalse(stored.exists());
        assertEquals(0, activity.invoiceFragment.attachments.size());
    }
}
