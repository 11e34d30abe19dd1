/*
 * Typed handle for the client selection layout, exposing its single RecyclerView. The static
 * inflate and bind factories route through ViewDataBinding for R.layout.activity_select_client. No
 * model or variables are declared, so the binding holds no bound data of its own.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;

public abstract class ActivitySelectClientBinding extends ViewDataBinding {
  /**
   * Select Client Recycler
   */
  @NonNull
  public final RecyclerView clientRecycler;

  /**
   * The subclass that builds this passes the list view found in the inflated layout.
   */
  protected ActivitySelectClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView clientRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientRecycler = clientRecycler;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the inflated root is returned
   * without being added to root.
   */
  @NonNull
  public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectClientBinding>inflateInternal(inflater, R.layout.activity_select_client, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectClientBinding>inflateInternal(inflater, R.layout.activity_select_client, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of an activity_select_client layout.
   */
  @NonNull
  public static ActivitySelectClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectClientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectClientBinding) bind(component, view, R.layout.activity_select_client);
  }
}
