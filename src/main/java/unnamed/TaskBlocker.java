/*
 * Blocks the calling thread until a Play services Task finishes or a time limit passes, then reads
 * the result or turns the task's state into an exception. The wait uses a one-count latch wrapped
 * in a continuation, and that continuation runs on a single-thread background executor. The
 * executor is built once when the class loads, and a shutdown hook thread is registered that wraps
 * it.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class TaskBlocker {

    public static final ExecutorService BACKGROUND_EXECUTOR;

    @Deprecated
    public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
        final CountDownLatch latch = new CountDownLatch(1);
        final q23 countDownListener = new q23(latch, 2);
        // The continuation runs on BACKGROUND_EXECUTOR rather than on the calling thread, so it
        // can run while this thread is blocked in await.
        task.continueWith(BACKGROUND_EXECUTOR, countDownListener);
        // The wait is shorter on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The await result is ignored; the task state checked afterwards decides the outcome,
            // so a timed-out wait shows up only as an incomplete task.
            latch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            latch.await(4000L, TimeUnit.MILLISECONDS);
        }
        // On success the result is read and then discarded.
        if (task.isSuccessful()) {
            task.getResult();
        } else if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else if (task.isComplete()) {
            // A completed task that neither succeeded nor was cancelled passes its exception to
            // s01.c.
            s01.c(task.getException());
        } else {
            // Still incomplete after the wait, so it is reported as a timeout.
            throw new TimeoutException();
        }
    }

    static {
        // One thread, an unbounded queue and no idle timeout; thread factory ma3 gets a counter
        // starting at 1, and the discard policy silently drops any rejected task.
        final ExecutorService singleThreadExecutor = Executors.unconfigurableExecutorService(
                new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
                        new ma3((new AtomicLong(1L))),
                        new ThreadPoolExecutor.DiscardPolicy()));

        java.lang.Runtime
                .getRuntime()
                .addShutdownHook(new Thread(new na3(singleThreadExecutor)
                        , "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        BACKGROUND_EXECUTOR = singleThreadExecutor;
    }
}
