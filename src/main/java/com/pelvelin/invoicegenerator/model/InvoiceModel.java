/*
 * Holds one invoice's data for Android data binding and for passing between components as a
 * Parcel. Invoice-level fields (name, dates, terms, PO number) and business fields are reached
 * through getBasicInvoice and getBusinessModel, which create their sub-object when it is null, so
 * the delegating accessors always get an object. Tax type, label, rate and notes start from app
 * preferences read through MyApp.appContext when each instance is built, including during
 * unparceling. writeToParcel and the Parcel constructor must keep the same field order. Equality
 * and hashing depend only on invoiceId.
 */
package com.pelvelin.invoicegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.pelvelin.invoicegenerator.MyApp;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

public class InvoiceModel extends BaseObservable implements Parcelable {

    /**
     * Android finds this static field by name when it rebuilds an InvoiceModel from a Parcel, for
     * example through readParcelable, and it hands the work to the Parcel constructor.
     */
    public static final Creator<InvoiceModel> CREATOR = new Creator<InvoiceModel>() {
        @Override
        public InvoiceModel createFromParcel(Parcel in) {
            return new InvoiceModel(in);
        }

        @Override
        public InvoiceModel[] newArray(int size) {
            return new InvoiceModel[size];
        }
    };
    /**
     * equals and hashCode use only this value, so two unsaved invoices that both still have the
     * empty default compare equal.
     */
    private String invoiceId = "";
    /**
     * These three fields are public but can still become null through a setter or a parcel, so
     * callers inside the class go through the lazy getters instead of the fields.
     */
    public BasicInvoice basicInvoice = new BasicInvoice();
    public BusinessModel businessModel = new BusinessModel();
    public ClientModel clientModel = new ClientModel();
    /**
     * With this default the discount percent stays at 0 until a caller sets both values.
     */
    private String discountType = "No Discount";
    private double discountPer;
    /**
     * Each new instance reads these preference values once; later preference changes do not reach
     * instances that already exist.
     */
    private String taxType = AppPrefrences.getTaxType(MyApp.appContext);
    private String taxLabel = AppPrefrences.getTaxLabel(MyApp.appContext);
    private double taxrate = AppPrefrences.getTaxRate(MyApp.appContext);
    private boolean inclusive = false;
    private String signature = "";
    private String notes = AppPrefrences.getInvoiceNotes(MyApp.appContext);
    boolean isImageFound = true;

    public InvoiceModel() {

    }

    /**
     * Field initializers run before this body, so the preferences are read and then overwritten
     * here. The reads must follow writeToParcel exactly: three strings and three nested
     * parcelables, two doubles, and booleans stored as bytes where any non-zero byte means true.
     */
    protected InvoiceModel(Parcel in) {
        invoiceId = in.readString();
        basicInvoice = in.readParcelable(BasicInvoice.class.getClassLoader());
        businessModel = in.readParcelable(BusinessModel.class.getClassLoader());
        clientModel = in.readParcelable(ClientModel.class.getClassLoader());
        discountType = in.readString();
        discountPer = in.readDouble();
        taxType = in.readString();
        taxLabel = in.readString();
        taxrate = in.readDouble();
        inclusive = in.readByte() != 0;
        signature = in.readString();
        notes = in.readString();
        isImageFound = in.readByte() != 0;
    }

    /**
     * Creating the object here on demand lets every delegating getter and setter below work after
     * setBasicInvoice(null) or a parcel that carried null.
     */
    @Bindable
    public BasicInvoice getBasicInvoice() {
        if (basicInvoice == null) {
            basicInvoice = new BasicInvoice();
        }
        return basicInvoice;
    }

    /**
     * notifyChange refreshes every bound property of this object, not only basicInvoice.
     */
    public void setBasicInvoice(BasicInvoice basicInvoice) {
        this.basicInvoice = basicInvoice;
        notifyChange();
    }


    /**
     * Both calendars are cut back to local midnight, so the time of day does not change the result
     * and only calendar days are compared. A due date before today gives "OverDue", the same day
     * gives "Due On Receipt", and a later day gives the rounded day count. Example: due three days
     * ahead means diff = 259200000 ms, and 259200000 / 86400000.0 = 3.0, giving "Due in 3 days".
     */
    public String getDueDays() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(getDueDate());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        Calendar currentCal = Calendar.getInstance();
        currentCal.set(Calendar.HOUR_OF_DAY, 0);
        currentCal.set(Calendar.MINUTE, 0);
        currentCal.set(Calendar.SECOND, 0);
        currentCal.set(Calendar.MILLISECOND, 0);

        long diff = (cal.getTimeInMillis() - currentCal.getTimeInMillis());
        String dayCount = "";
        if (diff < 0)
            dayCount = "OverDue";
        else {
            // Dividing by a double keeps fractions. Math.round below then absorbs a 23- or 25-hour
            // day at a daylight-saving change, so 2.958 days rounds to 3.
            double days = diff / (24 * 60 * 60 * 1000.0);
            // This can only be exactly 0 when both calendars hold the same midnight, which means
            // the same calendar day.
            if (days == 0)
                dayCount = "Due On Receipt";
            else
                dayCount = "Due in " + Math.round(days) + " days";
        }
        return dayCount;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceName() {
        return getBasicInvoice().getInvoiceName();
    }

    /**
     * The name and terms setters do not call notifyChange, so bound views pick up the change only
     * on the next notifyChange.
     */
    public void setInvoiceName(String invoiceName) {
        getBasicInvoice().setInvoiceName(invoiceName);
    }

