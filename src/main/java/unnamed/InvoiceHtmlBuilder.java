/*
 * Serves two roles, chosen by the constructor: a per-class cache of type handlers, and the three
 * steps of a background task that renders an estimate as HTML for an AllFragmentEstimate. The task
 * steps must run in order. onPreExecute zeroes the fragment's running totals. doInBackground fills
 * the template's placeholders through the fragment's replaceOrHide and hideHtmlElement, then
 * stores the page in slot 0 of the shared String array. onPostExecute loads that page into the
 * fragment's WebView. The fragment's totals and the array carry state between the steps.
 */
package unnamed;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.fragment.AllFragmentEstimate;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.text.SimpleDateFormat;
import java.util.concurrent.ConcurrentHashMap;

public final class InvoiceHtmlBuilder implements TaskCallbacks, TypeHandlerCache {
    public final Object holder;
    public final Object source;

    /**
     * The two fields change role with the entry point: resolve treats holder as the cache map and
     * source as the factory, while onPostExecute, onPreExecute and doInBackground cast holder to AllFragmentEstimate and
     * source to a String array whose first slot carries the HTML.
     */
    public InvoiceHtmlBuilder(us3 factory) {
        // The map starts empty and only resolve adds entries to it.
        this.source = factory;
        this.holder = new ConcurrentHashMap();
    }

    public InvoiceHtmlBuilder(AllFragmentEstimate fragment, String[] result) {
        // The caller must pass an array with at least one slot: doInBackground writes slot 0 and
        // onPostExecute reads it.
        this.holder = fragment;
        this.source = result;
    }

    // Returns the handler cached for the key's Java class, creating it through the factory on first use.
    @Override
    public final TypeHandler resolve(TypeRef key) {
        // Keys are reduced to a Java class, so different TypeRefs that map to the same class share
        // one handler.
        Class lookupClass = ClassMappings.toJavaClass(key);
        ConcurrentHashMap map = (ConcurrentHashMap) this.holder;
        Object i = map.get(lookupClass);
        if (i == null) {
            // On a miss, concurrent callers may each run the factory, but putIfAbsent stores only
            // the first entry and the others discard theirs.
            Object newI = new HandlerEntry<>((TypeHandler) ((us3) this.source).invoke(key));
            i = map.putIfAbsent(lookupClass, newI);
            // A null from putIfAbsent means this thread's entry was stored; otherwise the entry
            // already there is returned.
            if (i == null) {
                i = newI;
            }
        }
        return ((HandlerEntry) i).value;
    }

