/*
 * Listener with start and stop callbacks for a view binding, plus an abstract adapter that
 * registers a listener under an int key.
 */
package unnamed;

public interface ProgressListener {
    void onStart(ViewBindings.Binding binding);

    void onStop(ViewBindings.Binding binding);

    public abstract class ListenerAdapter {
        public abstract void register(int i, ProgressListener progressListener);
    }
}
