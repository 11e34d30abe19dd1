/*
 * Robolectric tests of the invoice preview. storedInvoice writes a client, an invoice, a line and
 * a payment to a fresh database; open launches PreviewActivity on that invoice; page reads the
 * HTML last loaded into its WebView. One test checks the filled template values, switching
 * templates and liking one. The other swaps in a WebView shadow with a print adapter, so that
 * sharing can write the PDF and start a chooser.
 */
package com.pelvelin.invoicegenerator.activity;

import static com.pelvelin.invoicegenerator.activity.InvoiceActivityTest.answer;
import static com.pelvelin.invoicegenerator.activity.InvoiceActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;
import com.pelvelin.invoicegenerator.model.PaymentModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Before
    public void freshDb() {
        // Another test class may leave its database open; this test starts on its own.
        AppDataBase.instance = null;
    }

    @After
    public void closeDb() {
        // Closing through getInstance and then clearing the singleton leaves the next test a new
        // database.
        AppDataBase.getInstance(RuntimeEnvironment.getApplication()).close();
        AppDataBase.instance = null;
    }

    /** Invoice INV0009 for Acme Ltd: 2 x 100 taxable, 10% discount, 5% VAT on the total, 50 paid. */
    static InvoiceModel storedInvoice() {
        AppDataBase db = AppDataBase.getInstance(RuntimeEnvironment.getApplication());
        ClientModel client = new ClientModel();
        client.setClientId("c1");
        client.setClientName("Acme Ltd");
        db.clientDao().insert(client);
        InvoiceModel invoice = new InvoiceModel();
        invoice.setInvoiceId("i1");
        // The invoice name is set on its basic invoice part, and it must appear in the rendered
        // page.
        invoice.getBasicInvoice().setInvoiceName("INV0009");
        invoice.setClientModel(client);
        invoice.getBusinessModel().setBusinessName("Pel Works");
        invoice.setDiscountType("Percentage");
        invoice.setDiscountPer(10);
        invoice.setTaxType("On The Total");
        invoice.setTaxLabel("VAT");
        invoice.setTaxrate(5);
        // The newline in the notes must come out as a br tag in the HTML.
        invoice.setNotes("Thank you\nSee you");
        db.invoiceDao().insert(invoice);
        ItemDataModel item = new ItemDataModel();
        item.setItemDataId("l1");
        item.setInvoiceId("i1");
        item.setItemName("Widget");
        item.setUnitCost(100);
        item.setQuantity(2);
        item.setDiscount(0);
        db.itemDao().insert(item);
        PaymentModel payment = new PaymentModel();
        payment.paymentId = "p1";
        payment.invoiceId = "i1";
        payment.amount = 50;
        db.paymentDao().insert(payment);
        return invoice;
    }

    static PreviewActivity open() {
        // The invoice is passed as INVOICE_MODEL, while its line and payment exist only in the
        // database, so the page must read them from there.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class).putExtra("INVOICE_MODEL", storedInvoice());
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    static String page(PreviewActivity activity) {
        // Robolectric's WebView shadow records the arguments of the last loadDataWithBaseURL call,
        // and its data field is the HTML.
        return shadowOf(activity.binding.privacyWebView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void previewFillsTheTemplateAndTheChosenTemplateCanBeLiked() {
        PreviewActivity activity = open();
        String html = page(activity);
        // Worked totals: subtotal 2 x 100 = 200, discount 10% = 20, VAT 5% of 180 = 9, total 189,
        // paid 50, balance 139. Values wrapped in > and < must be a cell's whole text.
        for (String value : new String[]{"INV0009", "Acme Ltd", "Pel Works", "Widget", "Thank you<br/>See you", "VAT",
                ">$200.00<", "Discount (10%)", ">$20.00<", "$9.00", "$189.00", "$50.00", "$139.00"}) {
            assertTrue(value, html.contains(value));
        }
        // No template placeholder such as #total or #Cname may be left unreplaced.
        assertFalse(html.contains("#total") || html.contains("#Cname"));

        shadowOf(activity).clickMenuItem(R.id.template);
        answer(activity, TemplateListActivity.class,
                list -> list.binding.templateRecycler.findViewHolderForAdapterPosition(1).itemView.performClick());
        assertEquals("template02", activity.templateName);
        assertTrue(page(activity).contains("$189.00") && !page(activity).equals(html));
        // A newly chosen template starts unliked. The like menu item then stores its index, 1, as
        // the template index.
        assertFalse(activity.liked);

        shadowOf(activity).clickMenuItem(R.id.like);
        assertEquals(1, AppPrefrences.getTemplateIndex(activity));
    }

    /**
     * Robolectric's WebView has no print adapter (createPrintDocumentAdapter returns null, so the
     * app's PDF writer stops there); this one writes a stand-in page so the rest of the path runs.
     */
    @Implements(WebView.class)
    public static class PrintableWebView extends ShadowWebView {
        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes old, PrintAttributes attrs, CancellationSignal cancel, LayoutResultCallback callback, Bundle extras) {
                    // Layout finishes at once with changed set to true and a document info that
                    // holds only the document name.
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor out, CancellationSignal cancel, WriteResultCallback callback) {
                    try (FileOutputStream stream = new FileOutputStream(out.getFileDescriptor())) {
                        // Only the PDF header bytes are written, which is enough to make the
                        // output file non-empty.
                        stream.write("%PDF-1.4".getBytes());
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    // Reporting the requested pages as written lets the caller's write callback
                    // complete.
                    callback.onWriteFinished(pages);
                }
            };
        }
    }

    @Test
    @Config(shadows = PrintableWebView.class)
    public void shareWritesInvoicePdfAndOffersIt() {
        PreviewActivity activity = open();
        activity.binding.layFab.layoutFabShare.performClick();
        settle();
        // The file is named Invoice_ plus the invoice name and sits in the app's temp folder. A
        // positive length shows the writer ran to the end.
        File pdf = new File(AppConstants.getTempFolderPath(activity), "Invoice_INV0009.pdf");
        assertTrue(pdf.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser wrapping the share intent in EXTRA_INTENT. The share
        // intent carries the PDF MIME type and the file as EXTRA_STREAM.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("Invoice_INV0009.pdf"));
    }
}
