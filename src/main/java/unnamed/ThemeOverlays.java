/*
 * Wraps a context in the theme overlay named by the materialThemeOverlay attribute, then applies
 * any android:theme or app theme set on the same view. The context is returned unchanged when no
 * overlay is set or when it is already a wrapper with that same overlay, so repeated calls do not
 * nest wrappers.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.pelvelin.invoicegenerator.R;

public final class ThemeOverlays {
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        boolean isWrapper = context instanceof ThemedContextWrapper;
        boolean needsWrap = true;
        // A wrapper holding the same overlay resource already has it applied.
        if (isWrapper && ((ThemedContextWrapper) context).getThemeResId() == resourceId) {
            needsWrap = false;
        }
        if (!needsWrap || resourceId == 0) {
            return context;
        }
        ThemedContextWrapper themedContext = new ThemedContextWrapper(context, resourceId);
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // The platform theme attribute wins over the app's own theme attribute
        int themeId = resourceId2;
        if (resourceId2 == 0) {
            themeId = resourceId3;
        }
        if (themeId != 0) {
            // force true lets the view's theme override values that the overlay already set.
            themedContext.getTheme().applyStyle(themeId, true);
        }
        return themedContext;
    }

    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
}
