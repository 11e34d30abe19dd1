/*
 * Edits one estimate. It loads the estimate from the host activity's intent, loads its items and
 * images from the Room database in background tasks, and shows subtotal, discount, tax and total
 * computed from them. Taps open sub-screens with request codes, and onActivityResult writes what
 * they return back into estimateDetailModel and the lists. saveEstimateUpdate gives a new estimate
 * its id, so it runs before any item or image is linked to that id. makeInvoice copies the
 * estimate, its items and its images into a new invoice. onBackPressed reports the changes to the
 * caller through the activity result.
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
import com.pelvelin.invoicegenerator.activity.EstimateActivity;
import com.pelvelin.invoicegenerator.activity.EstimateInfoActivity;
import com.pelvelin.invoicegenerator.activity.EstimatePreviewActivity;
import com.pelvelin.invoicegenerator.activity.InvoiceNumberActivity;
import com.pelvelin.invoicegenerator.activity.MainActivity;
import com.pelvelin.invoicegenerator.adapter.ImageAdapter;
import com.pelvelin.invoicegenerator.adapter.ItemAdapter;
import com.pelvelin.invoicegenerator.cinterface.AddFlagListener;
import com.pelvelin.invoicegenerator.cinterface.AddImageFlagListener;
import com.pelvelin.invoicegenerator.cinterface.DialogClick1;
import com.pelvelin.invoicegenerator.cinterface.OnAsyncBackground;
import com.pelvelin.invoicegenerator.cinterface.OnBackPressed;
import com.pelvelin.invoicegenerator.databinding.DiscountDialogBinding;
import com.pelvelin.invoicegenerator.databinding.FragmentEditEstimateBinding;
import com.pelvelin.invoicegenerator.databinding.TaxDialogBinding;
import com.pelvelin.invoicegenerator.model.BasicEstimate;
import com.pelvelin.invoicegenerator.model.BusinessModel;
import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.model.EstimateDetailModel;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AllDialog;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;
import com.pelvelin.invoicegenerator.utills.BackgroundAsync;
import com.pelvelin.invoicegenerator.utills.adBackScreenListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds the estimate being edited and two lists shown in recycler views. The dataAdded flag
 * records whether anything was persisted, and onBackPressed uses it to decide whether to set a
 * result.
 */
