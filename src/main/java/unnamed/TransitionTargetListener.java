/*
 * When a transition starts, it calls replaceTargets with a null replacement on the in and out
 * transitions that are present, each with its own target list. It removes itself once the
 * transition ends.
 */
package unnamed;

import java.util.ArrayList;

public final class TransitionTargetListener extends TransitionListenerAdapter {

    public final Object inTransition;
    public final TransitionImpl impl;
    public final ArrayList inTargets;
    public final ArrayList outTargets;
    public final Object outTransition;

    public TransitionTargetListener(TransitionImpl _impl, Object _in, ArrayList in, Object _out, ArrayList out) {
        super();
        this.impl = _impl;
        this.inTransition = _in;
        this.inTargets = in;
        this.outTransition = _out;
        this.outTargets = out;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Removing itself keeps a reused transition from running the start logic for this listener
        // again.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        // Either transition may be null, and only the present ones are changed.
        if (this.inTransition != null) {
            this.impl.replaceTargets(this.inTransition, this.inTargets, null);
        }
        if (this.outTransition != null) {
            this.impl.replaceTargets(this.outTransition, this.outTargets, null);
        }
    }
}
