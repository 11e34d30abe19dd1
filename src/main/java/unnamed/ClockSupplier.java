/*
 * Reads the Clock held in h97.j and always returns null.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

public final class ClockSupplier implements zy6 {
    @Override
    public final Object get() {
        Clock clock = h97.j;
        return null;
    }
}
