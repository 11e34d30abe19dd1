/*
 * Holds the views of the add-client screen that have ids, plus a bindable ClientModel, and builds
 * instances either by inflating R.layout.activity_add_client or by wrapping a view already
 * inflated from it. Every inflate and bind overload ends in a ViewDataBinding helper that returns
 * the concrete subclass for this layout. That subclass implements setModel and keeps the eight
 * text fields and the model in sync in both directions.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.ClientModel;

/**
 * Callers work only with the public view fields and the model accessors. The concrete subclass
 * supplies the rebinding logic.
 */
public abstract class ActivityAddClientBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtCAddress;

  @NonNull
  public final TextInputEditText edtCAddress2;

  @NonNull
  public final TextInputEditText edtCContact;

  @NonNull
  public final TextInputEditText edtCEmail;

  @NonNull
  public final TextInputEditText edtCFax;

  @NonNull
  public final TextInputEditText edtCMobile;

  @NonNull
  public final TextInputEditText edtCName;

  @NonNull
  public final TextInputEditText edtCPhone;

  @NonNull
  public final LinearLayout importContact;

  @NonNull
  public final NestedScrollView scrollRoot;

  /**
   * Stays null until the subclass's setModel stores a model. The subclass's edit listeners read
   * this field to know where to write typed text.
   */
  @Bindable
  protected ClientModel mModel;

  /**
   * Receives views the subclass has already located. The third argument tells the base class how
   * many observable slots to track.
   */
  protected ActivityAddClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtCAddress, TextInputEditText edtCAddress2,
      TextInputEditText edtCContact, TextInputEditText edtCEmail, TextInputEditText edtCFax,
      TextInputEditText edtCMobile, TextInputEditText edtCName, TextInputEditText edtCPhone,
      LinearLayout importContact, NestedScrollView scrollRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCAddress = edtCAddress;
    this.edtCAddress2 = edtCAddress2;
    this.edtCContact = edtCContact;
    this.edtCEmail = edtCEmail;
    this.edtCFax = edtCFax;
    this.edtCMobile = edtCMobile;
    this.edtCName = edtCName;
    this.edtCPhone = edtCPhone;
    this.importContact = importContact;
    this.scrollRoot = scrollRoot;
  }

  public abstract void setModel(@Nullable ClientModel model);

  @Nullable
  public ClientModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddClientBinding>inflateInternal(inflater, R.layout.activity_add_client, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params from a parent are applied, and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<ActivityAddClientBinding>inflateInternal(inflater, R.layout.activity_add_client, null, false, component);
  }

  public static ActivityAddClientBinding bind(@NonNull View view) {
    // Wraps a view hierarchy already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddClientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddClientBinding)bind(component, view, R.layout.activity_add_client);
  }
}
