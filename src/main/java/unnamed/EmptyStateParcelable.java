/*
 * Saved state that carries no data: writeToParcel writes nothing and the creator reads nothing and
 * returns a fresh instance, so both sides agree on an empty parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyStateParcelable extends SavedState {
    public static final Parcelable.Creator<EmptyStateParcelable> CREATOR = new Parcelable.Creator<EmptyStateParcelable>() {
        @Override // android.os.Parcelable.Creator
        public final EmptyStateParcelable createFromParcel(Parcel parcel) {
            return new EmptyStateParcelable();
        }

        @Override // android.os.Parcelable.Creator
        public final EmptyStateParcelable[] newArray(int i) {
            return new EmptyStateParcelable[i];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
