/*
 * Gives typed fields for the four id-bearing views of the activity_backup layout, and creates them
 * either by inflating that layout or by wrapping a view already inflated from it. Each inflate and
 * bind overload ends in a ViewDataBinding helper called with R.layout.activity_backup. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;

public abstract class ActivityBackupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linDriveBackUp;

  @NonNull
  public final LinearLayout linLocalBackUp;

  @NonNull
  public final LinearLayout linTakeBackUp;

  @NonNull
  public final ImageView logo;

  /**
   * The subclass finds the views and passes them in here, so each field is final and set exactly
   * once.
   */
  protected ActivityBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linDriveBackUp, LinearLayout linLocalBackUp, LinearLayout linTakeBackUp,
      ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linDriveBackUp = linDriveBackUp;
    this.linLocalBackUp = linLocalBackUp;
    this.linTakeBackUp = linTakeBackUp;
    this.logo = logo;
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent and gets no layout parameters
    // from one.
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, null, false, component);
  }

  public static ActivityBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_backup; the cast relies on bind returning the binding
    // for that layout.
    return (ActivityBackupBinding)bind(component, view, R.layout.activity_backup);
  }
}
