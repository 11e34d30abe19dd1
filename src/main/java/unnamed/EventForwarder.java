/*
 * Forwards each event and its state info to EventHost.dispatch, together with the callback and
 * host fixed at construction.
 */
package unnamed;

public final class EventForwarder implements EventListener2 {
    public final EventCallback callback;
    public final EventHost host;

    public EventForwarder(EventHost host, EventCallback callback) {
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final void onEvent(Event event, StateHolder.Info info) {
        EventHost.dispatch(this.callback, this.host, event, info);
    }
}
