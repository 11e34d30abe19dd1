/*
 * Asks the platform AudioManager whether audio with a given format and attributes can be played
 * with offload, and turns the answer into an OffloadSupport value. The two nested checkers differ
 * in which platform query they call. The first gets only a yes or no. The second gets a support
 * level that can also signal gapless offload. Both return the shared UNSUPPORTED constant when
 * offload is unavailable. Otherwise they build a fresh value that carries the caller's option
 * flag.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public final class AudioOffloadChecker {
   public Boolean offloadSupported;
   public final Context context;

   public AudioOffloadChecker(Context context) {
      this.context = context;
   }

   public static final class Api29Checker {
      public static OffloadSupport buildOffloadSettings(AudioFormat format, AudioAttributes attributes, boolean optionEnabled) {
         if (!AudioManager.isOffloadedPlaybackSupported(format, attributes)) {
            return OffloadSupport.UNSUPPORTED;
         } else {
            OffloadSupport.Builder builder = new OffloadSupport.Builder();
            builder.supported = true;
            builder.optionEnabled = optionEnabled;
            return builder.build();
         }
      }
   }

   public static final class Api32Checker {
      public static OffloadSupport buildOffloadSettingsWithLevel(AudioFormat format, AudioAttributes attributes, boolean optionEnabled) {
         int support = AudioManager.getPlaybackOffloadSupport(format, attributes);
         OffloadSupport unsupported = OffloadSupport.UNSUPPORTED;
         if (support == 0) {
            return unsupported;
         } else {
            // 2 means gapless offload is supported
            boolean gapless;
            // A level of 2 still gives gapless false unless ObjectEquality.sdkInt is above 32,
            // while any nonzero level marks offload as supported.
            if (ObjectEquality.sdkInt > 32 && support == 2) {
               gapless = true;
            } else {
               gapless = false;
            }

            OffloadSupport.Builder builder = new OffloadSupport.Builder();
            builder.supported = true;
            builder.gaplessSupported = gapless;
            builder.optionEnabled = optionEnabled;
            return builder.build();
         }
      }
   }
}
