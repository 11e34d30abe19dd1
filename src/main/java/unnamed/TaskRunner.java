/*
 * Holds the given executor service, typed as a plain Executor, together with a Registry of its own
 * created for each runner.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskRunner {
    public final Executor executor;
    public final Registry registry = new Registry();

    public TaskRunner(ExecutorService executorService) {
        this.executor = executorService;
    }
}
