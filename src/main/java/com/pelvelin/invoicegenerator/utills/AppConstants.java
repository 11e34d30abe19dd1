/*
 * Collects static helpers for an invoice app: numbering new invoices and estimates from stored
 * preferences, formatting and parsing amounts and dates, locating app folders, sharing, printing
 * or exporting a WebView as an A4 PDF, and assembling the item-table HTML for six page templates.
 * The page HTML for each template comes from native methods, so the static block loads native-lib
 * as soon as the class is first used, even by the formatting helpers. The app and temp folders sit
 * under getAppRootPath and business images under the files directory, and each folder getter
 * creates its own directory if it is absent before returning a path. The HTML builders use the
 * same template names as getTemplateHtml, and they must be given the same DiscFlag values so that
 * header and item rows have matching columns.
 */
package com.pelvelin.invoicegenerator.utills;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.print.DownloadsLayoutCallback;
import android.print.PdfPrinter;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.pelvelin.invoicegenerator.MyApp;
import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.BaseActivity;
import com.pelvelin.invoicegenerator.model.DiscFlag;
import com.pelvelin.invoicegenerator.model.FillTemplateModel;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import unnamed.PremiumUtils;
import unnamed.PrintResultCallback;

public class AppConstants {
    /**
     * Shared static formatters built with the default locale at class load; SimpleDateFormat keeps
     * mutable parse and format state, so use from several threads at once needs outside
     * synchronization.
     */
    public static final SimpleDateFormat monthDayYearFormat = new SimpleDateFormat("MM/dd/yyyy");
    public static final SimpleDateFormat weekdayNameFormat = new SimpleDateFormat("EEEE");
    public static final SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd MMM");
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm a");
    public static final SimpleDateFormat timeOfDayFormat = new SimpleDateFormat("hh:mm a");

    public static final SimpleDateFormat yearMonthDayFormat = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * "LLL" is the stand-alone abbreviated month and "EEE" the abbreviated weekday, both in the
     * locale fixed when the class was loaded.
     */
    public static final SimpleDateFormat weekdayDateFormat = new SimpleDateFormat("EEE, LLL dd yyyy");
    public static final SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy");

    /**
     * Used by createBackupFileName; fields are joined with underscores, so the resulting backup
     * file name contains no slashes, colons or spaces, and its resolution is one second.
     */
    public static final SimpleDateFormat BACKUP_DATE_FORMAT = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss");
    public static final SimpleDateFormat backup_time_Format = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
    /**
     * Both folder names are resolved under getAppRootPath, not under external storage.
     */
    public static final String APP_FOLDER_NAME = "InvoiceGenerator";
    public static final String TEMP_FOLDER_NAME = "temp";

    /**
     * Each native method returns the full HTML of one page template; getTemplateHtml picks among
     * them by name.
     */
    public static native String template01();
    public static native String template02();
    public static native String template03();
    public static native String template04();
    public static native String template05();
    public static native String template06();
    static {
        // Runs on first use of any AppConstants member, so if the library cannot be found, class
        // initialization fails with UnsatisfiedLinkError and no helper in this class can be
        // reached.
        System.loadLibrary("native-lib");  // load your native library name (without "lib" and ".so")
    }

