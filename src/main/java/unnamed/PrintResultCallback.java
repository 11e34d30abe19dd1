package unnamed;

import com.pelvelin.invoicegenerator.activity.InvoiceActivity;
import com.pelvelin.invoicegenerator.activity.PreviewActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.io.File;

/**
 * Runs once android.print.a has written an invoice PDF, and shares that file. kind picks the
 * screen that wrote it: 0 = PreviewActivity, 1 = InvoiceActivity; both write
 * Invoice_&lt;number&gt;.pdf into the temp folder.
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
            default:
        }
    }
}
