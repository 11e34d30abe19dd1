/*
 * Turns a drag or long press that starts on a view into touch input for a popup list. While idle,
 * onTouch watches the gesture: ACTION_DOWN records the pointer and posts two delayed tasks, a move
 * beyond the view's bounds plus slop tries to start forwarding, and UP or CANCEL drop the pending
 * tasks. Once onForwardingStarted agrees, the view gets a synthetic cancel and handled is set.
 * Each later event is then remapped into the popup list's coordinates until the list stops taking
 * it or the gesture ends. Subclasses supply the popup and decide whether forwarding may begin.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class PopupForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Scratch array reused for screen positions, so forwarding each event needs no new array.
     */
    public final int[] locationBuffer = new int[2];
    public final int longPressTimeout;
    public final float touchSlop;
    public final int tapTimeout;
    public final View view;
    public boolean handled;
    public int activePointerId;
    public DisallowInterceptRunnable disallowInterceptRunnable;
    public LongPressRunnable longPressRunnable;

    public PopupForwardingListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Halfway between the tap and long-press timeouts. For example, 100 ms and 500 ms give a
        // long press after 300 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    /**
     * Removes whichever posted tasks exist. Before the first ACTION_DOWN both are null and nothing
     * is removed.
     */
    public final void cancelPending() {
        if (this.longPressRunnable != null) {
            this.view.removeCallbacks(this.longPressRunnable);
        }
        if (this.disallowInterceptRunnable != null) {
            this.view.removeCallbacks(this.disallowInterceptRunnable);
        }
    }

    /**
     * onTouch treats true as "stop forwarding". An override returning false keeps handled set and
     * events keep going to the popup.
     */
    public boolean dismissPopup() {
        ListPopup popup = this.getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean forwarding;
        // The return value also counts the previous state, so the event that ends forwarding is
        // still consumed.
        boolean wasHandling = this.handled;
        View view = this.view;
        if (wasHandling) {
            forwarding = false;
            ListPopup popup = this.getPopup();
            if (popup != null && popup.isShowing()) {
                PopupList listView = (PopupList) popup.getListView();
                if (listView != null && listView.isShown()) {
                    // Translate the event into the list's coordinates before handing it over
                    MotionEvent eventP = MotionEvent.obtainNoHistory(event);
                    int[] locBuf = this.locationBuffer;
                    view.getLocationOnScreen(locBuf);
                    // For example, with the view at screen (100,200) and the list at (50,300), a
                    // touch at local (10,5) becomes (110,205) and then (60,-95).
                    eventP.offsetLocation(locBuf[0], locBuf[1]);
                    listView.getLocationOnScreen(locBuf);
                    eventP.offsetLocation(-locBuf[0], -locBuf[1]);
                    // Uses the pointer id recorded at ACTION_DOWN so other fingers are ignored.
                    boolean handled = listView.forwardTouchEvent(eventP, this.activePointerId);
                    eventP.recycle();
                    int actionMasked = event.getActionMasked();
                    // Forwarding goes on until the gesture ends with ACTION_UP or ACTION_CANCEL
                    forwarding = handled && actionMasked != 1 && actionMasked != 3;
                }
            }
            if (!forwarding) {
                // Reached when the popup is gone, the list is hidden or not taking the event, or
                // the gesture ended.
                forwarding = !this.dismissPopup();
            }
        } else {
            forwarding = false;
            boolean canForwarding = view.isEnabled();
            if (canForwarding) {
                int actionMasked = event.getActionMasked();
                // Masked actions: 0 is DOWN, 1 is UP, 2 is MOVE, 3 is CANCEL.
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if ((actionMasked == 2)) {
                            int findPointerIndex = event.findPointerIndex(this.activePointerId);
                            // A negative index means the tracked pointer is not in this event, so
                            // the move is ignored.
                            if (findPointerIndex >= 0) {
                                float x = event.getX(findPointerIndex);
                                float y = event.getY(findPointerIndex);
                                float touchSlop = this.touchSlop;
                                // The pointer has left the view's bounds (plus slop)
                                if (!(x >= -touchSlop) || !(y >= -touchSlop) || !(x < view.getRight() - view.getLeft() + touchSlop) || !(y < view.getBottom() - view.getTop() + touchSlop)) {
                                    // Leaving the bounds counts as a drag toward the popup, so the
                                    // delayed tasks are dropped and the parent is kept from
                                    // stealing the gesture before the subclass is asked.
                                    this.cancelPending();
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    if (this.onForwardingStarted()) {
                                        forwarding = true;
                                    }
                                }
                            }
                        } else if (actionMasked == 3) {
                            this.cancelPending();
                        }
                    } else {
                        this.cancelPending();
                    }
                } else {
                    // Only the first pointer of the gesture is tracked.
                    this.activePointerId = event.getPointerId(0);
                    if (this.disallowInterceptRunnable == null) {
                        this.disallowInterceptRunnable = new DisallowInterceptRunnable();
                    }
                    // Once the tap timeout passes, the parent stops intercepting even if the
                    // finger has not moved.
                    view.postDelayed(this.disallowInterceptRunnable, this.tapTimeout);
                    if (this.longPressRunnable == null) {
                        this.longPressRunnable = new LongPressRunnable();
                    }
                    view.postDelayed(this.longPressRunnable, this.longPressTimeout);
                }
            }
            if (forwarding) {
                // Cancel the view's own handling of the gesture
                long eventTime = SystemClock.uptimeMillis();
                // Action 3 is ACTION_CANCEL, so the view drops its own pressed or click handling
                // for this gesture.
                MotionEvent event2 = MotionEvent.obtain(eventTime, eventTime, 3, 0.0F, 0.0F, 0);
                view.onTouchEvent(event2);
                event2.recycle();
            }
        }
        // The next event takes the forwarding branch only if this one started or continued
        // forwarding.
        this.handled = forwarding;
        return forwarding || wasHandling;
    }

    public abstract boolean onForwardingStarted();

    public abstract ListPopup getPopup();

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Resets tracking so the next attach starts idle, and -1 means no pointer is tracked.
        this.handled = false;
        this.activePointerId = -1;
        if (this.disallowInterceptRunnable != null) {
            this.view.removeCallbacks(this.disallowInterceptRunnable);
        }
    }

    public final class DisallowInterceptRunnable implements Runnable {
        @Override
        public final void run() {
            // The parent can be null if the view was detached before the task ran.
            ViewParent parent = PopupForwardingListener.this.view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    public final class LongPressRunnable implements Runnable {
        @Override
        public final void run() {
            PopupForwardingListener listener = PopupForwardingListener.this;
            // Removes both tasks, including the intercept task if it has not run yet.
            listener.cancelPending();
            View view = listener.view;
            // Forwarding starts here only if the view is enabled, not long-clickable, and the
            // subclass agrees. It then cancels the view's gesture and sets handled so the
            // following events go to the popup.
            if (view.isEnabled() && !view.isLongClickable() && listener.onForwardingStarted()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
                listener.handled = true;
            }
        }
    }
}
