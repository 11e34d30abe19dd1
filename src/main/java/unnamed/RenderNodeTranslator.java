/*
 * Sets a RenderNode's horizontal translation through a static call, passing the value unchanged.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeTranslator {
    public static void setTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }
}
