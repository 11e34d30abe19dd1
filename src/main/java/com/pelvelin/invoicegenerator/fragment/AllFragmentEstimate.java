/*
 * Shows one tab of saved estimates (all, open or closed) as a two-column grid, and builds the HTML
 * and PDF form of an estimate. Each tab copies its rows from the shared
 * EstimatesFragment.estimates list. The static allLoaded, openLoaded and closedLoaded flags decide
 * whether loadEstimates rebuilds a tab, and resetFilterFlags marks the other tabs stale after this
 * one changes data. filterBySearch swaps the adapter's items for client-name matches, and
 * updateEmptyState picks the empty or no-result panel from that. buildItemsTable, buildAttachments
 * and replaceOrHide fill placeholders in template HTML and add totals into this fragment's fields,
 * and PrintWebViewClient writes the loaded page to a PDF.
 */
package com.pelvelin.invoicegenerator.fragment;

import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PdfPrinter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.databinding.FragmentAllEstimatesBinding;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.zipoapps.ads.fullscreen.interstitial.NoAutoInterstitialFragment;

import com.pelvelin.invoicegenerator.model.DiscFlag;
import com.pelvelin.invoicegenerator.model.EstimateDetailModel;
import com.pelvelin.invoicegenerator.model.FillTemplateModel;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.EstimatePdfWriteCallback;
import unnamed.EstimateAdapter;

public class AllFragmentEstimate extends Fragment implements NoAutoInterstitialFragment {
    // While a flag is true, the list of that tab is rebuilt on the next load.
    public static boolean allLoaded;
    public static boolean closedLoaded;
    public static boolean openLoaded;
    public FragmentActivity activity;
    public EstimateAdapter adapter;
    public FragmentAllEstimatesBinding binding;
    public AppDataBase database;

    public String estimateType;
    public int position;
    /**
     * This tab's filtered copy of the shared list; when no search is active, the adapter's items
     * field refers to this same list object.
     */
    public final ArrayList<EstimateDetailModel> estimates = new ArrayList<>();
    public final String printAction = "";
    /**
     * discountTaxFlags, templateData and templateId must be set before the HTML builders run; they
     * pick the template markup, the tax mode and which columns appear.
     */
    public DiscFlag discountTaxFlags;
    public View rootView;
    /**
     * True while the adapter shows a search result list rather than estimates; read by
     * updateEmptyState and by DeleteEstimateCallback.
     */
    public boolean searchActive;
    public EstimateDetailModel selectedEstimate;
    public EstimateDetailModel pendingEstimate;
    public FillTemplateModel templateData;

    public String templateId;
    /**
     * Running totals that buildItemsTable adds to for every row and never resets, so they must be
     * zeroed before each build or the sums of an earlier build carry over.
     */
    public double itemTaxTotal = 0.0d;
    public double subtotal = 0.0d;
    public double taxableSubtotal = 0.0d;
    public double discountTotal = 0.0d;

    /**
     * Acts once the estimate HTML has finished loading in the WebView, turning the page into
     * printed or PDF output.
     */
    public class PrintWebViewClient extends WebViewClient {
        public PrintWebViewClient() {
        }

