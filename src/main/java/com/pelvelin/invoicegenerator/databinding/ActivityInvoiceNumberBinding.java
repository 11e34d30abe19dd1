/*
 * Declares the typed binding for the activity_invoice_number layout: two text inputs, each paired
 * with an error TextView. It has no bindable variable, so it only exposes views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind resolves an
 * existing view through the base class.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvelin.invoicegenerator.R;

public abstract class ActivityInvoiceNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView estimateError;

  @NonNull
  public final TextInputEditText estimateNo;

  @NonNull
  public final TextView invoiceError;

  @NonNull
  public final TextInputEditText invoiceNo;

  /**
   * Stores the four views passed by the concrete subclass. _localFieldCount is the number of
   * observed variables that subclass tracks.
   */
  protected ActivityInvoiceNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView estimateError, TextInputEditText estimateNo,
      TextView invoiceError, TextInputEditText invoiceNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.estimateError = estimateError;
    this.estimateNo = estimateNo;
    this.invoiceError = invoiceError;
    this.invoiceNo = invoiceNo;
  }

  @NonNull
  public static ActivityInvoiceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching to root only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityInvoiceNumberBinding>inflateInternal(inflater, R.layout.activity_invoice_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityInvoiceNumberBinding>inflateInternal(inflater, R.layout.activity_invoice_number, null, false, component);
  }

  public static ActivityInvoiceNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout and narrows it to this type.
    return (ActivityInvoiceNumberBinding)bind(component, view, R.layout.activity_invoice_number);
  }
}
