package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a view's own padding and adds the system-bar insets to its left, top and right. Built
 * without a top padding, the top becomes the status-bar inset alone (a toolbar under a transparent
 * status bar).
 */
public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final int left, top, right, bottom;

    public PaddingInsetsListener(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public PaddingInsetsListener(int left, int right, int bottom) {
        this(left, 0, right, bottom);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom);
        return insets;
    }
}
