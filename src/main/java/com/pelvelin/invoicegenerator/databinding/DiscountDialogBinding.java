/*
 * Exposes the views of the discount_dialog layout as typed final fields and offers static ways to
 * obtain them. The inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a view tree that is already inflated. Each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to its sibling, so only the component-taking
 * forms reach ViewDataBinding. The fields are set once in the constructor and never reassigned.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;

public abstract class DiscountDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText discountAmount;

  @NonNull
  public final Spinner discountType;

  @NonNull
  public final LinearLayout layDiscountAmount;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView txtTitle;

  /**
   * Subclasses pass the views they located in the inflated tree, and each one is stored unchanged.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots this
   * binding tracks.
   */
  protected DiscountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, EditText discountAmount, Spinner discountType,
      LinearLayout layDiscountAmount, LinearLayout linButton, TextView name, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.discountAmount = discountAmount;
    this.discountType = discountType;
    this.layDiscountAmount = layDiscountAmount;
    this.linButton = linButton;
    this.name = name;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.discount_dialog and attaches it to root only when
    // attachToRoot is true. It returns the binding for the new tree.
    return ViewDataBinding.<DiscountDialogBinding>inflateInternal(inflater, R.layout.discount_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree stays detached, so the caller must add
    // the root view to a container itself.
    return ViewDataBinding.<DiscountDialogBinding>inflateInternal(inflater, R.layout.discount_dialog, null, false, component);
  }

  public static DiscountDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a discount_dialog layout.
    return (DiscountDialogBinding)bind(component, view, R.layout.discount_dialog);
  }
}
