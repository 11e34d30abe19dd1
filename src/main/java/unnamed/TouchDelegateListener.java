/*
 * Passes each touch to a2.K and returns its result as the consumed flag for the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDelegateListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return com.applovin.impl.a2.K(v, event);
    }
}
