/*
 * Instance provider whose get returns DivKitHistogramsModule.b() on each call.
 */
package unnamed;

import com.yandex.div.core.dagger.DivKitHistogramsModule;

public final class HistogramsProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return DivKitHistogramsModule.b();
    }
}
