/*
 * Runs the screen for editing one estimate. onCreateView reads the launching intent to either load
 * an existing record or start a blank one. It also wires both adapters and the ten buttons, and
 * fills the number, notes, client, signature and tax labels. A click either launches another
 * screen through resultLauncher, with a callback object that holds this fragment, or opens the
 * discount or tax dialog, whose listeners also hold it. handleAttachmentResult and
 * handleItemResult store a returned attachment or item. subtotal, taxTotal and totalAmount derive
 * the money figures, and updateTotals shows them. saveEstimate inserts or updates the record and
 * copies it into the activity's intent, and finishWithResult turns that state into the activity's
 * result.
 */
package unnamed;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.AddClientActivity;
import com.pelvelin.invoicegenerator.activity.AddImageActivity;
import com.pelvelin.invoicegenerator.activity.AddItemActivity;
import com.pelvelin.invoicegenerator.activity.BusinessActivity;
import com.pelvelin.invoicegenerator.activity.ClientListActivity;
import com.pelvelin.invoicegenerator.activity.EstimateActivity;
import com.pelvelin.invoicegenerator.activity.EstimateInfoActivity;
import com.pelvelin.invoicegenerator.activity.EstimatePreviewActivity;
import com.pelvelin.invoicegenerator.activity.InvoiceNumberActivity;
import com.pelvelin.invoicegenerator.fragment.EstSignatureActivity;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;
import com.pelvelin.invoicegenerator.model.EstimateDetailModel;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.databinding.DataBindingUtil;
import com.pelvelin.invoicegenerator.databinding.DiscountDialogBinding;
import com.pelvelin.invoicegenerator.databinding.FragmentEditEstimateBinding;
import com.pelvelin.invoicegenerator.databinding.TaxDialogBinding;

/**
 * Edit screen for one estimate. estimateRecord.getEstimateModel() is the stored model; the items and attachments
 * lists back the two adapters, and all writes go through the database DAOs.
 */
public class EstimateEditFragment extends Fragment implements View.OnClickListener {

    /**
     * Created from the host activity in onCreateView. Each launch passes a callback object built
     * with this fragment, one callback class per target screen.
     */
    public ActivityResultHelper<Intent, ActivityResult> resultLauncher;

    public FragmentEditEstimateBinding binding;

    public ItemAdapter itemAdapter;
    public ImageAdapter attachmentAdapter;
    public AppDataBase database;

    public boolean isDirty;
    public View root;

    /**
     * The host activity, captured in onCreateView. It is the Context for the adapters, dialogs,
     * preference reads and the database calls in saveEstimate.
     */
    public FragmentActivity activity;

    /**
     * Replaced in onCreateView, either by the parcel under ADD_RECORD in edit mode or by a fresh
     * record. saveEstimate writes it back under that same key.
     */
    public EstimateDetailModel estimateRecord = new EstimateDetailModel();

    /**
     * isEditMode comes from EDIT_RECORD. launchedForEdit comes from LAUNCHED_FOR_EDIT and falls
     * back to isEditMode. It keeps the original launch mode after saveEstimate has forced
     * EDIT_RECORD to true in the intent.
     */
    public boolean isEditMode = false;
    public boolean launchedForEdit = false;
    /**
     * When true, finishWithResult saves before leaving, unless isEstimateDeleted is set.
     */
    public boolean isPendingSave = false;

    /**
     * Passed to itemAdapter in onCreateView. It is also the only source of rows for subtotal,
     * taxTotal and totalAmount; an empty list makes all three return 0.0.
     */
    public final ArrayList<ItemDataModel> items = new ArrayList<>();
    /**
     * Passed to attachmentAdapter. handleAttachmentResult adds, replaces or removes entries here
     * and notifies the adapter of each change.
     */
    public final ArrayList<ImageModel> attachments = new ArrayList<>();
    /**
     * Both spinner arrays are loaded from resources the first time their dialog opens and reused
     * afterwards. The stored type is looked up in them by exact string.
     */
    public String[] discountTypes;
    public String[] taxTypes;

