/*
 * Edits a BasicInvoice's number, reference, date and payment term, starting from the INVOICE_MODEL
 * extra or a new BasicInvoice bound to the layout. Choosing a term saves it to shared preferences
 * and sets the due date from the invoice date. Edits count as changes only after onUserInteraction
 * sets userInteracted, so listeners fired by setup do not mark the invoice changed. Back returns
 * the invoice as a result when changed and its number is valid. The changed flag and the invoice
 * are kept across recreation through the saved instance state.
 */
package com.pelvelin.invoicegenerator.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.OnBackPressedCallback;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.BasicInvoice;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.model.BasicInvoice;

import java.util.Arrays;
import java.util.Calendar;
import java.util.regex.Pattern;

import com.pelvelin.invoicegenerator.databinding.ActivityInvoiceInfoBinding;
import unnamed.DateSetListener;
import unnamed.InvoiceDateListener;
import androidx.databinding.DataBindingUtil;

/**
 * Edits invoice number, reference, date and payment term, and returns the edited BasicInvoice
 * on back.
 */
public class InvoiceInfoActivity extends BaseActivity {

	public ActivityInvoiceInfoBinding binding;
	public InvoiceInfoActivity activity;

	public BasicInvoice invoice;

	public String selectedTerm = "";
	public DatePickerDialog datePicker;

	/**
	 * changed decides whether back returns the invoice; valid holds the number check's last
	 * result; userInteracted stays false until the user first touches the screen.
	 */
	public boolean changed = false;
	public boolean valid = true;
	public boolean userInteracted = false;

