/*
 * Shows the saved items in a vertical list and lets the user search them, add new ones and hand a
 * result back to the caller. The adapter starts out sharing the items list. A search swaps in a
 * filtered copy and clearing it swaps items back, with searching and updateEmptyState deciding
 * which empty view shows. The add button launches AddSubItemActivity for a result, and
 * handleRecordResult applies a returned record to the savedItemDao and marks dataChanged. Back
 * first collapses an open search; then finishWithResult decides whether the caller gets an intent,
 * which carries the selected item when TYPE is 2.
 */
package com.pelvelin.invoicegenerator.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.ItemModel;

import java.util.ArrayList;
import java.util.Collections;

import androidx.activity.OnBackPressedCallback;
import unnamed.ItemComparator;
import unnamed.ItemListActivityHolder;
import com.pelvelin.invoicegenerator.databinding.ActivityItemListBinding;
import unnamed.ItemLoadCallback;
import unnamed.InterstitialLoader;
import unnamed.PremiumUtils;
import unnamed.SubItemAdapter;
import unnamed.SavedItemResultCallback;
import androidx.databinding.DataBindingUtil;

public class ItemListActivity extends BaseActivity {

    public ItemListActivity activity;
    public ActivityItemListBinding binding;
    public AppDataBase database;
    public SubItemAdapter adapter;
    public final ArrayList<ItemModel> items = new ArrayList<>();
    /**
     * Set by handleRecordResult when the DAO reports an affected row; finishWithResult sets a
     * result only when this is true.
     */
    public boolean dataChanged = false;
    /**
     * Index into adapter.items, so during a search it refers to the filtered list, not items.
     */
    public int selectedIndex;
    public int itemType;
    public SearchView searchView = null;
    /**
     * When true, finishWithResult closes without setting any result, even if dataChanged is true.
     */
    public boolean pickOnly = false;

