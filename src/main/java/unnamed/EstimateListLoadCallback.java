package unnamed;

import com.pelvelin.invoicegenerator.fragment.AllFragmentEstimate;
import com.pelvelin.invoicegenerator.fragment.EstimatesFragment;

import com.pelvelin.invoicegenerator.model.EstimateDetailModel;

import java.util.ArrayList;

/**
 * Loads every estimate, newest first, into EstimatesFragment.estimates and rebuilds the three tabs.
 */
public final class EstimateListLoadCallback implements TaskCallbacks {
    public final EstimatesFragment fragment;
    public ArrayList<EstimateDetailModel> loaded;

    public EstimateListLoadCallback(EstimatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void doInBackground() {
        loaded = new ArrayList<>(fragment.database.estimateDao().getAllDetail());
    }

    @Override
    public void onPostExecute() {
        EstimatesFragment.estimates.clear();
        EstimatesFragment.estimates.addAll(loaded);
        AllFragmentEstimate.allLoaded = true;
        AllFragmentEstimate.openLoaded = true;
        AllFragmentEstimate.closedLoaded = true;
        // A tab whose view is not made yet loads the list itself when it is.
        for (int i = 0; i < 3; i++) {
            AllFragmentEstimate tab = (AllFragmentEstimate) fragment.pagerAdapter.findFragment(i);
            if (tab.binding != null) tab.loadEstimates(i);
        }
    }
}
