/*
 * Gives typed access to the single root FrameLayout of the contact list layout. Factories inflate
 * R.layout.activity_contact_list or bind to a view already inflated from it. Each overload without
 * a component argument delegates to its deprecated twin with DataBindingUtil's default component.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;

@SuppressWarnings("unchecked")
public abstract class ActivityContactListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootContainer;

    /**
     * Keeps the container reference after ViewDataBinding has recorded the root view and how many
     * observable fields the binding tracks.
     */
    protected ActivityContactListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
    }

    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactListBinding>inflateInternal(inflater, R.layout.activity_contact_list, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, with a null root and attachToRoot false, so the caller
     * places the returned root view.
     */
    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityContactListBinding>inflateInternal(inflater, R.layout.activity_contact_list, null, false, component);
    }

    /**
     * Works only on a view inflated from activity_contact_list, since the result is cast to this
     * type.
     */
    public static ActivityContactListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContactListBinding)bind(component, view, R.layout.activity_contact_list);
    }
}
