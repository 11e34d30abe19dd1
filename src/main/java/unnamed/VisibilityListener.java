/*
 * Callbacks for an item's selection changes and its expand and collapse events.
 */
package unnamed;

public interface VisibilityListener {

    void onSelectionChanged(SelectableItem item, boolean selected, int pos);

    void onExpanded(SelectableItem item, boolean state);

    void onCollapsed(SelectableItem item, boolean state);
}
