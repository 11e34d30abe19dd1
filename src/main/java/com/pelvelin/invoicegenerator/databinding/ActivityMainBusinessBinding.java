/*
 * Declares the typed binding for the activity_main_business layout: business text inputs, a logo
 * image with its remove control, a background picker card and scroll container. It also holds a
 * @Bindable BusinessModel. Every inflate overload goes to ViewDataBinding.inflateInternal with
 * this layout id, and the two- and one-argument forms add DataBindingUtil's default component.
 * setModel is abstract, so the concrete subclass decides which views reflect the model and when.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * All seventeen view fields are final and set once in the constructor, so the references stay
 * valid for the binding's lifetime.
 */
public abstract class ActivityMainBusinessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addImage;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final TextInputEditText edtAddress1;

  @NonNull
  public final TextInputEditText edtAddress2;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPhone;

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

  @NonNull
  public final LinearLayout start;

  @NonNull
  public final TextView tvPaid;

  /**
   * Holds the business model last given to setModel. It is null until then, and getModel returns
   * it unchanged.
   */
  @Bindable
  protected BusinessModel mModel;

  /**
   * Stores each view argument in the field of the same name. _localFieldCount tells the base class
   * how many observable variables the subclass watches.
   */
  protected ActivityMainBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addImage, CardView cardBackground, TextInputEditText edtAddress1,
      TextInputEditText edtAddress2, TextInputEditText edtEmail, TextInputEditText edtName,
      TextInputEditText edtPhone, ImageView imageview, ImageView imgAddBackground,
      FrameLayout imgBackground, LinearLayout linBackgroundData,
      LinearLayout linBackgroundNoData, ImageView removeBusinessLogo, NestedScrollView scrollRoot,
      LinearLayout selectImg, LinearLayout start, TextView tvPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.cardBackground = cardBackground;
    this.edtAddress1 = edtAddress1;
    this.edtAddress2 = edtAddress2;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.imageview = imageview;
    this.imgAddBackground = imgAddBackground;
    this.imgBackground = imgBackground;
    this.linBackgroundData = linBackgroundData;
    this.linBackgroundNoData = linBackgroundNoData;
    this.removeBusinessLogo = removeBusinessLogo;
    this.scrollRoot = scrollRoot;
    this.selectImg = selectImg;
    this.start = start;
    this.tvPaid = tvPaid;
  }

  /**
   * Implementations must store the value in mModel and request a rebind. Null is allowed and is
   * expected to clear the bound views.
   */
  public abstract void setModel(@Nullable BusinessModel model);

  @Nullable
  public BusinessModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding attached to its root. The view joins root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityMainBusinessBinding>inflateInternal(inflater, R.layout.activity_main_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root receives no container layout parameters.
    return ViewDataBinding.<ActivityMainBusinessBinding>inflateInternal(inflater, R.layout.activity_main_business, null, false, component);
  }

  public static ActivityMainBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of a view already inflated from this layout, then casts it to this
    // type.
    return (ActivityMainBusinessBinding)bind(component, view, R.layout.activity_main_business);
  }
}
