/*
 * Wraps a HardwareBuffer in a Bitmap, passing no explicit color space.
 */
package unnamed;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;

public final class HardwareBufferBitmaps {

    public static Bitmap wrapBuffer(HardwareBuffer buffer) {
        return Bitmap.wrapHardwareBuffer(buffer, null);
    }

}
