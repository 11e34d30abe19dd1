/*
 * Concrete binding for the signature layout that loads the model's signature image into the sign
 * view. Three dirty bits drive it: 0x1 when a model is set or changes as a whole, 0x2 when its
 * signature property changes, and 0x4 from invalidateAll. setModel and onChangeModel set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock and, if any is
 * set, joins the image directory path with the signature name and passes it to
 * CustomBinding.setImageUrl. mModel and mDirtyFlags are the shared state, and the flags are
 * guarded by synchronizing on the binding.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.BR;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.CustomBinding;

@SuppressWarnings("unchecked")
public class ActivityEstSignatureBindingImpl extends ActivityEstSignatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id'd view to its slot in the bindings array. Slots 0 (root) and 1 (sign) have no
     * entry here; mapBindings fills them without an id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signView, 2);
        sViewsWithIds.put(R.id.llCanvas, 3);
        sViewsWithIds.put(R.id.btnReset, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.btnReSign, 8);
        sViewsWithIds.put(R.id.btnCancelImage, 9);
    }
    /**
     * The root LinearLayout in slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits set, so hasPendingBindings is true until the constructor's invalidateAll narrows
     * the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityEstSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, sign at 1, and the eight id'd views at 2 to 9 as listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEstSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0 holds the model. Each view is cast from
        // the slot sViewsWithIds gave it; for example, btnCancel comes from index 6.
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on the root and sign drops the markers used to find them. setRootTag
        // links this binding to root so bind can return it later, and invalidateAll schedules the
        // first pass.
        this.mboundView0.setTag(null);
        this.sign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced. 0x4 alone still passes
                // the 0x7 mask in executeBindings and makes the image load again.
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
        // Only BR.model is accepted; for that id a value that is not an EstimateModel fails the
        // cast. Any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((EstimateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EstimateModel Model) {
        // Registering slot 0 stops listening to the previous model and starts listening to the new
        // one, so its property changes reach onFieldChange. A null model just removes the
        // listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // notifyPropertyChanged tells observers of this binding that model changed.
            // requestRebind then schedules executeBindings to act on bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((EstimateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(EstimateModel Model, int fieldId) {
        // Field id 0 means every property changed and is recorded like a new model; a signature
        // change sets 0x2; other properties return false and trigger no rebind. Example: setModel
        // gives 0x1, and a signature change before the pass runs makes it 0x3, so a single pass
        // serves both.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.signature) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means changes flagged during this pass are kept for
        // the next one rather than wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EstimateModel model = mModel;
        String modelSignature = null;
        String modelSignatureGetContextGetString = null;

        // All three bits need the same work, so the mask 0x7 covers them. The model is read once
        // into a local and null-checked before getSignature is called.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read model.signature
                    modelSignature = ((model) != null) ? model.getSignature() : null;

                    // signature file name appended to the image folder
                    modelSignatureGetContextGetString = AppConstants.getImageDirPath(getRoot().getContext())+modelSignature;
        }
        // Under the same mask, the sign view is updated only in a pass that follows a new model, a
        // signature change or a full invalidation. No placeholder drawable is supplied.
        if ((dirtyFlags & 0x7L) != 0) {
            CustomBinding.setImageUrl(this.sign, modelSignatureGetContextGetString, (Drawable) null);
        }
    }
}
