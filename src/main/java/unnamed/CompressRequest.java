/*
 * Starts one image compression on a shared background thread as soon as it is constructed, and
 * delivers the outcome and resultPath to the listener on the main thread unless cancel() came
 * first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Compresses a picked image off the main thread (ImageCompressTask) and reports back on the main
 * thread. imageType 1 writes a new attachment file, 2 the business logo.
 */
public final class CompressRequest {
    public interface Listener {
        void onCompressed(boolean success, String resultPath);
    }

    /**
     * A single thread serves every request, so compressions run one after another in the order
     * they were submitted.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final Context context;
    public final int imageType;
    public String resultPath;
    public volatile boolean cancelled;
    private final Future<?> future;

    public CompressRequest(Activity activity, int imageType, String sourcePath, Listener listener) {
        this.context = activity;
        this.imageType = imageType;
        Handler main = new Handler(Looper.getMainLooper());
        this.future = EXECUTOR.submit(() -> {
            boolean success = new ImageCompressTask(this, sourcePath).call();
            main.post(() -> {
                // This check runs on the main thread, so a cancel made before it keeps even a
                // finished compression from reaching the listener.
                if (!cancelled) listener.onCompressed(success, resultPath);
            });
        });
    }

    public void cancel() {
        cancelled = true;
        // Passing false lets a compression that is already running finish; only a request still
        // waiting in the queue is kept from starting.
        future.cancel(false);
    }
}
