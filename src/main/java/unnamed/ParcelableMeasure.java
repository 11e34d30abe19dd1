/*
 * Parcelable that pairs an Estimate with a double amount. writeToParcel writes details first and
 * then amount, and CREATOR reads them back in that same order. Two instances count as equal when
 * their details ids match, whatever their amounts.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMeasure extends BaseParcelableModel implements Parcelable {
    public Estimate details;
    public double amount;
    public static final Parcelable.Creator<ParcelableMeasure> CREATOR = new Parcelable.Creator<ParcelableMeasure>() {
        @Override
        public final ParcelableMeasure createFromParcel(Parcel parcel) {
            ParcelableMeasure parcelableMeasure = new ParcelableMeasure();
            // The read order must mirror writeToParcel, or the double would be read from the wrong
            // bytes.
            parcelableMeasure.details = (Estimate) parcel.readParcelable(Estimate.class.getClassLoader());
            parcelableMeasure.amount = parcel.readDouble();
            return parcelableMeasure;
        }

        @Override
        public final ParcelableMeasure[] newArray(int i) {
            return new ParcelableMeasure[i];
        }
    };

    /**
     * Defaults to an empty Estimate, so details is non-null after this constructor.
     */
    public ParcelableMeasure() {
        details = new Estimate();
        amount = 0.0d;
    }

    @Override
    public final int describeContents() {
        // Zero: no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Because the class is final, this check accepts only other ParcelableMeasure objects.
        if (obj == null || !ParcelableMeasure.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        // amount takes no part in equality; for example, two measures with the same id but amounts
        // 3.0 and 7.5 compare equal.
        return this.details.id.equals(((ParcelableMeasure) obj).details.id);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.details, i);
        parcel.writeDouble(this.amount);
    }

    // leaves the fields unset
    public ParcelableMeasure(int i) {
    }
}
