/*
 * Exposes the two text input fields of the default notes layout, estimateNotes and invoiceNotes.
 * Factories inflate R.layout.activity_default_notes or bind to a view already built from it.
 * Factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding directly.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvelin.invoicegenerator.R;

@SuppressWarnings("unchecked")
public abstract class ActivityDefaultNotesBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText estimateNotes;

    @NonNull
    public final TextInputEditText invoiceNotes;

    /**
     * Only stores the two edit fields; the base constructor keeps the root view and the count of
     * observed fields.
     */
    protected ActivityDefaultNotesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText estimateNotes,
            TextInputEditText invoiceNotes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.estimateNotes = estimateNotes;
        this.invoiceNotes = invoiceNotes;
    }

    /**
     * attachToRoot decides whether the inflated views are added to root, or root is used only for
     * layout parameters.
     */
    @NonNull
    public static ActivityDefaultNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDefaultNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDefaultNotesBinding>inflateInternal(inflater, R.layout.activity_default_notes, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root to a
     * window or container.
     */
    @NonNull
    public static ActivityDefaultNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDefaultNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDefaultNotesBinding>inflateInternal(inflater, R.layout.activity_default_notes, null, false, component);
    }

    /**
     * Requires a view inflated from activity_default_notes, because the result is cast to this
     * type.
     */
    public static ActivityDefaultNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDefaultNotesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDefaultNotesBinding)bind(component, view, R.layout.activity_default_notes);
    }
}
