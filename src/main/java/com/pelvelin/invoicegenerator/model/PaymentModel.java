/*
 * Holds one payment against an invoice and passes it between Android components as a Parcel,
 * writing and reading its six fields in one fixed order. Equality and hashing use paymentId alone,
 * so collections treat two instances with the same id as one payment whatever their amount or
 * date.
 */
package com.pelvelin.invoicegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.Objects;

/**
 * A payment received on an invoice: a row of paymentModel. paymentDate is in milliseconds.
 */
public class PaymentModel extends BaseObservable implements Parcelable {
    public String paymentId;
    public String invoiceId;
    public double amount;
    public String method;
    public String notes;
    /**
     * Set to the moment the object is built; the Parcel constructor and rows read back by the
     * payment DAO overwrite it.
     */
    public long paymentDate = System.currentTimeMillis();

    public PaymentModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two reads of the same type, such
     * as paymentId and invoiceId, would put values in the wrong fields without any error.
     */
    protected PaymentModel(Parcel in) {
        paymentId = in.readString();
        invoiceId = in.readString();
        amount = in.readDouble();
        method = in.readString();
        notes = in.readString();
        paymentDate = in.readLong();
    }

    /**
     * Parcelable needs this so the framework can rebuild instances and arrays from a Parcel.
     */
    public static final Creator<PaymentModel> CREATOR = new Creator<PaymentModel>() {
        @Override
        public PaymentModel createFromParcel(Parcel in) {
            return new PaymentModel(in);
        }

        @Override
        public PaymentModel[] newArray(int size) {
            return new PaymentModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentId);
        dest.writeString(invoiceId);
        dest.writeDouble(amount);
        dest.writeString(method);
        dest.writeString(notes);
        dest.writeLong(paymentDate);
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public long getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(long paymentDate) {
        this.paymentDate = paymentDate;
    }

    /** One payment is one row: lists find it again by its id. */
    @Override
    public boolean equals(Object obj) {
        // Two instances whose ids are both null compare equal, since Objects.equals treats two
        // nulls as equal.
        return obj instanceof PaymentModel && Objects.equals(paymentId, ((PaymentModel) obj).paymentId);
    }

    @Override
    public int hashCode() {
        // Hashes only paymentId to stay consistent with equals; a null id hashes to 0.
        return Objects.hashCode(paymentId);
    }
}
