/*
 * Edits an estimate's basic info: name, PO number and date, all bound to a BasicEstimate. The
 * estimate comes from the "ESTIMATE_MODEL" intent extra, or a new one is created. The name is
 * checked as it is typed, and edits count as changes only after the user has touched the screen.
 * On back, a changed and valid estimate is returned in the intent extra. The estimate and the
 * changed flag are saved and restored when the activity is recreated.
 */
package com.pelvelin.invoicegenerator.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.model.BasicEstimate;

import java.util.Calendar;
import java.util.regex.Pattern;

import com.pelvelin.invoicegenerator.databinding.ActivityEstimateInfoBinding;
import androidx.activity.OnBackPressedCallback;
import unnamed.EstimateDateListener;
import androidx.databinding.DataBindingUtil;

public class EstimateInfoActivity extends BaseActivity {

    public ActivityEstimateInfoBinding binding;
    public EstimateInfoActivity activity;

    /**
     * Text watchers set this only after userInteracted, so the text filled in by the binding does
     * not count as a change.
     */
    public boolean isChanged = false;
    public boolean isValid = true;
    public boolean userInteracted = false;

    public BasicEstimate estimate;
    public DatePickerDialog dateDialog;

    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // If the estimate changed but the name is invalid, back is ignored and the screen
            // stays open. If nothing changed, it closes with no result set.
            if (isChanged) {
                if (!isValid) return;
                Intent intent = getIntent();
                intent.putExtra("ESTIMATE_MODEL", estimate);
                // The edited model comes back in the intent under the same key it arrived with,
                // although the result code is RESULT_CANCELED.
                setResult(Activity.RESULT_CANCELED, intent);
            }
            finish();
        }
    };

    @Override
    public void init() {

        // Relies on initBinding having set the activity field.
        AppDataBase.getInstance(activity);

        if (getIntent() != null && getIntent().hasExtra("ESTIMATE_MODEL")) {
            estimate = getIntent().getParcelableExtra("ESTIMATE_MODEL");
        } else {
           estimate = new BasicEstimate();
        }

        binding.setModel(estimate);

        getOnBackPressedDispatcher().addCallback(this, backCallback);

        binding.edtName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The name must be letters followed by digits and end in a digit. "EST12" and "7"
                // pass; "EST", "E1A2" and "" fail.
                Pattern p = Pattern.compile("[a-zA-Z]*[0-9]*[0-9]");
                if (!p.matcher(s.toString()).matches()) {
                    isValid = false;
                    binding.invoiceError.setVisibility(View.VISIBLE);
                } else {
                    isValid = true;
                    binding.invoiceError.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (userInteracted) isChanged = true;
            }
        });

        binding.edtPONum.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (userInteracted) isChanged = true;
            }
        });

        // This activity is the click listener; onClick handles only tv_date.
        binding.tvDate.setOnClickListener(this);
    }

    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_estimate_info);
        activity = this;
    }

    @Override
    public void setupToolbar() {
        showBackArrow();
        setTitleText(this.getResources().getString(R.string.invoiceInfo));
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_date) {
            // The picker opens on the estimate's current date. Calendar's zero-based month is the
            // form DatePickerDialog expects.
            long date = estimate.getEstimateDate();

            Calendar myCalendar = Calendar.getInstance();
            myCalendar.setTimeInMillis(date);
            int year = myCalendar.get(Calendar.YEAR);
            int month = myCalendar.get(Calendar.MONTH);
            int day = myCalendar.get(Calendar.DAY_OF_MONTH);

            EstimateDateListener dateListener = new EstimateDateListener(this, myCalendar);

            // Dismisses any picker still on screen, so at most one is showing.
            if (dateDialog != null && dateDialog.isShowing())
                dateDialog.dismiss();
            dateDialog = new DatePickerDialog(this, dateListener, year, month, day);
            dateDialog.show();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the saved changed flag and estimate, then rebinds the view to the restored
        // model.
        isChanged = savedInstanceState.getBoolean("is_changed");
        BasicEstimate restored = savedInstanceState.getParcelable("basic_estimate");
        if(restored != null) {
            estimate = restored;
            binding.setModel(estimate);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_changed", isChanged);
        outState.putParcelable("basic_estimate", estimate);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Called for any touch, key or trackball event, which turns on change tracking in the
        // watchers.
        userInteracted = true;
    }
}
