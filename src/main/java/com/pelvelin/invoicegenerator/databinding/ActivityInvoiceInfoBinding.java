/*
 * Declares the typed binding for the activity_invoice_info layout. It keeps nine view references
 * and the BasicInvoice model as shared state. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the shorter overloads fill in
 * DataBindingUtil's default component. The model setter is abstract, so a concrete subclass
 * decides how the model reaches the views.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.BasicInvoice;

public abstract class ActivityInvoiceInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout date;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPONum;

  @NonNull
  public final TextView invoiceError;

  @NonNull
  public final LinearLayout layDueDate;

  @NonNull
  public final LinearLayout layTerms;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final Spinner tvTerms;

  /**
   * Holds the invoice most recently passed to setModel. It is null until then, and getModel hands
   * it back unchanged.
   */
  @Bindable
  protected BasicInvoice mModel;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount tells the base
   * class how many observable variables the subclass listens to.
   */
  protected ActivityInvoiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout date, TextInputEditText edtName, TextInputEditText edtPONum,
      TextView invoiceError, LinearLayout layDueDate, LinearLayout layTerms, TextView tvDate,
      TextView tvDueDate, Spinner tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.edtName = edtName;
    this.edtPONum = edtPONum;
    this.invoiceError = invoiceError;
    this.layDueDate = layDueDate;
    this.layTerms = layTerms;
    this.tvDate = tvDate;
    this.tvDueDate = tvDueDate;
    this.tvTerms = tvTerms;
  }

  /**
   * The subclass must store the value in mModel and schedule a rebind so the views pick it up;
   * null is accepted.
   */
  public abstract void setModel(@Nullable BasicInvoice model);

  @Nullable
  public BasicInvoice getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set globally through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding the base class created for its root view. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_invoice_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the new root has no parent-derived layout parameters.
    return ViewDataBinding.<ActivityInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_invoice_info, null, false, component);
  }

  public static ActivityInvoiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or fetches the binding for an already inflated view of this layout, then narrows it
    // to this type.
    return (ActivityInvoiceInfoBinding)bind(component, view, R.layout.activity_invoice_info);
  }
}
