/*
 * Edits one payment entry: date, amount, method and description. init takes the payment from
 * RECORD_TAG when IS_EDITED is true or creates one. It fills the fields and only then adds text
 * watchers that set changed, so the initial fill does not count as an edit. The date field opens a
 * DatePickerDialog seeded from the payment's date, and the spinner writes the chosen method
 * straight into the model. Deleting only sets the changed and deleted flags and dispatches a back
 * press, leaving the return to PaymentBackCallback.
 */
package com.pelvelin.invoicegenerator.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.PaymentModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.PaymentModel;

import java.util.Arrays;
import java.util.Calendar;

import unnamed.ConfirmDialog;
import unnamed.Lifecycle;
import unnamed.PaymentBackCallback;
import unnamed.PaymentDateSetListener;
import com.pelvelin.invoicegenerator.databinding.ActivityAddPaymentBinding;
import androidx.databinding.DataBindingUtil;

public class AddPaymentActivity extends BaseActivity implements View.OnClickListener {

    public ActivityAddPaymentBinding binding;
    public MenuItem deleteMenuItem;
    public String[] paymentTypes;
    public PaymentModel payment;
    /**
     * Kept so that a second tap can dismiss a picker that is still showing before a new one opens.
     */
    public DatePickerDialog datePicker;
    public AddPaymentActivity activity;
    public boolean changed = false;
    public boolean edited = false;
    /**
     * Set by the delete confirmation; this class itself writes nothing to the database.
     */
    public boolean deleted = false;

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_payment);
        activity = this;
    }

    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.title_add_payment));
    }

    @Override
    public final void init() {
        AppDataBase.getInstance(activity);
        binding.tvDate.setOnClickListener(this);
        edited = getIntent().getBooleanExtra("IS_EDITED", false);
        if (edited) {
            if (getIntent() != null) {
                payment = getIntent().getParcelableExtra("RECORD_TAG");
                // Edited payments run showPayment here and again below, and the second call writes
                // the same values.
                showPayment();
            }
        } else {
            payment = new PaymentModel();
        }
        showPayment();
        // Filled before the amount watcher exists, so this setText does not set changed.
        binding.amountInput.setText(AppConstants.formatAmount(payment.amount));
        paymentTypes = getResources().getStringArray(R.array.payment_type);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_terms, paymentTypes);
        binding.paymentTypeSpinner.setAdapter(adapter);
        // afterTextChanged runs on every change, so any edit to the amount, including clearing it,
        // sets changed.
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changed = true;
            }
        });
        binding.descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changed = true;
            }
        });
        binding.paymentTypeSpinner.setAdapter(adapter);
        // The index of the stored method in the payment_type array selects the spinner's starting
        // entry.
        binding.paymentTypeSpinner.setSelection(Arrays.asList(paymentTypes).indexOf(payment.method));
        adapter.notifyDataSetChanged();
        // This listener has no interaction guard, unlike the item editor. The spinner's initial
        // callback also writes the selected method into the model, and a change of method never
        // sets changed.
        binding.paymentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = adapter.getItem(position);
                payment.method = selectedItem;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        getOnBackPressedDispatcher().addCallback(new PaymentBackCallback(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_date) {
            long date = payment.paymentDate;
            int mYear, mMonth, mDay;
            Calendar calendar = Calendar.getInstance();
            // The Calendar starts at the payment's stored millis. MONTH is zero-based, which
            // matches what DatePickerDialog expects, so January is 0.
            calendar.setTimeInMillis(date);
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
            // The listener shares this Calendar instance with the dialog setup.
            DatePickerDialog.OnDateSetListener dateSetListener = new PaymentDateSetListener(this, calendar);
            Dialog currentDatePicker = datePicker;
            if (currentDatePicker != null && currentDatePicker.isShowing()) {
                datePicker.dismiss();
            }
            datePicker = new DatePickerDialog(this, dateSetListener, mYear, mMonth, mDay);
            datePicker.show();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        deleteMenuItem = menu.findItem(R.id.delete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // The delete entry is shown only for a payment opened for editing.
        if (edited) {
            deleteMenuItem.setVisible(true);
        } else deleteMenuItem.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.delete) {
            ConfirmDialog.show(getString(R.string.delete_summery),
                    getString(R.string.delete), getString(R.string.cancel), this, new Lifecycle() {
                        @Override
                        public void open() {
                            changed = true;
                            deleted = true;
                            // The back press goes to PaymentBackCallback, which holds this
                            // activity and sees deleted and changed already set.
                            getOnBackPressedDispatcher().onBackPressed();
                        }

                        @Override
                        public void close() {

                        }
                    });
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_changed", changed);
        outState.putParcelable("payment_model", payment);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        changed = savedInstanceState.getBoolean("is_changed");
        PaymentModel savedPayment = savedInstanceState.getParcelable("payment_model");
        if (savedPayment != null) {
            payment = savedPayment;
            // Only the date label is rewritten from the restored model.
            binding.tvDate.setText(AppConstants.formatDate(payment.paymentDate, AppConstants.getDateFormat()));
        }
    }

    /** Date and note of the payment into their fields. */
    public final void showPayment() {
        binding.tvDate.setText(AppConstants.formatDate(payment.paymentDate, AppConstants.getDateFormat()));
        binding.descriptionInput.setText(payment.notes);
    }
}
