/*
 * Holds a single ItemListActivity reference passed in at construction, and adds no other behavior.
 */
package unnamed;

import com.pelvelin.invoicegenerator.activity.ItemListActivity;

public final class ItemListActivityHolder {
    public final ItemListActivity activity;

    public ItemListActivityHolder(ItemListActivity activity) {
        this.activity = activity;
    }
}
