/*
 * Runnable that reapplies stored padding to a view, adding to the bottom edge the larger bottom
 * inset of two inset types from the view's window insets.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class PaddingApplier implements Runnable {
    public final View view;

    public final int paddingBottom;
    public final int paddingLeft;
    public final int paddingRight;
    public final int paddingTop;

    public PaddingApplier(View view, int i, int i2, int i3, int i4) {
        this.view = view;
        this.paddingLeft = i;
        this.paddingTop = i2;
        this.paddingRight = i3;
        this.paddingBottom = i4;
    }

    @Override
    public final void run() {
        WeakHashMap weakHashMap = ViewCompat.infos;
        WindowInsetsCompat windowInsetsCompat = ((ViewCompat.Impl) null).getWindowInsets(this.view);
        // Without insets the padding is left as it was.
        if (windowInsetsCompat == null) {
            return;
        }
        WindowInsetsCompat.Impl impl2 = windowInsetsCompat.impl;
        Insets insetsIgnoringVisibility = impl2.getInsets(647);
        Insets insetsIgnoringVisibility2 = impl2.getInsets(8);
        // Example: a stored bottom of 16 with inset bottoms of 48 (mask 647) and 300 (mask 8)
        // gives 16 + 300 = 316; left, top and right stay as stored.
        this.view.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom + Math.max(insetsIgnoringVisibility.bottom, insetsIgnoringVisibility2.bottom));
    }
}
