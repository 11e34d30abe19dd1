/*
 * Parcelable line item that carries a price, quantity, tax rate and a discount given either as a
 * percentage or as a flat amount, and derives discount figures from them. The three amount methods
 * share price × quantity as their base. The two setters call notifyChanged so observers refresh.
 * Parcel reads and writes follow one fixed field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DiscountItem extends BaseParcelableModel implements Parcelable {

    /**
     * Builds through the int constructor, which sets nothing, so the defaults are assigned here
     * and then overwritten by reads in exactly the order writeToParcel writes; changing one order
     * without the other shifts every later field.
     */
    public static final Parcelable.Creator<DiscountItem> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            DiscountItem item = new DiscountItem(0);
            item.name = "";
            item.description = "";
            item.unit = "";
            item.code = "";
            item.note = "";
            item.discountType = "Percentage";
            item.selected = true;
            item.name = parcel.readString();
            item.description = parcel.readString();
            item.price = parcel.readDouble();
            item.unit = parcel.readString();
            item.code = parcel.readString();
            item.quantity = parcel.readDouble();
            item.discountValue = parcel.readDouble();
            item.note = parcel.readString();
            item.taxRate = parcel.readDouble();
            item.discountType = parcel.readString();
            item.selected = parcel.readByte() != 0;
            return item;
        }

        @Override
        public final Object[] newArray(int i) {
            return new DiscountItem[i];
        }
    };

    public double price;
    public double discountValue;
    public double quantity;
    public double taxRate;

    public String name;
    public String description;
    public String unit;
    public String code;
    public String note;
    public String discountType;

    public boolean selected;

    public DiscountItem() {
        this.name = "";
        this.description = "";
        this.unit = "";
        this.code = "";
        this.note = "";
        this.discountType = "Percentage";
        this.selected = true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The percentage branch reduces to price × quantity × discountValue / 100, so 50 × 2 at 10
     * gives 10. "Flat Amount" returns discountValue as is, and any other type gives 0. Type
     * matching ignores case.
     */
    public final double getDiscountAmount() {
        double d = 0.0d;
        if (this.discountType.equalsIgnoreCase("Percentage")) {
            double price = this.price;
            double d2 = price * this.quantity;
            d = d2 - (d2 - (((price * this.quantity) * this.discountValue) / 100.0d));
        }
        return this.discountType.equalsIgnoreCase("Flat Amount") ? this.discountValue : d;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality looks only at name, so items with different prices but one name are equal;
        // instances of subclasses qualify too.
        if (obj == null || !DiscountItem.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        return this.name.equals(((DiscountItem) obj).name);
    }

    /**
     * Price × quantity less the discount: 50 × 2 at 10% gives 90, and at a flat 10 also gives 90.
     * A type that is neither "Percentage" nor "Flat Amount" returns 0.
     */
    public final double getDiscountedTotal() {
        double d = 0.0d;
        if (this.discountType.equalsIgnoreCase("Percentage")) {
            d = (this.price * this.quantity) - (((this.price * this.quantity) * this.discountValue) / 100.0d);
        }
        return this.discountType.equalsIgnoreCase("Flat Amount") ? (this.price * this.quantity) - this.discountValue : d;
    }

    /**
     * Unlike getDiscountedTotal, every type other than "Percentage" is treated as flat here, so an
     * unknown type still yields price × quantity − discountValue rather than 0.
     */
    public final double getNetAmount() {
        double d;
        if (this.discountType.equalsIgnoreCase("Percentage")) {
            d = ((this.price * this.quantity) * this.discountValue) / 100.0d;
        } else {
            d = this.discountValue;
        }
        return (this.price * this.quantity) - d;
    }

    public final void setDescription(String str) {
        this.description = str;
        notifyChanged();
    }

    public final void setSelected(boolean z) {
        this.selected = z;
        notifyChanged();
    }

    /**
     * Field order must match createFromParcel; the boolean travels as one byte, 1 for selected.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeDouble(this.price);
        parcel.writeString(this.unit);
        parcel.writeString(this.code);
        parcel.writeDouble(this.quantity);
        parcel.writeDouble(this.discountValue);
        parcel.writeString(this.note);
        parcel.writeDouble(this.taxRate);
        parcel.writeString(this.discountType);
        parcel.writeByte((byte) (this.selected ? 1 : 0));
    }

    /**
     * Leaves every field at its Java default (null strings, zeros, false), so callers must assign
     * the fields afterwards, as createFromParcel does.
     */
    public DiscountItem(int i) {
    }
}
