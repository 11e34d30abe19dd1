/*
 * Binds sub_item_list_layout: from a four-slot array built by mapBindings it takes the item name,
 * unit cost and detail TextViews by id, clears the root's tag, registers on the root and marks
 * itself dirty. The layout has no variables, so a rebind writes no view and executeBindings just
 * clears the flag.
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
 * Binding for one saved item row.
 */
public class SubItemListLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 3 in this order and the constructor reads the same slots; adding a
        // view here means raising the count passed to mapBindings as well.
        sViewsWithIds.put(R.id.itemName, 1);
        sViewsWithIds.put(R.id.unitCost, 2);
        sViewsWithIds.put(R.id.itemDetail, 3);
    }

    @NonNull
    public final android.widget.TextView itemDetail;
    @NonNull
    public final android.widget.TextView itemName;
    @NonNull
    public final android.widget.TextView unitCost;

    public SubItemListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three TextViews at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubItemListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Assignment order differs from declaration order but matches the slot numbers in the id
        // table.
        this.itemName = (android.widget.TextView) bindings[1];
        this.unitCost = (android.widget.TextView) bindings[2];
        this.itemDetail = (android.widget.TextView) bindings[3];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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

    /**
     * The local field count passed to super is 0, so no observable is registered and no change is
     * reported.
     */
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
    public static SubItemListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates tax-free of any variables; the caller fills the three TextViews through the
        // public fields after this returns.
        return DataBindingUtil.inflate(inflater, R.layout.sub_item_list_layout, root, attachToRoot);
    }

    @NonNull
    public static SubItemListLayoutBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
