/*
 * Summarizes one client for listing, pairing a ClientModel with an invoice count and a total
 * billed amount. It is a plain Parcelable without data-binding notifications. The nested client is
 * parcelled as a Parcelable, followed by the count and the total.
 */
package com.pelvelin.invoicegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientDetailModel implements Parcelable {
    /**
     * Starts as an empty ClientModel, so getClientModel() is non-null until a setter or a Parcel
     * supplies null.
     */
    private ClientModel clientModel = new ClientModel();
    private int noOfInvoice = 0;
    private double totalBill = 0.0;

    public ClientDetailModel() {
    }

    protected ClientDetailModel(Parcel in) {
        // The class loader of ClientModel is passed so the nested Parcelable can be recreated; the
        // order matches writeToParcel.
        clientModel = in.readParcelable(ClientModel.class.getClassLoader());
        noOfInvoice = in.readInt();
        totalBill = in.readDouble();
    }

    public static final Creator<ClientDetailModel> CREATOR = new Creator<ClientDetailModel>() {
        @Override
        public ClientDetailModel createFromParcel(Parcel in) {
            return new ClientDetailModel(in);
        }

        @Override
        public ClientDetailModel[] newArray(int size) {
            return new ClientDetailModel[size];
        }
    };

    public ClientModel getClientModel() {
        return clientModel;
    }

    public void setClientModel(ClientModel clientModel) {
        this.clientModel = clientModel;
    }

    public int getNoOfInvoice() {
        return noOfInvoice;
    }

    /**
     * The count is shown with a word form: 0 gives "0 Invoice", 1 gives "1 Invoice", and 5 gives
     * "5 Invoices", because every value below 2 uses the singular.
     */
    public String getNoOfInvoices() {
        return noOfInvoice + ((noOfInvoice < 2) ? " Invoice" : " Invoices");
    }

    public void setNoOfInvoice(int noOfInvoice) {
        this.noOfInvoice = noOfInvoice;
    }

    public double getTotalBill() {
        return totalBill;
    }

    public void setTotalBill(double totalBill) {
        this.totalBill = totalBill;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(clientModel, flags);
        dest.writeInt(noOfInvoice);
        dest.writeDouble(totalBill);
    }
}
