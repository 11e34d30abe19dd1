package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

/**
 * Animatable property for an ImageView's image matrix. get copies the current matrix into one
 * reused Matrix, so each read overwrites the previous result; set applies the given matrix to the
 * view.
 */
public final class ImageMatrixProperty extends Property<ImageView, Matrix> {
    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    public Matrix get(final ImageView view) {
        this.matrix.set(view.getImageMatrix());
        return this.matrix;
    }

    public void set(final ImageView view, final Matrix imageMatrix) {
        view.setImageMatrix(imageMatrix);
    }
}
