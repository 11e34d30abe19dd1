/*
 * Static helpers that let content draw behind the system bars and pad views clear of them.
 * setStatusBarColor keeps one tagged scrim at the top of the decor view, sized to the status bar
 * inset. applyInsetPadding and applyActionBarPadding record a view's current padding once and
 * reapply it with insets when insets arrive; the action bar variant also reapplies it on layout
 * changes through updatePadding. enableEdgeToEdge makes both bars transparent and then turns off
 * the light status bar appearance.
 */
package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.pelvelin.invoicegenerator.R;

public final class WindowInsetsHelper {

    /**
     * The scrim is found again by its tag, so repeated calls only change its color instead of
     * stacking new views. The insets listener is attached only when the scrim is first created.
     */
    public static void setStatusBarColor(AppCompatActivity activity, int color) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View scrim = decor.findViewWithTag("status_bar_scrim");
        if (scrim == null) {
            scrim = new View(activity);
            scrim.setTag("status_bar_scrim");
            scrim.setClickable(false);
            scrim.setFocusable(false);
            // It starts with height 0 and gets its real height from the insets listener. The top
            // gravity pins it to the top edge of the decor view.
            decor.addView(scrim, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
            // The scrim is as tall as the status bar.
            ViewCompat.setOnApplyWindowInsetsListener(scrim, (v, insets) -> {
                ViewGroup.LayoutParams params = v.getLayoutParams();
                params.height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                v.setLayoutParams(params);
                return insets;
            });
        }
        scrim.setBackgroundColor(color);
        // Posting defers bringToFront to a later pass of the UI thread, after views added in the
        // current pass, so the scrim ends up above them.
        scrim.post(scrim::bringToFront);
        // Requesting insets makes the listener run on the next insets dispatch, so a new scrim
        // gets its height.
        ViewCompat.requestApplyInsets(scrim);
    }

    public static void applyInsetPadding(View view) {
        int initialL = view.getPaddingLeft();
        int initialT = view.getPaddingTop();
        int initialR = view.getPaddingRight();
        int initialB = view.getPaddingBottom();
        PaddingInsetsListener listener = new PaddingInsetsListener(initialL, initialT, initialR, initialB);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        // getRootWindowInsets returns null until the view is attached, so the posted call feeds
        // the insets to the listener once they exist and skips them when they are still null.
        view.post(() -> {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
            if (insets != null) {
                listener.onApplyWindowInsets(view, insets);
            }
        });
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * Keeps the top padding below a visible action bar container, or below the status bar plus the
     * theme's actionBarSize when no such bar is found.
     */
    public static void applyActionBarPadding(View view) {
        // Record initial (XML) padding as source of truth
        int initialL = view.getPaddingLeft();
        int initialT = view.getPaddingTop();
        int initialR = view.getPaddingRight();
        int initialB = view.getPaddingBottom();
        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        // If the theme does not resolve actionBarSize, the extra top offset stays 0.
        if (view.getContext().getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
            // For example, 56dp at density 3.0 converts to 168 pixels.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, view.getResources().getDisplayMetrics());
        }
        final int finalActionBarHeight = actionBarHeight;
        // Padding is reapplied on every layout change because the bar's position can move without
        // new insets arriving.
        view.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) ->
                updatePadding(v, initialL, initialT, initialR, initialB, finalActionBarHeight));
        // The insets are returned unconsumed, so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            updatePadding(v, initialL, initialT, initialR, initialB, finalActionBarHeight);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * initialTop is the base for top padding, and initialBottom is added to the bottom inset; left
     * and right are applied unchanged.
     */
    public static void updatePadding(
            final View view,
            final int left,
            final int initialTop,
            final int right,
            final int initialBottom,
            final int extraTopOffset) {
        // Without root insets, for example before the view is attached, the top inset is 0 and the
        // bottom keeps the view's current bottom padding instead of adding initialBottom.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        int systemWindowInsetTop = 0;
        int systemWindowInsetBottom = view.getPaddingBottom();
        if (insets != null) {
            // Asking for system bars and the display cutout together gives the larger value on
            // each side, so a cutout taller than the status bar still pushes the content down.
            Insets i = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            systemWindowInsetTop = i.top;
            // The larger bottom wins, then initialBottom is added. For example, 48 and 300 with
            // initialBottom 16 give 316.
            systemWindowInsetBottom = Math.max(i.bottom, imeInsets.bottom) + initialBottom;
        }

        View actionBarContainer = findActionBarInParent(view);
        int resolvedTop;

        // A laid-out bar with height pushes top padding to its bottom edge in this view's space.
        // For example, a bar at y 0 with height 56 and the view at y 24 gives 32, and then the max
        // with initialTop is taken.
        if (actionBarContainer != null
                && actionBarContainer.getHeight() > 0
                && actionBarContainer.isLaidOut()) {
            int[] windowLoc = new int[2];
            int[] viewLoc = new int[2];
            actionBarContainer.getLocationInWindow(windowLoc);
            view.getLocationInWindow(viewLoc);
            int actionBarBottomInViewSpace =
                    (windowLoc[1] + actionBarContainer.getHeight()) - viewLoc[1];
            resolvedTop = Math.max(initialTop, actionBarBottomInViewSpace);
        } else {
            // With no usable bar, the top is the sum of three parts. For example, 8 of initial
            // padding, a 24 status bar inset and a 168 offset give 200.
            resolvedTop = initialTop + systemWindowInsetTop + extraTopOffset;
        }

        // setPadding runs only when a value differs. setPadding triggers a new layout, and the
        // layout listener calls back into this method, so setting padding every time could loop.
        if (view.getPaddingLeft() != left
                || view.getPaddingTop() != resolvedTop
                || view.getPaddingRight() != right
                || view.getPaddingBottom() != systemWindowInsetBottom) {
            view.setPadding(left, resolvedTop, right, systemWindowInsetBottom);
        }
    }

    // Returns the visible action bar container unless it lies inside the given view.
    private static View findActionBarInParent(View view) {
        // getRootView returns the view itself when it has no parent, and the search then covers
        // only the view's own subtree.
        View root = view.getRootView();
        if (root == null) return null;

        // Only a VISIBLE container counts, so INVISIBLE or GONE gives null.
        View actionBarContent = root.findViewById(R.id.action_bar_container);
        if (actionBarContent != null && actionBarContent.getVisibility() == View.VISIBLE) {
            ViewParent parent = actionBarContent.getParent();
            // Walking up the parents rejects a container that lies inside the padded view, so the
            // view never pads against a bar it contains.
            while (parent instanceof View) {
                if (parent == view) {
                    return null;
                }
                parent = parent.getParent();
            }
            return actionBarContent;
        }
        return null;
    }

    public static void enableEdgeToEdge(AppCompatActivity activity) {
        EdgeToEdge.enable(activity, SystemBarStyle.auto(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT));
        // Setting false afterwards overrides whatever icon appearance the auto style picked from
        // the current theme.
        setLightStatusBars(activity, false);
    }

    public static void setLightStatusBars(AppCompatActivity activity, boolean useLightSystemBars) {
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        // false turns off the light status bar appearance, so the status bar icons are drawn in
        // their light form.
        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(useLightSystemBars);
    }
}
