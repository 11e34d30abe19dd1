/*
 * Renders a stored estimate as HTML and lets the user print it, share it as a PDF or save it as a
 * PDF. initBinding loads the estimate, its filled-template data and its discount/tax flags from
 * the Room database, and picks the template from preferences. init then calls loadHTML, which
 * resets the running totals, fills the template through replaceField and hideHtmlElement, builds
 * the items table while summing amounts, and loads the result into the web view. Fields subTotal,
 * totalTaxableAmt, perItemTax and taxAmount are shared state: buildItemsTable writes them and the
 * rest of the same fill pass reads them.
 */
package com.pelvelin.invoicegenerator.activity;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.utills.AppPrefrences;
import com.pelvelin.invoicegenerator.model.DiscFlag;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.FillTemplateModel;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import com.pelvelin.invoicegenerator.databinding.ActivityPreviewBinding;
import unnamed.InterstitialLoader;
import unnamed.PermissionRetryListener;
import unnamed.PermissionSettingsListener;
import unnamed.PremiumUtils;
import unnamed.PrintResultCallback;
import unnamed.TaskCallbacks;
import unnamed.TemplateResultCallback;
import androidx.databinding.DataBindingUtil;

/**
 * Shows an estimate rendered into the selected HTML template and offers printing,
 * sharing and saving it as PDF.
 */
