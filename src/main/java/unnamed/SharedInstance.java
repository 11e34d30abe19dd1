/*
 * Lazily created singleton that holds a dispatcher. getInstance uses double-checked locking on the
 * class object, and the volatile field makes the finished instance visible to other threads.
 */
package unnamed;

public final class SharedInstance extends SimpleInitializer {
    public static volatile SharedInstance instance;
    public static final LockObject lock = new LockObject();
    public final SignalDispatcher dispatcher = new SignalDispatcher();

    public SharedInstance() {
        super(0);
    }

    public static SharedInstance getInstance() {
        if (instance != null) {
            return instance;
        }
        // The second null check stops two threads that both saw null from each creating an
        // instance.
        synchronized (SharedInstance.class) {
            if (instance == null) {
                instance = new SharedInstance();
            }
        }
        return instance;
    }
}
