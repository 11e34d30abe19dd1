/*
 * Link with an id, a title and a url that can be written to and rebuilt from a Parcel. The Parcel
 * constructor reads the fields in the same order writeToParcel writes them (id, title, url); if
 * the two orders differ, values land in the wrong fields. Equality and hashing use all three
 * fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLink extends LinkBase {
    /**
     * Android uses CREATOR to rebuild a link from a parcel and to make typed arrays of links.
     */
    public static final Parcelable.Creator<ParcelableLink> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelableLink(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ParcelableLink[i];
        }
    };
    public final String title;
    public final String url;

    public ParcelableLink(Parcel parcel) {
        super(parcel.readString());
        this.title = parcel.readString();
        this.url = parcel.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ParcelableLink.class != obj.getClass()) {
            return false;
        }
        ParcelableLink parcelableLink = (ParcelableLink) obj;
        // id is compared with equals directly, so it must be non-null, while title and url may be
        // null through areSame.
        return this.id.equals(parcelableLink.id) && ObjectEquality.areSame(this.title, parcelableLink.title) && ObjectEquality.areSame(this.url, parcelableLink.url);
    }

    @Override
    public final int hashCode() {
        // Starts from the id's combined seed, then folds in the title and the url with multiplier
        // 31; a null title or url counts as 0.
        int seed = HashHelper.combine(527, 31, this.id);
        String title = this.title;
        int hashCode = (seed + (title != null ? title.hashCode() : 0)) * 31;
        String url = this.url;
        return hashCode + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The title is left out of this text.
        return this.id + ": url=" + this.url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.url);
    }

    public ParcelableLink(String id, String title, String url) {
        super(id);
        this.title = title;
        this.url = url;
    }
}
