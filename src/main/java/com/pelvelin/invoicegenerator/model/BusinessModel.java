/*
 * Holds the business profile as a mutable bean that data binding can observe and that Android can
 * pass between components as a Parcel. The Parcel constructor and writeToParcel handle nine
 * strings and then one byte for isActive, in the same order. CREATOR rebuilds an instance through
 * that constructor. Only setActive notifies observers, raising imageFound, and isImageFound reads
 * the same isActive flag, so the two never disagree.
 */
package com.pelvelin.invoicegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.pelvelin.invoicegenerator.BR;

/**
 * The business profile, embedded (business* columns) in every invoice and estimate.
 */
public class BusinessModel extends BaseObservable implements Parcelable {
    /**
     * Fields are public and also reached through getters and setters; writing a field directly
     * changes the value without notifying any observer.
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
     * Travels in the parcel as one byte and also answers isImageFound.
     */
    public boolean isActive;

    /**
     * Leaves every string null and isActive false.
     */
    public BusinessModel() {
    }

    /**
     * A Parcel stores values without names, so each read must take the same slot writeToParcel
     * filled; swapping two lines here would put, say, the email into businessName. Any nonzero
     * final byte reads as true.
     */
    protected BusinessModel(Parcel in) {
        businessName = in.readString();
        businessEmail = in.readString();
        businessMobile = in.readString();
        businessPhone = in.readString();
        businessNO = in.readString();
        businessAddress = in.readString();
        businessAddress2 = in.readString();
        businessOwnerName = in.readString();
        businessWebsite = in.readString();
        isActive = in.readByte() != 0;
    }

    /**
     * Parcelable requires this public static field named CREATOR to turn a parcel back into an
     * object.
     */
    public static final Creator<BusinessModel> CREATOR = new Creator<BusinessModel>() {
        @Override
        public BusinessModel createFromParcel(Parcel in) {
            return new BusinessModel(in);
        }

        @Override
        public BusinessModel[] newArray(int size) {
            // The returned array holds size nulls.
            return new BusinessModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so unset fields survive the
        // round trip as null.
        dest.writeString(businessName);
        dest.writeString(businessEmail);
        dest.writeString(businessMobile);
        dest.writeString(businessPhone);
        dest.writeString(businessNO);
        dest.writeString(businessAddress);
        dest.writeString(businessAddress2);
        dest.writeString(businessOwnerName);
        dest.writeString(businessWebsite);
        // true is written as 1 and false as 0.
        dest.writeByte((byte) (isActive ? 1 : 0));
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

    public boolean isActive() {
        return isActive;
    }

    /**
     * Only this setter notifies, so changes to the other fields reach no observer.
     */
    public void setActive(boolean Active) {
        this.isActive = Active;
        // The business screen shows the logo panel or the add-logo panel from this flag.
        notifyPropertyChanged(BR.imageFound);
    }

    /** The business form shows the logo while the profile is active, i.e. has a logo stored. */
    public boolean isImageFound() {
        // Derived, not stored: it returns isActive, so setActive(true) makes this true and raises
        // the matching notification.
        return isActive;
    }
}
