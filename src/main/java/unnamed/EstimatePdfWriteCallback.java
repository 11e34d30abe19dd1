package unnamed;

import com.pelvelin.invoicegenerator.fragment.AllFragmentEstimate;
import com.pelvelin.invoicegenerator.utills.AppConstants;

/**
 * Runs once the estimate PDF is written: payload is the estimate list that printed it.
 */
public final class EstimatePdfWriteCallback implements Runnable {
    public final int type;
    public final Object payload;

    public EstimatePdfWriteCallback(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Opens Estimate_<estimateNumber>.pdf from the storage directory. This needs the
            // fragment still attached to an activity.
            default:
                final AllFragmentEstimate fragment = (AllFragmentEstimate) this.payload;
                AppConstants.shareFile(fragment.getActivity(), AppConstants.getTempFolderPath(fragment.getActivity()) + "/Estimate_" + fragment.templateData.estimateName + ".pdf");
                return;
        }
    }
}
