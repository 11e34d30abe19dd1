/*
 * Draws a group of shape nodes by calling a on each child in list order, passing the same
 * renderer, int and canvas to every child.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class CompositeShapeDrawable extends ShapeDrawable.ShapeDrawableNode {
    public final ArrayList children;
    public final Matrix matrix;

    public CompositeShapeDrawable(ArrayList children, Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public final void a(Matrix matrix, vx7 renderer, int i, Canvas canvas) {
        for (ShapeDrawable.ShapeDrawableNode child : (ArrayList<ShapeDrawable.ShapeDrawableNode>)children) {
            // Each child receives this node's stored matrix rather than the matrix passed into a.
            child.a(this.matrix, renderer, i, canvas);
        }
    }
}
