/*
 * A parcelable line item that carries its price, quantity, discount and tax fields and computes
 * the discount and line total from them. The discount is read as a percentage of unitCost×quantity
 * when discountType is "Percentage" and as an amount for "Flat Amount", compared without regard to
 * case. Its parcel form writes eleven fields in a fixed order that CREATOR reads back in the same
 * order, and equality looks only at itemDataId.
 */
package com.pelvelin.invoicegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * One line item of an invoice or estimate: a row of itemDataModel, keyed by itemDataId and linked
 * to its document by invoiceId.
 */
public class ItemDataModel extends BaseObservable implements Parcelable {

    public static final Parcelable.Creator<ItemDataModel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Defaults are set first and then overwritten. Reads must follow writeToParcel's order
            // exactly: itemDataId, itemName, unitCost, detail, invoiceId, quantity, discount,
            // taxLabel, taxRate, discountType, isTaxable.
            ItemDataModel item = new ItemDataModel(0);
            item.itemDataId = "";
            item.itemName = "";
            item.detail = "";
            item.invoiceId = "";
            item.taxLabel = "";
            item.discountType = "Percentage";
            item.isTaxable = true;
            // A string written as null reads back as null and replaces the default.
            item.itemDataId = parcel.readString();
            item.itemName = parcel.readString();
            item.unitCost = parcel.readDouble();
            item.detail = parcel.readString();
            item.invoiceId = parcel.readString();
            item.quantity = parcel.readDouble();
            item.discount = parcel.readDouble();
            item.taxLabel = parcel.readString();
            item.taxRate = parcel.readDouble();
            item.discountType = parcel.readString();
            // isTaxable travels as one byte; any nonzero value reads as true.
            item.isTaxable = parcel.readByte() != 0;
            return item;
        }

        @Override
        public final Object[] newArray(int size) {
            return new ItemDataModel[size];
        }
    };

    /**
     * No range is enforced here: negative or zero values flow straight into the totals below.
     */
    public double unitCost;
    public double discount;
    public double quantity;
    public double taxRate;

    public String itemDataId;
    public String itemName;
    public String detail;
    public String invoiceId;
    public String taxLabel;
    /**
     * Only "Percentage" and "Flat Amount", in any case, are recognised by the calculations.
     */
    public String discountType;

    public boolean isTaxable;

    /**
     * Starts with empty strings, a percentage discount and isTaxable true; the numbers start at 0,
     * so every total is 0 until a price and quantity are set.
     */
    public ItemDataModel() {
        this.itemDataId = "";
        this.itemName = "";
        this.detail = "";
        this.invoiceId = "";
        this.taxLabel = "";
        this.discountType = "Percentage";
        this.isTaxable = true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * For Percentage, lineTotal - (lineTotal - lineTotal*v/100) reduces to lineTotal*v/100.
     * With price 20, quantity 3 and 10%, the result is 6. "Flat Amount" returns discount, and any
     * other type returns 0.
     */
    public final double getDiscountValue() {
        double discountValue = 0.0d;
        // equalsIgnoreCase, so "percentage" or "PERCENTAGE" also count.
        if (this.discountType.equalsIgnoreCase("Percentage")) {
            double price = this.unitCost;
            double lineTotal = price * this.quantity;
            discountValue = lineTotal - (lineTotal - (((price * this.quantity) * this.discount) / 100.0d));
        }
        return this.discountType.equalsIgnoreCase("Flat Amount") ? this.discount : discountValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses itemDataId only, and subclass instances can compare equal.
        if (obj == null || !ItemDataModel.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        // Two items with the same id are equal even when their prices or quantities differ, so
        // list lookups such as indexOf or remove find an item by id alone.
        return this.itemDataId.equals(((ItemDataModel) obj).itemDataId);
    }

    /**
     * With the figures above, Percentage gives 60 - 6 = 54 and "Flat Amount" gives 60 -
     * discount. Any other type gives 0, not the undiscounted total.
     */
    public final double getDiscountedTotal() {
        double discountedTotal = 0.0d;
        if (this.discountType.equalsIgnoreCase("Percentage")) {
            discountedTotal = (this.unitCost * this.quantity) - (((this.unitCost * this.quantity) * this.discount) / 100.0d);
        }
        return this.discountType.equalsIgnoreCase("Flat Amount") ? (this.unitCost * this.quantity) - this.discount : discountedTotal;
    }

    /**
     * Unlike getDiscountedTotal, every type other than "Percentage" subtracts discount as an
     * amount. With price 20, quantity 3 and a discount of 5, this gives 55 for "Flat Amount" and
     * also for an unknown type, where getDiscountedTotal gives 0; with 10% it gives 54.
     */
    public final double getSubTotalValue() {
        double discountAmount;
        if (this.discountType.equalsIgnoreCase("Percentage")) {
            discountAmount = ((this.unitCost * this.quantity) * this.discount) / 100.0d;
        } else {
            discountAmount = this.discount;
        }
        return (this.unitCost * this.quantity) - discountAmount;
    }

    public final void setItemName(String itemName) {
        this.itemName = itemName;
        // notifyChange refreshes every bound property; the plain setters below send no
        // notification, so views bound to those fields refresh only through these two or another
        // notifyChange.
        notifyChange();
    }

    public final void setTaxable(boolean isTaxable) {
        this.isTaxable = isTaxable;
        notifyChange();
    }

    public String getItemDataId() {
        return itemDataId;
    }

    public void setItemDataId(String itemDataId) {
        this.itemDataId = itemDataId;
    }

    public String getItemName() {
        return itemName;
    }

    public double getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(double unitCost) {
        this.unitCost = unitCost;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getTaxLabel() {
        return taxLabel;
    }

    public void setTaxLabel(String taxLabel) {
        this.taxLabel = taxLabel;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public boolean isTaxable() {
        return isTaxable;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This order is the wire format: a change here must be mirrored in CREATOR, or every later
        // field reads the wrong bytes.
        parcel.writeString(this.itemDataId);
        parcel.writeString(this.itemName);
        parcel.writeDouble(this.unitCost);
        parcel.writeString(this.detail);
        parcel.writeString(this.invoiceId);
        parcel.writeDouble(this.quantity);
        parcel.writeDouble(this.discount);
        parcel.writeString(this.taxLabel);
        parcel.writeDouble(this.taxRate);
        parcel.writeString(this.discountType);
        parcel.writeByte((byte) (this.isTaxable ? 1 : 0));
    }

    /**
     * Leaves every field at its Java default, with all strings null; CREATOR fills each field
     * right after calling it.
     */
    public ItemDataModel(int i) {
    }
}
