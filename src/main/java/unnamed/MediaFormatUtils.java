/*
 * Static helpers that copy optional values and codec buffers into a MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public final class MediaFormatUtils {
    public static void setIntegerIfSet(MediaFormat format, String name, int value) {
        // A value of -1 marks it as unset, so the key is left absent.
        if (value != -1) {
            format.setInteger(name, value);
        }
    }

    public static void setCodecSpecificData(MediaFormat format, List<byte[]> csdBuffers) {
        // Buffers go under keys csd-0, csd-1 and so on, in list order.
        for (int i = 0; i < csdBuffers.size(); i++) {
            format.setByteBuffer("csd-" + i, ByteBuffer.wrap(csdBuffers.get(i)));
        }
    }
}
