/*
 * Refreshes ItemListActivity's saved items: doInBackground reads them all from the saved-item DAO
 * into loaded, and onPostExecute replaces the activity's list with them, sorts it and updates the
 * adapter and empty state.
 */
package unnamed;

import com.pelvelin.invoicegenerator.activity.ItemListActivity;
import com.pelvelin.invoicegenerator.model.ItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the saved items off the main thread, then shows them sorted by name.
 */
public final class ItemLoadCallback implements TaskCallbacks {
    /**
     * Not set by a constructor; it must be assigned before the task runs.
     */
    public ItemListActivity activity;
    public List<ItemModel> loaded = new ArrayList<>();

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        loaded = activity.database.savedItemDao().getAll();
    }

    @Override
    public void onPostExecute() {
        activity.items.clear();
        activity.items.addAll(loaded);
        ItemListActivity.sortItems(activity.items);
        activity.adapter.notifyDataSetChanged();
        activity.updateEmptyState();
    }
}
