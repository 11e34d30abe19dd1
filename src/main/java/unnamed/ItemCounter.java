/*
 * A single-method contract for reporting how many items something holds.
 */
package unnamed;

public interface ItemCounter {
    int getItemCount();
}
