/*
 * Builds the printable estimate page in three steps. The main thread clears the activity's running
 * totals. The background step reads the estimate data, the template and the preferences, fills
 * every placeholder, computes discount, tax and total, and leaves the page in output[0]. The main
 * thread then loads that page into the WebView. The totals live on the activity, so the item-row
 * builder and the total lines share them. output is the only handoff between the background step
 * and the last step.
 */
package unnamed;

import android.text.TextUtils;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.EstimateActivity;
import com.pelvelin.invoicegenerator.model.FillTemplateModel;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import java.text.SimpleDateFormat;

/**
 * Fills the chosen template with the estimate for EstimateActivity's share and print: the totals
 * are zeroed first, the page is built off the main thread into output[0] and then loaded into the
 * WebView, whose client prints it or writes the PDF. An estimate has no due date or balance.
 */
public final class WebLoadCallback implements TaskCallbacks {
    /**
     * Supplies the data, the template helpers and the total fields that are read and written
     * during the build.
     */
    public final EstimateActivity activity;
    // The one-element result slot; null after a failed build.
    public final String[] output;

    /**
     * The caller passes in the one-element array so that doInBackground and onPostExecute see the
     * same slot.
     */
    public WebLoadCallback(EstimateActivity activity, String[] output) {
        this.activity = activity;
        this.output = output;
    }

    @Override
    public void onPreExecute() {
        // All four totals are cleared on the main thread before the background step starts.
        // AmountWithTax is assigned again in each tax branch later on.
        activity.subTotal = 0;
        activity.subTotalWithTax = 0;
        activity.perItemTaxTotal = 0;
        activity.AmountWithTax = 0;
    }

