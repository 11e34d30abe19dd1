/*
 * Exercises the invoice editor end to end against Room. The first test builds a new invoice
 * through the client picker, the number and item screens, and the discount and tax dialogs. The
 * second marks a stored invoice paid, then unpaid, then deletes it from the menu, and the third
 * shares it as a PDF. Child screens run for real through answer(), which takes the intent the
 * editor started, drives that screen and feeds its result back. settle() follows the steps so that
 * background results reach the main thread, and the database singleton is reset around each test.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import java.util.List;

import unnamed.EditInvoiceFragment;

@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {

    @Before
    public void freshDb() {
        // Another test class may leave its database open; this test starts on its own.
        AppDataBase.instance = null;
    }

    @After
    public void closeDb() {
        // Closing and clearing the singleton after each test leaves the next test a new database.
        AppDataBase.getInstance(RuntimeEnvironment.getApplication()).close();
        AppDataBase.instance = null;
    }

    /** Lets the background loaders finish and their results reach the screen. */
    static void settle() {
        // Twenty rounds of idling the main looper, with a 10 ms sleep between them, give
        // background threads about 200 ms to post results; the final idle runs whatever they
        // posted during the last sleep.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the screen the editor started, lets the user act on it, and hands its answer back. */
    static <T extends androidx.activity.ComponentActivity> T answer(Activity host, Class<T> screen, java.util.function.Consumer<T> user) {
        // Takes the newest for-result request the host made, so it must be called right after the
        // click that starts the child screen.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        // The child is built from that same intent, so it sees exactly the extras the editor sent.
        T activity = Robolectric.buildActivity(screen, request.intent).setup().get();
        activity.onUserInteraction();
        user.accept(activity);
        // Back is how these screens return their answer; its result code and intent are then
        // delivered to the host against the original request.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(host).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        settle();
        return activity;
    }

    @Test
    public void newInvoiceWithClientNumberAndItemIsSavedOnBack() {
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        EditInvoiceFragment editor = activity.invoiceFragment;
        settle();

        editor.binding.addClient.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ClientListActivity.class.getName(), pick.intent.getComponent().getClassName());
        ClientModel client = new ClientModel();
        client.setClientId("c1");
        client.setClientName("Acme");
        // RESULT_CANCELED is used here too, so the test expects the editor to read the returned
        // client from the extras alone.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, new Intent().putExtra("CLIENT_MODEL", client));

        editor.binding.invoice.performClick();
        answer(activity, InvoiceInfoActivity.class, info -> info.binding.edtName.setText("INV0042"));

        editor.binding.addNewItem.performClick();
        AddItemActivity item = answer(activity, AddItemActivity.class, form -> {
            form.binding.nameInput.setText("Design");
            form.binding.priceInput.setText("100");
            form.binding.quantityInput.setText("2");
            form.binding.discountInput.setText("10");
        });
        // 100 × 2 = 200, less a 10 percent item discount, gives 180.00 on the item form.
        assertEquals("180.00", item.binding.totalInput.getText().toString());
        assertEquals(1, editor.items.size());

        editor.binding.addDiscount.performClick();
        Dialog discount = ShadowDialog.getLatestDialog();
        ((Spinner) discount.findViewById(R.id.discountType)).setSelection(2);
        ((EditText) discount.findViewById(R.id.discountAmount)).setText("30");
        // Spinner position 2 is saved as Flat Amount, as checked below, so 30 comes off the 180
        // subtotal and leaves 150.
        discount.findViewById(R.id.btnOk).performClick();
        editor.binding.addTax.performClick();
        Dialog tax = ShadowDialog.getLatestDialog();
        ((Spinner) tax.findViewById(R.id.taxType)).setSelection(1);
        ((EditText) tax.findViewById(R.id.edtLabel)).setText("VAT");
        ((EditText) tax.findViewById(R.id.edtRate)).setText("10");
        // A 10 percent VAT on 150 adds 15, giving the $165.00 total.
        tax.findViewById(R.id.btnOk).performClick();
        assertEquals("$165.00", editor.binding.total.getText().toString());

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back saves the invoice and returns its summary under ADD_RECORD with the same total.
        InvoiceDetailModel returned = shadowOf(activity).getResultIntent().getParcelableExtra("ADD_RECORD");
        assertEquals(165.0, returned.getTotAmt(), 0.001);

        AppDataBase db = AppDataBase.getInstance(activity);
        List<InvoiceModel> invoices = db.invoiceDao().getAll();
        assertEquals(1, invoices.size());
        assertEquals("INV0042", invoices.get(0).getBasicInvoice().invoiceName);
        assertEquals("Acme", invoices.get(0).getClientModel().clientName);
        assertEquals("Flat Amount", invoices.get(0).getDiscountType());
        assertEquals("VAT", invoices.get(0).getTaxLabel());
        List<ItemDataModel> items = db.itemDao().getAllItemOfInvoice(invoices.get(0).getInvoiceId());
        assertEquals("Design", items.get(0).itemName);
        assertEquals(2.0, items.get(0).quantity, 0.001);
    }

    /** A stored invoice with one line item of the given amount, as the list opens it. */
    static Intent storedInvoice(String id, double amount) {
        AppDataBase db = AppDataBase.getInstance(RuntimeEnvironment.getApplication());
        InvoiceModel invoice = new InvoiceModel();
        invoice.setInvoiceId(id);
        // Tax type None keeps the total equal to the item amount, which the payment check below
        // relies on.
        invoice.getBasicInvoice().setInvoiceName("INV0007");
        invoice.setTaxType("None");
        db.invoiceDao().insert(invoice);
        ItemDataModel item = new ItemDataModel();
        item.setItemDataId(id + "-1");
        item.setInvoiceId(id);
        item.setItemName("Consulting");
        item.setUnitCost(amount);
        item.setQuantity(1);
        item.setDiscountType("Flat Amount");
        db.itemDao().insert(item);
        InvoiceDetailModel record = new InvoiceDetailModel();
        record.setInvoiceModel(invoice);
        // Setting EDIT_RECORD to true opens the editor on the stored invoice inside the record
        // rather than on a blank one.
        return new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class)
                .putExtra("EDIT_RECORD", true).putExtra("ADD_RECORD", record);
    }

    @Test
    public void markPaidUnpaidAndDeleteFromTheMenu() {
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, storedInvoice("i1", 250)).setup().get();
        settle();
        AppDataBase db = AppDataBase.getInstance(activity);

        shadowOf(activity).clickMenuItem(R.id.mark_paid);
        // Marking paid records payments that sum to the full total: one item of 250 at quantity 1
        // with no tax.
        assertEquals(250.0, db.paymentDao().getTotalPaymentAmount("i1"), 0.001);
        // The menu title flips to the mark-unpaid label, and the same menu item then removes all
        // payments.
        assertEquals(activity.getString(R.string.mark_unpaid), activity.markPaidTitle);
        shadowOf(activity).clickMenuItem(R.id.mark_paid);
        assertEquals(0, db.paymentDao().getAll("i1").size());

        // The invoice is marked paid again so that the delete below also has payment rows to
        // remove.
        shadowOf(activity).clickMenuItem(R.id.mark_paid);
        shadowOf(activity).clickMenuItem(R.id.delete);
        // Delete asks for confirmation, and only the positive button goes on to delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("IS_INVOICE_DELETED", false));
        assertEquals(0, db.invoiceDao().getAll().size());
        assertEquals(0, db.itemDao().getAllItemOfInvoice("i1").size());
        assertEquals(0, db.paymentDao().getAll("i1").size());
    }

    @Test
    @Config(shadows = PreviewActivityTest.PrintableWebView.class)
    public void shareFromTheMenuWritesTheInvoicePdf() {
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, storedInvoice("i1", 250)).setup().get();
        settle();
        ShadowWebView page = shadowOf(activity.binding.privacyWebView);
        // Firing the page-finished callbacks marks the preview page as loaded before share is
        // pressed.
        page.performSuccessfulPageLoadClientCallbacks();
        shadowOf(activity).clickMenuItem(R.id.share);
        settle();
        // The printed page must come from the stored invoice and show its item.
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("Consulting"));
        assertTrue(new File(AppConstants.getTempFolderPath(activity), "Invoice_INV0007.pdf").length() > 0);
        // The send intent sits inside a chooser, under EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
    }
}
