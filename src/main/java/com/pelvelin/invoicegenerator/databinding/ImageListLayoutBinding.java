/*
 * Abstract binding for image_list_layout with one model property holding an ImageModel; a concrete
 * subclass implements setModel, while the getter and the static factories live here.
 */
package com.pelvelin.invoicegenerator.databinding;

import com.pelvelin.invoicegenerator.model.ImageModel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;

/**
 * Binding for one attached image row: the picture and its description and details, bound to an ImageModel.
 */
public abstract class ImageListLayoutBinding extends ViewDataBinding {
    @Bindable
    protected com.pelvelin.invoicegenerator.model.ImageModel mModel;

    protected ImageListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.pelvelin.invoicegenerator.model.ImageModel model);

    @Nullable
    public com.pelvelin.invoicegenerator.model.ImageModel getModel() {
        return mModel;
    }

    @NonNull
    public static ImageListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.image_list_layout, root, attachToRoot);
    }

    @NonNull
    public static ImageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.image_list_layout, null, false);
    }

    /**
     * Returns the binding for a view already inflated from image_list_layout.
     */
    public static ImageListLayoutBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
