package unnamed;

import com.pelvelin.invoicegenerator.activity.ItemListActivity;
import com.yandex.div.core.view2.divs.tabs.DivTabsAdapter;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;
import com.zipoapps.permissions.AskPermissions;

import com.pelvelin.invoicegenerator.model.ItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One class serves several callback roles. tag picks the behaviour, and target is cast to match
 * it.
 */
public final class TaggedCallback implements Callback, BaseDivTabbedCardUi.Input, CallbackRegistry.Listener, yads.mf1 {
    public final int tag;
    public final Object target;

    public TaggedCallback(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override // yads.mf1
    public void invoke(Object obj) {
        // Tag 3 goes to yads.kb0.e and every other tag goes to yads.zn0.d.
        switch (this.tag) {
            case 3:
                yads.kb0.e((yads.ye) this.target, (yads.af) obj);
                return;
            default:
                yads.zn0.d((yads.ce2) this.target, (yads.me2) obj);
                return;
        }
    }

    @Override // com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi.Input
    public List getTabs() {
        // target must be an ArrayList whenever this instance is used as tab input.
        return DivTabsAdapter.c((ArrayList) target);
    }

    @Override
    public void onActivityResult(Object o) {
        // Tag 0 hands the permission map to the fragment's listener when one is set. Every other
        // tag treats target as the item list screen.
        switch (this.tag) {
            case 0:
                AskPermissions.PermissionListenerFragment fragment = (AskPermissions.PermissionListenerFragment) target;
                Map map = (Map) o;
                PermissionsResultCallback callback = fragment.b;
                if (callback != null) {
                    callback.invoke(map);
                }
                return;
            default:
                ItemListActivity activity = (ItemListActivity) target;
                ActivityResultData result = (ActivityResultData) o;
                ArrayList<ItemModel> items = activity.items;

                // A result with no data intent changes nothing.
                if (result.data != null) {
                    activity.handleRecordResult(result.data);
                    if (result.data.getBooleanExtra("DELETE_RECORD_TAG", false)) {
                        if (activity.searching) {
                            activity.adapter.filteredItems.remove(result.data.getParcelableExtra("RECORD_TAG"));
                        }

                        // Removal matches by equals against the returned item. While searching,
                        // the filtered list is cleaned too.
                        items.remove(result.data.getParcelableExtra("RECORD_TAG"));

                        // Every branch re-sorts both lists and then notifies the adapter, so the
                        // display order stays the same.
                        ItemListActivity.sortItems(items);
                        ItemListActivity.sortItems(activity.adapter.filteredItems);
                        activity.adapter.notifyDataSetChanged();
                        activity.dataChanged = true;

                        activity.updateEmptyState();
                    } else if (result.data.getBooleanExtra("IS_EDITED", false)) {
                        // The returned item must equal one already in the list. Otherwise indexOf
                        // gives -1 and set throws.
                        items.set(items.indexOf(result.data.getParcelableExtra("RECORD_TAG")),
                                (ItemModel) result.data.getParcelableExtra("RECORD_TAG"));

                        if (activity.searching) {
                            int index = activity.adapter.filteredItems.indexOf(result.data.getParcelableExtra("RECORD_TAG"));
                            activity.adapter.filteredItems.set(index, (ItemModel) result.data.getParcelableExtra("RECORD_TAG"));
                        }
                        activity.dataChanged = true;
                        ItemListActivity.sortItems(items);
                        ItemListActivity.sortItems(activity.adapter.filteredItems);
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        // A new item enters the filtered list only if its name contains the
                        // current query, ignoring case.
                        items.add((ItemModel) result.data.getParcelableExtra("RECORD_TAG"));
                        if (activity.searching) {
                            String query = activity.searchView.getQuery().toString().toLowerCase();
                            ItemModel item = (ItemModel) result.data.getParcelableExtra("RECORD_TAG");
                            if (item.name.toLowerCase().contains(query)) {
                                activity.adapter.filteredItems.add(item);
                            }
                        }
                        activity.updateEmptyState();
                        activity.dataChanged = true;

                        ItemListActivity.sortItems(items);
                        ItemListActivity.sortItems(activity.adapter.filteredItems);
                        activity.adapter.notifyDataSetChanged();
                    }
                }
                return;
        }
    }
}
