/*
 * Holds typed references to the add-payment layout's views, found once at construction by mapping
 * layout ids to slots of a five-element array. The layout has no binding expressions, so the dirty
 * flags only record whether a scheduled rebind is still pending, and the rebind itself just clears
 * them. Callers get an instance through inflate or bind, then read the public view fields
 * directly.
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
 * Binding for the add-payment form: amount, date, payment type and notes.
 */
public class ActivityAddPaymentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so
        // amountInput lands in slot 1 and descriptionInput in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountInput, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.paymentTypeSpinner, 3);
        sViewsWithIds.put(R.id.descriptionInput, 4);
    }

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText amountInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText descriptionInput;
    @NonNull
    public final android.widget.Spinner paymentTypeSpinner;
    @NonNull
    public final android.widget.TextView tvDate;

    public ActivityAddPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAddPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, since nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.amountInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.tvDate = (android.widget.TextView) bindings[2];
        this.paymentTypeSpinner = (android.widget.Spinner) bindings[3];
        this.descriptionInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has already set every dirty bit by this point; this replaces it
        // with 0x1 and schedules the first rebind.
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
            // Any nonzero flag means a rebind was requested but executeBindings has not yet
            // cleared it.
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
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_payment, root, attachToRoot);
    }

    @NonNull
    public static ActivityAddPaymentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
