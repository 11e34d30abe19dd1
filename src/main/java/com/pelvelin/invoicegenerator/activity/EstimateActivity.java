/*
 * Hosts the estimate editor and turns the saved estimate into an HTML page in a WebView, which is
 * then printed or saved as a PDF. The edit fragment lives in R.id.frame and handles preview,
 * make-invoice and delete from the menu. Share and print store the chosen mode in isPrint and call
 * loadEstimateWebView. That method loads the template name, estimate, template details and
 * discount/tax flags into fields before a loader callback runs, so buildItemRows and
 * buildAttachments must come after it. When the page finishes loading, PrintWebViewClient reads
 * isPrint to decide between printing and writing a PDF.
 */
package com.pelvelin.invoicegenerator.activity;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.print.PrintAttributes;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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
import java.util.ArrayList;
import java.util.List;

import unnamed.EstimateDeleteListener;
import unnamed.ConfirmDialog;
import unnamed.WebLoadCallback;
import unnamed.PrintResultCallback;
import unnamed.InterstitialLoader;
import unnamed.MakeInvoiceCallback;
import unnamed.EstimateEditFragment;
import com.pelvelin.invoicegenerator.databinding.ActivityEstimateBinding;
import androidx.databinding.DataBindingUtil;

public class EstimateActivity extends BaseActivity {

