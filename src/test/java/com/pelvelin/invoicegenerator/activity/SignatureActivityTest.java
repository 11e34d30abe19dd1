/*
 * Exercises the signature screen opened from the invoice editor. Drawing enables Save, Reset
 * clears the strokes and disables Save again, and saving stores a PNG file name on the invoice and
 * writes the file. Deleting from the menu clears the name and removes the file. The helpers
 * storedInvoice, settle and answer come from InvoiceActivityTest and are used to open an invoice
 * and to act on each started screen.
 */
package com.pelvelin.invoicegenerator.activity;

import static com.pelvelin.invoicegenerator.activity.InvoiceActivityTest.answer;
import static com.pelvelin.invoicegenerator.activity.InvoiceActivityTest.settle;
import static com.pelvelin.invoicegenerator.activity.InvoiceActivityTest.storedInvoice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.pelvelin.invoicegenerator.R;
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

import unnamed.EditInvoiceFragment;

@RunWith(RobolectricTestRunner.class)
public class SignatureActivityTest {

    @Before
    public void freshDb() {
        // Another test class may leave its database open; this test starts on its own.
        AppDataBase.instance = null;
    }

    /**
     * Closing the database and clearing the singleton after the test keeps later test classes from
     * reusing this instance.
     */
    @After
    public void closeDb() {
        AppDataBase.getInstance(RuntimeEnvironment.getApplication()).close();
        AppDataBase.instance = null;
    }

    /**
     * Builds a single-pointer event whose down time and event time are equal, and sends it
     * straight to the view rather than through its parents.
     */
    private static void touch(android.view.View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void drawSaveClearAndDeleteTheSignature() {
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, storedInvoice("i1", 100)).setup().get();
        settle();
        EditInvoiceFragment editor = activity.invoiceFragment;
        AppDataBase db = AppDataBase.getInstance(activity);

        editor.binding.addSignature.performClick();
        // A down, move and up stroke gives the view a drawing, so Save becomes enabled. Reset must
        // empty the points list and disable Save. A second down-up stroke is then the drawing that
        // gets saved.
        answer(activity, SignatureActivity.class, screen -> {
            touch(screen.signatureView, MotionEvent.ACTION_DOWN, 10, 10);
            touch(screen.signatureView, MotionEvent.ACTION_MOVE, 60, 40);
            touch(screen.signatureView, MotionEvent.ACTION_UP, 90, 50);
            assertTrue(screen.binding.btnSave.isEnabled());
            screen.binding.btnReset.performClick();
            assertFalse(screen.binding.btnSave.isEnabled());
            assertTrue(screen.signatureView.points.isEmpty());
            touch(screen.signatureView, MotionEvent.ACTION_DOWN, 10, 10);
            touch(screen.signatureView, MotionEvent.ACTION_UP, 90, 50);
            screen.binding.btnSave.performClick();
        });
        // The stored signature is a file name relative to the image folder. The test requires a
        // .png name and a non-empty file.
        String signature = db.invoiceDao().getAll().get(0).getSignature();
        File file = new File(AppConstants.getImageDirPath(activity) + signature);
        assertTrue(signature.endsWith(".png") && file.length() > 0);

        editor.binding.addSignature.performClick();
        // When reopened with a saved signature, the screen must show the image. Confirming the
        // delete must set the stored name to an empty string and remove the file.
        answer(activity, SignatureActivity.class, screen -> {
            assertEquals(android.view.View.VISIBLE, screen.binding.imageView.getVisibility());
            shadowOf(screen).clickMenuItem(R.id.delete);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            settle();
        });
        assertEquals("", db.invoiceDao().getAll().get(0).getSignature());
        assertFalse(file.exists());
    }
}
