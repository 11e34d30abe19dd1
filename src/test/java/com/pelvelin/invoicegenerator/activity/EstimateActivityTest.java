/*
 * Tests the estimate editor in four flows: creating and saving a new estimate, turning a stored
 * estimate into an invoice, deleting it, and sharing it as a PDF. settle waits for background
 * loads by queuing a marker InterstitialLoader. answer replies to the form that a click started,
 * putting a value under a key, so each test drives the editor through clicks and canned results.
 * openStored seeds the database and the image folder with one estimate, its client, item,
 * attachment and signature.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.Spinner;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.BasicEstimate;
import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.model.EstimateDetailModel;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import unnamed.EstimateEditFragment;
import unnamed.InterstitialLoader;
import unnamed.TaskCallbacks;

/**
 * Every test runs with the PrintingWebView shadow from EstimatePreviewActivityTest installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EstimatePreviewActivityTest.PrintingWebView.class)
public class EstimateActivityTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets a database opened here;
     * close() shuts it and clears the singleton so the next instance opens a fresh one.
     */
    private final AppDataBase db = AppDataBase.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        db.close();
        AppDataBase.instance = null;
    }

    /** Lets the background loads queued so far (and the ones they start) finish on the main looper. */
    static void settle(Activity activity) throws InterruptedException {
        for (int round = 0; round < 2; round++) {
            // A one-element array lets the anonymous callback set the flag.
            boolean[] done = {false};
            // Its onPostExecute marks done; because settle counts on loads finishing in queue
            // order, reaching it means the loads queued before it are done.
            new InterstitialLoader(activity, new TaskCallbacks() {
                public void onPreExecute() {}
                public void doInBackground() {}
                public void onPostExecute() { done[0] = true; }
            });
            // Up to 500 polls 10 ms apart give about 5 s per round, each poll draining the main
            // looper so onPostExecute can run. A timeout is not asserted here, so a late load
            // shows up as a failing check in the caller.
            for (int i = 0; i < 500 && !done[0]; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /**
     * Takes the next activity started for result, which Robolectric removes from its queue, and
     * answers it with RESULT_CANCELED and the value under key. The editor still applies the value,
     * as the checks below show, so each click that starts a form is answered once, in order.
     */
    static void answer(Activity activity, String key, Parcelable value) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, new Intent().putExtra(key, value));
    }

    /** New estimate: number and reference, an item, 10% discount, 10% tax on the total, an attachment, notes; back saves. */
    @Test
    public void createsAnEstimateThatIsSavedOpenWithItsTotal() throws Exception {
        EstimateActivity activity = Robolectric.buildActivity(EstimateActivity.class).setup().get();
        EstimateEditFragment editor = activity.estimateEditFragment;
        // Loads started during setup finish before the first click.
        settle(activity);

        BasicEstimate header = new BasicEstimate();
        header.setEstimateName("EST0007");
        header.setPoNumber("PO-1");
        // Clicking the invoice header starts its form; the reply sets the estimate number and
        // reference.
        editor.binding.invoice.performClick();
        answer(activity, "ESTIMATE_MODEL", header);

        // Two widgets at 50 make a subtotal of 100.
        ItemDataModel item = new ItemDataModel();
        item.setItemName("Widget");
        item.setUnitCost(50);
        item.setQuantity(2);
        editor.binding.addNewItem.performClick();
        answer(activity, "RECORD_TAG", item);
        settle(activity);

        editor.binding.addDiscount.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.discountType)).setSelection(1);
        ((EditText) dialog.findViewById(R.id.discountAmount)).setText("10");
        dialog.findViewById(R.id.btnOk).performClick();

        editor.binding.addTax.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.taxType)).setSelection(1);
        ((EditText) dialog.findViewById(R.id.edtLabel)).setText("VAT");
        ((EditText) dialog.findViewById(R.id.edtRate)).setText("10");
        dialog.findViewById(R.id.btnOk).performClick();
        // 100 less the discount of 10 gives 90, and 10% tax on that total adds 9, so the shown
        // total ends with 99.00.
        assertTrue(editor.binding.total.getText().toString().endsWith("99.00"));

        ImageModel image = new ImageModel();
        image.setImageName("front.png");
        image.setImageDescription("Front");
        editor.binding.addImage.performClick();
        // The attachment comes back through the same RECORD_TAG key as the item.
        answer(activity, "RECORD_TAG", image);
        editor.binding.notes.setText("Valid for 30 days");

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        // Back saves and finishes, returning the saved detail under ADD_RECORD with the total of
        // 99.
        EstimateDetailModel returned = shadowOf(activity).getResultIntent().getParcelableExtra("ADD_RECORD");
        assertEquals(99.0, returned.getTotAmt(), 0.001);

        // Exactly one stored estimate carries the header, notes, open state and total; its item
        // and image rows are found by the estimate id through the invoice-id queries.
        List<EstimateDetailModel> stored = db.estimateDao().getAllDetail();
        assertEquals(1, stored.size());
        EstimateModel estimate = stored.get(0).getEstimateModel();
        assertEquals("EST0007", estimate.getEstimateName());
        assertEquals("PO-1", estimate.getBasicEstimate().getPoNumber());
        assertEquals("Valid for 30 days", estimate.getNotes());
        assertTrue(estimate.isOpen());
        assertEquals(99.0, stored.get(0).getTotAmt(), 0.001);
        assertEquals(1, db.itemDao().getAllItemOfInvoice(estimate.getEstimateId()).size());
        assertEquals("Front", db.imageDao().getAllImageOfInvoice(estimate.getEstimateId()).get(0).getImageDescription());
    }

    /** A stored estimate with a client, an item, an attachment file and a signature file, opened from the list. */
    private EstimateActivity openStored() throws Exception {
        EstimateModel estimate = new EstimateModel();
        estimate.setEstimateId("est-9");
        estimate.setEstimateName("EST0009");
        ClientModel client = new ClientModel();
        client.setClientId("c-1");
        client.setClientName("Acme");
        estimate.setClientModel(client);
        // Only the file name is stored here; the file itself is created in the image folder below,
        // as for the attachment.
        estimate.setSignature("1700000000000.png");
        db.estimateDao().insert(estimate);
        ItemDataModel item = new ItemDataModel();
        item.setItemDataId("item-1");
        // The items and images of an estimate are filed under its id in the invoice-id field.
        item.setInvoiceId("est-9");
        item.setItemName("Widget");
        item.setUnitCost(40);
        item.setQuantity(1);
        db.itemDao().insert(item);
        ImageModel image = new ImageModel();
        image.setImageId("img-1");
        image.setInvoiceId("est-9");
        image.setImageName("front.png");
        db.imageDao().insert(image);
        // Empty files named after the attachment and the signature are created so the copy and
        // delete paths have real files to act on.
        for (String name : new String[]{"front.png", "1700000000000.png"}) {
            new FileOutputStream(AppConstants.getImageDirPath(RuntimeEnvironment.getApplication()) + name).close();
        }
        EstimateDetailModel record = new EstimateDetailModel();
        record.setEstimateModel(estimate);
        // EDIT_RECORD, together with the detail under ADD_RECORD, opens the stored estimate
        // instead of a new one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EstimateActivity.class)
                .putExtra("EDIT_RECORD", true).putExtra("ADD_RECORD", record);
        EstimateActivity activity = Robolectric.buildActivity(EstimateActivity.class, intent).setup().get();
        settle(activity);
        return activity;
    }

    /** Make invoice: header, items and attachments copied into a new invoice, the estimate closed, the invoice handed back. */
    @Test
    public void makeInvoiceCopiesTheEstimateAndClosesIt() throws Exception {
        EstimateActivity activity = openStored();
        activity.estimateEditFragment.binding.makeInvoice.performClick();
        // Copying runs in the background, so the test settles before checking the result.
        settle(activity);

        assertTrue(activity.isFinishing());
        InvoiceDetailModel invoice = shadowOf(activity).getResultIntent().getParcelableExtra("INVOICE_MODEL");
        String id = invoice.getInvoiceModel().getInvoiceId();
        // The new invoice, returned under INVOICE_MODEL, has the estimate's client, its item and
        // an attachment file that exists in the image folder.
        assertEquals("Acme", db.invoiceDao().getTemplateDetails(id).clientName);
        assertEquals("Widget", db.itemDao().getAllItemOfInvoice(id).get(0).getItemName());
        String copied = db.imageDao().getAllImageOfInvoice(id).get(0).getImageName();
        assertTrue(new File(AppConstants.getImageDirPath(activity) + copied).exists());
        // The only estimate is now closed.
        assertFalse(db.estimateDao().getAll().get(0).isOpen());
    }

    /** Delete from the menu: the estimate row, its items, attachments and both files go. */
    @Test
    public void deleteRemovesTheEstimateWithItsItemsAttachmentsAndSignature() throws Exception {
        EstimateActivity activity = openStored();
        // The menu delete asks for confirmation first; the positive button confirms, and idling
        // lets the removal finish.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("IS_ESTIMATE_DELETED", false));
        assertTrue(db.estimateDao().getAll().isEmpty());
        assertTrue(db.itemDao().getAllItemOfInvoice("est-9").isEmpty());
        assertTrue(db.imageDao().getAllImageOfInvoice("est-9").isEmpty());
        // Both the attachment file and the signature file are deleted along with the rows.
        assertFalse(new File(AppConstants.getImageDirPath(activity) + "front.png").exists());
        assertFalse(new File(AppConstants.getImageDirPath(activity) + "1700000000000.png").exists());
    }

    /** Share from the editor's menu: the estimate page is built, Estimate_<no>.pdf written and that file shared. */
    @Test
    public void shareFromTheMenuSharesThePdfItWrote() throws Exception {
        EstimateActivity activity = openStored();
        // Share builds the estimate page in the editor's web view; settle lets that build finish.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        settle(activity);
        WebView page = activity.binding.privacyWebView;
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("EST0009"));
        // Calling onPageFinished by hand completes the page load, after which the PDF is written.
        shadowOf(page).getWebViewClient().onPageFinished(page, "file:///");

        // The PDF goes to the temp folder, named Estimate_ plus the estimate number.
        File pdf = new File(AppConstants.getTempFolderPath(activity), "Estimate_EST0009.pdf");
        assertTrue(pdf.length() > 0);
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does; its stream
        // URI ends in the PDF's file name.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(pdf.getName(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }
}