    /**
     * Set whenever an insert, update or removal succeeds. Only then does finishWithResult place
     * the record into the activity's result.
     */
    public boolean hasResult = false;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_estimate, container, false);

        activity = getActivity();
        resultLauncher = ActivityResultHelper.create(getActivity());
        database = AppDataBase.getInstance(getActivity());

        binding.recyclerItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.imageRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        isEditMode = getActivity().getIntent().getBooleanExtra("EDIT_RECORD", false);
        launchedForEdit = getActivity().getIntent().getBooleanExtra("LAUNCHED_FOR_EDIT", isEditMode);

        database = AppDataBase.getInstance(getActivity());

        // In edit mode the record is the parcel under ADD_RECORD. A new estimate starts from an
        // empty EstimateDetailModel, so its id is still empty until the first save.
        if (isEditMode) {
            if (getActivity().getIntent() != null)
                estimateRecord = getActivity().getIntent().getParcelableExtra("ADD_RECORD");
        } else {
            estimateRecord = new EstimateDetailModel();
        }

        // Each adapter gets a row listener built with this fragment, and the loaders below get
        // load callbacks built with it as well. No reference to the loaders is kept.
        itemAdapter = new ItemAdapter(activity, items, new EstimateItemRowListener(this));
        binding.recyclerItem.setAdapter(itemAdapter);

        new InterstitialLoader(getActivity(), new EstimateItemLoadCallback(this));

        attachmentAdapter = new ImageAdapter(activity, attachments, new EstimateAttachmentRowListener(this));
        binding.imageRecycler.setAdapter(attachmentAdapter);

        new InterstitialLoader(getActivity(), new EstimateAttachmentLoadCallback(this));

        // A new estimate's client has no name yet.
        String clientName = estimateRecord.getEstimateModel().getClientModel().getClientName();
        if (clientName != null && !clientName.isEmpty())
            binding.clientName.setText(clientName);
        // Number and notes are set before the notes watcher is attached further down, so loading
        // the stored notes does not reach that watcher.
        showHeader();
        // An empty signature clears the signed label. Otherwise the label shows the signed-on
        // string with the signer's name. saveEstimate repeats this after every save.
        if (estimateRecord.getEstimateModel().getSignature().isEmpty())
            binding.signed.setText("");
        else
            binding.signed.setText(getString(R.string.signed_on, estimateRecord.getEstimateModel().getSignatureName()));

        // The total-level types label the tax line with the tax label and the formatted rate in
        // parentheses, followed by a percent sign.
        if (estimateRecord.getEstimateModel().getTaxType().equalsIgnoreCase("On The Total") || estimateRecord.getEstimateModel().getTaxType().equalsIgnoreCase("Deducted"))
            binding.taxLabel.setText(estimateRecord.getEstimateModel().getTaxLabel() + "(" + AppConstants.formatAmount(estimateRecord.getEstimateModel().getTaxrate()) + "%)");

        // Per-item, none and empty tax types use the generic tax string. A type outside all five
        // checks keeps the layout's own text.
        if (estimateRecord.getEstimateModel().getTaxType().equalsIgnoreCase("Per Item") || estimateRecord.getEstimateModel().getTaxType().equalsIgnoreCase("None") || estimateRecord.getEstimateModel().getTaxType().equals(""))
            binding.taxLabel.setText(getString(R.string.tax1));

        binding.notes.addTextChangedListener(new AmountTextWatcher(this));
        binding.notes.setOnFocusChangeListener(new AmountFocusListener(this));
        // The cast requires the host to be EstimateActivity. The delete flag is set, and the
        // options menu is re-prepared only when the activity already holds one.
        if (isEditMode) {
            EstimateActivity estimateActivity = (EstimateActivity) getActivity();
            estimateActivity.is_delete_visible = true;
            Menu menu = estimateActivity.menu;
            if (menu != null) {
                estimateActivity.onPrepareOptionsMenu(menu);
            }
        }

        // All ten buttons share onClick, which dispatches on the view id.
        binding.invoice.setOnClickListener(this);
        binding.addBusiness.setOnClickListener(this);
        binding.addClient.setOnClickListener(this);
        binding.addNewItem.setOnClickListener(this);
        binding.addDiscount.setOnClickListener(this);
        binding.addTax.setOnClickListener(this);
        binding.addImage.setOnClickListener(this);
        binding.addSignature.setOnClickListener(this);
        binding.makeInvoice.setOnClickListener(this);
        binding.layPreview.setOnClickListener(this);

        root = binding.getRoot();
        return root;
    }

    public String searchText = "";
    public String filterText = "";

    /**
     * When true, finishWithResult also attaches invoice to the result and finishes the activity.
     */
    public boolean finishOnExit = false;

    /**
     * Suppresses the pending save in finishWithResult, and is reported in the result under
     * IS_ESTIMATE_DELETED.
     */
    public boolean isEstimateDeleted = false;

    /**
     * Saves first so that a new estimate gets an id, then passes the model only when it has one.
     * FLAG_ACTIVITY_CLEAR_TOP brings back an existing preview activity in the task by closing
     * whatever sits above it.
     */
    public final void openPreview() {
        saveEstimate(false);
        Intent intent = new Intent(getActivity(), EstimatePreviewActivity.class);
        if (estimateRecord.getEstimateModel().getEstimateId() != null && !estimateRecord.getEstimateModel().getEstimateId().isEmpty())
            intent.putExtra("ESTIMATE_MODEL", estimateRecord.getEstimateModel());

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Sums each item's discounted total without the estimate-level discount. For example, items of
     * 40 and 60 give 100.
     */
    public final double subtotal() {
        double sum = 0.0;
        for (int i = 0; i < items.size(); i++) {
            sum += items.get(i).getDiscountedTotal();
        }
        return sum;
    }

    /**
     * Returns the sum of per-item tax. Under a total-level type, an item that is not taxable adds
     * nothing.
     */
    public final double taxTotal() {
        double sum = 0.0;
        for (int i = 0; i < items.size(); i++) {
            double tax;
            // Per Item: each taxable item adds its discounted total times its own taxRate over
            // 100. For example, 100 at 8 gives 8; an item that is not taxable adds 0.
            if (estimateRecord.getEstimateModel().getTaxType().equalsIgnoreCase("Per Item")) {
                double t = items.get(i).isTaxable() ? items.get(i).taxRate : 0;
                tax = items.get(i).getDiscountedTotal() * t / 100;
            } else {
                tax = 0.0;
            }

            // A None or empty tax type forces zero for every item, whatever the branch above
            // computed.
            if (estimateRecord.getEstimateModel().getTaxType().equalsIgnoreCase("None") || estimateRecord.getEstimateModel().getTaxType().equals("")) tax = 0.0;
            // Total-level tax: each selected item is taxed after its share of the discount
            if ((estimateRecord.getEstimateModel().getTaxType().equalsIgnoreCase("On The Total") || estimateRecord.getEstimateModel().getTaxType().equalsIgnoreCase("Deducted")) && items.get(i).isTaxable()) {
                // Percentage: an item of 100 with a 10 percent discount and a 5 percent rate gives
                // (100 - 10) * 5 / 100 = 4.5.
                if (estimateRecord.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage"))
                    tax = (items.get(i).getDiscountedTotal() - items.get(i).getDiscountedTotal() * estimateRecord.getEstimateModel().getDiscountPer() / 100) * estimateRecord.getEstimateModel().getTaxrate() / 100;

                // Flat Amount spreads the flat discount in proportion to each item's share of the
                // subtotal. With items of 60 and 40, a discount of 10 and a rate of 5, the 60 item
                // bears 6 and gives (60 - 6) * 5 / 100 = 2.7. A zero subtotal yields zero tax
                // instead of a division by zero.
                if (estimateRecord.getEstimateModel().getDiscountType().equalsIgnoreCase("Flat Amount")) {
                    if (subtotal() == 0.0)
                        tax = 0.0;
                    else {
                        double share = (items.get(i).getDiscountedTotal() * estimateRecord.getEstimateModel().getDiscountPer()) / subtotal();
                        tax = (items.get(i).getDiscountedTotal() - share) * estimateRecord.getEstimateModel().getTaxrate() / 100;
                    }
                }
                // No Discount or an empty discount type taxes the full discounted total. A
                // discount type outside these cases leaves the item's tax at 0.0 from the else
                // branch.
                if (estimateRecord.getEstimateModel().getDiscountType().equalsIgnoreCase("No Discount") || estimateRecord.getEstimateModel().getDiscountType().equalsIgnoreCase(""))
                    tax = items.get(i).getDiscountedTotal() * estimateRecord.getEstimateModel().getTaxrate() / 100;
            }
            sum += tax;
        }
        return sum;
    }

    /**
     * An empty item list returns 0.0. The switch matches the tax type exactly, case included, so a
     * value not listed also leaves 0.0.
     */
    public final double totalAmount() {
        double sum = 0.0;

        if (items.size() > 0) {
            switch (estimateRecord.getEstimateModel().getTaxType()) {
                // These two types add the tax. A Percentage discount subtracts that share of the
                // subtotal, and any other discount type subtracts discountPer as an amount. For
                // example, subtotal 100 with tax 5 gives 95 both at 10 percent and with a flat 10.
                case "Per Item":
                case "On The Total":
                    if (estimateRecord.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage"))
                        sum = subtotal() + taxTotal() - (subtotal() * estimateRecord.getEstimateModel().getDiscountPer() / 100);
                    else
                        sum = subtotal() + taxTotal() - estimateRecord.getEstimateModel().getDiscountPer();
                    break;
                // With no tax, only the discount applies. For example, subtotal 100 at 10 percent
                // gives 90.
                case "None":
                case "":
                    if (estimateRecord.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage"))
                        sum = subtotal() - (subtotal() * estimateRecord.getEstimateModel().getDiscountPer() / 100);
                    else
                        sum = subtotal() - estimateRecord.getEstimateModel().getDiscountPer();
                    break;
                // Deducted subtracts the tax instead of adding it. For example, subtotal 100, tax
                // 5 and a flat discount of 10 give 85.
                case "Deducted":
                    if (estimateRecord.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage"))
                        sum = subtotal() - taxTotal() - (subtotal() * estimateRecord.getEstimateModel().getDiscountPer() / 100);
                    else
                        sum = subtotal() - taxTotal() - estimateRecord.getEstimateModel().getDiscountPer();
                    break;
            }
        }
        return sum;
    }

    /**
     * Saves pending edits unless the estimate was deleted. Only if some write succeeded does it
     * copy the state into the activity's own intent and set that as the result with
     * RESULT_CANCELED. EDIT_RECORD carries launchedForEdit, which restores the original launch
     * mode that saveEstimate overwrote.
     */
    public final void finishWithResult() {
        if (isPendingSave && !isEstimateDeleted)
            saveEstimate(false);

        if (hasResult) {
            Intent intent = getActivity().getIntent();
            intent.putExtra("EDIT_RECORD", launchedForEdit);
            intent.putExtra("ADD_RECORD", estimateRecord);
            intent.putExtra("IS_ESTIMATE_DELETED", isEstimateDeleted);
            if (finishOnExit)
                intent.putExtra("INVOICE_MODEL", invoice);
            getActivity().setResult(Activity.RESULT_CANCELED, intent);
        }
        if (finishOnExit)
            getActivity().finish();
    }

    /**
     * Goes into the result under INVOICE_MODEL only when finishOnExit is set.
     */
    public InvoiceDetailModel invoice;

    /**
     * With no id, the estimate is new. It gets an id and a snapshot of the company profile
     * before the insert. The estimate number is then split and stored in
     * preferences. Otherwise the existing row is updated.
     */
    public final void saveEstimate(boolean showToast) {
        if (estimateRecord.getEstimateModel().getEstimateId() == null || estimateRecord.getEstimateModel().getEstimateId().isEmpty()) {
            // The id is assigned before the insert, so that attachments and items saved afterwards
            // can store it.
            estimateRecord.getEstimateModel().setEstimateId(AppConstants.generateUuid());

            estimateRecord.getEstimateModel().setBusinessModel(AppPrefrences.getBusinessData(activity));

            // hasResult is set only when the DAO returns a positive value.
            if (database.estimateDao().insert(estimateRecord.getEstimateModel()) > 0)
                hasResult = true;

            // Four preference entries come from the same estimate name: the whole name, plus the
            // prefix, number and digit count that InvoiceNumberActivity parses out of it.
            AppPrefrences.setEstimatePattern(activity, estimateRecord.getEstimateModel().getEstimateName());
            AppPrefrences.setEstimatePrefix(activity, InvoiceNumberActivity.getPrefix(estimateRecord.getEstimateModel().getEstimateName()));
            AppPrefrences.setEstimateLast(activity, InvoiceNumberActivity.getNumber(estimateRecord.getEstimateModel().getEstimateName()));
            AppPrefrences.setEstimateNoOfDigits(activity, InvoiceNumberActivity.getDigitsLength(estimateRecord.getEstimateModel().getEstimateName()));

            // Mirrors the edit-mode branch of onCreateView, now that the estimate has a stored
            // row.
            EstimateActivity estimateActivity = (EstimateActivity) getActivity();
            estimateActivity.is_delete_visible = true;
            Menu menu = estimateActivity.menu;
            if (menu != null) {
                estimateActivity.onPrepareOptionsMenu(menu);
            }
        } else {
            if (database.estimateDao().update(estimateRecord.getEstimateModel()) > 0)
                hasResult = true;
        }

        if (estimateRecord.getEstimateModel().getSignature().isEmpty())
            binding.signed.setText("");
        else
            binding.signed.setText(getString(R.string.signed_on, estimateRecord.getEstimateModel().getSignatureName()));

        // showToast only decides whether the totals are refreshed after saving.
        if (showToast)
            updateTotals();

        // Skipped when the fragment has no activity. Otherwise the record goes back into the
        // intent with EDIT_RECORD true, so the fragment, if recreated, reloads it as an existing
        // estimate, while LAUNCHED_FOR_EDIT keeps the original mode.
        if (getActivity() != null) {
            if (estimateRecord.getEstimateModel().getEstimateId() != null && !estimateRecord.getEstimateModel().getEstimateId().isEmpty()) {
                Intent req = getActivity().getIntent();
                req.putExtra("LAUNCHED_FOR_EDIT", launchedForEdit);
                req.putExtra("EDIT_RECORD", true);
                req.putExtra("ADD_RECORD", estimateRecord);
            }
        }
    }

    /**
     * Saves first so a new attachment row can take the estimate id.
     */
    public final void handleAttachmentResult(Intent intent) {
        saveEstimate(false);

        ImageModel attachment = intent.getParcelableExtra("RECORD_TAG");

        // An empty id marks a new attachment. It is added to the list only after a successful insert.
        if (attachment.getImageId() == null || attachment.getImageId().isEmpty()) {
            attachment.setImageId(AppConstants.generateUuid());
            // The estimate id is stored through setInvoiceId, which links the attachment row to
            // this estimate.
            attachment.setInvoiceId(estimateRecord.getEstimateModel().getEstimateId());
            if (database.imageDao().insert(attachment) > 0) {
                attachments.add(attachment);
                attachmentAdapter.notifyDataSetChanged();
                hasResult = true;
            }
        } else {
            // The returned copy is matched to its row by the image id.
            int position = -1;
            // Scans the whole list, so the last matching index is the one kept.
            for (int i = 0; i < attachments.size(); i++) {
                if (attachment.getImageId().equals(attachments.get(i).getImageId())) position = i;
            }
            // AddImageActivity has already removed a deleted row from the database.
            if (intent.getBooleanExtra("isDelete", false)) {
                attachments.remove(position);
                attachmentAdapter.notifyItemRemoved(position);
                hasResult = true;
            } else if (database.imageDao().update(attachment) > 0) {
                attachments.set(position, intent.getParcelableExtra("RECORD_TAG"));
                // Reaches the adapter through the RecyclerView; it is the attachmentAdapter set in
                // onCreateView.
                binding.imageRecycler.getAdapter().notifyItemChanged(position);
                hasResult = true;
            }
        }
    }

    /**
     * An empty item id marks a new item. It gets a generated id and the estimate id.
     */
    public final void handleItemResult(Intent intent) {
        // Saves first so that a new estimate has an id for the item's invoice id. This method
        // changes only the database, not items or itemAdapter.
        saveEstimate(false);

        ItemDataModel estimateItem = intent.getParcelableExtra("RECORD_TAG");

        if (estimateItem.getItemDataId() == null || estimateItem.getItemDataId().isEmpty()) {
            estimateItem.setItemDataId(AppConstants.generateUuid());
            estimateItem.setInvoiceId(estimateRecord.getEstimateModel().getEstimateId());
            if (database.itemDao().insert(estimateItem) > 0)
                hasResult = true;
        } else {
            if (database.itemDao().update(estimateItem) > 0)
                hasResult = true;
        }
    }

    /**
     * Shows the estimate's number and notes, which the layout has no binding variable for.
     */
    public final void showHeader() {
        binding.invoiceName.setText(estimateRecord.getEstimateModel().getEstimateName());
        binding.notes.setText(estimateRecord.getEstimateModel().getNotes());
    }

    /**
     * Does nothing until the estimate has an id, that is, before its first save. Each amount is
     * prefixed with the symbol extracted from the preferred currency.
     */
    public final void updateTotals() {
        if (estimateRecord.getEstimateModel().getEstimateId() != null && !estimateRecord.getEstimateModel().getEstimateId().isEmpty()) {
            // Percentage shows the rate in the name and the derived amount, so a subtotal of 200
            // at 10 percent shows minus 20. Other types show discountPer itself as the amount.
            if (estimateRecord.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                binding.discountName.setText(getString(R.string.discount_percent, AppConstants.formatAmount(estimateRecord.getEstimateModel().getDiscountPer())));

                double discount = subtotal() * estimateRecord.getEstimateModel().getDiscountPer() / 100;
                binding.discount.setText("-" + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(discount));
            } else {
                binding.discountName.setText(getResources().getString(R.string.discount1));
                binding.discount.setText("-" + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(estimateRecord.getEstimateModel().getDiscountPer()));
            }
            if (estimateRecord.getEstimateModel().getDiscountType().equalsIgnoreCase("Flat Amount"))
                binding.discountName.setText(getResources().getString(R.string.discount1));

            // Total-level types show the label with its rate. Per-item, none and empty types show
            // the generic label. Both cases display taxTotal().
            if (estimateRecord.getEstimateModel().getTaxType().equalsIgnoreCase("On The Total") || estimateRecord.getEstimateModel().getTaxType().equalsIgnoreCase("Deducted")) {
                binding.tax.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(taxTotal()));
                binding.taxLabel.setText(estimateRecord.getEstimateModel().getTaxLabel() + "(" + AppConstants.formatAmount(estimateRecord.getEstimateModel().getTaxrate()) + "%)");
            }

            if (estimateRecord.getEstimateModel().getTaxType().equalsIgnoreCase("Per Item") || estimateRecord.getEstimateModel().getTaxType().equalsIgnoreCase("None") || estimateRecord.getEstimateModel().getTaxType().equals("")) {
                binding.taxLabel.setText(getString(R.string.tax1));
                binding.tax.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(taxTotal()));
            }
            binding.subTotal.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(subtotal()));

            // The stored total is the displayed string parsed back, so the saved amount equals the
            // figure shown. Balance due shows the same total, since nothing is deducted from it
            // here.
            double amount = totalAmount();
            binding.total.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(amount));
            estimateRecord.setTotAmt(AppConstants.parseAmount(AppConstants.formatAmount(amount)));
            binding.balanceDue.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(amount));
        }
    }

    /**
     * Screens that edit part of the estimate receive that part only once the estimate has an id;
     * an unsaved estimate launches them without the extra.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.invoice) {
            Intent intent = new Intent(getActivity(), EstimateInfoActivity.class);
            if (estimateRecord.getEstimateModel().getEstimateId() != null && !estimateRecord.getEstimateModel().getEstimateId().isEmpty())
                intent.putExtra("ESTIMATE_MODEL", estimateRecord.getEstimateModel().getBasicEstimate());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultLauncher.launch(intent, new EstimateInfoCallback(this));
        } else if (view.getId() == R.id.addBusiness) {
            Intent intent = new Intent(getActivity(), BusinessActivity.class);
            if (estimateRecord.getEstimateModel().getEstimateId() != null && !estimateRecord.getEstimateModel().getEstimateId().isEmpty())
                intent.putExtra("BUSINESS_MODEL", estimateRecord.getEstimateModel().getBusinessModel());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultLauncher.launch(intent, new BusinessCallback(this));
        } else if (view.getId() == R.id.addClient) {
            Intent intent;
            // A client with an id opens the client editor on that client. Otherwise the client
            // list opens. Both launches pass TYPE 2.
            if (estimateRecord.getEstimateModel().getClientModel().getClientId() != null && !estimateRecord.getEstimateModel().getClientModel().getClientId().isEmpty()) {
                intent = new Intent(getActivity(), AddClientActivity.class).putExtra("TYPE", 2);
                intent.putExtra("CLIENT_MODEL", estimateRecord.getEstimateModel().getClientModel());
            } else {
                intent = new Intent(getActivity(), ClientListActivity.class).putExtra("TYPE", 2);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultLauncher.launch(intent, new ClientCallback(this));
        } else if (view.getId() == R.id.addNewItem) {
            // The item screen receives the estimate's tax type under INVOICE_TAX_TYPE.
            resultLauncher.launch(new Intent(getActivity(), AddItemActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("TYPE", 2).putExtra("INVOICE_TAX_TYPE", estimateRecord.getEstimateModel().getTaxType()), new ItemCallback(this));
        } else if (view.getId() == R.id.addDiscount) {
            // The dialog view is inflated with no parent, and the window is stretched to full
            // width on a transparent background.
            DiscountDialogBinding b = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.discount_dialog, null, false);

            Dialog dialog = new Dialog(activity);
            dialog.setContentView(b.getRoot());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (discountTypes == null)
                discountTypes = getResources().getStringArray(R.array.discount_multi_type);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item1, discountTypes);
            b.discountType.setAdapter(adapter);
            b.discountType.setOnItemSelectedListener(new DiscountTypeListener(this, adapter, b));
            b.discountType.setAdapter(adapter);
            // The spinner starts at the stored discount type's index in the resource array,
            // matched by exact string.
            int spinnerPosition = Arrays.asList(discountTypes).indexOf(estimateRecord.getEstimateModel().getDiscountType());
            b.discountType.setSelection(spinnerPosition);
            adapter.notifyDataSetChanged();

            // Pre-fills the stored amount. OK is handled by DiscountApplyListener, and Cancel uses
            // the same TaxCancelListener class as the tax dialog.
            b.discountAmount.setText(AppConstants.formatNumberOptional(estimateRecord.getEstimateModel().getDiscountPer()));
            b.btnOk.setOnClickListener(new DiscountApplyListener(this, b, dialog));
            b.btnCancel.setOnClickListener(new TaxCancelListener(dialog));
            dialog.show();
        } else if (view.getId() == R.id.addTax) {
            // Built like the discount dialog, with the stored tax type, rate and label pre-filled.
            TaxDialogBinding b = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.tax_dialog, null, false);

            Dialog dialog = new Dialog(activity);
            dialog.setContentView(b.getRoot());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            if (taxTypes == null)
                taxTypes = getResources().getStringArray(R.array.tax_type);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item1, taxTypes);
            b.taxType.setAdapter(adapter);
            b.taxType.setOnItemSelectedListener(new TaxTypeListener(this, adapter, b));
            b.taxType.setAdapter(adapter);
            int spinnerPosition = Arrays.asList(taxTypes).indexOf(estimateRecord.getEstimateModel().getTaxType());
            b.taxType.setSelection(spinnerPosition);
            adapter.notifyDataSetChanged();

            b.edtRate.setText(AppConstants.formatNumberOptional(estimateRecord.getEstimateModel().getTaxrate()));
            b.edtLabel.setText(estimateRecord.getEstimateModel().getTaxLabel());

            b.btnOk.setOnClickListener(new TaxDialogClickListener(this, b, dialog));
            b.btnCancel.setOnClickListener(new TaxCancelListener(dialog));
            dialog.show();
        } else if (view.getId() == R.id.addImage) {
            resultLauncher.launch(new Intent(getActivity(), AddImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), new ImageCallback(this));
        } else if (view.getId() == R.id.addSignature) {
            Intent intent = new Intent(getActivity(), EstSignatureActivity.class);
            if (estimateRecord.getEstimateModel().getEstimateId() != null && !estimateRecord.getEstimateModel().getEstimateId().isEmpty())
                intent.putExtra("ESTIMATE_MODEL", estimateRecord.getEstimateModel());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultLauncher.launch(intent, new SignatureCallback(this));
        } else if (view.getId() == R.id.makeInvoice) {
            // The open flag is cleared and saved before the loader with MakeInvoiceCallback is
            // created.
            estimateRecord.getEstimateModel().setOpen(false);
            saveEstimate(false);
            new InterstitialLoader(getActivity(), new MakeInvoiceCallback(this));
        } else if(view.getId() == R.id.layPreview) {
            openPreview();
        }
    }
}