public class EstimatePreviewActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_TEMPLATE = 0;
    /**
     * Set in initBinding; every other method reaches the web view, progress bar and floating
     * buttons through it, so initBinding has to run before any of them.
     */
    public ActivityPreviewBinding binding;
    /**
     * Zero-based index of the template being shown; templateName is derived from it, and
     * onOptionsItemSelected may store it as the preferred index.
     */
    public int templateType;
    public String templateName;
    /**
     * Alias for this activity, passed wherever a Context or the activity itself is needed.
     */
    public EstimatePreviewActivity activity;
    public EstimateModel invoiceModel;
    public AppDataBase db;
    /**
     * Decides whether item rows get discount and tax cells; buildItemsTable and the header/row
     * builders both read it.
     */
    public DiscFlag discountTaxFlags;
    public FillTemplateModel invoiceData;
    /**
     * Menu item whose icon marks whether the shown template is the saved default; null until
     * onCreateOptionsMenu runs.
     */
    public MenuItem like;
    /**
     * Sum of item tax for the "Per Item" tax type, built in buildItemsTable and later used as the
     * tax amount and to compute the taxable value.
     */
    public double perItemTax = 0.00;
    /**
     * Sum of every item's subtotal, before the document-level discount and tax.
     */
    public double subTotal = 0.00;

    /**
     * Sum of subtotals of taxable items only, passed to calculateTaxAmount for whole-document tax.
     */
    public double totalTaxableAmt = 0.00;
    public double totalTaxAmt = 0.00;
    /**
     * True while the shown template differs from the one saved in preferences; drives the like
     * icon and what tapping it does.
     */
    public boolean isDifferentTemplate = false;
    /**
     * Tracks whether the three action buttons are visible, so the main button can act as a toggle.
     */
    public boolean isMenuOpen = false;

    @Override
    public void init() {
        // Runs before the preview is built; what it does is left to PremiumUtils.
        PremiumUtils.notifyHappyMoment(this);
        // Starts filling the template; the fab listeners below are set up while that work
        // proceeds.
        loadHTML();
        binding.layFab.fabSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An open menu closes and restores the normal background; a closed one shows save,
                // print and share, swaps the icon to close and dims the background.
                if (isMenuOpen) {
                    hideMenu();
                    binding.layMAin.setBackgroundColor(getResources().getColor(R.color.bgColor));
                } else {
                    binding.layFab.layoutFabSave.setVisibility(View.VISIBLE);
                    binding.layFab.layoutFabPrint.setVisibility(View.VISIBLE);
                    binding.layFab.layoutFabShare.setVisibility(View.VISIBLE);
                    binding.layFab.fabSetting.setImageResource(R.drawable.close);
                    isMenuOpen = true;
                    binding.layMAin.setBackgroundColor(getResources().getColor(R.color.backgroundTransparent));
                }

            }
        });
        // The screen starts with the menu closed and the normal background, matching isMenuOpen as
        // hideMenu leaves it.
        binding.layMAin.setBackgroundColor(getResources().getColor(R.color.bgColor));
        hideMenu();
        // The three action buttons share this activity's onClick, which tells them apart by view
        // id.
        binding.layFab.layoutFabPrint.setOnClickListener(this);
        binding.layFab.layoutFabShare.setOnClickListener(this);
        binding.layFab.layoutFabSave.setOnClickListener(this);
    }

    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview);
        activity = EstimatePreviewActivity.this;
        // The database handle is kept for the whole activity, since addAttachments and
        // buildItemsTable query it again during each fill pass.
        db = AppDataBase.getInstance(this);
        // Registers the back handler below, so back first steps through the web view's history
        // before leaving.
        getOnBackPressedDispatcher().addCallback(this, callback);
        templateType = AppPrefrences.getTemplateIndex(this);
        // The template file name is built from the one-based index, so preference index 2 gives
        // "template03"; the same scheme is used in onActivityResult.
        templateName = "template0" + (AppPrefrences.getTemplateIndex(this) + 1);
        // The caller must supply the estimate under this key; a missing extra leaves invoiceModel
        // null, and the next line then fails.
        invoiceModel = getIntent().getParcelableExtra("ESTIMATE_MODEL");
        // Template fields are looked up by estimate id, while the flags below and later item and
        // image queries use the invoiceId held in that result.
        invoiceData = db.estimateDao().getEstimateTemplateDetails(invoiceModel.getEstimateId());
        discountTaxFlags = db.estimateDao().getDisFlagEstimate(invoiceData.invoiceId);
    }

    @Override
    public void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.title_preview));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 115 is handled; other codes do nothing here beyond the superclass
        // call.
        switch (requestCode) {
            case 115:
                // On RESULT_CANCELED the returned model and template type are applied, with type 1
                // when the extra is absent, and the preview is rebuilt; any other result only
                // refreshes the like icon.
                if (resultCode == RESULT_CANCELED) {
                    invoiceModel = data.getParcelableExtra("INVOICE_MODEL");
                    templateType = data.getIntExtra("TEMPLATE_TYPE", 1);
                    // The icon compares the returned type with the saved preference: equal shows
                    // the liked icon, any other value the unliked one.
                    if (AppPrefrences.getTemplateIndex(activity) == templateType) {
                        isDifferentTemplate = false;
                        like.setIcon(getResources().getDrawable(R.drawable.ic_like));
                    } else {
                        isDifferentTemplate = true;
                        like.setIcon(getResources().getDrawable(R.drawable.ic_unlike));
                    }

                    // Same naming as initBinding: type 0 gives "template01"; loadHTML then redraws
                    // with the new template.
                    templateName = "template0" + (templateType + 1);
                    loadHTML();
                } else {
                    if (AppPrefrences.getTemplateIndex(activity) == templateType) {
                        isDifferentTemplate = false;
                        like.setIcon(getResources().getDrawable(R.drawable.ic_like));
                    } else {
                        isDifferentTemplate = true;
                        like.setIcon(getResources().getDrawable(R.drawable.ic_unlike));
                    }
                }
                break;
        }

    }

    @Override
    public void onClick(View view) {
        // Print hands the current web view to AppConstants.printWebView, with the job named after
        // the estimate.
        if (view.getId() == R.id.layoutFabPrint) {
            AppConstants.printWebView(activity, binding.privacyWebView, "Estimate_" + invoiceData.estimateName);
        } else if (view.getId() == R.id.layoutFabShare) {
            // Share renders the web view to an A4 PDF at 600 dpi with no margins in the app's temp
            // folder; PrintResultCallback receives the outcome.
            String title = getString(R.string.print_document, getString(R.string.app_name));

            PrintAttributes printAttrs = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            File destFolder = new File(AppConstants.getTempFolderPath(EstimatePreviewActivity.this));
            // A missing temp folder is created; an existing one is deleted and made again before
            // the new PDF is written.
            if (!destFolder.exists()) {
                destFolder.mkdirs();
            } else {
                destFolder.delete();
                destFolder.mkdirs();
            }
            android.print.PdfPrinter printHelper = new android.print.PdfPrinter(printAttrs);
            try {
                PrintDocumentAdapter adapter = binding.privacyWebView.createPrintDocumentAdapter(title);
                // The file is named "Estimate_" plus the estimate name, e.g. "Estimate_E-12.pdf"
                // for name "E-12".
                printHelper.writePdf(adapter, destFolder, "Estimate_" + invoiceData.estimateName + ".pdf", new PrintResultCallback(this, 2));
            } catch (Exception e) {
                // Failures building the adapter or writing are only logged, so the user gets no
                // feedback from this path.
                Log.e("test", "Exception == >   " + e.getMessage());
            }

        } else if (view.getId() == R.id.layoutFabSave) {
            // From Android 10 (Q) on, saving needs no storage permission; older versions need
            // WRITE_EXTERNAL_STORAGE first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                AppConstants.writePdf(EstimatePreviewActivity.this, binding.privacyWebView, "Estimate_" + invoiceData.estimateName + ".pdf");

            } else {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 200 is matched in onRequestPermissionsResult, which writes the
                    // PDF once permission is granted.
                    ActivityCompat.requestPermissions(EstimatePreviewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                } else {
                    AppConstants.writePdf(EstimatePreviewActivity.this, binding.privacyWebView, "Estimate_" + invoiceData.estimateName + ".pdf");
                }
            }
        }
    }
    /**
     * Registered in initBinding; back steps through web view history while there is any, and only
     * then finishes the activity.
     */
    public final OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (binding.privacyWebView.canGoBack()) {
                binding.privacyWebView.goBack();
            } else
                finish();
        }
    };

    /**
     * Hides the three action buttons with INVISIBLE, so they keep their layout space, and restores
     * the send icon; isMenuOpen must mirror this.
     */
    public void hideMenu() {
        binding.layFab.layoutFabSave.setVisibility(View.INVISIBLE);
        binding.layFab.layoutFabShare.setVisibility(View.INVISIBLE);
        binding.layFab.layoutFabPrint.setVisibility(View.INVISIBLE);
        binding.layFab.fabSetting.setImageResource(R.drawable.send);
        isMenuOpen = false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.preview_menu, menu);
        // Stored so onActivityResult and onOptionsItemSelected can change its icon later.
        like = menu.findItem(R.id.like);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The template entry opens TemplateListActivity with the current model; its result comes
        // back through onActivityResult with code 115.
        if (item.getItemId() == R.id.template) {
            Intent intent = new Intent(activity, TemplateListActivity.class).putExtra("INVOICE_MODEL", invoiceModel);
            activityLauncher.launch(intent, new TemplateResultCallback(this));
        } else if (item.getItemId() == R.id.like) {
            // Tapping like on a non-default template saves templateType as the preference; tapping
            // it again only marks the template as different and leaves the saved preference
            // unchanged.
            if (isDifferentTemplate) {
                like.setIcon(R.drawable.ic_like);
                AppPrefrences.setTemplateIndex(activity, templateType);
                isDifferentTemplate = false;
            } else {
                isDifferentTemplate = true;
                like.setIcon(R.drawable.ic_unlike);
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, as when the request is interrupted, is ignored.
        if (requestCode == 200 && grantResults.length > 0) {
            // Granted permission writes the PDF straight away; a denial shows the storage message
            // with a different listener depending on whether a rationale should be shown.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppConstants.writePdf(EstimatePreviewActivity.this, binding.privacyWebView, "Estimate_" + invoiceData.estimateName + ".pdf");
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showConfirmDialog(getString(R.string.storage_permission_message), new PermissionRetryListener(this));
            } else {
                showConfirmDialog(getString(R.string.storage_permission_message), new PermissionSettingsListener(this));
            }
        }
    }

    /**
     * Shows a two-button dialog; OK runs the given listener, and Cancel has no listener and only
     * closes the dialog.
     */
    public void showConfirmDialog(String msg, DialogInterface.OnClickListener yesLister) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton(getString(R.string.ok), yesLister);
        builder.setNegativeButton(getString(R.string.cancel), null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Fills the selected template with the estimate's data in the background
     * and loads the resulting HTML into the web view.
     */
    public void loadHTML() {
        try {

            // JavaScript and file access are on so the template's scripts run and its local images
            // resolve against the file base URL used in onPostExecute.
            WebSettings webSettings = binding.privacyWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            // The progress bar stays visible until PreviewWebViewClient.onPageFinished hides it.
            binding.progress.setVisibility(View.VISIBLE);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            binding.privacyWebView.setOnKeyListener(new BackKeyListener());
            binding.privacyWebView.setWebViewClient(new PreviewWebViewClient());
            // One-element array so the anonymous callbacks can hand the finished HTML from
            // doInBackground to onPostExecute; it holds null after a failure.
            String[] result = new String[1];
            new InterstitialLoader(EstimatePreviewActivity.this, new TaskCallbacks() {
                @Override
                public void onPreExecute() {
                    // The totals are fields that buildItemsTable adds to, so they must be zeroed
                    // before every fill; otherwise a reload after a template change would double
                    // them.
                    subTotal = 0.00;
                    totalTaxableAmt = 0.00;
                    perItemTax = 0.00;
                    totalTaxAmt = 0.00;
                }

                @Override
                public void doInBackground() {
                    // load the HTML of the selected template
                    String template = AppConstants.getTemplateHtml(templateName);
                    try {
                        // The logo path is relative and resolves against the base URL; without a
                        // logo file the businesslogo element is hidden instead.
                        if (AppConstants.getBusinessLogoFile(activity).exists()) {

                            template = replaceField("files/BusinessImage/businessLogo.png", "#businesslogo", "businesslogo", template);
                        } else {
                            template = replaceField("", "#businesslogo", "businesslogo", template);

                        }
                        // Requires signature to be non-null; an empty string hides the signature
                        // element.
                        if (invoiceData.signature.length() > 0) {
                            template = replaceField(escapeText("InvoiceGenerator/" + invoiceData.signature), "#signature", "signature", template);
                        } else {
                            template = replaceField("", "#signature", "signature", template);
                        }
                        // Case-sensitive, so it swaps only the literal upper-case heading text;
                        // lower-case placeholders such as "#invoiceNumber" are not affected.
                        template = template.replace("INVOICE", getString(R.string.doc_estimate));
                        // Every user-entered value is HTML-encoded before insertion, and a null or
                        // empty value hides the element whose id equals the key.
                        template = replaceField(escapeText(invoiceData.estimateName), "#invoiceNumber", "invoiceNumber", template);
                        template = replaceField(escapeText(invoiceData.businessName), "#businessName", "businessName", template);
                        template = replaceField(escapeText(invoiceData.businessNO), "#businessNumber", "businessNumber", template);
                        template = replaceField(escapeText(invoiceData.businessOwnerName), "#name", "name", template);
                        template = replaceField(escapeText(invoiceData.businessAddress), "#address1", "address1", template);
                        template = replaceField(escapeText(invoiceData.businessAddress2), "#address2", "address2", template);
                        template = replaceField(escapeText(invoiceData.businessPhone), "#phoneNo", "phoneNo", template);
                        template = replaceField(escapeText(invoiceData.businessMobile), "#mobileNo", "mobileNo", template);
                        template = replaceField(escapeText(invoiceData.businessEmail), "#emailId", "emailId", template);
                        template = replaceField(escapeText(invoiceData.businessWebsite), "#website", "website", template);

                        template = replaceField(escapeText(invoiceData.clientName), "#Cname", "Cname", template);
                        template = replaceField(escapeText(invoiceData.clientContact), "#Ccontact", "Ccontact", template);
                        template = replaceField(escapeText(invoiceData.clientAddress), "#Caddress1", "Caddress1", template);
                        template = replaceField(escapeText(invoiceData.clientAddress2), "#Caddress2", "Caddress2", template);
                        template = replaceField(escapeText(invoiceData.clientPhone), "#CphoneNo", "CphoneNo", template);
                        template = replaceField(escapeText(invoiceData.clientMobile), "#CmobileNo", "CmobileNo", template);
                        template = replaceField(escapeText(invoiceData.clientFax), "#cFax", "cFax", template);
                        template = replaceField(escapeText(invoiceData.clientEmail), "#CemailId", "CemailId", template);
                        template = replaceField(escapeText(invoiceData.poNumber), "#poNo", "poNo", template);
                        // The estimate date is shown in the date format saved in preferences; the
                        // due-date and balance-due fields below are always hidden for an estimate.
                        template = replaceField(AppConstants.formatDate(invoiceData.estimateDate, new SimpleDateFormat(AppPrefrences.getDateFormat(EstimatePreviewActivity.this))), "#invoiceDate", "invoiceDate", template);
                        template = replaceField("", "#invoiceDueDate", "invoiceDueDate", template);
                        template = replaceField("", "#balanceDue", "balanceDue", template);
                        template = replaceField(escapeText(AppPrefrences.getPaymentOptions(activity).firstInstruction), "#viaPayPal", "viaPayPal", template);
                        template = replaceField(escapeText(AppPrefrences.getPaymentOptions(activity).secondInstruction), "#bankTransfer", "bankTransfer", template);
                        template = replaceField(escapeText(AppPrefrences.getPaymentOptions(activity).thirdInstruction), "#byCheque", "byCheque", template);
                        template = replaceField(escapeText(AppPrefrences.getPaymentOptions(activity).fourthInstruction), "#other", "other", template);
                        // The payment-instructions block is hidden only when all four instructions
                        // are empty; any single non-empty one keeps it visible.
                        if (AppPrefrences.getPaymentOptions(activity).secondInstruction.length() == 0) {
                            if (AppPrefrences.getPaymentOptions(activity).firstInstruction.length() == 0) {
                                if (AppPrefrences.getPaymentOptions(activity).fourthInstruction.length() == 0) {
                                    if (AppPrefrences.getPaymentOptions(activity).thirdInstruction.length() == 0)
                                        template = hideHtmlElement(template, "paymentIns");
                                }
                            }
                        }
                        template = replaceField(escapeText(invoiceData.getNotes()), "#notes", "notes", template);
                        // Only a "#signature" placeholder still left after the earlier pass is
                        // touched here; when a signature exists that pass has already replaced it.
                        template = replaceField(escapeText(AppConstants.getImageDirPath(activity) + invoiceData.signature), "#signature", "signature", template);
                        template = replaceField(AppConstants.formatDate(System.currentTimeMillis(), new SimpleDateFormat(AppPrefrences.getDateFormat(EstimatePreviewActivity.this))), "#generatedDate", "generatedDate", template);
                        template = replaceField(escapeText(invoiceData.getTaxLabel()), "#taxLabel", "taxLabel", template);
                        // Images are inserted before the items table, and the table must be filled
                        // before the document totals because buildItemsTable sets subTotal,
                        // perItemTax and totalTaxableAmt.
                        template = addAttachments(template);
                        String itemsTable = buildItemsTable(invoiceData.invoiceId);
                        if (itemsTable.length() != 0)
                            template = template.replace("#table", itemsTable);
                        // A paid amount of zero or less becomes empty, which hides the paidamount
                        // element.
                        template = replaceField(invoiceData.paidAmt > 0 ? AppConstants.formatCurrency(invoiceData.paidAmt, activity) : "", "#paidamount", "paidamount", template);
                        template = replaceField(AppConstants.formatDate(invoiceData.paidDate, new SimpleDateFormat(AppPrefrences.getDateFormat(EstimatePreviewActivity.this))), "#paiddate", "paiddate", template);
                        template = replaceField(AppConstants.formatCurrency(subTotal, activity), "#subtotal", "subtotal", template);
                        double discountValue = 0.00;
                        // "No Discount" hides the discount row; "Flat Amount" takes discountPer as
                        // the amount and drops the "(#discount%)" suffix; "Percentage" applies it
                        // as a rate.
                        if (invoiceData.discountType.equalsIgnoreCase("No Discount")) {
                            template = hideHtmlElement(template, "discountAmt");

                        } else {
                            if (invoiceData.discountType.equalsIgnoreCase("Flat Amount")) {

                                discountValue = invoiceData.discountPer;
                                String data = template.replace("(#discount%)", "");
                                template = data;

                            } else if (invoiceData.discountType.equalsIgnoreCase("Percentage")) {
                                // For example, subtotal 200 with discountPer 10 gives a discount
                                // of 200 × 10 / 100 = 20, and "#discount" becomes the formatted
                                // rate 10.
                                discountValue = (subTotal * invoiceData.discountPer) / 100;
                                template = template.replace("#discount", AppConstants.formatRateValue(invoiceData.discountPer));
                            }

                        }
                        template = replaceField(AppConstants.formatCurrency(discountValue, activity), "#disAmt", "disAmt", template);
                        // A discount of zero or less hides the discount amount, including the "No
                        // Discount" case where discountValue stays 0.
                        if (discountValue <= 0)
                            template = hideHtmlElement(template, "disAmt");
                        if (invoiceData.inclusive) {
                            // With tax included in prices, taxable = subtotal − discount −
                            // perItemTax; e.g. 110 − 0 − 10 = 100. perItemTax is non-zero only for
                            // the "Per Item" tax type.
                            template = replaceField(AppConstants.formatCurrency((subTotal - discountValue - perItemTax), activity), "#taxable", "taxable", template);

                        } else {
                            template = replaceField("", "#taxable", "taxable", template);
                        }

                        String taxText = "";
                        // "On The Total" and "Deducted" compute tax through calculateTaxAmount
                        // from the taxable sum; "Per Item" reuses the row sums and drops the rate
                        // suffix; any other type gives 0 and hides the tax row.
                        if (invoiceData.taxType.equalsIgnoreCase("On The Total") || invoiceData.taxType.equalsIgnoreCase("Deducted")) {
                            taxAmount = AppConstants.calculateTaxAmount(totalTaxableAmt, subTotal, invoiceData.discountType, invoiceData.discountPer, invoiceData.taxrate);
                            taxText = AppConstants.formatRateValue(invoiceData.taxrate);
                        } else if (invoiceData.taxType.equalsIgnoreCase("Per Item")) {
                            taxAmount = perItemTax;
                            String data = template.replace("(#taxValue%)", "");
                            template = data;

                        } else {
                            taxAmount = 0.00;
                            taxText = "";
                            template = hideHtmlElement(template, "taxAmt");
                        }
                        // An empty taxText, as for "Per Item", hides the taxValue element.
                        template = replaceField(taxText, "#taxValue", "taxValue", template);
                        template = replaceField(AppConstants.formatCurrency(taxAmount, activity), "#taxAmt", "taxAmt", template);
                        // With "Deducted", tax is subtracted from the total, otherwise added;
                        // inclusive pricing adds or subtracts nothing because tax already sits
                        // inside the subtotal.
                        if (invoiceData.taxType.equalsIgnoreCase("Deducted")) {

                            template = replaceField(AppConstants.formatCurrency(subTotal - discountValue - (invoiceData.inclusive ? 0.00 : taxAmount), activity), "#total", "total", template);
                            template = replaceField(AppConstants.formatCurrency(subTotal - discountValue - (invoiceData.inclusive ? 0.00 : taxAmount) - invoiceData.paidAmt, activity), "#balanceDueAmt", "balanceDueAmt", template);
                        } else {
                            // For example, subtotal 200, discount 20, exclusive tax 18 and paid 50
                            // give a total of 198 and a balance of 148; under "Deducted" they give
                            // 162 and 112.
                            template = replaceField(AppConstants.formatCurrency(subTotal - discountValue + (invoiceData.inclusive ? 0.00 : taxAmount), activity), "#total", "total", template);
                            template = replaceField(AppConstants.formatCurrency(subTotal - discountValue + (invoiceData.inclusive ? 0.00 : taxAmount) - invoiceData.paidAmt, activity), "#balanceDueAmt", "balanceDueAmt", template);
                        }
                        // Zero amounts shown with a "(0%)" suffix in the current currency are
                        // replaced by "-", then any remaining "(0%)" suffix is removed.
                        template = template.replace(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + "0.00 (0%)", "-");
                        template = template.replace("(0%)", "");
                        result[0] = template;

                    } catch (Exception e) {
                        e.printStackTrace();
                        result[0] = null;
                    }
                }

                @Override
                public void onPostExecute() {
                    String html = result[0];
                    if (html != null)
                        binding.privacyWebView.loadDataWithBaseURL("file://" + AppConstants.getAppRootPath(activity) + "/", html, "text/html", "UTF-8", null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Tax amount chosen by the fill pass in loadHTML and used there for the tax row, total and
     * balance.
     */
    public double taxAmount = 0.00;

    /**
     * Builds one wrapper div with an image, bold description and detail per attachment; an
     * existing file is linked under "InvoiceGenerator/", and a missing one falls back to
     * "test.png".
     */
    public String addAttachments(String template) {
        ArrayList<ImageModel> subFormDataList = db.imageDao().getAllImageOfInvoice(invoiceData.invoiceId);
        String dataItemHtmlStart = "<div class=\"yui-gc\" id=\"attachment\">";
        StringBuilder tableRow = new StringBuilder();
        tableRow.append(dataItemHtmlStart);
        for (int pos = 0; pos < subFormDataList.size(); pos++) {
            File file = new File(AppConstants.getImageDirPath(activity) + subFormDataList.get(pos).getImageName());
            if (file.exists()) {
                tableRow.append("<div style=\"margin-top:10px;\"><img src=\"InvoiceGenerator/" + escapeText(subFormDataList.get(pos).getImageName()) + "\" alt=\"image1\" width=\"30%\"></div>");
            } else {
                tableRow.append("<div style=\"margin-top:10px;\"><img src=\"" + "test.png" + "\" alt=\"image1\" width=\"30%\"></div>");
            }
            tableRow.append("<div><b>" + escapeText(subFormDataList.get(pos).getImageDescription()) + "</b></div>");
            tableRow.append("<div>" + escapeText(subFormDataList.get(pos).getImageDetail()) + "</div>");

        }
        // With no attachments the wrapper is still non-empty, so "#imageData" becomes an empty div
        // rather than the element being hidden.
        tableRow.append("</div>");
        template = replaceField(tableRow.toString(), "#imageData", "imageData", template);

        return template;
    }

    /**
     * Builds the items table HTML and accumulates the subtotal, the taxable total
     * and, for "Per Item" tax, the per-item tax total.
     */
    public String buildItemsTable(String invoiceId) {
        StringBuilder tableHtml = new StringBuilder();
        // The header and the per-row template both depend on the template and the discount/tax
        // flags, so columns stay consistent with the row cells.
        String header = AppConstants.buildItemHeaderRow(templateName, discountTaxFlags, invoiceData);
        String dataItemHtmlStart = AppConstants.buildItemRow(templateName, discountTaxFlags);

        tableHtml.append(AppConstants.getTableStartTag(templateName));
        tableHtml.append(header);
        ArrayList<ItemDataModel> subFormDataList = db.itemDao().getAllItemOfInvoice(invoiceId);
        for (int position = 0; position < subFormDataList.size(); position++) {
            ItemDataModel item = subFormDataList.get(position);
            String htmlString = dataItemHtmlStart;
            if (item.getItemName() != null && item.getItemName().length() != 0)
                htmlString = htmlString.replace("#itemName", escapeText(item.getItemName()));
            // An item without detail text hides its additional line instead of showing an empty
            // one.
            if (item.getDetail() == null || item.getDetail().length() == 0) {
                htmlString = hideHtmlElement(htmlString, "itemadditional");
            } else {
                htmlString = htmlString.replace("#itemadditional", escapeText(item.getDetail()));
            }
            String formattedQty = AppConstants.formatDecimal(item.quantity);
            if (formattedQty != null && formattedQty.length() != 0)
                htmlString = htmlString.replace("#itemQty", formattedQty);

            // Discount cells are filled only when the estimate's flags enable discount; otherwise
            // their placeholders stay in the row.
            if (discountTaxFlags.isIsdiscount()) {
                String formattedDiscount = AppConstants.formatRateValue(item.discount);
                if (formattedDiscount != null && formattedDiscount.length() != 0)
                    htmlString = htmlString.replace("#itemDiscount", formattedDiscount);
                String formattedDiscountAmt = AppConstants.formatCurrency(item.getDiscountValue(), this);
                if (formattedDiscountAmt.length() != 0)
                    htmlString = htmlString.replace("#itemDiscAmt", formattedDiscountAmt);
            }

            if (discountTaxFlags.isIstaxrate()) {

                String formattedTaxAmt = "";
                if (invoiceData.inclusive) {
                    // With tax included, the tax part of a gross amount is gross × rate / (100 +
                    // rate); e.g. 110 at 10% gives 110 × 10 / 110 = 10. Non-taxable items use rate
                    // 0.
                    formattedTaxAmt = AppConstants.formatCurrency(item.getSubTotalValue() * (item.isTaxable() ? item.taxRate : 0.00) / (100 + (item.isTaxable() ? item.taxRate : 0.00)), this);
                } else {
                    // With tax excluded it is net × rate / 100; e.g. 100 at 10% gives 10.
                    formattedTaxAmt = AppConstants.formatCurrency(item.getSubTotalValue() * (item.isTaxable() ? item.taxRate : 0.00) / (100), this);
                }
                // "#itemTaxAmt" must be replaced before "#itemTax", which is its prefix and would
                // otherwise leave the rate followed by "Amt".
                if (formattedTaxAmt.length() != 0)
                    htmlString = htmlString.replace("#itemTaxAmt", formattedTaxAmt);

                String formattedTax = AppConstants.formatRateValue(item.isTaxable() ? item.taxRate : 0.00);
                if (formattedTax != null && formattedTax.length() != 0)
                    htmlString = htmlString.replace("#itemTax", formattedTax);

                // Only the "Per Item" tax type sums row tax into perItemTax, and only when the
                // tax-rate flag is on, so other tax types leave it at zero.
                if (invoiceData.taxType.equalsIgnoreCase("Per Item")) {
                    if (invoiceData.inclusive) {
                        perItemTax += (item.getSubTotalValue() * (item.isTaxable() ? item.taxRate : 0.00) / (100 + (item.isTaxable() ? item.taxRate : 0.00)));
                    } else
                        perItemTax += (item.getSubTotalValue() * (item.isTaxable() ? item.taxRate : 0.00)) / 100;
                }
            }

            String formattedRate = AppConstants.formatCurrency(item.getUnitCost(), this);
            if (formattedRate.length() != 0)
                htmlString = htmlString.replace("#itemRate", formattedRate);
            String totalText = AppConstants.formatCurrency(item.getSubTotalValue(), this);
            if (totalText.length() != 0)
                htmlString = htmlString.replace("#total", totalText);
            subTotal += item.getSubTotalValue();
            // Only taxable items count toward totalTaxableAmt, which is the base for
            // whole-document tax.
            if (item.isTaxable()) totalTaxableAmt += item.getSubTotalValue();
            tableHtml.append(htmlString);

        }
        tableHtml.append("</table>");
        return tableHtml.toString();
    }

    /**
     * Replaces the placeholder with the data, or hides the element with the
     * given id when the data is null or empty.
     */
    public String replaceField(String data, String htmlElement, String key, String template) {
        if (data == null) {
            return hideHtmlElement(template, key);
        } else if (data.length() == 0) {
            return hideHtmlElement(template, key);
        } else {
            return template.replace(htmlElement, data);
        }
    }

    // Encodes plain text for insertion into the HTML template; null stays null.
    private static String escapeText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    // Hides the element with the given id; in template04/05 the logo keeps its space.
    public String hideHtmlElement(String htmlCode, String id) {
        if (id.equalsIgnoreCase("businesslogo") && (templateName.equalsIgnoreCase("template04") || templateName.equalsIgnoreCase("template05"))) {
            return htmlCode.replace(" id=\"" + id + "\" style=\"display:inline-block;width:25%;float:left\"", " id=\"" + id + "\" style=\"visibility: hidden;display:inline-block;width:25%;float:left\"");
        }
        return htmlCode.replace(" id=\"" + id + "\"", " id=\"" + id + "\" style=\"display: none;\"");
    }

    /**
     * Web view callbacks for the preview: the HTTP auth override is left empty, and page
     * completion hides the progress bar shown in loadHTML.
     */
    public final class PreviewWebViewClient extends WebViewClient {
        @Override
        public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler aHandler, String host, String realm) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.progress.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

    }

    /**
     * Handles the hardware back key inside the web view: on key-down it steps back through history
     * and consumes the event, otherwise returns false so normal handling continues.
     */
    public final class BackKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) view;
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
            return false;
        }
    }
}
