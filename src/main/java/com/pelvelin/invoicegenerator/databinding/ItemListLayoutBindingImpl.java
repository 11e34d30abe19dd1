/*
 * Turns an ItemDataModel into the seven formatted texts of an invoice line. setModel registers the
 * model and sets dirty bit 0x1, model callbacks set 0x1 or 0x2 (subtotal changed), and
 * invalidateAll sets 0x4. executeBindings then reads the model, formats amounts through
 * AppConstants with the currency symbol from AppPrefrences, and writes only the views the bits
 * call for. Bits 0x8 and 0x10 are set inside executeBindings itself to choose between the plain
 * and the percentage discount label. All access to mDirtyFlags goes through the instance lock.
 */
package com.pelvelin.invoicegenerator.databinding;

import com.pelvelin.invoicegenerator.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvelin.invoicegenerator.model.ItemDataModel;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;

public class ItemListLayoutBindingImpl extends ItemListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root layout at 0 and the seven text views at 1 to 7, located through
        // their binding tags because no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: name is slot 1, quantity 2, unit cost
        // 3, detail 4, total 5, discount label 6 and total discount 7.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.detail.setTag(null);
        this.discountPer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.quantity.setTag(null);
        this.total.setTag(null);
        this.totalDiscount.setTag(null);
        this.unitCost.setTag(null);
        setRootTag(root);
        // The initial full invalidation replaces the all-ones starting flags and makes the first
        // pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own falls inside both the 0x7 and 0x5 masks, so every text is
                // recomputed.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable id is handled; any other id returns false.
        if (BR.model == variableId) {
            setModel((ItemDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemDataModel Model) {
        // Local field 0 carries the model's change callbacks to onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ItemDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ItemDataModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subTotalValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps changes that arrive mid-pass
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDataModel model = mModel;
        String modelItemName = null;
        String modelDetail = null;
        String quantityText = null;
        String unitCostText = null;
        String totalDiscountText = null;
        String totalText = null;
        String discountPercentText = null;
        String discountLabel = null;
        boolean modelDiscountTypePercentage = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // The per-field texts are rebuilt only for a new model or a full invalidation; a
                // subtotal-only change skips this block.
                if ((dirtyFlags & 0x5L) != 0) {
                    double modelDiscountValue = 0.0;
                    double modelUnitCost = 0.0;
                    double modelQuantity = 0.0;
                    String modelDiscountType = null;
                    // With no model, every number stays 0.0 and the name, detail and discount type
                    // stay null, so the amounts shown are formatted zeros.
                    if (model != null) {
                        modelDiscountValue = model.getDiscountValue();
                        modelItemName = model.getItemName();
                        modelUnitCost = model.getUnitCost();
                        modelDetail = model.getDetail();
                        modelDiscountType = model.getDiscountType();
                        modelQuantity = model.getQuantity();
                    }
                    String discountValueText = AppConstants.formatAmount(modelDiscountValue);
                    String unitCostValueText = AppConstants.formatAmount(modelUnitCost);
                    quantityText = AppConstants.formatDecimal(modelQuantity);
                    // A null discount type counts as non-percentage, and the comparison ignores
                    // case, so "percentage" also matches.
                    if (modelDiscountType != null) {
                        modelDiscountTypePercentage = modelDiscountType.equalsIgnoreCase("Percentage");
                    }
                    // 0x10 requests the percentage discount label, 0x8 the plain one
                    if (modelDiscountTypePercentage) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                    // Built as a minus sign, then the currency symbol from preferences, then the
                    // formatted discount value; the symbol is looked up again for each text rather
                    // than once.
                    totalDiscountText = "-" + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(getRoot().getContext())) + discountValueText;
                    unitCostText = AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(getRoot().getContext())) + unitCostValueText;
                }
                // The total is rebuilt for any of bits 0x1, 0x2 or 0x4, so a subtotal change
                // updates it without touching the other texts.
                String subTotalText = AppConstants.formatAmount(model != null ? model.getSubTotalValue() : 0.0);
                totalText = AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(getRoot().getContext())) + subTotalText;
        }
        // Computed only when the percentage branch set 0x10; it reads getDiscount, while the total
        // discount text reads getDiscountValue.
        if ((dirtyFlags & 0x10L) != 0) {
            // For example a discount of 10 gives "Discount(" + formatAmount(10) + "%)".
            discountPercentText = "Discount(" + AppConstants.formatAmount(model != null ? model.getDiscount() : 0.0) + "%)";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Chosen only inside the 0x5 case, where modelDiscountTypePercentage has actually been
            // computed; a non-percentage type shows the fixed label "Discount".
            discountLabel = modelDiscountTypePercentage ? discountPercentText : "Discount";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.detail, modelDetail);
            TextViewBindingAdapter.setText(this.discountPer, discountLabel);
            TextViewBindingAdapter.setText(this.name, modelItemName);
            TextViewBindingAdapter.setText(this.quantity, quantityText);
            TextViewBindingAdapter.setText(this.totalDiscount, totalDiscountText);
            TextViewBindingAdapter.setText(this.unitCost, unitCostText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.total, totalText);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
