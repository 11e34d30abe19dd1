/*
 * Binds select_client_item, a LinearLayout holding one RadioButton. Both views are found by their
 * binding tags, so the id table is empty; the constructor stores the button, clears both tags and
 * registers the binding on the root. With no variables, the dirty bit only marks a pending rebind
 * that executeBindings clears.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;

/**
 * Binding for one selectable client row.
 */
public class SelectClientItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No entries: neither view is looked up by id.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final android.widget.RadioButton radioButton;

    public SelectClientItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the RadioButton at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SelectClientItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.radioButton = (android.widget.RadioButton) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.RadioButton) bindings[1]).setTag(null);
        // Registering on the root lets bind return this binding again for the same view instead of
        // building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SelectClientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false, the caller must add the returned view to a
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.select_client_item, root, attachToRoot);
    }

    @NonNull
    public static SelectClientItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
