/*
 * Holds one client as a mutable bean that Android can carry between components as a Parcel, with
 * getters and setters over public fields. The Parcel constructor and writeToParcel move clientId,
 * eight more strings and then one isActive byte, in the same order. CREATOR rebuilds instances
 * through that constructor. Although the class extends BaseObservable, no setter here notifies
 * observers. equals is not overridden, so two instances with the same clientId are different
 * objects to lists and maps.
 */
package com.pelvelin.invoicegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * A client: a row of clientData, also embedded in every invoice and estimate. A client is
 * deactivated (isActive false) rather than deleted, so its documents keep their data.
 */
public class ClientModel extends BaseObservable implements Parcelable {
    /**
     * First value in the parcel; it identifies the row, but equality still compares references.
     */
    public String clientId;
    // "" until a client is chosen; the editors test it with isEmpty.
    public String clientName = "";
    public String clientEmail;
    public String clientMobile;
    public String clientPhone;
    public String clientContact;
    public String clientFax;
    public String clientAddress;
    public String clientAddress2;
    /**
     * New clients start active.
     */
    public boolean isActive = true;

    /**
     * Gives clientName "" and isActive true from the field initialisers, and null for the other
     * strings.
     */
    public ClientModel() {
    }

    /**
     * Field initialisers run before this body, so the defaults are set and then overwritten: a
     * null name written to the parcel comes back as null, not "". Reads follow writeToParcel slot
     * for slot, and any nonzero last byte means active.
     */
    protected ClientModel(Parcel in) {
        clientId = in.readString();
        clientName = in.readString();
        clientEmail = in.readString();
        clientMobile = in.readString();
        clientPhone = in.readString();
        clientContact = in.readString();
        clientFax = in.readString();
        clientAddress = in.readString();
        clientAddress2 = in.readString();
        isActive = in.readByte() != 0;
    }

    /**
     * Required public static CREATOR; createFromParcel delegates to the protected constructor.
     */
    public static final Creator<ClientModel> CREATOR = new Creator<ClientModel>() {
        @Override
        public ClientModel createFromParcel(Parcel in) {
            return new ClientModel(in);
        }

        @Override
        public ClientModel[] newArray(int size) {
            return new ClientModel[size];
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
        // Nine strings, clientId first and clientAddress2 last, then the active flag; a change
        // here needs the same change in the constructor.
        dest.writeString(clientId);
        dest.writeString(clientName);
        dest.writeString(clientEmail);
        dest.writeString(clientMobile);
        dest.writeString(clientPhone);
        dest.writeString(clientContact);
        dest.writeString(clientFax);
        dest.writeString(clientAddress);
        dest.writeString(clientAddress2);
        dest.writeByte((byte) (isActive ? 1 : 0));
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

    /**
     * A plain assignment with no notification; passing null replaces the "" default, so an isEmpty
     * test on the name would then throw.
     */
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

    public boolean isActive() {
        return isActive;
    }

    /**
     * Writes the same flag read by isActive and written to the parcel as one byte.
     */
    public void setActive(boolean Active) {
        this.isActive = Active;
    }
}
