/*
 * Reads and writes a Boolean on a view through w69.h, and compares two such values with null
 * counting as false, through the hooks of its w69.b superclass.
 */
package unnamed;

import android.view.View;

public final class BooleanViewTagHandler extends w69.b {
    public BooleanViewTagHandler(int tagKey, Class type, int fromFrameworkVersion, int toFrameworkVersion) {
        super(tagKey, type, fromFrameworkVersion, toFrameworkVersion);
    }

    @Override
    public final Object a(View view) {
        return w69.h.c(view);
    }

    @Override
    public final void b(View view, Object value) {
        w69.h.f(view, (Boolean) value);
    }

    /**
     * Returns true only when the two values differ once null is read as false; for example null
     * and false give false, while null and true give true.
     */
    @Override
    public final boolean d(Object value1, Object value2) {
        Boolean first = (Boolean) value1;
        Boolean second = (Boolean) value2;
        // null counts as false
        return !((first != null && first.booleanValue()) == (second != null && second.booleanValue()));
    }
}
