package com.pelvelin.invoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;

public final class FragmentContactListBindingImpl extends FragmentContactListBinding {

    public static final SparseIntArray idMap;
    public long dirtyFlags;


    static {
        // The contact-list fragment id maps to index 1.
        idMap = new SparseIntArray();
        int id = R.id.contactListFragment;
        int index = 1;
        idMap.put(id, index);
    }

    public FragmentContactListBindingImpl(@Nullable DataBindingComponent boundComponent, @NonNull View root) {
        this(boundComponent, root, mapBindings(boundComponent, root, 2, null, idMap));
    }

    private FragmentContactListBindingImpl(DataBindingComponent boundComponent, View root, Object[] bindings) {
        super(boundComponent, root, 0, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings() and invalidateAll() write under.
            if (dirtyFlags == 0) return false;
        }

        return true;
    }

    // Marks the binding dirty, then calls requestRebind().
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock is released before requestRebind() runs, so it is called without holding it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields, so no field change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
