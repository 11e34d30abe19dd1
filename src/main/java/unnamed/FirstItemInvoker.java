/*
 * Returns the a() result of the list's first element, which must be a ParameterProvider; an empty
 * list throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.List;

public final class FirstItemInvoker implements ss3 {
    public final List items;

    public FirstItemInvoker(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke() {
        return ((ParameterProvider) items.get(0)).a();
    }
}
