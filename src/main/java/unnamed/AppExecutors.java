/*
 * Builds three executors once, at construction: one that posts to the main looper, a
 * SerialExecutor wrapping the supplied ExecutorService, and a TaskRunner2 built on that same
 * SerialExecutor instance. The getters hand out these shared instances rather than new ones.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class AppExecutors implements AppExecutorsProvider {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(mainHandler);
    public final SerialExecutor serialExecutor;
    public final TaskRunner2 taskRunner ;
    public AppExecutors(ExecutorService executor){
        this.serialExecutor=new SerialExecutor(executor);
        // The serial executor must be assigned first, because the runner is built on it.
        this.taskRunner=new TaskRunner2(serialExecutor);
    }

    @Override
    public final MainThreadExecutor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public final TaskRunner2 getTaskRunner() {
        return taskRunner;
    }

    @Override
    public final SerialExecutor getSerialExecutor() {
        return serialExecutor;
    }

}
