/*
 * Applies the result of the saved-item form to the item list screen. The full list and, during a
 * search, the adapter's filtered list are kept in step. After each change both lists are
 * re-sorted, the adapter is refreshed and dataChanged is set.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.pelvelin.invoicegenerator.activity.ItemListActivity;
import com.pelvelin.invoicegenerator.model.ItemModel;

import java.util.ArrayList;

/**
 * The result of the saved-item form for the item list screen (target): the returned item is
 * added, replaced or removed in the list and the database.
 */
public final class SavedItemResultCallback implements ActivityResultHelper.ResultCallback<ActivityResult> {
    public final int tag;
    public final Object target;

    public SavedItemResultCallback(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The switch has only a default branch, so tag never changes the outcome.
        switch (this.tag) {
            default:
                ItemListActivity activity = (ItemListActivity) target;
                ArrayList<ItemModel> items = activity.items;

                // A result without data changes nothing. Any data is first handed to
                // handleRecordResult, before the branch is chosen.
                if (result.getData() != null) {
                    activity.handleRecordResult(result.getData());
                    // On a delete, the returned item is matched by equals and removed from both
                    // lists. The adapter list is touched only while searching.
                    if (result.getData().getBooleanExtra("DELETE_RECORD_TAG", false)) {
                        if (activity.searching) {
                            activity.adapter.items.remove(result.getData().getParcelableExtra("RECORD_TAG"));
                        }

                        items.remove(result.getData().getParcelableExtra("RECORD_TAG"));

                        ItemListActivity.sortItems(items);
                        ItemListActivity.sortItems(activity.adapter.items);
                        activity.adapter.notifyDataSetChanged();
                        activity.dataChanged = true;

                        activity.updateEmptyState();
                    } else if (result.getData().getBooleanExtra("IS_EDITED", false)) {
                        // The returned item replaces the entry it equals. If no entry matches,
                        // indexOf gives -1 and set throws.
                        items.set(items.indexOf(result.getData().getParcelableExtra("RECORD_TAG")),
                                (ItemModel) result.getData().getParcelableExtra("RECORD_TAG"));

                        if (activity.searching) {
                            int index = activity.adapter.items.indexOf(result.getData().getParcelableExtra("RECORD_TAG"));
                            activity.adapter.items.set(index, (ItemModel) result.getData().getParcelableExtra("RECORD_TAG"));
                        }
                        activity.dataChanged = true;
                        ItemListActivity.sortItems(items);
                        ItemListActivity.sortItems(activity.adapter.items);
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        // A new item always joins the full list but joins the filtered list only
                        // when its name contains the query, case-insensitively. For example, the
                        // query "Pen" matches "Blue pen".
                        items.add((ItemModel) result.getData().getParcelableExtra("RECORD_TAG"));
                        if (activity.searching) {
                            String query = activity.searchView.getQuery().toString().toLowerCase();
                            ItemModel item = result.getData().getParcelableExtra("RECORD_TAG");
                            if (item.name.toLowerCase().contains(query)) {
                                activity.adapter.items.add(item);
                            }
                        }
                        activity.updateEmptyState();
                        activity.dataChanged = true;

                        ItemListActivity.sortItems(items);
                        ItemListActivity.sortItems(activity.adapter.items);
                        activity.adapter.notifyDataSetChanged();
                    }
                }
                return;
        }
    }
}
