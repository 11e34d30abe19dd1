/*
 * A mutable invoice record with customer, bank, tax and total fields plus timestamps. Its helpers
 * return the business logo path, an HTML form of the notes and a tax label with a fallback.
 */
package unnamed;

import android.content.Context;

import com.pelvelin.invoicegenerator.MyApp;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.io.File;

public final class InvoiceData {
    /**
     * The fields up to branchName have no initializer, so their strings start as null and their
     * numbers as zero. The fields from invoiceNumber on start as empty strings or as the creation
     * time.
     */
    public String customerName;
    public String customerAddress;
    public String customerPhone;
    public String customerEmail;
    public String bankName;
    public double subtotal;
    public long modifiedAt;
    public double discountAmount;
    public double total;
    public boolean taxEnabled;
    public String accountNumber;
    public String ifscCode;
    public String branchName;
    public String invoiceNumber = "";
    public String title = "";
    /**
     * createdAt, dueDate and savedAt all start at the object's creation time in epoch
     * milliseconds.
     */
    public long createdAt = System.currentTimeMillis();
    public String invoiceDate = "";
    public long dueDate = System.currentTimeMillis();
    public String customerGstin = "";
    public String customerPan = "";
    public String customerState = "";
    public String shippingAddress = "";
    public String terms = "";
    public String footer = "";
    public String paymentTerms = "";
    public String discountType = "";
    public String templateName = "";
    public String total_s = "";
    public String referenceNumber = "";
    public String taxType = "";
    public String taxLabel = "";
    public String remarks = "";
    public String notes = "";
    public long savedAt = System.currentTimeMillis();
    public String status = "";

    public static String getAppFolderPath(Context context) {
        // Returns the business logo's path only when the file exists; otherwise an empty string.
        File file = new File("" + AppConstants.getBusinessLogoFile(context));
        String value = "";
        if (file.exists()) {
            value += file;
        }
        return value;
    }

    public final String getFormattedAddressHtml() {
        // Reads notes and replaces each newline with an HTML break. For example, "a\nb" gives
        // "a<br/>b".
        return notes.replace("\n","<br/>");
    }

    public final String getTaxLabel() {
        // Falls back to the tax1 resource only when the label is blank after trimming and the tax
        // type equals "Per Item" in any letter case. A label of "  " with type "per item" gives
        // the resource, while "VAT" is returned unchanged. The fallback needs MyApp.appContext to
        // be set.
        if (taxLabel.trim().isEmpty() && taxType.equalsIgnoreCase("Per Item")) {
            return MyApp.appContext.getString(R.string.tax1);
        }
        return taxLabel;
    }
}
