/*
 * Gives typed access to the tax form's spinner, two inputs and two container rows, filled once at
 * construction from a six-slot array that mapBindings builds from the layout ids. With no binding
 * expressions, the dirty flags only record that a rebind is pending, and executeBindings simply
 * clears them. Code using this class reads the public fields after calling inflate or bind.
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
 * Binding for the tax settings: tax type and the label and rate rows it shows.
 */
public class ActivityAddTaxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow put order: spTaxType 1, taxExtraFirst 2, edtLabel 3, taxExtraSecond 4,
        // edtRate 5; the constructor casts each slot to its declared widget type, so a view of
        // another type fails with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spTaxType, 1);
        sViewsWithIds.put(R.id.taxExtraFirst, 2);
        sViewsWithIds.put(R.id.edtLabel, 3);
        sViewsWithIds.put(R.id.taxExtraSecond, 4);
        sViewsWithIds.put(R.id.edtRate, 5);
    }

    @NonNull
    public final android.widget.EditText edtLabel;
    @NonNull
    public final android.widget.EditText edtRate;
    @NonNull
    public final android.widget.Spinner spTaxType;
    @NonNull
    public final android.widget.LinearLayout taxExtraFirst;
    @NonNull
    public final android.widget.LinearLayout taxExtraSecond;

    public ActivityAddTaxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAddTaxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.spTaxType = (android.widget.Spinner) bindings[1];
        this.taxExtraFirst = (android.widget.LinearLayout) bindings[2];
        this.edtLabel = (android.widget.EditText) bindings[3];
        this.taxExtraSecond = (android.widget.LinearLayout) bindings[4];
        this.edtRate = (android.widget.EditText) bindings[5];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind can be scheduled.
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
                // Stays nonzero until executeBindings runs after the first invalidateAll.
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores every variable id and reports it as not set.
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
    public static ActivityAddTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_tax, root, attachToRoot);
    }

    @NonNull
    public static ActivityAddTaxBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
