/*
 * Lets a dialog react to touches outside its content area. It rebuilds the content's bounds from
 * the frame offset captured at construction plus the content view's position inside the touched
 * view. Touches inside those bounds are left alone. Any other touch is copied, adjusted for the
 * platform version and handed to Dialog.onTouchEvent.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

// Used for touching outside of dialog
public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect frameBounds) {
        this.dialog = dialog;
        this.left = frameBounds.left;
        this.top = frameBounds.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View containedView = v.findViewById(android.R.id.content);
        // The bounds are the frame offset plus the content offset. For example, frame left 20 and
        // content left 16 with width 300 give an x range of 36 to 336.
        int left = this.left + containedView.getLeft();
        int right = left + containedView.getWidth();
        int top = this.top + containedView.getTop();
        int bottom = top + containedView.getHeight();
        RectF rect = new RectF(left, top, right, bottom);
        if (rect.contains(event.getX(), event.getY())) {
            return false;
        }
        // obtain makes a copy, so the original event reaching other handlers is left unchanged.
        MotionEvent newEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            newEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Before Android P the copy is always rewritten as a DOWN placed one pixel beyond the
        // window touch slop above and to the left. That puts it past the slop margin Dialog uses
        // for its out-of-bounds check, and it replaces any OUTSIDE action set just above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            newEvent.setAction(MotionEvent.ACTION_DOWN);
            newEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();

        return dialog.onTouchEvent(newEvent);
    }
}
