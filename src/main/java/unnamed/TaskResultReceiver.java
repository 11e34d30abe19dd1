/*
 * Bridges a ResultReceiver callback to a Tasks API result: the result code delivered on the given
 * handler is mapped to an integer and set on the TaskCompletionSource.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultReceiver extends ResultReceiver {
    public final TaskCompletionSource taskSource;

    public TaskResultReceiver(Handler handler, TaskCompletionSource taskCompletionSource) {
        super(handler);
        this.taskSource = taskCompletionSource;
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int i, Bundle bundle) {
        TaskCompletionSource taskCompletionSource = this.taskSource;
        // Code 1 maps to -1, code 2 to 0, and any other code to 1. trySetResult ignores calls
        // after the task has completed, so only the first delivered result counts.
        if (i != 1) {
            if (i != 2) {
                taskCompletionSource.trySetResult(1);
                return;
            } else {
                taskCompletionSource.trySetResult(0);
                return;
            }
        }
        taskCompletionSource.trySetResult(-1);
    }
}
