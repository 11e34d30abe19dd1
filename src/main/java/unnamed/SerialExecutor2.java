package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {
    public final ExecutorService executorService;
    public Task<?> lastTask;
    public final Object lock = new Object();

    /**
     * Initializes a new {@link SerialExecutor2} using the given executor service.
     *
     * @param executorService the executor service on which submitted work runs.
     */
    public SerialExecutor2(ExecutorService executorService) {
        this.executorService = executorService;
        // Starts from a completed task, so the first enqueued runnable runs without waiting.
        this.lastTask = Tasks.forResult(null);
    }

    /**
     * Chains {@code runnable} onto the previously enqueued task.
     *
     * @return the new last {@link Task} of the chain.
     */
    public Task<Void> enqueue(Runnable runnable) {
        // The lock makes reading and replacing lastTask one step, so two callers cannot chain onto
        // the same task.
        synchronized (this.lock) {
            // continueWithTask runs the next step once the previous one completes, whether it
            // succeeded or failed.
            this.lastTask =
                    lastTask
                            .continueWithTask(
                                    this.executorService,
                                    new RunnableContinuation(runnable, 0));
            return (Task<Void>) lastTask;
        }
    }

    @Override
    public void execute(Runnable command) {
        // This bypasses the chain, so these commands can run alongside enqueued work.
        this.executorService.execute(command);
    }
}
