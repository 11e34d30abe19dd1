/*
 * Binds the fragment_all_fragment_invoice layout: a RecyclerView, two empty-state LinearLayouts, a
 * WebView and three TextViews become typed final fields, next to an InvoiceModel for the bindable
 * model property. The static inflate overloads build a fresh tree from the layout, and the bind
 * overloads wrap an existing one. The short forms supply DataBindingUtil's default component and
 * delegate to the longer forms. The concrete subclass shown,
 * FragmentAllFragmentInvoiceBindingImpl, supplies the views and implements setModel.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.InvoiceModel;

public abstract class FragmentAllFragmentInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allInvoiceList;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final LinearLayout linSearchNoData;

  @NonNull
  public final WebView privacyWebView;

  @NonNull
  public final TextView txtNoDataDesc;

  @NonNull
  public final TextView txtNoDatafound;

  @NonNull
  public final TextView txtSearchNoFound;

  @Bindable
  protected InvoiceModel mModel;

  /**
   * FragmentAllFragmentInvoiceBindingImpl passes bindings[2], [3], [6], [1], [5], [4] and [7] in
   * this order, matching the slots its id table assigns to these views.
   */
  protected FragmentAllFragmentInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView allInvoiceList, LinearLayout linNoData,
      LinearLayout linSearchNoData, WebView privacyWebView, TextView txtNoDataDesc,
      TextView txtNoDatafound, TextView txtSearchNoFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allInvoiceList = allInvoiceList;
    this.linNoData = linNoData;
    this.linSearchNoData = linSearchNoData;
    this.privacyWebView = privacyWebView;
    this.txtNoDataDesc = txtNoDataDesc;
    this.txtNoDatafound = txtNoDatafound;
    this.txtSearchNoFound = txtSearchNoFound;
  }

  /**
   * FragmentAllFragmentInvoiceBindingImpl implements this by assigning mModel.
   */
  public abstract void setModel(@Nullable InvoiceModel model);

  @Nullable
  public InvoiceModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAllFragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers need only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllFragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_all_fragment_invoice and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAllFragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_all_fragment_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllFragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllFragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree whose root layout_ attributes
    // are not applied.
    return ViewDataBinding.<FragmentAllFragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_all_fragment_invoice, null, false, component);
  }

  public static FragmentAllFragmentInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllFragmentInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root view of a fragment_all_fragment_invoice layout.
    return (FragmentAllFragmentInvoiceBinding)bind(component, view, R.layout.fragment_all_fragment_invoice);
  }
}
