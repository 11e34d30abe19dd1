/*
 * Forwards a camera distance unchanged to RenderNode.setCameraDistance, which needs API level 29.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeCameraHelper {
    public static void setCameraDistance(RenderNode node, float f) {
        node.setCameraDistance(f);
    }
}
