/*
 * Data binding class for the add-item layout. mapBindings walks the inflated tree once and fills
 * an 11-slot array: slot 0 is the root LinearLayout, and slots 1 to 10 are the views listed in
 * sViewsWithIds. The constructor copies those slots into typed fields. The layout has no variables
 * or observed fields, so the dirty-flag cycle only clears flags and writes nothing to the views.
 * inflate and bind go through DataBindingUtil, which builds this class for the layout.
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
 * Binding for the add-item form: item name, cost, quantity, discount, tax, notes and total.
 */
public class ActivityAddItemBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes, which must match the casts in the
        // constructor: nameInput is slot 1 and totalInput slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameInput, 1);
        sViewsWithIds.put(R.id.priceInput, 2);
        sViewsWithIds.put(R.id.quantityInput, 3);
        sViewsWithIds.put(R.id.discountTypeSpinner, 4);
        sViewsWithIds.put(R.id.perItemLayout, 5);
        sViewsWithIds.put(R.id.discountInput, 6);
        sViewsWithIds.put(R.id.layTaxable, 7);
        sViewsWithIds.put(R.id.taxInput, 8);
        sViewsWithIds.put(R.id.noteInput, 9);
        sViewsWithIds.put(R.id.totalInput, 10);
    }

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText discountInput;
    @NonNull
    public final android.widget.Spinner discountTypeSpinner;
    @NonNull
    public final android.widget.LinearLayout layTaxable;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText noteInput;
    @NonNull
    public final android.widget.LinearLayout perItemLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText priceInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText quantityInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText taxInput;
    @NonNull
    public final android.widget.TextView totalInput;

    public ActivityAddItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers the root at slot 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAddItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to.
        super(bindingComponent, root, 0);
        this.nameInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.priceInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.quantityInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.discountTypeSpinner = (android.widget.Spinner) bindings[4];
        this.perItemLayout = (android.widget.LinearLayout) bindings[5];
        this.discountInput = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.layTaxable = (android.widget.LinearLayout) bindings[7];
        this.taxInput = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.noteInput = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.totalInput = (android.widget.TextView) bindings[10];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, since nothing is bound; it keeps hasPendingBindings true
            // until executeBindings runs.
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
        // No observable fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, running the bindings only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding that DataBindingUtil creates for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_item, root, attachToRoot);
    }

    @NonNull
    public static ActivityAddItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
