/*
 * A data-binding class for a contact list view whose only state is a dirty-flag word guarded by
 * the instance lock. h() sets the flag before calling m(), e() clears it, and g() reads it. No
 * observed field ever asks for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;

public final class FragmentContactListBinding extends ContactListBinding {

    /**
     * Maps the contact list fragment's view id to index 1, and holds no other entry.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;


    static {
        idMap = new SparseIntArray();
        int id = R.id.contactListFragment;
        int index = 1;
        idMap.put(id, index);
    }

    // Clears the dirty flags.
    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean g() {
        synchronized (this) {
            // Only the read needs the lock. The answer is already fixed once the block exits.
            if (dirtyFlags == 0) return false;
        }

        return true;
    }

    // Marks the binding dirty, then calls m().
    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        m();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    public FragmentContactListBinding(sl1 boundComponent, View root, RecyclerView contactsListView) {
        super(boundComponent, root, contactsListView);
    }
}
