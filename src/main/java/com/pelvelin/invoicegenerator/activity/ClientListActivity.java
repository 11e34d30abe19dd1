/*
 * Shows the stored clients in a RecyclerView with a search filter, and keeps that list in step
 * with results from AddClientActivity. The activity owns a master list, clients. The adapter shows
 * adapter.clients, which is the same object while no search text is entered and a new filtered
 * list while there is. init picks a flow from the TYPE extra, and onCreateOptionsMenu wires the
 * search box that swaps the visible list. handleClientResult applies a delete, edit or add to both
 * lists, re-sorts them and refreshes the empty-state views; setupAdapter must have run first,
 * since these handlers read adapter.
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
import com.pelvelin.invoicegenerator.model.ClientDetailModel;
import com.pelvelin.invoicegenerator.model.ClientModel;

import java.util.ArrayList;
import java.util.Collections;

import com.pelvelin.invoicegenerator.databinding.ActivityClientListBinding;
import unnamed.AddClientResultCallback;
import unnamed.InterstitialLoader;
import unnamed.ClientListAdapter;
import unnamed.LoadClientsTask;
import androidx.activity.OnBackPressedCallback;
import unnamed.PremiumUtils;
import androidx.databinding.DataBindingUtil;

public class ClientListActivity extends BaseActivity {

    /**
     * Master list for this screen; the adapter holds this exact object whenever no search is
     * active, so the result handlers compare references to tell the two states apart.
     */
    public final ArrayList<ClientDetailModel> clients = new ArrayList<>();
    public static final int DEFAULT_TYPE = 0;
    /**
     * Holds this activity, set in initBinding; init and the handlers use it as the Context.
     */
    public ClientListActivity activity;
    public AppDataBase database;
    public ClientListAdapter adapter;
    public ActivityClientListBinding binding;
    /**
     * Screen mode read from the TYPE extra in init. It is 1 when the extra is absent, and 2
     * selects the flow that forwards to AddClientActivity; any other value sets up no list.
     */
    public int type;
    /**
     * True while the search box holds non-blank text, meaning adapter.clients is a filtered copy
     * rather than clients itself.
     */
    public boolean isSearching = false;
    /**
     * Stays null until onCreateOptionsMenu finds the search menu item.
     */
    public SearchView searchView = null;

    // ---- Helpers ----
    public static int findClientIndex(String clientId, ArrayList<ClientDetailModel> list) {
        if (list == null || clientId == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            ClientModel modelClient = list.get(i).getClientModel();
            if (modelClient == null) continue;
            if (clientId.equals(modelClient.clientId)) return i;
        }
        return -1;
    }

    /**
     * Sorts in place by lowercased name, so Bob lands between alice and carol; Collections.sort is
     * stable, so equal names keep their relative order.
     */
    public static void sortByName(ArrayList<ClientDetailModel> clients) {
        Collections.sort(clients, (first, second) ->
                first.getClientModel().clientName.toLowerCase()
                        .compareTo(second.getClientModel().clientName.toLowerCase())
        );
    }


    @Override
    public final void initBinding() {
        // binding and activity are both set here, before init reads them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_client_list);
        activity = this;
    }

    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.clients));
    }

    @Override
    public final void init() {
        PremiumUtils.logEvent("clients_screen");
        database = AppDataBase.getInstance(activity);
        // A missing TYPE extra falls back to 1, the normal list flow.
        type = getIntent().getIntExtra("TYPE", 1);
        if (type == 2) {
            // With no clients stored, the user goes straight to AddClientActivity.
            // FLAG_ACTIVITY_FORWARD_RESULT passes the result this screen owes to that activity,
            // and finish drops this screen from the stack.
            if (database.clientDao().getAll().size() > 0) {
                binding.clientRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                setupAdapter();
                new InterstitialLoader(this, new LoadClientsTask(this));
            } else {
                startActivity(new Intent(activity, AddClientActivity.class).
                        putExtra("TYPE", 2).
                        setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                finish();
            }
        }

        if (type == 1) {
            binding.clientRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            setupAdapter();
            new InterstitialLoader(this, new LoadClientsTask(this));
        }

        // Handle back press: close search first, then finish
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (searchView != null && !searchView.isIconified()) {
                    searchView.setIconified(true);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 106 are applied to the list.
        if (requestCode == 106) {
            handleClientResult(data);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.addClient) {
            // In mode 2 adding hands off to AddClientActivity and closes this screen. In mode 1
            // this screen stays open, and the result comes back through activityLauncher to an
            // AddClientResultCallback built around this activity.
            if (type == 2) {
                startActivity(new Intent(activity, AddClientActivity.class).
                        putExtra("TYPE", 2).
                        setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                finish();
            }
            if (type == 1) {
                Intent intent = new Intent(activity, AddClientActivity.class).
                        putExtra("TYPE", 1).
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AddClientResultCallback listener = new AddClientResultCallback(ClientListActivity.this);
                activityLauncher.launch(intent, listener);
            }
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem item2 = menu.findItem(R.id.premium);
        // The shared search menu also carries a premium item, hidden on this screen.
        if (item2 != null) item2.setVisible(false);
        MenuItem item = menu.findItem(R.id.search);
        if (item != null) {
            searchView = (SearchView) item.getActionView();
        }

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets SearchView carry out its default close after the flag is
                // cleared.
                isSearching = false;
                return false;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView, since filtering already runs on
                // every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                ArrayList<ClientDetailModel> filteredClients = new ArrayList<>();
                // Both query and names are lowercased, and the query is trimmed, so matching is a
                // case-insensitive substring test: " AN " matches Anna and Dan.
                newText = newText.trim().toLowerCase();
                if (!newText.isEmpty()) {
                    for (ClientDetailModel clientModel : clients) {
                        if (clientModel.getClientModel().clientName.toLowerCase().contains(newText)) {
                            filteredClients.add(clientModel);
                        }
                    }
                    // A new list is built on each change, so filtering never alters the master
                    // list.
                    adapter.clients = filteredClients;
                    adapter.notifyDataSetChanged();
                    isSearching = true;
                } else {
                    // A blank query restores the shared reference, so later changes to clients
                    // show up without a filter pass.
                    adapter.clients = clients;
                    adapter.notifyDataSetChanged();
                    isSearching = false;
                }
                updateEmptyState();
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A null intent is ignored. A delete flag wins over an edit flag, and a result with neither is
     * treated as an add. updateEmptyState is skipped when a delete or edit finds nothing to
     * change.
     */
    public final void handleClientResult(Intent data) {
        if (data == null) return;

        ClientModel clientModel = data.getParcelableExtra("CLIENT_MODEL");
        String clientId = clientModel == null ? null : clientModel.clientId;

        boolean isDeleted = data.getBooleanExtra("DELETE_RECORD_TAG", false);
        boolean isEdited = data.getBooleanExtra("IS_EDITED", false);

        if (isDeleted) {
            if (!handleClientDeleted(clientId)) return;
        } else if (isEdited) {
            if (!handleClientEdited(clientId, clientModel)) return;
        } else {
            handleClientAdded(clientModel);
        }

        updateEmptyState();
    }

    // Returns false when the client is not in the list; the empty state is then left as is.
    private boolean handleClientDeleted(String clientId) {
        int index = findClientIndex(clientId, clients);
        if (index < 0) return false;

        clients.get(index).getClientModel().isActive = false;
        database.clientDao().update(clients.get(index).getClientModel());

        // Remove from the currently visible list (adapter.clients) as well.
        // If the list is unfiltered, adapter.clients and clients are the same object reference.
        ArrayList<ClientDetailModel> visibleList = adapter.clients;
        // A separate removal is needed only for a filtered list. When both names point to one
        // list, the removal below already covers it, and removing twice would drop a second
        // client: [a, b, c] minus b must give [a, c], not [a].
        if (visibleList != clients) {
            int visibleIndex = findClientIndex(clientId, visibleList);
            if (visibleIndex >= 0) visibleList.remove(visibleIndex);
        }

        clients.remove(index);
        sortByName(clients);
        sortByName(adapter.clients);
        adapter.notifyDataSetChanged();
        return true;
    }

    // Returns false when nothing was edited; the empty state is then left as is.
    private boolean handleClientEdited(String clientId, ClientModel clientModel) {
        if (clientModel == null) return false;
        int index = findClientIndex(clientId, clients);
        if (index < 0) return false;

        // Update model in master list
        ClientDetailModel existing = clients.get(index);
        existing.setClientModel(clientModel);
        clients.set(index, existing);

        // Find the matching item in the currently visible list (adapter.clients)
        // using the stable client ID, not the list index.
        int visibleIndex = findClientIndex(clientId, adapter.clients);
        if (visibleIndex >= 0) {
            adapter.clients.set(visibleIndex, existing);
        }

        // Re-sorting is needed because the name may have changed; renaming alice to zoe moves it
        // to the end.
        sortByName(clients);
        sortByName(adapter.clients);
        adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * With no search active, adapter.clients is clients, so the one add below covers both. During
     * a search the new item joins the filtered list only if its name contains the current query:
     * with query "an", Hannah is shown and Bob is added to the master list only.
     */
    private void handleClientAdded(ClientModel clientModel) {
        if (clientModel == null) return;

        ClientDetailModel newItem = new ClientDetailModel();
        newItem.setClientModel(clientModel);
        clients.add(newItem);

        // Check if the new client matches the active search filter
        if (isSearching && searchView != null) {
            String query = searchView.getQuery().toString().trim().toLowerCase();
            if (newItem.getClientModel().clientName.toLowerCase().contains(query)) {
                adapter.clients.add(newItem);
            }
        }

        sortByName(clients);
        sortByName(adapter.clients);
        adapter.notifyDataSetChanged();
    }

    public final void setupAdapter() {
        ClientListActivity activityRef = activity;
        ActivityRef clickHandler = new ActivityRef(ClientListActivity.this);

        ClientListAdapter adap = new ClientListAdapter();
        adap.activity = activityRef;
        // The adapter starts out sharing the master list itself, which the isSearching logic
        // relies on.
        adap.clients = clients;
        adap.layoutMode = type;
        AppDataBase.getInstance(activityRef);
        adap.clickHandler = clickHandler;

        adapter = adap;
        binding.clientRecycler.setAdapter(adapter);
    }

    /**
     * Chooses one of three states: no clients at all shows the no-data view, a search with no
     * match shows the search-no-data view, and otherwise both views are hidden.
     */
    public final void updateEmptyState() {
        if (clients.size() == 0) {
            binding.linNoData.setVisibility(View.VISIBLE);
            binding.linSearchNoData.setVisibility(View.GONE);
        } else if (isSearching) {
            if (adapter.clients.size() == 0) {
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
