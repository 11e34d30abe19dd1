/*
 * Binds the settings layout and shows two values from a SettingModel. setSettings registers the
 * model as observed field 0, sets bit 0x1 and requests a rebind. Any change the model reports
 * comes back through onFieldChange and sets the same bit. executeBindings then writes getCurrency
 * and getDateFormat into the two text views at slots 10 and 11, which have no id. The nine id
 * views in slots 1 to 9 are only exposed as fields.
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

import com.pelvelin.invoicegenerator.BR;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.SettingModel;

/**
 * Binding for the settings screen; its rows call the activity's onClick from the layout, and the
 * currency and date format rows show the settings variable's values.
 */
public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id views take slots 1 to 9; slots 10 and 11 are the tagged text views bound to the
        // settings values.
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
    /**
     * This is slot 10, and only executeBindings writes it, with the currency.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * This is slot 11, and only executeBindings writes it, with the date format.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * This is read by executeBindings and getSettings. It stays null until setSettings runs, and
     * while it is null both texts are bound to null.
     */
    @Nullable
    private SettingModel mSettings;

    public ActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: the root, nine id views and two tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, settings, at index 0.
        super(bindingComponent, root, 1);
        this.businessDetail = (android.widget.LinearLayout) bindings[1];
        this.currencyLay = (android.widget.LinearLayout) bindings[2];
        this.dateFormat = (android.widget.LinearLayout) bindings[3];
        this.invoiceNum = (android.widget.LinearLayout) bindings[4];
        this.paymentInstruction = (android.widget.LinearLayout) bindings[5];
        this.addTax = (android.widget.LinearLayout) bindings[6];
        this.defaultNotes = (android.widget.LinearLayout) bindings[7];
        this.deleteAccount = (android.widget.LinearLayout) bindings[8];
        this.appVersion = (android.widget.TextView) bindings[9];
        this.mboundView10 = (android.widget.TextView) bindings[10];
        // These tags are cleared once mapBindings has matched the views to slots 10 and 11.
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        // Only BR.settings is taken; any other id returns false and changes nothing.
        if (BR.settings == variableId) {
            setSettings((SettingModel) variable);
            return true;
        }
        return false;
    }

    public void setSettings(@Nullable SettingModel Settings) {
        // Moves the property listener from the old model to the new one, or drops it when Settings
        // is null. Later changes to the model then come back with localFieldId 0.
        updateRegistration(0, Settings);
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its settings property changed.
        notifyPropertyChanged(BR.settings);
        // Schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Nullable
    public SettingModel getSettings() {
        return mSettings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the settings object (its setters call notifyChange) rebinds both rows.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change flagged while the binding
            // runs then sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both texts come from the same object within this pass.
        SettingModel settings = mSettings;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null model writes null to both views. For example, a model with currency "EUR" and
            // date format "dd/MM/yyyy" puts EUR in slot 10 and dd/MM/yyyy in slot 11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, settings != null ? settings.getCurrency() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, settings != null ? settings.getDateFormat() : null);
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * All bits start set, so the binding is pending before the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
