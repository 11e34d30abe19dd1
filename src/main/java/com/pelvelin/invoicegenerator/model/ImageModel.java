package com.pelvelin.invoicegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.pelvelin.invoicegenerator.BR;

import java.util.Objects;

/**
 * An attachment (image) of an invoice or estimate: a row of ImageData. imageName is the file
 * name in the attachment folder.
 */
public class ImageModel extends BaseObservable implements Parcelable {
    public String imageId;
    public String invoiceId;
    // "" until a picture is picked, as the add-image screen expects.
    public String imageName = "";
    public String imageDescription;
    public String imageDetail;
    /** Whether the attachment has its image file yet; the form shows the picker until then. */
    public boolean imageFound;

    public ImageModel() {
    }

    protected ImageModel(Parcel in) {
        imageId = in.readString();
        invoiceId = in.readString();
        imageName = in.readString();
        imageDescription = in.readString();
        imageDetail = in.readString();
        imageFound = in.readByte() != 0;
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
        dest.writeByte((byte) (imageFound ? 1 : 0));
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
        notifyPropertyChanged(BR.imageName);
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

    @Bindable
    public boolean isImageFound() {
        return imageFound;
    }

    public void setImageFound(boolean imageFound) {
        this.imageFound = imageFound;
        notifyPropertyChanged(BR.imageFound);
    }

    /** One attachment is one row: lists find it again by its id. */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ImageModel && Objects.equals(imageId, ((ImageModel) obj).imageId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(imageId);
    }
}
