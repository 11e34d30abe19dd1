/*
 * Holds the header fields of one invoice: name, issue date, payment terms, due date and PO number.
 * Defaults come from AppConstants.nextInvoiceNumber(), the current time and the stored terms
 * preference. The object round-trips through a Parcel, and it formats both dates with a
 * caller-supplied SimpleDateFormat. A due date of 0 counts as unset.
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

/**
 * The fields are public, so code that assigns them directly bypasses the notifyChange() calls made
 * by the date setters.
 */
public class BasicInvoice extends BaseObservable implements Parcelable {
    public String invoiceName = AppConstants.nextInvoiceNumber();
    public long invoiceDate = System.currentTimeMillis();
    /**
     * Read from preferences through MyApp.appContext when the object is built, so that context must
     * be available before any BasicInvoice is created.
     */
    public String terms = AppPrefrences.getInvoiceTerms(MyApp.appContext);
    /**
     * The due date starts equal to the creation time; only an explicit 0 makes getFormattedDueDate
     * treat it as absent.
     */
    public long dueDate = System.currentTimeMillis();
    public String poNumber = "";

    public BasicInvoice() {
    }

    /**
     * The field order here must match writeToParcel exactly: name, invoice date, terms, due date,
     * PO number.
     */
    protected BasicInvoice(Parcel in) {
        invoiceName = in.readString();
        invoiceDate = in.readLong();
        terms = in.readString();
        dueDate = in.readLong();
        poNumber = in.readString();
    }

    public static final Creator<BasicInvoice> CREATOR = new Creator<BasicInvoice>() {
        @Override
        public BasicInvoice createFromParcel(Parcel in) {
            return new BasicInvoice(in);
        }

        @Override
        public BasicInvoice[] newArray(int size) {
            return new BasicInvoice[size];
        }
    };

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    @Bindable
    public long getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(long invoiceDate) {
        this.invoiceDate = invoiceDate;
        notifyChange();
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    @Bindable
    public long getDueDate() {
        return dueDate;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
        notifyChange();
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    /**
     * The two longs are written between strings, so any change to this sequence needs the same
     * change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invoiceName);
        dest.writeLong(invoiceDate);
        dest.writeString(terms);
        dest.writeLong(dueDate);
        dest.writeString(poNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFormattedDate(SimpleDateFormat mediumDateFormat) {
        return AppConstants.formatDate(getInvoiceDate(), mediumDateFormat);
    }

    /**
     * A zero due date returns "" rather than the formatted epoch start; for example, setDueDate(0)
     * shows a blank field, while any other value goes through AppConstants.formatDate.
     */
    public String getFormattedDueDate(SimpleDateFormat mediumDateFormat) {
        if (getDueDate() == 0) {
            return "";
        }
        return AppConstants.formatDate(getDueDate(), mediumDateFormat);
    }
}
