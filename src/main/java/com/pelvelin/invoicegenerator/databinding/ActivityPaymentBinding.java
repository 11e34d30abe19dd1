/*
 * Binds the payment list layout and maps its views in the same class that declares the fields.
 * mapBindings fills six slots, and the private constructor stores slots 1 to 5 in the public
 * fields. The root LinearLayout stays at slot 0 with no field of its own. With no variables and no
 * observed fields, only invalidateAll raises the dirty flag and only executeBindings clears it.
 * inflate and bind go through DataBindingUtil.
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
 * Binding for an invoice's payment list with its add-payment row.
 */
public class ActivityPaymentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indexes in the bindings array, and the constructor reads the views
        // back by the same numbers, so changing one means changing the matching cast.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.subtitleView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.addNewPayment, 4);
        sViewsWithIds.put(R.id.footerView, 5);
    }

    @NonNull
    public final android.widget.LinearLayout addNewPayment;
    @NonNull
    public final android.widget.TextView footerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;

    public ActivityPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root at 0 plus the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, updateRegistration is never called and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0);
        this.titleView = (android.widget.TextView) bindings[1];
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.addNewPayment = (android.widget.LinearLayout) bindings[4];
        this.footerView = (android.widget.TextView) bindings[5];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero flag keeps hasPendingBindings true until executeBindings runs.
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
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_payment, root, attachToRoot);
    }

    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View view) {
        // The view must be the root of an activity_payment tree for the result to be this class.
        return DataBindingUtil.bind(view);
    }

    /**
     * All bits start set, so the binding counts as pending before the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
