/*
 * Binds the signature layout and maps its views in the same class that declares the fields.
 * mapBindings fills ten slots, and the private constructor stores slots 1 to 9 in the public
 * fields, with the root LinearLayout at slot 0. The layout has no variables and no observed
 * fields, so the binding holds only view references. invalidateAll raises the dirty flag,
 * executeBindings clears it, and inflate and bind go through DataBindingUtil.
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
 * Binding for the signature pad: drawing canvas, saved signature and their buttons.
 */
public class ActivitySignatureBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id views start at slot 2. Slot 1, the sign image, is not listed and is matched through
        // its layout tag instead.
        sViewsWithIds.put(R.id.signView, 2);
        sViewsWithIds.put(R.id.llCanvas, 3);
        sViewsWithIds.put(R.id.btnReset, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.btnReSign, 8);
        sViewsWithIds.put(R.id.btnCancelImage, 9);
    }

    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnCancelImage;
    @NonNull
    public final android.widget.Button btnReset;
    @NonNull
    public final android.widget.Button btnReSign;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.LinearLayout imageView;
    @NonNull
    public final android.widget.LinearLayout llCanvas;
    /**
     * This is slot 1, the one view found by tag rather than id, and the constructor clears that
     * tag.
     */
    @NonNull
    public final android.widget.ImageView sign;
    @NonNull
    public final android.widget.LinearLayout signView;

    public ActivitySignatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root, the tagged sign image and eight id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySignatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        this.sign = (android.widget.ImageView) bindings[1];
        this.signView = (android.widget.LinearLayout) bindings[2];
        this.llCanvas = (android.widget.LinearLayout) bindings[3];
        this.btnReset = (android.widget.Button) bindings[4];
        this.btnSave = (android.widget.Button) bindings[5];
        this.btnCancel = (android.widget.Button) bindings[6];
        this.imageView = (android.widget.LinearLayout) bindings[7];
        this.btnReSign = (android.widget.Button) bindings[8];
        this.btnCancelImage = (android.widget.Button) bindings[9];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.ImageView) bindings[1]).setTag(null);
        // setRootTag stores this binding on the root after the mapping tags are cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag, and any nonzero value means a rebind is pending.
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
        // Nothing is registered, so no change is accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are set here; clearing the flag only ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_signature, root, attachToRoot);
    }

    @NonNull
    public static ActivitySignatureBinding bind(@NonNull View view) {
        // The view must be the root of an activity_signature tree for the result to be this class.
        return DataBindingUtil.bind(view);
    }

    /**
     * All bits start set, so a rebind counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
