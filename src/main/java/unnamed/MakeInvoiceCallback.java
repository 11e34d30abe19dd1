/*
 * Turns the estimate shown by EstimateEditFragment into a new invoice. onPreExecute gives the
 * fragment a blank InvoiceDetailModel. doInBackground fills its InvoiceModel from the estimate and
 * stores it, records its number for later numbering, and copies the estimate's line items and
 * image files under the new invoice id. onPostExecute adds the invoice to the shared list and
 * closes the editor with a result. The fragment's invoice field carries the work between the three
 * steps, so they must run in that order.
 */
package unnamed;

import android.util.Log;

import com.pelvelin.invoicegenerator.activity.InvoiceNumberActivity;
import com.pelvelin.invoicegenerator.fragment.AllFragmentInvoice;
import com.pelvelin.invoicegenerator.fragment.InvoiceFragment;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * "Make invoice": copies the (already saved and closed) estimate's header, line items and
 * attachments into a new invoice in the background, then leaves the editor with the new invoice
 * as INVOICE_MODEL, which the main screen opens.
 */
public final class MakeInvoiceCallback implements TaskCallbacks {
    public final EstimateEditFragment fragment;

    public MakeInvoiceCallback(EstimateEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreExecute() {
        // Created on the main thread before the background step, which writes into its
        // InvoiceModel.
        fragment.invoice = new InvoiceDetailModel();
    }

    @Override
    public void doInBackground() {
        EstimateEditFragment f = this.fragment;
        EstimateModel estimate = f.estimateRecord.getEstimateModel();
        InvoiceModel invoice = f.invoice.getInvoiceModel();
        // One id ties together the invoice header, every copied item and every copied image.
        String invoiceId = AppConstants.generateUuid();
        invoice.setInvoiceId(invoiceId);
        invoice.getBasicInvoice().setPoNumber(estimate.getBasicEstimate().getPoNumber());
        // Business details come from the current preferences, not from the estimate.
        invoice.setBusinessModel(AppPrefrences.getBusinessData(f.activity));
        invoice.setClientModel(estimate.getClientModel());
        invoice.setDiscountType(estimate.getDiscountType());
        invoice.setDiscountPer(estimate.getDiscountPer());
        invoice.setTaxType(estimate.getTaxType());
        invoice.setTaxLabel(estimate.getTaxLabel());
        invoice.setTaxrate(estimate.getTaxrate());
        invoice.setInclusive(estimate.isInclusive());
        f.database.invoiceDao().insert(invoice);
        // The new invoice's number becomes the latest one for numbering later invoices.
        String number = invoice.getBasicInvoice().getInvoiceName();
        AppPrefrences.setInvoicePattern(f.activity, number);
        // The number is split into prefix, last number and digit count, which are stored
        // separately along with the whole pattern.
        AppPrefrences.setInvoicePrefix(f.activity, InvoiceNumberActivity.getPrefix(number));
        AppPrefrences.setInvoiceLast(f.activity, InvoiceNumberActivity.getNumber(number));
        AppPrefrences.setInvoiceNoOfDigits(f.activity, InvoiceNumberActivity.getDigitsLength(number));

        // Estimate items are looked up by the estimate id through the same query used for invoice
        // items.
        ArrayList<ItemDataModel> items = f.database.itemDao().getAllItemOfInvoice(estimate.getEstimateId());
        for (int i = 0; i < items.size(); i++) {
            ItemDataModel item = items.get(i);
            ItemDataModel copy = new ItemDataModel();
            // Each copy gets a new id, so the estimate's own rows stay unchanged.
            copy.setItemDataId(AppConstants.generateUuid());
            copy.setInvoiceId(invoiceId);
            copy.setItemName(item.getItemName());
            copy.setUnitCost(item.getUnitCost());
            copy.setQuantity(item.getQuantity());
            copy.setDiscountType(item.getDiscountType());
            copy.setDiscount(item.getDiscount());
            copy.setDetail(item.getDetail());
            copy.setTaxable(item.isTaxable());
            copy.setTaxRate(item.getTaxRate());
            copy.setTaxLabel(item.getTaxLabel());
            f.database.itemDao().insert(copy);
        }

        ArrayList<ImageModel> images = f.database.imageDao().getAllImageOfInvoice(estimate.getEstimateId());
        for (int i = 0; i < images.size(); i++) {
            ImageModel image = images.get(i);
            ImageModel copy = new ImageModel();
            copy.setImageId(AppConstants.generateUuid());
            copy.setInvoiceId(invoiceId);
            // Each attachment gets its own file, so deleting the estimate keeps the invoice's.
            File source = new File(AppConstants.getImageDirPath(f.activity) + image.getImageName());
            File target = AppConstants.createImageFile(f.activity);
            copy.setImageName(target.getName());
            copy.setImageDetail(image.getImageDetail());
            copy.setImageDescription(image.getImageDescription());
            // The image row is stored only when its file copied; a missing or unreadable source
            // leaves that attachment out.
            if (copyFile(source, target)) {
                f.database.imageDao().insert(copy);
            }
        }

        f.invoice.setTotAmt(f.estimateRecord.getTotAmt());
        // Counted from the database after the inserts, so it equals the number of items actually
        // copied.
        f.invoice.setNoOfItems(f.database.itemDao().getNoOfItems(invoiceId));
    }

    @Override
    public void onPostExecute() {
        EstimateEditFragment f = this.fragment;
        // The invoices list must hold the new invoice before the main screen opens it for editing.
        InvoiceFragment.invoices.add(f.invoice);
        AllFragmentInvoice.sortByTotalDesc(InvoiceFragment.invoices);
        f.hasResult = true;
        f.finishOnExit = true;
        f.finishWithResult();
    }

    /**
     * Copies source into target byte for byte and reports success. A missing source or any
     * exception while opening, reading or writing gives false, and try-with-resources closes both
     * streams either way.
     */
    public static boolean copyFile(File source, File target) {
        if (!source.exists()) {
            Log.v("image", "Copy file failed. Source file missing.");
            return false;
        }
        try (FileInputStream in = new FileInputStream(source); FileOutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at end of file; a 2500-byte file is written as 1024, 1024 and 452
            // bytes before that.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
