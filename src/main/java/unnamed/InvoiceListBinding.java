/*
 * Binding for a layout holding a LinearLayout and a RecyclerView. A single dirty value is set by
 * h(), reported by g() and cleared by e(). l() accepts no variable and always returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;

public final class InvoiceListBinding extends ViewDataBindingBase {

    /**
     * Nonzero while a rebind is pending. It is read and written only under this object's lock.
     */
    public long dirtyFlags;

    @Override
    public final boolean l(int i, int i2, Object obj) {
        return false;
    }

    public InvoiceListBinding(sl1 dataBindingComponent, View view, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(dataBindingComponent, view, linearLayout, recyclerView);
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Marks the binding dirty under the lock. m() is called only after the lock is
            // released.
            dirtyFlags = 1;
        }
        m();
    }

    /**
     * Maps three view resource ids to indices 1 to 3. It is built once, when the class loads.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recycler_view, 1);
        viewIds.put(R.id.banner, 2);
        viewIds.put(R.id.linNoData, 3);
    }
}