    @Override
    public void onPostExecute() {
        // A null slot, which doInBackground leaves after any exception, skips loading and leaves
        // the view as it was.
        String sResponse = ((String[]) this.source)[0];
        if (sResponse != null) {
            AllFragmentEstimate fragment = (AllFragmentEstimate) this.holder;
            // The file base URL lets relative paths in the HTML, such as the logo path set in
            // doInBackground, resolve against local storage.
            fragment.binding.webView.loadDataWithBaseURL("file:////data/user/0/com.pelvelin.invoicegenerator/", sResponse, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onPreExecute() {
        AllFragmentEstimate fragment = (AllFragmentEstimate) this.holder;
        // Zeroes the running totals that doInBackground reads, so a rebuild does not start from the
        // previous values; doInBackground also overwrites discountTotal with the tax amount.
        fragment.subtotal = 0.0;
        fragment.taxableSubtotal = 0.0;
        fragment.itemTaxTotal = 0.0;
        fragment.discountTotal = 0.0;
    }

    // Fills the estimate HTML template with the invoice data; the result (or null on failure) goes into the first array slot.
    @Override
    public void doInBackground() {
        String[] result = (String[]) this.source;
        AllFragmentEstimate al = (AllFragmentEstimate) this.holder;
        String sResponse = null;
        // Starts from the raw template for the chosen templateId; each step returns a new string,
        // so every result must be reassigned before the next step uses it.
        String imageType = AppConstants.getTemplateHtml(al.templateId);

        try {
            // A non-empty logo path inserts a fixed relative logo file, not the returned path; an
            // empty one passes empty text for #businesslogo.
            if(al.templateData.getLogoPath(al.getActivity()).length() > 0) {
                imageType = al.replaceOrHide("files/BusinessImage/businessLogo.png", "#businesslogo", "businesslogo", imageType);
            } else {
                imageType = al.replaceOrHide("", "#businesslogo", "businesslogo", imageType);
            }

            String imageName = "";
            if(al.templateData.signatureFile.length() > 0) {
                var sb = new StringBuilder();
                sb.append("InvoiceGenerator/");
                sb.append(al.templateData.signatureFile);
                imageName = sb.toString();
                imageType = al.replaceOrHide(imageName, "#signature", "signature", imageType);
            } else {
                imageType = al.replaceOrHide("", "#signature", "signature", imageType);
            }


            // String.replace changes every literal INVOICE in the template to the localized
            // estimate label, including any occurrence inside longer text.
            imageType = imageType.replace("INVOICE", al.getString(R.string.doc_estimate));
            // Each call pairs a value with its placeholder token and an element name; business
            // details come first, then client details.
            imageType = al.replaceOrHide(al.templateData.invoiceNumber, "#invoiceNumber", "invoiceNumber", imageType);
            imageType = al.replaceOrHide(al.templateData.businessName, "#businessName", "businessName", imageType);
            imageType = al.replaceOrHide(al.templateData.businessNumber, "#businessNumber", "businessNumber", imageType);
            imageType = al.replaceOrHide(al.templateData.ownerName, "#name", "name", imageType);
            imageType = al.replaceOrHide(al.templateData.address1, "#address1", "address1", imageType);
            imageType = al.replaceOrHide(al.templateData.address2, "#address2", "address2", imageType);
            imageType = al.replaceOrHide(al.templateData.phoneNo, "#phoneNo", "phoneNo", imageType);
            imageType = al.replaceOrHide(al.templateData.mobileNo, "#mobileNo", "mobileNo", imageType);
            imageType = al.replaceOrHide(al.templateData.emailId, "#emailId", "emailId", imageType);
            imageType = al.replaceOrHide(al.templateData.website, "#website", "website", imageType);

            String balanceDueStr;
            imageType = al.replaceOrHide(al.templateData.clientName, "#Cname", "Cname", imageType);
            imageType = al.replaceOrHide(al.templateData.clientContact, "#Ccontact", "Ccontact", imageType);
            imageType = al.replaceOrHide(al.templateData.clientAddress1, "#Caddress1", "Caddress1", imageType);
            imageType = al.replaceOrHide(al.templateData.clientAddress2, "#Caddress2", "Caddress2", imageType);
            imageType = al.replaceOrHide(al.templateData.clientPhoneNo, "#CphoneNo", "CphoneNo", imageType);
            imageType = al.replaceOrHide(al.templateData.clientMobileNo, "#CmobileNo", "CmobileNo", imageType);
            imageType = al.replaceOrHide(al.templateData.clientFax, "#cFax", "cFax", imageType);
            imageType = al.replaceOrHide(al.templateData.clientEmailId, "#CemailId", "CemailId", imageType);
            imageType = al.replaceOrHide(al.templateData.poNumber, "#poNo", "poNo", imageType);

            // Dates use the user's preferred pattern, with a new SimpleDateFormat built for each
            // call.
            imageType = al.replaceOrHide(AppConstants.formatDate(al.templateData.invoiceDate, new SimpleDateFormat(AppPrefrences.getDateFormat(al.getActivity()))), "#invoiceDate", "invoiceDate", imageType);
            // Estimates pass empty values for the due date and the balance due.
            imageType = al.replaceOrHide("", "#invoiceDueDate", "invoiceDueDate", imageType);
            imageType = al.replaceOrHide("", "#balanceDue", "balanceDue", imageType);


            imageType = al.replaceOrHide(AppPrefrences.getPaymentOptions(al.getActivity()).firstInstruction, "#viaPayPal", "viaPayPal", imageType);
            imageType = al.replaceOrHide(AppPrefrences.getPaymentOptions(al.getActivity()).secondInstruction, "#bankTransfer", "bankTransfer", imageType);
            imageType = al.replaceOrHide(AppPrefrences.getPaymentOptions(al.getActivity()).thirdInstruction, "#byCheque", "byCheque", imageType);
            imageType = al.replaceOrHide(AppPrefrences.getPaymentOptions(al.getActivity()).fourthInstruction, "#other", "other", imageType);
            // The paymentIns element is hidden only when all four instructions are empty. From
            // here the working HTML moves into imageName and then passes back and forth between
            // imageName and imageType.
            if(AppPrefrences.getPaymentOptions(al.getActivity()).secondInstruction.length() == 0 && AppPrefrences.getPaymentOptions(al.getActivity()).firstInstruction.length() == 0 && AppPrefrences.getPaymentOptions(al.getActivity()).fourthInstruction.length() == 0 && AppPrefrences.getPaymentOptions(al.getActivity()).thirdInstruction.length() == 0) {
                imageName = al.hideHtmlElement(imageType, "paymentIns");
            } else {
                imageName = imageType;
            }


            imageName = al.replaceOrHide(al.templateData.getNotesHtml(), "#notes", "notes", imageName);

            imageType = al.replaceOrHide(AppConstants.getImageDirPath(al.activity) + al.templateData.signatureFile, "#signature", "signature", imageName);
            // The generated date is the time this method runs, not a stored date.
            imageType = al.replaceOrHide(AppConstants.formatDate(System.currentTimeMillis(), new SimpleDateFormat(AppPrefrences.getDateFormat(al.getActivity()))), "#generatedDate", "generatedDate", imageType);


            imageName = al.replaceOrHide(al.templateData.getTaxLabel(), "#taxLabel", "taxLabel", imageType);
            // The items table is built separately; if it comes back empty, the #table token stays
            // in the page unchanged.
            imageName = al.buildAttachments(imageName);
            imageType = al.buildItemsTable(al.templateData.items);
            if (imageType.length() != 0) {
                imageName = imageName.replace("#table", imageType);
            }

            double paidAmount = al.templateData.paidAmount;
            // A paid amount of zero or less gives #paidamount empty text.
            if (paidAmount > 0.0) {
                balanceDueStr = AppConstants.formatMoney(paidAmount, al.getActivity());
            } else {
                balanceDueStr = "";
            }
            imageName = al.replaceOrHide(balanceDueStr, "#paidamount", "paidamount", imageName);

            String paidDate = AppConstants.formatDate(al.templateData.paidDate, new SimpleDateFormat(AppPrefrences.getDateFormat(al.getActivity())));
            imageName = al.replaceOrHide(paidDate, "#paiddate", "paiddate", imageName);
            
            // subtotal is first read here, after buildItemsTable has run; onPreExecute zeroed it,
            // so any other value comes from the calls in between.
            imageName = al.replaceOrHide(AppConstants.formatMoney(al.subtotal, al.getActivity()), "#subtotal", "subtotal", imageName);

            var settings = al.templateData;
            double discountedAmount = 0.0;
            // Example: with Percentage, a subtotal of 200 and a discountValue of 10 give
            // 200*10/100 = 20. Flat Amount uses discountValue as it is and removes the
            // (#discount%) label. Any type string not matched here leaves the discount at 0.
            if (settings.discountType.equalsIgnoreCase("No Discount")) {
                imageName = al.hideHtmlElement(imageName, "discountAmt");
            } else if (settings.discountType.equalsIgnoreCase("Flat Amount")) {
                discountedAmount = settings.discountValue;
                imageName = imageName.replace("(#discount%)", "");
            } else if (settings.discountType.equalsIgnoreCase("Percentage")) {
                discountedAmount = al.subtotal * settings.discountValue / 100.0;
                String discountedValue = AppConstants.formatRateValue(settings.discountValue);
                imageName = imageName.replace("#discount", discountedValue);
            }

            String discountedAmountStr = AppConstants.formatMoney(discountedAmount, al.getActivity());
            imageName = al.replaceOrHide(discountedAmountStr, "#disAmt", "disAmt", imageName);
            // A zero or negative discount also hides disAmt, which covers unmatched types and a
            // flat amount of 0.
            if (discountedAmount <= 0) {
                imageName = al.hideHtmlElement(imageName, "disAmt");
            }


            if(al.templateData.taxInclusive) {
                // Example: subtotal 200, discount 20 and item tax 18 give a taxable amount of 162.
                balanceDueStr = AppConstants.formatMoney((al.subtotal - discountedAmount) - al.itemTaxTotal, al.getActivity());
                imageName = al.replaceOrHide(balanceDueStr, "#taxable", "taxable", imageName);
            } else {
                imageName = al.replaceOrHide("", "#taxable", "taxable", imageName);
            }


            String taxValue = "";
            // discountTotal holds the tax amount. Per Item takes the item tax sum and drops the
            // rate label. On The Total and Deducted compute the tax with calculateTaxAmount and
            // show the rate. Any other type sets 0 and hides taxAmt.
            if (!al.templateData.taxType.equalsIgnoreCase("On The Total") && !al.templateData.taxType.equalsIgnoreCase("Deducted")) {
                if (al.templateData.taxType.equalsIgnoreCase("Per Item")) {
                    al.discountTotal = al.itemTaxTotal;
                    imageName = imageName.replace("(#taxValue%)", "");
                } else {
                    al.discountTotal = 0;
                    imageName = al.hideHtmlElement(imageName, "taxAmt");
                }

            } else {
                al.discountTotal = AppConstants.calculateTaxAmount(al.taxableSubtotal, al.subtotal, al.templateData.discountType, al.templateData.discountValue, al.templateData.taxRate);
                taxValue = AppConstants.formatRateValue(al.templateData.taxRate);
            }


            imageName = al.replaceOrHide(AppConstants.formatMoney(al.discountTotal, al.getActivity()), "#taxAmt", "taxAmt", imageName);
            imageName = al.replaceOrHide(taxValue, "#taxValue", "taxValue", imageName);


            // Deducted subtracts the tax and other types add it; taxInclusive leaves the tax out
            // of both figures. Example: subtotal 200, discount 20, tax 18, paid 50 and not
            // inclusive give a total of 198 and 148 due, or 162 and 112 when Deducted.
            if(al.templateData.taxType.equalsIgnoreCase("Deducted")) {
                String totalAmt = AppConstants.formatMoney((al.subtotal - discountedAmount) - (al.templateData.taxInclusive ? 0 : al.discountTotal), al.getActivity());
                imageName = al.replaceOrHide(totalAmt, "#total", "total", imageName);

                String amountDue = AppConstants.formatCurrency(((al.subtotal - discountedAmount) - (al.templateData.taxInclusive ? 0 : al.discountTotal)) - al.templateData.paidAmount, al.getActivity());
                imageName = al.replaceOrHide(amountDue, "#balanceDueAmt", "balanceDueAmt", imageName);
            } else {
                String totalAmt = AppConstants.formatMoney((al.subtotal - discountedAmount) + (al.templateData.taxInclusive ? 0 : al.discountTotal), al.getActivity());
                imageName = al.replaceOrHide(totalAmt, "#total", "total", imageName);

                String amountDue = AppConstants.formatCurrency(((al.subtotal - discountedAmount) + (al.templateData.taxInclusive ? 0 : al.discountTotal)) - al.templateData.paidAmount, al.getActivity());
                imageName = al.replaceOrHide(amountDue, "#balanceDueAmt", "balanceDueAmt", imageName);
            }
            
            // Plain substring replaces across the whole page: the currency symbol followed by 0.00
            // (0%) becomes a dash, and then every remaining (0%) is removed.
            String total = imageName.replace(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(al.activity)).concat("0.00 (0%)"), "-");
            total = total.replace("(0%)", "");
            sResponse = total;
        } catch (Exception ex) {
            // Any failure leaves sResponse null, which onPostExecute treats as nothing to show.
            ex.printStackTrace();
        }

        // Written on both paths, so after a failure slot 0 holds null even if it held an earlier
        // page.
        result[0] = sResponse;
    }


}
