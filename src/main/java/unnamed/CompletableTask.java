/*
 * Runnable base that runs a subclass's execute and reports any thrown Exception to an optional
 * TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class CompletableTask implements Runnable {
    public final TaskCompletionSource completionSource;

    public CompletableTask() {
        this.completionSource = null;
    }

    public CompletableTask(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (completionSource != null) {
                completionSource.trySetException(e);
            }
        }
    }

}
