/*
 * Declares the typed view holder for the invoice_item layout: four TextViews for client name, due
 * balance, invoice name and payment date, plus a bindable InvoiceModel that subclasses set through
 * setModel. Every static inflate and bind method ends in a ViewDataBinding helper keyed on
 * R.layout.invoice_item, and the shorter overloads fill in the default binding component.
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
import com.pelvelin.invoicegenerator.model.InvoiceModel;

public abstract class InvoiceItemBinding extends ViewDataBinding {
  public final TextView clientName;

  public final TextView dueBalance;

  public final TextView invoiceName;

  public final TextView paymentDate;

  /**
   * Holds the bound variable; getModel returns whatever the subclass's setModel last stored.
   */
  @Bindable
  protected InvoiceModel mModel;

  protected InvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clientName, TextView dueBalance, TextView invoiceName, TextView paymentDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientName = clientName;
    this.dueBalance = dueBalance;
    this.invoiceName = invoiceName;
    this.paymentDate = paymentDate;
  }

  /**
   * Subclasses store the model and schedule a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable InvoiceModel model);

  public InvoiceModel getModel() {
    return mModel;
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to the parent only when attachToRoot is true; when root is
    // non-null, its layout parameters are applied either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceItemBinding>inflateInternal(inflater, R.layout.invoice_item, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<InvoiceItemBinding>inflateInternal(inflater, R.layout.invoice_item, null, false, component);
  }

  @NonNull
  public static InvoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only for views that come from the
    // invoice_item layout.
    return (InvoiceItemBinding)bind(component, view, R.layout.invoice_item);
  }
}
