/*
 * Routes view operations through a j99 helper chosen once by API level: k99 on API 29 and above,
 * plain j99 below that. The translationAlpha Float property reads through the helper's d and
 * writes through its i. The static a and b methods forward to the helper's h and n.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public final class g99 {
    public static j99 a;
    public static final Property<View, Float> b;

    static {
        // Chosen when the class loads. The field is public and not final, so other code can
        // replace it.
        if (Build.VERSION.SDK_INT >= 29) {
            a = new k99();
        } else {
            a = new j99();
        }
        b = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override
            public Float get(View view) {
                return Float.valueOf(g99.a.d(view));
            }

            @Override
            public void set(View view, Float f) {
                Float f2 = f;
                g99.a.i(view, f2.floatValue());
            }
        };
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return view.getClipBounds();
            }

            @Override
            public void set(View view, Rect rect) {
                view.setClipBounds(rect);
            }
        };
    }

    public static void a(View view, int i, int i2, int i3, int i4) {
        a.h(view, i, i2, i3, i4);
    }

    public static void b(int i, View view) {
        a.n(i, view);
    }
}
