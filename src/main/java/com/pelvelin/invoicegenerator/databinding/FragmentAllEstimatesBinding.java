/*
 * Binds the fragment_all_estimates layout by exposing seven views as typed final fields and
 * holding an InvoiceModel for the layout's bindable model property. The inflate overloads create a
 * new view tree from the layout, and the bind overloads wrap one that is already inflated. The
 * overloads without a component argument forward the default component from DataBindingUtil. As a
 * result, every path ends in inflateInternal or the library's bind with
 * R.layout.fragment_all_estimates. setModel is abstract, so a concrete subclass decides how a
 * model reaches the views.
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

public abstract class FragmentAllEstimatesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allEstimateList;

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
   * Each view argument is stored unchanged. _localFieldCount goes to ViewDataBinding as the number
   * of observable slots.
   */
  protected FragmentAllEstimatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allEstimateList, LinearLayout linNoData, LinearLayout linSearchNoData,
      WebView privacyWebView, TextView txtNoDataDesc, TextView txtNoDatafound,
      TextView txtSearchNoFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allEstimateList = allEstimateList;
    this.linNoData = linNoData;
    this.linSearchNoData = linSearchNoData;
    this.privacyWebView = privacyWebView;
    this.txtNoDataDesc = txtNoDataDesc;
    this.txtNoDatafound = txtNoDatafound;
    this.txtSearchNoFound = txtSearchNoFound;
  }

  /**
   * Implementations are expected to keep the model in mModel, since getModel reads only that
   * field.
   */
  public abstract void setModel(@Nullable InvoiceModel model);

  @Nullable
  public InvoiceModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAllEstimatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllEstimatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, a non-null
    // root is only used to build the layout parameters.
    return ViewDataBinding.<FragmentAllEstimatesBinding>inflateInternal(inflater, R.layout.fragment_all_estimates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllEstimatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllEstimatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes from the XML are dropped, and the caller
    // must attach the view itself.
    return ViewDataBinding.<FragmentAllEstimatesBinding>inflateInternal(inflater, R.layout.fragment_all_estimates, null, false, component);
  }

  public static FragmentAllEstimatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllEstimatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_all_estimates layout.
    return (FragmentAllEstimatesBinding)bind(component, view, R.layout.fragment_all_estimates);
  }
}
