/*
 * Appends an EnqueueTask for the holder's context to that context's queue, and starts the queue
 * with runNext only if it has no current task.
 */
package unnamed;

public final class ScheduleTaskRunnable implements Runnable {
    public final WorkHolder holder;

    public ScheduleTaskRunnable(final WorkHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        final WorkContext context = this.holder.context;
        final WorkQueue queue = context.queue;
        final QueuedTask task = new EnqueueTask(context);
        task.queue = queue;
        queue.tasks.add(task);
        if (queue.current == null) {
            queue.runNext();
        }
    }
}
