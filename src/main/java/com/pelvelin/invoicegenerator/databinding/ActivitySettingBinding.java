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
 * Binding for the settings screen; its rows call the activity's onClick from the layout.
 */
public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.businessDetail, 1);
        sViewsWithIds.put(R.id.currencyLay, 2);
        sViewsWithIds.put(R.id.dateFormat, 3);
        sViewsWithIds.put(R.id.invoiceNum, 4);
        sViewsWithIds.put(R.id.paymentInstruction, 5);
        sViewsWithIds.put(R.id.addTax, 6);
        sViewsWithIds.put(R.id.defaultNotes, 7);
        sViewsWithIds.put(R.id.deleteAccount, 8);
        sViewsWithIds.put(R.id.appVersion, 9);
    }

    @NonNull
    public final android.widget.LinearLayout addTax;
    @NonNull
    public final android.widget.TextView appVersion;
    @NonNull
    public final android.widget.LinearLayout businessDetail;
    @NonNull
    public final android.widget.LinearLayout currencyLay;
    @NonNull
    public final android.widget.LinearLayout dateFormat;
    @NonNull
    public final android.widget.LinearLayout defaultNotes;
    @NonNull
    public final android.widget.LinearLayout deleteAccount;
    @NonNull
    public final android.widget.LinearLayout invoiceNum;
    @NonNull
    public final android.widget.LinearLayout paymentInstruction;

    public ActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.businessDetail = (android.widget.LinearLayout) bindings[1];
        this.currencyLay = (android.widget.LinearLayout) bindings[2];
        this.dateFormat = (android.widget.LinearLayout) bindings[3];
        this.invoiceNum = (android.widget.LinearLayout) bindings[4];
        this.paymentInstruction = (android.widget.LinearLayout) bindings[5];
        this.addTax = (android.widget.LinearLayout) bindings[6];
        this.defaultNotes = (android.widget.LinearLayout) bindings[7];
        this.deleteAccount = (android.widget.LinearLayout) bindings[8];
        this.appVersion = (android.widget.TextView) bindings[9];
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
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
