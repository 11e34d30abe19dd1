/*
 * Holds the invoice screen's FrameLayout and WebView. Factories inflate R.layout.activity_invoice
 * or bind to a view already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.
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

public abstract class ActivityInvoiceBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final WebView privacyWebView;

    /**
     * Keeps the two view references; ViewDataBinding records the root view and the number of
     * observed fields.
     */
    protected ActivityInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frame, WebView privacyWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.privacyWebView = privacyWebView;
    }

    /**
     * attachToRoot true adds the inflated views to root; false uses root, if given, only for
     * layout parameters.
     */
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached until
     * the caller adds it.
     */
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, null, false, component);
    }

    /**
     * The view must come from activity_invoice, because the result is cast to this type.
     */
    public static ActivityInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvoiceBinding)bind(component, view, R.layout.activity_invoice);
    }
}
