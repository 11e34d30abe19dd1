/*
 * Robolectric test of the first-run business setup screen. It picks a logo through a faked content
 * result, removes it again, and checks that a malformed email blocks saving. It then saves the
 * full form and follows the resulting intent into MainActivity. Finally it checks that
 * StartActivity also goes straight to the main screen.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.BusinessModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;
import com.zipoapps.premiumhelper.ui.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainBusinessActivityTest {

    @After
    public void closeDb() {
        // Close and clear the singleton database so the next test opens a new one.
        if (AppDataBase.instance != null) AppDataBase.instance.close();
        AppDataBase.instance = null;
    }

    @Test
    public void setupSavesTheBusinessAndLogoThenLaterStartsGoStraightToTheMainScreen() throws Exception {
        MainBusinessActivity setup = Robolectric.buildActivity(MainBusinessActivity.class).setup().get();

        // Logo: pick an image, it is compressed into the logo file and shown; remove asks first.
        File picked = new File(setup.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A real 40 x 30 PNG is written to the cache so that the picked URI resolves to image
            // data that can be decoded.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        setup.binding.addImage.performClick();
        Intent pick = shadowOf(setup).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picker intent is answered with RESULT_OK and a file URI, as a gallery app would
        // answer it.
        shadowOf(setup).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        File logo = AppConstants.getBusinessLogoFile(setup);
        // The logo is written and shown asynchronously, so this loop polls until the image view
        // has a drawable. It runs at most 200 times, each a 20 ms real sleep plus a looper idle,
        // about 4 s in all.
        for (int i = 0; i < 200 && setup.binding.imageview.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(logo.exists());
        assertNotNull(setup.binding.imageview.getDrawable());
        assertTrue(setup.businessInfo.isActive());
        setup.binding.removeBusinessLogo.performClick();
        // Removing the logo asks for confirmation first. The positive button deletes the logo file
        // and marks the business info inactive.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(logo.exists());
        assertFalse(setup.businessInfo.isActive());

        // A malformed email blocks the save.
        setup.binding.edtName.setText("Acme Tools");
        setup.binding.edtEmail.setText("acme@");
        // With "acme@" the email field gets an error, and no activity is started.
        setup.binding.start.performClick();
        assertNotNull(setup.binding.edtEmail.getError());
        assertNull(shadowOf(setup).getNextStartedActivity());

        setup.binding.edtEmail.setText("billing@acme.test");
        setup.binding.edtPhone.setText("555-0100");
        setup.binding.edtAddress1.setText("1 Main St");
        setup.binding.edtAddress2.setText("Springfield");
        setup.binding.start.performClick();

        // The saved profile is read back from preferences field by field; address lines one and
        // two map to address and address2.
        BusinessModel saved = AppPrefrences.getBusinessData(setup);
        assertEquals("Acme Tools", saved.getBusinessName());
        assertEquals("billing@acme.test", saved.getBusinessEmail());
        assertEquals("555-0100", saved.getBusinessPhone());
        assertEquals("1 Main St", saved.getBusinessAddress());
        assertEquals("Springfield", saved.getBusinessAddress2());
        // The default here is true, so reading false proves the setup wrote the flag as off.
        assertFalse(setup.getSharedPreferences("userPref", Context.MODE_PRIVATE).getBoolean("BUSINESS_INTRO_PENDING", true));
        Intent next = shadowOf(setup).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Opened with the setup's intent, the main screen starts no other activity, so it does not
        // send the user back to setup.
        assertNull(shadowOf(main).getNextStartedActivity());

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // A later start through StartActivity also goes straight to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
