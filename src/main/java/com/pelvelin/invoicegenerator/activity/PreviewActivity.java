/*
 * Shows a stored invoice as HTML in a WebView and lets the user print it, share it as a PDF or
 * save it as a PDF. On setup the invoice, its discount and tax flags and the stored template index
 * are read, then a loader callback fills the template HTML with encoded invoice fields, an item
 * table, attachments and computed totals before loading it into the WebView. The running totals
 * are instance fields that the item table fills and the summary section reads, so the table must
 * be built before any total is written. A floating button expands into print, share and save
 * actions, and the menu switches templates or marks the shown one as liked.
 */
package com.pelvelin.invoicegenerator.activity;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.print.PrintAttributes;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.DiscFlag;
import com.pelvelin.invoicegenerator.model.FillTemplateModel;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import com.pelvelin.invoicegenerator.databinding.ActivityPreviewBinding;
import unnamed.PreviewTemplateResultCallback;
import unnamed.InterstitialLoader;
import unnamed.PermissionRetryListener;
import unnamed.PermissionSettingsListener;
import unnamed.PremiumUtils;
import unnamed.PrintResultCallback;
import unnamed.TaskCallbacks;
import androidx.databinding.DataBindingUtil;

/**
 * Placeholders are filled with String.replace, which swaps every occurrence, so the order of
 * replacements matters wherever one placeholder is a prefix of another.
 */
public class PreviewActivity extends BaseActivity implements View.OnClickListener {
    public ActivityPreviewBinding binding;
    public String templateName;
    public InvoiceModel invoiceModel;
    /**
     * Holds the activity itself, passed wherever a Context is needed.
     */
    public PreviewActivity context;
    public FillTemplateModel invoice;
    public boolean liked = false;
    /**
     * Template index that the like menu item stores or removes.
     */
    public int likeIndex;
    public MenuItem likeMenuItem;
    public AppDataBase database;
    /**
     * Flags that decide whether item rows show discount and tax values.
     */
    public DiscFlag discountTaxFlags;
    public boolean fabExpanded = false;
    /**
     * Enabled from the start, so the back action always ends this activity through finish().
     */
    public final BackPressCallback backCallback = new BackPressCallback(true);

