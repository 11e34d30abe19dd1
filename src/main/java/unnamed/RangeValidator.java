/*
 * Bundles four separate callbacks: a range check that depends on mode, a list check that needs at
 * least one element, a d76 hook that passes a view and its insets to t9.a, and an s31 hook that
 * passes a container to TransportRegistrar.a.
 */
package unnamed;

import android.view.View;

import com.google.firebase.datatransport.TransportRegistrar;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

public final class RangeValidator implements d76, ValueValidator, ListValidator, s31 {
    public final int mode;

    public RangeValidator(int i) {
        this.mode = i;
    }

    /**
     * Appends ", " and the value to the caller's builder before throwing, so the message is the
     * builder's text followed by a comma and the value.
     */
    public static void throwIllegalState(StringBuilder builder, Object value) {
        builder.append(", ");
        builder.append(value);
        String text = builder.toString();
        throw new IllegalStateException(text);
    }

    /**
     * Always throws, with e wrapped in zk9.
     */
    public static void throwWrapped(Throwable e) throws zk9 {
        throw new zk9(e);
    }

    // d76
    @Override
    public final ke9 c(View view, ke9 windowInsets) {
        return t9.a(view, windowInsets);
    }

    // ValueValidator
    @Override
    public final boolean isValid(Object obj) {
        // Mode 1 accepts a Long of 0 or more, mode 2 a Double from 0.0 to 1.0 inclusive, and every
        // other mode a Long from 1 to 100; for example, 100 passes and 101 fails under the default
        // mode.
        int i = this.mode;
        if (i == 1) {
            return ((Long) obj).longValue() >= 0;
        }
        if (i == 2) {
            return ((Double) obj).doubleValue() >= 0.0 && ((Double) obj).doubleValue() <= 1.0;
        }
        return ((Long) obj).longValue() > 0 && ((Long) obj).longValue() <= 100;
    }

    // ListValidator
    @Override
    public final boolean isValid(List list) {
        // An empty list fails.
        return list.size() >= 1;
    }

    // s31
    @Override
    public final Object a(ee7 container) {
        return TransportRegistrar.a(container);
    }
}
