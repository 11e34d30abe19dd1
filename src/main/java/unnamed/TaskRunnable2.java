package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs one of two tasks chosen by kind, with the first and second values cast to the types that
 * task needs.
 */
public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                Callable callable = (Callable) first;
                TaskOwner taskOwner = ((AsyncWorker) second).owner;
                // The result of call goes to onSuccess, and any Exception goes to onFailure.
                // Because onSuccess runs inside the try, an exception thrown from it also reaches
                // onFailure.
                try {
                    taskOwner.onSuccess(callable.call());
                    return;
                } catch (Exception e) {
                    taskOwner.onFailure(e);
                    return;
                }
            default:
                // Every other kind applies the function in second to the string in first through
                // Actions.apply.
                Actions.apply((String) first, (Function1) second);
                return;
        }
    }
}
