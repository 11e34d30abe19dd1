package unnamed;

import com.pelvelin.invoicegenerator.fragment.AllFragmentEstimate;
import com.pelvelin.invoicegenerator.utills.AppConstants;

/**
 * One Runnable for three tasks chosen by type. payload must be the class the chosen case casts to.
 */
public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object payload;

    public SwitchRunnable(Object p, int t) {
        type = t;
        payload = p;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object payload = this.payload;
        switch (type) {
            case 0:
                com.applovin.impl.sdk.k.l((com.applovin.impl.sdk.k) payload);
                return;
            case 1:
                com.applovin.impl.n8.e((com.applovin.impl.sdk.k) payload);
                return;
            // Any type other than 0 or 1 opens Estimate_<estimateNumber>.pdf from the storage
            // directory. This needs the fragment still attached to an activity.
            default:
                final AllFragmentEstimate.PrintWebViewClient client = (AllFragmentEstimate.PrintWebViewClient) payload;
                final AllFragmentEstimate fragment = client.fragment;
                AppConstants.shareFile(fragment.getActivity(), AppConstants.getTempFolderPath(fragment.getActivity()) + "/Estimate_" + fragment.settings.estimateNumber + ".pdf");
                return;
        }
    }
}
