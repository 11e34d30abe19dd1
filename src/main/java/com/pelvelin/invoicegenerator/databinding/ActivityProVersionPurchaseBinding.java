/*
 * Typed handle on the activity_pro_version_purchase layout, exposing two cards and four text views
 * as final fields set once in the constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The short forms add
 * DataBindingUtil.getDefaultComponent(). No variables or observed fields are declared here.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;

public abstract class ActivityProVersionPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBuyPlan;

  @NonNull
  public final CardView cardPrice;

  @NonNull
  public final TextView textAddFree;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPrice;

  /**
   * Only stores the views; the subclass decides which mapped slot goes into each parameter.
   */
  protected ActivityProVersionPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardBuyPlan, CardView cardPrice, TextView textAddFree,
      TextView textButton, TextView textDesc, TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyPlan = cardBuyPlan;
    this.cardPrice = cardPrice;
    this.textAddFree = textAddFree;
    this.textButton = textButton;
    this.textDesc = textDesc;
    this.textPrice = textPrice;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProVersionPurchaseBinding>inflateInternal(inflater, R.layout.activity_pro_version_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<ActivityProVersionPurchaseBinding>inflateInternal(inflater, R.layout.activity_pro_version_purchase, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_pro_version_purchase layout.
   */
  public static ActivityProVersionPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed unchanged to ViewDataBinding.bind.
   */
  @Deprecated
  public static ActivityProVersionPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProVersionPurchaseBinding)bind(component, view, R.layout.activity_pro_version_purchase);
  }
}
