package unnamed;

import com.pelvelin.invoicegenerator.fragment.AllFragmentInvoice;
import com.pelvelin.invoicegenerator.utills.AppConstants;

/**
 * Runs once the invoice PDF is written: shares Invoice_<number>.pdf from the folder it was written
 * to. payload is the invoice list that printed it.
 */
public final class PdfWriteCallback implements Runnable {
    public final Object payload;
    public final int type;

    public PdfWriteCallback(Object payload, int type) {
        this.payload = payload;
        this.type = type;
    }

    @Override
    public void run() {
        AllFragmentInvoice fragment = (AllFragmentInvoice) payload;
        AppConstants.shareFile(fragment.getActivity(), AppConstants.getTempFolderPath(fragment.getActivity()) + "/Invoice_" + fragment.templateData.invoiceName + ".pdf");
    }
}
