/*
 * Holds the four TextViews of the estimate_item layout and the EstimateDetailModel they display.
 * Static inflate and bind factories mirror those of the other bindings here. setModel is abstract,
 * and the concrete class stores the model, listens to it and schedules the text updates. getModel
 * simply returns the stored reference, which is null until setModel runs.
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
import com.pelvelin.invoicegenerator.model.EstimateDetailModel;

public abstract class EstimateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView dueBalance;

  @NonNull
  public final TextView estimateDate;

  @NonNull
  public final TextView estimateName;

  @Bindable
  protected EstimateDetailModel mModel;

  /**
   * The TextViews are stored exactly as the subclass passes them. EstimateItemBindingImpl passes
   * bindings[1], [3], [4] and [2] in this order.
   */
  protected EstimateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clientName, TextView dueBalance, TextView estimateDate, TextView estimateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientName = clientName;
    this.dueBalance = dueBalance;
    this.estimateDate = estimateDate;
    this.estimateName = estimateName;
  }

  /**
   * Implementations must assign mModel, because getModel reads the field directly.
   */
  public abstract void setModel(@Nullable EstimateDetailModel model);

  @Nullable
  public EstimateDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static EstimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form lets the caller pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EstimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EstimateItemBinding>inflateInternal(inflater, R.layout.estimate_item, root, attachToRoot, component);
  }

  @NonNull
  public static EstimateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EstimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated row detached. Without a parent,
    // the root's layout_ attributes are not applied.
    return ViewDataBinding.<EstimateItemBinding>inflateInternal(inflater, R.layout.estimate_item, null, false, component);
  }

  public static EstimateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EstimateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an estimate_item layout.
    return (EstimateItemBinding)bind(component, view, R.layout.estimate_item);
  }
}
