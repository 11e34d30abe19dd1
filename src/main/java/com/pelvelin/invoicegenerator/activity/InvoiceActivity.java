/*
 * Hosts the invoice edit fragment and turns a saved invoice into HTML for a WebView that is then
 * printed or written to a PDF. init reuses or adds the EditInvoiceFragment, and back, like the
 * toolbar menu, goes through it; saveAndFinish saves and sets the result. Share and print record
 * pendingAction and call prepareWebView, which saves the invoice and loads its template details,
 * discount and tax flags before handing off to InvoiceHtmlTask. buildItemsHtml fills item rows and
 * adds to the subtotal and tax fields, and buildAttachmentsHtml adds images. When the page
 * finishes, PrintWebViewClient reads pendingAction to print or to write the PDF.
 */
package com.pelvelin.invoicegenerator.activity;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.app.Activity;
import android.content.Intent;
import android.print.PrintAttributes;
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
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.DiscFlag;
import com.pelvelin.invoicegenerator.model.FillTemplateModel;
import com.pelvelin.invoicegenerator.model.ImageModel;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.model.ItemDataModel;

import java.io.File;
import java.util.ArrayList;

import unnamed.ConfirmDialog;
import unnamed.DeleteInvoiceCallback;
import unnamed.EditInvoiceFragment;
import com.pelvelin.invoicegenerator.databinding.ActivityInvoiceBinding;
import unnamed.InterstitialLoader;
import unnamed.InvoiceHtmlTask;
import unnamed.PrintResultCallback;
import androidx.databinding.DataBindingUtil;

public class InvoiceActivity extends BaseActivity {
	public FragmentManager fragmentManager;
	public String markPaidTitle;
	public boolean deleteVisible = false;
	public ActivityInvoiceBinding binding;
	public InvoiceActivity activity;
	public EditInvoiceFragment invoiceFragment;
	public Menu optionsMenu;

