/*
 * Lets the user choose a tax type from a spinner filled with the tax_type string array, with label
 * and rate fields alongside. The stored type, label and rate are read from preferences on start.
 * Choosing "On The Total" or "Deducted" shows the two extra rows; any other type hides them.
 * initBinding sets activity, which init uses as its context, so initBinding must run first.
 */
package com.pelvelin.invoicegenerator.activity;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.util.Arrays;

import com.pelvelin.invoicegenerator.databinding.ActivityAddTaxBinding;
import unnamed.TaxBackCallback;
import androidx.databinding.DataBindingUtil;

public class AddTaxActivity extends BaseActivity {
    /**
     * Assigned in initBinding; null until then.
     */
    public AddTaxActivity activity;
    public ActivityAddTaxBinding binding;
    public String[] taxTypes;
    public String selectedTaxType = "";

    @Override
    public final void init() {
        taxTypes = getResources().getStringArray(R.array.tax_type);
        ArrayAdapter<String> taxTypeAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item1, taxTypes);
        binding.spTaxType.setAdapter(taxTypeAdapter);
        binding.spTaxType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = taxTypeAdapter.getItem(position);
                selectedTaxType = item;
                // Case-insensitive match against the two labels that need the extra rows; every
                // other label hides them.
                if (selectedTaxType.equalsIgnoreCase("On The Total") || selectedTaxType.equalsIgnoreCase("Deducted")) {
                    binding.taxExtraFirst.setVisibility(View.VISIBLE);
                    binding.taxExtraSecond.setVisibility(View.VISIBLE);
                } else {
                    binding.taxExtraFirst.setVisibility(View.GONE);
                    binding.taxExtraSecond.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.spTaxType.setAdapter(taxTypeAdapter);
        // The position is the stored type's index in the array; for example, a stored type equal
        // to the third entry gives 2. Changing the selection lets the listener set the rows'
        // visibility to match.
        binding.spTaxType.setSelection(Arrays.asList(taxTypes).indexOf(AppPrefrences.getTaxType(activity)));
        taxTypeAdapter.notifyDataSetChanged();
        // The stored label and rate fill the rows the chosen type shows.
        binding.edtLabel.setText(AppPrefrences.getTaxLabel(activity));
        binding.edtRate.setText(AppConstants.formatNumberOptional(AppPrefrences.getTaxRate(activity)));

        // Added without a lifecycle owner, so the callback stays registered until it is removed
        // explicitly.
        getOnBackPressedDispatcher().addCallback(new TaxBackCallback(this));
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(AddTaxActivity.this, R.layout.activity_add_tax);
        activity = this;
    }

    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.title_tax));
    }

    @Override
    public void onClick(View v) {
    }
}