public class EditEstimateFragment extends Fragment implements View.OnClickListener, OnBackPressed{
    FragmentEditEstimateBinding binding;
    Context context;
    View view;
    /**
     * Read from the EDIT_RECORD extra in init and sent back unchanged in the result intent.
     */
    boolean isForEdit = false ;
    /**
     * Set only by the notes watcher while the notes field has focus; onBackPressed saves the
     * estimate when it is true.
     */
    boolean isChange = false;
    /**
     * Replaced in init by the ADD_RECORD parcel in edit mode. The signature result (109) can swap
     * its inner EstimateModel.
     */
    public EstimateDetailModel estimateDetailModel = new EstimateDetailModel();
    AppDataBase appDataBase;
    ArrayList<ItemDataModel> itemDataModelArrayList = new ArrayList<>();
    ArrayList<ImageModel> imageModelArrayList = new ArrayList<>();
    ItemAdapter itemAdapter;
    ImageAdapter imageAdapter;
    /**
     * Set after every successful persist or list change. onBackPressed puts extras and a result on
     * the activity only when it is true.
     */
    boolean dataAdded = false;
    int position;
    /**
     * Text of the entry last chosen in the discount spinner, set by its listener and read by the
     * OK handler to pick the label form.
     */
    String selectedPos = "";
    /**
     * Text of the entry last chosen in the tax spinner. The OK handler tests it to tell
     * total-based tax from the other types.
     */
    String selectedTaxPos = "";
    /**
     * Loaded from resources the first time each dialog opens and reused after that.
     */
    String[] typeDiscount, typeTax;
    /**
     * Mirrors the notes field's focus, so text changes made while the field is unfocused do not
     * mark the estimate as changed.
     */
    boolean fnotes;
    /**
     * Built by makeInvoice and added to the result intent when isMakeInvoice is set.
     */
    InvoiceDetailModel invoiceDetailModel;
    /**
     * Set after the invoice has been created. It makes onBackPressed attach the invoice and finish
     * the activity.
     */
    boolean isMakeInvoice = false;
    /**
     * Set on confirmed deletion so onBackPressed skips saving and reports the deletion.
     */
    boolean isEstimateDeleted = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through data binding, and init reads views from this binding, so
        // it must come first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_estimate, container, false);
        // context is assigned before init because init, the async callbacks and saveText all read
        // it.
        context=getActivity();
        // init binds data before setOnClicks wires the buttons. Both run before the root view is
        // returned.
        init();
        setOnClicks();
        view = binding.getRoot();
        return view;
    }

    public void init() {
        // Gets the shared database instance used by every DAO call in this fragment.
        appDataBase = AppDataBase.getInstance(getActivity());
        binding.recyclerItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.imageRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Decides between editing an existing estimate passed in the intent and starting a fresh
        // EstimateDetailModel.
        isForEdit = getActivity().getIntent().getBooleanExtra("EDIT_RECORD", false);
        appDataBase=AppDataBase.getInstance(getActivity());
        if (isForEdit) {
            if (getActivity().getIntent() != null) {
                estimateDetailModel = getActivity().getIntent().getParcelableExtra("ADD_RECORD");
            }
        } else {
            estimateDetailModel = new EstimateDetailModel();
        }

        // Starts two independent background loads. Each builds its own adapter when it finishes,
        // so neither waits for the other.
        if (itemDataModelArrayList != null) {
            getData();
        }
        if (imageModelArrayList != null) {
            getImageData();
        }


        // Assumes the estimate has a non-null client model and client name, since isEmpty is
        // called on the name directly. An empty name leaves the field as it is.
        if (!estimateDetailModel.getEstimateModel().getClientModel().getClientName().isEmpty()){
            binding.clientName.setText(estimateDetailModel.getEstimateModel().getClientModel().getClientName());
        }

        // Binds the layout to the inner EstimateModel, so bound views follow its fields.
        binding.setModel(estimateDetailModel.getEstimateModel());
        // Shows the signature caption only when a signature is stored. saveEstimateUpdate repeats
        // this so the caption follows later changes.
        if (estimateDetailModel.getEstimateModel().getSignature().isEmpty()){
            binding.signed.setText("");
        } else {
            binding.signed.setText("(Signed on "+ estimateDetailModel.getEstimateModel().getSignatureName() +")");
        }
        // For total-based tax types the label reads as the tax label followed by the formatted
        // rate and a percent sign in parentheses. Per-item, none and empty types show plain Tax,
        // and any other string leaves the label unchanged.
        if (estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("On The Total") || estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("Deducted") ){
            binding.taxLabel.setText(estimateDetailModel.getEstimateModel().getTaxLabel() + "(" + AppConstants.formatAmount(estimateDetailModel.getEstimateModel().getTaxrate())+"%)");
        } else {
            if (estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("Per Item") || estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("None") || estimateDetailModel.getEstimateModel().getTaxType().equals("")){
                binding.taxLabel.setText("Tax");
            }
        }
        // Only onTextChanged does work. It marks a change just when fnotes says the user is typing
        // in the focused field.
        binding.notes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(fnotes){
                    isChange = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Keeps fnotes in step with focus, so only edits made while the user is in the field
        // count.
        binding.notes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                fnotes = hasFocus;
            }
        });
        // Tells the host activity to update its options menu for an existing estimate. The cast
        // assumes the host is an EstimateActivity.
        if (isForEdit){
            ((EstimateActivity)getActivity()).updateOptionsMenu(true);
        }
    }
    /**
     * Loads the estimate's images by passing its estimate id to the image DAO's invoice query;
     * saveImageUpdate stores images under that id. The adapter it then builds opens
     * AddImageActivity to edit an image (request 107) and confirms before deleting one.
     */
    private void getImageData() {
        BackgroundAsync backgroundAsync = new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                Log.i("BackgroundAsync", "onPreExecute: ");
                // A fresh list replaces the field before the query, so the adapter created
                // afterwards holds exactly the loaded rows.
                imageModelArrayList = new ArrayList<>();
            }

            @Override
            public void doInBackground() {
                imageModelArrayList.addAll(appDataBase.imageDao().getAllImageOfInvoice(estimateDetailModel.getEstimateModel().getEstimateId()));
            }

            @Override
            public void onPostExecute() {
                // The edit callback passes the tapped model as RECORD_TAG. saveImageUpdate later
                // finds its slot with indexOf, so the match depends on ImageModel.equals.
                imageAdapter = new ImageAdapter(context, position, imageModelArrayList, new AddImageFlagListener() {
                    @Override
                    public void addFlag(int position) {
                        dataAdded = true;
                        Intent intent = new Intent(context, AddImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("IS_EDITED", true);
                        intent.putExtra("RECORD_TAG", imageModelArrayList.get(position));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(intent, 107);
                    }

                    @Override
                    public void dataDelete(int position, ImageModel imageModel) {
                        AllDialog allDialog = new AllDialog();
                        // On confirmation it deletes the database row first, then the image file
                        // under the app image directory, then the list entry. The result of the
                        // file delete is not checked.
                        allDialog.callDialog("", "", "", "", getActivity(), new DialogClick1() {
                            @Override
                            public void onPositiveClick() {
                                dataAdded = true;
                                appDataBase.imageDao().delete(imageModel);
                                // The file path is the image directory path joined directly with
                                // the stored image name.
                                new File(AppConstants.getImageDirPath(context)+imageModel.getImageName()).delete();
                                // Removes by object, which removes the first element equal to the
                                // one at the tapped position.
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
                binding.imageRecycler.setAdapter(imageAdapter);
                imageAdapter.notifyDataSetChanged();
            }
        });
        backgroundAsync.execute();
    }


    /**
     * Loads the estimate's items by estimate id, shows the totals, and builds an adapter. Its edit
     * callback opens AddItemActivity with request 102, and its delete callback removes an item
     * after confirmation.
     */
    private void getData() {
        BackgroundAsync backgroundAsync = new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                Log.i("BackgroundAsync", "onPreExecute: ");
                // A fresh list is created before the query, as in getImageData, so totals and
                // adapter see only the loaded rows.
                itemDataModelArrayList = new ArrayList<>();
            }

            @Override
            public void doInBackground() {
                itemDataModelArrayList.addAll(appDataBase.itemDao().getAllItemOfInvoice(estimateDetailModel.getEstimateModel().getEstimateId()));
            }

            @Override
            public void onPostExecute() {
                // Totals are computed from the freshly loaded list before the adapter is attached.
                saveText();
                itemAdapter = new ItemAdapter(context, position, itemDataModelArrayList, new AddFlagListener() {
                    @Override
                    public void addFlag(int position) {
                        dataAdded = true;
                        Intent intent = new Intent(context, AddItemActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The item screen receives the estimate's current tax type along with the
                        // item being edited.
                        intent.putExtra("INVOICE_TAX_TYPE", estimateDetailModel.getEstimateModel().getTaxType());
                        intent.putExtra("IS_EDITED", true);
                        intent.putExtra("RECORD_TAG", itemDataModelArrayList.get(position));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(intent, 102);
                    }

                    @Override
                    public void dataDelete(int position, ItemDataModel itemDataModel) {
                        AllDialog allDialog = new AllDialog();
                        allDialog.callDialog("", "", "", "", getActivity(), new DialogClick1() {
                            @Override
                            public void onPositiveClick() {
                                dataAdded = true;
                                // Deletes the row, updates the list and adapter, then reruns
                                // saveText so subtotal, tax and total drop the removed item.
                                appDataBase.itemDao().delete(itemDataModel);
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
                binding.recyclerItem.setAdapter(itemAdapter);
                itemAdapter.notifyDataSetChanged();
            }
        });
        backgroundAsync.execute();
    }

    /**
     * Refreshes the discount, tax, subtotal, total and balance views from the item list and the
     * estimate's discount and tax settings. It does nothing until the estimate has an id. Example:
     * a Percentage discount of 10 on a subtotal of 200 gives disc = 200 * 10 / 100 = 20, shown
     * with a leading minus and the currency symbol.
     */
    private void saveText(){
        if (estimateDetailModel.getEstimateModel().getEstimateId() != null && !estimateDetailModel.getEstimateModel().getEstimateId().isEmpty()) {
            // Percentage shows the computed amount. Every other type shows discountPer itself as a
            // flat amount; the dialog stores 0 for No Discount, so that case shows zero.
            if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage")){
                binding.discountName.setText("Discount(" + AppConstants.formatAmount(estimateDetailModel.getEstimateModel().getDiscountPer()) + "%)");
                double disc = getResult() * estimateDetailModel.getEstimateModel().getDiscountPer() / 100;
                binding.discount.setText("-" + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(disc));
            } else {
                binding.discountName.setText(getResources().getString(R.string.discount1));
                binding.discount.setText("-" + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(estimateDetailModel.getEstimateModel().getDiscountPer()));
            }
            if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Flat Amount")){
                binding.discountName.setText(getResources().getString(R.string.discount1));
            }

            // Total-based types show the summed tax and a label with the rate. Per-item, none and
            // empty types show the summed tax under the plain label Tax.
            if (estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("On The Total") || estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("Deducted") ){
                binding.tax.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(getTax()));
                binding.taxLabel.setText(estimateDetailModel.getEstimateModel().getTaxLabel() + "(" + AppConstants.formatAmount(estimateDetailModel.getEstimateModel().getTaxrate())+"%)");
            }

            if (estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("Per Item") || estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("None") || estimateDetailModel.getEstimateModel().getTaxType().equals("")){
                binding.taxLabel.setText("Tax");
                binding.tax.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(getTax()));
            }

            // The subtotal is getResult, the plain sum of item subtotals before discount and tax.
            binding.subTotal.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(getResult()));
            double total = getTotal();
            binding.total.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(total));
            // The total is formatted and parsed back, so the stored amount carries the same
            // rounding as the displayed text.
            estimateDetailModel.setTotAmt(AppConstants.parseNumber(AppConstants.formatAmount(total)));
            // Balance due is set equal to the total.
            binding.balanceDue.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(total));
        }
    }

    /**
     * Sums getSubTotalValue over the items. Example: items of 50 and 150 give 200. An empty list
     * gives 0.0.
     */
    public double getResult() {
        double result = 0.0;
        for (int i = 0; i < itemDataModelArrayList.size(); i++) {
            result = itemDataModelArrayList.get(i).getSubTotalValue() + result;
        }
        return result;
    }

    /**
     * Sums tax item by item. The tax type is matched without regard to case, and a type that fits
     * none of the branches adds nothing. Per Item uses each taxable item's own rate, and
     * non-taxable items count 0. None and empty give 0. On The Total and Deducted tax only taxable
     * items, after taking that item's share of the estimate discount off its subtotal.
     */
    public double getTax() {
        double res = 0.0;
        for (int i = 0; i < itemDataModelArrayList.size(); i++) {
            double tax = 0.0;

            // Example: a taxable item with subtotal 80 and rate 5 adds 80 * 5 / 100 = 4. A
            // non-taxable item adds 0.
            if (estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("Per Item")) {
                double perItemTax = 0.0;
                if (itemDataModelArrayList.get(i).isTaxable()) {
                    perItemTax = itemDataModelArrayList.get(i).getTaxRate();
                }
                tax = itemDataModelArrayList.get(i).getSubTotalValue() * perItemTax / 100;
            }
            if (estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("None") || estimateDetailModel.getEstimateModel().getTaxType().equals("")) {
                tax = 0.0;
            }
            if ((estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("On The Total") || estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("Deducted")) && itemDataModelArrayList.get(i).isTaxable()) {
                double discountTotal = 0.0;
                if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                    // A percentage discount reduces each item before tax. Example: subtotal 50,
                    // discount 10 and rate 10 give (50 - 5) * 10 / 100 = 4.5.
                    discountTotal = itemDataModelArrayList.get(i).getSubTotalValue() - (itemDataModelArrayList.get(i).getSubTotalValue() * estimateDetailModel.getEstimateModel().getDiscountPer() / 100);
                    tax = (discountTotal * estimateDetailModel.getEstimateModel().getTaxrate()) / 100;
                }
                if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Flat Amount")) {
                    // A flat discount is shared out by each item's part of the whole subtotal.
                    // Example: items 50 and 150 with flat 20 get shares 5 and 15. At rate 10 they
                    // add 4.5 and 13.5, which is 18, the same as (200 - 20) * 10%.
                    double proportion = (itemDataModelArrayList.get(i).getSubTotalValue() * estimateDetailModel.getEstimateModel().getDiscountPer()) / getResult();
                    discountTotal = itemDataModelArrayList.get(i).getSubTotalValue() - proportion;
                    tax = (discountTotal * estimateDetailModel.getEstimateModel().getTaxrate()) / 100;
                }
                // No discount, or an empty discount type, taxes the full item subtotal. Any other
                // discount type string leaves this item's tax at 0.
                if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("No Discount") || estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("")) {
                    discountTotal = itemDataModelArrayList.get(i).getSubTotalValue();
                    tax = (discountTotal * estimateDetailModel.getEstimateModel().getTaxrate()) / 100;
                }
            }
            res = res + tax;
        }
        return res;

    }

    /**
     * Combines subtotal, tax and discount by tax type: None adds no tax, Per Item and On The Total
     * add tax, Deducted subtracts it. The discount is always taken from the pre-tax subtotal. An
     * empty item list gives 0.0.
     */
    public double getTotal() {
        double result = 0.0;
        if (itemDataModelArrayList.size() > 0) {
            // This switch matches the tax type exactly and by case, unlike the equalsIgnoreCase
            // tests elsewhere. A type that differs only in case falls through and the total stays
            // 0.0. Switching on a null string would throw, so a non-null type is assumed.
            switch (estimateDetailModel.getEstimateModel().getTaxType()) {
                case "None":
                case "":
                    if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        result = (getResult() - (getResult() * estimateDetailModel.getEstimateModel().getDiscountPer() / 100));
                    } else {
                        // Any non-Percentage discount subtracts discountPer as an amount. With No
                        // Discount the dialog stores 0, so nothing is subtracted. Example:
                        // subtotal 200 and flat 20 give 180.
                        result = (getResult() - estimateDetailModel.getEstimateModel().getDiscountPer());
                    }
                    break;
                case "Per Item":
                    if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        result = ((getResult() + getTax() - (getResult() * estimateDetailModel.getEstimateModel().getDiscountPer() / 100)));
                    } else {
                        result = (getResult() + getTax() - estimateDetailModel.getEstimateModel().getDiscountPer());
                    }
                    break;
                // Example: subtotal 200, Percentage 10 and rate 10 give tax 18, so the total is
                // 200 + 18 - 20 = 198.
                case "On The Total":
                    if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        result = ((getResult() + getTax() - (getResult() * estimateDetailModel.getEstimateModel().getDiscountPer() / 100)));
                    } else {
                        result = (getResult() + getTax() - estimateDetailModel.getEstimateModel().getDiscountPer());
                    }
                    break;
                // The tax is subtracted here. With the same numbers the total is 200 - 18 - 20 =
                // 162.
                case "Deducted":
                    if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        result = ((getResult() - getTax() - (getResult() * estimateDetailModel.getEstimateModel().getDiscountPer() / 100)));
                    } else {
                        result = (getResult() - getTax() - estimateDetailModel.getEstimateModel().getDiscountPer());
                    }
                    break;
            }

        } else {
            result = 0.0;
        }
        return result;
    }

    /**
     * Registers this fragment as the click listener for ten views, all handled by the switch in
     * onClick.
     */
    protected void setOnClicks() {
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
    }

    /**
     * Each screen is started with a request code that onActivityResult matches: 114 estimate info,
     * 105 business, 104 client, 102 item, 107 image, 109 signature. The preview starts without a
     * result. Make-invoice runs through the ad callback.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.invoice:
                intent = new Intent(getActivity(), EstimateInfoActivity.class);
                // Existing data is passed only once the estimate has an id. Before its first save,
                // the info screen opens without it.
                if (estimateDetailModel.getEstimateModel().getEstimateId() != null && !estimateDetailModel.getEstimateModel().getEstimateId().isEmpty()) {
                    intent.putExtra("ESTIMATE_MODEL", estimateDetailModel.getEstimateModel().getBasicEstimate());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 114);
                break;
            case R.id.addBusiness:
                intent = new Intent(getActivity(), BusinessActivity.class);
                if (estimateDetailModel.getEstimateModel().getEstimateId() != null && !estimateDetailModel.getEstimateModel().getEstimateId().isEmpty()) {
                    intent.putExtra("BUSINESS_MODEL", estimateDetailModel.getEstimateModel().getBusinessModel());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 105);
                break;
            case R.id.addClient:
                // A client that is already chosen, having an id, opens the client editor with that
                // model. Otherwise the client list opens so one can be picked. Both results return
                // under request 104.
                if ((estimateDetailModel.getEstimateModel().getClientModel().getClientId() != null && !estimateDetailModel.getEstimateModel().getClientModel().getClientId().isEmpty())) {
                    intent = (new Intent(getActivity(), AddClientActivity.class)).putExtra("TYPE", 2);
                    intent.putExtra("CLIENT_MODEL", estimateDetailModel.getEstimateModel().getClientModel());
                } else {
                    intent = new Intent(getActivity(), ClientListActivity.class).putExtra("TYPE", 2);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 104);
                break;
            case R.id.addNewItem:
                // A new item gets no RECORD_TAG, so the returned item is appended by the IS_EDITED
                // check in onActivityResult.
                startActivityForResult(new Intent(getActivity(), AddItemActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("TYPE", 2).putExtra("INVOICE_TAX_TYPE", estimateDetailModel.getEstimateModel().getTaxType()), 102);
                break;
            case R.id.addDiscount:
                addDiscountDialog();
                break;
            case R.id.addTax:
                addTaxDialog();
                break;
            case R.id.addImage:
                // Adding an image sends no extras. saveImageUpdate tells a new image from an
                // edited one by whether the returned model has an image id.
                startActivityForResult(new Intent(getActivity(), AddImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 107);
                break;
            case R.id.addSignature:
                // The signature screen gets the whole estimate model. Its result replaces that
                // model under request 109.
                intent = new Intent(getActivity(), EstSignatureActivity.class);
                if (estimateDetailModel.getEstimateModel().getEstimateId() != null && !estimateDetailModel.getEstimateModel().getEstimateId().isEmpty()) {
                    intent.putExtra("ESTIMATE_MODEL", estimateDetailModel.getEstimateModel());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 109);
                break;
            case R.id.layPreview:
                SetEstimatePreviewIntent();
                break;
            case R.id.makeInvoice:
                // makeInvoice runs only when MainActivity.BackPressedAd calls back through
                // BackScreen.
                MainActivity.BackPressedAd(new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        makeInvoice();
                    }
                });
                break;
        }
    }

    /**
     * Saves before building the intent. A brand-new estimate gets its id from that save, so the id
     * check below passes and the preview receives the model.
     */
    public void SetEstimatePreviewIntent(){
        saveEstimateUpdate(false);
        Intent intent = new Intent(getActivity(), EstimatePreviewActivity.class);
        if (estimateDetailModel.getEstimateModel().getEstimateId() != null && !estimateDetailModel.getEstimateModel().getEstimateId().isEmpty()) {
            intent.putExtra("ESTIMATE_MODEL", estimateDetailModel.getEstimateModel());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Closes the estimate and saves it. The background step then creates an invoice with a new
     * UUID, copies the estimate's settings and client into it, inserts it, and records numbering
     * preferences from its name. It then copies every stored item and image to the new invoice id
     * and adds the invoice to InvoiceFragment's shared list. When done, it hands control to
     * onBackPressed.
     */
    public void makeInvoice(){
        // The estimate is marked not open before the save, so the stored row carries the change.
        estimateDetailModel.getEstimateModel().setOpen(false);
        saveEstimateUpdate(false);
        BackgroundAsync backgroundAsync = new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                // The invoice model is created before the background step, which fills it in.
                invoiceDetailModel = new InvoiceDetailModel();
            }

            @Override
            public void doInBackground() {
                String invoiceId = AppConstants.generateUuid();
                invoiceDetailModel.getInvoiceModel().setInvoiceId(invoiceId);

                // Only the PO number is taken from the estimate's basic details. Other basic
                // invoice fields keep whatever the new model starts with.
                invoiceDetailModel.getInvoiceModel().getBasicInvoice().setPoNumber(estimateDetailModel.getEstimateModel().getBasicEstimate().getPoNumber());
                // Business details come from the current preferences, not from the estimate's own
                // business model.
                BusinessModel businessData = AppPrefrences.getBusinessData(context);
                invoiceDetailModel.getInvoiceModel().setBusinessModel(businessData);
                invoiceDetailModel.getInvoiceModel().setClientModel(estimateDetailModel.getEstimateModel().getClientModel());
                invoiceDetailModel.getInvoiceModel().setDiscountType(estimateDetailModel.getEstimateModel().getDiscountType());
                invoiceDetailModel.getInvoiceModel().setDiscountPer(estimateDetailModel.getEstimateModel().getDiscountPer());
                invoiceDetailModel.getInvoiceModel().setTaxType(estimateDetailModel.getEstimateModel().getTaxType());
                invoiceDetailModel.getInvoiceModel().setTaxLabel(estimateDetailModel.getEstimateModel().getTaxLabel());
                invoiceDetailModel.getInvoiceModel().setTaxrate(estimateDetailModel.getEstimateModel().getTaxrate());
                invoiceDetailModel.getInvoiceModel().setInclusive(estimateDetailModel.getEstimateModel().isInclusive());
                appDataBase.invoiceDao().insert(invoiceDetailModel.getInvoiceModel());
                // Stores the invoice name and the prefix, number and digit count that the
                // InvoiceNumberActivity helpers parse out of it.
                AppPrefrences.setInvoicePattern(context, invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName());
                AppPrefrences.setInvoicePrefix(context, InvoiceNumberActivity.getPrefixFromString(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName()));
                AppPrefrences.setInvoiceLast(context, InvoiceNumberActivity.getDigitFromString(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName()));
                AppPrefrences.setInvoiceNoOfDigits(context, InvoiceNumberActivity.getNoOfDigitFromString(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName()));

                // This local list hides the field, so the copy is built from rows in the database
                // rather than from the displayed list.
                ArrayList<ItemDataModel> itemDataModelArrayList = new ArrayList<>();
                itemDataModelArrayList.addAll(appDataBase.itemDao().getAllItemOfInvoice(estimateDetailModel.getEstimateModel().getEstimateId()));
                for (int i = 0; i < itemDataModelArrayList.size(); i++) {
                    ItemDataModel itemDataModel = itemDataModelArrayList.get(i);
                    ItemDataModel newItemDataModel = new ItemDataModel();
                    // Each copy gets its own UUID and the invoice id, leaving the estimate's item
                    // rows as they were. Only the fields set here are carried over.
                    newItemDataModel.setItemDataId(AppConstants.generateUuid());
                    newItemDataModel.setInvoiceId(invoiceId);
                    newItemDataModel.setItemName(itemDataModel.getItemName());
                    newItemDataModel.setUnitCost(itemDataModel.getUnitCost());
                    newItemDataModel.setQuantity(itemDataModel.getQuantity());
                    newItemDataModel.setDiscountType(itemDataModel.getDiscountType());
                    newItemDataModel.setDiscount(itemDataModel.getDiscount());
                    newItemDataModel.setDetail(itemDataModel.getDetail());
                    newItemDataModel.setTaxable(itemDataModel.isTaxable());
                    newItemDataModel.setTaxRate(itemDataModel.getTaxRate());
                    newItemDataModel.setTaxLabel(itemDataModel.getTaxLabel());
                    appDataBase.itemDao().insert(newItemDataModel);
                }

                ArrayList<ImageModel> imageModelArrayList = new ArrayList<>();
                imageModelArrayList.addAll(appDataBase.imageDao().getAllImageOfInvoice(estimateDetailModel.getEstimateModel().getEstimateId()));
                for (int i = 0; i < imageModelArrayList.size(); i++) {
                    ImageModel imageModel = imageModelArrayList.get(i);
                    ImageModel newImageModel = new ImageModel();
                    newImageModel.setImageId(AppConstants.generateUuid());
                    newImageModel.setInvoiceId(invoiceId);

                    // destinationCopy names the existing estimate image, which is the source.
                    // destination is a new file from createImageFile, whose name the copied record
                    // stores.
                    File destinationCopy = new File(AppConstants.getImageDirPath(context) + imageModel.getImageName());
                    File destination = (AppConstants.createImageFile(context));
                    newImageModel.setImageName(destination.getName());
                    newImageModel.setImageDetail(imageModel.getImageDetail());
                    newImageModel.setImageDescription(imageModel.getImageDescription());
                    // The copied image row is inserted only when the file copy succeeded.
                    if (copyFile(destinationCopy, destination)) {
                        appDataBase.imageDao().insert(newImageModel);
                    }
                }

                // The total comes from getTotal over the displayed item list and the estimate's
                // settings, rounded the same way as in saveText.
                invoiceDetailModel.setTotAmt(AppConstants.parseNumber(AppConstants.formatAmount(getTotal())));
                // The item count is read back from the database for the new invoice id.
                invoiceDetailModel.setNoOfItems(appDataBase.itemDao().getNoOfItems(invoiceDetailModel.getInvoiceModel().getInvoiceId()));
                // The new invoice is appended to InvoiceFragment's static list, which is then
                // re-sorted with AllFragmentInvoice's helper.
                InvoiceFragment.gInvoiceModelArrayList.add(invoiceDetailModel);
                AllFragmentInvoice.sortInvoiceArrayList(InvoiceFragment.gInvoiceModelArrayList);
            }

            @Override
            public void onPostExecute() {
                // The flag is set before onBackPressed, so that call attaches the invoice to the
                // result and finishes the activity.
                isMakeInvoice = true;
                onBackPressed();
            }
        });
        backgroundAsync.execute();
    }

    /**
     * Copies the source to the target in 1024-byte chunks. It returns true only when the source
     * exists and the copy finishes. A missing source or any exception returns false.
     */
    public boolean copyFile(File sourceLocation, File target) {
        try {
            Log.d("image", "sourceLocation: " + sourceLocation);
            Log.d("image", "target: " + target);

            if (sourceLocation.exists()) {
                InputStream in = new FileInputStream(sourceLocation);
                OutputStream out = new FileOutputStream(target);

                byte[] buf = new byte[1024];
                int len;

                // read returns -1 at end of stream, so the loop stops there.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }

                in.close();
                out.close();

                Log.v("image", "Copy file successful.");
                return true;
            } else {
                Log.v("image", "Copy file failed. Source file missing.");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void addDiscountDialog() {
        // This local binding hides the fragment's field. Views on the main screen are reached
        // through EditEstimateFragment.this.binding.
        DiscountDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.discount_dialog, null, false);
        Dialog discountDialog = new Dialog(context);
        discountDialog.setContentView(binding.getRoot());
        discountDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        discountDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (typeDiscount == null) {
            // The discount types come from the discount_multi_type array. The OK handler
            // recognises No Discount, Percentage and Flat Amount by name.
            typeDiscount = getResources().getStringArray(R.array.discount_multi_type);
        }
        final ArrayAdapter spinnerDiscountAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item1, typeDiscount);
        binding.discountType.setAdapter(spinnerDiscountAdapter);
        // No Discount hides the amount field. Flat Amount labels it with the amount string, and
        // any other type labels it Percentage.
        binding.discountType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedPos = (String) spinnerDiscountAdapter.getItem(position);
                if (selectedPos.equalsIgnoreCase("No Discount")) {
                    binding.layDiscountAmount.setVisibility(View.GONE);
                } else {
                    binding.layDiscountAmount.setVisibility(View.VISIBLE);
                }

                if (selectedPos.equalsIgnoreCase("Flat Amount")) {
                    binding.name.setText(getResources().getString(R.string.amount));
                } else {
                    binding.name.setText("Percentage");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.discountType.setAdapter(spinnerDiscountAdapter);
        // Preselects the stored discount type. indexOf is case-sensitive and returns -1 when the
        // stored type matches no entry exactly.
        binding.discountType.setSelection(Arrays.asList(typeDiscount).indexOf(estimateDetailModel.getEstimateModel().getDiscountType()));
        spinnerDiscountAdapter.notifyDataSetChanged();
        // Prefills the stored discount value, whether it is a percent or an amount.
        binding.discountAmount.setText(AppConstants.formatNumberOptional(estimateDetailModel.getEstimateModel().getDiscountPer()));
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No Discount stores 0 as the value. It saves with a refresh, which redraws the
                // totals through saveText, then closes the dialog.
                if (binding.discountType.getSelectedItem().toString().equalsIgnoreCase("No Discount")) {
                    estimateDetailModel.getEstimateModel().setDiscountType(binding.discountType.getSelectedItem().toString());
                    estimateDetailModel.getEstimateModel().setDiscountPer(0.0);
                    saveEstimateUpdate(true);
                    discountDialog.dismiss();
                }
                if (binding.discountType.getSelectedItem().toString().equalsIgnoreCase("Percentage") || binding.discountType.getSelectedItem().toString().equalsIgnoreCase("Flat Amount")) {
                    // Percentage and Flat Amount need a value above 0, or the dialog stays open
                    // with a toast. A selection that is none of the three names does nothing.
                    if (binding.discountAmount.getText().toString().isEmpty() || AppConstants.parseAmount(binding.discountAmount.getText().toString()) <= 0) {
                        Toast.makeText(context, "Percentage is required", Toast.LENGTH_SHORT).show();
                    } else {
                        estimateDetailModel.getEstimateModel().setDiscountType(binding.discountType.getSelectedItem().toString());
                        estimateDetailModel.getEstimateModel().setDiscountPer(AppConstants.parseAmount(binding.discountAmount.getText().toString()));
                        // The main screen's discount views are set here. saveEstimateUpdate(true)
                        // then runs saveText, which redraws them along with the tax and total. A
                        // new estimate gets its id in that same save.
                        if (selectedPos.equalsIgnoreCase("Percentage")) {
                            EditEstimateFragment.this.binding.discountName.setText("Discount(" + AppConstants.formatAmount(estimateDetailModel.getEstimateModel().getDiscountPer()) + "%)");
                            double disc = getResult() * estimateDetailModel.getEstimateModel().getDiscountPer() / 100;
                            EditEstimateFragment.this.binding.discount.setText("-" + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(disc));
                        } else {
                            EditEstimateFragment.this.binding.discountName.setText(getResources().getString(R.string.discount1));
                            EditEstimateFragment.this.binding.discount.setText("-" + AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(estimateDetailModel.getEstimateModel().getDiscountPer()));
                        }
                        saveEstimateUpdate(true);
                        discountDialog.dismiss();
                    }
                }
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discountDialog.dismiss();
            }
        });
        discountDialog.show();
    }

    public void addTaxDialog() {
        TaxDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tax_dialog, null, false);
        Dialog taxDialog = new Dialog(context);
        taxDialog.setContentView(binding.getRoot());
        taxDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        taxDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (typeTax == null) {
            // The tax types come from the tax_type array. Only On The Total and Deducted show the
            // label and rate fields.
            typeTax = getResources().getStringArray(R.array.tax_type);
        }
        final ArrayAdapter spinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item1, typeTax);
        binding.taxType.setAdapter(spinnerAdapter);
        binding.taxType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedTaxPos = (String) spinnerAdapter.getItem(position);
                if (selectedTaxPos.equalsIgnoreCase("On The Total") || selectedTaxPos.equalsIgnoreCase("Deducted")) {
                    binding.layLabel.setVisibility(View.VISIBLE);
                    binding.layRate.setVisibility(View.VISIBLE);
                } else {
                    binding.layLabel.setVisibility(View.GONE);
                    binding.layRate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.taxType.setAdapter(spinnerAdapter);
        // Preselects the stored tax type with the same exact-match indexOf as the discount dialog.
        binding.taxType.setSelection(Arrays.asList(typeTax).indexOf(estimateDetailModel.getEstimateModel().getTaxType()));
        spinnerAdapter.notifyDataSetChanged();
        binding.edtRate.setText(AppConstants.formatNumberOptional(estimateDetailModel.getEstimateModel().getTaxrate()));

        binding.edtLabel.setText(estimateDetailModel.getEstimateModel().getTaxLabel());
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen type is stored both on the estimate and in preferences.
                estimateDetailModel.getEstimateModel().setTaxType(binding.taxType.getSelectedItem().toString());
                AppPrefrences.setTaxType(context, binding.taxType.getSelectedItem().toString());
                // Types other than the two total-based ones reset label and rate from preferences,
                // show plain Tax, and save with a refresh.
                if (!selectedTaxPos.equalsIgnoreCase("Deducted") && !selectedTaxPos.equalsIgnoreCase("On The Total")) {
                    estimateDetailModel.getEstimateModel().setTaxLabel(AppPrefrences.getTaxLabel(context));
                    EditEstimateFragment.this.binding.taxLabel.setText("Tax");
                    estimateDetailModel.getEstimateModel().setTaxrate(AppPrefrences.getTaxRate(context));
                    EditEstimateFragment.this.binding.tax.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(getTax()));
                    saveEstimateUpdate(true);
                    taxDialog.dismiss();
                } else {
                    // Total-based types need a label and a rate above 0. Otherwise a toast
                    // appears, the field takes focus, and the dialog stays open.
                    if (binding.edtLabel.getText().toString().isEmpty()) {
                        Toast.makeText(context, "Label is required", Toast.LENGTH_SHORT).show();
                        binding.edtLabel.requestFocus();
                    } else if (binding.edtRate.getText().toString().isEmpty() || AppConstants.parseAmount(binding.edtRate.getText().toString()) <= 0) {
                        Toast.makeText(context, "Tax Rate is required", Toast.LENGTH_SHORT).show();
                        binding.edtRate.requestFocus();
                    } else {
                        estimateDetailModel.getEstimateModel().setTaxLabel(binding.edtLabel.getText().toString());
                        AppPrefrences.setTaxLabel(context, binding.edtLabel.getText().toString());
                        // This label still shows the rate held before the new one is stored below.
                        // The saveText run by saveEstimateUpdate(true) rewrites label and tax with
                        // the new rate.
                        EditEstimateFragment.this.binding.taxLabel.setText(estimateDetailModel.getEstimateModel().getTaxLabel() + "(" + AppConstants.formatAmount(estimateDetailModel.getEstimateModel().getTaxrate()) + "%)");

                        estimateDetailModel.getEstimateModel().setTaxrate(AppConstants.parseAmount(binding.edtRate.getText().toString()));
                        // Preferences receive Float.parseFloat of the raw text, while the model
                        // receives AppConstants.parseAmount of the same text.
                        AppPrefrences.setTaxRate(context, Float.parseFloat(binding.edtRate.getText().toString()));
                        EditEstimateFragment.this.binding.tax.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + AppConstants.formatAmount(getTax()));
                        saveEstimateUpdate(true);
                        taxDialog.dismiss();
                    }
                }
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taxDialog.dismiss();
            }
        });
        taxDialog.show();
    }

    /**
     * Saves the estimate first, so a new estimate has an id to link the image to. A returned image
     * with an id is updated in place, and one without an id is inserted and appended.
     */
    private void saveImageUpdate(Intent data) {
        saveEstimateUpdate(false);
        ImageModel imageModel = data.getParcelableExtra("RECORD_TAG");
        if (imageModel.getImageId() != null && !imageModel.getImageId().isEmpty()) {
            // The slot is found by indexOf on the returned parcel, so the match depends on
            // ImageModel.equals.
            int position = imageModelArrayList.indexOf(data.getParcelableExtra("RECORD_TAG"));
            if (data.getBooleanExtra("isDelete",false)){
                imageModelArrayList.remove(position);
                imageAdapter.notifyItemRemoved(position);
            }
            long res = appDataBase.imageDao().update(imageModel);
            if (res > 0) {
                imageModelArrayList.set(position, (ImageModel) data.getParcelableExtra("RECORD_TAG"));
                binding.imageRecycler.getAdapter().notifyItemChanged(position);
                dataAdded = true;
            }
        } else {
            // A new image gets a UUID and the estimate id in its invoice id field. This is the id
            // that getImageData queries with.
            imageModel.setImageId(AppConstants.generateUuid());
            imageModel.setInvoiceId(estimateDetailModel.getEstimateModel().getEstimateId());
            long res = appDataBase.imageDao().insert(imageModel);
            if (res > 0) {
                imageModelArrayList.add(imageModel);
                imageAdapter.notifyDataSetChanged();
                dataAdded = true;
            }
        }
    }

    /**
     * With an id, it updates the estimate row. Without one, it creates the id, attaches the
     * business details from preferences, inserts the row, stores numbering preferences from the
     * estimate name, and updates the host's menu. It then refreshes the signature caption, and
     * when isResult is true it runs saveText.
     */
    private void saveEstimateUpdate(boolean isResult) {
        if (estimateDetailModel.getEstimateModel().getEstimateId() != null && !estimateDetailModel.getEstimateModel().getEstimateId().isEmpty()) {
            long res = appDataBase.estimateDao().update(estimateDetailModel.getEstimateModel());
            // dataAdded is set only when the DAO reports a changed or inserted row.
            if (res > 0) {
                dataAdded = true;
            }
        } else {
            // The id is assigned before the insert because the row is keyed by it, and the items
            // and images saved later point to it.
            estimateDetailModel.getEstimateModel().setEstimateId(AppConstants.generateUuid());
            BusinessModel businessData = AppPrefrences.getBusinessData(context);
            estimateDetailModel.getEstimateModel().setBusinessModel(businessData);
            long res = appDataBase.estimateDao().insert(estimateDetailModel.getEstimateModel());
            if (res > 0) {
                dataAdded = true;
            }
            // These preferences are written whether or not the insert succeeded.
            AppPrefrences.setEstimatePattern(context, estimateDetailModel.getEstimateModel().getBasicEstimate().getEstimateName());
            AppPrefrences.setEstimatePrefix(context, InvoiceNumberActivity.getPrefixFromString(estimateDetailModel.getEstimateModel().getBasicEstimate().getEstimateName()));
            AppPrefrences.setEstimateLast(context, InvoiceNumberActivity.getDigitFromString(estimateDetailModel.getEstimateModel().getBasicEstimate().getEstimateName()));
            AppPrefrences.setEstimateNoOfDigits(context, InvoiceNumberActivity.getNoOfDigitFromString(estimateDetailModel.getEstimateModel().getBasicEstimate().getEstimateName()));


            ((EstimateActivity)getActivity()).updateOptionsMenu(true);
        }
        if (estimateDetailModel.getEstimateModel().getSignature().isEmpty()){
            binding.signed.setText("");
        } else {
            binding.signed.setText("(Signed on "+ estimateDetailModel.getEstimateModel().getSignatureName() +")");
        }
        if (isResult){
            saveText();
        }
    }

    /**
     * Handles each result by request code without checking resultCode. A null data intent does
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
//            business
            case 105:
                if (data != null) {
                    // The business screen returns a boolean under BUSINESS_MODEL. The business
                    // details themselves are reloaded from preferences.
                    if (data.getBooleanExtra("BUSINESS_MODEL", false)) {
                        BusinessModel businessModel = AppPrefrences.getBusinessData(context);
                        estimateDetailModel.getEstimateModel().setBusinessModel(businessModel);
                        saveEstimateUpdate(false);
                    }
                }
                break;
//            client
            case 104:
                if (data != null) {
                    // A deleted client is replaced by an empty ClientModel. Otherwise the
                    // CLIENT_MODEL extra is assumed present, since its name is read directly.
                    if (data.getBooleanExtra("DELETE_RECORD_TAG", false)) {
                        estimateDetailModel.getEstimateModel().setClientModel(new ClientModel());
                        binding.clientName.setText("");
                    } else {
                        ClientModel clientModel = (ClientModel) data.getParcelableExtra("CLIENT_MODEL");
                        estimateDetailModel.getEstimateModel().setClientModel(clientModel);
                        binding.clientName.setText(clientModel.getClientName());
                    }
                    saveEstimateUpdate(false);
                }
                break;
            case 114:
                if (data != null) {
                    // Replaces the estimate's basic details with those from the info screen, then
                    // saves.
                    BasicEstimate basicEstimate = (BasicEstimate) data.getParcelableExtra("ESTIMATE_MODEL");
                    estimateDetailModel.getEstimateModel().setBasicEstimate(basicEstimate);
                    saveEstimateUpdate(false);
                }
                break;
//             item
            case 102:
                if (data != null) {
                    // The item is persisted first, which also links a new item to the estimate.
                    // Then the list is updated: an edited item replaces its slot found by indexOf,
                    // and a new item is appended.
                    saveItemUpdate(data);
                    if (data.getBooleanExtra("IS_EDITED", false)) {
                        int position = itemDataModelArrayList.indexOf(data.getParcelableExtra("RECORD_TAG"));
                        itemDataModelArrayList.set(position, (ItemDataModel) data.getParcelableExtra("RECORD_TAG"));
                        itemAdapter.notifyDataSetChanged();
                        dataAdded = true;
                    } else {
                        itemDataModelArrayList.add((ItemDataModel) data.getParcelableExtra("RECORD_TAG"));
                        itemAdapter.notifyDataSetChanged();
                        dataAdded = true;
                    }
                    // Totals are recomputed after the list changes.
                    saveText();
                }
                break;
//             image
            case 107:
                if (data != null) {
                    saveImageUpdate(data);
                }
                break;
//             signature
            case 109:
                if (data != null) {
                    // The signature screen returns a whole EstimateModel, which replaces the
                    // current one before the save.
                    estimateDetailModel.setEstimateModel((EstimateModel) data.getParcelableExtra("ESTIMATE_MODEL"));
                    saveEstimateUpdate(false);
                }
                break;

        }
    }

    /**
     * Saves the estimate first so it has an id. An item with an id is updated. A new one gets a
     * UUID and the estimate id in its invoice id field, which getData and makeInvoice query by.
     */
    private void saveItemUpdate(Intent data) {
        saveEstimateUpdate(false);
        ItemDataModel itemModel = data.getParcelableExtra("RECORD_TAG");
        if (itemModel.getItemDataId() != null && !itemModel.getItemDataId().isEmpty()) {
            int res = appDataBase.itemDao().update(itemModel);
            if (res > 0) {
                dataAdded = true;
            }
        } else {
            itemModel.setItemDataId(AppConstants.generateUuid());
            itemModel.setInvoiceId(estimateDetailModel.getEstimateModel().getEstimateId());
            long res = appDataBase.itemDao().insert(itemModel);
            if (res > 0) {
                dataAdded = true;
            }
        }
    }
    
    /**
     * Asks for confirmation. On delete, it sets both flags before removing the estimate row, so
     * the back handling that follows skips saving and reports the deletion.
     */
    public void deleteEstimate() {
        AllDialog.callDialog("","Are sure to delete this Estimate?",getString(R.string.delete),getString(R.string.cancel),getActivity(),new DialogClick1() {
            @Override
            public void onPositiveClick() {
                dataAdded = true;
                isEstimateDeleted = true;
                appDataBase.estimateDao().delete(estimateDetailModel.getEstimateModel());
                ((EstimateActivity)getActivity()).onBackPressed();
            }

            @Override
            public void onNegetiveClick() {
            }
        });
    }

    /**
     * Saves only when the notes were edited and the estimate was not deleted. A result goes on the
     * activity's own intent, with RESULT_CANCELED, only when something was persisted.
     */
    @Override
    public void onBackPressed() {
        if (isChange && !isEstimateDeleted) {
            saveEstimateUpdate(false);
        }
        if (dataAdded) {
            Intent intent = getActivity().getIntent();
            intent.putExtra("EDIT_RECORD", isForEdit);
            intent.putExtra("ADD_RECORD", estimateDetailModel);
            intent.putExtra("IS_ESTIMATE_DELETED", isEstimateDeleted);
            // The invoice is attached only after makeInvoice has run.
            if (isMakeInvoice){
                intent.putExtra("INVOICE_MODEL",invoiceDetailModel);
            }
            getActivity().setResult(Activity.RESULT_CANCELED, intent);
        }
        // The activity is finished here only after an invoice has been made. In every other case
        // this method does not finish it.
        if (isMakeInvoice){
            getActivity().finish();
        }
    }
}
