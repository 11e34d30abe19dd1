/*
 * Declares the typed view holder for the activity_business layout: nineteen final view fields,
 * plus two bindable variables, a BusinessModel and a Boolean. The abstract setters leave to the
 * subclass how each variable is stored and how it affects the views, while the getters just return
 * the stored fields. Inflating and binding go through ViewDataBinding helpers with
 * R.layout.activity_business. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.BusinessModel;

public abstract class ActivityBusinessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addImage;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtAddress2;

  @NonNull
  public final TextInputEditText edtBNo;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtOwnerName;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputEditText edtWebsite;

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
  public final ImageView removeBusinessLogo;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final LinearLayout selectImg;

  /**
   * Null until setIsChanged stores a value; getIsChanged returns it unchanged.
   */
  @Bindable
  protected Boolean mIsChanged;

  /**
   * Source of the form's texts and image visibility in the subclass, which also writes user edits
   * back into it; null until setModel runs.
   */
  @Bindable
  protected BusinessModel mModel;

  /**
   * Views arrive in this parameter order. Several neighbours share a type, so swapping two
   * TextInputEditText arguments still compiles but wires the wrong field.
   */
  protected ActivityBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addImage, CardView cardBackground, TextInputEditText edtAddress,
      TextInputEditText edtAddress2, TextInputEditText edtBNo, TextInputEditText edtEmail,
      TextInputEditText edtMobile, TextInputEditText edtName, TextInputEditText edtOwnerName,
      TextInputEditText edtPhone, TextInputEditText edtWebsite, ImageView imageview,
      ImageView imgAddBackground, FrameLayout imgBackground, LinearLayout linBackgroundData,
      LinearLayout linBackgroundNoData, ImageView removeBusinessLogo, NestedScrollView scrollRoot,
      LinearLayout selectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.cardBackground = cardBackground;
    this.edtAddress = edtAddress;
    this.edtAddress2 = edtAddress2;
    this.edtBNo = edtBNo;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtOwnerName = edtOwnerName;
    this.edtPhone = edtPhone;
    this.edtWebsite = edtWebsite;
    this.imageview = imageview;
    this.imgAddBackground = imgAddBackground;
    this.imgBackground = imgBackground;
    this.linBackgroundData = linBackgroundData;
    this.linBackgroundNoData = linBackgroundNoData;
    this.removeBusinessLogo = removeBusinessLogo;
    this.scrollRoot = scrollRoot;
    this.selectImg = selectImg;
  }

  /**
   * The subclass registers itself as a listener on the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable BusinessModel model);

  @Nullable
  public BusinessModel getModel() {
    return mModel;
  }

  /**
   * The subclass only stores the value; no view is redrawn from it.
   */
  public abstract void setIsChanged(@Nullable Boolean IsChanged);

  @Nullable
  public Boolean getIsChanged() {
    return mIsChanged;
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityBusinessBinding>inflateInternal(inflater, R.layout.activity_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityBusinessBinding>inflateInternal(inflater, R.layout.activity_business, null, false, component);
  }

  public static ActivityBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_business; the cast relies on bind returning that layout's
    // binding.
    return (ActivityBusinessBinding)bind(component, view, R.layout.activity_business);
  }
}
