/*
 * Duplicates one estimate from the fragment's adapter list as a new estimate with a fresh id, then
 * shows it. onPreExecute picks the source row and creates an empty model. doInBackground fills
 * that model, stores it along with copies of the source's line items and image attachments, and
 * records its number in preferences. onPostExecute adds it to the in-memory lists and opens it.
 * The steps pass data only through the fragment's selectedEstimate and pendingEstimate fields, so
 * onPreExecute has to run before the other two.
 */
package unnamed;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.util.Log;

import com.pelvelin.invoicegenerator.activity.InvoiceNumberActivity;
import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.fragment.AllFragmentEstimate;
import com.pelvelin.invoicegenerator.fragment.EstimatesFragment;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.EstimateDetailModel;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * prepareDuplicate must run before duplicateEstimate, because doInBackground reads the
 * selectedEstimate and pendingEstimate it sets.
 */
public final class EstimateDuplicator implements TaskCallbacks {

    /**
     * Fragment whose database, lists, adapter and activity every step reads or writes, including
     * the shared selected and pending estimates.
     */
    public final AllFragmentEstimate fragment;

    /**
     * Index into fragment.adapter.items of the estimate to duplicate; it is read in onPreExecute,
     * so it must still point at that row then.
     */
    public final int position;

    public EstimateDuplicator(AllFragmentEstimate fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void doInBackground() {
        AllFragmentEstimate fragment = this.fragment;
        // The same id is stamped on the estimate and on every copied line item and image, which
        // links them to it.
        String newId = AppConstants.generateUuid();
        ArrayList<EstimateDetailModel> estimates = fragment.estimates;
        fragment.pendingEstimate.details.id = newId;
        fragment.pendingEstimate.details.amount.numberFormat = fragment.selectedEstimate.details.amount.numberFormat;
        // Settings come from the current preferences rather than from the source estimate, so the
        // copy uses present defaults.
        fragment.pendingEstimate.details.settings = AppPrefrences.loadDocumentSettings(fragment.activity);
        fragment.pendingEstimate.details.recalculate();
        fragment.pendingEstimate.details.clientInfo = fragment.selectedEstimate.details.clientInfo;
        fragment.pendingEstimate.details.recalculate();
        // These fields are assigned directly, so any mutable objects among them are shared with
        // the source estimate rather than cloned.
        EstimateModel copy = fragment.pendingEstimate.details;
        EstimateModel original = fragment.selectedEstimate.details;
        copy.businessInfo = original.businessInfo;
        copy.notes = original.notes;
        copy.terms = original.terms;
        copy.signature = original.signature;
        copy.paymentInfo = original.paymentInfo;
        copy.status = original.status;
        fragment.pendingEstimate.amount = fragment.selectedEstimate.amount;
        fragment.pendingEstimate.details.status = fragment.selectedEstimate.details.status;
        // The estimate row is stored before its items and images, all of which reference newId.
        fragment.database.estimateDao().insert(fragment.pendingEstimate.details);
        // InvoiceNumberActivity splits the new estimate's number into a prefix, a numeric part and
        // a digit count, and all of them are saved together with the full pattern so later
        // numbering continues from this copy.
        AppPrefrences.setEstimatePattern(fragment.activity, fragment.pendingEstimate.details.amount.number);
        AppPrefrences.setEstimatePrefix(fragment.activity, InvoiceNumberActivity.getPrefix(fragment.pendingEstimate.details.amount.number));
        AppPrefrences.setEstimateLast(fragment.activity, InvoiceNumberActivity.getNumber(fragment.pendingEstimate.details.amount.number));
        AppPrefrences.setEstimateNoOfDigits(fragment.activity, InvoiceNumberActivity.getDigitsLength(fragment.pendingEstimate.details.amount.number));
        ArrayList lineItems = new ArrayList();
        // Items are looked up by the source estimate's id; when there are none the loop does
        // nothing.
        lineItems.addAll(fragment.database.itemDao().getAllItemOfInvoice(fragment.selectedEstimate.details.id));
        for (int i = 0; i < lineItems.size(); i++) {
            ItemDataModel item = (ItemDataModel) lineItems.get(i);
            // Each copy gets its own id but keeps the source item's name, quantities, amounts and
            // tax; only id and estimateId differ.
            ItemDataModel itemCopy = new ItemDataModel();
            itemCopy.id = AppConstants.generateUuid();
            itemCopy.estimateId = newId;
            itemCopy.setName(item.name);
            itemCopy.description = item.description;
            itemCopy.quantity = item.quantity;
            itemCopy.unit = item.unit;
            itemCopy.rate = item.rate;
            itemCopy.discount = item.discount;
            itemCopy.setTax(item.tax);
            itemCopy.taxable = item.taxable;
            itemCopy.amount = item.amount;
            fragment.database.itemDao().insert(itemCopy);
        }
        ArrayList attachments = new ArrayList();
        attachments.addAll(fragment.database.imageDao().getAllImageOfInvoice(fragment.selectedEstimate.details.id));
        for (int i = 0; i < attachments.size(); i++) {
            ImageModel image = (ImageModel) attachments.get(i);
            ImageModel imageCopy = new ImageModel();
            imageCopy.id = AppConstants.generateUuid();
            imageCopy.estimateId = newId;
            // The source path is built by plain string concatenation, so the directory path must
            // already end with a separator.
            File sourceFile = new File(AppConstants.getImageDirPath(fragment.activity) + image.fileName);
            // The target file is created first so the copy's file name can be taken from it.
            File targetFile = AppConstants.createImageFile(fragment.activity);
            imageCopy.setFileName(targetFile.getName());
            imageCopy.description = image.description;
            imageCopy.title = image.title;
            // The image row is inserted only after the file copy succeeds.
            try {
                Log.d("image", "sourceLocation: " + sourceFile);
                Log.d("image", "target: " + targetFile);
                if (sourceFile.exists()) {
                    FileInputStream input = new FileInputStream(sourceFile);
                    FileOutputStream output = new FileOutputStream(targetFile);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        // read returns -1 at end of stream, which ends the loop; each pass writes
                        // only the bytes just read, at most 1024.
                        int read = input.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    input.close();
                    output.close();
                    fragment.database.imageDao().insert(imageCopy);
                    Log.v("image", "Copy file successful.");
                } else {
                    Log.v("image", "Copy file failed. Source file missing.");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPreExecute() {
        // Captures the source estimate and a fresh empty model for doInBackground to fill; both
        // live on the fragment.
        this.fragment.selectedEstimate = this.fragment.adapter.items.get(this.position);
        this.fragment.pendingEstimate = new EstimateDetailModel();
    }

    @Override
    public void onPostExecute() {
        AllFragmentEstimate fragment = this.fragment;
        ArrayList<EstimateDetailModel> estimates = fragment.estimates;
        // The copy joins the fragment's list only on the "All" and "Open" tabs. It is also added
        // to the adapter list only while a search is active. Both lists are then re-sorted newest
        // first.
        if (fragment.estimateType.equals("All") || fragment.estimateType.equals("Open")) {
            estimates.add(fragment.pendingEstimate);
            if (fragment.searchActive) {
                fragment.adapter.items.add(fragment.pendingEstimate);
            }
            AllFragmentEstimate.sortByDateDesc(estimates);
            AllFragmentEstimate.sortByDateDesc(fragment.adapter.items);
        }
        // The shared EstimatesFragment list gets the copy whatever the tab.
        EstimatesFragment.estimates.add(fragment.pendingEstimate);
        AllFragmentEstimate.sortByDateDesc(EstimatesFragment.estimates);
        // When the host is MainActivity, the new estimate is opened through its estimates
        // fragment.
        if (fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) fragment.getActivity()).estimatesFragment.openEstimate(fragment.pendingEstimate, true);
        }
        this.fragment.adapter.notifyDataSetChanged();
        // Other tabs are refreshed using the fragment's own position field, not the row index held
        // here.
        if (this.fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) this.fragment.getActivity()).estimatesFragment.refreshOtherTabs(this.fragment.position);
        }
    }
}
