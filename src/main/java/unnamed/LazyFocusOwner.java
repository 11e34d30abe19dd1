/*
 * Lazily computes a value chosen by mode. Mode 0 resolves a descriptor entry, and any other mode
 * finds the focus rectangle of a focus host. The rectangle comes from the node itself when it
 * holds focus directly. When focus is on a descendant, it comes from the owner's active focus
 * target, which is given the node's coordinates.
 */
package unnamed;

public final class LazyFocusOwner implements NoArgFunction {
    public final int mode;
    public final Object target;

    public LazyFocusOwner(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (mode) {
            case 0:
                return ValueResolver.resolve((Descriptor.Entry) target);
            default: {
                FocusNode focusNode = ((FocusHost) target).focusNode;
                boolean attached = focusNode.getNode().isAttached;
                FocusRect rect = null;
                // Null is returned when the node is detached, has no focus, or the owner has no
                // active target.
                if (attached) {
                    FocusState state = focusNode.getFocusState();
                    if (state.getHasFocus()) {
                        if (state.isFocused()) {
                            rect = ((FocusTargetNode) focusNode).focusRect(null);
                        } else {
                            // The focused node is a descendant: ask the owner for the active target
                            FocusTargetNode active = NodeUtils.requireOwner(focusNode).getFocusOwner().getActiveFocusTarget();
                            if (active != null) {
                                rect = active.focusRect(NodeUtils.requireCoordinates(focusNode));
                            }
                        }
                    }
                }
                return rect;
            }
        }
    }

}
