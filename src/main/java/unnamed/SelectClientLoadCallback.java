package unnamed;

import com.pelvelin.invoicegenerator.activity.SelectClientActivity;
import com.pelvelin.invoicegenerator.model.ClientDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the active clients for the report's client picker off the main thread, then shows them.
 */
public final class SelectClientLoadCallback implements TaskCallbacks {
    public SelectClientActivity activity;
    public List<ClientDetailModel> loaded = new ArrayList<>();

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        loaded = activity.database.clientDao().getAll();
    }

    @Override
    public void onPostExecute() {
        activity.clients.clear();
        activity.clients.addAll(loaded);
        activity.clientAdapter.notifyDataSetChanged();
    }
}
