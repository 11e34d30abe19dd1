package com.pelvelin.invoicegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * An attachment (image) of an invoice or estimate: a row of ImageData. imageName is the file
 * name in the attachment folder.
 */
public class ImageModel extends BaseObservable implements Parcelable {
    public String imageId;
    public String invoiceId;
    public String imageName;
    public String imageDescription;
    public String imageDetail;

    public ImageModel() {
    }

    protected ImageModel(Parcel in) {
        imageId = in.readString();
        invoiceId = in.readString();
        imageName = in.readString();
        imageDescription = in.readString();
        imageDetail = in.readString();
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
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
        dest.writeString(imageId);
        dest.writeString(invoiceId);
        dest.writeString(imageName);
        dest.writeString(imageDescription);
        dest.writeString(imageDetail);
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public void setImageDescription(String imageDescription) {
        this.imageDescription = imageDescription;
    }

    public String getImageDetail() {
        return imageDetail;
    }

    public void setImageDetail(String imageDetail) {
        this.imageDetail = imageDetail;
    }
}
