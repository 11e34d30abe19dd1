/*
 * Aggregates a full estimate: an id, a BasicEstimate header, business and client details, discount
 * and tax settings, a signature file name, notes, and open and image-present flags. Name and date
 * accessors delegate to the nested BasicEstimate. Tax settings and notes default to stored
 * preferences, read through MyApp.appContext when the object is built. Equality and hashing use
 * only the id. Every field is written to a Parcel and read back in one fixed order, with booleans
 * stored as bytes.
 */
package com.pelvelin.invoicegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.pelvelin.invoicegenerator.MyApp;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import java.text.SimpleDateFormat;
import java.util.Objects;

public class EstimateModel extends BaseObservable implements Parcelable {
    /**
     * The default id is empty, so two estimates that have not been given ids are equal under
     * equals() and share a hash code.
     */
    private String estimateId = "";
    private BasicEstimate basicEstimate = new BasicEstimate();
    public BusinessModel businessModel = new BusinessModel();
    public ClientModel clientModel = new ClientModel();
    /**
     * The discount type is stored as a display string with a zero percentage; no code here checks
     * that the two agree.
     */
    private String discountType = "No Discount";
    private double discountPer;
    /**
     * Tax defaults come from preferences via MyApp.appContext when the object is built, so later
     * preference changes do not alter existing estimates.
     */
    private String taxType = AppPrefrences.getTaxType(MyApp.appContext);
    private String taxLabel = AppPrefrences.getTaxLabel(MyApp.appContext);
    private double taxrate = AppPrefrences.getTaxRate(MyApp.appContext);
    private boolean inclusive = false;
    private String signature = "";
    /**
     * Notes default from the estimate-notes preference in the same way as the tax fields.
     */
    private String notes = AppPrefrences.getEstimatesNotes(MyApp.appContext);
    private boolean isOpen;
    boolean isImageFound;

    /**
     * Only the no-argument constructor marks the estimate as open and its image as found; the
     * Parcel constructor restores the stored flags instead.
     */
    public EstimateModel() {
        isOpen = true;
        isImageFound = true;
    }

    /**
     * Reads must mirror writeToParcel; each boolean comes back from a byte, where any nonzero
     * value means true.
     */
    protected EstimateModel(Parcel in) {
        estimateId = in.readString();
        basicEstimate = in.readParcelable(BasicEstimate.class.getClassLoader());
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
        isOpen = in.readByte() != 0;
        isImageFound = in.readByte() != 0;
    }

    public static final Creator<EstimateModel> CREATOR = new Creator<EstimateModel>() {
        @Override
        public EstimateModel createFromParcel(Parcel in) {
            return new EstimateModel(in);
        }

        @Override
        public EstimateModel[] newArray(int size) {
            return new EstimateModel[size];
        }
    };

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null || !EstimateModel.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        final EstimateModel other = (EstimateModel) obj;
        // equals and hashCode both use only estimateId, which keeps equal objects at equal hash
        // codes when they are used in sets or as map keys.
        return this.estimateId.equals(other.estimateId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(estimateId);
    }

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    @Bindable
    public BasicEstimate getBasicEstimate() {
        return basicEstimate;
    }

    public void setBasicEstimate(BasicEstimate basicEstimate) {
        this.basicEstimate = basicEstimate;
        notifyChange();
    }

    /**
     * Delegates to the nested BasicEstimate; setEstimateName does not notify observers of this
     * model.
     */
    public String getEstimateName() {
        return getBasicEstimate().getEstimateName();
    }

    public void setEstimateName(String estimateName) {
        getBasicEstimate().setEstimateName(estimateName);
    }

    @Bindable
    public long getEstimateDate() {
        return getBasicEstimate().getEstimateDate();
    }

    public void setEstimateDate(long estimateDate) {
        getBasicEstimate().setEstimateDate(estimateDate);
        notifyChange();
    }

    /**
     * Reads the date straight from the nested header, so the result matches getEstimateDate().
     */
    public String getFormattedEstimateDate(SimpleDateFormat mediumDateFormat) {
        return AppConstants.formatDate(getBasicEstimate().getEstimateDate(), mediumDateFormat);
    }

    @Bindable
    public BusinessModel getBusinessModel() {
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
     * Writes straight into the nested BusinessModel without notifyChange(), so bound views refresh
     * only on a later notification.
     */
    public void setBusinessName(String bname) {
        getBusinessModel().businessName = bname;
    }

    @Bindable
    public ClientModel getClientModel() {
        return clientModel;
    }

    public void setClientModel(ClientModel clientModel) {
        this.clientModel = clientModel;
        notifyChange();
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

    /**
     * The signature holds a file name whose part before the last dot getSignatureName parses as a
     * timestamp.
     */
    public void setSignature(String signature) {
        this.signature = signature;
        notifyChange();
    }

    public String getNotes() {
        return notes;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        this.isOpen = open;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Notifies observers so views bound to isImageFound can switch between the image and a
     * fallback.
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(estimateId);
        dest.writeParcelable(basicEstimate, flags);
        dest.writeParcelable(businessModel, flags);
        dest.writeParcelable(clientModel, flags);
        dest.writeString(discountType);
        dest.writeDouble(discountPer);
        dest.writeString(taxType);
        dest.writeString(taxLabel);
        dest.writeDouble(taxrate);
        // Booleans are written as a single byte, 1 for true and 0 for false, and read back with !=
        // 0.
        dest.writeByte((byte) (inclusive ? 1 : 0));
        dest.writeString(signature);
        dest.writeString(notes);
        dest.writeByte((byte) (isOpen ? 1 : 0));
        dest.writeByte((byte) (isImageFound ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The signature file name is a timestamp followed by an extension
    public String getSignatureName() {
        // The method returns "" when the id or signature is null or empty, or when the first dot
        // is at index 0 or missing. Otherwise it takes the text before the last dot and parses it
        // as epoch milliseconds; for example, "12345.png" yields 12345, which is formatted with
        // AppConstants.getDateFormat(). A prefix that is not numeric makes Long.parseLong throw
        // NumberFormatException.
        if (estimateId == null || estimateId.isEmpty()
                || signature == null || signature.isEmpty() || signature.indexOf(".") <= 0) {
            return "";
        } else {
            String sigtime = signature.substring(0, signature.lastIndexOf("."));
            return AppConstants.formatDate(Long.parseLong(sigtime), AppConstants.getDateFormat());
        }
    }
}
