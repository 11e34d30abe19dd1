/*
 * Runs one of two actions, chosen by type. Type 0 registers a back dispatcher with its host, and
 * any other type posts an audio track configuration to the renderer's event handler. The first and
 * second fields are cast differently in each branch, so a caller must pair type with matching
 * argument kinds.
 */
package unnamed;

import android.os.Handler;

public final class DispatchRunnable2 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchRunnable2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((BackInvokerHost) this.first).addObserverForBackInvoker((BackDispatcher) this.second);
                return;
            default:
                AudioOutput.Listener listener = (AudioOutput.Listener) this.first;
                AudioOutput.TrackConfig trackConfig = (AudioOutput.TrackConfig) this.second;
                // The dispatcher is reached through the listener's enclosing renderer (this$0).
                AudioEventDispatcher dispatcher = ((AudioRenderer.OutputListener) listener).this$0.eventDispatcher;
                Handler handler = dispatcher.handler;
                // If there is no handler, the event is dropped.
                if (handler != null) {
                    handler.post(new AudioEventTask(1, dispatcher, trackConfig));
                }
                return;
        }
    }
}
