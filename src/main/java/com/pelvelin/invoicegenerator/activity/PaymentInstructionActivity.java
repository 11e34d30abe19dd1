/*
 * Edits the four payment instruction texts and saves them as one JSON object in shared
 * preferences. init loads the stored options and attaches a watcher to each field, and any edit
 * sets the changed flag. On back press that flag decides whether the field texts are copied into
 * the options object and written under "MyPayment" in "userPref" before the screen closes.
 */
package com.pelvelin.invoicegenerator.activity;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.google.gson.Gson;
import com.pelvelin.invoicegenerator.R;

import com.pelvelin.invoicegenerator.databinding.ActivityPaymentInstructionBinding;
import unnamed.PaymentOptions;
import androidx.databinding.DataBindingUtil;

public class PaymentInstructionActivity extends BaseActivity {

    public ActivityPaymentInstructionBinding binding;
    public PaymentInstructionActivity activity;
    public PaymentOptions instruction = new PaymentOptions();
    /**
     * Any text change in any of the four fields sets this, and nothing clears it, so typing and
     * then undoing still counts as a change.
     */
    public boolean changed = false;

    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Without edits nothing is written and no result is set, so the caller receives the
            // default RESULT_CANCELED with null data.
            if (changed) {
                // All four fields are copied, not only the edited one, so the stored object
                // matches every input on screen, in the stored order: PayPal, bank transfer,
                // cheque, other.
                instruction.firstInstruction = binding.email.getText().toString();
                instruction.secondInstruction = binding.bankTransfer.getText().toString();
                instruction.thirdInstruction = binding.checkPay.getText().toString();
                instruction.fourthInstruction = binding.other.getText().toString();

                // The result code is RESULT_CANCELED on this path as well; only the presence of
                // data, the launching Intent, tells a caller that something was saved.
                Intent data = getIntent();
                SharedPreferences sharedPref = activity.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                Gson gson = new Gson();
                // Gson serializes the whole PaymentOptions object keyed by its field names, so
                // renaming a field changes the stored JSON that any reader of "MyPayment" must
                // match.
                String mypayment = gson.toJson(instruction);
                editor.putString("MyPayment", mypayment);
                // commit writes synchronously and its success flag is ignored; the write is done
                // before finish() runs.
                editor.commit();
                setResult(RESULT_CANCELED, data);
            }
            finish();
        }
    };

    @Override
    public void init() {

        // Replaces the empty default built at the field, so a back press copies the field texts
        // onto the stored options object.
        instruction = AppPrefrences.getPaymentOptions(activity);

        // The four watchers differ only in the field they watch; each sets changed in
        // onTextChanged and leaves the other two callbacks empty.
        binding.email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changed = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.checkPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                changed = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.bankTransfer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                changed = true;

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.other.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                changed = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Overrides an inherited onClick with no action; this screen handles no clicks.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_instruction);
        activity = this;
        // Passing this activity as lifecycle owner keeps the callback active only while the
        // activity is started and removes it on destroy.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public void setupToolbar() {
        showBackArrow();
        setTitleText(getResources().getString(R.string.payment_instuction));
    }
}
