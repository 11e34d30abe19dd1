/*
 * Turns on a compositing layer for a RenderNode, using the given paint when the layer is drawn.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RenderNode;

public final class RenderNodeUtil {
    public static void setCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }
}