	public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
		@Override
		public void handleOnBackPressed() {
			saveAndFinish();
		}
	};

    public InvoiceModel invoiceRecord;
    public FillTemplateModel invoiceInfo;
    public AppDataBase database;
    public DiscFlag discountTaxFlags;
    public String templateName;
    public double itemTaxTotal = 0.0d, subtotal = 0.00d, taxableSubtotal = 0.00d, amountTotal = 0.00d;
    public String pendingAction = "";

    @Override
    public final void init() {
		// After a recreation the fragment manager already holds the fragment in R.id.frame, so it
		// is reused rather than adding a second one; both branches register the back callback so
		// back always goes through saveAndFinish.
		Fragment existingFragment = (fragmentManager = getSupportFragmentManager()).findFragmentById(R.id.frame);
		if (existingFragment instanceof EditInvoiceFragment) {
			invoiceFragment = (EditInvoiceFragment) existingFragment;
			getOnBackPressedDispatcher().addCallback(InvoiceActivity.this, backCallback);
		} else {
			fragmentManager = getSupportFragmentManager();
			invoiceFragment = new EditInvoiceFragment();
			fragmentManager.beginTransaction().add(R.id.frame, invoiceFragment).show(invoiceFragment).commit();
			getOnBackPressedDispatcher().addCallback(InvoiceActivity.this, backCallback);
		}
    }

	@Override
	public final void initBinding() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice);
		activity = InvoiceActivity.this;
	}

	@Override
	public final void setupToolbar() {
		showBackArrow();
		setTitleText(getString(R.string.title_invoice));
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.invoice_menu, menu);
		optionsMenu = menu;
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.open) {
			invoiceFragment.openPreview();
		} else if (item.getItemId() == R.id.share) {
			// pendingAction must be set before prepareWebView, because
			// PrintWebViewClient.onPageFinished reads it to choose between printing and writing a
			// PDF.
			pendingAction = "share";
			prepareWebView();
		} else if (item.getItemId() == R.id.print) {
			pendingAction = "print";
			prepareWebView();
		} else if (item.getItemId() == R.id.mark_paid) {
			invoiceFragment.toggleMarkPaid();
		} else if (item.getItemId() == R.id.delete) {
			// Delete is only confirmed here; DeleteInvoiceCallback is handed the fragment so it
			// can act on that fragment's invoice.
			EditInvoiceFragment fragment = invoiceFragment;
			ConfirmDialog.show(fragment.getString(R.string.delete_invoice_confirm), fragment.getString(R.string.delete),
					fragment.getString(R.string.cancel), fragment.getActivity(), new DeleteInvoiceCallback(fragment));
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The mark-paid title and delete visibility come from fields, so setMarkPaidTitle and any
		// change to deleteVisible only show once this runs again.
		menu.findItem(R.id.mark_paid).setTitle(markPaidTitle);
		menu.findItem(R.id.delete).setVisible(deleteVisible);
		return super.onPrepareOptionsMenu(menu);
	}

    /**
     * Hides an element found by its exact ` id="..."` text. For businesslogo in template04 or
     * template05 it swaps in visibility:hidden, so the element keeps its layout space; otherwise
     * it appends display:none, e.g. ` id="itemadditional"` becomes ` id="itemadditional"
     * style="display: none;"`. If the exact text is absent, the HTML is returned unchanged.
     */
    public final String hideHtmlElement(String html, String elementId) {
        return (elementId.equalsIgnoreCase("businesslogo")) && (templateName.equalsIgnoreCase("template04") || templateName.equalsIgnoreCase("template05")) ? html.replace(" id=\"" + elementId + "\" style=\"display:inline-block;width:25%;float:left\"", " id=\"" + elementId + "\" style=\"visibility: hidden;display:inline-block;width:25%;float:left\"") : html.replace(" id=\"" + elementId + "\"", " id=\"" + elementId + "\" style=\"display: none;\"");
    }

    /**
     * Builds the items table for invoice id res from per-template header and row snippets,
     * replacing #placeholders in a copy of the row template for each item. Besides returning the
     * HTML, it adds to the subtotal, taxableSubtotal and itemTaxTotal fields, so those totals
     * depend on this having run.
     */
    public final String buildItemsHtml(String res) {
		StringBuilder placeItems = new StringBuilder();
		String tbheader = AppConstants.buildItemHeaderRow(templateName, discountTaxFlags, invoiceInfo);
		String rowtemplate = AppConstants.buildItemRow(templateName, discountTaxFlags);
		placeItems.append(AppConstants.getTableStartTag(templateName));
		placeItems.append(tbheader);

		ArrayList<ItemDataModel> items = database.itemDao().getAllItemOfInvoice(res);
		for (int i = 0; i < items.size(); i++) {
			ItemDataModel item = items.get(i);
			String fillter_item = rowtemplate;
			String desc = item.itemName;
			if (desc == null || desc.length() == 0) {
			} else {
				fillter_item = fillter_item.replace("#itemName", TextUtils.htmlEncode(desc));
			}
			String itemadditional = item.detail;
			if (itemadditional == null) {
				// An absent or empty detail hides the whole additional-text element instead of
				// leaving an empty line.
				fillter_item = hideHtmlElement(fillter_item, "itemadditional");
			} else if (itemadditional.length() == 0) {
				fillter_item = hideHtmlElement(fillter_item, "itemadditional");
			} else {
				fillter_item = fillter_item.replace("#itemadditional", TextUtils.htmlEncode(itemadditional));
			}
			String formated_value = AppConstants.formatDecimal(item.quantity);
			if (formated_value == null || formated_value.length() == 0) {
			} else {
				fillter_item = fillter_item.replace("#itemQty", formated_value);
			}
			// Discount columns are filled only when the invoice's flags enable discounts; the
			// header row is built from the same flags, so columns stay aligned.
			if (discountTaxFlags.isIsdiscount()) {
				formated_value = AppConstants.formatRateValue(item.discount);
				if (formated_value == null || formated_value.length() == 0) {
				} else {
					fillter_item = fillter_item.replace("#itemDiscount", formated_value);
				}
				formated_value = AppConstants.formatMoney(item.getDiscountValue(), this);
				if (formated_value.length() == 0) {
				} else {
					fillter_item = fillter_item.replace("#itemDiscAmt", formated_value);
				}
			}
			if (discountTaxFlags.isIstaxrate()) {
				String tax = "";
				if (invoiceInfo.inclusive) {
					// Inclusive prices already contain the tax, so it is taken out as subtotal ×
					// rate / (rate + 100): 110 at 10% gives 110 × 10 / 110 = 10. A non-taxable
					// item uses rate 0 and gets 0.
					tax = AppConstants.formatMoney(((item.getSubTotalValue() * (item.isTaxable ? item.taxRate : 0)) / ((item.isTaxable ? item.taxRate : 0) + 100)), this);
				} else {
					// Exclusive tax is added on top: 100 at 10% gives 100 × 10 / 100 = 10.
					tax = AppConstants.formatMoney((item.getSubTotalValue() * (item.isTaxable ? item.taxRate : 0)) / 100, this);
				}
				if (tax.length() == 0) {
				} else {
					// #itemTaxAmt has to be replaced before #itemTax, since #itemTax is a prefix
					// of it; the other order would leave "Amt" after the rate.
					fillter_item = fillter_item.replace("#itemTaxAmt", tax);
				}
				formated_value = AppConstants.formatRateValue((item.isTaxable ? item.taxRate : 0));
				if (formated_value == null || formated_value.length() == 0) {
				} else {
					fillter_item = fillter_item.replace("#itemTax", formated_value);
				}

				// The running item tax total is kept only for the "Per Item" tax type, with the
				// same inclusive or exclusive formula as the shown per-row amount.
				if (invoiceInfo.taxType.equalsIgnoreCase("Per Item")) {
					if (invoiceInfo.inclusive) {
						itemTaxTotal += (item.getSubTotalValue() * (item.isTaxable ? item.taxRate : 0)) / ((item.isTaxable ? item.taxRate : 0) + 100);
					} else {
						itemTaxTotal += (item.getSubTotalValue() * (item.isTaxable ? item.taxRate : 0)) / 100;
					}
				}
			}
			formated_value = AppConstants.formatMoney(item.unitCost, this);
			if (formated_value.length() == 0) {
			} else {
				fillter_item = fillter_item.replace("#itemRate", formated_value);
			}
			formated_value = AppConstants.formatMoney(item.getSubTotalValue(), this);
			if (formated_value.length() == 0) {
			} else {
				fillter_item = fillter_item.replace("#total", formated_value);
			}
			subtotal += item.getSubTotalValue();
			// Only taxable items count toward taxableSubtotal, while every item counts toward
			// subtotal.
			if (item.isTaxable) {
				taxableSubtotal += item.getSubTotalValue();
			}
			placeItems.append(fillter_item);
		}
		placeItems.append("</table>");
		return placeItems.toString();
	}

	/**
	 * Saves the edit fragment when its notes changed and it was not deleted. If anything changed, the invoice
	 * is sent back to the caller. The activity always finishes.
	 */
	public final void saveAndFinish() {
		for (Fragment fragment :
				getSupportFragmentManager().getFragments()) {
			if (fragment != null && (fragment instanceof EditInvoiceFragment)) {
				EditInvoiceFragment invoiceF = (EditInvoiceFragment) fragment;
				if (invoiceF.textChanged && !invoiceF.deleted)
					invoiceF.saveInvoice(false);
				// pass the changed invoice back to the caller
				if (invoiceF.changed) {
					// The item count, paid amount and payment date are reloaded from the database so
					// the returned invoice matches what was stored. With no invoice id they are left
					// as held.
					String id = invoiceF.invoice.getInvoiceModel().getInvoiceId();
					if (id != null && !id.isEmpty()) {
						invoiceF.invoice.setNoOfItems(invoiceF.database.itemDao().getNoOfItems(id));
						invoiceF.invoice.setPayAmt(invoiceF.database.paymentDao().getTotalPaymentAmount(id));
						invoiceF.invoice.setPayDate(invoiceF.database.paymentDao().getPaymentDate(id));
					}
					Intent returnIntent = invoiceF.getActivity().getIntent();
					returnIntent.putExtra("EDIT_RECORD", invoiceF.launchedForEdit);
					returnIntent.putExtra("IS_INVOICE_DELETED", invoiceF.deleted);
					returnIntent.putExtra("ADD_RECORD", invoiceF.invoice);
					// The result code is RESULT_CANCELED even though extras are attached, so the
					// caller has to read the extras and not rely on the code.
					invoiceF.getActivity().setResult(Activity.RESULT_CANCELED, returnIntent);
				}
			}
		}
		finish();
	}

	/**
	 * Each check shows the same toast and returns before any WebView setup, so nothing is loaded
	 * for an unsaved invoice or one with no template details.
	 */
	public final void prepareWebView() {
		if (invoiceFragment == null) {
			Toast.makeText(InvoiceActivity.this, R.string.unable_to_prepare_invoice, Toast.LENGTH_SHORT).show();
			return;
		}
		// Saving first stores the current edits, so the queries below and the generated HTML read
		// the edited invoice.
		invoiceFragment.saveInvoice(false);
		String res = invoiceFragment.invoice.getInvoiceModel().getInvoiceId();
		if (res == null || res.isEmpty()) {
			Toast.makeText(InvoiceActivity.this, R.string.unable_to_prepare_invoice, Toast.LENGTH_SHORT).show();
			return;
		}
		// The stored template index is zero-based while template names start at 1: index 3 gives
		// "template04".
		templateName = "template0" + (AppPrefrences.getTemplateIndex(InvoiceActivity.this) + 1);
		invoiceRecord = invoiceFragment.invoice.getInvoiceModel();
		if (invoiceRecord.getInvoiceId() == null || invoiceRecord.getInvoiceId().isEmpty()) {
			Toast.makeText(InvoiceActivity.this, R.string.unable_to_prepare_invoice, Toast.LENGTH_SHORT).show();
			return;
		}
		database = AppDataBase.getInstance(this);
		invoiceInfo = database.invoiceDao().getTemplateDetails(invoiceRecord.getInvoiceId());
		if (invoiceInfo == null) {
			Toast.makeText(InvoiceActivity.this, R.string.unable_to_prepare_invoice, Toast.LENGTH_SHORT).show();
			return;
		}
		// The discount and tax flags are read into a field because buildItemsHtml uses them for
		// every row.
		discountTaxFlags = database.invoiceDao().getDisFlag(invoiceInfo.invoiceId);
		try {
			WebSettings s = binding.privacyWebView.getSettings();
			s.setJavaScriptEnabled(true);
			s.setAllowFileAccess(true);
			s.setLoadWithOverviewMode(true);
			s.setUseWideViewPort(true);
			s.setBuiltInZoomControls(true);
			s.setDisplayZoomControls(false);
			s.setJavaScriptCanOpenWindowsAutomatically(true);
			binding.privacyWebView.setOnKeyListener(new WebKeyListener());
			binding.privacyWebView.setWebViewClient(new PrintWebViewClient());

			// The one-element array is handed to the task as its output slot; the task is then
			// passed to InterstitialLoader.
			String[] output = new String[1];
			InvoiceHtmlTask task = new InvoiceHtmlTask();
			task.activity = this;
			task.output = output;
			new InterstitialLoader(this, task);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Back in the WebView steps back through its page history first; when there is none it returns
	 * false, so the key is handled as usual.
	 */
	public final class WebKeyListener implements View.OnKeyListener {
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				WebView webView = (WebView) v;
				switch (keyCode) {
					case KeyEvent.KEYCODE_BACK:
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

	public final class PrintWebViewClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {
			// Only "print" goes to the print path; any other value, including "share", writes a
			// PDF named Invoice_<invoiceName>.pdf.
			if (pendingAction.equalsIgnoreCase("print")) {
				AppConstants.printWebView(InvoiceActivity.this, view, "Invoice_" + invoiceInfo.invoiceName);
			} else {
				String jobName = getString(R.string.print_document, getString(R.string.app_name));
				// The PDF is A4 at 600 dpi in both directions with no minimum margins.
				PrintAttributes attributes = new PrintAttributes.Builder()
						.setMediaSize(PrintAttributes.MediaSize.ISO_A4)
						.setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
						.setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
				File file = new File(AppConstants.getTempFolderPath(InvoiceActivity.this));
				// The temp folder is created if missing; if it exists, it is deleted and made
				// again before the PDF is written into it.
				if (!file.exists()) {
					file.mkdirs();
				} else {
					file.delete();
					file.mkdirs();
				}

				android.print.PdfPrinter pdfPrinter = new android.print.PdfPrinter(attributes);

				try {
					pdfPrinter.writePdf(view.createPrintDocumentAdapter(jobName), file, "Invoice_" + invoiceInfo.invoiceName + ".pdf", new PrintResultCallback(InvoiceActivity.this, 1));
				} catch (Exception e) {
					Log.e("test", "Exception == >   " + e.getMessage());
				}
			}
			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
		}
	}

	/**
	 * Lists the invoice's images as img, bold description and detail blocks, and puts them in
	 * place of #imageData. The wrapper div is always present, so the value is never empty and
	 * replaceOrHide always substitutes rather than hides, even with no images.
	 */
	public final String buildAttachmentsHtml(String fillterData) {
		ArrayList<ImageModel> attachments = database.imageDao().getAllImageOfInvoice(invoiceInfo.invoiceId);

		StringBuilder itemAttachment = new StringBuilder();
		itemAttachment.append("<div class=\"yui-gc\" id=\"attachment\">");

		for (int i = 0; i < attachments.size(); i++) {

			// check if filename exist or not in directory
			File f = new File(AppConstants.getImageDirPath(activity) + attachments.get(i).imageName);
			// The src is relative to the page, InvoiceGenerator/<encoded name>; when the file is
			// missing from the image folder, test.png is used instead.
			if (f.exists())
				itemAttachment.append("<div style=\"margin-top:10px;\"><img src=\"InvoiceGenerator/" + encodeText(attachments.get(i).imageName) + "\" alt=\"image1\" width=\"30%\"></div>");
			else {
				itemAttachment.append("<div style=\"margin-top:10px;\"><img src=\"test.png\" alt=\"image1\" width=\"30%\"></div>");

			}
			itemAttachment.append("<div><b>" + encodeText(attachments.get(i).imageDescription) + "</b></div>");
			itemAttachment.append("<div>" + encodeText(attachments.get(i).imageDetail) + "</div>");

		}
		itemAttachment.append("</div>");
		fillterData = replaceOrHide(itemAttachment.toString(), "#imageData", "imageData", fillterData);
		return fillterData;
	}

	private static String encodeText(String text) {
		// A null field renders as the text "null", the same as string concatenation would give.
		return text == null ? "null" : TextUtils.htmlEncode(text);
	}

	/**
	 * A null or empty value hides the element with id htmlid; otherwise every occurrence of key is
	 * replaced, because String.replace is not limited to the first match.
	 */
	public final String replaceOrHide(String value, String key, String htmlid, String data) {
		if (value == null) {
			data = hideHtmlElement(data, htmlid);
		} else if (value.length() == 0) {
			data = hideHtmlElement(data, htmlid);
		} else {
			data = data.replace(key, value);
		}
		return data;
	}

	public final void setMarkPaidTitle(String title) {
		markPaidTitle = title;
		if (optionsMenu != null) {
			// If the menu exists it is updated at once; otherwise the title is applied when
			// onPrepareOptionsMenu first runs.
			onPrepareOptionsMenu(optionsMenu);
		}
	}

}
