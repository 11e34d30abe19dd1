package unnamed;

import com.pelvelin.invoicegenerator.activity.EstimateActivity;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.io.File;
import java.util.ArrayList;

/**
 * "Delete" confirmed from the estimate menu: removes the estimate with its items, attachments
 * (rows and files) and signature file, marks the editor deleted and leaves the screen, which
 * reports IS_ESTIMATE_DELETED to the list.
 */
public final class EstimateDeleteListener implements Lifecycle {
    public final EstimateEditFragment fragment;

    public EstimateDeleteListener(EstimateEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void open() {
        EstimateEditFragment f = this.fragment;
        EstimateModel estimate = f.estimateRecord.getEstimateModel();
        String id = estimate.getEstimateId();
        if (id != null && !id.isEmpty()) {
            f.database.itemDao().deleteItemOfInvoice(id);
            ArrayList<ImageModel> attachments = new ArrayList<>(f.database.imageDao().getAllImageOfInvoice(id));
            // The files go before their rows, because the names come from those rows.
            for (int i = 0; i < attachments.size(); i++) {
                new File(AppConstants.getImageDirPath(f.activity) + attachments.get(i).getImageName()).delete();
            }
            f.database.imageDao().deleteImageOfInvoice(id);
            // The signature is written by EstSignatureActivity into the same image folder.
            if (estimate.getSignature() != null && !estimate.getSignature().isEmpty()) {
                new File(AppConstants.getImageDirPath(f.activity) + estimate.getSignature()).delete();
            }
            f.database.estimateDao().delete(estimate);
        }
        f.isEstimateDeleted = true;
        f.hasResult = true;
        ((EstimateActivity) f.getActivity()).closeFragmentsAndFinish();
    }

    @Override
    public void close() {
    }
}
