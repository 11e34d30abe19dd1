/*
 * Binding for the report screen, which has only a recycler view and a no-data layout and no
 * variables, so a rebind does nothing but clear the dirty flag.
 */
package com.pelvelin.invoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;

public final class ActivityShowReportBindingImpl extends ActivityShowReportBinding {

    /**
     * 1 after invalidateAll, 0 after executeBindings; no other values are set here.
     */
    public long dirtyFlags;

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ActivityShowReportBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the number of views: the root at 0 and the two entries of viewIds at 1 and 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    private ActivityShowReportBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observable fields, since nothing is watched; the views follow in the order the base
        // class constructor takes them.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Nothing is bound, so clearing the flag completes the rebind.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind() runs after the lock is released,
            // so it never holds this monitor.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Maps the layout ids to their index in the bindings array that the constructor reads.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recycler_view, 1);
        viewIds.put(R.id.linNoData, 2);
    }
}
