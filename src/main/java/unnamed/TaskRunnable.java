/*
 * Runs one of two tasks, chosen by classId. Id 0 completes the TaskCompletionSource with the
 * result of ha4.a(). Any other id passes the WebView in f$0 and the gg5.c in f$1 to gg5.c.b.
 */
package unnamed;

import android.webkit.WebView;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRunnable implements Runnable {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public TaskRunnable(int classId, Object obj, Object obj2) {
        this.$r8$classId = classId;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ha4 task = (ha4) this.f$0;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.f$1;
                try {
                    // An exception from a() fails the task through setException instead of
                    // escaping run().
                    taskCompletionSource.setResult(task.a());
                    break;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    break;
                }
            default:
                gg5.c.b((WebView) this.f$0, (gg5.c) this.f$1);
                break;
        }
    }
}
