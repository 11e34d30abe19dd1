package unnamed;

@Deprecated
public final class CancelSignal {
    public boolean inProgress;
    public boolean updating;

    public OnCancelListener listener;

    /**
     * Waits while {@code updating} is set, then stores the listener. If the listener
     * changed and {@code inProgress} is set, it is notified outside the lock.
     *
     * @param listener The cancellation listener.
     */
    public final void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            // Blocks until updating is cleared. Interrupts are ignored and the wait resumes.
            while (this.updating) {
                try {
                    wait();
                } catch (InterruptedException e) {}
            }
            // Setting the same listener again does nothing and does not notify it again.
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            if (!this.inProgress || listener == null) {
                return;
            }
        }
        // The call runs without holding this object's monitor, so the listener is free to call
        // back into it.
        listener.onCancel();
    }

    /**
     * Listens for cancellation.
     */
    public interface OnCancelListener {

        void onCancel();
    }
}
