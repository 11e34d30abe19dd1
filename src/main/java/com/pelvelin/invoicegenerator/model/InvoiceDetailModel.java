/*
 * Wraps an InvoiceModel with figures computed for display: total amount, item count, amount paid
 * and payment date. Equality depends only on the nested invoice's id, so lists can match entries
 * whose totals or payments differ. All five values round-trip through a Parcel in one fixed order,
 * with the nested model first. The object extends BaseObservable, but none of its setters notifies
 * observers.
 */
package com.pelvelin.invoicegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

public class InvoiceDetailModel extends BaseObservable implements Parcelable {
    /**
     * The nested model starts as a new InvoiceModel, so constructing this object also runs that
     * class's field defaults.
     */
    private InvoiceModel invoiceModel = new InvoiceModel();
    private double totAmt = 0.0;
    private int noOfItems = 0;
    private double payAmt = 0;
    /**
     * Payment amount and date both start at 0, which is the state before any payment figures are
     * set.
     */
    private long payDate = 0;

    public InvoiceDetailModel() {
    }

    /**
     * The order here must match writeToParcel: model, total, item count, payment amount, payment
     * date.
     */
    protected InvoiceDetailModel(Parcel in) {
        invoiceModel = in.readParcelable(InvoiceModel.class.getClassLoader());
        totAmt = in.readDouble();
        noOfItems = in.readInt();
        payAmt = in.readDouble();
        payDate = in.readLong();
    }

    public static final Creator<InvoiceDetailModel> CREATOR = new Creator<InvoiceDetailModel>() {
        @Override
        public InvoiceDetailModel createFromParcel(Parcel in) {
            return new InvoiceDetailModel(in);
        }

        @Override
        public InvoiceDetailModel[] newArray(int size) {
            return new InvoiceDetailModel[size];
        }
    };

    @Override
    public boolean equals(@Nullable Object obj) {
        // isAssignableFrom lets subclass instances compare equal when their invoice ids match.
        if (obj == null || !InvoiceDetailModel.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        final InvoiceDetailModel other = (InvoiceDetailModel) obj;
        return this.getInvoiceModel().getInvoiceId().equals(other.getInvoiceModel().getInvoiceId());
    }

    public InvoiceModel getInvoiceModel() {
        return invoiceModel;
    }

    public void setInvoiceModel(InvoiceModel invoiceModel) {
        this.invoiceModel = invoiceModel;
    }

    public double getTotAmt() {
        return totAmt;
    }

    public void setTotAmt(double totAmt) {
        this.totAmt = totAmt;
    }

    public int getNoOfItems() {
        return noOfItems;
    }

    public void setNoOfItems(int noOfItems) {
        this.noOfItems = noOfItems;
    }

    public double getPayAmt() {
        return payAmt;
    }

    /**
     * Setting the payment amount or date does not trigger notifyChange(), so bound views refresh
     * only on a later notification.
     */
    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public long getPayDate() {
        return payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(invoiceModel, flags);
        dest.writeDouble(totAmt);
        dest.writeInt(noOfItems);
        dest.writeDouble(payAmt);
        dest.writeLong(payDate);
    }
}
