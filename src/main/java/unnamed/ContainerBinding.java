/*
 * An abstract binding over a root view that also keeps a FrameLayout container, passing 0 and the
 * binding component to BaseBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public abstract class ContainerBinding extends BaseBinding {
    public final FrameLayout container;

    public ContainerBinding(BindingComponent _bindingComponent, View _root, FrameLayout container) {
        super(_root, 0, _bindingComponent);
        this.container = container;
    }
}