        @Override // android.webkit.WebViewClient
        public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        }

        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView webView, String url) {
            if (AllFragmentEstimate.this.printAction.equalsIgnoreCase("print")) {
                AppConstants.printWebView(AllFragmentEstimate.this.getActivity(), webView, "Estimate_" + AllFragmentEstimate.this.templateData.estimateName);
            } else {
                // Renders the page to "Estimate_<number>.pdf" in the temp folder instead of
                // sending it to the system print dialog.
                String documentName = AllFragmentEstimate.this.getString(R.string.print_document, new Object[]{AllFragmentEstimate.this.getString(R.string.app_name)});
                // Page setup for the PDF: ISO A4, 600 by 600 dpi, no margins.
                PrintAttributes printAttributesBuild = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                // Makes sure the temp folder exists before the PDF is written into it.
                File file = new File(AppConstants.getTempFolderPath(AllFragmentEstimate.this.getActivity()));
                if (file.exists()) {
                    file.delete();
                    file.mkdirs();
                } else {
                    file.mkdirs();
                }
                PdfPrinter pdfPrinter = new PdfPrinter(printAttributesBuild);
                // An exception here is only logged; nothing is shown or retried.
                try {
                    pdfPrinter.writePdf(AllFragmentEstimate.this.binding.privacyWebView.createPrintDocumentAdapter(documentName), file, "Estimate_" + AllFragmentEstimate.this.templateData.estimateName + ".pdf", new EstimatePdfWriteCallback(AllFragmentEstimate.this, 2));
                } catch (Exception e) {
                    Log.e("test", "Exception == >   " + e.getMessage());
                }
            }
            super.onPageFinished(webView, url);
        }
    }

    static {
        // All three flags start true, so each tab builds its list the first time it loads.
        Boolean bool = Boolean.TRUE;
        allLoaded = bool;
        openLoaded = bool;
        closedLoaded = bool;
    }

    /**
     * Lets the back key step back through the WebView's page history while there is any.
     */
    public class WebViewBackKeyListener implements View.OnKeyListener {
        public WebViewBackKeyListener() {
        }

        @Override // android.view.View.OnKeyListener
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // Only a back-key press is handled; any other key is left to the default handling.
            if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            WebView webView = (WebView) view;
            // With no earlier page, returning false passes the back press on to the next handler.
            if (!webView.canGoBack()) {
                return false;
            }
            // Returning true consumes the key, so nothing else reacts to this press.
            webView.goBack();
            return true;
        }
    }

    /**
     * Stores the tab type and pager position as arguments; onCreate reads them back under the same
     * keys, so the fragment must be built this way.
     */
    public static AllFragmentEstimate newInstance(int position, String type) {
        AllFragmentEstimate allFragmentEstimate = new AllFragmentEstimate();
        Bundle bundle = new Bundle();
        bundle.putString("EstimateType", type);
        bundle.putInt("POSITION", position);
        allFragmentEstimate.setArguments(bundle);
        return allFragmentEstimate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Relies on arguments set by newInstance; without them getArguments() returns null and
        // this throws.
        this.estimateType = getArguments().getString("EstimateType");
        this.position = getArguments().getInt("POSITION");
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String type = this.estimateType;
        // Fails fast with NullPointerException if estimateType is null.
        type.getClass();
        // Marks this tab stale so the loadEstimates call below always rebuilds its list for the
        // new view.
        switch (type) {
            case "All":
                allLoaded = true;
                break;
            case "Open":
                openLoaded = true;
                break;
            case "Close":
                closedLoaded = true;
                break;
        }
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_all_estimates, viewGroup, false);
        this.activity = getActivity();
        this.database = AppDataBase.getInstance(getActivity());
        this.binding.allEstimateList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        String emptyType = this.estimateType;
        emptyType.getClass();
        // Picks the empty-panel texts for the tab type; an unknown type leaves the layout's own
        // texts.
        switch (emptyType) {
            case "All":
                this.binding.txtNoDatafound.setText(getString(R.string.empty_estimates));
                this.binding.txtNoDataDesc.setText(getString(R.string.empty_estimates_desc));
                break;
            case "Open":
                this.binding.txtNoDatafound.setText(getString(R.string.empty_open_estimates));
                this.binding.txtNoDataDesc.setText(getString(R.string.empty_open_estimates_desc));
                break;
            case "Close":
                this.binding.txtNoDatafound.setText(getString(R.string.empty_closed_estimates));
                this.binding.txtNoDataDesc.setText(getString(R.string.empty_closed_estimates_desc));
                break;
        }
        loadEstimates(this.position);
        this.rootView = this.binding.getRoot();
        return this.binding.getRoot();
    }

    /**
     * Maps the pager position to a type (0 All, 1 Open, 2 Close; any other value keeps the current
     * type), then rebuilds only if that type's flag is true, clearing the flag. Example: position
     * 1 with openLoaded false returns at once and the old list stays.
     */
    public void loadEstimates(int tabPosition) {
        if (tabPosition != 0) {
            if (tabPosition == 1) {
                this.estimateType = "Open";
            } else if (tabPosition == 2) {
                this.estimateType = "Close";
            }
        } else {
            this.estimateType = "All";
        }
        String type = this.estimateType;
        // Goes on only when the flag for the current type is set; an unknown type also returns
        // here.
        if ((!type.equals("All") || !allLoaded) && ((!type.equals("Open") || !openLoaded) && (!type.equals("Close") || !closedLoaded))) {
            return;
        }
        String currentType = this.estimateType;
        currentType.getClass();
        byte typeIndex = -1;
        switch (currentType) {
            case "All":
                typeIndex = 0;
                break;
            case "Open":
                typeIndex = 1;
                break;
            case "Close":
                typeIndex = 2;
                break;
        }
        // Clearing the flag means a repeat call does nothing until resetFilterFlags or
        // onCreateView sets it again.
        switch (typeIndex) {
            case 0:
                allLoaded = false;
                break;
            case 1:
                openLoaded = false;
                break;
            case 2:
                closedLoaded = false;
                break;
        }
        // Copies everything for All, otherwise only rows whose isOpen matches the tab, keeping the
        // shared list's order.
        this.estimates.clear();
        if (this.estimateType.equals("All")) {
            this.estimates.addAll(EstimatesFragment.estimates);
        } else {
            for (int i = 0; i < EstimatesFragment.estimates.size(); i++) {
                if (this.estimateType.equals("Open") && EstimatesFragment.estimates.get(i).getEstimateModel().isOpen()) {
                    this.estimates.add(EstimatesFragment.estimates.get(i));
                }
                if (this.estimateType.equals("Close") && !EstimatesFragment.estimates.get(i).getEstimateModel().isOpen()) {
                    this.estimates.add(EstimatesFragment.estimates.get(i));
                }
            }
        }
        FragmentActivity currentActivity = this.activity;
        ArrayList<EstimateDetailModel> list = this.estimates;
        // The holder gives the adapter's listener a way back to this fragment, as
        // DeleteEstimateCallback uses it.
        OwnerHolder ownerHolder = new OwnerHolder(this);
        EstimateAdapter estimateAdapter = new EstimateAdapter();
        estimateAdapter.activity = currentActivity;
        estimateAdapter.items = list;
        estimateAdapter.listener = ownerHolder;
        AppDataBase.getInstance(currentActivity);
        this.adapter = estimateAdapter;
        // Runs after this.adapter is assigned, because updateEmptyState reads adapter.items when a
        // search is active.
        updateEmptyState();
        this.binding.allEstimateList.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Sorts in place by estimate date, newest first; Collections.sort is stable, so equal dates
     * keep their order. Example: dates 100, 300, 200 become 300, 200, 100.
     */
    public static void sortByDateDesc(ArrayList list) {
        Collections.sort(list, new Comparator() {
            @Override // java.util.Comparator
            public final int compare(Object obj, Object obj2) {
                EstimateDetailModel first = (EstimateDetailModel) obj;
                EstimateDetailModel second = (EstimateDetailModel) obj2;
                long firstTime = first.getEstimateModel().getEstimateDate();
                long secondTime = second.getEstimateModel().getEstimateDate();
                if (firstTime > secondTime) {
                    return -1;
                }
                return firstTime < secondTime ? 1 : 0;
            }
        });
    }

    /**
     * Sets the flags of the two other tabs so they rebuild from the shared list next time; this
     * tab's own flag is left alone, and an unknown type changes nothing. Example: from Open,
     * allLoaded and closedLoaded become true.
     */
    public void resetFilterFlags() {
        String type = this.estimateType;
        type.getClass();
        switch (type) {
            case "Open":
                allLoaded = true;
                closedLoaded = true;
                return;
            case "All":
                openLoaded = true;
                closedLoaded = true;
                return;
            case "Close":
                allLoaded = true;
                openLoaded = true;
                return;
            default:
                return;
        }
    }

    /**
     * Keeps estimates whose client name contains the query, ignoring case, so "ann" matches
     * "Joanna"; an empty query points the adapter back at the full list and ends search mode.
     */
    public void filterBySearch(String query) {
        ArrayList<EstimateDetailModel> filtered = new ArrayList<>();
        if (query.isEmpty()) {
            this.adapter.items = this.estimates;
            this.adapter.notifyDataSetChanged();
            this.searchActive = false;
        } else {
            for (EstimateDetailModel parcelableMeasure : this.estimates) {
                if (parcelableMeasure.getEstimateModel().getClientModel().getClientName().toLowerCase().contains(query.toLowerCase())) {
                    filtered.add(parcelableMeasure);
                }
            }
            // The adapter gets a separate list, so estimates stays whole and can be restored by an
            // empty query.
            this.adapter.items = filtered;
            this.adapter.notifyDataSetChanged();
            this.searchActive = true;
        }
        updateEmptyState();
    }

    /**
     * No estimates at all shows emptyView; a search with no matches shows noResultView; otherwise
     * both are hidden.
     */
    public void updateEmptyState() {
        if (this.estimates.size() == 0) {
            this.binding.linNoData.setVisibility(View.VISIBLE);
            this.binding.linSearchNoData.setVisibility(View.GONE);
            return;
        }
        if (this.searchActive) {
            if (this.adapter.items.size() == 0) {
                this.binding.linNoData.setVisibility(View.GONE);
                this.binding.linSearchNoData.setVisibility(View.VISIBLE);
                return;
            } else {
                this.binding.linNoData.setVisibility(View.GONE);
                this.binding.linSearchNoData.setVisibility(View.GONE);
                return;
            }
        }
        this.binding.linNoData.setVisibility(View.GONE);
        this.binding.linSearchNoData.setVisibility(View.GONE);
    }

    /**
     * Hides an element by its exact id attribute text, for every occurrence: "
     * id=\"itemadditional\"" becomes the same text plus style="display: none;". For template04 and
     * template05, the business logo instead gets visibility: hidden inside its known style
     * attribute, which keeps its space in the layout; if that exact style text is absent, the HTML
     * comes back unchanged.
     */
    public String hideHtmlElement(String html, String elementId) {
        if (elementId.equalsIgnoreCase("businesslogo") && (this.templateId.equalsIgnoreCase("template04") || this.templateId.equalsIgnoreCase("template05"))) {
            return html.replace(" id=\"" + elementId + "\" style=\"display:inline-block;width:25%;float:left\"", " id=\"" + elementId + "\" style=\"visibility: hidden;display:inline-block;width:25%;float:left\"");
        }
        return html.replace(" id=\"" + elementId + "\"", " id=\"" + elementId + "\" style=\"display: none;\"");
    }

    /**
     * Builds one estimate's item table: the header and row template come from AppConstants for the
     * template and flags, and each item from the database fills a copy of the row. Each row also
     * adds its subtotal to subtotal, and to taxableSubtotal when the item is taxable.
     */
    public String buildItemsTable(String estimateId) {
        String row;
        StringBuilder sb = new StringBuilder();
        String header = AppConstants.buildItemHeaderRow(this.templateId, this.discountTaxFlags, this.templateData);
        String rowTemplate = AppConstants.buildItemRow(this.templateId, this.discountTaxFlags);
        sb.append(AppConstants.getTableStartTag(this.templateId));
        sb.append(header);
        ArrayList<ItemDataModel> items = this.database.itemDao().getAllItemOfInvoice(estimateId);
        for (int i = 0; i < items.size(); i++) {
            ItemDataModel discountItem = items.get(i);
            String description = discountItem.itemName;
            // Rows are filled by placeholder replacement; a value that formats to empty skips its
            // replace, except the detail, whose element is hidden instead.
            if (description == null || description.length() == 0) {
                row = rowTemplate;
            } else {
                row = rowTemplate.replace("#itemName", description);
            }
            if (discountItem.detail == null || discountItem.detail.length() == 0) {
                row = hideHtmlElement(row, "itemadditional");
            } else {
                row = row.replace("#itemadditional", discountItem.detail);
            }
            String quantity = AppConstants.formatDecimal(discountItem.quantity);
            if (quantity != null && quantity.length() != 0) {
                row = row.replace("#itemQty", quantity);
            }
            if (this.discountTaxFlags.isIsdiscount()) {
                String discountPercent = AppConstants.formatRateValue(discountItem.discount);
                if (discountPercent != null && discountPercent.length() != 0) {
                    row = row.replace("#itemDiscount", discountPercent);
                }
                String discountAmount = AppConstants.formatMoney(discountItem.getDiscountValue(), getActivity());
                if (discountAmount.length() != 0) {
                    row = row.replace("#itemDiscAmt", discountAmount);
                }
            }
            // Untaxed items use rate 0. Inclusive prices take the tax out of the total: 110 at 10%
            // gives 110*10/110 = 10. Exclusive prices add it on top: 100 at 10% gives 100*10/100 =
            // 10.
            if (this.discountTaxFlags.isIstaxrate()) {
                double total;
                double taxRate;
                double divisor;
                if (this.templateData.inclusive) {
                    total = discountItem.getSubTotalValue();
                    taxRate = discountItem.isTaxable ? discountItem.taxRate : 0.0d;
                    divisor = (discountItem.isTaxable ? discountItem.taxRate : 0.0d) + 100.0d;
                } else {
                    total = discountItem.getSubTotalValue();
                    taxRate = discountItem.isTaxable ? discountItem.taxRate : 0.0d;
                    divisor = 100.0d;
                }
                String taxAmount = AppConstants.formatMoney((total * taxRate) / divisor, getActivity());
                if (taxAmount.length() != 0) {
                    // #itemTaxAmt must be replaced before #itemTax, since #itemTax is a prefix of
                    // it and would otherwise break that placeholder.
                    row = row.replace("#itemTaxAmt", taxAmount);
                }
                String taxPercent = AppConstants.formatRateValue(discountItem.isTaxable ? discountItem.taxRate : 0.0d);
                if (taxPercent != null && taxPercent.length() != 0) {
                    row = row.replace("#itemTax", taxPercent);
                }
                // Only in Per Item tax mode does each row's tax add up in itemTaxTotal, using the
                // same inclusive or exclusive formula as above.
                if (this.templateData.taxType.equalsIgnoreCase("Per Item")) {
                    if (this.templateData.inclusive) {
                        double previousTaxTotal = this.itemTaxTotal;
                        this.itemTaxTotal = previousTaxTotal + ((discountItem.getSubTotalValue() * (discountItem.isTaxable ? discountItem.taxRate : 0.0d)) / (100.0d + (discountItem.isTaxable ? discountItem.taxRate : 0.0d)));
                    } else {
                        this.itemTaxTotal += (discountItem.getSubTotalValue() * (discountItem.isTaxable ? discountItem.taxRate : 0.0d)) / 100.0d;
                    }
                }
            }
            String rate = AppConstants.formatMoney(discountItem.unitCost, getActivity());
            if (rate.length() != 0) {
                row = row.replace("#itemRate", rate);
            }
            String lineTotal = AppConstants.formatMoney(discountItem.getSubTotalValue(), getActivity());
            if (lineTotal.length() != 0) {
                row = row.replace("#total", lineTotal);
            }
            this.subtotal += discountItem.getSubTotalValue();
            if (discountItem.isTaxable) {
                this.taxableSubtotal += discountItem.getSubTotalValue();
            }
            sb.append(row);
        }
        sb.append("</table>");
        return sb.toString();
    }

    /**
     * Lists the images of templateData.invoiceId as image, description and detail blocks and puts
     * them in place of #imageData. An image file that exists is referenced by the relative path
     * InvoiceGenerator/<name>; a missing one falls back to test.png.
     */
    public String buildAttachments(String html) {
        ArrayList<ImageModel> attachments = this.database.imageDao().getAllImageOfInvoice(this.templateData.invoiceId);
        StringBuilder sb = new StringBuilder("<div class=\"yui-gc\" id=\"attachment\">");
        for (int i = 0; i < attachments.size(); i++) {
            if (new File(AppConstants.getImageDirPath(this.activity) + attachments.get(i).imageName).exists()) {
                sb.append("<div style=\"margin-top:10px;\"><img src=\"InvoiceGenerator/" + attachments.get(i).imageName + "\" alt=\"image1\" width=\"30%\"></div>");
            } else {
                sb.append("<div style=\"margin-top:10px;\"><img src=\"test.png\" alt=\"image1\" width=\"30%\"></div>");
            }
            sb.append("<div><b>" + attachments.get(i).imageDescription + "</b></div>");
            sb.append("<div>" + attachments.get(i).imageDetail + "</div>");
        }
        // The string always holds at least the wrapping div, so replaceOrHide fills #imageData
        // rather than hiding it, even with no images.
        sb.append("</div>");
        return replaceOrHide(sb.toString(), "#imageData", "imageData", html);
    }

    /**
     * Puts value in place of every placeholder occurrence; a null or empty value instead hides the
     * element with that id. Example: an empty value for "#note" with id "note" hides id="note".
     */
    public String replaceOrHide(String value, String placeholder, String elementId, String html) {
        if (value == null || value.length() == 0) {
            return hideHtmlElement(html, elementId);
        }
        return html.replace(placeholder, value);
    }
}
