/*
 * Exposes the three text inputs of the saved-item layout as typed fields, located at construction
 * by mapping their ids into a four-slot array with the root in slot 0. No binding expressions
 * exist, so a rebind does nothing beyond clearing the dirty flags set by invalidateAll. inflate
 * creates the view tree and binding together, while bind attaches one to a view that is already
 * inflated.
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
 * Binding for the saved-item form: name, unit cost and details.
 */
public class ActivityAddSubItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Put order sets the slots: etItemName 1, etUnitCost 2, etItemExtra 3, the same indexes
        // the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etItemName, 1);
        sViewsWithIds.put(R.id.etUnitCost, 2);
        sViewsWithIds.put(R.id.etItemExtra, 3);
    }

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etItemExtra;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etItemName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etUnitCost;

    public ActivityAddSubItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three mapped inputs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAddSubItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etItemName = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.etUnitCost = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.etItemExtra = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a single dirty bit and a requested rebind, so executeBindings runs once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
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

    /**
     * Returning false tells the caller that no variable with that id exists here.
     */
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
    public static ActivityAddSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding; attachToRoot has LayoutInflater's meaning
        // for the given parent.
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_sub_item, root, attachToRoot);
    }

    @NonNull
    public static ActivityAddSubItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
