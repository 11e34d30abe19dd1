/*
 * Turns the activity's invoice data into the HTML of its chosen template by filling placeholder
 * tokens through the activity's replaceOrHide and hideHtmlElement helpers. The callbacks share
 * state through the activity's subtotal, tax and total fields and through the output array, so
 * onPreExecute, doInBackground and onPostExecute must run in that order. output and activity must
 * be set before any callback runs, because each one dereferences them. doInBackground also writes
 * amountTotal back to the activity.
 */
package unnamed;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.util.Log;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.InvoiceActivity;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.FillTemplateModel;

import java.text.SimpleDateFormat;

/**
 * Fills the chosen invoice template for InvoiceActivity's share and print: the totals are zeroed
 * first, the page is built off the main thread into output[0], and then loaded into the WebView.
 */
public final class InvoiceHtmlTask implements TaskCallbacks {
    // The one-element result slot; null after a failed build.
    public String[] output;
    public InvoiceActivity activity;

    @Override
    public void doInBackground() {
        // The placeholders are filled in a single pass over the template HTML.
        String[] result = output;
        InvoiceActivity invoiceInfo = activity;
        // The template is looked up by the activity's templateName, and each later step rewrites
        // this string and reassigns it.
        String html = AppConstants.getTemplateHtml(invoiceInfo.templateName);
        // Stays 0 unless a Flat Amount or Percentage discount type sets it below; it feeds the
        // discount line, the taxable amount and both totals.
        Double discount = 0.0;

        // Any exception below throws away the partial page: html becomes null and nothing is
        // loaded.
        try {

            // The logo is always referenced by the fixed relative path
            // files/BusinessImage/businessLogo.png; the stored logo path is only tested for
            // emptiness.
            if (FillTemplateModel.getLogoPath(invoiceInfo).length() > 0)
                html = invoiceInfo.replaceOrHide("files/BusinessImage/businessLogo.png", "#businesslogo", "businesslogo", html);
            else
                html = invoiceInfo.replaceOrHide("", "#businesslogo", "businesslogo", html);

            // Here the signature path is relative to the InvoiceGenerator folder; the #signature
            // token is passed to replaceOrHide again further down with the image-directory path.
            if (invoiceInfo.invoiceInfo.signature.length() > 0)
                html = invoiceInfo.replaceOrHide("InvoiceGenerator/" + invoiceInfo.invoiceInfo.signature, "#signature", "signature", html);
            else
                html = invoiceInfo.replaceOrHide("", "#signature", "signature", html);

            // The business and client fields follow one pattern: the value, then the "#" token to
            // fill, then the element name as the third argument.
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.invoiceName, "#invoiceNumber", "invoiceNumber", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.businessName, "#businessName", "businessName", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.businessNO, "#businessNumber", "businessNumber", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.businessOwnerName, "#name", "name", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.businessAddress, "#address1", "address1", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.businessAddress2, "#address2", "address2", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.businessPhone, "#phoneNo", "phoneNo", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.businessMobile, "#mobileNo", "mobileNo", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.businessEmail, "#emailId", "emailId", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.businessWebsite, "#website", "website", html);

            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.clientName, "#Cname", "Cname", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.clientContact, "#Ccontact", "Ccontact", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.clientAddress, "#Caddress1", "Caddress1", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.clientAddress2, "#Caddress2", "Caddress2", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.clientPhone, "#CphoneNo", "CphoneNo", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.clientMobile, "#CmobileNo", "CmobileNo", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.clientFax, "#cFax", "cFax", html);
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.clientEmail, "#CemailId", "CemailId", html);

            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.poNumber, "#poNo", "poNo", html);

            // The user's date pattern is read once and shared by every date on the page.
            SimpleDateFormat dateFormat = new SimpleDateFormat(AppPrefrences.getDateFormat(invoiceInfo));
            html = invoiceInfo.replaceOrHide(AppConstants.formatDate(invoiceInfo.invoiceInfo.invoiceDate,
                    dateFormat), "#invoiceDate", "invoiceDate", html);

            String dueDate;
            // Compared ignoring case: terms "none" give an empty due date, "receipt" gives the
            // localised due-on-receipt text, and any other terms give the formatted stored due
            // date.
            if (invoiceInfo.invoiceInfo.terms.equalsIgnoreCase("none")) {
                dueDate = "";
            } else if (invoiceInfo.invoiceInfo.terms.equalsIgnoreCase("receipt")) {
                dueDate = invoiceInfo.getString(R.string.due_on_receipt);
            } else {
                dueDate = AppConstants.formatDate(invoiceInfo.invoiceInfo.dueDate, dateFormat);
            }
            html = invoiceInfo.replaceOrHide(dueDate, "#invoiceDueDate", "invoiceDueDate", html);

            // The payment options are read from preferences again on each call rather than held in
            // a local.
            html = invoiceInfo.replaceOrHide(AppPrefrences.getPaymentOptions(invoiceInfo).firstInstruction, "#viaPayPal", "viaPayPal", html);
            html = invoiceInfo.replaceOrHide(AppPrefrences.getPaymentOptions(invoiceInfo).secondInstruction, "#bankTransfer", "bankTransfer", html);
            html = invoiceInfo.replaceOrHide(AppPrefrences.getPaymentOptions(invoiceInfo).thirdInstruction, "#byCheque", "byCheque", html);
            html = invoiceInfo.replaceOrHide(AppPrefrences.getPaymentOptions(invoiceInfo).fourthInstruction, "#other", "other", html);

            // When all four instructions are empty, the whole paymentIns element is hidden on top
            // of the per-field handling above.
            if (AppPrefrences.getPaymentOptions(invoiceInfo).secondInstruction.length() == 0 && AppPrefrences.getPaymentOptions(invoiceInfo).firstInstruction.length() == 0 && AppPrefrences.getPaymentOptions(invoiceInfo).fourthInstruction.length() == 0
                    && AppPrefrences.getPaymentOptions(invoiceInfo).thirdInstruction.length() == 0) {
                html = invoiceInfo.hideHtmlElement(html, "paymentIns");
            }

            // The notes token receives the invoice's formatted address HTML.
            html = invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.getFormattedAddressHtml(), "#notes", "notes", html);

            html = invoiceInfo.replaceOrHide(AppConstants.getImageDirPath(invoiceInfo) +
                    invoiceInfo.invoiceInfo.signature, "#signature", "signature", html);

            // The generated date is the moment this task runs, not a stored invoice field.
            html = invoiceInfo.replaceOrHide(AppConstants.formatDate(System.currentTimeMillis(), dateFormat),
                    "#generatedDate", "generatedDate", html);

            // The tax label is filled first, and the attachments markup is then built on that
            // result.
            html = invoiceInfo.buildAttachmentsHtml(invoiceInfo.replaceOrHide(invoiceInfo.invoiceInfo.getTaxLabel(), "#taxLabel", "taxLabel", html));

            // The item rows replace #table only when they are non-empty; otherwise the token stays
            // in the page.
            String rows = invoiceInfo.buildItemsHtml(invoiceInfo.invoiceInfo.invoiceId);
            if (rows.length() != 0) {
                html = html.replace("#table", rows);
            }

            // A paid amount of zero or less is shown as empty.
            String paidAmount = invoiceInfo.invoiceInfo.paidAmt > 0 ?
                    AppConstants.formatMoney(invoiceInfo.invoiceInfo.paidAmt, invoiceInfo) : "";
            html = invoiceInfo.replaceOrHide(paidAmount, "#paidamount", "paidamount", html);

            html = invoiceInfo.replaceOrHide(AppConstants.formatDate(invoiceInfo.invoiceInfo.paidDate,
                    dateFormat), "#paiddate", "paiddate", html);

            html = invoiceInfo.replaceOrHide(AppConstants.formatMoney(invoiceInfo.subtotal,
                    invoiceInfo), "#subtotal", "subtotal", html);

            // Matched ignoring case. "Flat Amount" uses discountPer as money and drops the
            // percentage suffix. "Percentage" takes that share of the subtotal, so subtotal 200
            // with discountPer 10 gives 20, and it fills in the rate text. Any other type leaves
            // the discount at 0.
            if (invoiceInfo.invoiceInfo.discountType.equalsIgnoreCase("No Discount")) {
                html = invoiceInfo.hideHtmlElement(html, "discountAmt");
            } else if (invoiceInfo.invoiceInfo.discountType.equalsIgnoreCase("Flat Amount")) {
                discount = invoiceInfo.invoiceInfo.discountPer;
                html = html.replace("(#discount%)", "");
            } else if (invoiceInfo.invoiceInfo.discountType.equalsIgnoreCase("Percentage")) {
                discount = invoiceInfo.subtotal * invoiceInfo.invoiceInfo.discountPer / 100;
                html = html.replace("#discount", AppConstants.formatRateValue(invoiceInfo.invoiceInfo.discountPer));
            }

            html = invoiceInfo.replaceOrHide(AppConstants.formatMoney(discount, invoiceInfo), "#disAmt", "disAmt", html);
            // A zero or negative discount, which includes every No Discount case, hides the disAmt
            // element after it has been filled.
            if (discount <= 0) {
                html = invoiceInfo.hideHtmlElement(html, "disAmt");
            }

            // For inclusive invoices the taxable amount is the subtotal minus the discount minus
            // the item tax, e.g. 200 - 20 - 18 = 162.
            if (invoiceInfo.invoiceInfo.inclusive) {
                html = invoiceInfo.replaceOrHide(AppConstants.formatMoney(((invoiceInfo.subtotal - discount) - invoiceInfo.itemTaxTotal),
                        invoiceInfo), "#taxable", "taxable", html);
            } else {
                html = invoiceInfo.replaceOrHide("", "#taxable", "taxable", html);
            }

            String taxVal = "";
            // For tax on the total or deducted tax, amountTotal comes from calculateTaxAmount
            // using the taxable subtotal, subtotal, discount settings and rate. Per-item tax
            // reuses itemTaxTotal. Any other type means no tax and hides taxAmt.
            if (invoiceInfo.invoiceInfo.taxType.equalsIgnoreCase("On The Total")
                    || invoiceInfo.invoiceInfo.taxType.equalsIgnoreCase(
                    "Deducted")) {
                invoiceInfo.amountTotal = AppConstants.calculateTaxAmount(invoiceInfo.taxableSubtotal, invoiceInfo.subtotal,
                        invoiceInfo.invoiceInfo.discountType,
                        invoiceInfo.invoiceInfo.discountPer, invoiceInfo.invoiceInfo.taxrate);
                taxVal = AppConstants.formatRateValue(invoiceInfo.invoiceInfo.taxrate);
            } else if (invoiceInfo.invoiceInfo.taxType.equalsIgnoreCase("Per Item")) {
                invoiceInfo.amountTotal = invoiceInfo.itemTaxTotal;
                html = html.replace("(#taxValue%)", "");
            } else {
                invoiceInfo.amountTotal = 0;
                html = invoiceInfo.hideHtmlElement(html, "taxAmt");
            }
            html = invoiceInfo.replaceOrHide(AppConstants.formatMoney(invoiceInfo.amountTotal, invoiceInfo), "#taxAmt", "taxAmt", html);
            // taxVal is empty except for total-based tax types, so per-item and untaxed invoices
            // get no rate text.
            html =invoiceInfo.replaceOrHide(taxVal, "#taxValue", "taxValue", html);

            // Deducted tax is subtracted from the total, while other types add it; inclusive
            // invoices add or subtract nothing. With exclusive tax, subtotal 200, discount 20 and
            // tax 18, Deducted gives 162 and other types give 198, and the balance due then
            // subtracts paidAmt.
            if (invoiceInfo.invoiceInfo.taxType.equalsIgnoreCase("Deducted")) {
                html = invoiceInfo.replaceOrHide(AppConstants.formatMoney(invoiceInfo.subtotal - discount - (invoiceInfo.invoiceInfo.inclusive ?
                        0 : invoiceInfo.amountTotal), invoiceInfo), "#total", "total", html);

                html = invoiceInfo.replaceOrHide(AppConstants.formatCurrency(invoiceInfo.subtotal - discount - (invoiceInfo.invoiceInfo.inclusive ?
                        0 : invoiceInfo.amountTotal) - invoiceInfo.invoiceInfo.paidAmt, invoiceInfo), "#balanceDueAmt", "balanceDueAmt", html);
            } else {
                html = invoiceInfo.replaceOrHide(AppConstants.formatMoney(invoiceInfo.subtotal - discount + (invoiceInfo.invoiceInfo.inclusive ?
                        0 : invoiceInfo.amountTotal), invoiceInfo), "#total", "total", html);

                html = invoiceInfo.replaceOrHide(AppConstants.formatCurrency(invoiceInfo.subtotal - discount +
                        (invoiceInfo.invoiceInfo.inclusive ? 0 : invoiceInfo.amountTotal) - invoiceInfo.invoiceInfo.paidAmt, invoiceInfo), "#balanceDueAmt", "balanceDueAmt", html);

            }
            // Zero lines shown as the currency symbol followed by 0.00 (0%) become a dash before
            // any leftover (0%) is stripped; the reverse order would make the dash replacement
            // miss its match.
            html = html.replace(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(invoiceInfo))
                    .concat("0.00 (0%)"), "-");

            html = html.replace("(0%)", "");
        } catch (Exception e) {
            e.printStackTrace();
            html = null;
        }

        // The slot is written on failure too, and null then tells onPostExecute to skip.
        result[0] = html;
    }

    @Override
    public void onPostExecute() {
        // Reads the slot that doInBackground wrote; a null result leaves the WebView unchanged.
        String html = output[0];
        if (html != null) {
            InvoiceActivity invoiceInfo = activity;
            // The base URL is the app root directory, so relative paths in the template, such as
            // the logo path, resolve against it.
            invoiceInfo.binding.privacyWebView.loadDataWithBaseURL("file://" + AppConstants.getAppRootPath(invoiceInfo) + "/",
                    html, "text/html", "UTF-8", null);
        }
    }

    /**
     * Zeroes the running totals that doInBackground later reads.
     */
    @Override
    public void onPreExecute() {
        Log.e("called","onPreExecute");
        InvoiceActivity invoiceInfo = activity;
        invoiceInfo.subtotal = 0.0;
        invoiceInfo.taxableSubtotal = 0.0;
        invoiceInfo.itemTaxTotal = 0.0;
        invoiceInfo.amountTotal = 0.0;
    }
}
