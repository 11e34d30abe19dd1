/*
 * Implements the floating action menu binding, which captures views and binds no data. The static
 * id table tells mapBindings which slot each view id belongs in, and the constructor hands those
 * slots to the base class. The dirty-flag methods follow the usual invalidate-then-execute cycle
 * even though executeBindings has nothing to write.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvelin.invoicegenerator.R;

public class LayoutFabSubmenuBindingImpl extends LayoutFabSubmenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views here are found by their ids: each entry maps a view id to its slot, so
        // R.id.fabSave goes to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFabPrint, 1);
        sViewsWithIds.put(R.id.cvtSave, 2);
        sViewsWithIds.put(R.id.fabSave, 3);
        sViewsWithIds.put(R.id.layoutFabShare, 4);
        sViewsWithIds.put(R.id.cvtEdit, 5);
        sViewsWithIds.put(R.id.fabEdit, 6);
        sViewsWithIds.put(R.id.layoutFabSave, 7);
        sViewsWithIds.put(R.id.cvtPhoto, 8);
        sViewsWithIds.put(R.id.fabPhoto, 9);
        sViewsWithIds.put(R.id.layoutFabSettings, 10);
        sViewsWithIds.put(R.id.fabSetting, 11);
    }

    public LayoutFabSubmenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root FrameLayout at 0 and the eleven id-mapped views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutFabSubmenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because there is no model to observe.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (FloatingActionButton) bindings[6]
            , (FrameLayout) bindings[0]
            , (FloatingActionButton) bindings[9]
            , (FloatingActionButton) bindings[3]
            , (FloatingActionButton) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            );
        this.fabFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, and it keeps hasPendingBindings true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything, since no variables are handled
            // here.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
