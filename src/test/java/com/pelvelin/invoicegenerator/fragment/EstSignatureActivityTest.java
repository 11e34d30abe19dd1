/*
 * Drives the estimate signature screen three times over one estimate. The estimate goes in as the
 * ESTIMATE_MODEL extra, and the updated copy comes back in the result intent, which the test
 * passes to the next screen. Saving writes a PNG in the image folder, and re-signing removes the
 * old file and writes a new one. Confirming the delete menu item clears the name, removes the file
 * and finishes the screen.
 */
package com.pelvelin.invoicegenerator.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EstSignatureActivityTest {

    private EstSignatureActivity open(EstimateModel estimate) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EstSignatureActivity.class).putExtra("ESTIMATE_MODEL", estimate);
        EstSignatureActivity activity = Robolectric.buildActivity(EstSignatureActivity.class, intent).setup().get();
        // Idling after setup runs any work the screen posted, such as showing a saved signature,
        // before the test touches it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private EstimateModel signAndSave(EstSignatureActivity activity) {
        // A down at one point and an up 5 ms later at another give the view a stroke to save.
        long t = SystemClock.uptimeMillis();
        activity.signatureView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.signatureView.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, 60, 40, 0));
        activity.binding.btnSave.performClick();
        return shadowOf(activity).getResultIntent().getParcelableExtra("ESTIMATE_MODEL");
    }

    /** Draw and save, sign again (the old file goes), then delete: all in the one image folder. */
    @Test
    public void signResignAndDeleteInTheImageFolder() {
        EstimateModel estimate = new EstimateModel();
        estimate.setEstimateId("est-1");
        EstSignatureActivity first = open(estimate);
        EstimateModel signed = signAndSave(first);
        File firstFile = new File(AppConstants.getImageDirPath(first) + signed.getSignature());
        assertTrue(signed.getSignature().endsWith(".png"));
        assertTrue(firstFile.exists());

        // Opening with the signed copy must show the saved image. Pressing re-sign then lets a new
        // drawing replace it.
        EstSignatureActivity second = open(signed);
        assertEquals(View.VISIBLE, second.binding.imageView.getVisibility());
        second.binding.btnReSign.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The 2 ms pause keeps the second save from happening at the same clock reading as the
        // first.
        SystemClock.sleep(2);
        EstimateModel resigned = signAndSave(second);
        assertFalse(firstFile.exists());
        File secondFile = new File(AppConstants.getImageDirPath(second) + resigned.getSignature());
        assertTrue(secondFile.exists());

        EstSignatureActivity third = open(resigned);
        // The delete item is passed straight to onOptionsItemSelected rather than through a menu.
        // The confirm dialog's positive button is then pressed.
        third.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EstimateModel cleared = shadowOf(third).getResultIntent().getParcelableExtra("ESTIMATE_MODEL");
        assertEquals("", cleared.getSignature());
        assertFalse(secondFile.exists());
        assertTrue(third.isFinishing());
    }
}
