/*
 * Sets a RenderNode's bounds from four edge coordinates through the platform setPosition call.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeCompat {
   public static void setNodePosition(RenderNode node, int left, int top, int right, int bottom) {
      node.setPosition(left, top, right, bottom);
   }
}
