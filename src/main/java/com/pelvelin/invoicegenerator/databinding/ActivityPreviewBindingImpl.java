/*
 * Fills ActivityPreviewBinding from an inflated activity_preview view and passes its life-cycle
 * calls on to the included fab submenu binding. The layout has no bound expressions of its own:
 * executeBindings only clears the flags and runs the child's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach layFab.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.invoicegenerator.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root frame layout in slot 0 gets layout_fab_submenu included into slot
        // 1, and the WebView and progress bar are found by id into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_fab_submenu"},
            new int[] {1},
            new int[] {com.pelvelin.invoicegenerator.R.layout.layout_fab_submenu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacyWebView, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    // dirty flag
    // 0x1L: layFab changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
    
    public ActivityPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount 1: layFab is watched as local field 0, which is how its changes reach
     * onFieldChange.
     */
    private ActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pelvelin.invoicegenerator.databinding.LayoutFabSubmenuBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.layMAin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so one call refreshes both.
        layFab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (layFab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same owner.
        layFab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayFab((com.pelvelin.invoicegenerator.databinding.LayoutFabSubmenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0, a change of the whole child, sets bit 0x1 and requests a rebind; other ids are
     * ignored.
     */
    private boolean onChangeLayFab(com.pelvelin.invoicegenerator.databinding.LayoutFabSubmenuBinding LayFab, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs whatever dirtyFlags holds, so the child gets its pending bindings applied each time
        // this binding executes.
        executeBindingsOn(layFab);
    }
}
