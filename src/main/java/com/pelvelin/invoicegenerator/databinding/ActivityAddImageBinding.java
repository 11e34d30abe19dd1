/*
 * Holds the views of the add-image screen that have ids, plus a bindable ImageModel, and builds
 * instances by inflating R.layout.activity_add_image or by wrapping a view already inflated from
 * it. The concrete subclass implements setModel and decides how the model drives the views. Two
 * text fields sync with the model in both directions, one image view shows the stored picture, and
 * two panels swap visibility depending on whether an image was found. All inflate and bind
 * overloads route to ViewDataBinding helpers with the default component or a given one.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.ImageModel;

public abstract class ActivityAddImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addImage;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final TextInputEditText edtDetail;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imgAddBackground;

  @NonNull
  public final FrameLayout imgBackground;

  @NonNull
  public final LinearLayout linBackgroundData;

  @NonNull
  public final LinearLayout linBackgroundNoData;

  @NonNull
  public final LinearLayout selectImg;

  /**
   * Null until the subclass's setModel stores a model. With no model, edits in the description and
   * detail fields are not saved anywhere.
   */
  @Bindable
  protected ImageModel mModel;

  /**
   * Receives views the subclass has already located. The third argument is the number of
   * observable slots the base class tracks.
   */
  protected ActivityAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addImage, CardView cardBackground, TextInputEditText edtDescription,
      TextInputEditText edtDetail, ImageView imageview, ImageView imgAddBackground,
      FrameLayout imgBackground, LinearLayout linBackgroundData, LinearLayout linBackgroundNoData,
      LinearLayout selectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.cardBackground = cardBackground;
    this.edtDescription = edtDescription;
    this.edtDetail = edtDetail;
    this.imageview = imageview;
    this.imgAddBackground = imgAddBackground;
    this.imgBackground = imgBackground;
    this.linBackgroundData = linBackgroundData;
    this.linBackgroundNoData = linBackgroundNoData;
    this.selectImg = selectImg;
  }

  public abstract void setModel(@Nullable ImageModel model);

  @Nullable
  public ImageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddImageBinding>inflateInternal(inflater, R.layout.activity_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply, and the caller attaches the root
    // itself.
    return ViewDataBinding.<ActivityAddImageBinding>inflateInternal(inflater, R.layout.activity_add_image, null, false, component);
  }

  public static ActivityAddImageBinding bind(@NonNull View view) {
    // Wraps a view hierarchy already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddImageBinding)bind(component, view, R.layout.activity_add_image);
  }
}
