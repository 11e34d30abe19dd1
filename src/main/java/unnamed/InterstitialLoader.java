package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs a TaskCallbacks like an AsyncTask as soon as it is made: onPreExecute at once on the
 * calling (main) thread, doInBackground on the shared worker thread, onPostExecute back on the
 * main thread. Tasks run one after another, in the order they were started.
 */
public final class InterstitialLoader {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "InterstitialLoader");
        thread.setDaemon(true);
        return thread;
    });

    public InterstitialLoader(Activity activity, TaskCallbacks callbacks) {
        Handler main = new Handler(Looper.getMainLooper());
        callbacks.onPreExecute();
        WORKER.execute(() -> {
            callbacks.doInBackground();
            main.post(callbacks::onPostExecute);
        });
    }
}
