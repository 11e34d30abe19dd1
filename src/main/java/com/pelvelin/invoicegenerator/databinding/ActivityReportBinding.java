/*
 * Typed handle on the activity_report layout, with seventeen final view fields. Among them are two
 * radio groups with five radio buttons, two date text views with a check box, a RecyclerView, a
 * scroll view and a button. A subclass that maps the inflated views sets them once in the
 * constructor. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_report, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout choseClient;

  @NonNull
  public final RecyclerView filterRecycler;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final LinearLayout layDate;

  @NonNull
  public final RadioGroup radioSubType;

  @NonNull
  public final RadioGroup radioType;

  @NonNull
  public final RadioButton rbEstimate;

  @NonNull
  public final RadioButton rbInvoice;

  @NonNull
  public final RadioButton rbSubtype1;

  @NonNull
  public final RadioButton rbSubtype2;

  @NonNull
  public final RadioButton rbSubtype3;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final CheckBox twoDateSelect;

  @NonNull
  public final TextView txtSelectClient;

  @NonNull
  public final Button viewReport;

  /**
   * Parameters are assigned in the order they arrive, and the subclass must pass each mapped view
   * in this order. Several share a type (three LinearLayouts, two RadioGroups, five RadioButtons),
   * so a swap would still compile but wire the wrong widget.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout choseClient, RecyclerView filterRecycler, TextView fromDate,
      LinearLayout layDate, RadioGroup radioSubType, RadioGroup radioType, RadioButton rbEstimate,
      RadioButton rbInvoice, RadioButton rbSubtype1, RadioButton rbSubtype2, RadioButton rbSubtype3,
      NestedScrollView scrollRoot, TextView toDate, LinearLayout topPanel, CheckBox twoDateSelect,
      TextView txtSelectClient, Button viewReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choseClient = choseClient;
    this.filterRecycler = filterRecycler;
    this.fromDate = fromDate;
    this.layDate = layDate;
    this.radioSubType = radioSubType;
    this.radioType = radioType;
    this.rbEstimate = rbEstimate;
    this.rbInvoice = rbInvoice;
    this.rbSubtype1 = rbSubtype1;
    this.rbSubtype2 = rbSubtype2;
    this.rbSubtype3 = rbSubtype3;
    this.scrollRoot = scrollRoot;
    this.toDate = toDate;
    this.topPanel = topPanel;
    this.twoDateSelect = twoDateSelect;
    this.txtSelectClient = txtSelectClient;
    this.viewReport = viewReport;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root is only used for layout
   * parameters.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form lets the caller pick the binding component; the non-deprecated overloads
   * call it with the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_report layout.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
