/*
 * Subclass of Behavior that adds no fields and overrides nothing.
 */
package unnamed;

public final class NoOpBehavior extends Behavior {}