    /**
     * Reads all the data the preview needs; init() and the WebView build depend on these fields
     * being set here first.
     */
    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(PreviewActivity.this, R.layout.activity_preview);
        context = PreviewActivity.this;
        database = AppDataBase.getInstance(this);
        getOnBackPressedDispatcher().addCallback(PreviewActivity.this, backCallback);
        likeIndex = AppPrefrences.getTemplateIndex(PreviewActivity  .this);
        // The template shown first is the stored default, so it starts liked.
        liked = true;
        // The template name is the zero-padded one-based index, so a stored index of 3 gives
        // "template04".
        templateName = "template0" + (AppPrefrences.getTemplateIndex(PreviewActivity.this) + 1);
        // The intent must carry INVOICE_MODEL; its id is used at once to load the template details
        // and then the discount and tax flags.
        invoiceModel = getIntent().getParcelableExtra("INVOICE_MODEL");
        invoice = database.invoiceDao().getTemplateDetails(invoiceModel.getInvoiceId());
        discountTaxFlags = database.invoiceDao().getDisFlag(invoice.invoiceId);
    }

    @Override
    public final void init() {
        PremiumUtils.notifyHappyMoment(this);
       setupWebView();
        // Toggles the three action buttons, swapping the icon and dimming the background while the
        // menu is open.
        binding.layFab.fabSetting.setOnClickListener(v -> {
            if (fabExpanded) {
                hideFabMenu();
                binding.layMAin.setBackgroundColor(getResources().getColor(R.color.bgColor));
            } else {
                binding.layFab.layoutFabSave.setVisibility(View.VISIBLE);
                binding.layFab.layoutFabPrint.setVisibility(View.VISIBLE);
                binding.layFab.layoutFabShare.setVisibility(View.VISIBLE);
                binding.layFab.fabSetting.setImageResource(R.drawable.close);
                fabExpanded = true;
                binding.layMAin.setBackgroundColor(getResources().getColor(R.color.backgroundTransparent));
            }
        });
        // Make overlay restore background
        binding.layMAin.setBackgroundColor(getResources().getColor(R.color.bgColor));
// Initialize FAB menu
        hideFabMenu();

// Set click listeners for fab sub-buttons
        binding.layFab.layoutFabPrint.setOnClickListener(this);

        binding.layFab.layoutFabShare.setOnClickListener(this);

        binding.layFab.layoutFabSave.setOnClickListener(this);

    }

    /**
     * INVISIBLE rather than GONE keeps the space the buttons take in the layout.
     */
    public final void hideFabMenu() {
        binding.layFab.layoutFabSave.setVisibility(View.INVISIBLE);
        binding.layFab.layoutFabShare.setVisibility(View.INVISIBLE);
        binding.layFab.layoutFabPrint.setVisibility(View.INVISIBLE);
        binding.layFab.fabSetting.setImageResource(R.drawable.send); // change icon
        fabExpanded = false;
    }

    /**
     * Hides the progress indicator once the built HTML has finished loading.
     */
    public final class PreviewWebViewClient extends WebViewClient {
        @Override
        public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                              String host, String realm) {
            // Authentication requests are ignored.
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            binding.progress.setVisibility(View.GONE);
            super.onPageFinished(view, url);

        }
    }

    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.title_preview));
    }

    /**
     * Print hands the WebView to a shared helper, share renders it to a PDF file in a temporary
     * folder, and save asks for storage permission first where the platform needs it.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutFabPrint) {
            AppConstants.printWebView(context,binding.privacyWebView,"Invoice_"+invoice.invoiceName);

        }else if (v.getId()==R.id.layoutFabShare){
            String jobName =  getString(R.string.print_document, getString(R.string.app_name));

            // Renders as A4 at 600 dpi with no margins, so the PDF page matches the template
            // layout.
            PrintAttributes attributes = new PrintAttributes
                    .Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            // Makes sure the temp folder exists, deleting and recreating it when it is already
            // there, before the PDF is written into it.
            File path = new File(AppConstants.getTempFolderPath(PreviewActivity.this));
            if(!path.exists()) path.mkdirs();
            else {
                path.delete();
                path.mkdirs();
            }

// Create the PDF printer
            android.print.PdfPrinter printer = new android.print.PdfPrinter(attributes);
            try {
// Write the document to a PDF file
                printer.writePdf(binding.privacyWebView.createPrintDocumentAdapter(jobName), path, "Invoice_"+invoice.invoiceName+".pdf", new PrintResultCallback(PreviewActivity.this, 0));
            } catch (Exception e) {
                Log.e("test", "Exception == >   "+e.getMessage());
                Toast.makeText(PreviewActivity.this, "Unable to share the invoice", Toast.LENGTH_LONG).show();
            }
        }else if(v.getId()==R.id.layoutFabSave){
            // Below Android 10 writing to shared storage needs WRITE_EXTERNAL_STORAGE at runtime;
            // request code 200 is matched again in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Requesting the permission
                    ActivityCompat.requestPermissions(PreviewActivity.this, new String[]{WRITE_EXTERNAL_STORAGE}, 200);
                } else {
                    savePdf();
                }
            } else {
                savePdf();
            }
        }
    }

    private void savePdf() {
        AppConstants.writePdf(context,binding.privacyWebView,"Invoice_"+invoice.invoiceName+".pdf");
    }

    /**
     * The icon shows the action a tap will take, so a liked template shows ic_unlike.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.preview_menu, menu);
        likeMenuItem = menu.findItem(R.id.like);
        likeMenuItem.setIcon(liked ? R.drawable.ic_unlike : R.drawable.ic_like);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.template) {
            Intent intent = new Intent(PreviewActivity.this, TemplateListActivity.class).putExtra("INVOICE_MODEL", invoiceModel);

            // Opens the template list with the same invoice model, and the callback receives its
            // result.
            resultLauncher.launch(intent, new PreviewTemplateResultCallback(PreviewActivity.this));

        } else if (item.getItemId() == R.id.like) {
            // Unliking removes the stored like for this template index. Liking keeps the shown
            // template as the default.
            if (liked) {
                likeMenuItem.setIcon(R.drawable.ic_like);
                AppPrefrences.removeLike(context,likeIndex);
                liked = false;
            } else {
                liked = true;
                AppPrefrences.setTemplateIndex(context, likeIndex);
                likeMenuItem.setIcon(R.drawable.ic_unlike);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    savePdf();
                } else {
                    // A rationale flag of true means the user may be asked again, so the retry
                    // listener is used; otherwise the settings listener is used.
                    if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE))
                        showDialog(
                                getString(R.string.storage_permission_message),
                                new PermissionRetryListener(PreviewActivity.this)
                        );
                    else
                        showDialog(
                                getString(R.string.storage_permission_message),
                                new PermissionSettingsListener(PreviewActivity.this)
                        );
                }
            }
        }
    }

    /**
     * The negative button has no listener and just closes the dialog.
     */
    public final void showDialog(String message, DialogInterface.OnClickListener retryListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), retryListener)
                .setNegativeButton(getString(R.string.cancel), null)
                .create()
                .show();
    }

    /**
     * Hides an element by adding an inline style to its exact id attribute text, so markup written
     * any other way is left unchanged. For example "phoneNo" turns id="phoneNo" into id="phoneNo"
     * style="display: none;". The logo in template04 and template05 is hidden with
     * visibility:hidden instead, so its 25% width still holds the layout in place.
     */
    public final String hideElement(String html, String paymentIns) {

        if (paymentIns.equalsIgnoreCase("businesslogo") && (templateName.equalsIgnoreCase("template04") || templateName.equalsIgnoreCase("template05"))) {
            String search = " id=\"" + paymentIns + "\" style=\"display:inline-block;width:25%;float:left\"";
            String replace = " id=\"" + paymentIns + "\" style=\"visibility: hidden;display:inline-block;width:25%;float:left\"";
            return html.replace(search, replace);
        } else {

            return html.replace(" id=\"" + paymentIns + "\"", " id=\"" + paymentIns + "\" style=\"display: none;\"");
        }
    }

    /**
     * Accumulators filled by buildItemsTable and read by the summary; they are reset in
     * onPreExecute before each build.
     */
    public double perItemTax = 0;
    public double subtotal = 0;
    public double taxableSubtotal = 0;
    public double taxValue = 0;

    /**
     * Builds the item table from the template's table start tag, header row and one filled row per
     * stored item, and adds each item's subtotal to the running totals.
     */
    public final String buildItemsTable(String invoiceId) {
        // Build the table from items
        StringBuilder allItems = new StringBuilder();
        String itemSource = AppConstants.buildItemHeaderRow(templateName, discountTaxFlags, invoice);
        String itemRowSource = AppConstants.buildItemRow(templateName, discountTaxFlags);
        String style = AppConstants.getTableStartTag(templateName);
        allItems.append(style).append(itemSource);
        ArrayList<ItemDataModel> items = database.itemDao().getAllItemOfInvoice(invoiceId);
        for (int i = 0; i < items.size(); i++) {
            ItemDataModel discountItem = items.get(i);
            String items2 = itemRowSource;
            // A missing name leaves the raw row, so #itemName stays in it.
            if (discountItem.itemName != null && discountItem.itemName.length() != 0)
                items2 = itemRowSource.replace("#itemName", encodeText(discountItem.itemName));

            if (discountItem.detail == null || discountItem.detail.length() == 0)
                items2 = hideElement(items2, "itemadditional");
            else
                items2 = items2.replace("#itemadditional", encodeText(discountItem.detail));

            // Each replacement runs only when the formatted text is non-empty, so an empty value
            // leaves its placeholder in the row.
            String qty = AppConstants.formatDecimal(discountItem.quantity);
            if (qty != null && qty.length() != 0) items2 = items2.replace("#itemQty", qty);
            // Percentage discounts show a rate such as "(10%)", while any other type clears the
            // rate label; the amount column is filled in both cases.
            if (discountTaxFlags.isIsdiscount()) {
                if (discountItem.discountType.equalsIgnoreCase("Percentage")) {
                    String itemDiscount = AppConstants.formatRateValue(discountItem.discount);
                    if (itemDiscount != null && itemDiscount.length() != 0)
                        items2 = items2.replace("#itemDiscount", "(" + itemDiscount + "%)");
                } else
                    items2 = items2.replace("#itemDiscount", "");
                String itemDiscountAmt = AppConstants.formatCurrency(discountItem.getDiscountValue(), PreviewActivity.this);
                if (itemDiscountAmt.length() != 0)
                    items2 = items2.replace("#itemDiscAmt", itemDiscountAmt);
            }
            if (discountTaxFlags.isIstaxrate()) {

                String itemtaxAmt;
                // Inclusive tax is taken out of the subtotal as subtotal*rate/(100+rate), so 110
                // at 10% gives 10; exclusive tax is subtotal*rate/100, so 100 at 10% gives 10.
                // Non-taxable items use a rate of 0.
                if (invoice.inclusive)
                    itemtaxAmt = AppConstants.formatCurrency(
                            (discountItem.getSubTotalValue() * (discountItem.isTaxable ? discountItem.taxRate : 0)) / (100 + (discountItem.isTaxable ? discountItem.taxRate : 0)),
                            PreviewActivity.this
                    );
                else
                    itemtaxAmt = AppConstants.formatCurrency(discountItem.getSubTotalValue() * (discountItem.isTaxable ? discountItem.taxRate : 0) / 100, PreviewActivity.this);
                // #itemTaxAmt must be replaced before #itemTax, or the shorter placeholder would
                // consume the start of the longer one.
                if (itemtaxAmt.length() != 0)
                    items2 = items2.replace("#itemTaxAmt", itemtaxAmt);

                String itemTax = AppConstants.formatRateValue(discountItem.isTaxable ? discountItem.taxRate : 0);
                if (itemTax != null && itemTax.length() != 0) items2 = items2.replace("#itemTax", itemTax);
                // Only the "Per Item" tax type adds to perItemTax, which the summary later uses as
                // the tax amount and, for inclusive invoices, to work out the taxable value.
                if (invoice.taxType.equalsIgnoreCase("Per Item")){
                    if (invoice.inclusive)
                        perItemTax += (discountItem.getSubTotalValue() * (discountItem.isTaxable ? discountItem.taxRate : 0)) / (100 + (discountItem.isTaxable ? discountItem.taxRate : 0));
                    else perItemTax += (discountItem.getSubTotalValue() * (discountItem.isTaxable ? discountItem.taxRate : 0)) / 100;
                }
            }
            String itemprice = AppConstants.formatCurrency(discountItem.unitCost, PreviewActivity.this);
            if (itemprice.length() != 0) items2 = items2.replace("#itemRate", itemprice);
            String amount = AppConstants.formatCurrency(discountItem.getSubTotalValue(), PreviewActivity.this);
            if (amount.length() != 0) items2 = items2.replace("#total", amount);
            // Every item adds to subtotal, but only taxable items add to taxableSubtotal, which
            // the "On The Total" and "Deducted" tax types use.
            subtotal += discountItem.getSubTotalValue();
            if (discountItem.isTaxable) taxableSubtotal += discountItem.getSubTotalValue();
            allItems.append(items2);
        }
        // The closing tag is always added, so the returned string is never empty even when there
        // are no items.
        allItems.append("</table>");
        return allItems.toString();
    }

    public final void setupWebView() {
        try {
            WebSettings settings = binding.privacyWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);


            binding.privacyWebView.setWebViewClient(new PreviewWebViewClient());
            // A one-slot array lets the background step hand its HTML to the post-execute step,
            // since a captured local must be effectively final.
            final String[] result = new String[1];
            // onPreExecute resets the totals, doInBackground fills the template and stores the
            // HTML or null, and onPostExecute loads the HTML or reports a failure.
            new InterstitialLoader(this, new TaskCallbacks() {
                @Override
                public void doInBackground() {
                    String html = AppConstants.getTemplateHtml(templateName);
                    double discountAmount = 0.0;
                    try {
                        // Image paths are relative and resolve against the app root base URL; an
                        // empty value hides the element instead.
                        if (FillTemplateModel.getLogoPath(PreviewActivity.this).length() > 0)
                            html = replaceField("files/BusinessImage/businessLogo.png", "#businesslogo", "businesslogo", html);
                        else html = replaceField("", "#businesslogo", "businesslogo", html);

                        if (invoice.signature.length() > 0)
                            html = replaceField("InvoiceGenerator/" + encodeText(invoice.signature), "#signature", "signature", html);
                        else html = replaceField("", "#signature", "signature", html);

                        html = replaceField(encodeText(invoice.invoiceName), "#invoiceNumber", "invoiceNumber", html);
                        html = replaceField(encodeText(invoice.businessName), "#businessName", "businessName", html);
                        html = replaceField(encodeText(invoice.businessNO), "#businessNumber", "businessNumber", html);
                        html = replaceField(encodeText(invoice.businessOwnerName), "#name", "name", html);
                        html = replaceField(encodeText(invoice.businessAddress), "#address1", "address1", html);
                        html = replaceField(encodeText(invoice.businessAddress2), "#address2", "address2", html);
                        html = replaceField(encodeText(invoice.businessPhone), "#phoneNo", "phoneNo", html);
                        html = replaceField(encodeText(invoice.businessMobile), "#mobileNo", "mobileNo", html);
                        html = replaceField(encodeText(invoice.businessEmail), "#emailId", "emailId", html);
                        html = replaceField(encodeText(invoice.businessWebsite), "#website", "website", html);
                        html = replaceField(encodeText(invoice.clientName), "#Cname", "Cname", html);
                        html = replaceField(encodeText(invoice.clientContact), "#Ccontact", "Ccontact", html);
                        html = replaceField(encodeText(invoice.clientAddress), "#Caddress1", "Caddress1", html);
                        html = replaceField(encodeText(invoice.clientAddress2), "#Caddress2", "Caddress2", html);
                        html = replaceField(encodeText(invoice.clientPhone), "#CphoneNo", "CphoneNo", html);
                        html = replaceField(encodeText(invoice.clientMobile), "#CmobileNo", "CmobileNo", html);
                        html = replaceField(encodeText(invoice.clientFax), "#cFax", "cFax", html);
                        html = replaceField(encodeText(invoice.clientEmail), "#CemailId", "CemailId", html);
                        html = replaceField(encodeText(invoice.poNumber), "#poNo", "poNo", html);
                        html = replaceField(AppConstants.formatDate(invoice.invoiceDate, new SimpleDateFormat(AppPrefrences.getDateFormat(PreviewActivity.this))), "#invoiceDate", "invoiceDate", html);
                        // Terms "none" gives an empty value, so the due date is hidden; "receipt"
                        // shows the due-on-receipt text; any other term shows the formatted due
                        // date.
                        html = replaceField(invoice.terms.equalsIgnoreCase("none") ? "" : invoice.terms.equalsIgnoreCase("receipt") ? getString(R.string.due_on_receipt) : AppConstants.formatDate(invoice.dueDate, new SimpleDateFormat(AppPrefrences.getDateFormat(PreviewActivity.this))), "#invoiceDueDate", "invoiceDueDate", html);
                        html = replaceField(encodeText(AppPrefrences.getPaymentOptions(PreviewActivity.this).firstInstruction), "#viaPayPal", "viaPayPal", html);
                        html = replaceField(encodeText(AppPrefrences.getPaymentOptions(PreviewActivity.this).secondInstruction), "#bankTransfer", "bankTransfer", html);
                        html = replaceField(encodeText(AppPrefrences.getPaymentOptions(PreviewActivity.this).thirdInstruction), "#byCheque", "byCheque", html);
                        html = replaceField(encodeText(AppPrefrences.getPaymentOptions(PreviewActivity.this).fourthInstruction), "#other", "other", html);
                        // When all four payment instructions are empty, the whole payment block is
                        // hidden as well as each field.
                        if (AppPrefrences.getPaymentOptions(PreviewActivity.this).secondInstruction.length() == 0 && AppPrefrences.getPaymentOptions(PreviewActivity.this).firstInstruction.length() == 0 && AppPrefrences.getPaymentOptions(PreviewActivity.this).fourthInstruction.length() == 0 && AppPrefrences.getPaymentOptions(PreviewActivity.this).thirdInstruction.length() == 0)
                            html = hideElement(html, "paymentIns");

                        // This value is not passed through encodeText, so the HTML it returns
                        // stays markup.
                        html = replaceField(invoice.getFormattedAddressHtml(), "#notes", "notes", html);
                        html = replaceField(encodeText(AppConstants.getImageDirPath(context) + invoice.signature), "#signature", "signature", html);
                        html = replaceField(AppConstants.formatDate(System.currentTimeMillis(), new SimpleDateFormat(AppPrefrences.getDateFormat(PreviewActivity.this))), "#generatedDate", "generatedDate", html);
                        html = replaceField(encodeText(invoice.getTaxLabel()), "#taxLabel", "taxLabel", html);
                        html = buildAttachments(html);
                        // The table must be built before #subtotal and the totals below are
                        // written, because it fills subtotal, taxableSubtotal and perItemTax.
                        String table = buildItemsTable(invoice.invoiceId);
                        if (table.length() != 0) html = html.replace("#table", table);
                        // A paid amount of zero or less gives an empty value, which hides the paid
                        // row.
                        html = replaceField(invoice.paidAmt > 0 ? AppConstants.formatCurrency(invoice.paidAmt, PreviewActivity.this) : "", "#paidamount", "paidamount", html);
                        html = replaceField(AppConstants.formatDate(invoice.paidDate, new SimpleDateFormat(AppPrefrences.getDateFormat(PreviewActivity.this))), "#paiddate", "paiddate", html);
                        html = replaceField(AppConstants.formatCurrency(subtotal, PreviewActivity.this), "#subtotal", "subtotal", html);
                        // The discount type picks the amount: a flat amount is used as given and
                        // its percentage label is removed, while a percentage of the subtotal
                        // gives 200*10/100 = 20 for a 200 subtotal at 10%; any other type leaves
                        // the amount at 0.
                        if (invoice.discountType.equalsIgnoreCase("No Discount")) {
                            html = hideElement(html, "discountAmt");
                        } else if (invoice.discountType.equalsIgnoreCase("Flat Amount")) {
                            discountAmount = invoice.discountPer;
                            html = html.replace("(#discount%)", "");
                        } else if (invoice.discountType.equalsIgnoreCase("Percentage")) {
                            discountAmount = (subtotal * invoice.discountPer) / 100.0;
                            html = html.replace("#discount", AppConstants.formatRateValue(invoice.discountPer));
                        }
                        html = replaceField(AppConstants.formatCurrency(discountAmount, PreviewActivity.this), "#disAmt", "disAmt", html);
                        // A discount of zero or less is hidden even when its type is not "No
                        // Discount".
                        if (discountAmount <= 0.0) html = hideElement(html, "disAmt");
                        // For inclusive invoices the taxable value is subtotal minus discount
                        // minus the summed item tax, for example 220-20-20 = 180; otherwise the
                        // field is hidden.
                        if (invoice.inclusive) {
                            html = replaceField(AppConstants.formatCurrency(subtotal - discountAmount - perItemTax, PreviewActivity.this), "#taxable", "taxable", html);
                        } else html = replaceField("", "#taxable", "taxable", html);
                        String taxPercent = "";
                        // "On The Total" and "Deducted" compute tax from the taxable subtotal and
                        // the invoice-level rate, "Per Item" uses the summed item tax and drops
                        // the percentage label, and any other type hides the tax row with a value
                        // of 0.
                        if (invoice.taxType.equalsIgnoreCase("On The Total") || invoice.taxType.equalsIgnoreCase("Deducted")) {
                            taxValue = AppConstants.calculateTaxAmount(taxableSubtotal, subtotal, invoice.discountType, invoice.discountPer, invoice.taxrate);
                            taxPercent = AppConstants.formatRateValue(invoice.taxrate);
                        } else if (invoice.taxType.equalsIgnoreCase("Per Item")) {
                            taxValue = perItemTax;
                            html = html.replace("(#taxValue%)", "");
                        } else {
                            html = hideElement(html, "taxAmt");
                            taxValue = 0.0;
                        }
                        html = replaceField(AppConstants.formatCurrency(taxValue, PreviewActivity.this), "#taxAmt", "taxAmt", html);
                        html = replaceField(taxPercent, "#taxValue", "taxValue", html);
                        // Deducted tax is subtracted and other tax types add it, while inclusive
                        // invoices already contain the tax and add nothing. With subtotal 200,
                        // discount 20 and tax 18 the total is 198, or 162 when deducted, and the
                        // balance due subtracts paidAmt from that.
                        if (invoice.taxType.equalsIgnoreCase("Deducted")) {
                            double val = subtotal - discountAmount - (invoice.inclusive ? 0 : taxValue);
                            html = replaceField(AppConstants.formatCurrency(val, PreviewActivity.this), "#total", "total", html);
                            html = replaceField(AppConstants.formatCurrency((subtotal - discountAmount - (invoice.inclusive ? 0 : taxValue)) - invoice.paidAmt, PreviewActivity.this), "#balanceDueAmt", "balanceDueAmt", html);
                        } else {
                            double val = subtotal - discountAmount + (invoice.inclusive ? 0 : taxValue);
                            html = replaceField(AppConstants.formatCurrency(val, PreviewActivity.this), "#total", "total", html);
                            html = replaceField(AppConstants.formatCurrency((subtotal - discountAmount + (invoice.inclusive ? 0 : taxValue)) - invoice.paidAmt, PreviewActivity.this), "#balanceDueAmt", "balanceDueAmt", html);
                        }
                        // Zero amounts shown with a 0% rate become "-"; this must run before the
                        // plain "(0%)" removal, or the longer pattern would no longer match.
                        html = html.replace(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + "0.00 (0%)", "-");
                        html = html.replace("(0%)", "");

                        result[0] = html;
                    } catch (Exception e) {
                        e.printStackTrace();
                        result[0] = null;
                    }
                }

                @Override
                public void onPreExecute() {
                    subtotal = 0;
                    taxableSubtotal = 0;
                    perItemTax = 0;
                    taxValue = 0;
                }

                @Override
                public void onPostExecute() {
                    if (result[0] != null) {
                        Log.e("called",AppConstants.getDebugInfo(PreviewActivity.this));
                        // The app root base URL is what lets the relative logo, signature and
                        // attachment paths load.
                        binding.privacyWebView.loadDataWithBaseURL(
                                "file://" + AppConstants.getAppRootPath(PreviewActivity.this) + "/",
                                result[0],
                                "text/html",
                                "UTF-8",
                                null
                        );
                    } else {
                        // The progress indicator is hidden here because no page load will finish
                        // to hide it.
                        binding.progress.setVisibility(View.GONE);
                        Toast.makeText(PreviewActivity.this, "Unable to build the invoice preview", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a block with an image, a bold description and a detail line for each stored
     * attachment; the wrapper div keeps the value non-empty, so #imageData is always replaced,
     * even when there are no attachments.
     */
    public final String buildAttachments(String html) {
        ArrayList<ImageModel> attachmentList = database.imageDao().getAllImageOfInvoice(invoice.invoiceId);
        StringBuilder listImage = new StringBuilder("<div class=\"yui-gc\" id=\"attachment\">");
        for (int i = 0; i < attachmentList.size(); i++) {
            ImageModel formModel1 = attachmentList.get(i);
            // An image file missing from the image folder falls back to test.png.
            if (new File(AppConstants.getImageDirPath(context) + formModel1.imageName).exists()) {
                listImage.append("<div style=\"margin-top:10px;\"><img src=\"InvoiceGenerator/" + encodeText(formModel1.imageName) + "\" alt=\"image1\" width=\"30%\"></div>");
            } else {
                listImage.append("<div style=\"margin-top:10px;\"><img src=\"test.png\" alt=\"image1\" width=\"30%\"></div>");
            }
            listImage.append("<div><b>" + encodeText(formModel1.imageDescription) + "</b></div>");
            listImage.append("<div>" + encodeText(formModel1.imageDetail) + "</div>");
        }
        listImage.append("</div>");
        html = replaceField(listImage.toString(), "#imageData", "imageData", html);
        return html;
    }

    /**
     * Escapes HTML-special characters so invoice text cannot break the template markup; null stays
     * null so that replaceField hides the field.
     */
    private static String encodeText(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * A null or empty value hides the element whose id is key and leaves the placeholder text in
     * place; otherwise every occurrence of the placeholder is replaced.
     */
    public final String replaceField(String value, String placeholder, String key, String html) {
        if (value != null && value.length() != 0) {
            return html.replace(placeholder, value);
        } else {
            return hideElement(html, key);
        }
    }

    /**
     * Registered in initBinding so that back always ends the activity.
     */
    public final class BackPressCallback extends OnBackPressedCallback {

        public BackPressCallback(boolean enabled) {
            super(enabled);
        }

        @Override
        public final void handleOnBackPressed() {
            finish();
        }
    }
}