    /**
     * Equals 0, the same value as Activity.RESULT_CANCELED; it is the code finishWithResult passes
     * to setResult.
     */
    public static final int RESULT_NONE = 0;
    public boolean searching = false;

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_list);
        activity = ItemListActivity.this;
        // backCallback comes from a field initializer, so it is non-null when registered here.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.title_items));
    }

    @Override
    public final void init() {
        PremiumUtils.logEvent("my_items_screen");
        database = AppDataBase.getInstance(activity);
        // TYPE defaults to 1. Only type 1 shows binding.addItem and opens the add screen. Only type 2
        // returns the selected item from finishWithResult.
        itemType = getIntent().getIntExtra("TYPE", 1);

        if (itemType == 1) binding.addItem.setVisibility(View.VISIBLE);
        else binding.addItem.setVisibility(View.GONE);

        binding.itemRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ItemListActivityHolder listener = new ItemListActivityHolder(this);
        SubItemAdapter subItemAdapter = new SubItemAdapter();
        subItemAdapter.activity = activity;
        // The adapter holds the same list object as items, so changes to items show whenever no
        // search is active.
        subItemAdapter.items = items;
        subItemAdapter.listener = listener;
        AppDataBase.getInstance(activity);
        adapter = subItemAdapter;
        binding.itemRecycler.setAdapter(adapter);
        ItemLoadCallback callback = new ItemLoadCallback();
        callback.activity = this;
        new InterstitialLoader(this, callback);

        binding.addItem.setOnClickListener(activity);
    }

    public static void sortItems(ArrayList<ItemModel> list) {
        // Sorts in place, with the order coming entirely from ItemComparator.
        Collections.sort(list, new ItemComparator());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addItem) {
            if (itemType == 1) {
                // Only type 1 screens launch the add screen; its outcome is delivered through
                // resultLauncher to a SavedItemResultCallback bound to this activity.
                Intent intent = new Intent(activity, AddSubItemActivity.class)
                        .putExtra("TYPE", 1)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                SavedItemResultCallback resultCallback = new SavedItemResultCallback(this, 2);
                resultLauncher.launch(intent, resultCallback);
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem premiumItem = menu.findItem(R.id.premium);
        // The shared search_menu carries a premium entry that this screen hides.
        if (premiumItem != null) premiumItem.setVisible(false);
        MenuItem searchMenuItem = menu.findItem(R.id.search);
        if (searchMenuItem != null) searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public final boolean onClose() {
                searching = false;
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public final boolean onQueryTextChange(String newText) {
                // Keeps a reference to the full list so that an empty query can restore it.
                ArrayList<ItemModel> defaultList = items;
                ArrayList<ItemModel> filteredList = new ArrayList<>();
                // Trimmed, case-insensitive substring match: " pen " finds an item named "Fountain
                // PEN", and a blank query counts as no search.
                String searchText = newText.trim().toLowerCase();
                if (!searchText.isEmpty()) {
                    for (ItemModel item : items) {
                        if (item.name.toLowerCase().contains(searchText)) {
                            filteredList.add(item);
                        }
                    }
                    // A fresh list is built on each change, so filtering never alters items
                    // itself.
                    adapter.items = filteredList;
                    adapter.notifyDataSetChanged();
                    searching = true;
                } else {
                    adapter.items = defaultList;
                    adapter.notifyDataSetChanged();
                    searching = false;
                }
                // Runs after searching is updated, because the empty views depend on it.
                updateEmptyState();
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }


    public final void finishWithResult() {
        if (pickOnly) {
            finish();
        } else {
            // With no changes, finish is called without any setResult.
            if (dataChanged) {
                // The launching intent is reused as the result data.
                Intent intent = getIntent();
                if (itemType == 2) {
                    // Reads adapter.items, so a pick made during a search returns the item from
                    // the filtered list.
                    intent.putExtra("ITEM_MODEL", adapter.items.get(selectedIndex));
                }
                setResult(RESULT_NONE, intent);
                finish();
            } else {
                finish();
            }
        }
    }

    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            // While the search view is expanded, back iconifies the search view instead of leaving the
            // screen.
            if ((searchView != null) && (!searchView.isIconified())) {
                searchView.setIconified(true);
            } else {
                finishWithResult();
            }
        }
    };

    public final void handleRecordResult(Intent data) {
        // Only the database and dataChanged change here; items and the adapter are left as they
        // are.
        ItemModel model = data.getParcelableExtra("RECORD_TAG");
        // A delete that removes nothing falls through to update or insert
        if (data.getBooleanExtra("DELETE_RECORD_TAG", false) && database.savedItemDao().delete(model) > 0) {
            dataChanged = true;
        } else {
            // A non-empty itemId marks an existing row to update; a null or empty one means a new
            // record.
            if (model.itemId != null && !model.itemId.isEmpty()) {
                int res = database.savedItemDao().update(model);
                if (res > 0) dataChanged = true;
            } else {
                // The id is set on the model before insert, so the model carries it afterwards;
                // only a positive returned row id counts as a change.
                model.itemId = AppConstants.generateUuid();
                long res = database.savedItemDao().insert(model);
                if (res > 0) dataChanged = true;
            }
        }
    }

    /**
     * With no items at all, binding.linNoData is shown. A search with no hits shows binding.linSearchNoData. Otherwise
     * both are hidden. The first check reads items, not the filtered adapter list.
     */
    public final void updateEmptyState() {
        if (items.size() == 0) {
            binding.linNoData.setVisibility(View.VISIBLE);
            binding.linSearchNoData.setVisibility(View.GONE);
        } else {
            if (searching) {
                if (adapter.items.size() == 0) {
                    binding.linNoData.setVisibility(View.GONE);
                    binding.linSearchNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.linNoData.setVisibility(View.GONE);
                    binding.linSearchNoData.setVisibility(View.GONE);
                }
            } else {
                binding.linNoData.setVisibility(View.GONE);
                binding.linSearchNoData.setVisibility(View.GONE);
            }
        }
    }
}
