/*
 * Interpolates each edge of a Rect linearly for an animation and returns a new Rect on each call.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/** An evaluator that can be used on an animated value of type {@link Rect}. */
public final class RectEvaluator implements TypeEvaluator {

  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue) {
    Rect startRect = (Rect) startValue;
    Rect endRect = (Rect) endValue;
    // With left going from 0 to 100, fraction 0.25 gives 25; the int cast truncates toward zero,
    // so 0.3 * 5 = 1.5 adds 1.
    int left = startRect.left + (int) (fraction * (endRect.left - startRect.left));
    int top = startRect.top + (int) (fraction * (endRect.top - startRect.top));
    int right = startRect.right + (int) (fraction * (endRect.right - startRect.right));
    int bottom = startRect.bottom + (int) (fraction * (endRect.bottom - startRect.bottom));

    return new Rect(left, top, right, bottom);
  }
}
