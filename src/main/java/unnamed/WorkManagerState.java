/*
 * Parcelable snapshot of a worker's parameters: id, input data, tags, runtime extras, run attempt
 * count and generation. One constructor copies them from WorkerParameters. writeToParcel writes
 * them in a fixed order, and the Parcel constructor reads them back in the same order, decoding
 * the input data and runtime extras inline. Any change to the written layout, including one in
 * DataParcel or RuntimeExtrasParcel, needs a matching change in the reading constructor.
 */
package unnamed;

import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

public final class WorkManagerState implements Parcelable {

    /**
     * Lets the platform rebuild instances from a parcel and allocate typed arrays of them.
     */
    public static final Parcelable.Creator<WorkManagerState> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new WorkManagerState(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new WorkManagerState[size];
        }
    };
    public final WorkerParameters.RuntimeExtras runtimeExtras;
    public final Data inputData;
    public final UUID workId;
    public final HashSet tags;
    public final int runAttemptCount;
    public final int generation;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public WorkManagerState(WorkerParameters workerParameters) {
        // Fields take the same references as the parameters, so the tag set, data and extras are
        // shared, not copied.
        this.workId = workerParameters.mId;
        this.inputData = workerParameters.mInputData;
        this.tags = workerParameters.mTags;
        this.runtimeExtras = workerParameters.mRuntimeExtras;
        this.runAttemptCount = workerParameters.mRunAttemptCount;
        this.generation = workerParameters.mGeneration;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order here is workId, input data, tags, runtime extras, run attempt count, generation,
        // matching the reading constructor.
        parcel.writeString(this.workId.toString());
        new DataParcel(this.inputData).writeToParcel(parcel, flags);
        // Tags go out as a list in the set's iteration order; reading turns them back into a set,
        // so that order doesn't matter.
        parcel.writeStringList(new ArrayList(this.tags));
        RuntimeExtrasParcel params = new RuntimeExtrasParcel();
        params.runtimeExtras = this.runtimeExtras;
        params.writeToParcel(parcel, flags);
        parcel.writeInt(this.runAttemptCount);
        parcel.writeInt(this.generation);
    }

    public WorkManagerState(Parcel parcel) {
        this.workId = UUID.fromString(parcel.readString());
        HashMap values = new HashMap();
        // The input data starts with an entry count; a count of 0 gives an empty Data.
        int count = parcel.readInt();
        for (int index = 0; index < count; index++) {
            // Each entry is a type tag, the value, then its key
            byte readByte = parcel.readByte();
            Object value = null;
            // Tags 1 to 7 are single values, with a boolean stored as an int where 1 means true.
            // Tags 8 to 13 are primitive arrays that Data converts to boxed arrays, and 14 is a
            // string array. Tag 0 stores null under the key. E.g. tag 3, then 42, then "count"
            // stores count=42. Any other tag aborts through StateFailures.invalidState.
            switch (readByte) {
                case 0:
                    value = null;
                    break;
                case 1:
                    value = Boolean.valueOf(parcel.readInt() == 1);
                    break;
                case 2:
                    value = Byte.valueOf(parcel.readByte());
                    break;
                case 3:
                    value = Integer.valueOf(parcel.readInt());
                    break;
                case 4:
                    value = Long.valueOf(parcel.readLong());
                    break;
                case 5:
                    value = Float.valueOf(parcel.readFloat());
                    break;
                case 6:
                    value = Double.valueOf(parcel.readDouble());
                    break;
                case 7:
                    value = parcel.readString();
                    break;
                case 8:
                    value = Data.convertPrimitiveBooleanArray(parcel.createBooleanArray());
                    break;
                case 9:
                    value = Data.convertPrimitiveByteArray(parcel.createByteArray());
                    break;
                case 10:
                    value = Data.convertPrimitiveIntArray(parcel.createIntArray());
                    break;
                case 11:
                    value = Data.convertPrimitiveLongArray(parcel.createLongArray());
                    break;
                case 12:
                    value = Data.convertPrimitiveFloatArray(parcel.createFloatArray());
                    break;
                case 13:
                    value = Data.convertPrimitiveDoubleArray(parcel.createDoubleArray());
                    break;
                case 14:
                    value = parcel.createStringArray();
                    break;
                default:
                    StateFailures.invalidState(MessageText.withNumber(readByte, "Unsupported type "));
                    throw null;
            }
            values.put(parcel.readString(), value);
        }
        this.inputData = new Data(values);
        this.tags = new HashSet(parcel.createStringArrayList());
        // Runtime extras follow; each optional part is preceded by an int that is 1 when present.
        ClassLoader classLoader = RuntimeExtrasParcel.class.getClassLoader();
        Network network = null;
        // The network is read whenever it is flagged, even below SDK 28, so the following reads
        // stay aligned; it is only applied from SDK 28 on.
        if (parcel.readInt() == 1) {
            network = (Network) parcel.readParcelable(classLoader);
        }
        ArrayList<Uri> contentUris = null;
        if (parcel.readInt() == 1) {
            Parcelable[] parcelables = parcel.readParcelableArray(classLoader);
            // Elements are cast to Uri, so the array must hold only Uri values.
            contentUris = new ArrayList<>(parcelables.length);
            for (Parcelable parcelable : parcelables) {
                contentUris.add((Uri) parcelable);
            }
        }
        ArrayList<String> contentAuthorities = null;
        if (parcel.readInt() == 1) {
            contentAuthorities = parcel.createStringArrayList();
        }
        WorkerParameters.RuntimeExtras extras = new WorkerParameters.RuntimeExtras();
        if (Build.VERSION.SDK_INT >= 28) {
            extras.network = network;
        }
        // Absent lists leave the RuntimeExtras defaults untouched.
        if (contentUris != null) {
            extras.triggeredContentUris = contentUris;
        }
        if (contentAuthorities != null) {
            extras.triggeredContentAuthorities = contentAuthorities;
        }
        this.runtimeExtras = extras;
        // These last two ints must be read after the extras to match the write order.
        this.runAttemptCount = parcel.readInt();
        this.generation = parcel.readInt();
    }
}
