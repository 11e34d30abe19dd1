/*
 * Drives the invoice edit screen inside InvoiceActivity. It loads an invoice's items, images and
 * payments from the app database, shows the subtotal, discount, tax, total, paid and balance
 * figures, and writes every change back. Most section buttons open another activity under a
 * request code, and onActivityResult persists what comes back and refreshes the views. The shared
 * state is invoiceDetailModel plus the in-memory item and image lists, which getResult, getTax and
 * getTotal read to produce the amounts that saveText, isPaid and getBalanceDue display or compare.
 * A new invoice only gets its ID and database row on its first saveInvoiceUpdate, and saveText
 * draws nothing until then. On back press the edited model and flags are placed in the host
 * activity's result intent.
 */
package com.pelvelin.invoicegenerator.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.AddClientActivity;
import com.pelvelin.invoicegenerator.activity.AddImageActivity;
import com.pelvelin.invoicegenerator.activity.AddItemActivity;
import com.pelvelin.invoicegenerator.activity.BusinessActivity;
import com.pelvelin.invoicegenerator.activity.ClientListActivity;
import com.pelvelin.invoicegenerator.activity.InvoiceActivity;
import com.pelvelin.invoicegenerator.activity.InvoiceInfoActivity;
import com.pelvelin.invoicegenerator.activity.InvoiceNumberActivity;
import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.activity.PaymentActivity;
import com.pelvelin.invoicegenerator.activity.PaymentInstructionActivity;
import com.pelvelin.invoicegenerator.activity.PreviewActivity;
import com.pelvelin.invoicegenerator.activity.SignatureActivity;
import com.pelvelin.invoicegenerator.adapter.ImageAdapter;
import com.pelvelin.invoicegenerator.adapter.ItemAdapter;
import com.pelvelin.invoicegenerator.cinterface.AddFlagListener;
import com.pelvelin.invoicegenerator.cinterface.AddImageFlagListener;
import com.pelvelin.invoicegenerator.cinterface.DialogClick1;
import com.pelvelin.invoicegenerator.cinterface.OnAsyncBackground;
import com.pelvelin.invoicegenerator.cinterface.OnBackPressed;
import com.pelvelin.invoicegenerator.databinding.DiscountDialogBinding;
import com.pelvelin.invoicegenerator.databinding.FragmentEditBinding;
import com.pelvelin.invoicegenerator.databinding.TaxDialogBinding;
import com.pelvelin.invoicegenerator.model.BasicInvoice;
import com.pelvelin.invoicegenerator.model.BusinessModel;
import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;
import com.pelvelin.invoicegenerator.model.PaymentModel;
import com.pelvelin.invoicegenerator.model.PaymentOptionModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AllDialog;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;
import com.pelvelin.invoicegenerator.utills.BackgroundAsync;
import com.pelvelin.invoicegenerator.utills.adBackScreenListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Fragment for editing one invoice. It also serves as the host's back-press handler, and onClick
 * dispatches every section registered in setOnClicks.
 */
public class EditFragment extends Fragment implements View.OnClickListener, OnBackPressed {