    @Bindable
    public long getInvoiceDate() {
        return getBasicInvoice().invoiceDate;
    }

    /**
     * Unlike the name setter, this setter and the due-date and PO setters call notifyChange so
     * that bound date fields refresh.
     */
    public void setInvoiceDate(long invoiceDate) {
        getBasicInvoice().setInvoiceDate(invoiceDate);
        notifyChange();
    }

    public String getTerms() {
        return getBasicInvoice().terms;
    }

    public void setTerms(String terms) {
        getBasicInvoice().setTerms(terms);
    }

    @Bindable
    public long getDueDate() {
        return getBasicInvoice().getDueDate();
    }

    public void setDueDate(long dueDate) {
        getBasicInvoice().setDueDate(dueDate);
        notifyChange();
    }

    @Bindable
    public String getPoNumber() {
        return getBasicInvoice().poNumber;
    }

    public void setPoNumber(String poNumber) {
        getBasicInvoice().setPoNumber(poNumber);
        notifyChange();
    }


    /**
     * Unlike the basic-invoice and business getters, this getter does not create an object, so it
     * returns null if clientModel was set to null.
     */
    public ClientModel getClientModel() {
        return clientModel;
    }

    public void setClientModel(ClientModel clientModel) {
        this.clientModel = clientModel;
    }

    public String getDiscountType() {
        return discountType;
    }

    /**
     * The discount and tax setters below only store their values; they do not notify bindings.
     */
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

    public String getTaxLabel() {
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

    @Bindable
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
        notifyChange();
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public boolean equals(Object obj) {
        // isAssignableFrom also accepts subclasses. This object's invoiceId must not be null,
        // because equals is called on it directly.
        if (obj == null || !(InvoiceModel.class.isAssignableFrom(obj.getClass())))
            return false;
        InvoiceModel invoiceModel1 = (InvoiceModel) obj;
        return invoiceId.equals(invoiceModel1.invoiceId);
    }

    /**
     * The part of the signature before its last dot is parsed as a long and formatted as a date.
     * Example: "12345.png" gives 12345, passed to AppConstants.formatDate. An empty invoiceId, or
     * a signature with no dot or only a leading dot, returns "". A prefix that is not numeric,
     * such as "a.b.png" giving "a.b", makes parseLong throw NumberFormatException.
     */
    public String getSignatureName() {
        if (invoiceId != null && !invoiceId.isEmpty() && signature != null && !signature.isEmpty() && signature.indexOf(".") > 0) {
            long date = Long.parseLong(signature.substring(0, signature.lastIndexOf(".")));
            return AppConstants.formatDate(date, AppConstants.getDateFormat());
        }
        return "";
    }

    @Override
    public int hashCode() {
        // This uses the same single field as equals, so equal invoices hash alike. Objects.hash
        // also accepts a null id.
        return Objects.hash(invoiceId);
    }

    public String getFormattedDueDate(SimpleDateFormat format) {
        return AppConstants.formatDate(getBasicInvoice().getDueDate(), format);
    }

    public String getFormattedInvoiceDate(SimpleDateFormat format) {
        return AppConstants.formatDate(getBasicInvoice().getInvoiceDate(), format);
    }

    /**
     * This getter creates the object on demand, the same way as getBasicInvoice, so the business
     * accessors below never dereference null.
     */
    @Bindable
    public BusinessModel getBusinessModel() {
        if (businessModel == null) {
            businessModel = new BusinessModel();
        }
        return businessModel;
    }

    public void setBusinessModel(BusinessModel businessModel) {
        this.businessModel = businessModel;
        notifyChange();
    }

    public String getBusinessName() {
        return getBusinessModel().businessName;
    }

    /**
     * The business setters write straight into the nested model and send no change notification.
     */
    public void setBusinessName(String businessName) {
        getBusinessModel().businessName = businessName;
    }

    public String getBusinessEmail() {
        return getBusinessModel().businessEmail;
    }

    public void setBusinessEmail(String businessEmail) {
        getBusinessModel().businessEmail = businessEmail;
    }

    public String getBusinessMobile() {
        return getBusinessModel().businessMobile;
    }

    public void setBusinessMobile(String businessMobile) {
        getBusinessModel().businessMobile = businessMobile;
    }

    public String getBusinessPhone() {
        return getBusinessModel().businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        getBusinessModel().businessPhone = businessPhone;
    }

    public String getBusinessNO() {
        return getBusinessModel().businessNO;
    }

    public void setBusinessNO(String businessNO) {
        getBusinessModel().businessNO = businessNO;
    }

    public String getBusinessAddress() {
        return getBusinessModel().businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        getBusinessModel().businessAddress = businessAddress;
    }

    /**
     * The flag defaults to true. This setter calls notifyChange, so views bound to isImageFound
     * refresh.
     */
    public void setImageFound(boolean imageFound) {
        isImageFound = imageFound;
        notifyChange();
    }

    @Bindable
    public boolean isImageFound() {
        return isImageFound;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the contract read back by the Parcel constructor, so a field
        // added, removed or moved must change in both places.
        dest.writeString(invoiceId);
        dest.writeParcelable(basicInvoice, flags);
        dest.writeParcelable(businessModel, flags);
        dest.writeParcelable(clientModel, flags);
        dest.writeString(discountType);
        dest.writeDouble(discountPer);
        dest.writeString(taxType);
        dest.writeString(taxLabel);
        dest.writeDouble(taxrate);
        dest.writeByte((byte) (inclusive ? 1 : 0));
        dest.writeString(signature);
        dest.writeString(notes);
        dest.writeByte((byte) (isImageFound ? 1 : 0));
    }
}
