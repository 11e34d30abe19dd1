/*
 * Wires the report screen layout to typed view references. The public constructor collects 18
 * views in one pass and hands them to the private constructor in the order the parent class
 * expects. That constructor stores them and schedules a first bind. A single dirty-flag word,
 * guarded by the object's lock, records whether a rebind is pending. No variables or observed
 * fields exist, so a binding pass changes no views.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.invoicegenerator.R;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    /**
     * No included sub-layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
     * the root view, which is found by its own tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topPanel, 1);
        sViewsWithIds.put(R.id.scrollRoot, 2);
        sViewsWithIds.put(R.id.filterRecycler, 3);
        sViewsWithIds.put(R.id.twoDateSelect, 4);
        sViewsWithIds.put(R.id.layDate, 5);
        sViewsWithIds.put(R.id.fromDate, 6);
        sViewsWithIds.put(R.id.toDate, 7);
        sViewsWithIds.put(R.id.radioType, 8);
        sViewsWithIds.put(R.id.rbInvoice, 9);
        sViewsWithIds.put(R.id.rbEstimate, 10);
        sViewsWithIds.put(R.id.radioSubType, 11);
        sViewsWithIds.put(R.id.rbSubtype1, 12);
        sViewsWithIds.put(R.id.rbSubtype2, 13);
        sViewsWithIds.put(R.id.rbSubtype3, 14);
        sViewsWithIds.put(R.id.choseClient, 15);
        sViewsWithIds.put(R.id.txtSelectClient, 16);
        sViewsWithIds.put(R.id.viewReport, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 sizes the array: slot 0 for the root plus slots 1 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the slot for that id
        // (bindings[15] is choseClient, bindings[3] is filterRecycler), or a ClassCastException
        // follows.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x1 and queues a rebind.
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

    /**
     * Returns true for any id without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending flags and clears them under the lock, so a change arriving later sets
        // fresh bits. No view here reacts to them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
