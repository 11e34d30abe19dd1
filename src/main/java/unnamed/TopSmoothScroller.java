/*
 * Smooth scroller that moves at a fixed 100 ms per inch on any screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class TopSmoothScroller extends LinearSmoothScroller {
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Returns milliseconds per pixel. Example: at 420 dpi each pixel takes 100/420 ≈ 0.24 ms,
        // so one inch of travel takes 100 ms.
        return 100.0f / displayMetrics.densityDpi;
    }

    public TopSmoothScroller(Context context) {
        super(context);
    }
}
