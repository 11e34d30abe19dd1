/*
 * Tracks pending work for a data-bound frame layout with one dirty-flag word guarded by the
 * instance's monitor: requestRebind sets it and then runs executeBindings, clearBindings zeroes
 * it, and hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvelin.invoicegenerator.R;

public final class BannerLayoutBinding extends DataBinding {
    /**
     * Static table from two view ids to the indices 1 and 2, filled once when the class loads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.root_container, 1);
        viewsWithIds.put(R.id.banner, 2);
    }

    public BannerLayoutBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Returns false for every field change, so no field change sets dirtyFlags here.
        return false;
    }

    @Override
    public final void clearBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // executeBindings runs after the lock is released, not while it is held.
        executeBindings();
    }
}
