/*
 * Each instance is built with a screen and a kind and runs once. run casts target to the class
 * that its kind expects, so a mismatched pair fails with a ClassCastException. Kinds 2 and 4 share
 * estimate PDFs in the same way that the invoice kinds share invoices.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.EstimateActivity;
import com.pelvelin.invoicegenerator.activity.EstimatePreviewActivity;
import com.pelvelin.invoicegenerator.activity.InvoiceActivity;
import com.pelvelin.invoicegenerator.activity.PreviewActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.io.File;

/**
 * Runs once android.print.PdfPrinter has written a PDF. kind picks the screen that wrote it: 0 =
 * PreviewActivity and 1 = InvoiceActivity share Invoice_&lt;number&gt;.pdf from the temp folder;
 * 3 = AppConstants.writePdf, the save to Downloads, tells the user the file was saved.
 */
public final class PrintResultCallback implements Runnable {
    public final Object target;
    public final int kind;

    public PrintResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The sharing cases build the path the same way: the temp folder path, File.separator,
        // Invoice_ or Estimate_, the document's name, then .pdf. For example, estimate name E5
        // gives Estimate_E5.pdf.
        switch (kind) {
            case 0: {
                PreviewActivity activity = (PreviewActivity) target;
                AppConstants.shareFile(activity, AppConstants.getTempFolderPath(activity) + File.separator + "Invoice_" + activity.invoice.invoiceName + ".pdf");
                return;
            }
            case 1: {
                InvoiceActivity activity = (InvoiceActivity) target;
                AppConstants.shareFile(activity, AppConstants.getTempFolderPath(activity) + File.separator + "Invoice_" + activity.invoiceInfo.invoiceName + ".pdf");
                return;
            }
            case 3:
                // This is the only case that needs no particular screen; any Context can show the
                // toast.
                Toast.makeText((Context) target, R.string.successfully_saved, Toast.LENGTH_SHORT).show();
                return;
            // EstimatePreviewActivity and EstimateActivity both read estimateName from their
            // invoiceData field.
            case 2: {
                EstimatePreviewActivity activity = (EstimatePreviewActivity) target;
                AppConstants.shareFile(activity, AppConstants.getTempFolderPath(activity) + File.separator + "Estimate_" + activity.invoiceData.estimateName + ".pdf");
                return;
            }
            case 4: {
                EstimateActivity activity = (EstimateActivity) target;
                AppConstants.shareFile(activity, AppConstants.getTempFolderPath(activity) + File.separator + "Estimate_" + activity.invoiceData.estimateName + ".pdf");
                return;
            }
            // A kind outside 0 to 4 does nothing.
            default:
        }
    }
}
