/*
 * Declares the typed view holder for layout_fab_submenu, which holds a FrameLayout container, four
 * LinearLayouts, four FloatingActionButtons and three TextView captions. It has no bindable
 * variables, so its only job is to give callers direct, typed references to these views. The
 * inflate and bind overloads forward to ViewDataBinding helpers with R.layout.layout_fab_submenu,
 * and the shorter forms supply the default binding component.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvelin.invoicegenerator.R;

public abstract class LayoutFabSubmenuBinding extends ViewDataBinding {
  public final TextView cvtEdit;

  public final TextView cvtPhoto;

  public final TextView cvtSave;

  public final FloatingActionButton fabEdit;

  /**
   * The root container of the menu; the subclass finds the other eleven views by id.
   */
  public final FrameLayout fabFrame;

  public final FloatingActionButton fabPhoto;

  public final FloatingActionButton fabSave;

  public final FloatingActionButton fabSetting;

  public final LinearLayout layoutFabPrint;

  public final LinearLayout layoutFabSave;

  public final LinearLayout layoutFabSettings;

  public final LinearLayout layoutFabShare;

  /**
   * Receives the views in field-name order; the subclass maps each one to its layout slot.
   */
  protected LayoutFabSubmenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cvtEdit, TextView cvtPhoto, TextView cvtSave, FloatingActionButton fabEdit,
      FrameLayout fabFrame, FloatingActionButton fabPhoto, FloatingActionButton fabSave,
      FloatingActionButton fabSetting, LinearLayout layoutFabPrint, LinearLayout layoutFabSave,
      LinearLayout layoutFabSettings, LinearLayout layoutFabShare) {
    // Passes on the local observable count chosen by the subclass, which is zero for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvtEdit = cvtEdit;
    this.cvtPhoto = cvtPhoto;
    this.cvtSave = cvtSave;
    this.fabEdit = fabEdit;
    this.fabFrame = fabFrame;
    this.fabPhoto = fabPhoto;
    this.fabSave = fabSave;
    this.fabSetting = fabSetting;
    this.layoutFabPrint = layoutFabPrint;
    this.layoutFabSave = layoutFabSave;
    this.layoutFabSettings = layoutFabSettings;
    this.layoutFabShare = layoutFabShare;
  }

  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutFabSubmenuBinding>inflateInternal(inflater, R.layout.layout_fab_submenu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<LayoutFabSubmenuBinding>inflateInternal(inflater, R.layout.layout_fab_submenu, null, false, component);
  }

  @NonNull
  public static LayoutFabSubmenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFabSubmenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an existing view; it is meant for views inflated from
    // layout_fab_submenu.
    return (LayoutFabSubmenuBinding)bind(component, view, R.layout.layout_fab_submenu);
  }
}
