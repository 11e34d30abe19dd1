/*
 * Edits a single invoice. When the host intent carries EDIT_RECORD the invoice comes from the
 * ADD_RECORD extra; otherwise a new one is created. The screen shows the invoice's items,
 * attachments, payment options, totals, paid state and due terms, and each section is edited in
 * another activity or a dialog. Each launch is paired with a result object built with this
 * fragment. saveInvoice inserts the invoice with a new id on its first call and updates it after
 * that, then writes the invoice back into the activity's intent. Totals come from the in-memory
 * item list and the invoice's tax and discount settings. Paid amounts are read from the payment
 * DAO on every call, so onCreateView must run before any other method here.
 */
package unnamed;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelin.invoicegenerator.MyApp;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.AddClientActivity;
import com.pelvelin.invoicegenerator.activity.AddImageActivity;
import com.pelvelin.invoicegenerator.activity.AddItemActivity;
import com.pelvelin.invoicegenerator.activity.BusinessActivity;
import com.pelvelin.invoicegenerator.activity.ClientListActivity;
import com.pelvelin.invoicegenerator.activity.InvoiceActivity;
import com.pelvelin.invoicegenerator.activity.InvoiceInfoActivity;
import com.pelvelin.invoicegenerator.activity.InvoiceNumberActivity;
import com.pelvelin.invoicegenerator.activity.PaymentActivity;
import com.pelvelin.invoicegenerator.activity.PaymentInstructionActivity;
import com.pelvelin.invoicegenerator.activity.PreviewActivity;
import com.pelvelin.invoicegenerator.activity.SignatureActivity;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.BusinessModel;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;
import com.pelvelin.invoicegenerator.model.PaymentModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import androidx.databinding.DataBindingUtil;
import com.pelvelin.invoicegenerator.databinding.DiscountDialogBinding;
import com.pelvelin.invoicegenerator.databinding.FragmentEditBinding;
import com.pelvelin.invoicegenerator.databinding.TaxDialogBinding;

public class EditInvoiceFragment extends Fragment implements View.OnClickListener {
    /**
     * Created in onCreateView. Every launch gives it an intent together with a result object that
     * holds this fragment, and that object handles what the launched activity returns.
     */
    public ActivityResultHelper<Intent, ActivityResult> launcher;
    public FragmentEditBinding binding;
    public View rootView;
    public FragmentActivity activity;
    public AppDataBase database;
    public ItemAdapter itemAdapter;
    public ImageAdapter attachmentAdapter;
    /**
     * Read from resources the first time the discount dialog opens, then kept for later dialogs.
     * taxTypes below works the same way for the tax dialog.
     */
    public String[] discountTypes;
    public String[] taxTypes;
    public boolean pendingSave;
    /**
     * onCreateView replaces this value, either with the parcel from the intent or with a fresh
     * model, so the initial instance only covers use before the view is created.
     */
    public InvoiceDetailModel invoice = new InvoiceDetailModel();
    /**
     * All subtotal, tax and total figures are computed from this list. The same instance is handed
     * to ItemAdapter, so it is final and must be changed in place, never replaced.
     */
    public final ArrayList<ItemDataModel> items = new ArrayList<>();
    public final ArrayList<ImageModel> attachments = new ArrayList<>();
    /**
     * Set to true after each successful insert or update and after each paid toggle. It is never
     * cleared in this class.
     */
    public boolean changed = false;
    // Notes typed while they had focus and not saved yet; set when the invoice is deleted.
    public boolean textChanged = false;
    public boolean deleted = false;
    public String textBuffer = "";
    public String tempText = "";
    public boolean isEditRecord = false;
    /**
     * When LAUNCHED_FOR_EDIT is absent it defaults to the EDIT_RECORD value. saveInvoice writes it
     * back, so it survives after EDIT_RECORD is forced to true.
     */
    public boolean launchedForEdit = false;
    public PaymentOptions paymentOptions = new PaymentOptions();
    public boolean refreshPending = false, refreshing = false;

