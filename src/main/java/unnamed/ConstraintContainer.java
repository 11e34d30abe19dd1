/*
 * Container widget that holds padding, gaps and its measured size, and measures its children
 * through a measurer borrowed from its parent. measureWidget loads the single reusable request
 * with both behaviours and dimensions, passes it to the ConstraintLayout measurer, and then copies
 * the measured fields back onto the widget.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintContainer extends c24 {
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int horizontalGap;
    public int verticalGap;
    public boolean optimizationEnabled;
    public int measuredWidth;
    public int measuredHeight;
    /**
     * Created once and reused by every measureWidget call, so its contents are valid only until
     * the next call.
     */
    public final x80.a measureRequest;
    public x80.b measureListener;

    public ConstraintContainer() {
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
        this.horizontalGap = 0;
        this.verticalGap = 0;
        this.optimizationEnabled = false;
        this.measuredWidth = 0;
        this.measuredHeight = 0;
        this.measureRequest = new x80.a();
        this.measureListener = null;
    }

    @Override
    public final void S() {
        // Sets G to true on every non-null entry among the first s0 entries of r0.
        for (int i = 0; i < s0; i++) {
            sb1 child = r0[i];
            if (child != null) {
                child.G = true;
            }
        }
    }

    /**
     * Intentionally empty here; calls have no effect.
     */
    public void setBounds(int i, int i2, int i3, int i4) {
    }

    public final void measureWidget(sb1 widget, sb1.b firstBehaviour, int firstDimension, sb1.b secondBehaviour, int secondDimension) {
        sb1 parent;
        // takes the measurer from the parent container until one is set
        while (this.measureListener == null && (parent = V) != null) {
            this.measureListener = ((vb1) parent).v0;
        }
        x80.b listener = this.measureListener;
        x80.a request = this.measureRequest;
        // All four inputs are overwritten before every call, so nothing left over from the
        // previous widget leaks into the request.
        request.a = firstBehaviour;
        request.b = secondBehaviour;
        request.c = firstDimension;
        request.d = secondDimension;
        ((ConstraintLayout.c) listener).b(widget, request);
        // Applies the measurer's outputs e, f, h and g to the widget only after the measurer has
        // filled them in.
        widget.O(request.e);
        widget.L(request.f);
        widget.E = request.h;
        widget.I(request.g);
    }
}
