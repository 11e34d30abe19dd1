/*
 * Holds the estimate screen's FrameLayout and its WebView. Factories inflate
 * R.layout.activity_estimate or bind an existing view from that layout. Overloads without a
 * component use DataBindingUtil's default one before calling ViewDataBinding.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;

public abstract class ActivityEstimateBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final WebView privacyWebView;

    /**
     * Only saves the two view references; the root view and the observed-field count go to
     * ViewDataBinding.
     */
    protected ActivityEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frame, WebView privacyWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.privacyWebView = privacyWebView;
    }

    /**
     * With attachToRoot true the inflated views join root; otherwise root only lends layout
     * parameters.
     */
    @NonNull
    public static ActivityEstimateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEstimateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEstimateBinding>inflateInternal(inflater, R.layout.activity_estimate, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent, so the caller must place the returned root.
     */
    @NonNull
    public static ActivityEstimateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEstimateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEstimateBinding>inflateInternal(inflater, R.layout.activity_estimate, null, false, component);
    }

    /**
     * Expects a view inflated from activity_estimate, because the result is cast to this type.
     */
    public static ActivityEstimateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEstimateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEstimateBinding)bind(component, view, R.layout.activity_estimate);
    }
}
