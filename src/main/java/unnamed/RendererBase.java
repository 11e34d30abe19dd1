/*
 * Abstract base with a session field and a callback field, plus abstract hooks for events,
 * renderer capabilities, renderer preparation and messages.
 */
package unnamed;

public abstract class RendererBase {
    public Clock2 session;
    public Listener callback;

    public abstract void dispatchEvent(final Event event);

    public abstract Renderer2.RendererCapabilities getRendererCapabilities();

    public abstract RendererResult prepareRenderers(final Renderer2[] renderers, final TrackGroups trackGroups, final MediaSource.PeriodId periodId, final Clock3 clock3) throws ExoPlaybackException;

    public abstract void handleMessage(final Object message);

    /**
     * Drops both references, leaving the fields null as they were before first being set.
     */
    public void reset() {
        this.session = null;
        this.callback = null;
    }
}
