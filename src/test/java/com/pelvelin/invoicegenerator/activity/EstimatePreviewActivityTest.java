/*
 * Checks the estimate preview screen against a real Room database. A helper stores one estimate
 * with a client and one line item, opens the preview with that estimate, and tests read the HTML
 * last loaded into the screen's WebView. One test covers estimate-only markup and the template
 * picker round trip; the other checks that sharing writes a PDF and sends that same file. The
 * WebView is shadowed so that printing yields a file under Robolectric.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EstimatePreviewActivityTest.PrintingWebView.class)
public class EstimatePreviewActivityTest {
    private final AppDataBase db = AppDataBase.getInstance(RuntimeEnvironment.getApplication());

    /** A WebView whose print adapter writes a small PDF, as the real one does on a device. */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        /**
         * Returns an adapter that finishes layout and write at once, which is enough for code that
         * waits on the print callbacks before reading the file.
         */
        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String name) {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes old, PrintAttributes attrs, CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {
                    // The second argument tells the caller the layout changed, so it goes on to
                    // request a write.
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(name).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor out, CancellationSignal signal, WriteResultCallback callback) {
                    try (FileOutputStream stream = new FileOutputStream(out.getFileDescriptor())) {
                        // A PDF header alone is enough, because the share test checks only that
                        // the file is non-empty and what it is named.
                        stream.write("%PDF-1.4".getBytes());
                    } catch (Exception e) {
                        // Wrapping the I/O error makes a failed write stop the test instead of
                        // leaving the write callback unfired.
                        throw new RuntimeException(e);
                    }
                    callback.onWriteFinished(pages);
                }
            };
        }
    }

    @After
    public void close() {
        db.close();
        // Clearing the static instance makes the next test obtain a new database instead of the
        // closed one.
        AppDataBase.instance = null;
    }

    private EstimatePreviewActivity open() throws Exception {
        EstimateModel estimate = new EstimateModel();
        estimate.setEstimateId("est-5");
        estimate.setEstimateName("EST0005");
        ClientModel client = new ClientModel();
        client.setClientId("c-1");
        client.setClientName("Acme");
        estimate.setClientModel(client);
        // The estimate row and its item share the id est-5, which is how the item is tied to this
        // estimate.
        db.estimateDao().insert(estimate);
        ItemDataModel item = new ItemDataModel();
        item.setItemDataId("item-1");
        item.setInvoiceId("est-5");
        item.setItemName("Widget");
        item.setUnitCost(40);
        item.setQuantity(1);
        db.itemDao().insert(item);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EstimatePreviewActivity.class).putExtra("ESTIMATE_MODEL", estimate);
        EstimatePreviewActivity activity = Robolectric.buildActivity(EstimatePreviewActivity.class, intent).setup().get();
        // The helper settles the screen before returning, so tests read the page only after that
        // wait.
        EstimateActivityTest.settle(activity);
        return activity;
    }

    private String page(Activity activity) {
        return shadowOf(((EstimatePreviewActivity) activity).binding.privacyWebView).getLastLoadDataWithBaseURL().data;
    }

    /** The estimate in its template (labelled an estimate, no due date or balance); another template picked and liked. */
    @Test
    public void showsTheEstimateInTheChosenTemplate() throws Exception {
        EstimatePreviewActivity activity = open();
        String html = page(activity);
        // The page must be labelled as an estimate and carry no invoice wording anywhere.
        assertTrue(html.contains("ESTIMATE") && !html.contains("INVOICE"));
        assertTrue(html.contains("EST0005") && html.contains("Acme") && html.contains("Widget"));
        // These exact attribute strings show that the due-date and balance blocks stay in the
        // markup but are hidden.
        assertTrue(html.contains("id=\"invoiceDueDate\" style=\"display: none;\""));
        assertTrue(html.contains("id=\"balanceDue\" style=\"display: none;\""));

        // Template selection opens another screen for a result and passes the estimate under the
        // INVOICE_MODEL key.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.template));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        EstimateModel sent = started.intent.getParcelableExtra("INVOICE_MODEL");
        assertEquals("est-5", sent.getEstimateId());
        // The answer comes back with RESULT_CANCELED, so the test expects the preview to act on
        // the extras whatever the result code.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("INVOICE_MODEL", sent).putExtra("TEMPLATE_TYPE", 2));
        EstimateActivityTest.settle(activity);
        // Template type 2 is expected to select template03, and the page must be rendered again
        // with different HTML.
        assertEquals("template03", activity.templateName);
        assertFalse(html.equals(page(activity)));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.like));
        assertEquals(2, AppPrefrences.getTemplateIndex(activity));
    }

    /** Share: Estimate_<no>.pdf is written and that same file is shared. */
    @Test
    public void sharesThePdfItWrote() throws Exception {
        EstimatePreviewActivity activity = open();
        activity.binding.layFab.layoutFabShare.performClick();

        File pdf = new File(AppConstants.getTempFolderPath(activity), "Estimate_EST0005.pdf");
        assertTrue(pdf.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share goes through a chooser, so the send intent sits in the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Only the last path segment of the shared Uri is compared, so the check holds whatever
        // authority serves the file.
        assertEquals(pdf.getName(), shared.getLastPathSegment());
    }
}
