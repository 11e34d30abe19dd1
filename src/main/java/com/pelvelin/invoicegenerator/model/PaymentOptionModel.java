/*
 * Holds four payment-option text fields, each starting as an empty string, and carries them
 * between Android components as a Parcel. The class extends BaseObservable, but it has no Bindable
 * getters and its setters never call notifyChange, so bound views do not refresh on their own when
 * these values change.
 */
package com.pelvelin.invoicegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class PaymentOptionModel extends BaseObservable implements Parcelable {

    private String paymentOptionEmail = "";
    private String paymentOptionPayableName = "";
    private String paymentOptionBankTransfer = "";
    private String paymentOptionOther = "";

    public PaymentOptionModel() {
    }

    /**
     * This constructor reads the four strings in the same order writeToParcel writes them; a
     * change to one must be mirrored in the other.
     */
    public PaymentOptionModel(Parcel parcel) {
        this.paymentOptionEmail = parcel.readString();
        this.paymentOptionPayableName = parcel.readString();
        this.paymentOptionBankTransfer = parcel.readString();
        this.paymentOptionOther = parcel.readString();
    }

    /**
     * Android looks up this static field by name when it unparcels the model, and it creates each
     * instance through the Parcel constructor.
     */
    public static final Creator<PaymentOptionModel> CREATOR = new Creator<PaymentOptionModel>() {
        @Override
        public PaymentOptionModel createFromParcel(Parcel in) {
            return new PaymentOptionModel(in);
        }

        @Override
        public PaymentOptionModel[] newArray(int size) {
            return new PaymentOptionModel[size];
        }
    };

    public String getPaymentOptionEmail() {
        return paymentOptionEmail;
    }

    public void setPaymentOptionEmail(String paymentOptionEmail) {
        this.paymentOptionEmail = paymentOptionEmail;
    }

    public String getPaymentOptionPayableName() {
        return paymentOptionPayableName;
    }

    public void setPaymentOptionPayableName(String paymentOptionPayableName) {
        this.paymentOptionPayableName = paymentOptionPayableName;
    }

    public String getPaymentOptionBankTransfer() {
        return paymentOptionBankTransfer;
    }

    public void setPaymentOptionBankTransfer(String paymentOptionBankTransfer) {
        this.paymentOptionBankTransfer = paymentOptionBankTransfer;
    }

    public String getPaymentOptionOther() {
        return paymentOptionOther;
    }

    public void setPaymentOptionOther(String paymentOptionOther) {
        this.paymentOptionOther = paymentOptionOther;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reads in the Parcel constructor.
        dest.writeString(paymentOptionEmail);
        dest.writeString(paymentOptionPayableName);
        dest.writeString(paymentOptionBankTransfer);
        dest.writeString(paymentOptionOther);
    }
}