	public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
		@Override
		public void handleOnBackPressed() {
			if (changed) {
				// With a changed but invalid number, back does nothing and the screen stays open
				// with its error shown.
				if (!valid) {
					return;
				}
				Intent returnIntent = getIntent();
				returnIntent.putExtra("INVOICE_MODEL", invoice);
				setResult(Activity.RESULT_CANCELED, returnIntent);
			}
			finish();
		}
	};
	public String[] termOptions;

	@Override
	public final void init() {
		AppDataBase.getInstance(activity);
        if (getIntent() != null && getIntent().hasExtra("INVOICE_MODEL"))
            invoice = getIntent().getParcelableExtra("INVOICE_MODEL");
        else invoice = new BasicInvoice();
        binding.setModel(invoice);
        termOptions = getResources().getStringArray(R.array.termValues);

        // The spinner shows localized labels, but each position matches termOptions, so
        // onItemSelected stores the raw term. "30 Days" has its last five characters cut, parses
        // as 30 and is shown with term_days; an unparseable prefix shows the raw text.
        String[] displayValues = new String[termOptions.length];
        for (int i = 0; i < termOptions.length; i++) {
            String term = termOptions[i];
            switch (term == null ? "" : term) {
                case "Next day":
                    displayValues[i] = getString(R.string.term_next_day);
                    break;
                case "Receipt":
                    displayValues[i] = getString(R.string.term_receipt);
                    break;
                case "None":
                    displayValues[i] = getString(R.string.term_none);
                    break;
                case "Custom":
                    displayValues[i] = getString(R.string.term_custom);
                    break;
                default:
                    if (term != null && term.endsWith(" Days")) {
                        try {
                            int days = Integer.parseInt(term.substring(0, term.length() - 5).trim());
                            displayValues[i] = getString(R.string.term_days, days);
                        } catch (NumberFormatException ignored) {
                            displayValues[i] = term != null ? term : "";
                        }
                    } else {
                        displayValues[i] = term != null ? term : "";
                    }
                    break;
            }
        }

        ArrayAdapter<CharSequence> termAdapter = new ArrayAdapter<CharSequence>(this,  R.layout.spinner_terms, displayValues);
        binding.tvTerms.setAdapter(termAdapter);
        binding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String enteredString = charSequence.toString();
                // The number must be letters then digits, ending in at least one digit: "INV001"
                // and "12" pass, while "", "INV-1" and "A1B2" fail.
                if (!Pattern.matches("[a-zA-Z]*[0-9]*[0-9]", enteredString)) {
                    valid = false;
                    binding.invoiceError.setVisibility(View.VISIBLE);
                } else {
                    valid = true;
                    binding.invoiceError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (userInteracted) changed = true;
            }
        });
        binding.edtPONum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (userInteracted) changed = true;
            }
        });
        binding.tvTerms.setAdapter(termAdapter);
        termAdapter.notifyDataSetChanged();
        // invoice.terms must not be null here, since setDueDateFromTerm switches on it.
        binding.tvTerms.setSelection(Arrays.asList(termOptions).indexOf(invoice.terms));
        setDueDateFromTerm(invoice.terms);
        binding.tvDate.setOnClickListener(this);
        binding.tvDueDate.setOnClickListener(this);
        binding.tvTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only a selection after user interaction is acted on, so the setSelection made
                // during setup does not overwrite the term or its preference.
                if (userInteracted) {
                    selectedTerm = termOptions[i];
                    invoice.terms = selectedTerm;
                    SharedPreferences shared = activity.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = shared.edit();
                    // The raw term is saved under INVOICE_TERMS in userPref; commit writes it
                    // synchronously.
                    editor.putString("INVOICE_TERMS", selectedTerm);
                    editor.commit();
                    setDueDateFromTerm(selectedTerm);
                    changed = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

	@Override
	public final void initBinding() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_info);
		activity = InvoiceInfoActivity.this;
		getOnBackPressedDispatcher().addCallback(InvoiceInfoActivity.this, backCallback);
	}

	@Override
	public final void setupToolbar() {
		showBackArrow();
		setTitleText(getResources().getString(R.string.invoiceInfo));

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_date) {
			// The invoice date is given to InvoiceDateListener with a calendar set to it, and the
			// dialog opens on that day.
			updateDate(invoice.invoiceDate);
		} else if (v.getId() == R.id.tv_dueDate) {
			updateDueDate(invoice.dueDate);
		}
	}

	private void updateDate(long millis) {
		Calendar initialDate = Calendar.getInstance();
		initialDate.setTimeInMillis(millis);
		int year = initialDate.get(Calendar.YEAR);
		int month = initialDate.get(Calendar.MONTH);
		int day = initialDate.get(Calendar.DAY_OF_MONTH);

		InvoiceDateListener listener = new InvoiceDateListener(InvoiceInfoActivity.this, initialDate);

		// Any dialog still showing is dismissed, so only one date picker is open at a time.
		if (datePicker != null && datePicker.isShowing()) {
			datePicker.dismiss();
		}

		datePicker = new DatePickerDialog(this, listener, year, month, day);
		datePicker.show();
	}

	private void updateDueDate(long millis) {
		Calendar initialDate = Calendar.getInstance();
		// A due date of 0 means no due date, so the picker opens on today instead of the epoch.
		if (millis != 0)
			initialDate.setTimeInMillis(millis);

		int year = initialDate.get(Calendar.YEAR);
		int month = initialDate.get(Calendar.MONTH);
		int day = initialDate.get(Calendar.DAY_OF_MONTH);

		DateSetListener listener = new DateSetListener(InvoiceInfoActivity.this, initialDate);

		if (datePicker != null && datePicker.isShowing()) {
			datePicker.dismiss();
		}

		datePicker = new DatePickerDialog(this, listener, year, month, day);
		datePicker.show();
	}

	@Override
	public final void onRestoreInstanceState(Bundle b) {
		super.onRestoreInstanceState(b);
		changed = b.getBoolean("is_changed");
		BasicInvoice saved = b.getParcelable("basic_invoice");
		if (saved != null) {
			invoice = saved;
			binding.setModel(invoice);
			// only select the restored term when it is one of the options
			int idx = Arrays.asList(termOptions).indexOf(invoice.terms);
			if (idx >= 0) {
				binding.tvTerms.setSelection(idx);
			}
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle b) {
		super.onSaveInstanceState(b);
		b.putBoolean("is_changed", changed);
		b.putParcelable("basic_invoice", invoice);
	}

	@Override
	public void onUserInteraction() {
		super.onUserInteraction();
		userInteracted = true;
	}

	public final void setDueDateFromTerm(String term) {
		long addDays = 0;
		// "None" and "Receipt" clear the due date to 0 and "Custom" keeps the current one. Any
		// other unlisted term leaves addDays at 0, so the due date equals the invoice date.
		switch (term) {
			case "None", "Receipt" -> {
				invoice.setDueDate(0);
				return;
			}
			case "Next day" -> addDays = 1;
			case "2 Days" -> addDays = 2;
			case "3 Days" -> addDays = 3;
			case "4 Days" -> addDays = 4;
			case "5 Days" -> addDays = 5;
			case "6 Days" -> addDays = 6;
			case "7 Days" -> addDays = 7;
			case "10 Days" -> addDays = 10;
			case "14 Days" -> addDays = 14;
			case "21 Days" -> addDays = 21;
			case "30 Days" -> addDays = 30;
			case "45 Days" -> addDays = 45;
			case "60 Days" -> addDays = 60;
			case "90 Days" -> addDays = 90;
			case "120 Days" -> addDays = 120;
			case "180 Days" -> addDays = 180;
			case "365 Days" -> addDays = 365;
			case "Custom" -> {
				return;
			}
		}
		Calendar cal = Calendar.getInstance();
		// Days are added as fixed 86400000 ms steps: for "30 Days" that is 2,592,000,000 ms after
		// invoiceDate.
		cal.setTimeInMillis(invoice.invoiceDate + (addDays * 86400000L));
		invoice.setDueDate(cal.getTimeInMillis());
	}
}
