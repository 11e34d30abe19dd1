/*
 * Static wrappers over Android APIs added in API level 29: building a blend-mode color filter,
 * building a codec performance point, and turning off status bar contrast enforcement. Callers
 * must check the device's API level before calling them.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.MediaCodecInfo;
import android.view.Window;

public final class ApiCompat {
    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int pixelsPerSecond) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, pixelsPerSecond);
    }

    public static void disableStatusBarContrastEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
