/*
 * Declares the typed binding for the activity_item_list layout. It exposes the ad containers, item
 * RecyclerView, two empty-state layouts, search-miss text and add button as final fields. There is
 * no bindable variable, so callers drive these views themselves. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that was already
 * inflated.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvelin.invoicegenerator.R;

/**
 * Holds views only. Any data shown in itemRecycler or the empty-state layouts must be set by the
 * caller.
 */
public abstract class ActivityItemListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FloatingActionButton addItem;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final LinearLayout linSearchNoData;

  @NonNull
  public final LinearLayout llAdBack;

  @NonNull
  public final TextView txtSearchNoFound;

  /**
   * Each view argument goes into the field of the same name. The concrete subclass decides which
   * mapped slot feeds which parameter.
   */
  protected ActivityItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, FloatingActionButton addItem, FrameLayout frameAd,
      RecyclerView itemRecycler, LinearLayout linNoData, LinearLayout linSearchNoData,
      LinearLayout llAdBack, TextView txtSearchNoFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.addItem = addItem;
    this.frameAd = frameAd;
    this.itemRecycler = itemRecycler;
    this.linNoData = linNoData;
    this.linSearchNoData = linSearchNoData;
    this.llAdBack = llAdBack;
    this.txtSearchNoFound = txtSearchNoFound;
  }

  @NonNull
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the overload that does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the view
    // later.
    return ViewDataBinding.<ActivityItemListBinding>inflateInternal(inflater, R.layout.activity_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container at all, so any layout_ sizes on the root are resolved only once the view is
    // added somewhere.
    return ViewDataBinding.<ActivityItemListBinding>inflateInternal(inflater, R.layout.activity_item_list, null, false, component);
  }

  public static ActivityItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view of this layout and narrows it to this type.
    return (ActivityItemListBinding)bind(component, view, R.layout.activity_item_list);
  }
}
