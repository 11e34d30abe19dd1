/*
 * Receives list updates as position ranges: changes with a payload, insertions and removals, plus
 * moves from one position to another.
 */
package unnamed;

public interface ListChangeCallback {
    void onChanged(int position, int count, Object payload);
    void onInserted(int position, int count);
    void onMoved(int fromPosition, int toPosition);
    void onRemoved(int position, int count);
}
