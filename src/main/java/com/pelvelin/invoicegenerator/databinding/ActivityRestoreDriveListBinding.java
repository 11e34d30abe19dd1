/*
 * Declares the typed handle for the Drive restore list screen. Public final fields expose its
 * eight views, and a protected field holds the bound RestoreListModel. Every inflate and bind
 * factory routes through ViewDataBinding, which builds the concrete binding for
 * R.layout.activity_restore_drive_list. Callers then hand it a model through setModel, which the
 * concrete subclass implements.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.backupRestore.RestoreListModel;

public abstract class ActivityRestoreDriveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final ImageView toolImage;

  /**
   * Only the subclass's setModel writes this, so getModel returns null until a model is set.
   */
  @Bindable
  protected RestoreListModel mModel;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount is the number of
   * observation slots the subclass will use.
   */
  protected ActivityRestoreDriveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd, LinearLayout linData, LinearLayout linMain, LinearLayout linNoData,
      RecyclerView recycler, Toolbar toolBar, TextView toolBarText, ImageView toolImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.toolBar = toolBar;
    this.toolBarText = toolBarText;
    this.toolImage = toolImage;
  }

  public abstract void setModel(@Nullable RestoreListModel model);

  @Nullable
  public RestoreListModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the inflated root is returned
   * without being added to root.
   */
  @NonNull
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default. The three-argument overload delegates
   * here.
   */
  @NonNull
  @Deprecated
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreDriveListBinding>inflateInternal(inflater, R.layout.activity_restore_drive_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreDriveListBinding>inflateInternal(inflater, R.layout.activity_restore_drive_list, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of an activity_restore_drive_list
   * layout.
   */
  @NonNull
  public static ActivityRestoreDriveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreDriveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRestoreDriveListBinding) bind(component, view, R.layout.activity_restore_drive_list);
  }
}
