/*
 * Returns a new, empty ArrayList on every invoke, so callers never share one.
 */
package unnamed;

import java.util.ArrayList;

public final class ListFactory implements NoArgFunction {
    @Override
    public final Object invoke() {
        return new ArrayList<>();
    }
}
