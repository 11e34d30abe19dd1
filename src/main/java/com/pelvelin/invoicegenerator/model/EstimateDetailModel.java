/*
 * Pairs an EstimateModel with a computed total amount for display. Equality depends only on the
 * nested estimate's id. Both values are written to a Parcel, the nested model first.
 */
package com.pelvelin.invoicegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

public class EstimateDetailModel extends BaseObservable implements Parcelable {
    /**
     * This field is package-private and starts as a new EstimateModel, so building this object
     * also runs EstimateModel's preference-based defaults.
     */
    EstimateModel estimateModel = new EstimateModel();
    private double totAmt = 0.0;

    public EstimateDetailModel() {
    }

    /**
     * The read order matches writeToParcel: nested model, then total.
     */
    protected EstimateDetailModel(Parcel in) {
        estimateModel = in.readParcelable(EstimateModel.class.getClassLoader());
        totAmt = in.readDouble();
    }

    public static final Creator<EstimateDetailModel> CREATOR = new Creator<EstimateDetailModel>() {
        @Override
        public EstimateDetailModel createFromParcel(Parcel in) {
            return new EstimateDetailModel(in);
        }

        @Override
        public EstimateDetailModel[] newArray(int size) {
            return new EstimateDetailModel[size];
        }
    };

    @Override
    public boolean equals(@Nullable Object obj) {
        // isAssignableFrom also accepts subclasses, so a subclass instance with the same estimate
        // id compares equal.
        if (obj == null || !EstimateDetailModel.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        final EstimateDetailModel other = (EstimateDetailModel) obj;
        // Total amounts are ignored here; two entries for the same estimate id are equal even when
        // their totals differ.
        return this.getEstimateModel().getEstimateId().equals(other.getEstimateModel().getEstimateId());
    }

    public EstimateModel getEstimateModel() {
        return estimateModel;
    }

    public void setEstimateModel(EstimateModel estimateModel) {
        this.estimateModel = estimateModel;
    }

    public double getTotAmt() {
        return totAmt;
    }

    public void setTotAmt(double totAmt) {
        this.totAmt = totAmt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(estimateModel, flags);
        dest.writeDouble(totAmt);
    }
}
