/*
 * Holds a business's contact details, tax identifiers, bank details and UPI ID, plus an active
 * flag, and carries them between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: the nine strings in declared order, then one
 * byte for active. Changing one side without the other shifts every later field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CompanyProfile extends BaseParcelableModel implements Parcelable {

    public String companyName;
    public String addressLine;
    public String phone;
    public String email;
    public String website;
    public String gstin;
    public String pan;
    public String bankDetails;
    public String upiId;
    public boolean active;

    /**
     * Strings start empty rather than null, and a new profile is active.
     */
    public CompanyProfile() {
        companyName = "";
        addressLine = "";
        phone = "";
        email = "";
        website = "";
        gstin = "";
        pan = "";
        bankDetails = "";
        upiId = "";
        active = true;
    }

    // Leaves every field unset; the fields are filled in by the caller.
    public CompanyProfile(int unused) {
    }

    /**
     * Unlike assigning the public field directly, this setter also calls notifyChanged from the
     * base model.
     */
    public final void setActive(boolean active) {
        this.active = active;
        notifyChanged();
    }

    public static final Creator<CompanyProfile> CREATOR = new Creator<CompanyProfile>() {
        @Override
        public CompanyProfile createFromParcel(Parcel in) {
            // Every default set below is overwritten by the reads that follow. readString returns
            // null for a string that was written as null, so those fields come back null, not
            // empty.
            CompanyProfile profile = new CompanyProfile(0);
            profile.companyName = "";
            profile.addressLine = "";
            profile.phone = "";
            profile.email = "";
            profile.website = "";
            profile.gstin = "";
            profile.pan = "";
            profile.bankDetails = "";
            profile.upiId = "";
            profile.active = true;
            profile.companyName = in.readString();
            profile.addressLine = in.readString();
            profile.phone = in.readString();
            profile.email = in.readString();
            profile.website = in.readString();
            profile.gstin = in.readString();
            profile.pan = in.readString();
            profile.bankDetails = in.readString();
            profile.upiId = in.readString();
            // Any non-zero byte reads as active, while writeToParcel writes only 1 or 0.
            profile.active = in.readByte() != 0;
            return profile;
        }

        @Override
        public CompanyProfile[] newArray(int size) {
            return new CompanyProfile[size];
        }
    };

    @Override
    public final int describeContents() {
        // 0 means no special objects, such as file descriptors, are flattened into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyName);
        dest.writeString(addressLine);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(website);
        dest.writeString(gstin);
        dest.writeString(pan);
        dest.writeString(bankDetails);
        dest.writeString(upiId);
        dest.writeByte((byte) (active ? 1 : 0));
    }
}
