/*
 * Covers the business profile screen. It shows the profile stored in preferences, and on back it
 * saves edited fields while keeping untouched ones. A picked logo is stored as the business logo
 * file, and that file is removed after confirmation.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.pelvelin.invoicegenerator.model.BusinessModel;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.ImagePicker;

@RunWith(RobolectricTestRunner.class)
public class BusinessActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the screen and drains the main looper so the stored profile reaches the fields.
     */
    private BusinessActivity open() {
        BusinessActivity activity = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void storedProfileShowsEditsAndPickedLogoAreSavedAndTheLogoCanBeRemoved() throws Exception {
        BusinessModel stored = new BusinessModel();
        stored.businessName = "Old Co";
        stored.businessEmail = "old@co.test";
        AppPrefrences.save(context, stored);
        BusinessActivity activity = open();
        assertEquals("Old Co", activity.binding.edtName.getText().toString());

        activity.binding.edtName.requestFocus();
        activity.binding.edtName.setText("New Co");
        // A real 40 by 40 PNG in the cache folder serves as the picked logo.
        File picked = new File(context.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File logo = AppConstants.getBusinessLogoFile(context);
        // The picker result is delivered straight to onActivityResult with ImagePicker's request
        // code and the file URI.
        activity.onActivityResult(ImagePicker.REQUEST_PICK_IMAGE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The logo is saved asynchronously, so the test polls up to 250 times, 20 ms apart (about
        // 5 s). It stops once businessModel.isActive() turns true, which this test ties to the
        // logo being set.
        for (int i = 0; i < 250 && !activity.businessModel.isActive(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(logo.exists());
        assertEquals(View.VISIBLE, activity.binding.removeBusinessLogo.getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();

        // The edited name is saved and the email loaded from the stored profile is kept; the
        // result also carries the model under BUSINESS_MODEL.
        BusinessModel saved = AppPrefrences.getBusinessData(context);
        assertEquals("New Co", saved.businessName);
        assertEquals("old@co.test", saved.businessEmail);
        assertEquals("New Co", ((BusinessModel) shadowOf(activity).getResultIntent().getParcelableExtra("BUSINESS_MODEL")).businessName);

        // The reopened screen shows the remove button for the stored logo; confirming the removal
        // deletes the file and clears isActive.
        activity = open();
        activity.binding.removeBusinessLogo.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(logo.exists());
        assertFalse(activity.businessModel.isActive());
        // The button becomes INVISIBLE, keeping its layout space, once the looper is drained
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, activity.binding.removeBusinessLogo.getVisibility());
    }
}
