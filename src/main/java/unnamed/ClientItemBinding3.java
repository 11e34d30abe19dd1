/*
 * Binds a client row, writing only the client name from the bound item while the other three text
 * views are found by id and handed to the superclass. dirtyFlags uses bit 1 for a changed item and
 * bit 2 for a full rebind. It starts at -1, so the first pass of e() rebinds. setItem and l set
 * bit 1, h sets exactly 2, and e() clears the flags before writing the view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvelin.invoicegenerator.R;

public final class ClientItemBinding3 extends ClientItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final FrameLayout rootLayout;

    // local fields
    public long dirtyFlags = -1L;

    static {
        // These slot numbers must match the indices cast in the private constructor.
        sViewsWithIds.put(R.id.clientName, 2);
        sViewsWithIds.put(R.id.dueBalance, 3);
        sViewsWithIds.put(R.id.paymentDate, 4);
    }

    public ClientItemBinding3(BindingComponent component, View view) {
        this(component, view, g79.j(component, view, 5, null, sViewsWithIds));
    }

    private ClientItemBinding3(BindingComponent component, View root, Object[] views) {
        super(component, root, (TextView) views[2], (TextView) views[3], (TextView) views[1], (TextView) views[4]);
        this.clientNameView.setTag(null);
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        this.n(root);
        this.h();
    }

    @Override
    public final void e() {
        // Flags are read and cleared in one locked step, so a flag set while the view is being
        // written survives for the next pass.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String clientName = null;
        InvoiceData2 currentItem = this.item;
        // Mask 3 covers both bits: after setItem flags is 1 and after h it is 2, and either case
        // writes the name; with a null item the text is set to null.
        if ((3L & flags) != 0L && currentItem != null) {
            clientName = currentItem.getClient().name;
        }

        if ((3L & flags) != 0L) {
            TextBinding.setText(this.clientNameView, clientName);
        }

    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.m();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        boolean changed;
        // Only local field 0 with field id 0 marks the binding dirty; every other pair reports no
        // change.
        if (localFieldId != 0) {
            changed = false;
        } else {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        changed = true;
        }
        return  changed;
    }

    @Override
    public final void setItem(InvoiceData2 item) {
        this.o(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        d(14);
        m();
    }
}
