/*
 * Refreshes ClientListActivity's clients: doInBackground fetches the client details from the
 * client DAO into loaded, and onPostExecute puts them into the activity's list, sorts it, notifies
 * the adapter and updates the empty state.
 */
package unnamed;

import com.pelvelin.invoicegenerator.activity.ClientListActivity;
import com.pelvelin.invoicegenerator.model.ClientDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the active clients for the client list off the main thread, then shows them sorted by
 * name.
 */
public final class LoadClientsTask implements TaskCallbacks {
    public final ClientListActivity activity;
    /**
     * Starts empty, so onPostExecute without a completed fetch only empties the list.
     */
    public List<ClientDetailModel> loaded = new ArrayList<>();

    public LoadClientsTask(ClientListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        loaded = activity.database.clientDao().getAllClientDetail();
    }

    @Override
    public void onPostExecute() {
        activity.clients.clear();
        activity.clients.addAll(loaded);
        ClientListActivity.sortByName(activity.clients);
        activity.adapter.notifyDataSetChanged();
        activity.updateEmptyState();
    }
}