    /**
     * Routes clicks by view id for the twelve views registered in onCreateView. Each form-based
     * section launches an activity through the launcher with FLAG_ACTIVITY_CLEAR_TOP; discount and
     * tax are edited in local dialogs instead.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.invoice) {
            Intent intent = new Intent(getActivity(), InvoiceInfoActivity.class);
            // The stored basic invoice is passed only once the invoice has a non-empty id. Before
            // the first save the info form opens without it.
            if (invoice.getInvoiceModel().getInvoiceId() != null && !invoice.getInvoiceModel().getInvoiceId().isEmpty()) {
                intent.putExtra("INVOICE_MODEL", invoice.getInvoiceModel().getBasicInvoice());
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launcher.launch(intent, new InvoiceInfoResult(this));
        } else if (view.getId() == R.id.addBusiness) {
            Intent intent2 = new Intent(getActivity(), BusinessActivity.class);
            if (invoice.getInvoiceModel().getInvoiceId() != null && !invoice.getInvoiceModel().getInvoiceId().isEmpty()) {
                // A blank BusinessModel is attached first, so a saved invoice always sends a
                // non-null business extra.
                if (invoice.getInvoiceModel().getBusinessModel() == null) {
                    invoice.getInvoiceModel().setBusinessModel(new BusinessModel());
                }
                intent2.putExtra("BUSINESS_MODEL", invoice.getInvoiceModel().getBusinessModel());
            }
            intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launcher.launch(intent2, new BusinessResult(this, 0));
        } else if (view.getId() == R.id.addClient) {
            Intent intent3;
            // If a client is already chosen (its id is non-empty), that client opens in the edit
            // form. Otherwise the client list opens so one can be picked. Both paths send TYPE 2.
            if (invoice.getInvoiceModel().getClientModel().clientId != null && !invoice.getInvoiceModel().getClientModel().clientId.isEmpty()) {
                intent3 = new Intent(getActivity(), AddClientActivity.class).putExtra("TYPE", 2);
                intent3.putExtra("CLIENT_MODEL", invoice.getInvoiceModel().getClientModel());
            } else {
                intent3 = new Intent(getActivity(), ClientListActivity.class).putExtra("TYPE", 2);
            }
            intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launcher.launch(intent3, new ClientResult(this));
        } else if (view.getId() == R.id.addNewItem) {
            // The invoice's current tax type goes with the request, so the item form receives the
            // setting that getTaxAmount will later apply to the item.
            launcher.launch(new Intent(getActivity(), AddItemActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("TYPE", 2).putExtra("INVOICE_TAX_TYPE", invoice.getInvoiceModel().getTaxType()), new ItemResult(this));
        } else if (view.getId() == R.id.addDiscount) {
            DiscountDialogBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.discount_dialog, null, false);
            Dialog dialog = new Dialog(activity);
            View view2 = inflate.getRoot();
            Spinner spinner = inflate.discountType;
            dialog.setContentView(view2);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (discountTypes == null) {
                discountTypes = getResources().getStringArray(R.array.discount_multi_type);
            }
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item1, discountTypes);
            spinner.setAdapter(arrayAdapter);
            // The adapter is set again after the listener is attached, and the selection comes
            // from the stored discount type's position in the array. indexOf returns -1 when the
            // stored type is not one of the array entries.
            spinner.setOnItemSelectedListener(new DiscountTypeListener(this, arrayAdapter, inflate));
            spinner.setAdapter(arrayAdapter);
            spinner.setSelection(Arrays.asList(discountTypes).indexOf(invoice.getInvoiceModel().getDiscountType()));
            arrayAdapter.notifyDataSetChanged();
            inflate.discountAmount.setText(AppConstants.formatNumberOptional(invoice.getInvoiceModel().getDiscountPer()));
            inflate.btnOk.setOnClickListener(new DiscountSaveListener(this, inflate, dialog));
            // The tax dialog's cancel listener class is reused here. It is given only the dialog,
            // so cancelling leaves the invoice unchanged.
            inflate.btnCancel.setOnClickListener(new TaxCancelListener(dialog));
            dialog.show();
        } else if (view.getId() == R.id.addTax) {
            TaxDialogBinding inflate2 = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.tax_dialog, null, false);
            Dialog dialog2 = new Dialog(activity);
            View view3 = inflate2.getRoot();
            Spinner spinner2 = inflate2.taxType;
            dialog2.setContentView(view3);
            dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (taxTypes == null) {
                taxTypes = getResources().getStringArray(R.array.tax_type);
            }
            ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(getActivity(), R.layout.spinner_item1, taxTypes);
            spinner2.setAdapter(arrayAdapter2);
            spinner2.setOnItemSelectedListener(new TaxTypeListener(this, arrayAdapter2, inflate2));
            spinner2.setAdapter(arrayAdapter2);
            // Works like the discount dialog: the stored tax type is looked up in the array, and
            // the rate and label fields are prefilled from the invoice.
            spinner2.setSelection(Arrays.asList(taxTypes).indexOf(invoice.getInvoiceModel().getTaxType()));
            arrayAdapter2.notifyDataSetChanged();
            inflate2.edtRate.setText(AppConstants.formatNumberOptional(invoice.getInvoiceModel().getTaxrate()));
            inflate2.edtLabel.setText(invoice.getInvoiceModel().getTaxLabel());
            // The OK listener gets this fragment, the binding and the dialog, so the values
            // entered in the dialog reach the invoice only through it.
            inflate2.btnOk.setOnClickListener(new TaxSaveListener(this, inflate2, dialog2));
            inflate2.btnCancel.setOnClickListener(new TaxCancelListener(dialog2));
            dialog2.show();
        } else if (view.getId() == R.id.addImage) {
            launcher.launch(new Intent(getActivity(), AddImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), new ImageResult(this, 0));
        } else if (view.getId() == R.id.addPaymentOption) {
            launcher.launch(new Intent(getActivity(), PaymentInstructionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), new PaymentInstructionResult(this, 0));
        } else if (view.getId() == R.id.addSignature) {
            Intent intent4 = new Intent(getActivity(), SignatureActivity.class);
            if (invoice.getInvoiceModel().getInvoiceId() != null && !invoice.getInvoiceModel().getInvoiceId().isEmpty()) {
                intent4.putExtra("INVOICE_MODEL", invoice.getInvoiceModel());
            }
            intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launcher.launch(intent4, new SignatureResult(this));
        } else if (view.getId() == R.id.markPaid) {
            toggleMarkPaid();
        } else if (view.getId() == R.id.paymentList) {
            // The invoice is saved first so it has an id before PaymentActivity receives it,
            // together with the current total. The launched screen gets no other invoice data.
            saveInvoice(false);
            if (invoice.getInvoiceModel().getInvoiceId() != null) {
                invoice.getInvoiceModel().getInvoiceId().isEmpty();
            }
            Intent intent5 = new Intent(getActivity(), PaymentActivity.class);
            intent5.putExtra("INVOICE_MODEL", invoice.getInvoiceModel());
            intent5.putExtra("getTotal", getTotal());
            intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launcher.launch(intent5, new PaymentListResult(this));
        } else if (view.getId() == R.id.layPreview) {
            openPreview();
        }
    }

    /**
     * Saves without refreshing totals and starts the preview without a result callback, so nothing
     * here runs when the preview closes.
     */
    public final void openPreview() {
        saveInvoice(false);
        Intent intent = new Intent(getActivity(), PreviewActivity.class);
        if (invoice.getInvoiceModel().getInvoiceId() != null && !invoice.getInvoiceModel().getInvoiceId().isEmpty()) {
            intent.putExtra("INVOICE_MODEL", invoice.getInvoiceModel());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Both the total and the sum of payments go through formatAmount and parseNumber before the
     * subtraction, so the balance is the difference of the figures as displayed, not of the raw
     * doubles. The DAO is queried on every call.
     */
    public final double getBalanceDue() {
        double total = getTotal();
        double paid = database.paymentDao().getTotalPaymentAmount(invoice.getInvoiceModel().getInvoiceId());
        return AppConstants.parseNumber(AppConstants.formatAmount(total)) - AppConstants.parseNumber(AppConstants.formatAmount(paid));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_edit, viewGroup, false);
        activity = getActivity();
        launcher = ActivityResultHelper.create(getActivity());
        database = AppDataBase.getInstance(getActivity());
        binding.recyclerItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.imageRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // After saveInvoice has run, the intent carries EDIT_RECORD true and the saved invoice. A
        // recreated fragment therefore reopens the same record in edit mode.
        boolean editRecord = getActivity().getIntent().getBooleanExtra("EDIT_RECORD", false);
        isEditRecord = editRecord;
        launchedForEdit = getActivity().getIntent().getBooleanExtra("LAUNCHED_FOR_EDIT", editRecord);
        if (isEditRecord) {
            if (getActivity().getIntent() != null) {
                invoice = getActivity().getIntent().getParcelableExtra("ADD_RECORD");
            }
        } else {
            invoice = new InvoiceDetailModel();
        }
        // Both adapters are bound to the field lists before anything fills them. The item callback
        // and the attachment callback are each built with this fragment.
        ItemAdapter itemAdapter2 = new ItemAdapter(activity, items, new InvoiceItemRowListener(this));
        itemAdapter = itemAdapter2;
        binding.recyclerItem.setAdapter(itemAdapter2);
        new InterstitialLoader(getActivity(), new InvoiceItemLoadCallback(this, 4));
        ImageAdapter imageAdapter = new ImageAdapter(activity, attachments, new InvoiceAttachmentRowListener(this));
        attachmentAdapter = imageAdapter;
        binding.imageRecycler.setAdapter(imageAdapter);
        new InterstitialLoader(getActivity(), new InvoiceAttachmentLoadCallback(this));
        // The client name is written only when it is non-empty, so otherwise the view keeps its
        // layout text.
        if (!invoice.getInvoiceModel().getClientModel().clientName.isEmpty()) {
            binding.clientName.setText(invoice.getInvoiceModel().getClientModel().clientName);
        }
        updatePaymentMethods();
        bindInvoice();
        // In edit mode the delete menu item is turned on, and the menu is prepared again if the
        // activity has already created it. The paid button and paid date are then set from the
        // stored payments.
        if (isEditRecord) {
            InvoiceActivity invoiceActivity = (InvoiceActivity) getActivity();
            invoiceActivity.deleteVisible = true;
            if (invoiceActivity.optionsMenu != null) {
                invoiceActivity.onPrepareOptionsMenu(invoiceActivity.optionsMenu);
            }
            updatePaidStatus();
        } else {
            ((InvoiceActivity) getActivity()).setMarkPaidTitle(getString(R.string.mark_paid));
        }
        if (invoice.getInvoiceModel().getSignature().isEmpty()) {
            binding.signed.setText("");
        } else {
            binding.signed.setText(getString(R.string.signed_on, invoice.getInvoiceModel().getSignatureName()));
        }
        updateDueDate();
        // For On The Total and Deducted the label shows the tax label with the rate, for example
        // the label "VAT" and rate 5 give "VAT(" plus the formatted 5 plus "%)". Per Item, None
        // and empty show the generic tax string. Any other value leaves the layout text.
        if (invoice.getInvoiceModel().getTaxType().equalsIgnoreCase("On The Total") || invoice.getInvoiceModel().getTaxType().equalsIgnoreCase("Deducted")) {
            binding.taxLabel.setText(invoice.getInvoiceModel().getTaxLabel() + "(" + AppConstants.formatAmount(invoice.getInvoiceModel().getTaxrate()) + "%)");
        } else if (invoice.getInvoiceModel().getTaxType().equalsIgnoreCase("Per Item") || invoice.getInvoiceModel().getTaxType().equalsIgnoreCase("None") || invoice.getInvoiceModel().getTaxType().equals("")) {
            binding.taxLabel.setText(getString(R.string.tax1));
        }
        // The listeners are attached after bindInvoice, so filling the notes at start does not
        // reach the watcher.
        binding.notes.addTextChangedListener(new SimpleTextWatcher(this));
        binding.notes.setOnFocusChangeListener(new InvoiceFocusListener(this));
        binding.invoice.setOnClickListener(this);
        binding.addBusiness.setOnClickListener(this);
        binding.addClient.setOnClickListener(this);
        binding.addNewItem.setOnClickListener(this);
        binding.addDiscount.setOnClickListener(this);
        binding.addTax.setOnClickListener(this);
        binding.addImage.setOnClickListener(this);
        binding.addPaymentOption.setOnClickListener(this);
        binding.addSignature.setOnClickListener(this);
        binding.markPaid.setOnClickListener(this);
        binding.paymentList.setOnClickListener(this);
        binding.layPreview.setOnClickListener(this);
        View root = binding.getRoot();
        rootView = root;
        return root;
    }

    /**
     * Builds a comma-joined list of the configured payment methods, with no spaces, in a fixed
     * order: first, third, second, then fourth instruction. An instruction that is empty or only
     * whitespace is skipped. For example, only the first and fourth set gives the pay_paypal and
     * other strings joined by a comma. With none set the view is cleared.
     */
    public final void updatePaymentMethods() {
        paymentOptions = AppPrefrences.getPaymentOptions(activity);
        StringBuilder sb = new StringBuilder();
        if (!paymentOptions.firstInstruction.trim().isEmpty()) {
            sb.append(getString(R.string.pay_paypal));
        }
        if (!paymentOptions.thirdInstruction.trim().isEmpty()) {
            // A comma is added only when something is already in the builder, so the list never
            // starts with a separator.
            if (sb.length() != 0) {
                sb.append(",");
            }
            sb.append(getString(R.string.check));
        }
        if (!paymentOptions.secondInstruction.trim().isEmpty()) {
            if (sb.length() != 0) {
                sb.append(",");
            }
            sb.append(getString(R.string.bank_transfer));
        }
        if (!paymentOptions.fourthInstruction.trim().isEmpty()) {
            if (sb.length() != 0) {
                sb.append(",");
            }
            sb.append(getString(R.string.other));
        }
        binding.paymentOption.setText(String.valueOf(sb));
    }

    /**
     * Adds up each item's getDiscountedTotal and returns 0 for an empty list. The invoice-level
     * discount is not applied here.
     */
    public final double getItemsSubtotal() {
        double result = 0.0;
        for (int i = 0; i < items.size(); i++) {
            result += items.get(i).getDiscountedTotal();
        }
        return result;
    }

    /**
     * Computes tax item by item according to the invoice's tax type. With Per Item, a taxable item
     * pays its own rate: a 200 item at 10 pays 20. None and empty give 0. With On The Total or
     * Deducted, taxable items pay the invoice rate on their total less their share of the invoice
     * discount, and non-taxable items pay nothing. Any other tax type gives 0 for every item.
     */
    public final double getTaxAmount() {
        double total = 0.0;
        for (int i = 0; i < items.size(); i++) {
            double tax;
            if (invoice.getInvoiceModel().getTaxType().equalsIgnoreCase("Per Item")) {
                double rate = items.get(i).isTaxable ? items.get(i).taxRate : 0.0;
                tax = items.get(i).getDiscountedTotal() * rate / 100.0;
            } else {
                tax = 0.0;
            }
            if (invoice.getInvoiceModel().getTaxType().equalsIgnoreCase("None") || invoice.getInvoiceModel().getTaxType().equals("")) {
                tax = 0.0;
            }
            if ((invoice.getInvoiceModel().getTaxType().equalsIgnoreCase("On The Total") || invoice.getInvoiceModel().getTaxType().equalsIgnoreCase("Deducted")) && items.get(i).isTaxable) {
                // Percentage discount: an item of 200 with a 10% discount and a 5% rate gives (200
                // − 20) × 5 / 100 = 9.
                if (invoice.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                    double itemTotal = items.get(i).getDiscountedTotal();
                    double itemTotal2 = items.get(i).getDiscountedTotal();
                    tax = (itemTotal - itemTotal2 * invoice.getInvoiceModel().getDiscountPer() / 100.0) * invoice.getInvoiceModel().getTaxrate() / 100.0;
                }
                if (invoice.getInvoiceModel().getDiscountType().equalsIgnoreCase("Flat Amount")) {
                    // Guards the division in the flat-share formula. When the subtotal is zero,
                    // every item's tax is zero.
                    if (getItemsSubtotal() == 0.0) {
                        tax = 0.0;
                    } else {
                        // share of the flat discount that falls on this item
                        double share = items.get(i).getDiscountedTotal() * invoice.getInvoiceModel().getDiscountPer() / getItemsSubtotal();
                        // With items of 300 and 100 and a flat discount of 40, the first item's
                        // share is 300 × 40 / 400 = 30, so at 10% its tax is (300 − 30) × 0.1 =
                        // 27.
                        tax = (items.get(i).getDiscountedTotal() - share) * invoice.getInvoiceModel().getTaxrate() / 100.0;
                    }
                }
                // No Discount or an empty discount type taxes the full item total. A discount type
                // outside the handled ones leaves this item's tax at 0.
                if (invoice.getInvoiceModel().getDiscountType().equalsIgnoreCase("No Discount") || invoice.getInvoiceModel().getDiscountType().equalsIgnoreCase("")) {
                    tax = items.get(i).getDiscountedTotal() * invoice.getInvoiceModel().getTaxrate() / 100.0;
                }
            }
            total += tax;
        }
        return total;
    }

    /**
     * Returns 0 for an empty item list, whatever the discount. The switch compares exact,
     * case-sensitive strings, unlike the equalsIgnoreCase checks elsewhere, so a tax type that
     * differs in case falls to the default and also gives 0.
     */
    public final double getTotal() {
        if (items.size() > 0) {
            switch (invoice.getInvoiceModel().getTaxType()) {
                case "Per Item":
                    // Every discount type other than Percentage subtracts discountPer as a flat
                    // amount. The Per Item and On The Total cases compute alike; they differ only
                    // inside getTaxAmount.
                    if (invoice.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        return getItemsSubtotal() + getTaxAmount() - getItemsSubtotal() * invoice.getInvoiceModel().getDiscountPer() / 100.0;
                    }
                    return getItemsSubtotal() + getTaxAmount() - invoice.getInvoiceModel().getDiscountPer();
                // Example: subtotal 400, tax 20 and a 10% discount give 400 + 20 − 40 = 380.
                case "On The Total":
                    if (invoice.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        return getItemsSubtotal() + getTaxAmount() - getItemsSubtotal() * invoice.getInvoiceModel().getDiscountPer() / 100.0;
                    }
                    return getItemsSubtotal() + getTaxAmount() - invoice.getInvoiceModel().getDiscountPer();
                // Deducted subtracts the tax instead of adding it: with the same figures, 400 − 20
                // − 40 = 340.
                case "Deducted":
                    if (invoice.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        return (getItemsSubtotal() - getTaxAmount()) - (getItemsSubtotal() * invoice.getInvoiceModel().getDiscountPer() / 100.0);
                    }
                    return (getItemsSubtotal() - getTaxAmount()) - invoice.getInvoiceModel().getDiscountPer();
                case "None":
                case "":
                    if (invoice.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        return getItemsSubtotal() - getItemsSubtotal() * invoice.getInvoiceModel().getDiscountPer() / 100.0;
                    }
                    return getItemsSubtotal() - invoice.getInvoiceModel().getDiscountPer();
                default:
                    return 0.0;
            }
        }
        return 0.0;
    }

    /**
     * With no items it shows a dialog that cannot be cancelled and changes nothing. Otherwise it
     * flips the paid state. A paid invoice has deletePaymentOfInvoice called for its id. An unpaid
     * one gets a single new payment for the current balance due. Afterwards the balance, paid sum
     * and due terms are shown again and changed is set.
     */
    public final void toggleMarkPaid() {
        if (items.size() <= 0) {
            Context context = activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(context.getString(R.string.add_item_first)).setCancelable(false).setPositiveButton(context.getString(R.string.ok), new OkClickListener());
            builder.create().show();
            return;
        }
        // Both a stored payment date and a covered total are required. This keeps an invoice with
        // no payments from counting as paid just because isPaid accepts a zero total.
        if (database.paymentDao().getPaymentDate(invoice.getInvoiceModel().getInvoiceId()) > 0L && isPaid()) {
            database.paymentDao().deletePaymentOfInvoice(invoice.getInvoiceModel().getInvoiceId());
            binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient));
            binding.tvPaid.setTextColor(getResources().getColor(R.color.text2));
            binding.tvPaid.setText(getString(R.string.mark_paid));
            binding.paidDate.setText(getString(R.string.payments));
            ((InvoiceActivity) getActivity()).setMarkPaidTitle(getString(R.string.mark_paid));
        } else {
            PaymentModel invoiceItem = new PaymentModel();
            invoiceItem.paymentId = AppConstants.generateUuid();
            invoiceItem.invoiceId = invoice.getInvoiceModel().getInvoiceId();
            // The payment is the balance due at this moment: a total of 500 with 200 already paid
            // records 300, so the payments then cover the total.
            invoiceItem.amount = getBalanceDue();
            invoiceItem.paymentDate = System.currentTimeMillis();
            database.paymentDao().insert(invoiceItem);
            binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient1));
            binding.tvPaid.setTextColor(getResources().getColor(R.color.white));
            binding.tvPaid.setText(getString(R.string.mark_unpaid));
            // The date is read back from the DAO rather than taken from the timestamp just
            // written, and the shown paid_on text follows whatever the DAO returns.
            long paidDate = database.paymentDao().getPaymentDate(invoice.getInvoiceModel().getInvoiceId());
            if (paidDate > 0L) {
                binding.paidDate.setText(getString(R.string.paid_on, AppConstants.formatDate(paidDate, AppConstants.getDateFormat())));
            } else {
                binding.paidDate.setText(getString(R.string.payments));
            }
            ((InvoiceActivity) getActivity()).setMarkPaidTitle(getString(R.string.mark_unpaid));
        }
        binding.balanceDue.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(getBalanceDue()));
        binding.paid.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(database.paymentDao().getTotalPaymentAmount(invoice.getInvoiceModel().getInvoiceId())));
        updateDueDate();
        changed = true;
    }

    /**
     * Compares the total and the payments after the same format-and-parse rounding as
     * getBalanceDue. Paying more than the total still counts as paid, and a zero total with no
     * payments returns true. Every call writes a debug log line.
     */
    public final boolean isPaid() {
        double total = getTotal();
        double paid = database.paymentDao().getTotalPaymentAmount(invoice.getInvoiceModel().getInvoiceId());
        Log.d("isPaid", "total=" + total + "  payment:" + paid);
        return AppConstants.parseNumber(AppConstants.formatAmount(total)) > AppConstants.parseNumber(AppConstants.formatAmount(paid)) ? false : true;
    }

    /**
     * Saves the invoice first so a new attachment can take its id. An empty attachment id marks a new
     * record, which is added to the list only if the insert reports a row.
     */
    public final void handleAttachmentResult(Intent intent) {
        saveInvoice(false);
        ImageModel formModel = intent.getParcelableExtra("RECORD_TAG");
        boolean isNew = false;
        // An id that is null or empty means the attachment came back from the form as a new
        // record.
        if (formModel.imageId != null && !formModel.imageId.isEmpty()) {
            isNew = false;
        } else {
            isNew = true;
        }
        if (isNew) {
            // A new attachment gets a fresh id and the saved invoice's id, which is why
            // saveInvoice ran first.
            formModel.imageId = AppConstants.generateUuid();
            formModel.invoiceId = invoice.getInvoiceModel().getInvoiceId();
            if (database.imageDao().insert(formModel) > 0L) {
                attachments.add(formModel);
                attachmentAdapter.notifyDataSetChanged();
                changed = true;
                return;
            }
            return;
        }
        // Existing attachments are found through ImageModel equality, so indexOf depends on how that
        // class defines equals.
        int indexOf = attachments.indexOf(formModel);
        // A delete request only takes the entry out of the list and the adapter. No DAO call is
        // made here.
        if (intent.getBooleanExtra("isDelete", false)) {
            attachments.remove(indexOf);
            attachmentAdapter.notifyItemRemoved(indexOf);
        } else if (database.imageDao().update(formModel) > 0 && indexOf != -1) {
            attachments.set(indexOf, (ImageModel) intent.getParcelableExtra("RECORD_TAG"));
            binding.imageRecycler.getAdapter().notifyItemChanged(indexOf);
            changed = true;
        }
    }

    /**
     * The first save, when the id is null or empty, creates a UUID, copies the business profile
     * from preferences and inserts the invoice. It then stores the numbering pattern, prefix, last
     * number and digit count taken from the invoice name, and shows the delete menu item. Later
     * saves update the row. The signature line is always refreshed, and the totals only when
     * updateTotals is true.
     */
    public final void saveInvoice(boolean updateTotals) {
        if (invoice.getInvoiceModel().getInvoiceId() == null || invoice.getInvoiceModel().getInvoiceId().isEmpty()) {
            invoice.getInvoiceModel().setInvoiceId(AppConstants.generateUuid());
            BusinessModel companyProfile = AppPrefrences.getBusinessData(activity);
            invoice.getInvoiceModel().setBusinessModel(companyProfile);
            if (database.invoiceDao().insert(invoice.getInvoiceModel()) > 0L) {
                changed = true;
            }
            // These preferences are written whether or not the insert reported a row.
            AppPrefrences.setInvoicePattern(activity, invoice.getInvoiceModel().getBasicInvoice().invoiceName);
            AppPrefrences.setInvoicePrefix(activity, InvoiceNumberActivity.getPrefix(invoice.getInvoiceModel().getBasicInvoice().invoiceName));
            AppPrefrences.setInvoiceLast(activity, InvoiceNumberActivity.getNumber(invoice.getInvoiceModel().getBasicInvoice().invoiceName));
            AppPrefrences.setInvoiceNoOfDigits(activity, InvoiceNumberActivity.getDigitsLength(invoice.getInvoiceModel().getBasicInvoice().invoiceName));
            InvoiceActivity invoiceActivity = (InvoiceActivity) getActivity();
            invoiceActivity.deleteVisible = true;
            if (invoiceActivity.optionsMenu != null) {
                invoiceActivity.onPrepareOptionsMenu(invoiceActivity.optionsMenu);
            }
        } else if (database.invoiceDao().update(invoice.getInvoiceModel()) > 0) {
            changed = true;
        }
        if (invoice.getInvoiceModel().getSignature().isEmpty()) {
            binding.signed.setText("");
        } else {
            binding.signed.setText(getString(R.string.signed_on, invoice.getInvoiceModel().getSignatureName()));
        }
        if (updateTotals) {
            updateTotals();
        }
        // Writing the invoice back into the host intent makes a recreated activity or fragment
        // reload it as an existing record. The check skips this when the fragment has no activity.
        if (getActivity() != null && invoice.getInvoiceModel().getInvoiceId() != null && !invoice.getInvoiceModel().getInvoiceId().isEmpty()) {
            Intent intent = getActivity().getIntent();
            intent.putExtra("LAUNCHED_FOR_EDIT", launchedForEdit);
            intent.putExtra("EDIT_RECORD", true);
            intent.putExtra("ADD_RECORD", invoice);
        }
    }

    /**
     * Same new-versus-existing rule as attachments: an empty id gets a UUID and the invoice's id
     * before insert. The items list and its adapter are left as they are; only the database row
     * and the changed flag change here.
     */
    public final void handleItemResult(Intent intent) {
        saveInvoice(false);
        ItemDataModel discountItem = intent.getParcelableExtra("RECORD_TAG");
        boolean isNew = false;
        if (discountItem.itemDataId != null && !discountItem.itemDataId.isEmpty()) {
            isNew = false;
        } else {
            isNew = true;
        }
        if (isNew) {
            discountItem.itemDataId = AppConstants.generateUuid();
            discountItem.invoiceId = invoice.getInvoiceModel().getInvoiceId();
            if (database.itemDao().insert(discountItem) > 0L) {
                changed = true;
                return;
            }
            return;
        }
        if (database.itemDao().update(discountItem) > 0) {
            changed = true;
        }
    }

    /**
     * Does nothing until the invoice has an id. Discount, tax, subtotal, total, balance, paid sum,
     * the mark-paid button and due terms are then all recomputed from the current items and
     * payments.
     */
    public final void updateTotals() {
        if (invoice.getInvoiceModel().getInvoiceId() == null || invoice.getInvoiceModel().getInvoiceId().isEmpty()) {
            return;
        }
        if (invoice.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
            binding.discountName.setText(getString(R.string.discount_percent, AppConstants.formatAmount(invoice.getInvoiceModel().getDiscountPer())));
            // The percentage discount shows the derived amount: a 400 subtotal at 10 shows a minus
            // sign, the currency symbol and the formatted 40. Other types show discountPer itself
            // as the amount.
            binding.discount.setText("-" + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount((getItemsSubtotal() * invoice.getInvoiceModel().getDiscountPer()) / 100.0));
        } else {
            binding.discountName.setText(getResources().getString(R.string.discount1));
            binding.discount.setText("-" + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(invoice.getInvoiceModel().getDiscountPer()));
        }
        if (invoice.getInvoiceModel().getDiscountType().equalsIgnoreCase("Flat Amount")) {
            binding.discountName.setText(getResources().getString(R.string.discount1));
        }
        if (invoice.getInvoiceModel().getTaxType().equalsIgnoreCase("On The Total") || invoice.getInvoiceModel().getTaxType().equalsIgnoreCase("Deducted")) {
            // The tax row is filled for the five known tax types. For any other type the tax row
            // and label keep their previous text.
            binding.tax.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(getTaxAmount()));
            binding.taxLabel.setText(invoice.getInvoiceModel().getTaxLabel() + "(" + AppConstants.formatAmount(invoice.getInvoiceModel().getTaxrate()) + "%)");
        }
        if (invoice.getInvoiceModel().getTaxType().equalsIgnoreCase("Per Item") || invoice.getInvoiceModel().getTaxType().equalsIgnoreCase("None") || invoice.getInvoiceModel().getTaxType().equals("")) {
            binding.taxLabel.setText(getString(R.string.tax1));
            binding.tax.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(getTaxAmount()));
        }
        binding.subTotal.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(getItemsSubtotal()));
        double total = getTotal();
        binding.total.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(total));
        // The rounded total is stored on the detail model, so the value carried in the intent
        // matches the displayed total.
        invoice.setTotAmt(AppConstants.parseNumber(AppConstants.formatAmount(total)));
        binding.balanceDue.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(getBalanceDue()));
        binding.paid.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(database.paymentDao().getTotalPaymentAmount(invoice.getInvoiceModel().getInvoiceId())));
        // Unlike updatePaidStatus, this refreshes the button but leaves the paid-date text alone.
        if (database.paymentDao().getPaymentDate(invoice.getInvoiceModel().getInvoiceId()) > 0L && isPaid()) {
            binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient1));
            binding.tvPaid.setTextColor(getResources().getColor(R.color.white));
            binding.tvPaid.setText(getString(R.string.mark_unpaid));
            ((InvoiceActivity) getActivity()).setMarkPaidTitle(getString(R.string.mark_unpaid));
        } else {
            binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient));
            binding.tvPaid.setTextColor(getResources().getColor(R.color.text2));
            binding.tvPaid.setText(getString(R.string.mark_paid));
            ((InvoiceActivity) getActivity()).setMarkPaidTitle(getString(R.string.mark_paid));
        }
        updateDueDate();
    }

    /**
     * Sets the paid-date text, button style and activity title together from the stored payment
     * date and isPaid. It is used at start-up for existing invoices.
     */
    public final void updatePaidStatus() {
        long paidDate = database.paymentDao().getPaymentDate(invoice.getInvoiceModel().getInvoiceId());
        if (paidDate > 0L && isPaid()) {
            binding.paidDate.setText(getString(R.string.paid_on, AppConstants.formatDate(paidDate, AppConstants.getDateFormat())));
            binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient1));
            binding.tvPaid.setTextColor(getResources().getColor(R.color.white));
            binding.tvPaid.setText(getString(R.string.mark_unpaid));
            ((InvoiceActivity) getActivity()).setMarkPaidTitle(getString(R.string.mark_unpaid));
            return;
        }
        binding.paidDate.setText(getString(R.string.payments));
        binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient));
        binding.tvPaid.setTextColor(getResources().getColor(R.color.text2));
        binding.tvPaid.setText(getString(R.string.mark_paid));
        ((InvoiceActivity) getActivity()).setMarkPaidTitle(getString(R.string.mark_paid));
    }

    public final void updateDueDate() {
        // A paid invoice shows the paid text in green instead of due terms. The last line turns
        // the color back for the other cases.
        if (database.paymentDao().getPaymentDate(invoice.getInvoiceModel().getInvoiceId()) > 0L && isPaid()) {
            binding.invoiceTerms.setText(getString(R.string.paid));
            binding.invoiceTerms.setTextColor(getResources().getColor(R.color.green));
            return;
        }
        if (!isEditRecord) {
            // For invoices not opened in edit mode, the basic invoice is passed to
            // InvoiceDueDateHelper.applyDueTerm on every call, before its terms and due date are
            // read.
            InvoiceDueDateHelper.applyDueTerm(invoice.getInvoiceModel().getBasicInvoice());
        }
        if (invoice.getInvoiceModel().getBasicInvoice().terms.equalsIgnoreCase("None")) {
            binding.invoiceTerms.setText("");
        } else if (invoice.getInvoiceModel().getBasicInvoice().terms.equalsIgnoreCase("Receipt")) {
            binding.invoiceTerms.setText(getString(R.string.due_on_receipt));
        } else {
            TextView dueView = binding.invoiceTerms;
            InvoiceModel details = invoice.getInvoiceModel();
            // Both dates are cut to local midnight, so the time of day does not matter: a due date
            // later today counts as zero days.
            Calendar dueDate = Calendar.getInstance();
            dueDate.setTimeInMillis(details.getBasicInvoice().dueDate);
            dueDate.set(Calendar.HOUR_OF_DAY, 0);
            dueDate.set(Calendar.MINUTE, 0);
            dueDate.set(Calendar.SECOND, 0);
            dueDate.set(Calendar.MILLISECOND, 0);
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            long difference = dueDate.getTimeInMillis() - today.getTimeInMillis();
            String status;
            if (difference < 0L) {
                status = MyApp.appContext.getString(R.string.overdue);
            } else {
                // milliseconds to days
                double days = difference / 8.64E7;
                status = days == 0.0 ? MyApp.appContext.getString(R.string.due_on_receipt)
                        : MyApp.appContext.getString(R.string.due_in_days, (int) Math.round(days));
            }
            dueView.setText(status);
        }
        binding.invoiceTerms.setTextColor(getResources().getColor(R.color.text2));
    }

    /** The invoice's number, date and notes into their views. */
    public final void bindInvoice() {
        binding.invoiceName.setText(invoice.getInvoiceModel().getBasicInvoice().invoiceName);
        // The date view is found by id on the root view rather than through a binding field.
        TextView dateView = binding.getRoot().findViewById(R.id.invoiceDate);
        dateView.setText(invoice.getInvoiceModel().getFormattedInvoiceDate(AppConstants.getDateFormat()));
        // setText notifies any TextWatcher already attached, so calling this after onCreateView
        // passes the loaded notes to SimpleTextWatcher.
        binding.notes.setText(invoice.getInvoiceModel().getNotes());
    }
}