    /**
     * Read only by onPrepareOptionsMenu, so a new value shows once the menu is prepared again.
     */
    public boolean is_delete_visible = false;
    public Menu menu;
    public ActivityEstimateBinding binding;
    public EstimateActivity activity;
    public FillTemplateModel invoiceData;
    public AppDataBase database;
    public EstimateModel estimate;
    public String templateName;
    public DiscFlag discountTaxFlags;
    public EstimateEditFragment estimateEditFragment;
    public FragmentManager fragmentManager;
    /**
     * Routes every back press through closeFragmentsAndFinish, so each edit fragment gets
     * finishWithResult before the activity closes.
     */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            closeFragmentsAndFinish();
        }
    };
    /**
     * Running totals that buildItemRows adds to; they are never assigned here, so a second call
     * adds on top of the first call's values.
     */
    public double perItemTaxTotal = 0;
    public double subTotal = 0;
    public double subTotalWithTax = 0;
    public double AmountWithTax = 0;
    /**
     * Set to "print" or "share" just before loadEstimateWebView; onPageFinished prints only for
     * "print" and writes a PDF for any other value.
     */
    public String isPrint = "";

    @Override
    public void init() {
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager may already hold the editor in the frame, so it is
        // reused rather than adding a second copy.
        Fragment fragmentById1 = fragmentManager.findFragmentById(R.id.frame);
        if (fragmentById1 instanceof EstimateEditFragment) {
            estimateEditFragment = (EstimateEditFragment) fragmentById1;
        } else {
            fragmentManager = getSupportFragmentManager();
            estimateEditFragment = new EstimateEditFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.frame, estimateEditFragment)
                    .show(estimateEditFragment)
                    .commit();
        }
    }

    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_estimate);
        activity = this;
        // Passing this activity as the lifecycle owner removes the callback when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.title_estimate));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.estimate_menu, menu);
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Share and print run the same load; they differ only in the isPrint value that
        // onPageFinished checks.
        if (item.getItemId() == R.id.open) {
            estimateEditFragment.openPreview();
        } else if (item.getItemId() == R.id.share) {
            isPrint = "share";
            loadEstimateWebView();
        } else if (item.getItemId() == R.id.print) {
            isPrint = "print";
            loadEstimateWebView();
        } else if (item.getItemId() == R.id.makeInvoice) {
            EstimateEditFragment fragment = estimateEditFragment;
            // The estimate is closed and saved before the loader starts the invoice callback.
            fragment.estimateRecord.getEstimateModel().setOpen(false);
            fragment.saveEstimate(false);
            new InterstitialLoader(fragment.getActivity(), new MakeInvoiceCallback(fragment));
        } else if (item.getItemId() == R.id.delete) {
            EstimateEditFragment fragment = estimateEditFragment;
            // The dialog only asks for confirmation; the deletion step belongs to the listener
            // passed in.
            ConfirmDialog.show(fragment.getString(R.string.delete_estimate_confirm),
                    fragment.getString(R.string.delete),
                    fragment.getString(R.string.cancel), fragment.getActivity(), new EstimateDeleteListener(fragment));
        }
        // Super runs for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.delete).setVisible(is_delete_visible);
        return super.onPrepareOptionsMenu(menu);
    }

    public final void loadEstimateWebView() {

        database = AppDataBase.getInstance(this);
        // The stored template index is zero-based, so index 0 gives "template01" and index 4 gives
        // "template05".
        int id = AppPrefrences.getTemplateIndex(this) + 1;
        templateName = "template0" + id;
        estimate = estimateEditFragment.estimateRecord.getEstimateModel();
        invoiceData = database.estimateDao().getEstimateTemplateDetails(estimate.getEstimateId());
        // The flags are looked up by the invoiceId from the template details, not by the estimate
        // id.
        discountTaxFlags = database.estimateDao().getDisFlagEstimate(invoiceData.invoiceId);

        try {
            // Overview mode plus a wide viewport fit the page to the screen width; zoom stays
            // usable without the on-screen buttons.
            WebSettings webSettings = binding.privacyWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            // The client has to be in place before the loader loads content, otherwise
            // onPageFinished would never print or export.
            binding.privacyWebView.setOnKeyListener(new BackKeyListener());
            binding.privacyWebView.setWebViewClient(new PrintWebViewClient());

            String[] internal = new String[1];
            new InterstitialLoader(this, new WebLoadCallback(this, internal));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Hides the element with the given id in the template HTML
    public final String hideElementById(String html, String elementId) {

        if(elementId.equalsIgnoreCase("businesslogo")) {

            // In templates 04 and 05 the logo is hidden with visibility:hidden, so its floated 25%
            // column keeps its space. This needs the exact style text; if it differs, the HTML
            // comes back unchanged.
            if(templateName.equalsIgnoreCase("template04") || templateName.equalsIgnoreCase("template05")) {

                return html.replace(" id=\"" + elementId + "\" style=\"display:inline-block;width:25%;float:left\"",
                        " id=\"" + elementId + "\" style=\"visibility: hidden;display:inline-block;width:25%;float:left\"");
            }else {

                // Inserts a display:none style after the id attribute; for example, ' id="x"'
                // becomes ' id="x" style="display: none;"'. String.replace changes every
                // occurrence.
                return html.replace(" id=\"" + elementId + "\"", " id=\"" + elementId + "\" style=\"display: none;\"");
            }

        } else {

            return html.replace(" id=\"" + elementId + "\"", " id=\"" + elementId + "\" style=\"display: none;\"");
        }
    }

    /**
     * Builds the items table: table start tag, header row, then one copy of the row template per
     * item of the invoice keyed by itemData, with its placeholders filled in. A null or empty
     * value leaves its placeholder text in the row. It also adds to the three running totals.
     */
    public final String buildItemRows(String itemData) {
        StringBuilder itemDataBuilder = new StringBuilder();
        String itemHtml3 = AppConstants.buildItemHeaderRow(templateName, discountTaxFlags, invoiceData);
        String itemHtml = AppConstants.buildItemRow(templateName, discountTaxFlags);

        itemDataBuilder.append(AppConstants.getTableStartTag(templateName));

        itemDataBuilder.append(itemHtml3);
        ArrayList<ItemDataModel> model = database.itemDao().getAllItemOfInvoice(itemData);

        for (int i = 0; i < model.size(); i++) {

            String itemModify = itemHtml;

            // An empty or null name leaves "#itemName" in the output instead of hiding it.
            itemModify = model.get(i).getItemName() != null && model.get(i).getItemName().length() != 0 ?
                    itemModify.replace("#itemName", model.get(i).getItemName()) : itemModify;

            // A null or empty detail hides the additional-detail element instead.
            itemModify = model.get(i).getDetail() != null ? (model.get(i).getDetail().length() != 0 ?
                    itemModify.replace("#itemadditional", model.get(i).getDetail()) :
                    hideElementById(itemModify, "itemadditional")) : hideElementById(itemModify, "itemadditional");

            String qty = AppConstants.formatDecimal(model.get(i).quantity);

            itemModify = qty != null && qty.length() != 0 ?
                    itemModify.replace("#itemQty", qty) : itemModify;

            // Discount placeholders are filled only when the discount flag is set.
            if (discountTaxFlags.isIsdiscount()) {

                String itemDiscount = AppConstants.formatRateValue(model.get(i).discount);
                itemModify = itemDiscount != null && itemDiscount.length() != 0 ?
                        itemModify.replace("#itemDiscount", itemDiscount) : itemModify;

                String itemDiscAmount = AppConstants.formatMoney(model.get(i).getDiscountValue(), activity);
                itemModify = itemDiscAmount.length() != 0 ? itemModify.replace("#itemDiscAmt", itemDiscAmount) : itemModify;
            }

            if (discountTaxFlags.isIstaxrate()) {

                String itemTaxAmount;
                double finalValue;

                // With tax-inclusive prices the tax is taken out of the total: a total of 110 at
                // 10% gives 110*10/110 = 10. Exclusive prices add it on: 100*10/100 = 10. A
                // non-taxable item uses rate 0, so its tax is 0.
                if (invoiceData.inclusive) {

                    finalValue = model.get(i).getSubTotalValue() * (model.get(i).isTaxable() ?
                            model.get(i).taxRate : 0) / (100 + (model.get(i).isTaxable() ? model.get(i).taxRate : 0));

                    itemTaxAmount = AppConstants.formatMoney(finalValue, activity);

                } else {

                    finalValue = model.get(i).getSubTotalValue() * (model.get(i).isTaxable() ?
                            model.get(i).taxRate : 0) / 100;

                    itemTaxAmount = AppConstants.formatMoney(finalValue, activity);
                }

                // "#itemTaxAmt" must be replaced before "#itemTax". Otherwise replacing "#itemTax"
                // would also hit the start of "#itemTaxAmt" and leave a stray "Amt".
                itemModify = itemTaxAmount.length() != 0 ? itemModify.replace("#itemTaxAmt", itemTaxAmount) : itemModify;

                String itemTax = AppConstants.formatRateValue(model.get(i).isTaxable() ? model.get(i).taxRate : 0);

                itemModify = itemTax != null && itemTax.length() != 0 ? itemModify.replace("#itemTax", itemTax) : itemModify;

                // Only "Per Item" tax types (case-insensitive) add to perItemTaxTotal, using the
                // same formula as finalValue above.
                if (invoiceData.taxType.equalsIgnoreCase("Per Item")) {

                    if (invoiceData.inclusive) {

                        perItemTaxTotal += (model.get(i).getSubTotalValue()
                                * (model.get(i).isTaxable() ? model.get(i).taxRate : 0)
                                / ((model.get(i).isTaxable() ? model.get(i).taxRate : 0) + 100));

                    } else {

                        perItemTaxTotal += (model.get(i).getSubTotalValue() * (model.get(i).isTaxable() ?
                                model.get(i).taxRate : 0) / 100);
                    }
                }
            }

            String itemRate = AppConstants.formatMoney(model.get(i).getUnitCost(), activity);
            itemModify = itemRate.length() != 0 ? itemModify.replace("#itemRate", itemRate) : itemModify;

            String itemTotal = AppConstants.formatMoney(model.get(i).getSubTotalValue(), activity);
            itemModify = itemTotal.length() != 0 ? itemModify.replace("#total", itemTotal) : itemModify;

            // subTotal counts every item; subTotalWithTax counts only taxable ones.
            subTotal += model.get(i).getSubTotalValue();

            if (model.get(i).isTaxable()) {

                subTotalWithTax += model.get(i).getSubTotalValue();
            }

            itemDataBuilder.append(itemModify);
        }

        itemDataBuilder.append("</table>");

        return itemDataBuilder.toString();
    }

    public final void closeFragmentsAndFinish() {

        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();

        // Let each estimate edit fragment finish before closing
        for (Fragment fragment : fragments) {
            // The instanceof test already excludes null.
            if (fragment != null && fragment instanceof EstimateEditFragment) {
                ((EstimateEditFragment) fragment).finishWithResult();
            }
        }

        finish();
    }

    /**
     * Lists the invoice's image attachments as HTML. An image file that exists is shown through a
     * relative "InvoiceGenerator/" path, a missing one as "test.png". Description and detail are
     * inserted as they are, with no escaping.
     */
    public final String buildAttachments(String fileAttachmentsData) {

        ArrayList<ImageModel> models = database.imageDao().getAllImageOfInvoice(invoiceData.invoiceId);
        final StringBuilder imageData = new StringBuilder("<div class=\"yui-gc\" id=\"attachment\">");

        for (int count = 0; count < models.size(); count++) {

            File file1 = new File(AppConstants.getImageDirPath(activity) + models.get(count).getImageName());
            if (file1.exists()) {

                imageData.append("<div style=\"margin-top:10px;\"><img src=\"InvoiceGenerator/"
                        + models.get(count).getImageName() + "\" alt=\"image1\" width=\"30%\"></div>");

            } else {

                imageData.append("<div style=\"margin-top:10px;\"><img src=\"test.png\" alt=\"image1\" width=\"30%\"></div>");
            }

            imageData.append("<div><b>" + models.get(count).getImageDescription() + "</b></div>");
            imageData.append("<div>" + models.get(count).getImageDetail() + "</div>");
        }

        imageData.append("</div>");

        // The wrapper div makes the string non-empty even with zero images, so the placeholder is
        // always replaced and the element is never hidden.
        return replaceOrHidePlaceholder(imageData.toString(), "#imageData", "imageData", fileAttachmentsData);
    }

    // Utility to replace placeholder or hide element
    public final String replaceOrHidePlaceholder(String value, String placeholder, String elementId, String target) {
        return value != null ? (value.length() != 0 ?
                target.replace(placeholder, value) :
                hideElementById(target, elementId)) : hideElementById(target, elementId);
    }

    /**
     * WebView KeyListener
     */
    public final class BackKeyListener implements View.OnKeyListener {

        @Override
        public boolean onKey(final View sender, final int keyCode, final KeyEvent event) {

            // Only the key-down event is handled; the key-up and any other key return false.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {

                final WebView webView = (WebView)sender;

                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // Consumes back only while the page has history; otherwise false lets the
                        // press reach the activity's back callback.
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }

            return false;
        }
    }

    /**
     * Prints the estimate or saves it as a PDF once the page has loaded
     */
    public final class PrintWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(final WebView view, final String url) {

            // The file name in both paths comes from the loaded template details, so this relies
            // on loadEstimateWebView having set invoiceData.
            if (isPrint.equalsIgnoreCase("print")) {

                AppConstants.printWebView(activity, view, "Estimate_" + invoiceData.estimateName);

            } else {

                final String jobName = getString(R.string.print_document,
                        getString(R.string.app_name));

                // Set PDF page properties such as size, margins and resolution
                final PrintAttributes pdfPrintAttributes = new PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                        .build();

                // The mkdirs calls make sure the temp folder exists before the PDF is written into
                // it.
                File file = new File(AppConstants.getTempFolderPath(activity));

                if (!file.exists()) {

                    file.mkdirs();

                } else {

                    file.delete();
                    file.mkdirs();
                }

                final android.print.PdfPrinter pdfPrinter = new android.print.PdfPrinter(pdfPrintAttributes);

                try {
                    // Failures are logged and the user is told that no PDF was created.
                    pdfPrinter.writePdf(binding.privacyWebView.createPrintDocumentAdapter(jobName), file, "Estimate_" + invoiceData.estimateName + ".pdf", new PrintResultCallback(activity, 4));
                } catch (Exception e) {
                    Log.e("test", "Exception == >   " + e.getMessage());
                    Toast.makeText(activity, "Unable to create PDF", Toast.LENGTH_SHORT).show();
                }
            }

            // Super is called after the print or export has been started.
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }
    }
}
