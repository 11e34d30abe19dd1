package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a view clear of the system bars. With four values the bars' insets are added to the view's
 * own padding on every side; with three (left, right, bottom) only the top padding follows the
 * status bar and the other sides keep the given padding.
 */
public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final boolean allSides;

    public PaddingInsetsListener(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.allSides = true;
    }

    public PaddingInsetsListener(int left, int right, int bottom) {
        this.left = left;
        this.top = 0;
        this.right = right;
        this.bottom = bottom;
        this.allSides = false;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        if (allSides) {
            view.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom);
        } else {
            view.setPadding(left, bars.top, right, bottom);
        }
        return windowInsets;
    }
}