    /**
     * Random (version 4) UUID in its 36-character string form.
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }
    /**
     * Builds prefix + zero-padded (last number + 1) from the "userPref" preferences, with defaults
     * "INV", 0 and 4 digits. Example: prefix INV, INVOICE_LAST_NO 41 and 4 digits give "42" padded
     * to "INV0042"; with a last number of 12345 the 5-digit value exceeds the width, so the loop
     * adds no zeros and the result is "INV12346". It only reads preferences, so repeated calls
     * return the same number until INVOICE_LAST_NO changes.
     */
    public static String nextInvoiceNumber() {
        StringBuilder builder = new StringBuilder();
        builder.append(MyApp.appContext.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).getString("INVOICE_PREFIX", "INV"));
        String str = String.valueOf(MyApp.appContext.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).getLong("INVOICE_LAST_NO", 0) + 1);
        // The bound is recomputed on each pass, but it stays fixed because neither the preference
        // nor str changes inside the loop; a negative difference means no padding.
        for (int i = 0; i < MyApp.appContext.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).getInt("INVOICE_NO_DIGITS", 4) - str.length(); i++) {
            builder.append("0");
        }
        builder.append(str);
        return builder.toString();
    }

    /**
     * Same scheme as nextInvoiceNumber but with the ESTIMATE_* keys and default prefix "EST"; for
     * example, a last number of 7 with 4 digits gives "EST0008".
     */
    public static String nextEstimateNumber() {
        StringBuilder builder = new StringBuilder();
        builder.append(MyApp.appContext.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).getString("ESTIMATE_PREFIX", "EST"));
        String str = String.valueOf(MyApp.appContext.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).getLong("ESTIMATE_LAST_NO", 0) + 1);
        for (int i = 0; i < MyApp.appContext.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).getInt("ESTIMATE_NO_DIGITS", 4) - str.length(); i++) {
            builder.append("0");
        }
        builder.append(str);
        return builder.toString();
    }


    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Parses with US conventions ("," as grouping, "." as decimal): "1,234.5" gives 1234.5.
     * NumberFormat.parse stops at the first character it cannot use, so "12abc" gives 12, while
     * text with no leading number, or null, ends in the catch and returns 0.0.
     */
    public static double parseNumber(String text) {
        try {
            NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
            return format.parse(text).doubleValue();
        } catch (Exception e) {
            return 0.0;
        }
    }


    public static String formatDate(long millis, SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(new Date(millis));
    }

    /**
     * Prefixes the symbol from extractCurrencySymbol to a US-formatted amount with two fixed
     * decimals and grouping by three: 1234567.5 becomes "<symbol>1,234,567.50".
     */
    public static String formatMoney(double value, Context context) {
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        return AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + new DecimalFormat("#,###,##0.00", decimalFormatSymbols).format(value);
    }

    /**
     * Same number layout as formatMoney but with no currency symbol: 1234.5 becomes "1,234.50" and
     * 0 becomes "0.00".
     */
    public static String formatAmount(double value) {
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        return new DecimalFormat("#,###,##0.00", decimalFormatSymbols).format(value);
    }

    /**
     * Groups by three and keeps up to two decimals, dropping trailing zeros: 1234.5 gives
     * "1,234.5", 2.0 gives "2" and 12.3456 rounds to "12.35".
     */
    public static String formatDecimal(double value) {
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        return new DecimalFormat("#,###,##0.##", decimalFormatSymbols).format(value);
    }

    /**
     * No grouping and no required integer digit, so 1234.5 gives "1234.5" but 0.5 gives ".5".
     */
    public static String formatDecimalShort(double value) {
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        return new DecimalFormat("#.##", decimalFormatSymbols).format(value);
    }

    /**
     * Positive values only: the "0" in "#0.##" forces one integer digit, so 0.5 gives "0.5"; zero,
     * negatives and NaN all give an empty string.
     */
    public static String formatNumberOptional(double value) {
        if (value > 0) {
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
            return new DecimalFormat("#0.##", decimalFormatSymbols).format(value);
        }
        return "";
    }

    /**
     * Unlike formatNumberOptional, zero is shown as "0", and "#.##" lets a positive fraction lose
     * its leading zero (0.25 gives ".25"); negatives and NaN fail both comparisons and give "".
     */
    public static String formatRateValue(double value) {
        if (value > 0) {
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
            return new DecimalFormat("#.##", decimalFormatSymbols).format(value);
        } else if (value == 0) {
            return "0";
        } else {
            return "";
        }
    }

    /**
     * Gives the same output as formatMoney for the same value and context.
     */
    public static String formatCurrency(double value, Context context) {
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        return AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(context)) + new DecimalFormat("#,###,##0.00", decimalFormatSymbols).format(value);
    }

    /**
     * Accepts either "," or "." as the decimal mark: whichever separator comes last is taken as
     * decimal and the other as grouping, and any failure returns 0 instead of throwing.
     */
    public static double parseAmount(String raw) {
        if (raw == null) return 0;

        String input = raw.trim();

        // Remove spaces completely
        input = input.replace(" ", "").replace("\u00A0", "");

        if (input.isEmpty()) return 0;

        // Drops one trailing separator so that partly typed input such as "5." or "12," still
        // parses, as 5 and 12.
        if (input.endsWith(",") || input.endsWith(".")) {
            input = input.substring(0, input.length() - 1);
        }

        int lastComma = input.lastIndexOf(',');
        int lastDot = input.lastIndexOf('.');

        // Both marks present: "1.234,56" has its last comma after the last dot, so the dots are
        // removed and the comma becomes a dot, giving 1234.56; "1,234.56" has the dot last, so the
        // commas are removed, giving 1234.56.
        if (lastComma >= 0 && lastDot >= 0) {
            if (lastComma > lastDot) {
                input = input.replace(".", "");
                input = input.replace(',', '.');
            } else {
                input = input.replace(",", "");
            }
        } else if (lastComma >= 0) {
            input = input.replace(',', '.');
        }

        try {
            // Reached with an empty string when the input was only a separator, as "." trimmed at
            // the earlier step; text with several dots, such as "1.234.567", fails parseDouble and
            // returns 0 from the catch.
            if (input.isEmpty()) return 0;
            return Double.parseDouble(input);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Shares the file at path as a PDF through a chooser, using a content URI from FileProvider
     * and granting the receiving app read access to it.
     */
    public static void shareFile(Context context, String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String authority = "com.pelvelin.invoicegenerator";
        // getUriForFile throws IllegalArgumentException when the file is outside the paths
        // configured for this authority; that exception is not caught here, because only
        // ActivityNotFoundException is handled below.
        Uri uriForFile = FileProvider.getUriForFile(context, authority, file);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        try {
            PremiumUtils.refreshPremiumStatus();
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_file)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.no_pdf_app), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the text between the first "(" and the first ")" of the stored currency name, so "US
     * Dollar ($)" gives "$". The name must contain "(" followed later by ")"; without a ")", the
     * end index is -1 and substring throws StringIndexOutOfBoundsException.
     */
    public static String extractCurrencySymbol(String currencyName) {
        Log.d("getSubString", "getSubString: " + currencyName.substring(currencyName.indexOf("(") + 1, currencyName.indexOf(")")));
        return currencyName.substring(currencyName.indexOf("(") + 1, currencyName.indexOf(")"));
    }

    /**
     * Tax on taxableSubtotal after its share of the discount. The percentage type removes discount
     * percent of taxableSubtotal. The flat type removes discount scaled by taxableSubtotal/subtotal:
     * taxableSubtotal 200, subtotal 1000, discount 50 and taxRate 10 give 200 - 10 = 190 and
     * tax 19. For percentage, taxableSubtotal 200, discount 10 and taxRate 5 give 180 and tax 9. Any
     * other or null type applies no discount.
     */
    public static double calculateTaxAmount(double taxableSubtotal, double subtotal, String discountType, double discount, double taxRate) {
        if (discountType != null && discountType.equalsIgnoreCase("Percentage")) {
            taxableSubtotal -= (discount * taxableSubtotal) / 100;
        } else if (discountType != null && discountType.equalsIgnoreCase("Flat Amount")) {
            // A zero subtotal yields zero tax instead of a division by zero.
            taxableSubtotal = subtotal == 0 ? 0 : taxableSubtotal - ((discount * taxableSubtotal) / subtotal);
        }
        return (taxableSubtotal * taxRate) / 100;
    }

    /**
     * Only builds a path in the app folder named by the current time in milliseconds with a ".png"
     * extension; the file itself is not created, and two calls within the same millisecond return
     * the same path.
     */
    public static File createImageFile(Context context) {
        File file = new File(getAppFolderPath(context));
        return new File(file.getAbsolutePath(), System.currentTimeMillis() + ".png");
    }

    /**
     * Same directory as getAppFolderPath, which creates it if needed, returned with a trailing
     * separator so callers can append a file name.
     */
    public static String getImageDirPath(Context context) {
        File imageDirectory = new File(getAppFolderPath(context));
        return new File(imageDirectory.getAbsolutePath()).getAbsolutePath() + File.separator;
    }

    /**
     * Lives under the app's files directory rather than under getAppRootPath; mkdir creates only
     * this last level, and its result is not checked.
     */
    public static String getBusinessImageDirPath(Context context) {
        File file = new File(context.getFilesDir(), "BusinessImage");
        if (!file.exists()) {
            file.mkdir();
        }
        return new File(file.getAbsolutePath()).getAbsolutePath() + File.separator;
    }

    /**
     * Fixed name, so saving a new logo to this file overwrites the previous one.
     */
    public static File getBusinessLogoFile(Context context) {
        return new File(getBusinessImageDirPath(context), "businessLogo.png");
    }

    /**
     * Creates the InvoiceGenerator folder under the app root on first call; later calls find it
     * and only return the absolute path.
     */
    public static String getAppFolderPath(Context context) {
        File file = new File(AppConstants.getAppRootPath(context), APP_FOLDER_NAME);
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * Same pattern as getAppFolderPath for the temp folder; clearTempFolder deletes this folder,
     * and the next call to this method recreates it.
     */
    public static String getTempFolderPath(Context context) {
        File file = new File(AppConstants.getAppRootPath(context), TEMP_FOLDER_NAME);
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * Takes the database file's path and goes up two levels: <data
     * dir>/databases/InvoiceGenerator.db gives <data dir>. getDatabasePath only builds the path,
     * so the database does not have to exist yet.
     */
    public static String getAppRootPath(Context context) {
        return new File(context.getDatabasePath("InvoiceGenerator.db").getParent()).getParent();
    }

    /**
     * For the log: the app root that the page's relative paths (logo, signature, attachments)
     * resolve against.
     */
    public static String getDebugInfo(Context context) {
        return "appRoot=" + getAppRootPath(context) + ", imageDir=" + getImageDirPath(context);
    }

    /**
     * Full path of a new backup zip inside the temp folder, which getTempFolderPath creates if
     * needed; the name is unique only to the second.
     */
    public static String getBackupFilePath(AppCompatActivity activity) {
        return AppConstants.getTempFolderPath(activity) + File.separator + createBackupFileName();
    }

    public static String createBackupFileName() {
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        return "Backup_" + BACKUP_DATE_FORMAT.format(date) + ".zip";
    }


    /**
     * Removes the temp folder itself together with its contents; it is created first so that
     * deleteRecursively has a directory to list, and any exception is only printed.
     */
    public static void clearTempFolder(AppCompatActivity activity) {
        try {
            File file = new File(getAppRootPath(activity), TEMP_FOLDER_NAME);
            if (!file.exists()) {
                file.mkdir();
            }
            deleteRecursively(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth-first delete: each child directory is emptied before it is removed, because
     * File.delete only removes empty directories. The argument must be a directory, since
     * listFiles returns null for a plain file and the loop would then throw NullPointerException.
     */
    public static void deleteRecursively(File file) {
        for (File child : file.listFiles()) {
            if (child.isDirectory()) {
                deleteRecursively(child);
            } else {
                child.delete();
            }
        }
        file.delete();
    }

    /**
     * Opens the system print dialog for the WebView's current content; the A4, 600 dpi, no-margin
     * attributes are passed as the job's initial settings, and jobName names both the adapter's
     * document and the print job.
     */
    public static void printWebView(Context context, WebView webView, String jobName) {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter(jobName);
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        PremiumUtils.refreshPremiumStatus();
        printManager.print(jobName, adapter, attributes);
    }

    /**
     * Renders the WebView to a PDF with the same page setup as printWebView, saved in Downloads
     * under the file name path (see PdfPrinter.newDownloadsUri). The adapter's layout is driven directly,
     * so no print dialog appears.
     */
    public static void writePdf(BaseActivity context, WebView webView, String path) {
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        // A single PdfPrinter built with the same attributes that are later passed to onLayout, so
        // the layout and the written pages use one page setup.
        PdfPrinter printer = new PdfPrinter(attributes);
        try {
            PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter(path);
            Uri uri = PdfPrinter.newDownloadsUri(path);
            // Becomes true only for the caller that switches exportRunning from false to true
            // inside the synchronized block, so only that caller starts the layout.
            boolean allow = false;
            PrintResultCallback callback = new PrintResultCallback(context, 3);
            // With a null uri, or when PdfPrinter.exportRunning is already true, the method returns without exporting
            // and without using callback.
            if (uri != null) {
                // only one PDF export may run at a time
                synchronized (PdfPrinter.class) {
                    if (!PdfPrinter.exportRunning) {
                        PdfPrinter.exportRunning = true;
                        allow = true;
                    }
                }
                if (allow) {
                    DownloadsLayoutCallback layoutCallback = new DownloadsLayoutCallback(printer, uri, adapter, callback);
                    // onLayout is called with no previous attributes, no cancellation signal and
                    // no extras; its result goes to layoutCallback, which holds the printer, the
                    // target uri, the adapter and the result callback.
                    adapter.onLayout(null, attributes, null, layoutCallback, null);
                }
            }
        } catch (Exception e) {
            // Any exception from creating the adapter, building the uri or starting the layout is
            // only logged, and the caller gets no result.
            Log.e("test", "Exception == >   " + e.getMessage());
        }
    }

    /**
     * A new formatter on each call from the pattern stored in preferences, in the current default
     * locale, unlike the static fields, which keep the locale fixed when the class was loaded.
     */
    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat(AppPrefrences.getDateFormat(MyApp.appContext), Locale.getDefault());
    }

    /**
     * Unknown names fall back to template01, and a null name throws NullPointerException at
     * contentEquals.
     */
    public static String getTemplateHtml(String templateName) {
        if (templateName.contentEquals("template01"))
            return  template01();
        else if (templateName.contentEquals("template02"))
            return template02();
        else if (templateName.contentEquals("template03"))
            return template03();
        else if (templateName.contentEquals("template04"))
            return template04();
        else if (templateName.contentEquals("template05"))
            return template05();
        else if (templateName.contentEquals("template06"))
            return template06();
        else
            return template01();
    }

    /**
     * Builds the item table's header row; templates differ only in the row's inline colours.
     * Column widths are 40%, 15%, 8%, then 11% each for the optional discount and tax columns,
     * then 15%, so with both flags set they add up to 100% and with neither to 78%. Column titles
     * come from string resources, except the tax column, which uses invoiceData.getTaxLabel().
     * Unlike getTemplateHtml, an unknown name returns "", and a null name throws
     * NullPointerException at the switch.
     */
    public static String buildItemHeaderRow(String templateName, DiscFlag flags, FillTemplateModel invoiceData) {
        Context ctx = MyApp.appContext;

        String colDescription = ctx.getString(R.string.col_description);
        String colRate = ctx.getString(R.string.col_rate);
        String colQty = ctx.getString(R.string.col_qty);
        String colDiscount = ctx.getString(R.string.col_discount);
        String colTotal = ctx.getString(R.string.col_total);

        switch (templateName) {
            case "template01":
                return "  <tr style=\"background: #3DB8D0;color: #fff;\">\n" +
                        "                    <td style=\"width: 40%;\"><strong>" + colDescription + "</strong></td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>" + colRate + "</strong></td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\"><strong>" + colQty + "</strong></td>\n" +
                        (flags.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + colDiscount + "</strong></td>\n" : "") +
                        (flags.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + invoiceData.getTaxLabel() + "</strong></td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>" + colTotal + "</strong></td>\n" +
                        "                </tr>";

            case "template02":
                return "<tr style=\"\">\n" +
                        "                    <td style=\"width: 40%;\"><strong>" + colDescription + "</strong></td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>" + colRate + "</strong></td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\"><strong>" + colQty + "</strong></td>\n" +
                        (flags.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + colDiscount + "</strong></td>\n" : "") +
                        (flags.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + invoiceData.getTaxLabel() + "</strong></td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>" + colTotal + "</strong></td>\n" +
                        "                </tr>";

            case "template03":
                return "            <tr>\n" +
                        "                    <td style=\"width: 40%;\"><strong>" + colDescription + "</strong></td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>" + colRate + "</strong></td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\"><strong>" + colQty + "</strong></td>\n" +
                        (flags.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + colDiscount + "</strong></td>\n" : "") +
                        (flags.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + invoiceData.getTaxLabel() + "</strong></td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>" + colTotal + "</strong></td>\n" +
                        "                </tr>";

            case "template04":
                return "            <tr style=\"background: #90A5CF;color: #fff;\">\n" +
                        "                    <td style=\"width: 40%;\"><strong>" + colDescription + "</strong></td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>" + colRate + "</strong></td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\"><strong>" + colQty + "</strong></td>\n" +
                        (flags.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + colDiscount + "</strong></td>\n" : "") +
                        (flags.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + invoiceData.getTaxLabel() + "</strong></td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>" + colTotal + "</strong></td>\n" +
                        "                </tr>";

            case "template05":
                return "            <tr style=\"background: #f5f5f5;color: #4B0082;\">\n" +
                        "                    <td style=\"width: 40%;\"><strong>" + colDescription + "</strong></td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>" + colRate + "</strong></td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\"><strong>" + colQty + "</strong></td>\n" +
                        (flags.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + colDiscount + "</strong></td>\n" : "") +
                        (flags.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + invoiceData.getTaxLabel() + "</strong></td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>" + colTotal + "</strong></td>\n" +
                        "                </tr>";

            case "template06":
                return "                <tr style=\"background: #f5f5f5;color: #557CED;\">\n" +
                        "                    <td style=\"width: 40%;\"><strong>" + colDescription + "</strong></td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>" + colRate + "</strong></td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\"><strong>" + colQty + "</strong></td>\n" +
                        (flags.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + colDiscount + "</strong></td>\n" : "") +
                        (flags.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + invoiceData.getTaxLabel() + "</strong></td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>" + colTotal + "</strong></td>\n" +
                        "                </tr>";


            default:
                return "";
        }
    }

    /**
     * Builds one item row containing placeholder tokens instead of values: #itemName,
     * #itemadditional, #itemRate, #itemQty, #itemDiscAmt, #itemDiscount, #itemTaxAmt, #itemTax and
     * #total. The optional cells follow the same DiscFlag checks as buildItemHeaderRow, so both
     * rows have the same cell count only when they get the same flags. Because "#itemTax" is a
     * prefix of "#itemTaxAmt", replacing "#itemTax" first would also change part of "#itemTaxAmt".
     */
    public static String buildItemRow(String templateName, DiscFlag flags) {

        switch (templateName) {
            case "template01":
                return " <tr style=\"border-bottom:1px dotted #ccc\">\n" +
                        "                    <td style=\"width: 40;\"><b>#itemName</b><br/><span id=\"itemadditional\">#itemadditional</span>\n" +
                        "                    </td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\">#itemRate</td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\">#itemQty</td>\n" +
                        (flags.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\">#itemDiscAmt #itemDiscount</td>\n" : "") +
                        (flags.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\">#itemTaxAmt (#itemTax%)</td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "                </tr>";

            case "template02":
                return " <tr style=\"border-left:1px solid #000\">\n" +
                        "                    <td style=\"width: 40;\"><b>#itemName</b><br/><span id=\"itemadditional\">#itemadditional</span>\n" +
                        "                    </td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\">#itemRate</td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\">#itemQty</td>\n" +
                        (flags.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\">#itemDiscAmt #itemDiscount</td>\n" : "") +
                        (flags.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\">#itemTaxAmt (#itemTax%)</td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "                </tr>";

            case "template03":
                return "            <tr>\n" +
                        "                    <td style=\"width: 40;\"><b>#itemName</b><br/><span id=\"itemadditional\">#itemadditional</span>\n" +
                        "                    </td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\">#itemRate</td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\">#itemQty</td>\n" +
                        (flags.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\">#itemDiscAmt #itemDiscount</td>\n" : "") +
                        (flags.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\">#itemTaxAmt (#itemTax%)</td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "                </tr>";

            case "template04":
                return "            <tr style=\"border-bottom:1px dotted #ccc\">\n" +
                        "                    <td style=\"width: 40;\"><b>#itemName</b><br/><span id=\"itemadditional\">#itemadditional</span>\n" +
                        "                    </td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\">#itemRate</td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\">#itemQty</td>\n" +
                        (flags.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\">#itemDiscAmt #itemDiscount</td>\n" : "") +
                        (flags.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\">#itemTaxAmt (#itemTax%)</td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "                </tr>";

            case "template05":
                return "            <tr style=\"border-bottom:1px dotted #ccc\">\n" +
                        "                    <td style=\"width: 40;\"><b>#itemName</b><br/><span id=\"itemadditional\">#itemadditional</span>\n" +
                        "                    </td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\">#itemRate</td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\">#itemQty</td>\n" +
                        (flags.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\">#itemDiscAmt #itemDiscount</td>\n" : "") +
                        (flags.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\">#itemTaxAmt (#itemTax%)</td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "                </tr>";

            case "template06":
                return "                <tr style=\"border-bottom:1px dotted #ccc\">\n" +
                        "                    <td style=\"width: 40;\"><b>#itemName</b><br/><span id=\"itemadditional\">#itemadditional</span>\n" +
                        "                    </td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\">#itemRate</td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\">#itemQty</td>\n" +
                        (flags.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\">#itemDiscAmt #itemDiscount</td>\n" : "") +
                        (flags.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\">#itemTaxAmt (#itemTax%)</td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "                </tr>";


            default:
                return "";
        }
    }

    /**
     * Returns only the opening <table> element for the template's item table, with no closing tag;
     * template03 and template04 share one tag, and an unknown name gives "".
     */
    public static String getTableStartTag(String templateName) {
        switch (templateName) {
            case "template01":
                return " <table class=\"borders TFtable\"\n" +
                        "                   style=\"width: 100%;border-collapse: collapse;border-style: solid;margin-left: auto;margin-right: auto;\">";

            case "template02":
                return "<table class=\"borders\" style=\"width: 99.3%;margin-left: auto;margin-right: auto;\" >";

            case "template03":
            case "template04":
            return      "<table style=\"width: 100%; border-collapse: collapse; border-style: solid; border-color: #0000ff; margin-left: auto; margin-right: auto;\" border=\"2\" cellspacing=\"8\" cellpadding=\"8\" data-darkreader-inline-border-top=\"\" data-darkreader-inline-border-right=\"\" data-darkreader-inline-border-bottom=\"\" data-darkreader-inline-border-left=\"\">\n";

            case "template05":
                return "        <table class=\"borders\"\n" +
                        "               style=\"border:1px solid #ccc;width: 100%; border-collapse: collapse; border-style: solid;  margin-left: auto; margin-right: auto;\"\n" +
                        "               border=\"2\" cellspacing=\"8\" cellpadding=\"8\" data-darkreader-inline-border-top=\"\"\n" +
                        "               data-darkreader-inline-border-right=\"\" data-darkreader-inline-border-bottom=\"\"\n" +
                        "               data-darkreader-inline-border-left=\"\">\n";

            case "template06":
                return  "            <table class=\"borders\"\n" +
                        "                   style=\"border-top:3px solid #ccc;width: 100%; border-collapse: collapse; border-style: solid;  margin-left: auto; margin-right: auto;\"\n" +
                        "                   cellspacing=\"8\" cellpadding=\"8\" data-darkreader-inline-border-top=\"\"\n" +
                        "                   data-darkreader-inline-border-right=\"\" data-darkreader-inline-border-bottom=\"\"\n" +
                        "                   data-darkreader-inline-border-left=\"\">\n";

            default:
                return "";
        }
    }

}
