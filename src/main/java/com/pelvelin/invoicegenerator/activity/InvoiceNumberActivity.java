/*
 * Lets the user edit the invoice and estimate number patterns, a run of letters followed by a
 * counter such as "INV0000". init loads both patterns from the "userPref" preferences, shows them,
 * and attaches a validator to each field that keeps its validity flag and error view in step. On
 * back, an invalid field gets focus and the screen stays open. Otherwise each field whose text
 * differs from what was loaded is split by getPrefix, getNumber and getDigitsLength and stored
 * through AppPrefrences, and then the activity finishes. init reads binding and activity, so
 * initBinding must run first.
 */
package com.pelvelin.invoicegenerator.activity;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.pelvelin.invoicegenerator.R;

import java.util.regex.Pattern;

import com.pelvelin.invoicegenerator.databinding.ActivityInvoiceNumberBinding;
import androidx.databinding.DataBindingUtil;

public class InvoiceNumberActivity extends BaseActivity {

    public InvoiceNumberActivity activity;
    public ActivityInvoiceNumberBinding binding;
    public String invoicePattern;
    public String estimatePattern;
    /**
     * Both flags start true, and the watchers are attached after setText, so the loaded patterns
     * count as valid until the user edits a field.
     */
    public boolean invoiceValid = true;
    public boolean estimateValid = true;

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_number);
        activity = InvoiceNumberActivity.this;
    }

    @Override
    public final void setupToolbar() {
        showBackArrow();
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final void init() {
        // The defaults apply only when the key is absent; the loaded strings are kept so that back
        // can tell whether a field was edited.
        invoicePattern = activity.getApplicationContext().getSharedPreferences("userPref", MODE_PRIVATE).getString("INVOICE_PATTERN", "INV0000");
        estimatePattern = activity.getApplicationContext().getSharedPreferences("userPref", MODE_PRIVATE).getString("ESTIMATE_PATTERN", "EST0000");
        binding.invoiceNo.setText(invoicePattern);
        binding.estimateNo.setText(estimatePattern);

        binding.invoiceNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Letters first, then at least one digit at the end, with a number that fits a long
                boolean matchPattern = Pattern.matches("[a-zA-Z]*[0-9]*[0-9]", s.toString()) && numberFits(s.toString());
                // Because of the short-circuit &&, numberFits runs only on text that already ends
                // in a digit. "INV0001" passes; "" and "INV" fail the regex; "INV" followed by
                // twenty nines passes the regex but overflows in getNumber.
                if (!matchPattern) {
                    invoiceValid = false;
                    binding.invoiceError.setVisibility(View.VISIBLE);
                } else {
                    invoiceValid = true;
                    binding.invoiceError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.estimateNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the invoice field, applied to the estimate field and its own flag
                // and error view.
                boolean matchPattern = Pattern.matches("[a-zA-Z]*[0-9]*[0-9]", s.toString()) && numberFits(s.toString());
                if (!matchPattern) {
                    estimateValid = false;
                    binding.estimateError.setVisibility(View.VISIBLE);
                } else {
                    estimateValid = true;
                    binding.estimateError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    // Parses everything from the first digit on as the running number
    public static long getNumber(String label) {
        // Stays 0 when there is no digit, so the whole label is parsed and Long.parseLong throws
        // NumberFormatException, as it does for an empty label. Leading zeros are dropped:
        // "INV0042" yields 42.
        int digit_position = 0;
        for (int i = 0; i < label.length(); i++) {
            if (Character.isDigit(label.charAt(i))) {
                digit_position = i;
                break;
            }
        }
        StringBuilder number = new StringBuilder();
        for (int i = digit_position; i < label.length(); i++) {
            number.append(label.charAt(i));
        }
        return Long.parseLong(number.toString());
    }

    private static boolean numberFits(String label) {
        try {
            // The parsed value is discarded; only whether parsing throws matters.
            getNumber(label);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    // Count of characters from the first digit to the end
    public static int getDigitsLength(String label) {
        int digit_position = 0;
        for (int i = 0; i < label.length(); i++) {
            if (Character.isDigit(label.charAt(i))) {
                digit_position = i;
                break;
            }
        }
        // Leading zeros count: for "INV0042" the first digit is at 3, giving 7 - 3 = 4. With no
        // digit, the full length is returned.
        return label.length() - digit_position;
    }

    // Text before the first digit; empty when there is no digit
    public static String getPrefix(String label) {
        int pref_position = 0;
        for (int i = 0; i < label.length(); i++) {
            if (Character.isDigit(label.charAt(i))) {
                pref_position = i;
                break;
            }
        }
        return label.substring(0, pref_position);
    }


    /**
     * Built by a field initializer, so it already exists when setupToolbar registers it.
     */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // The invoice field is checked first, so when both are invalid only it gets focus;
            // back does nothing else until both are valid.
            if (!invoiceValid) {
                binding.invoiceNo.requestFocus();
            } else if (!estimateValid) {
                binding.estimateNo.requestFocus();
            } else {
                // Text that differs from the loaded value was edited, and its flag being true
                // means its last check passed, so getNumber cannot throw here.
                if (!invoicePattern.equals(binding.invoiceNo.getText().toString())) {
                    AppPrefrences.setInvoicePattern(activity, binding.invoiceNo.getText().toString());
                    AppPrefrences.setInvoicePrefix(activity, getPrefix(binding.invoiceNo.getText().toString()));
                    AppPrefrences.setInvoiceLast(activity, getNumber(binding.invoiceNo.getText().toString()));
                    AppPrefrences.setInvoiceNoOfDigits(activity, getDigitsLength(binding.invoiceNo.getText().toString()));
                }

                // For example, "EST0042" stores the pattern, prefix "EST", last number 42 and
                // digit count 4.
                if (!estimatePattern.equals(binding.estimateNo.getText().toString())) {
                    AppPrefrences.setEstimatePattern(activity, binding.estimateNo.getText().toString());
                    AppPrefrences.setEstimatePrefix(activity, getPrefix(binding.estimateNo.getText().toString()));
                    AppPrefrences.setEstimateLast(activity, getNumber(binding.estimateNo.getText().toString()));
                    AppPrefrences.setEstimateNoOfDigits(activity, getDigitsLength(binding.estimateNo.getText().toString()));
                }
                finish();
            }
        }
    };

    @Override
    public void onClick(View v) {
    }
}
