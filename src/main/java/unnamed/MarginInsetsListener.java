package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a view's bottom margin above the navigation bar: the inset is added to the margin the
 * layout gave it.
 */
public final class MarginInsetsListener implements OnApplyWindowInsetsListener {
    public final int bottomMargin;

    public MarginInsetsListener(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).bottomMargin = bottomMargin + bars.bottom;
            view.setLayoutParams(lp);
        }
        return insets;
    }
}
