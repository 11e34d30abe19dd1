/*
 * Gives typed access to the views of the activity_preview layout: the included fab submenu as its
 * own binding, a frame layout, a WebView and a ProgressBar. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_preview. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFabSubmenuBinding layFab;

  @NonNull
  public final FrameLayout layMAin;

  @NonNull
  public final WebView privacyWebView;

  @NonNull
  public final ProgressBar progress;

  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFabSubmenuBinding layFab, FrameLayout layMAin, WebView privacyWebView,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layFab = layFab;
    // Registers the included binding as a child of this one, so the child's rebind requests are
    // routed through this binding.
    setContainedBinding(this.layFab);
    this.layMAin = layMAin;
    this.privacyWebView = privacyWebView;
    this.progress = progress;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  /**
   * view has to be the root of an inflated activity_preview layout.
   */
  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
