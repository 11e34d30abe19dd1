/*
 * Tests helpers that build the next invoice and estimate numbers from the prefix, last number and
 * digit count stored in AppPrefrences. It also checks how amounts are parsed and formatted. Each
 * of template01 to template06 must hold every placeholder and element id that filling uses. A
 * template02 item row, header and totals must fill in completely, leaving no markers behind.
 */
package com.pelvelin.invoicegenerator.utills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelvelin.invoicegenerator.model.DiscFlag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.pelvelin.invoicegenerator.model.FillTemplateModel;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nextNumbersFollowTheStoredPattern() {
        AppPrefrences.setInvoicePrefix(context, "INV-");
        AppPrefrences.setInvoiceLast(context, 41);
        AppPrefrences.setInvoiceNoOfDigits(context, 4);
        AppPrefrences.setEstimatePrefix(context, "Q");
        AppPrefrences.setEstimateLast(context, 12345);
        AppPrefrences.setEstimateNoOfDigits(context, 3);
        // 41 + 1 = 42, zero-padded to 4 digits, gives INV-0042. 12345 + 1 = 12346 is already
        // longer than 3 digits, so it is kept whole rather than cut.
        assertEquals("INV-0042", AppConstants.nextInvoiceNumber());
        assertEquals("Q12346", AppConstants.nextEstimateNumber());
    }

    @Test
    public void moneyParsesAndFormatsInBothForms() {
        // Comma-decimal text with dot grouping and dot-decimal text with comma grouping both parse
        // to 1234.56.
        assertEquals(1234.56, AppConstants.parseAmount("1.234,56"), 1e-9);
        assertEquals(1234.56, AppConstants.parseAmount("1,234.56"), 1e-9);
        assertEquals("$1,234.56", AppConstants.formatMoney(1234.56, context));
        // The paid/outstanding filter compares amounts re-parsed from formatDecimal's text.
        assertEquals(1234.0, AppConstants.parseNumber(AppConstants.formatDecimal(1234.0)), 1e-9);
        // A whole rate prints without decimals ("0"), while 12.5 keeps its single decimal.
        assertEquals("12.5", AppConstants.formatRateValue(12.5));
        assertEquals("0", AppConstants.formatRateValue(0));
    }

    @Test
    public void everyTemplateCarriesTheFilledPlaceholders() {
        // Every key must appear both as a "#key" placeholder and as an element id in every
        // template.
        String[] keys = {"businesslogo", "signature", "invoiceNumber", "businessName", "businessNumber", "name",
                "address1", "address2", "phoneNo", "mobileNo", "emailId", "website", "Cname", "Ccontact", "Caddress1",
                "Caddress2", "CphoneNo", "CmobileNo", "cFax", "CemailId", "poNo", "invoiceDate", "invoiceDueDate",
                "viaPayPal", "bankTransfer", "byCheque", "other", "notes", "generatedDate", "taxLabel", "imageData",
                "paidamount", "paiddate", "subtotal", "disAmt", "taxable", "taxAmt", "taxValue", "total", "balanceDueAmt"};
        for (int i = 1; i <= 6; i++) {
            String html = AppConstants.getTemplateHtml("template0" + i);
            assertTrue(html.contains("#table") && html.contains("(#discount%)") && html.contains("INVOICE"));
            for (String id : new String[]{"paymentIns", "discountAmt", "balanceDue"}) {
                assertTrue(id, html.contains(" id=\"" + id + "\""));
            }
            for (String key : keys) {
                assertTrue("template0" + i + " #" + key, html.contains("#" + key) && html.contains(" id=\"" + key + "\""));
            }
        }
    }

    @Test
    public void itemRowAndTotalsFillTheTemplate() {
        DiscFlag flags = new DiscFlag();
        flags.setIsdiscount(true);
        flags.setIstaxrate(true);
        FillTemplateModel data = new FillTemplateModel();
        data.taxLabel = "VAT";
        // The row's own #total is replaced before the row goes into the page. Otherwise the
        // page-level #total replacement below would fill it with 1358.02.
        String row = AppConstants.buildItemRow("template02", flags)
                .replace("#itemName", "Widget").replace("#itemadditional", "blue")
                .replace("#itemRate", AppConstants.formatMoney(617.28, context))
                .replace("#itemQty", AppConstants.formatDecimal(2))
                .replace("#itemDiscAmt", AppConstants.formatMoney(0, context)).replace("#itemDiscount", "")
                .replace("#itemTaxAmt", AppConstants.formatMoney(123.46, context))
                .replace("#itemTax", AppConstants.formatRateValue(10))
                .replace("#total", AppConstants.formatMoney(1234.56, context));
        // The start tag, the header row built with discount and tax on, and the filled row
        // together make up the table that replaces #table.
        String table = AppConstants.getTableStartTag("template02")
                + AppConstants.buildItemHeaderRow("template02", flags, data) + row + "</table>";
        String html = AppConstants.getTemplateHtml("template02").replace("#table", table)
                .replace("#subtotal", AppConstants.formatMoney(1234.56, context))
                .replace("#total", AppConstants.formatMoney(1358.02, context));
        // "$123.46 (10%)" shows that the row puts the rate, with a percent sign, in brackets after
        // the tax amount. ">VAT<" comes from the header via data.taxLabel.
        assertTrue(html.contains("<b>Widget</b>") && html.contains("$123.46 (10%)") && html.contains(">VAT<"));
        assertTrue(html.contains(">$1,234.56</td>") && html.contains("<b>$1,358.02</b>"));
        // No #item, #table or #total marker may survive, so every placeholder the row and page use
        // must have been filled.
        assertFalse(html.contains("#item") || html.contains("#table") || html.contains("#total"));
    }
}
