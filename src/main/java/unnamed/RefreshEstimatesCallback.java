package unnamed;

import com.pelvelin.invoicegenerator.fragment.EstimatesFragment;

/**
 * After a restore: reloads the estimates and rebuilds the estimate tabs. The number passed in is
 * not needed for that.
 */
public final class RefreshEstimatesCallback implements TaskCallbacks {
    public final EstimateListLoadCallback loader;

    public RefreshEstimatesCallback(EstimatesFragment fragment, int kind) {
        this.loader = new EstimateListLoadCallback(fragment);
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        loader.doInBackground();
    }

    @Override
    public void onPostExecute() {
        loader.onPostExecute();
    }
}
