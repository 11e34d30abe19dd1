/*
 * Composable lambda that calls the host's render again with the stored inputs and content, the
 * current composer, and flags that updateChangedFlags derives from the constant 49.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;

public final class ComposableInvoker2 implements Function2 {
    public final MapContentRenderer host;
    public final Map inputs;
    public final ComposableContent content;

    public ComposableInvoker2(MapContentRenderer host, Map inputs, ComposableContent content, int i) {
        this.host = host;
        this.inputs = inputs;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        int h = ComposeFlags.updateChangedFlags(49);
        this.host.render(this.inputs, this.content, composer, h);
        return UnitValue2.INSTANCE;
    }
}
