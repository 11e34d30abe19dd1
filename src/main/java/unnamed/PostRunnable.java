/*
 * Runnable that builds a DeferredNotification from the owner, time and message and enqueues it on
 * the owner's dispatcher queue; the notification is created at run time, not when the runnable is
 * posted.
 */
package unnamed;

public final class PostRunnable implements Runnable {
    public final Notifier owner;
    public final long time;
    public final String message;

    public PostRunnable(Notifier owner, long time, String message) {
        this.owner = owner;
        this.time = time;
        this.message = message;
    }

    @Override
    public final void run() {
        Notifier notifier = this.owner;
        notifier.dispatcher.queue.enqueue(new DeferredNotification(notifier, this.time, this.message));
    }
}
