/*
 * Sets the AudioAttributes builder's spatialization behavior to automatic before the caller builds
 * it.
 */
package unnamed;

import android.media.AudioAttributes;

public final class SpatializationHelper {
    public static void setAutoSpatialization(AudioAttributes.Builder builder) {
        // This call needs API 32.
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }
}
