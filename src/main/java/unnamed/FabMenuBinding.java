/*
 * Binding class for a floating action button menu that declares no variables. A static map gives
 * each menu layout, label and button resource id an index from 1 to 11. A single flag word, read
 * and written under the object's monitor, records whether work is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvelin.invoicegenerator.R;

public final class FabMenuBinding extends ActivityPreviewToolbarBinding {
    /**
     * Keys are view resource ids and values are small indexes; the map is filled once when the
     * class loads.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.layoutFabPrint, 1);
        VIEW_ID_MAP.put(R.id.cvtSave, 2);
        VIEW_ID_MAP.put(R.id.fabSave, 3);
        VIEW_ID_MAP.put(R.id.layoutFabShare, 4);
        VIEW_ID_MAP.put(R.id.cvtEdit, 5);
        VIEW_ID_MAP.put(R.id.fabEdit, 6);
        VIEW_ID_MAP.put(R.id.layoutFabSave, 7);
        VIEW_ID_MAP.put(R.id.cvtPhoto, 8);
        VIEW_ID_MAP.put(R.id.fabPhoto, 9);
        VIEW_ID_MAP.put(R.id.layoutFabSettings, 10);
        VIEW_ID_MAP.put(R.id.fabSetting, 11);
    }

    /**
     * Every method here reads or writes this field while holding this object's monitor.
     */
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            // Clears every pending bit.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // Any non-zero bit counts as pending.
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Sets the single flag bit, then calls m() after releasing the lock.
            dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        // Always returns false, so no variable id is accepted.
        return false;
    }

    public FabMenuBinding(sl1 dataBindingComponent, View view, FrameLayout frameLayout, FloatingActionButton floatingActionButton, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        super(dataBindingComponent, view, frameLayout, floatingActionButton, linearLayout, linearLayout2, linearLayout3);
    }
}
