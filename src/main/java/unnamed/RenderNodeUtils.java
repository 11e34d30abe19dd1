/*
 * Stops forcing a compositing layer on a RenderNode, handing the given paint to
 * setUseCompositingLayer.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RenderNode;

public final class RenderNodeUtils {
  public static void disableCompositingLayer(RenderNode node, Paint paint) {
    node.setUseCompositingLayer(false, paint);
  }
}
