/*
 * Exposes a Clock3 timeline together with an associated uid object.
 */
package unnamed;

public interface TimelineProvider {
    Clock3 getTimeline();

    Object getUid();
}
