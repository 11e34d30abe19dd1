/*
 * Shows one invoice tab (all, outstanding or paid) as a two-column grid built from the shared list
 * InvoiceFragment.invoices, and builds invoice HTML for printing or PDF export. The static enable
 * flags decide when a tab is rebuilt: onCreateView sets the tab's own flag, applyFilter clears it
 * after one rebuild, and resetFilterFlags sets the other two tabs' flags so they rebuild on their
 * next applyFilter. Search swaps the adapter's list for a subset matched by client name, and
 * updateEmptyState picks which empty-view panel to show from the tab list, the search flag and the
 * adapter list. buildItemRows and buildAttachments fill template placeholders and add to the total
 * fields, and PrintWebViewClient prints or writes a PDF once the page has loaded.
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
import com.pelvelin.invoicegenerator.databinding.FragmentAllFragmentInvoiceBinding;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.zipoapps.ads.fullscreen.interstitial.NoAutoInterstitialFragment;

import com.pelvelin.invoicegenerator.model.DiscFlag;
import com.pelvelin.invoicegenerator.model.FillTemplateModel;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.InvoiceAdapter;
import unnamed.PdfWriteCallback;

public class AllFragmentInvoice extends Fragment implements NoAutoInterstitialFragment {

    /**
     * The tab's filtered copy of the shared list; the adapter shows this same list object except
     * while a search is active.
     */
    public final ArrayList<InvoiceDetailModel> invoices = new ArrayList<>();
    public InvoiceAdapter adapter;
    public int position;
    public boolean searching = false;
    public InvoiceDetailModel pendingInvoice;
    public View rootView;
    public FragmentAllFragmentInvoiceBinding binding;
    public InvoiceDetailModel currentInvoice;
    /**
     * buildItemRows only ever adds to taxTotal, grandTotal and taxableTotal, so they hold one
     * invoice's sums only if zeroed before it runs.
     */
    public double taxTotal = 0.0, grandTotal = 0.0, taxableTotal = 0.0, discountTotal = 0.0;
    /**
     * PrintWebViewClient compares printAction with "print" ignoring case; any other value,
     * including the empty default, writes a PDF instead.
     */
    public String invoiceType, template, printAction = "";
    public FillTemplateModel templateData;
    public DiscFlag discountTaxFlags;
    public AppDataBase database;
    /**
     * Static, so shared by every tab instance; true means that tab's list must be rebuilt the next
     * time applyFilter runs for it.
     */
    public static boolean allEnabled = true, paidEnabled = true, outstandingEnabled = true;
    public FragmentActivity activity;

    /**
     * The arguments are read back in onCreate; applyFilter maps position 0, 1 and 2 to "All",
     * "Outstanding" and "Paid".
     */
    public static AllFragmentInvoice newInstance(int position, String invoiceType) {
        AllFragmentInvoice fragment = new AllFragmentInvoice();
        Bundle bundle = new Bundle();
        bundle.putString("InvoiceType", invoiceType); // "All", "Outstanding", "Paid"
        bundle.putInt("POSITION", position); // 0,1,2
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sorts the invoices in descending order.
     */
    public static void sortByTotalDesc(ArrayList<InvoiceDetailModel> list) {
        // Larger totals come first, so totals 50 and 120 sort as 120, 50; Collections.sort is
        // stable, so equal totals keep their existing order.
        Collections.sort(list, (a, b) -> {
            if (a.getTotAmt() > b.getTotAmt()) return -1;
            if (a.getTotAmt() < b.getTotAmt()) return 1;
            return 0;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is only set through newInstance; a fragment created any other way has no
        // arguments here.
        invoiceType = getArguments().getString("InvoiceType");
        position = getArguments().getInt("POSITION");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Marks this tab as needing a rebuild so the applyFilter call below repopulates the list
        // even if the tab was built before; an unknown type changes no flag.
        switch (invoiceType) {
            case "All":
                allEnabled = true;
                break;
            case "Paid":
                paidEnabled = true;
                break;
            case "Outstanding":
                outstandingEnabled = true;
                break;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_fragment_invoice, container, false);
        // applyFilter returns early while activity or binding is null, so both must be assigned
        // before it runs.
        activity = getActivity();
        database = AppDataBase.getInstance(getActivity());
        binding.allInvoiceList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        switch (invoiceType) {
            case "All":
                binding.txtNoDatafound.setText(getString(R.string.empty_invoices));
                binding.txtNoDataDesc.setText(getString(R.string.empty_invoices_desc));
                break;
            case "Paid":
                binding.txtNoDatafound.setText(getString(R.string.empty_paid));
                binding.txtNoDataDesc.setText(getString(R.string.empty_paid_desc));
                break;
            case "Outstanding":
                binding.txtNoDatafound.setText(getString(R.string.empty_outstanding));
                binding.txtNoDataDesc.setText(getString(R.string.empty_outstanding_desc));
                break;

        }
        applyFilter(position);
        rootView = binding.getRoot();
        return rootView;
    }

    public final void applyFilter(int pos) {
        // Guards calls that arrive before onCreateView has inflated the view.
        if (binding == null || activity == null) return;
        // The position overrides invoiceType; a value other than 0, 1 or 2 keeps the current type.
        switch (pos) {
            case 0:
                invoiceType = "All";
                break;
            case 1:
                invoiceType = "Outstanding";
                break;
            case 2:
                invoiceType = "Paid";
                break;
        }
        // && binds tighter than ||, so each type is paired with its own flag; clearing the flag
        // makes later calls return early until onCreateView or resetFilterFlags sets it again.
        if (invoiceType.equals("All") && allEnabled || invoiceType.equals("Outstanding") && outstandingEnabled || invoiceType.equals("Paid") && paidEnabled)
            switch (invoiceType) {
                case "All":
                    allEnabled = false;
                    break;
                case "Paid":
                    paidEnabled = false;
                    break;
                case "Outstanding":
                    outstandingEnabled = false;
                    break;
            }
        else
            return;

        // Each rebuild starts from the current shared list, so deletions and new invoices made
        // elsewhere are picked up.
        invoices.clear();
        if (invoiceType.equals("All")) {
            invoices.addAll(InvoiceFragment.invoices);
        } else {
            for (int i = 0; i < InvoiceFragment.invoices.size(); i++) {
                double total = InvoiceFragment.invoices.get(i).getTotAmt();
                double totalPaid = InvoiceFragment.invoices.get(i).getPayAmt();
                long isPaid = InvoiceFragment.invoices.get(i).getPayDate();
                if (invoiceType.equals("Paid")) {
                    // Paid means a positive pay date and a total no greater than the amount paid;
                    // both amounts go through formatDecimal and parseNumber first, so they are
                    // compared in formatted form rather than as raw doubles.
                    if (isPaid > 0 && AppConstants.parseNumber(AppConstants.formatDecimal(total)) <= AppConstants.parseNumber(AppConstants.formatDecimal(totalPaid))) {
                        invoices.add(InvoiceFragment.invoices.get(i));
                    }
                }
                if (invoiceType.equals("Outstanding")) {
                    // This is the exact negation of the paid test, so each invoice falls in
                    // exactly one of the two tabs; for example, total 100 with 60 paid and a pay
                    // date set counts as outstanding.
                    if (isPaid <= 0 || !(AppConstants.parseNumber(AppConstants.formatDecimal(total)) <= AppConstants.parseNumber(AppConstants.formatDecimal(totalPaid)))) {
                        invoices.add(InvoiceFragment.invoices.get(i));
                    }
                }
            }
        }

        // A new adapter is made on every rebuild, and its actions object carries this fragment so
        // the delete flow can reach the lists and the database.
        InvoiceItemActions actions = new InvoiceItemActions(AllFragmentInvoice.this);
        InvoiceAdapter invoiceAdapter = new InvoiceAdapter();
        invoiceAdapter.activity = activity;
        invoiceAdapter.invoices = invoices;
        invoiceAdapter.actions = actions;
        adapter = invoiceAdapter;
        // adapter is assigned before this call because updateEmptyState reads adapter.invoices
        // while searching.
        updateEmptyState();
        binding.allInvoiceList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * For businesslogo in template04 or template05, only an exact id-plus-style attribute string
     * is matched, and it is made hidden so it still takes up its space; every other element gets
     * display none after its id. If the exact text is not present, the content comes back
     * unchanged.
     */
    public final String hideElement(String content, String elementId) {
        if (elementId.equalsIgnoreCase("businesslogo") && (template.equalsIgnoreCase("template04") || template.equalsIgnoreCase("template05")))
            return content.replace(" id=\"" + elementId + "\"" + " style=\"display:inline-block;width:25%;float:left\"",
                    " id=\"" + elementId + "\"" + " style=\"visibility: hidden;display:inline-block;width:25%;float:left\"");
        else
            return content.replace(" id=\"" + elementId + "\"",
                    " id=\"" + elementId + "\"" + " style=\"display: none;\"");
    }

    /**
     * Replaces content into the HTML placeholder if non-null and non-empty.
     * If the value is null or empty, the entire element is hidden instead.
     *
     * @param value       The string to inject (may be null or empty)
     * @param placeholder The HTML placeholder string, e.g. "#itemadditional"
     * @param elementId   The HTML element id to hide if value is blank
     * @param html        The HTML content to operate on
     * @return Modified HTML string
     */
    public final String replaceOrHide(String value, String placeholder, String elementId, String html) {
        if (value == null || value.length() == 0) return hideElement(html, elementId);
        return html.replace(placeholder, value);
    }

    /**
     * Needs template, discountTaxFlags, templateData and database set first. It returns a table
     * start tag, a header row, one filled copy of the row template per stored item, and a closing
     * tag, adding each item's amounts to the total fields along the way.
     */
    public final String buildItemRows(String invoiceId) {
        StringBuilder itemsBuilder = new StringBuilder();
        String itemHeader = AppConstants.buildItemHeaderRow(template, discountTaxFlags, templateData);
        String itemTemplate = AppConstants.buildItemRow(template, discountTaxFlags);
        itemsBuilder.append(AppConstants.getTableStartTag(template));
        itemsBuilder.append(itemHeader);
        ArrayList<ItemDataModel> itemList = database.itemDao().getAllItemOfInvoice(invoiceId);
        for (int t = 0; t < itemList.size(); t++) {
            ItemDataModel item = itemList.get(t);
            String row = itemTemplate;
            if (item.itemName != null && item.itemName.length() != 0) {
                row = row.replace("#itemName", item.itemName);
            }
            row = replaceOrHide(item.detail,
                    "#itemadditional", "itemadditional", row);
            String qty = AppConstants.formatDecimal(item.quantity);
            if (qty != null && qty.length() != 0) {
                row = row.replace("#itemQty", qty);
            }
            // The discount columns exist only when the flags enable discounts, so their
            // placeholders are filled only then.
            if (discountTaxFlags.isIsdiscount()) {
                String discPercent = AppConstants.formatRateValue(item.discount);
                if (discPercent != null && discPercent.length() != 0) {
                    row = row.replace("#itemDiscount", discPercent);
                }
                String discAmt = AppConstants.formatCurrency(item.getDiscountValue(), getActivity());
                if (discAmt.length() != 0) {
                    row = row.replace("#itemDiscAmt", discAmt);
                }
            }
            if (discountTaxFlags.isIstaxrate()) {
                String taxAmt;
                // Inclusive prices carry the tax inside them: subtotal 110 at rate 10 gives
                // 110*10/110 = 10. Exclusive pricing adds on top: subtotal 100 at rate 10 gives
                // 100*10/100 = 10. A non-taxable item uses rate 0, which gives 0.
                if (templateData.inclusive) {
                    taxAmt = AppConstants.formatCurrency((item.getSubTotalValue() *
                            (item.isTaxable ? item.taxRate : 0.0)) /
                            ((item.isTaxable ? item.taxRate : 0.0) + 100.0), getActivity());
                } else {
                    taxAmt = AppConstants.formatCurrency((item.getSubTotalValue() * (item.isTaxable ? item.taxRate : 0.0)) / 100.0, getActivity());
                }
                if (taxAmt.length() != 0) {
                    row = row.replace("#itemTaxAmt", taxAmt);
                }
                String taxRate = AppConstants.formatRateValue(item.isTaxable ? item.taxRate : 0.0);
                if (taxRate != null && taxRate.length() != 0) {
                    row = row.replace("#itemTax", taxRate);
                }
                // taxTotal grows per item only for the "Per Item" tax type, matched ignoring case;
                // other tax types leave it unchanged here.
                if (templateData.taxType.equalsIgnoreCase("Per Item")) {
                    if (templateData.inclusive) {
                        taxTotal += (item.getSubTotalValue() * (item.isTaxable ? item.taxRate : 0.0)) / ((item.isTaxable ? item.taxRate : 0.0) + 100.0);
                    } else {
                        taxTotal += (item.getSubTotalValue() * (item.isTaxable ? item.taxRate : 0.0)) / 100.0;
                    }
                }
            }
            String rateValue = AppConstants.formatCurrency(item.unitCost, getActivity());
            if (rateValue.length() != 0) {
                row = row.replace("#itemRate", rateValue);
            }
            String totalValue = AppConstants.formatCurrency(item.getSubTotalValue(), getActivity());
            if (totalValue.length() != 0) {
                row = row.replace("#total", totalValue);
            }
            // grandTotal takes every item's subtotal, while taxableTotal takes only taxable items;
            // for example, items of 100 (taxable) and 40 (not taxable) give 140 and 100.
            grandTotal += item.getSubTotalValue();
            if (item.isTaxable) taxableTotal += item.getSubTotalValue();
            itemsBuilder.append(row);
        }
        itemsBuilder.append("</table>");
        return itemsBuilder.toString();
    }

    public final String buildAttachments(String html) {
        // Each attachment points at "InvoiceGenerator/<name>" when its file exists in the image
        // directory and at test.png otherwise, followed by its description in bold and its detail.
        // The wrapper div makes the string non-empty, so #imageData is always replaced, even when
        // there are no attachments.
        ArrayList<ImageModel> attachments = database.imageDao().getAllImageOfInvoice(templateData.invoiceId);
        StringBuilder sb = new StringBuilder("<div class=\"yui-gc\" id=\"attachment\">");
        for (int a = 0; a < attachments.size(); a++) {
            File imgFile = new File(AppConstants.getImageDirPath(activity) + attachments.get(a).imageName);
            if (imgFile.exists()) {
                sb.append("<div style=\"margin-top:10px;\"><img src=" + "\"InvoiceGenerator/" + attachments.get(a).imageName + "\"" + " alt=\"image1\" width=\"30%\"></div>");
            } else {
                sb.append("<div style=\"margin-top:10px;\"><img src=\"test.png\" alt=\"image1\" width=\"30%\"></div>");
            }
            sb.append("<div><b>" + attachments.get(a).imageDescription + "</b></div>");
            sb.append("<div>" + attachments.get(a).imageDetail + "</div>");
        }
        sb.append("</div>");
        return replaceOrHide(sb.toString(),
                "#imageData", "imageData", html);
    }

    /**
     * An empty query restores the full tab list and ends search mode. Otherwise the match is a
     * case-insensitive substring of the client name, so "ac" matches "Acme".
     */
    public final void filterBySearch(String query) {
        ArrayList<InvoiceDetailModel> filtered = new ArrayList<>();
        if (query.isEmpty()) {
            adapter.invoices = invoices;
            adapter.notifyDataSetChanged();
            searching = false;
        } else {
            for (InvoiceDetailModel inv : invoices) {
                if (inv.getInvoiceModel().getClientModel().getClientName().toLowerCase().contains(query.toLowerCase())) {
                    filtered.add(inv);
                }
            }

            adapter.invoices = filtered;
            adapter.notifyDataSetChanged();
            searching = true;
        }
        updateEmptyState();
    }

    /**
     * An empty tab list shows the no-data panel even while searching. A search that finds nothing
     * shows the search panel, and in every other case both panels are hidden.
     */
    public final void updateEmptyState() {
        if (invoices.size() == 0) {
            binding.linNoData.setVisibility(View.VISIBLE);
            binding.linSearchNoData.setVisibility(View.GONE);
        } else if (searching) {
            if (adapter.invoices.size() == 0) {
                binding.linNoData.setVisibility(View.GONE);
                binding.linSearchNoData.setVisibility(View.VISIBLE);
            } else {
                binding.linNoData.setVisibility(View.GONE);
                binding.linSearchNoData.setVisibility(View.GONE);
            }
        } else {
            binding.linNoData.setVisibility(View.GONE);
            binding.linSearchNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the flags of the two tabs other than this one so they rebuild on their next
     * applyFilter; this tab's own flag is left as it is.
     */
    public final void resetFilterFlags() {
        switch (invoiceType) {
            case "All":
                paidEnabled = true;
                outstandingEnabled = true;
                break;
            case "Paid":
                allEnabled = true;
                outstandingEnabled = true;
                break;
            case "Outstanding":
                allEnabled = true;
                paidEnabled = true;
                break;
        }
    }

    /**
     * Prints the loaded page or writes it to a PDF file once loading has finished.
     */
    public final class PrintWebViewClient extends WebViewClient {
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The page must be fully loaded before it is printed or converted, which is why this
            // runs in onPageFinished.
            if (printAction.equalsIgnoreCase("print")) {
                AppConstants.printWebView(getActivity(), view, "Invoice_" + templateData.invoiceName);
            } else {
                String docName = getString(R.string.print_document, getString(R.string.app_name));
                // The PDF is A4 at 600x600 dpi with no margins.
                PrintAttributes attributes = new PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("pdf",
                                "pdf", 600, 600))
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                // The temp folder is made or remade before the PDF is written into it.
                File path = new File(AppConstants.getTempFolderPath(getActivity()));
                if (!path.exists()) {
                    path.mkdirs();
                } else {
                    path.delete();
                    path.mkdirs();
                }
                PdfPrinter printer = new PdfPrinter(attributes);
                try {
                    // The file is named Invoice_<invoiceName>.pdf; any exception thrown while
                    // starting the write is only logged.
                    printer.writePdf(view.createPrintDocumentAdapter(docName), path, "Invoice_" + templateData.invoiceName + ".pdf", new PdfWriteCallback(AllFragmentInvoice.this, 0));
                } catch (Exception e) {
                    Log.e("test", "Exception == >   " + e.getMessage());
                }
            }
            super.onPageFinished(view, url);
        }
    }

    public final class BackKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only key-down is handled. Back steps through the WebView's history and consumes the
            // event, and returns false when there is no history so the back press reaches other
            // handlers; v must be a WebView for the cast to work.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
            return false;
        }
    }
}
