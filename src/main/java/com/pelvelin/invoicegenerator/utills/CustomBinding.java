package com.pelvelin.invoicegenerator.utills;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * Binding adapters the layouts use. setImageUrl loads an image file path into an ImageView and
 * shows the placeholder while it loads or when there is no file.
 */
public class CustomBinding {

    @BindingAdapter({"imageUrl", "placeholder"})
    public static void setImageUrl(ImageView imageView, String url, Drawable placeholder) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).into(imageView);
    }
}
