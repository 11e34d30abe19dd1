/*
 * Collects, as plain public fields with getters and setters, every value a printed invoice or
 * estimate needs: header settings, business details, client details and payment figures. It is
 * neither observable nor parcelable, so it lives only where it is filled and read. Three methods
 * do more than return a field. getTaxLabel falls back to a string resource for a blank per-item
 * label, getLogoPath checks the logo file on disk, and getFormattedAddressHtml turns the notes
 * into HTML with line breaks.
 */
package com.pelvelin.invoicegenerator.model;

import android.content.Context;
import android.text.TextUtils;

import com.pelvelin.invoicegenerator.MyApp;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.io.File;

/**
 * Everything one invoice or estimate template is filled with: the document header, its business
 * and client, and for invoices the amount and date of the payments made so far. Read by
 * InvoiceDAO.getTemplateDetails and EstimateDAO.getEstimateTemplateDetails.
 */
public class FillTemplateModel {
    /**
     * Identifies the document the values belong to.
     */
    public String invoiceId;
    public String discountType;
    public double discountPer;
    /**
     * Compared with "Per Item" in getTaxLabel, ignoring case.
     */
    public String taxType;
    /**
     * May be blank; getTaxLabel supplies the fallback.
     */
    public String taxLabel;
    public double taxrate;
    public boolean inclusive;
    public String signature;
    /**
     * Source text for getFormattedAddressHtml.
     */
    public String notes;
    public String invoiceName;
    public long invoiceDate;
    public String terms;
    public long dueDate;
    public String poNumber;
    /**
     * The business columns repeat BusinessModel's nine string fields one for one.
     */
    public String businessName;
    public String businessEmail;
    public String businessMobile;
    public String businessPhone;
    public String businessNO;
    public String businessAddress;
    public String businessAddress2;
    public String businessOwnerName;
    public String businessWebsite;
    /**
     * The client columns repeat ClientModel's nine string fields, and isActive follows them.
     */
    public String clientId;
    public String clientName;
    public String clientEmail;
    public String clientMobile;
    public String clientPhone;
    public String clientContact;
    public String clientFax;
    public String clientAddress;
    public String clientAddress2;
    public boolean isActive;
    /**
     * Payment figures; they stay 0 and false when not filled.
     */
    public double paidAmt;
    public long paidDate;
    public double paid;
    public boolean markPaid;
    /**
     * Header name and date for estimates, next to invoiceName and invoiceDate.
     */
    public String estimateName;
    public long estimateDate;

    /**
     * Leaves strings null, numbers 0 and booleans false. getTaxLabel needs taxLabel set, and
     * taxType too whenever taxLabel is blank.
     */
    public FillTemplateModel() {
    }


    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public double getDiscountPer() {
        return discountPer;
    }

    public void setDiscountPer(double discountPer) {
        this.discountPer = discountPer;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    /**
     * The tax column's heading: the stored label, or the generic tax text when the label is blank
     * under "Per Item".
     */
    public String getTaxLabel() {
        // trim makes a label of only spaces count as blank, and the && stops before taxType when
        // the label has text. With taxLabel "  " and taxType "PER ITEM" the resource text is
        // returned; with "" and any other type, "" is returned unchanged.
        if (taxLabel.trim().isEmpty() && taxType.equalsIgnoreCase("Per Item")) {
            // Looked up on each call through the application context, so nothing is cached here.
            return MyApp.appContext.getString(R.string.tax1);
        }
        // A non-blank label is returned as stored, without trimming.
        return taxLabel;
    }

    public void setTaxLabel(String taxLabel) {
        this.taxLabel = taxLabel;
    }

    public double getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(double taxrate) {
        this.taxrate = taxrate;
    }

    public boolean isInclusive() {
        return inclusive;
    }

    public void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    /**
     * Returned raw as a long; formatting is left to the caller.
     */
    public long getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(long invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public long getDueDate() {
        return dueDate;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessEmail() {
        return businessEmail;
    }

    public void setBusinessEmail(String businessEmail) {
        this.businessEmail = businessEmail;
    }

    public String getBusinessMobile() {
        return businessMobile;
    }

    public void setBusinessMobile(String businessMobile) {
        this.businessMobile = businessMobile;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public String getBusinessNO() {
        return businessNO;
    }

    public void setBusinessNO(String businessNO) {
        this.businessNO = businessNO;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getBusinessAddress2() {
        return businessAddress2;
    }

    public void setBusinessAddress2(String businessAddress2) {
        this.businessAddress2 = businessAddress2;
    }

    public String getBusinessOwnerName() {
        return businessOwnerName;
    }

    public void setBusinessOwnerName(String businessOwnerName) {
        this.businessOwnerName = businessOwnerName;
    }

    public String getBusinessWebsite() {
        return businessWebsite;
    }

    public void setBusinessWebsite(String businessWebsite) {
        this.businessWebsite = businessWebsite;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientEmail() {
        return clientEmail;
    }

    public void setClientEmail(String clientEmail) {
        this.clientEmail = clientEmail;
    }

    public String getClientMobile() {
        return clientMobile;
    }

    public void setClientMobile(String clientMobile) {
        this.clientMobile = clientMobile;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public String getClientContact() {
        return clientContact;
    }

    public void setClientContact(String clientContact) {
        this.clientContact = clientContact;
    }

    public String getClientFax() {
        return clientFax;
    }

    public void setClientFax(String clientFax) {
        this.clientFax = clientFax;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    public void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    public String getClientAddress2() {
        return clientAddress2;
    }

    public void setClientAddress2(String clientAddress2) {
        this.clientAddress2 = clientAddress2;
    }

    /**
     * Same accessor pair as ClientModel's active flag.
     */
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean Active) {
        this.isActive = Active;
    }

    public double getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(double paidAmt) {
        this.paidAmt = paidAmt;
    }

    public long getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(long paidDate) {
        this.paidDate = paidDate;
    }

    public double getPaid() {
        return paid;
    }

    public void setPaid(double paid) {
        this.paid = paid;
    }

    /**
     * markPaid is held apart from paid and paidAmt; nothing here ties them together.
     */
    public boolean isMarkPaid() {
        return markPaid;
    }

    public void setMarkPaid(boolean markPaid) {
        this.markPaid = markPaid;
    }

    public String getEstimateName() {
        return estimateName;
    }

    public void setEstimateName(String estimateName) {
        this.estimateName = estimateName;
    }

    public long getEstimateDate() {
        return estimateDate;
    }

    public void setEstimateDate(long estimateDate) {
        this.estimateDate = estimateDate;
    }

    /** The business logo's path when the logo file exists, otherwise an empty string. */
    public static String getLogoPath(Context context) {
        // Static and independent of any instance: the file is found through AppConstants and
        // tested on every call, so a logo added or removed later is seen next time.
        File file = AppConstants.getBusinessLogoFile(context);
        // "" stands for no logo, so callers can test isEmpty instead of null; getPath gives the
        // path as the File was built, not resolved.
        return file.exists() ? file.getPath() : "";
    }

    /** The notes for the page: HTML-escaped, then each line break becomes &lt;br/&gt;. */
    public final String getFormattedAddressHtml() {
        // Escaping comes first so the inserted <br/> tags stay markup: notes "A & B\nC" become "A
        // &amp; B<br/>C". Only \n is replaced, so a \r before it stays in the text.
        return TextUtils.htmlEncode(notes).replace("\n", "<br/>");
    }
}
