/*
 * Declares the typed view holder for item_list_layout: seven TextViews for an invoice line (name,
 * detail, quantity, unit cost, discount label, total discount and total) and a bindable
 * ItemDataModel set through the abstract setModel. Its inflate and bind overloads all lead to
 * ViewDataBinding helpers with R.layout.item_list_layout, and the shorter overloads supply the
 * default binding component. ItemListLayoutBindingImpl computes the formatted texts from the
 * model.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.ItemDataModel;

public abstract class ItemListLayoutBinding extends ViewDataBinding {
  public final TextView detail;

  public final TextView discountPer;

  public final TextView name;

  public final TextView quantity;

  /**
   * Shows the line total; the implementation refreshes it on subtotal-only changes as well as on
   * model changes.
   */
  public final TextView total;

  public final TextView totalDiscount;

  public final TextView unitCost;

  /**
   * Holds the bound item, which getModel reads back.
   */
  @Bindable
  protected ItemDataModel mModel;

  /**
   * The view arguments arrive in field-name order, and the caller matches each one to its layout
   * slot.
   */
  protected ItemListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, TextView discountPer, TextView name, TextView quantity, TextView total,
      TextView totalDiscount, TextView unitCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.discountPer = discountPer;
    this.name = name;
    this.quantity = quantity;
    this.total = total;
    this.totalDiscount = totalDiscount;
    this.unitCost = unitCost;
  }

  public abstract void setModel(@Nullable ItemDataModel model);

  public ItemDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent receives the view only when attachToRoot is true.
    return ViewDataBinding.<ItemListLayoutBinding>inflateInternal(inflater, R.layout.item_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ItemListLayoutBinding>inflateInternal(inflater, R.layout.item_list_layout, null, false, component);
  }

  @NonNull
  public static ItemListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an existing view; this is valid only for views inflated from
    // item_list_layout.
    return (ItemListLayoutBinding)bind(component, view, R.layout.item_list_layout);
  }
}