    /**
     * Data-bound fragment_edit layout, created in onCreateView. Methods that update views must not
     * run before it is set.
     */
    FragmentEditBinding binding;
    Context context;
    View view;
    /**
     * Items of the current invoice as shown by itemAdapter. getResult, getTax and getTotal sum
     * over this list, so amounts are only right once getData has filled it.
     */
    ArrayList<ItemDataModel> itemDataModelArrayList = new ArrayList<>();
    /**
     * Images attached to the invoice and backing imageAdapter. getImageData replaces the list and
     * refills it.
     */
    ArrayList<ImageModel> imageModelArrayList = new ArrayList<>();
    ItemAdapter itemAdapter;
    ImageAdapter imageAdapter;
    int position;
    /**
     * Set whenever something is saved, deleted or changed. onBackPressed returns the updated model
     * to the host only when this is true.
     */
    boolean dataAdded = false;
    /**
     * Holds the item text last chosen in the discount dialog's spinner. The OK handler reads it to
     * pick the label format.
     */
    String selectedPos = "";
    /**
     * Holds the item text last chosen in the tax dialog's spinner. It decides whether a label and
     * rate are required on OK.
     */
    String selectedTaxPos = "";
    AppDataBase appDataBase;
    /**
     * True when the host was started with EDIT_RECORD, meaning an existing invoice arrived in the
     * ADD_RECORD extra. For a new invoice it is false, which also makes setTermsDue recompute the
     * due date.
     */
    boolean isForEdit = false;
    /**
     * Working copy of the invoice being edited. Every read and write of invoice fields goes
     * through its InvoiceModel, and onBackPressed hands it to the host.
     */
    public InvoiceDetailModel invoiceDetailModel = new InvoiceDetailModel();
    /**
     * Payment instruction settings read from preferences by getPrefrenceData. Used only to build
     * the payment option summary text.
     */
    PaymentOptionModel paymentOptionModel = new PaymentOptionModel();
    /**
     * Discount and tax type names, loaded from string-array resources on first dialog use and
     * reused afterwards. Model types are matched against these entries and against literals such
     * as Percentage, so the texts must agree.
     */
    String typeDiscount[];
    String typeTax[];
    /**
     * isChange marks a notes edit that still needs saving on back press. isInvoiceDeleted blocks
     * that save and tells the host the invoice is gone.
     */
    boolean isChange = false, isInvoiceDeleted = false;
    /**
     * Tracks whether the notes field has focus. Only text changed while it is focused marks
     * isChange.
     */
    boolean fnotes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must exist before init and setOnClicks, because both write to its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit, container, false);
        context = getActivity();
        init();
        setOnClicks();
        view = binding.getRoot();
        return view;
    }

    /**
     * Reads the launch intent and starts the item and image loads. It then binds the model and
     * sets the signature, terms and tax captions. Called once from onCreateView.
     */
    public void init() {
        appDataBase = AppDataBase.getInstance(getActivity());
        binding.recyclerItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.imageRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // EDIT_RECORD decides whether ADD_RECORD is read. Without it a fresh InvoiceDetailModel is
        // used, which only reaches the database through saveInvoiceUpdate.
        isForEdit = getActivity().getIntent().getBooleanExtra("EDIT_RECORD", false);
        appDataBase = AppDataBase.getInstance(getActivity());
        if (isForEdit) {
            if (getActivity().getIntent() != null) {
                invoiceDetailModel = (InvoiceDetailModel) getActivity().getIntent().getParcelableExtra("ADD_RECORD");
            }
        } else {
            invoiceDetailModel = new InvoiceDetailModel();
        }

        // Both loads run through BackgroundAsync and finish later. The totals are drawn by
        // saveText in getData's completion callback, not here.
        if (itemDataModelArrayList != null)
            getData();
        if (imageModelArrayList != null)
            getImageData();
        // Only a non-empty client name is copied; otherwise the view is left as it is.
        if (!invoiceDetailModel.getInvoiceModel().getClientModel().getClientName().isEmpty())
            binding.clientName.setText(invoiceDetailModel.getInvoiceModel().getClientModel().getClientName());
        getPrefrenceData();
        // Binding the model lets the layout's expressions read the remaining invoice fields
        // directly.
        binding.setModel(invoiceDetailModel);

        // An existing invoice passes true to updateOptionsMenu and then takes its paid state from
        // stored payments. A new invoice only sets the menu label to mark_paid.
        if (isForEdit) {
            ((InvoiceActivity) getActivity()).updateOptionsMenu(true);
            setMarkPaidBackground();
        } else {
            ((InvoiceActivity) getActivity()).updateOptionsMenu(getString(R.string.mark_paid));
        }

        // The signed caption shows the signature name in brackets, and is blank when the signature
        // field is empty.
        if (invoiceDetailModel.getInvoiceModel().getSignature().isEmpty()) {
            binding.signed.setText("");
        } else {
            binding.signed.setText("(Signed on " + invoiceDetailModel.getInvoiceModel().getSignatureName() + ")");
        }

        setTermsDue();
        // For On The Total and Deducted, the label is followed by the formatted rate and a percent
        // sign. Per Item, None and empty show plain Tax. Any other type leaves the caption
        // untouched.
        if (invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("On The Total") || invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("Deducted")) {
            binding.taxLabel.setText(invoiceDetailModel.getInvoiceModel().getTaxLabel() + "(" + AppConstants.formatAmount(invoiceDetailModel.getInvoiceModel().getTaxrate()) + "%)");
        } else if (invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("Per Item") || invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("None") || invoiceDetailModel.getInvoiceModel().getTaxType().equals("")) {
            binding.taxLabel.setText("Tax");
        }
        // Only onTextChanged does anything. It flags an edit so onBackPressed will save the notes.
        binding.notes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text set while the field is unfocused, such as by data binding, does not set
                // isChange.
                if (fnotes)
                    isChange = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Keeps fnotes in step with focus, so the watcher above can tell typing apart from
        // programmatic updates.
        binding.notes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                fnotes = hasFocus;
            }
        });
    }

    /**
     * Sets the paid date label, the Mark Paid button look and the menu label from stored payments.
     * An invoice counts as paid only when a payment date exists and isPaid finds payments covering
     * the total.
     */
    public void setMarkPaidBackground() {
        long date = appDataBase.paymentDao().getPaymentDate(invoiceDetailModel.getInvoiceModel().getInvoiceId());
        // A payment date of 0 or less is treated as no payment at all, whatever isPaid says.
        if (date > 0 && isPaid()) {
            String convertedDate = AppConstants.formatDate(date, AppConstants.getDateFormat());
            binding.paidDate.setText("Paid (" + convertedDate + ")");
            binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient1));
            binding.tvPaid.setTextColor(getResources().getColor(R.color.white));
            binding.tvPaid.setText(getString(R.string.mark_unpaid));
            ((InvoiceActivity) getActivity()).updateOptionsMenu(getString(R.string.mark_unpaid));
        } else {
            binding.paidDate.setText(getString(R.string.payments));
            binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient));
            binding.tvPaid.setTextColor(getResources().getColor(R.color.text2));
            binding.tvPaid.setText(getString(R.string.mark_paid));
            ((InvoiceActivity) getActivity()).updateOptionsMenu(getString(R.string.mark_paid));
        }
    }

    /**
     * Fills the terms caption: green Paid when paid, otherwise the due text in the normal colour.
     */
    public void setTermsDue() {
        long date = appDataBase.paymentDao().getPaymentDate(invoiceDetailModel.getInvoiceModel().getInvoiceId());
        if (date > 0 && isPaid()) {
            binding.invoiceTerms.setText("Paid");
            binding.invoiceTerms.setTextColor(getResources().getColor(R.color.green));
        } else {
            // Only a new invoice recomputes its due date here; an edited one keeps the stored
            // date.
            if (!isForEdit)
                setDueDate();
            // None gives an empty caption and Receipt gives Due on Receipt. Any other term shows
            // the model's due-days text.
            if (invoiceDetailModel.getInvoiceModel().getBasicInvoice().getTerms().equalsIgnoreCase("None"))
                binding.invoiceTerms.setText("");
            else if (invoiceDetailModel.getInvoiceModel().getBasicInvoice().getTerms().equalsIgnoreCase("Receipt"))
                binding.invoiceTerms.setText("Due on Receipt");
            else
                binding.invoiceTerms.setText(invoiceDetailModel.getInvoiceModel().getDueDays());
            binding.invoiceTerms.setTextColor(getResources().getColor(R.color.text2));
        }
    }


    /**
     * Turns the terms string into a due date on the basic invoice. None and Receipt store 0, and
     * Custom leaves the stored date alone. Each fixed term adds that many days to the invoice
     * date.
     */
    public void setDueDate() {
        long days1 = 0;
        String duration = invoiceDetailModel.getInvoiceModel().basicInvoice.getTerms();
        // A switch on a null String throws NullPointerException, so the basic invoice must always
        // carry a terms value. An unlisted string leaves days1 at 0, so the due date equals the
        // invoice date.
        switch (duration) {
            case "None":
            case "Receipt":
                invoiceDetailModel.getInvoiceModel().getBasicInvoice().setDueDate(0);
                return;

            case "Next day":
                days1 = 1;
                break;
            case "2 Days":
                days1 = 2;
                break;
            case "3 Days":
                days1 = 3;
                break;
            case "4 Days":
                days1 = 4;
                break;
            case "5 Days":
                days1 = 5;
                break;
            case "6 Days":
                days1 = 6;
                break;
            case "7 Days":
                days1 = 7;
                break;
            case "10 Days":
                days1 = 10;
                break;
            case "14 Days":
                days1 = 14;
                break;
            case "21 Days":
                days1 = 21;
                break;
            case "30 Days":
                days1 = 30;
                break;
            case "45 Days":
                days1 = 45;
                break;
            case "60 Days":
                days1 = 60;
                break;
            case "90 Days":
                days1 = 90;
                break;
            case "120 Days":
                days1 = 120;
                break;
            case "180 Days":
                days1 = 180;
                break;
            case "365 Days":
                days1 = 365;
                break;
            // Custom keeps the due date already stored, so nothing is overwritten.
            case "Custom":
                return;

        }
        Calendar c = Calendar.getInstance();
        // days1 is a long, so the product uses long arithmetic. 14 Days adds 14 * 86,400,000 =
        // 1,209,600,000 ms, and 365 Days adds 31,536,000,000 ms, more than an int holds. The
        // Calendar round trip returns the same millisecond value.
        c.setTimeInMillis(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceDate() + ((days1 * 24 * 60 * 60) * 1000));
        invoiceDetailModel.getInvoiceModel().getBasicInvoice().setDueDate(c.getTimeInMillis());

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Routes every section tap to onClick, which switches on the view ID.
     */
    protected void setOnClicks() {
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
    }

    /**
     * Reloads the invoice's items. The list is replaced with an empty one and filled from itemDao
     * by invoice ID. The result is then wrapped in a new ItemAdapter, and the totals are redrawn
     * with saveText.
     */
    private void getData() {
        new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                Log.i("BackgroundAsync", "onPreExecute: ");
                // A new list object is created here, and the adapter built in onPostExecute is
                // given this new list.
                itemDataModelArrayList = new ArrayList<>();
            }

            @Override
            public void doInBackground() {
                itemDataModelArrayList.addAll(appDataBase.itemDao().getAllItemOfInvoice(invoiceDetailModel.getInvoiceModel().getInvoiceId()));
            }

            @Override
            public void onPostExecute() {
                // Totals need the loaded items, so saveText runs only after the list is filled.
                saveText();
                // addFlag opens the tapped item for editing; dataDelete asks for confirmation,
                // then removes it.
                itemAdapter = new ItemAdapter(context, position, itemDataModelArrayList, new AddFlagListener() {
                    @Override
                    public void addFlag(int pos) {
                        dataAdded = true;
                        Intent itemIntent = new Intent(context, AddItemActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        itemIntent.putExtra("INVOICE_TAX_TYPE", invoiceDetailModel.getInvoiceModel().getTaxType());
                        itemIntent.putExtra("IS_EDITED", true);
                        // The item goes out as RECORD_TAG together with IS_EDITED, so request 102
                        // in onActivityResult replaces it in place instead of appending.
                        itemIntent.putExtra("RECORD_TAG", itemDataModelArrayList.get(pos));
                        itemIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Request 102 also serves new items; onActivityResult tells the two cases
                        // apart by the returned IS_EDITED flag.
                        startActivityForResult(itemIntent, 102);
                    }

                    @Override
                    public void dataDelete(int position, ItemDataModel itemDataModel) {
                        AllDialog dialog = new AllDialog();
                        dialog.callDialog("", "", "", "", getActivity(), new DialogClick1() {
                            @Override
                            public void onPositiveClick() {
                                dataAdded = true;
                                // The row leaves the database first, then the list. The adapter is
                                // notified before saveText recomputes the totals without that
                                // item.
                                appDataBase.itemDao().delete(itemDataModel);
                                // remove with an object drops the first list element equal to the
                                // one at this position.
                                itemDataModelArrayList.remove(itemDataModelArrayList.get(position));
                                itemAdapter.notifyItemRemoved(position);
                                itemAdapter.notifyDataSetChanged();
                                saveText();
                            }

                            @Override
                            public void onNegetiveClick() {

                            }
                        });

                    }
                });
                // A fresh adapter is attached on every reload, so the views always show the list
                // built by this load.
                binding.recyclerItem.setAdapter(itemAdapter);
                itemAdapter.notifyDataSetChanged();
            }
        }).execute();
    }

    /**
     * Redraws every amount row from the in-memory items and stored payments, then stores the
     * rounded total on the model. It also refreshes the paid button and the terms. Does nothing
     * while the invoice has no ID.
     */
    private void saveText() {
        if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null && !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {
            // Percentage shows the rate in the label and the computed amount: a subtotal of 300 at
            // 10 gives a discount of 30. Any other type shows discountPer itself as a flat amount.
            if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                binding.discountName.setText("Discount(" + AppConstants.formatAmount(invoiceDetailModel.getInvoiceModel().getDiscountPer()) + "%)");
                double discountPercentAmt = (getResult() * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / 100.00;
                binding.discount.setText("-" + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(discountPercentAmt));
            } else {
                binding.discountName.setText(getResources().getString(R.string.discount1));
                binding.discount.setText("-" + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(invoiceDetailModel.getInvoiceModel().getDiscountPer()));
            }
            if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Flat Amount")) {
                binding.discountName.setText(getResources().getString(R.string.discount1));
            }

            // On The Total and Deducted label the row with the tax label and rate; Per Item, None
            // and empty use plain Tax. The amount is getTax in each of these cases.
            if (invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("On The Total") || invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("Deducted")) {
                binding.tax.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(getTax()));
                binding.taxLabel.setText(invoiceDetailModel.getInvoiceModel().getTaxLabel() + "(" + AppConstants.formatAmount(invoiceDetailModel.getInvoiceModel().getTaxrate()) + "%)");
            }
            if (invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("Per Item") || invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("None") || invoiceDetailModel.getInvoiceModel().getTaxType().equals("")) {
                binding.taxLabel.setText("Tax");
                binding.tax.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(getTax()));
            }
            binding.subTotal.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(getResult()));
            double total = getTotal();
            binding.total.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(total));
            // The total goes through formatAmount and parseNumber, so the stored figure matches
            // the displayed one rather than the raw double.
            invoiceDetailModel.setTotAmt(AppConstants.parseNumber(AppConstants.formatAmount(total)));

            // Sum of all payments recorded for this invoice, shown as the paid amount.
            double paymentTot = appDataBase.paymentDao().getTotalPaymentAmount(invoiceDetailModel.getInvoiceModel().getInvoiceId());

            binding.balanceDue.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(getBalanceDue()));
            binding.paid.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(paymentTot));

            // Same paid test as setMarkPaidBackground, but the paid date label is left unchanged
            // here.
            if (appDataBase.paymentDao().getPaymentDate(invoiceDetailModel.getInvoiceModel().getInvoiceId()) > 0 && isPaid()) {
                binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient1));
                binding.tvPaid.setTextColor(getResources().getColor(R.color.white));
                binding.tvPaid.setText(getString(R.string.mark_unpaid));
                ((InvoiceActivity) getActivity()).updateOptionsMenu(getString(R.string.mark_unpaid));
            } else {
                binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient));
                binding.tvPaid.setTextColor(getResources().getColor(R.color.text2));
                binding.tvPaid.setText(getString(R.string.mark_paid));
                ((InvoiceActivity) getActivity()).updateOptionsMenu(getString(R.string.mark_paid));
            }
            setTermsDue();

        }
    }

    /**
     * Reloads the invoice's images the same way getData loads items. Totals are not recomputed,
     * because images do not enter the amounts.
     */
    private void getImageData() {
        new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                Log.i("BackgroundAsync", "onPreExecute: ");
                imageModelArrayList = new ArrayList<>();
            }

            @Override
            public void doInBackground() {
                imageModelArrayList.addAll(appDataBase.imageDao().getAllImageOfInvoice(invoiceDetailModel.getInvoiceModel().getInvoiceId()));
            }

            @Override
            public void onPostExecute() {

                imageAdapter = new ImageAdapter(context, position, imageModelArrayList, new AddImageFlagListener() {
                    @Override
                    public void addFlag(int pos) {
                        dataAdded = true;
                        Intent itemIntent = new Intent(context, AddImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        itemIntent.putExtra("IS_EDITED", true);
                        // Request 107 carries the image itself, and saveImageUpdate treats it as
                        // an edit because the image already has an ID.
                        itemIntent.putExtra("RECORD_TAG", imageModelArrayList.get(pos));
                        itemIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(itemIntent, 107);
                    }

                    @Override
                    public void dataDelete(int position, ImageModel imageModel) {
                        AllDialog dialog = new AllDialog();
                        dialog.callDialog("", "", "", "", getActivity(), new DialogClick1() {
                            @Override
                            public void onPositiveClick() {
                                dataAdded = true;
                                // Both the database row and the image file are removed. The file
                                // path joins the directory string directly to the stored image
                                // name, adding no separator.
                                appDataBase.imageDao().delete(imageModel);
                                File dir = new File(AppConstants.getImageDirPath(context) + imageModel.getImageName());
                                // File.delete returns false rather than throwing when the file is
                                // missing, and that result is ignored.
                                dir.delete();
                                imageModelArrayList.remove(imageModelArrayList.get(position));
                                imageAdapter.notifyItemRemoved(position);
                                imageAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onNegetiveClick() {

                            }
                        });

                    }
                });
                // As with items, a new adapter is attached after each load.
                binding.imageRecycler.setAdapter(imageAdapter);
                imageAdapter.notifyDataSetChanged();
            }
        }).execute();
    }

    /**
     * Each tap opens its screen under a request code handled in onActivityResult: 103 invoice
     * info, 105 business, 104 client, 102 item, 107 image, 108 payment instructions, 109
     * signature, 111 payments. Discount, tax, mark paid and preview are handled within this
     * fragment.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.invoice:
                intent = new Intent(getActivity(), InvoiceInfoActivity.class);
                // The current basic invoice is sent only once the invoice has an ID; a new invoice
                // opens the info screen without it.
                if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null && !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {
                    intent.putExtra("INVOICE_MODEL", invoiceDetailModel.getInvoiceModel().getBasicInvoice());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 103);
                break;
            case R.id.addBusiness:
                intent = new Intent(getActivity(), BusinessActivity.class);
                if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null && !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty())
                    intent.putExtra("BUSINESS_MODEL", invoiceDetailModel.getInvoiceModel().getBusinessModel());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 105);
                break;
            case R.id.addClient:

                // With a client already set, that client opens for editing; otherwise the client
                // list is shown so one can be picked. Both return under request 104.
                if (invoiceDetailModel.getInvoiceModel().getClientModel().getClientId() != null && !invoiceDetailModel.getInvoiceModel().getClientModel().getClientId().isEmpty()) {
                    intent = new Intent(getActivity(), AddClientActivity.class).putExtra("TYPE", 2);
                    intent.putExtra("CLIENT_MODEL", invoiceDetailModel.getInvoiceModel().getClientModel());
                } else
                    intent = new Intent(getActivity(), ClientListActivity.class).putExtra("TYPE", 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 104);
                break;
            case R.id.addNewItem:
                // The invoice tax type goes along as INVOICE_TAX_TYPE, with no RECORD_TAG.
                // onActivityResult appends the returned item unless IS_EDITED comes back set.
                intent = new Intent(getActivity(), AddItemActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("TYPE", 2)
                        .putExtra("INVOICE_TAX_TYPE", invoiceDetailModel.getInvoiceModel().getTaxType());
                startActivityForResult(intent, 102);
                break;
            case R.id.addDiscount:
                addDiscountDialog();
                break;
            case R.id.addTax:
                addTaxDialog();
                break;
            case R.id.addImage:
                intent = new Intent(getActivity(), AddImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 107);
                break;
            case R.id.addPaymentOption:
                intent = new Intent(getActivity(), PaymentInstructionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 108);
                break;
            case R.id.addSignature:
                intent = new Intent(getActivity(), SignatureActivity.class);
                if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null && !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {
                    intent.putExtra("INVOICE_MODEL", invoiceDetailModel.getInvoiceModel());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 109);
                break;
            case R.id.markPaid:
                invoiceMarkPaid();
                break;
            case R.id.paymentList:
                intent = new Intent(getActivity(), PaymentActivity.class);
                if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null && !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {
                    intent.putExtra("INVOICE_MODEL", invoiceDetailModel.getInvoiceModel());
                }
                // The total sent here is computed from the in-memory items at the moment of the
                // tap.
                intent.putExtra("getTotal", getTotal());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 111);
                break;
            case R.id.layPreview:
                SetInvoicePreview();
                break;
        }
    }

    /**
     * Saves first, so a new invoice is inserted and has an ID before the preview opens with its
     * model. No result is expected back.
     */
    public void SetInvoicePreview() {
        saveInvoiceUpdate(false);
        Intent intent = new Intent(getActivity(), PreviewActivity.class);
        if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null && !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {
            intent.putExtra("INVOICE_MODEL", invoiceDetailModel.getInvoiceModel());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Toggles the paid state. With no items it only shows an alert. Otherwise, once
     * MainActivity.BackPressedAd calls back, a paid invoice loses all its payments and an unpaid
     * one gets a single payment for the remaining balance.
     */
    public void invoiceMarkPaid() {
        if (itemDataModelArrayList.size() <= 0) {
            AllDialog.AddItemAlertDialog(context);
        } else {
            // Everything below runs in the BackScreen callback, so the toggle happens only when
            // BackPressedAd invokes it.
            MainActivity.BackPressedAd(new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    if (appDataBase.paymentDao().getPaymentDate(invoiceDetailModel.getInvoiceModel().getInvoiceId()) > 0 && isPaid()) {
                        // Unmarking deletes every payment of the invoice, including partial
                        // payments recorded through the payments screen.
                        appDataBase.paymentDao().deletePaymentOfInvoice(invoiceDetailModel.getInvoiceModel().getInvoiceId());
                        binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient));
                        binding.tvPaid.setTextColor(getResources().getColor(R.color.text2));
                        binding.tvPaid.setText(getString(R.string.mark_paid));
                        binding.paidDate.setText(getString(R.string.payments));
                        ((InvoiceActivity) getActivity()).updateOptionsMenu(getString(R.string.mark_paid));
                    } else {
                        // The new payment covers exactly the balance due. A total of 250 with 100
                        // already paid records 150; isPaid then sees 250 against 250 and returns
                        // true.
                        PaymentModel payment = new PaymentModel();
                        payment.setPaymentId(AppConstants.generateUuid());
                        payment.setInvoiceId(invoiceDetailModel.getInvoiceModel().getInvoiceId());
                        payment.setAmount(getBalanceDue());
                        payment.setPaymentDate(System.currentTimeMillis());
                        appDataBase.paymentDao().insert(payment);
                        binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient1));
                        binding.tvPaid.setTextColor(getResources().getColor(R.color.white));
                        binding.tvPaid.setText(getString(R.string.mark_unpaid));
                        // The date shown is read back from the database, not taken from the value
                        // just inserted.
                        long date = appDataBase.paymentDao().getPaymentDate(invoiceDetailModel.getInvoiceModel().getInvoiceId());
                        if (date > 0) {
                            String convertedDate = AppConstants.formatDate(date, AppConstants.getDateFormat());
                            binding.paidDate.setText("Paid (" + convertedDate + ")");
                        } else {
                            binding.paidDate.setText(getString(R.string.payments));
                        }
                        ((InvoiceActivity) getActivity()).updateOptionsMenu(getString(R.string.mark_unpaid));
                    }
                    binding.balanceDue.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(getBalanceDue()));
                    binding.paid.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(appDataBase.paymentDao().getTotalPaymentAmount(invoiceDetailModel.getInvoiceModel().getInvoiceId())));
                    setTermsDue();
                    // Payments changed, so the host must receive the updated model on back press.
                    dataAdded = true;
                }
            });
        }
    }

    /**
     * Total minus all recorded payments, each rounded through formatAmount and parseNumber first.
     * Overpayment gives a negative value: a total of 100 with payments of 120 gives -20.
     */
    private double getBalanceDue() {
        double value = getTotal();
        double payment = appDataBase.paymentDao().getTotalPaymentAmount(invoiceDetailModel.getInvoiceModel().getInvoiceId());
        return AppConstants.parseNumber(AppConstants.formatAmount(value)) - AppConstants.parseNumber(AppConstants.formatAmount(payment));
    }

    /**
     * True when rounded payments are at least the rounded total; a total of 99.99 with payments of
     * 99.99 counts as paid. With no items getTotal returns 0, so the test passes whenever the
     * payment sum is not negative.
     */
    public boolean isPaid() {
        double value = getTotal();
        double payment = appDataBase.paymentDao().getTotalPaymentAmount(invoiceDetailModel.getInvoiceModel().getInvoiceId());
        Log.d("isPaid", "total=" + value + "  payment:" + payment);
        if (AppConstants.parseNumber(AppConstants.formatAmount(value)) > AppConstants.parseNumber(AppConstants.formatAmount(payment))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Dispatches results by request code without checking resultCode. Every branch except 108
     * ignores a null intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 102:
                if (null != data) {
                    // saveItemUpdate persists the item before the list changes, so a new item is
                    // stored with its ID and invoice ID first.
                    saveItemUpdate(data);
                    if (data.getBooleanExtra("IS_EDITED", false)) {
                        // indexOf relies on ItemDataModel's equals to find the listed copy of the
                        // edited item.
                        int pos = itemDataModelArrayList.indexOf(data.getParcelableExtra("RECORD_TAG"));
                        itemDataModelArrayList.set(pos, data.getParcelableExtra("RECORD_TAG"));
                        itemAdapter.notifyDataSetChanged();
                        dataAdded = true;
                    } else {
                        itemDataModelArrayList.add(data.getParcelableExtra("RECORD_TAG"));
                        itemAdapter.notifyDataSetChanged();
                        dataAdded = true;
                    }
                    saveText();
                }
                break;

            case 103:
                if (data != null) {
                    // The info screen returns the whole basic invoice. It replaces the current one
                    // before the terms are redrawn and the invoice saved.
                    BasicInvoice basicInvoice = data.getParcelableExtra("INVOICE_MODEL");
                    invoiceDetailModel.getInvoiceModel().setBasicInvoice(basicInvoice);
                    // setTermsDue recomputes the due date only for a new invoice, using the new
                    // terms before the save below.
                    setTermsDue();
                    saveInvoiceUpdate(false);
                }
                break;
            case 104:
                if (data != null) {
                    // DELETE_RECORD_TAG means the chosen client was deleted, so the invoice gets
                    // an empty ClientModel and a blank name.
                    if (data.getBooleanExtra("DELETE_RECORD_TAG", false)) {
                        invoiceDetailModel.getInvoiceModel().setClientModel(new ClientModel());
                        binding.clientName.setText("");
                    } else {
                        ClientModel clientModel = data.getParcelableExtra("CLIENT_MODEL");
                        invoiceDetailModel.getInvoiceModel().setClientModel(clientModel);
                        binding.clientName.setText(clientModel.getClientName());
                    }
                    // Saved without a full redraw, since a client change does not alter any
                    // amount.
                    saveInvoiceUpdate(false);
                }
                break;
            case 105:
                if (data != null) {
                    // The business screen reports a change with a boolean BUSINESS_MODEL extra,
                    // and the data itself is then read from preferences.
                    if (data.getBooleanExtra("BUSINESS_MODEL", false)) {
                        BusinessModel businessModel = AppPrefrences.getBusinessData(context);
                        invoiceDetailModel.getInvoiceModel().setBusinessModel(businessModel);
                        saveInvoiceUpdate(false);
                    }
                }
                break;
            case 107:
                if (data != null) {
                    saveImageUpdate(data);
                }
                break;
            // Payment instructions live in preferences, so they are reloaded even when no intent
            // comes back.
            case 108:
                getPrefrenceData();
                break;
            case 109:
                if (data != null) {
                    // The signature screen returns a complete InvoiceModel, which replaces the
                    // current one entirely before saving.
                    invoiceDetailModel.setInvoiceModel((InvoiceModel) data.getParcelableExtra("INVOICE_MODEL"));
                    saveInvoiceUpdate(false);
                }
                break;
            case 111:
                if (data != null) {
                    // isChange from the payments screen means payments were added or removed, so
                    // the paid, balance, terms and button displays are refreshed.
                    if (data.getBooleanExtra("isChange", false)) {
                        dataAdded = true;
                        setTermsDue();
                        binding.balanceDue.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(getBalanceDue()));
                        binding.paid.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(appDataBase.paymentDao().getTotalPaymentAmount(invoiceDetailModel.getInvoiceModel().getInvoiceId())));
                        setMarkPaidBackground();
                    }
                }
                break;
        }
    }

    /**
     * Builds the payment option summary from preferences. Each non-blank field adds its method
     * name, joined by commas: only a payable name and other text give Check,Other. Each getter
     * must return non-null, since trim is called on it.
     */
    public void getPrefrenceData() {
        paymentOptionModel = AppPrefrences.getPaymentInstructionData(context);
        StringBuilder builder = new StringBuilder();
        if (!paymentOptionModel.getPaymentOptionEmail().trim().isEmpty()) {
            builder.append("Paypal");
        }
        if (!paymentOptionModel.getPaymentOptionPayableName().trim().isEmpty()) {
            if (builder.length() != 0) builder.append(",");
            builder.append("Check");
        }
        if (!paymentOptionModel.getPaymentOptionBankTransfer().trim().isEmpty()) {
            if (builder.length() != 0) builder.append(",");
            builder.append("Bank Transfer");
        }
        if (!paymentOptionModel.getPaymentOptionOther().trim().isEmpty()) {
            if (builder.length() != 0) builder.append(",");
            builder.append("Other");
        }
        binding.paymentOption.setText(String.valueOf(builder));
    }

    /**
     * Subtotal before discount and tax: the sum of every item's subtotal value, or 0 for an empty
     * list.
     */
    public double getResult() {
        double result = 0;
        double subTotal = 0;
        for (int j = 0; j < itemDataModelArrayList.size(); j++) {
            subTotal = itemDataModelArrayList.get(j).getSubTotalValue();
            result = (result + subTotal);
        }
        return result;
    }

    /**
     * Sums one tax per item according to the invoice tax type. Per Item applies each taxable
     * item's own rate to its subtotal, so 200 at 5 gives 10. On The Total and Deducted apply the
     * invoice rate to each taxable item's subtotal after its share of the discount. None, empty or
     * any other type gives 0.
     */
    public double getTax() {
        double tax = 0;
        for (int i = 0; i < itemDataModelArrayList.size(); i++) {
            double itemTax = 0;
            if (invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("Per Item")) {
                double rate = (itemDataModelArrayList.get(i).isTaxable() ? itemDataModelArrayList.get(i).getTaxRate() : 0);
                itemTax = ((itemDataModelArrayList.get(i).getSubTotalValue() * rate) / 100.00);
            }
            if (invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("None") || invoiceDetailModel.getInvoiceModel().getTaxType().equals(""))
                itemTax = 0;
            if ((invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("On The Total") || invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("Deducted"))) {
                if (itemDataModelArrayList.get(i).isTaxable()) {
                    if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        // A percentage discount comes off before tax: subtotal 200, discount 10
                        // and rate 5 give (200 - 20) * 5 / 100 = 9.
                        double subTotal = ((itemDataModelArrayList.get(i).getSubTotalValue() - ((itemDataModelArrayList.get(i).getSubTotalValue() * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / 100.00)) * invoiceDetailModel.getInvoiceModel().getTaxrate()) / 100.00;
                        itemTax = subTotal;
                    }
                    if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Flat Amount")) {
                        // the flat discount is spread over the items in proportion to their subtotal
                        double discountPer = (itemDataModelArrayList.get(i).getSubTotalValue() * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / getResult();
                        // Worked through: items of 200 and 100 with a flat discount of 30 give the
                        // first item a share of 200 * 30 / 300 = 20. At rate 5 its tax is then
                        // (200 - 20) * 5 / 100 = 9.
                        double subTotal = ((itemDataModelArrayList.get(i).getSubTotalValue() - discountPer) * invoiceDetailModel.getInvoiceModel().getTaxrate()) / 100.00;
                        itemTax = subTotal;
                    }
                    // With no discount the full subtotal is taxed: 200 at rate 5 gives 10.
                    if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("No Discount") || invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("")) {
                        double subTotal = (itemDataModelArrayList.get(i).getSubTotalValue() * invoiceDetailModel.getInvoiceModel().getTaxrate()) / 100.00;
                        itemTax = subTotal;
                    }
                }
            }
            tax = tax + itemTax;
        }
        return tax;
    }

    /**
     * Grand total from getResult, getTax and the discount, chosen by tax type. On The Total and
     * Per Item add the tax, Deducted subtracts it, and None or empty ignore it. A Percentage
     * discount is that percent of the subtotal; any other discount type subtracts discountPer as a
     * flat amount. No items, or an unlisted tax type, give 0.
     */
    public double getTotal() {
        double total = 0;
        double discount = 0;
        if (itemDataModelArrayList.size() > 0) {

            // A switch on a null tax type would throw NullPointerException, so the model must
            // always hold a tax type string.
            switch (invoiceDetailModel.getInvoiceModel().getTaxType()) {

                // Example: subtotal 300, tax 15 and a 10 percent discount give 300 + 15 - 30 =
                // 285.
                case "On The Total":
                    if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        discount = (getResult() * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / 100.00;
                        total = (getResult() + (getTax())) - discount;
                    } else {
                        // Non-percentage types include No Discount, whose discountPer the discount
                        // dialog sets to 0, so nothing is taken off.
                        total = (getResult() + (getTax())) -  invoiceDetailModel.getInvoiceModel().getDiscountPer();
                    }
                    break;

                // Tax is subtracted here: subtotal 300, tax 15 and a flat discount of 20 give 300
                // - 15 - 20 = 265.
                case "Deducted":

                    if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        discount = (getResult() * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / 100.00;
                        total = (getResult() - (getTax()) - discount);
                    } else {
                        total = (getResult() - (getTax())) -  invoiceDetailModel.getInvoiceModel().getDiscountPer();
                    }

                    break;

                case "Per Item":
                    if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        discount = (getResult() * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / 100.00;
                        total = (getResult() + (getTax())) - discount;
                    } else {
                        total = (getResult() + (getTax())) -  invoiceDetailModel.getInvoiceModel().getDiscountPer();
                    }
                    break;
                case "None":
                case "":

                    if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        discount = (getResult() * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / 100.00;
                        total = (getResult()) - discount;
                    } else {
                        total = (getResult()) -  invoiceDetailModel.getInvoiceModel().getDiscountPer();
                    }
                    break;

            }
        }
        return total;
    }

    /**
     * Shows the discount dialog preselected with the current type and amount. OK writes the chosen
     * type and amount to the model, saves with a full redraw and closes. A missing or non-positive
     * amount keeps the dialog open with a toast.
     */
    public void addDiscountDialog() {

        final DiscountDialogBinding discountDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.discount_dialog, null, false);
        final Dialog discountDialog = new Dialog(context);
        discountDialog.setContentView(discountDialogBinding.getRoot());
        discountDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        discountDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Loaded once and kept in typeDiscount for later dialogs.
        if (typeDiscount == null)
            typeDiscount = getResources().getStringArray(R.array.discount_multi_type);
        final ArrayAdapter spinnerDiscountAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item1, typeDiscount);
        discountDialogBinding.discountType.setAdapter(spinnerDiscountAdapter);
        discountDialogBinding.discountType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Stores the chosen text for the OK handler and shows the amount field for every
                // type except No Discount. The field's caption reads Amount for Flat Amount and
                // Percentage otherwise.
                selectedPos = (String) spinnerDiscountAdapter.getItem(position);

                if (selectedPos.equalsIgnoreCase("No Discount")) {
                    discountDialogBinding.layDiscountAmount.setVisibility(View.GONE);
                } else {
                    discountDialogBinding.layDiscountAmount.setVisibility(View.VISIBLE);
                }
                if (selectedPos.equalsIgnoreCase("Flat Amount")) {
                    discountDialogBinding.name.setText(getResources().getString(R.string.amount));
                } else {
                    discountDialogBinding.name.setText("Percentage");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        discountDialogBinding.discountType.setAdapter(spinnerDiscountAdapter);
        // The current discount type is matched by exact text against the resource array to pick
        // the initial spinner entry.
        discountDialogBinding.discountType.setSelection(Arrays.asList(typeDiscount).indexOf(invoiceDetailModel.getInvoiceModel().getDiscountType()));
        spinnerDiscountAdapter.notifyDataSetChanged();
        discountDialogBinding.discountAmount.setText(AppConstants.formatNumberOptional(invoiceDetailModel.getInvoiceModel().getDiscountPer()));
        discountDialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No Discount is saved with amount 0. The Percentage and Flat Amount check below
                // does not match it, so only one branch runs.
                if (discountDialogBinding.discountType.getSelectedItem().toString().equalsIgnoreCase("No Discount")) {
                    invoiceDetailModel.getInvoiceModel().setDiscountType(discountDialogBinding.discountType.getSelectedItem().toString());
                    invoiceDetailModel.getInvoiceModel().setDiscountPer(0);
                    saveInvoiceUpdate(true);
                    discountDialog.dismiss();
                }

                if (discountDialogBinding.discountType.getSelectedItem().toString().equalsIgnoreCase("Percentage") || discountDialogBinding.discountType.getSelectedItem().toString().equalsIgnoreCase("Flat Amount")) {

                    // The amount must be non-empty and parse above 0 before anything is stored.
                    if (!discountDialogBinding.discountAmount.getText().toString().isEmpty() && AppConstants.parseAmount(discountDialogBinding.discountAmount.getText().toString()) > 0) {
                        invoiceDetailModel.getInvoiceModel().setDiscountType(discountDialogBinding.discountType.getSelectedItem().toString());
                        invoiceDetailModel.getInvoiceModel().setDiscountPer(AppConstants.parseAmount(discountDialogBinding.discountAmount.getText().toString()));

                        // The labels are drawn here from the new values. saveInvoiceUpdate(true)
                        // then redraws all amounts through saveText once the invoice has an ID.
                        if (selectedPos.equalsIgnoreCase("Percentage")) {
                            binding.discountName.setText("Discount(" + AppConstants.formatAmount(invoiceDetailModel.getInvoiceModel().getDiscountPer()) + "%)");
                            double discountPercentAmt = (getResult() * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / 100.00;
                            binding.discount.setText("-" + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(discountPercentAmt));
                        } else {
                            binding.discountName.setText(getResources().getString(R.string.discount1));
                            binding.discount.setText("-" + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(invoiceDetailModel.getInvoiceModel().getDiscountPer()));
                        }
                        saveInvoiceUpdate(true);
                        discountDialog.dismiss();
                    } else {
                        Toast.makeText(context, "Percentage is required", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        discountDialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                discountDialog.dismiss();
            }
        });
        discountDialog.show();
    }

    /**
     * Shows the tax dialog with the current type, rate and label. The label and rate fields are
     * shown, and required, only for On The Total and Deducted.
     */
    public void addTaxDialog() {

        final TaxDialogBinding taxDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tax_dialog, null, false);
        final Dialog taxDialog = new Dialog(context);
        taxDialog.setContentView(taxDialogBinding.getRoot());
        taxDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        taxDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (typeTax == null)
            typeTax = getResources().getStringArray(R.array.tax_type);
        final ArrayAdapter spinnerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item1, typeTax);
        taxDialogBinding.taxType.setAdapter(spinnerAdapter);
        taxDialogBinding.taxType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                selectedTaxPos = (String) spinnerAdapter.getItem(position);
                if (selectedTaxPos.equalsIgnoreCase("On The Total") || selectedTaxPos.equalsIgnoreCase("Deducted")) {
                    taxDialogBinding.layLabel.setVisibility(View.VISIBLE);
                    taxDialogBinding.layRate.setVisibility(View.VISIBLE);
                } else {
                    taxDialogBinding.layLabel.setVisibility(View.GONE);
                    taxDialogBinding.layRate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        taxDialogBinding.taxType.setAdapter(spinnerAdapter);
        taxDialogBinding.taxType.setSelection(Arrays.asList(typeTax).indexOf(invoiceDetailModel.getInvoiceModel().getTaxType()));
        spinnerAdapter.notifyDataSetChanged();
        taxDialogBinding.edtRate.setText(AppConstants.formatNumberOptional(invoiceDetailModel.getInvoiceModel().getTaxrate()));
        taxDialogBinding.edtLabel.setText(invoiceDetailModel.getInvoiceModel().getTaxLabel());
        taxDialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen type is written to the model and to preferences before the label and
                // rate are checked. It is therefore already set if the dialog stays open over a
                // validation toast.
                invoiceDetailModel.getInvoiceModel().setTaxType(taxDialogBinding.taxType.getSelectedItem().toString());
                AppPrefrences.setTaxType(context, taxDialogBinding.taxType.getSelectedItem().toString());
                if (selectedTaxPos.equalsIgnoreCase("Deducted") || selectedTaxPos.equalsIgnoreCase("On The Total")) {
                    if (taxDialogBinding.edtLabel.getText().toString().isEmpty()) {
                        Toast.makeText(context, "Label is required", Toast.LENGTH_SHORT).show();
                        taxDialogBinding.edtLabel.requestFocus();
                    } else if (taxDialogBinding.edtRate.getText().toString().isEmpty() || AppConstants.parseAmount(taxDialogBinding.edtRate.getText().toString()) <= 0) {
                        Toast.makeText(context, "Tax Rate is required", Toast.LENGTH_SHORT).show();
                        taxDialogBinding.edtRate.requestFocus();
                    } else {
                        // Label and rate are stored both on the invoice and in preferences. The
                        // else branch below reads them back from preferences when another type is
                        // chosen.
                        invoiceDetailModel.getInvoiceModel().setTaxLabel(taxDialogBinding.edtLabel.getText().toString());
                        AppPrefrences.setTaxLabel(context, taxDialogBinding.edtLabel.getText().toString());
                        binding.taxLabel.setText(invoiceDetailModel.getInvoiceModel().getTaxLabel() + "(" + AppConstants.formatAmount(invoiceDetailModel.getInvoiceModel().getTaxrate()) + "%)");
                        invoiceDetailModel.getInvoiceModel().setTaxrate(AppConstants.parseAmount(taxDialogBinding.edtRate.getText().toString()));
                        AppPrefrences.setTaxRate(context, Float.parseFloat(taxDialogBinding.edtRate.getText().toString()));
                        binding.tax.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(getTax()));
                        saveInvoiceUpdate(true);
                        taxDialog.dismiss();
                    }
                } else {
                    // Per Item and None still keep a label and rate on the invoice, taken from the
                    // last values in preferences, but the row shows plain Tax.
                    invoiceDetailModel.getInvoiceModel().setTaxLabel(AppPrefrences.getTaxLabel(context));
                    binding.taxLabel.setText("Tax");
                    invoiceDetailModel.getInvoiceModel().setTaxrate(AppPrefrences.getTaxRate(context));
                    // getTax already sees the new type here, so choosing None shows 0.
                    binding.tax.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(getTax()));
                    saveInvoiceUpdate(true);
                    taxDialog.dismiss();
                }
            }
        });

        taxDialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taxDialog.dismiss();
            }
        });
        taxDialog.show();
    }

    /**
     * Makes sure the invoice row exists first. An item that has an ID is updated; one without gets
     * a fresh UUID tied to this invoice and is inserted.
     */
    private void saveItemUpdate(Intent data) {
        // Runs first so a new invoice has its ID before that ID is copied into the item.
        saveInvoiceUpdate(false);
        ItemDataModel itemDataModel = data.getParcelableExtra("RECORD_TAG");
        if (itemDataModel.getItemDataId() != null && !itemDataModel.getItemDataId().isEmpty()) {
            // Each DAO result is compared above 0; a result of 0 leaves dataAdded unchanged.
            if (appDataBase.itemDao().update(itemDataModel) > 0) {
                dataAdded = true;
            }
        } else {
            itemDataModel.setItemDataId(AppConstants.generateUuid());
            itemDataModel.setInvoiceId(invoiceDetailModel.getInvoiceModel().getInvoiceId());
            if (appDataBase.itemDao().insert(itemDataModel) > 0) {
                dataAdded = true;
            }
        }
    }

    /**
     * Uses the same save-first order as saveItemUpdate. An image with an ID is treated as an edit,
     * possibly flagged isDelete; one without is inserted and appended to the list.
     */
    private void saveImageUpdate(Intent data) {
        saveInvoiceUpdate(false);
        ImageModel imageModel = data.getParcelableExtra("RECORD_TAG");
        if (imageModel.getImageId() != null && !imageModel.getImageId().isEmpty()) {
            // The position is found with indexOf, which relies on ImageModel's equals.
            int pos = imageModelArrayList.indexOf(data.getParcelableExtra("RECORD_TAG"));
            if (data.getBooleanExtra("isDelete", false)) {
                imageModelArrayList.remove(pos);
                imageAdapter.notifyItemRemoved(pos);
            }
            if (appDataBase.imageDao().update(imageModel) > 0) {
                imageModelArrayList.set(pos, data.getParcelableExtra("RECORD_TAG"));
                imageAdapter.notifyItemChanged(pos);
                dataAdded = true;
            }
        } else {
            // The new image gets a fresh UUID and this invoice's ID before insert, and joins the
            // list only if the insert succeeds.
            imageModel.setImageId(AppConstants.generateUuid());
            imageModel.setInvoiceId(invoiceDetailModel.getInvoiceModel().getInvoiceId());
            if (appDataBase.imageDao().insert(imageModel) > 0) {
                imageModelArrayList.add(imageModel);
                imageAdapter.notifyDataSetChanged();
                dataAdded = true;
            }
        }
    }

    /**
     * Persists the invoice. With an existing ID it is updated; otherwise it gets a UUID and the
     * saved business details and is inserted. The signed caption is always refreshed, and
     * isitemChange also redraws all amounts through saveText.
     */
    private void saveInvoiceUpdate(boolean isitemChange) {
        if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null && !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {
            if (appDataBase.invoiceDao().update(invoiceDetailModel.getInvoiceModel()) > 0) {
                dataAdded = true;
            }
        } else {
            // The ID is assigned before the insert, so the ID checks elsewhere pass from here on.
            invoiceDetailModel.getInvoiceModel().setInvoiceId(AppConstants.generateUuid());
            BusinessModel businessModel = AppPrefrences.getBusinessData(context);
            invoiceDetailModel.getInvoiceModel().setBusinessModel(businessModel);
            if (appDataBase.invoiceDao().insert(invoiceDetailModel.getInvoiceModel()) > 0) {
                dataAdded = true;
            }
            // Only on first insert, the invoice name is split into pattern, prefix, last number
            // and digit count and stored in preferences. Later edits to the name do not change
            // them.
            AppPrefrences.setInvoicePattern(context, invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName());
            AppPrefrences.setInvoicePrefix(context, InvoiceNumberActivity.getPrefixFromString(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName()));
            AppPrefrences.setInvoiceLast(context, InvoiceNumberActivity.getDigitFromString(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName()));
            AppPrefrences.setInvoiceNoOfDigits(context, InvoiceNumberActivity.getNoOfDigitFromString(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName()));
            ((InvoiceActivity) getActivity()).updateOptionsMenu(true);
        }
        if (invoiceDetailModel.getInvoiceModel().getSignature().isEmpty()) {
            binding.signed.setText("");
        } else {
            binding.signed.setText("(Signed on " + invoiceDetailModel.getInvoiceModel().getSignatureName() + ")");
        }
        if (isitemChange)
            saveText();

    }

    /**
     * Asks for confirmation, then deletes the invoice row and sets both flags so the host learns
     * of the deletion. Finally it triggers the host's back handling.
     */
    public void deleteInvoice() {
        AllDialog.callDialog("", "Are sure to delete this invoice?", getString(R.string.delete), getString(R.string.cancel), getActivity(), new DialogClick1() {
            @Override
            public void onPositiveClick() {
                dataAdded = true;
                isInvoiceDeleted = true;
                appDataBase.invoiceDao().delete(invoiceDetailModel.getInvoiceModel());
                ((InvoiceActivity) getActivity()).onBackPressed();
            }

            @Override
            public void onNegetiveClick() {

            }
        });

    }

    /**
     * Called by the host on back. It saves pending notes edits unless the invoice was deleted. If
     * anything changed, it refreshes the summary fields and puts the model and flags into the
     * host's result intent with code RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        if (isChange && !isInvoiceDeleted) {
            saveInvoiceUpdate(false);
        }
        if (dataAdded) {
            setExtraEstimateDetail();
            // The host's launch intent is reused as the result, so its EDIT_RECORD and ADD_RECORD
            // extras are overwritten with the current values.
            Intent args = getActivity().getIntent();
            args.putExtra("EDIT_RECORD", isForEdit);
            args.putExtra("IS_INVOICE_DELETED", isInvoiceDeleted);
            args.putExtra("ADD_RECORD", invoiceDetailModel);
            getActivity().setResult(Activity.RESULT_CANCELED, args);
        }
    }

    /**
     * Fills the summary fields (item count, payment date and paid amount) from the database.
     * Skipped for an invoice that was never saved.
     */
    private void setExtraEstimateDetail() {
        if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null && !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {
            invoiceDetailModel.setNoOfItems(appDataBase.itemDao().getNoOfItems(invoiceDetailModel.getInvoiceModel().getInvoiceId()));
            invoiceDetailModel.setPayDate(appDataBase.paymentDao().getPaymentDate(invoiceDetailModel.getInvoiceModel().getInvoiceId()));
            invoiceDetailModel.setPayAmt(appDataBase.paymentDao().getTotalPaymentAmount(invoiceDetailModel.getInvoiceModel().getInvoiceId()));
        }
    }
}
