/*
 * Builds a MediaCodec performance point of 1280 by 720 pixels at 60 frames per second.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class VideoCapabilityHelper {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createHd60PerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }
}
