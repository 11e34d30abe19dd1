/*
 * Groups static view helpers: building a method signature string, picking a utils strategy by
 * number, and keeping an elevation drawable's stored total of its ancestors' elevation current.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class ViewUtils2 implements Marker {
    public static final String getMethodSignature(Method method) {
        String name = method.getName();
        Class[] parameterTypes = method.getParameterTypes();
        // Parameter type strings are joined with no separator inside parentheses, and the return
        // type's string follows directly after.
        String parameters = ArrayJoins.joinToString(parameterTypes, "", "(", ")", TypeMappers.DESCRIPTOR, 24);
        Class returnType = method.getReturnType();
        return name + parameters + TypeDescriptors.of(returnType);
    }

    /**
     * Only 1 selects AlternateUtils; 0 and every other value give StandardUtils.
     */
    public static Utils createStrategy(int i) {
        if (i == 0) {
            return new StandardUtils();
        }
        if (i != 1) {
            return new StandardUtils();
        }
        return new AlternateUtils();
    }

    public static void updateParentElevation(View view, ElevationDrawable drawable) {
        ElevationOverlay overlay = drawable.state.overlay;
        // Nothing happens unless the drawable's overlay exists and is enabled.
        if (overlay != null && overlay.enabled) {
            float elevation = 0.0f;
            // Sums the elevation of each View ancestor up to the first parent that is not a View;
            // parents at 4 and 2 give 6.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                WeakHashMap weakHashMap = ViewSupport.animators;
                elevation += ViewSupport.impl.getElevation(parentView);
            }
            ElevationDrawable.State state = drawable.state;
            // updateZ runs only when the total changed, so repeated calls on an unchanged tree
            // cost just the walk.
            if (state.parentElevation != elevation) {
                state.parentElevation = elevation;
                drawable.updateZ();
            }
        }
    }

    public static void refreshBackgroundElevation(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        // Backgrounds of any other type are left alone.
        if (background instanceof ElevationDrawable) {
            updateParentElevation(viewGroup, (ElevationDrawable) background);
        }
    }
}
