/*
 * Lists clients for the report screen and returns the choice in a CLIENT_MODEL extra. init wires a
 * ClientAdapter to the clients list and hands a load callback holding this activity to an
 * InterstitialLoader; nothing in this class adds to clients or sets selectedClient. Typing in the
 * search view filters by case-insensitive name substring into a new list, and an empty query puts
 * the full list back. Back first collapses an open search, then finishes with RESULT_CANCELED and
 * the selected client in the intent.
 */
package com.pelvelin.invoicegenerator.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.model.ClientDetailModel;
import com.pelvelin.invoicegenerator.model.ClientModel;

import java.util.ArrayList;

import com.pelvelin.invoicegenerator.databinding.ActivitySelectClientBinding;
import androidx.activity.OnBackPressedCallback;
import unnamed.ClientAdapter;
import unnamed.ClientClickListener;
import unnamed.InterstitialLoader;
import unnamed.SelectClientLoadCallback;
import androidx.databinding.DataBindingUtil;

public class SelectClientActivity extends BaseActivity {

    public ActivitySelectClientBinding binding;
    /**
     * Final so the adapter's reference stays valid; searching swaps adapter.items to a filtered
     * copy and back to this same list.
     */
    public final ArrayList<ClientDetailModel> clients = new ArrayList<>();
    public ClientAdapter clientAdapter;
    /**
     * Returned on back as CLIENT_MODEL, even when it is null.
     */
    public ClientModel selectedClient;
    public SearchView searchView = null;
    public AppDataBase database;
    public SelectClientActivity activityRef;
    public final SelectClientBackCallback backCallback = new SelectClientBackCallback();

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_client);
        // init reads activityRef, so initBinding has to run first.
        activityRef = this;
    }

    @Override
    public final void init() {
        database = AppDataBase.getInstance(activityRef);
        binding.clientRecycler.setLayoutManager(new LinearLayoutManager(this));
        clientAdapter = new ClientAdapter();
        clientAdapter.selectedId = "-1";
        clientAdapter.activity = activityRef;
        clientAdapter.items = clients;
        clientAdapter.listener = new ClientClickListener(this);
        binding.clientRecycler.setAdapter(clientAdapter);
        SelectClientLoadCallback loadCallback = new SelectClientLoadCallback();
        loadCallback.activity = this;
        new InterstitialLoader(this, loadCallback);
        // Registered with this activity as lifecycle owner, so the dispatcher uses it only while
        // the activity is started and drops it on destroy.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.title_select_client));
    }

    private final class SelectClientBackCallback extends OnBackPressedCallback {

        private SelectClientBackCallback() {
            // true enables the callback at once, so it takes each back press while registered.
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            // An expanded search view is collapsed first
            if (searchView != null && !searchView.isIconified()) {
                searchView.setIconified(true);
            } else {
                Intent intent = getIntent();
                // The result goes back under RESULT_CANCELED, with the chosen client or null in
                // the extras of the intent that started this activity.
                intent.putExtra("CLIENT_MODEL", selectedClient);
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // The shared search menu's premium item is hidden on this screen.
        MenuItem item = menu.findItem(R.id.premium);
        if (item != null) {
            item.setVisible(false);
        }
        MenuItem searchItem = menu.findItem(R.id.search);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        searchView.setOnCloseListener(() -> {
            // Closing the search only redraws whatever items the adapter holds.
            clientAdapter.notifyDataSetChanged();
            return false;
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each change filters the full clients list, not the previous results, so
                // shortening the query widens the match again; e.g. "  OA " trims to "oa" and
                // matches "Black Oak".
                ArrayList<ClientDetailModel> results = new ArrayList<>();
                String searchText = s.trim().toLowerCase();
                if (!searchText.isEmpty()) {
                    for (ClientDetailModel client : clients) {
                        // Every client needs a non-null name here.
                        if (client.getClientModel().clientName.toLowerCase().contains(searchText)) {
                            results.add(client);
                        }
                    }
                    clientAdapter.items = results;
                    clientAdapter.notifyDataSetChanged();
                } else {
                    clientAdapter.items = clients;
                    clientAdapter.notifyDataSetChanged();
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
