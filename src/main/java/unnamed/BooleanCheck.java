/*
 * Reports two separate flags: whether something is available and whether it is enabled.
 */
package unnamed;

public interface BooleanCheck {
    boolean isAvailable();
    boolean isEnabled();
}
