/*
 * Holds the header fields of one estimate: its name, its date in epoch milliseconds and a
 * purchase-order number. A new instance takes its name from AppConstants.nextEstimateNumber(), its
 * date from the current time and an empty PO number. It writes these three values to a Parcel and
 * reads them back in the same order. Only the date setter notifies data-binding observers.
 */
package com.pelvelin.invoicegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.text.SimpleDateFormat;

public class BasicEstimate extends BaseObservable implements Parcelable {
    /**
     * This initializer runs for every instance, including one rebuilt from a Parcel, whose value
     * is then replaced by the stored name.
     */
    private String estimateName = AppConstants.nextEstimateNumber();
    private long estimateDate = System.currentTimeMillis();
    private String poNumber = "";

    public BasicEstimate() {
    }

    /**
     * Reads must follow the order used in writeToParcel (string, long, string), or fields receive
     * each other's values.
     */
    protected BasicEstimate(Parcel in) {
        estimateName = in.readString();
        estimateDate = in.readLong();
        poNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(estimateName);
        dest.writeLong(estimateDate);
        dest.writeString(poNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BasicEstimate> CREATOR = new Creator<BasicEstimate>() {
        @Override
        public BasicEstimate createFromParcel(Parcel in) {
            return new BasicEstimate(in);
        }

        @Override
        public BasicEstimate[] newArray(int size) {
            return new BasicEstimate[size];
        }
    };

    public String getEstimateName() {
        return estimateName;
    }

    public void setEstimateName(String estimateName) {
        this.estimateName = estimateName;
    }

    @Bindable
    public long getEstimateDate() {
        return estimateDate;
    }

    public void setEstimateDate(long estimateDate) {
        this.estimateDate = estimateDate;
        // notifyChange() refreshes every bound property of this object, not just the date; the
        // name and PO setters do not notify.
        notifyChange();
    }

    public String getFormattedEstimateDate(SimpleDateFormat mediumDateFormat) {
        return AppConstants.formatDate(getEstimateDate(), mediumDateFormat);
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }
}
