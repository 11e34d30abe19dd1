package com.pelvelin.invoicegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * A saved item of the catalogue (My items): a row of ItemTable.
 */
public class ItemModel extends BaseObservable implements Parcelable {
    public String itemId;
    public String name;
    public double unitCost;
    public String detail;
    public boolean isSave;

    public ItemModel() {
    }

    protected ItemModel(Parcel in) {
        itemId = in.readString();
        name = in.readString();
        unitCost = in.readDouble();
        detail = in.readString();
        isSave = in.readByte() != 0;
    }

    public static final Creator<ItemModel> CREATOR = new Creator<ItemModel>() {
        @Override
        public ItemModel createFromParcel(Parcel in) {
            return new ItemModel(in);
        }

        @Override
        public ItemModel[] newArray(int size) {
            return new ItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemId);
        dest.writeString(name);
        dest.writeDouble(unitCost);
        dest.writeString(detail);
        dest.writeByte((byte) (isSave ? 1 : 0));
    }

    /**
     * A saved item is the same item as long as its id is, so a copy returned by the item form
     * finds its row in the list.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ItemModel && itemId != null && itemId.equals(((ItemModel) o).itemId);
    }

    @Override
    public int hashCode() {
        return itemId != null ? itemId.hashCode() : 0;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean Save) {
        this.isSave = Save;
    }
}
