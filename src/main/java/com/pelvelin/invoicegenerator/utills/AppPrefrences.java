/*
 * Reads and writes every app setting in one private SharedPreferences file reached through the
 * application context, so any screen or service sees the same values. Each setter writes one key
 * and commits at once, and each getter falls back to a fixed default when the key is absent. The
 * business profile, payment instructions and ad config are stored as Gson JSON strings, and an
 * empty stored string is read as "nothing stored". Invoice and estimate numbering each use four
 * independent keys, so callers must write the related ones together.
 */
package com.pelvelin.invoicegenerator.utills;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelvelin.invoicegenerator.MyApp;
import com.pelvelin.invoicegenerator.model.BusinessModel;
import com.pelvelin.invoicegenerator.model.PaymentOptionModel;

import unnamed.PaymentOptions;

/**
 * Reads and writes the app settings kept in the private "userPref" SharedPreferences file.
 */
public class AppPrefrences {
    /**
     * Every key in this class lives in this one file, so renaming it loses all stored settings.
     */
    public static final String PREF_NAME = "userPref";

    public static SharedPreferences getPrefs(Context context) {
        // Going through the application context means an Activity, a service or the app object all
        // reach the same file.
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static void putString(Context context, String key, String value) {
        // commit() writes to disk before returning, so a read right after the call already sees
        // the new value.
        getPrefs(context).edit().putString(key, value).commit();
    }

    // Numbering: pattern as typed (e.g. "INV0007"), its prefix, its last number and its digit count.
    public static void setInvoicePattern(Context context, String pattern) {
        // The pattern, prefix, last number and digit count are stored as separate keys, and
        // nothing here keeps them consistent, so a caller changing the pattern must also set the
        // other three.
        putString(context, "INVOICE_PATTERN", pattern);
    }

    public static void setInvoicePrefix(Context context, String prefix) {
        putString(context, "INVOICE_PREFIX", prefix);
    }

    public static void setInvoiceLast(Context context, long last) {
        // Stored as a long, so it must also be read as a long; reading this key with getInt throws
        // ClassCastException.
        getPrefs(context).edit().putLong("INVOICE_LAST_NO", last).commit();
    }

    public static void setInvoiceNoOfDigits(Context context, int digits) {
        getPrefs(context).edit().putInt("INVOICE_NO_DIGITS", digits).commit();
    }

    public static void setEstimatePattern(Context context, String pattern) {
        // Estimates keep their own four keys, so invoice and estimate numbers advance
        // independently of each other.
        putString(context, "ESTIMATE_PATTERN", pattern);
    }

    public static void setEstimatePrefix(Context context, String prefix) {
        putString(context, "ESTIMATE_PREFIX", prefix);
    }

    public static void setEstimateLast(Context context, long last) {
        getPrefs(context).edit().putLong("ESTIMATE_LAST_NO", last).commit();
    }

    public static void setEstimateNoOfDigits(Context context, int digits) {
        getPrefs(context).edit().putInt("ESTIMATE_NO_DIGITS", digits).commit();
    }

    /** The currency as "Name (symbol)"; AppConstants.extractCurrencySymbol takes the symbol out. */
    public static String getCurrency(Context context) {
        // The default already has the "Name (symbol)" form, so symbol extraction works before the
        // user picks a currency.
        return getPrefs(context).getString("CURRENCY", "US Dollar ($)");
    }

    public static void setCurrency(Context context, String currency) {
        putString(context, "CURRENCY", currency);
    }

    /** A SimpleDateFormat pattern. */
    public static String getDateFormat(Context context) {
        return getPrefs(context).getString("DATE_FORMAT", "MM/dd/yyyy");
    }

    public static void setDateFormat(Context context, String dateFormat) {
        putString(context, "DATE_FORMAT", dateFormat);
    }

    /** 0-based index of the chosen template (template01 is 0). */
    public static int getTemplateIndex(Context context) {
        return getPrefs(context).getInt("TEMPLATE_TYPE", 0);
    }

    public static void setTemplateIndex(Context context, int index) {
        getPrefs(context).edit().putInt("TEMPLATE_TYPE", index).commit();
    }

    /** Unliking the default template makes template01 the default again. */
    public static void removeLike(Context context, int index) {
        // The key is removed only when the unliked index is the current default, for example
        // stored 3, removeLike(3) makes getTemplateIndex return 0, while removeLike(5) changes
        // nothing.
        if (getTemplateIndex(context) == index) {
            getPrefs(context).edit().remove("TEMPLATE_TYPE").commit();
        }
    }

    public static String getTaxType(Context context) {
        return getPrefs(context).getString("TAX_TYPE", "None");
    }

    public static void setTaxType(Context context, String taxType) {
        putString(context, "TAX_TYPE", taxType);
    }

    public static String getTaxLabel(Context context) {
        return getPrefs(context).getString("TAX_LABEL", "Tax");
    }

    public static void setTaxLabel(Context context, String taxLabel) {
        putString(context, "TAX_LABEL", taxLabel);
    }

    public static float getTaxRate(Context context) {
        // With no tax rate stored, the rate is 0, so no tax is added.
        return getPrefs(context).getFloat("TAX_RATE", 0f);
    }

    public static void setTaxRate(Context context, float taxRate) {
        getPrefs(context).edit().putFloat("TAX_RATE", taxRate).commit();
    }

    public static String getInvoiceNotes(Context context) {
        // Notes default to an empty string, so callers never receive null here.
        return getPrefs(context).getString("INVOICE_NOTES", "");
    }

    public static String getEstimatesNotes(Context context) {
        return getPrefs(context).getString("ESTIMATE_NOTES", "");
    }

    public static void setInvoiceNotes(Context context, String notes) {
        putString(context, "INVOICE_NOTES", notes);
    }

    public static void setEstimatesNotes(Context context, String notes) {
        putString(context, "ESTIMATE_NOTES", notes);
    }

    /** Written by InvoiceInfoActivity when a default term is chosen. */
    public static String getInvoiceTerms(Context context) {
        // The default is lowercase "none", unlike the tax type's "None", so code comparing against
        // a default must use the case of the key it reads.
        return getPrefs(context).getString("INVOICE_TERMS", "none");
    }

    /** The payment instructions PaymentInstructionActivity stores; empty ones when none are stored. */
    public static PaymentOptions getPaymentOptions(Context context) {
        String json = getPrefs(context).getString("MyPayment", "");
        // An empty string stands for "not stored" and gives a fresh PaymentOptions; a stored value
        // that is not valid JSON makes Gson throw instead.
        return json.length() == 0 ? new PaymentOptions() : new Gson().fromJson(json, PaymentOptions.class);
    }

    /** The same stored instructions as a PaymentOptionModel (PayPal email, bank, cheque payee, other). */
    public static PaymentOptionModel getPaymentInstructionData(Context context) {
        PaymentOptions options = getPaymentOptions(context);
        // A new model is built on every call, so changing it does not change what is stored.
        PaymentOptionModel model = new PaymentOptionModel();
        model.setPaymentOptionEmail(options.firstInstruction);
        model.setPaymentOptionBankTransfer(options.secondInstruction);
        model.setPaymentOptionPayableName(options.thirdInstruction);
        model.setPaymentOptionOther(options.fourthInstruction);
        return model;
    }

    /** The business profile from the intro's business setup, kept as JSON. */
    public static void save(Context context, BusinessModel businessModel) {
        // The whole profile is serialized, so each save replaces the previous one completely.
        putString(context, "BUSINESS_DATA", new Gson().toJson(businessModel));
    }

    /** The stored business profile; an empty one when none is stored. */
    public static BusinessModel getBusinessData(Context context) {
        String json = getPrefs(context).getString("BUSINESS_DATA", "");
        // As with payment options, an empty value gives a fresh BusinessModel instead of parsing.
        return json.length() == 0 ? new BusinessModel() : new Gson().fromJson(json, BusinessModel.class);
    }

    public static boolean getIsAdfree(Context context) {
        // Defaults to false until setIsAdfree(true) has been committed.
        return getPrefs(context).getBoolean("IS_ADFREE", false);
    }

    public static void setIsAdfree(Context context, boolean adFree) {
        getPrefs(context).edit().putBoolean("IS_ADFREE", adFree).commit();
    }

    /** The remote ad-unit config pushed by MyFirebaseMessagingService, kept as JSON. */
    public static void setAdStructure(AdStructure adStructure) {
        // Uses MyApp.appContext instead of a passed Context, so this works only after that field
        // has been set.
        putString(MyApp.appContext, "AD_STRUCTURE", new Gson().toJson(adStructure));
    }
}
