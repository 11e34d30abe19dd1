/*
 * Binds tax_dialog, a LinearLayout holding a title, a tax type Spinner, label and rate input rows
 * and a row of two buttons. mapBindings fills ten slots, and the constructor casts slots 1 to 9 to
 * their widget types by id, clears the root tag, registers on the root and marks the binding
 * dirty. No variables are declared, so a rebind only clears the dirty bit.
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
 * Binding for the tax dialog: tax type, label and rate.
 */
public class TaxDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 9 must match the casts in the constructor; a layout view of a
        // different type under one of these ids would throw ClassCastException there. The wrapper
        // rows layLabel, layRate and linButton take slots too because they have ids.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.taxType, 2);
        sViewsWithIds.put(R.id.layLabel, 3);
        sViewsWithIds.put(R.id.edtLabel, 4);
        sViewsWithIds.put(R.id.layRate, 5);
        sViewsWithIds.put(R.id.edtRate, 6);
        sViewsWithIds.put(R.id.linButton, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.btnOk, 9);
    }

    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnOk;
    @NonNull
    public final android.widget.EditText edtLabel;
    @NonNull
    public final android.widget.EditText edtRate;
    @NonNull
    public final android.widget.LinearLayout layLabel;
    @NonNull
    public final android.widget.LinearLayout layRate;
    @NonNull
    public final android.widget.LinearLayout linButton;
    /**
     * This binding sets no adapter or listener on the Spinner.
     */
    @NonNull
    public final android.widget.Spinner taxType;
    @NonNull
    public final android.widget.TextView txtTitle;

    public TaxDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root LinearLayout at 0 plus the nine mapped views; an id mapped to slot
        // 10 or higher would not fit this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TaxDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtTitle = (android.widget.TextView) bindings[1];
        this.taxType = (android.widget.Spinner) bindings[2];
        this.layLabel = (android.widget.LinearLayout) bindings[3];
        this.edtLabel = (android.widget.EditText) bindings[4];
        this.layRate = (android.widget.LinearLayout) bindings[5];
        this.edtRate = (android.widget.EditText) bindings[6];
        this.linButton = (android.widget.LinearLayout) bindings[7];
        this.btnCancel = (android.widget.TextView) bindings[8];
        this.btnOk = (android.widget.TextView) bindings[9];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets bind return it again for this dialog view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the one dirty bit and schedules a rebind; executeBindings will only clear it.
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
    public static TaxDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns a binding whose nine public fields are already set, so callers can work with
        // them at once.
        return DataBindingUtil.inflate(inflater, R.layout.tax_dialog, root, attachToRoot);
    }

    @NonNull
    public static TaxDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
