/*
 * Parcelable holder for a list of strings and a typed list. writeToParcel writes names and then
 * items, and the parcel constructor reads them back in that same order, so the two must stay
 * aligned. CREATOR builds instances from a parcel and creates sized arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableRecord implements Parcelable {
    public final ArrayList items;
    public final ArrayList names;
    public static final Creator<ParcelableRecord> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ParcelableRecord(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new ParcelableRecord[i];
        }
    };

    public ParcelableRecord(Parcel parcel) {
        names = parcel.createStringArrayList();
        items = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(names);
        parcel.writeTypedList(items);
    }
}
