package unnamed;

import android.media.AudioAttributes;

public final class SpatializationHelper {
    public static void setAutoSpatialization(AudioAttributes.Builder builder) {
        // 0 is AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO; this call needs API 32.
        builder.setSpatializationBehavior(0);
    }
}