    @Override
    public void doInBackground() {
        EstimateActivity a = activity;
        FillTemplateModel data = a.invoiceData;
        String html = AppConstants.getTemplateHtml(a.templateName);
        try {
            // The logo path is relative and resolves through the base URL set in onPostExecute. A
            // missing logo file passes the empty value, the same value given below for fields an
            // estimate lacks.
            html = a.replaceOrHidePlaceholder(AppConstants.getBusinessLogoFile(a).exists() ? "files/BusinessImage/businessLogo.png" : "",
                    "#businesslogo", "businesslogo", html);
            // A signature name "x.png" becomes "InvoiceGenerator/x.png" under the app root. A null
            // or empty name gives the empty value.
            html = a.replaceOrHidePlaceholder(data.signature != null && data.signature.length() > 0 ? "InvoiceGenerator/" + data.signature : "",
                    "#signature", "signature", html);
            // Runs before any field is inserted, so only the template's own label changes.
            html = html.replace("INVOICE", a.getString(R.string.doc_estimate));
            // User text is HTML-escaped, so "A&B" becomes "A&amp;B" and an angle bracket cannot
            // add markup. A null field stays null.
            html = a.replaceOrHidePlaceholder(escape(data.estimateName), "#invoiceNumber", "invoiceNumber", html);
            html = a.replaceOrHidePlaceholder(escape(data.businessName), "#businessName", "businessName", html);
            html = a.replaceOrHidePlaceholder(escape(data.businessNO), "#businessNumber", "businessNumber", html);
            html = a.replaceOrHidePlaceholder(escape(data.businessOwnerName), "#name", "name", html);
            html = a.replaceOrHidePlaceholder(escape(data.businessAddress), "#address1", "address1", html);
            html = a.replaceOrHidePlaceholder(escape(data.businessAddress2), "#address2", "address2", html);
            html = a.replaceOrHidePlaceholder(escape(data.businessPhone), "#phoneNo", "phoneNo", html);
            html = a.replaceOrHidePlaceholder(escape(data.businessMobile), "#mobileNo", "mobileNo", html);
            html = a.replaceOrHidePlaceholder(escape(data.businessEmail), "#emailId", "emailId", html);
            html = a.replaceOrHidePlaceholder(escape(data.businessWebsite), "#website", "website", html);
            html = a.replaceOrHidePlaceholder(escape(data.clientName), "#Cname", "Cname", html);
            html = a.replaceOrHidePlaceholder(escape(data.clientContact), "#Ccontact", "Ccontact", html);
            html = a.replaceOrHidePlaceholder(escape(data.clientAddress), "#Caddress1", "Caddress1", html);
            html = a.replaceOrHidePlaceholder(escape(data.clientAddress2), "#Caddress2", "Caddress2", html);
            html = a.replaceOrHidePlaceholder(escape(data.clientPhone), "#CphoneNo", "CphoneNo", html);
            html = a.replaceOrHidePlaceholder(escape(data.clientMobile), "#CmobileNo", "CmobileNo", html);
            html = a.replaceOrHidePlaceholder(escape(data.clientFax), "#cFax", "cFax", html);
            html = a.replaceOrHidePlaceholder(escape(data.clientEmail), "#CemailId", "CemailId", html);
            html = a.replaceOrHidePlaceholder(escape(data.poNumber), "#poNo", "poNo", html);
            // One format built from the saved preference serves both the estimate date and the
            // generated date.
            SimpleDateFormat dateFormat = new SimpleDateFormat(AppPrefrences.getDateFormat(a));
            html = a.replaceOrHidePlaceholder(AppConstants.formatDate(data.estimateDate, dateFormat), "#invoiceDate", "invoiceDate", html);
            html = a.replaceOrHidePlaceholder("", "#invoiceDueDate", "invoiceDueDate", html);
            html = a.replaceOrHidePlaceholder("", "#balanceDue", "balanceDue", html);
            PaymentOptions payment = AppPrefrences.getPaymentOptions(a);
            html = a.replaceOrHidePlaceholder(escape(payment.firstInstruction), "#viaPayPal", "viaPayPal", html);
            html = a.replaceOrHidePlaceholder(escape(payment.secondInstruction), "#bankTransfer", "bankTransfer", html);
            html = a.replaceOrHidePlaceholder(escape(payment.thirdInstruction), "#byCheque", "byCheque", html);
            html = a.replaceOrHidePlaceholder(escape(payment.fourthInstruction), "#other", "other", html);
            // The whole payment block is hidden only when all four instructions are empty. If any
            // one has text, the block stays.
            if (payment.firstInstruction.length() == 0 && payment.secondInstruction.length() == 0
                    && payment.thirdInstruction.length() == 0 && payment.fourthInstruction.length() == 0) {
                html = a.hideElementById(html, "paymentIns");
            }
            html = a.replaceOrHidePlaceholder(escape(data.notes), "#notes", "notes", html);
            html = a.replaceOrHidePlaceholder(AppConstants.formatDate(System.currentTimeMillis(), dateFormat), "#generatedDate", "generatedDate", html);
            html = a.replaceOrHidePlaceholder(escape(data.taxLabel), "#taxLabel", "taxLabel", html);
            html = a.buildAttachments(html);
            // Fills subTotal, subTotalWithTax and perItemTaxTotal, which the totals below read.
            String rows = a.buildItemRows(data.invoiceId);
            // When no item rows come back, the "#table" marker is left as it is in the page.
            if (rows.length() != 0) html = html.replace("#table", rows);
            html = a.replaceOrHidePlaceholder("", "#paidamount", "paidamount", html);
            html = a.replaceOrHidePlaceholder("", "#paiddate", "paiddate", html);
            html = a.replaceOrHidePlaceholder(AppConstants.formatCurrency(a.subTotal, a), "#subtotal", "subtotal", html);

            // If the discount type is not one of the three names, discount stays 0 and the
            // template's discount text is not touched.
            double discount = 0;
            if (data.discountType.equalsIgnoreCase("No Discount")) {
                html = a.hideElementById(html, "discountAmt");
            } else if (data.discountType.equalsIgnoreCase("Flat Amount")) {
                discount = data.discountPer;
                html = html.replace("(#discount%)", "");
            } else if (data.discountType.equalsIgnoreCase("Percentage")) {
                // For example, with subTotal 200 and a Percentage of 10, discount is 20. A Flat
                // Amount uses discountPer itself as the amount, so 15 means 15.
                discount = a.subTotal * data.discountPer / 100;
                html = html.replace("#discount", AppConstants.formatRateValue(data.discountPer));
            }
            html = a.replaceOrHidePlaceholder(AppConstants.formatCurrency(discount, a), "#disAmt", "disAmt", html);
            // A zero discount, including the No Discount case, hides the amount element even after
            // it was filled.
            if (discount <= 0) html = a.hideElementById(html, "disAmt");

            if (data.inclusive) {
                // With prices that include tax, the taxable base excludes the item tax: 200 − 20 −
                // 18 = 162.
                html = a.replaceOrHidePlaceholder(AppConstants.formatCurrency(a.subTotal - discount - a.perItemTaxTotal, a), "#taxable", "taxable", html);
            } else {
                html = a.replaceOrHidePlaceholder("", "#taxable", "taxable", html);
            }

            String taxValue = "";
            if (data.taxType.equalsIgnoreCase("On The Total") || data.taxType.equalsIgnoreCase("Deducted")) {
                // The invoice-wide types work from both subtotals, the discount settings and the
                // rate. Per Item reuses the sum from the item rows, and any other type hides the
                // tax line.
                a.AmountWithTax = AppConstants.calculateTaxAmount(a.subTotalWithTax, a.subTotal, data.discountType, data.discountPer, data.taxrate);
                taxValue = AppConstants.formatRateValue(data.taxrate);
            } else if (data.taxType.equalsIgnoreCase("Per Item")) {
                a.AmountWithTax = a.perItemTaxTotal;
                html = html.replace("(#taxValue%)", "");
            } else {
                a.AmountWithTax = 0;
                html = a.hideElementById(html, "taxAmt");
            }
            html = a.replaceOrHidePlaceholder(taxValue, "#taxValue", "taxValue", html);
            html = a.replaceOrHidePlaceholder(AppConstants.formatCurrency(a.AmountWithTax, a), "#taxAmt", "taxAmt", html);
            double tax = data.inclusive ? 0 : a.AmountWithTax;
            // Inclusive tax is already inside the prices, so it is not added again. With subTotal
            // 200, discount 20 and tax 18, the total is 198, or 162 for Deducted, or 180 when
            // inclusive.
            double total = data.taxType.equalsIgnoreCase("Deducted") ? a.subTotal - discount - tax : a.subTotal - discount + tax;
            html = a.replaceOrHidePlaceholder(AppConstants.formatCurrency(total, a), "#total", "total", html);
            html = a.replaceOrHidePlaceholder("", "#balanceDueAmt", "balanceDueAmt", html);
            // A zero amount with a zero rate, written as the currency symbol + "0.00 (0%)", shows
            // as "-". Any "(0%)" still left is then removed.
            html = html.replace(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(a)) + "0.00 (0%)", "-");
            html = html.replace("(0%)", "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure during the build leaves null in the slot, so onPostExecute loads nothing
            // and the WebView keeps what it showed before.
            html = null;
        }
        output[0] = html;
    }

    @Override
    public void onPostExecute() {
        String html = output[0];
        if (html != null) {
            // Relative paths in the page (logo, signature, attachments) resolve against the app
            // root.
            activity.binding.privacyWebView.loadDataWithBaseURL("file://" + AppConstants.getAppRootPath(activity) + "/",
                    html, "text/html", "UTF-8", null);
        }
    }

    /**
     * Null passes through, so a missing field reaches replaceOrHidePlaceholder as null and not as
     * the text "null".
     */
    private static String escape(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }
}
