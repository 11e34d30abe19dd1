/*
 * Edits one invoice line item (name, note, price, quantity, discount and per-item tax) and shows a
 * live total. init takes the item from RECORD_TAG when IS_EDITED is true or starts a new one,
 * fills the fields, and then attaches watchers that are handed this activity. The discount spinner
 * and the taxable toggle update the model. recalculateTotal reads price, quantity and discount
 * straight from the inputs, while saveFromInputs copies all inputs back into the item. For new
 * items, a search entry opens ItemListActivity, and the item and the changed flag survive
 * recreation.
 */
package com.pelvelin.invoicegenerator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.ItemDataModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.ItemDataModel;

import java.util.Arrays;

import unnamed.AddItemTextWatcher;
import unnamed.ItemBackCallback;
import com.pelvelin.invoicegenerator.databinding.ActivityAddItemBinding;
import unnamed.ItemListResultCallback;
import unnamed.ItemNameWatcher;
import unnamed.ItemPriceWatcher;
import unnamed.ItemQuantityWatcher;
import unnamed.NoteWatcher;
import unnamed.TaxWatcher;
import androidx.databinding.DataBindingUtil;

public class AddItemActivity extends BaseActivity {

    public ActivityAddItemBinding binding;
    public ItemDataModel item;
    public AppDataBase database;

    public String[] discountTypes;
    public MenuItem searchMenuItem;
    public boolean edited = false;
    public boolean changed = false;
    public static final int RESULT_CANCELED = 0;
    /**
     * Invoice-level tax mode from INVOICE_TAX_TYPE. The per-item tax block is shown only when it
     * equals "Per Item", ignoring case, and the item is taxable.
     */
    public String taxType;
    /**
     * Stays false until the first touch or key event, so spinner callbacks fired while the screen
     * is built are ignored.
     */
    public boolean userInteracted = false;
    /**
     * Last computed line total; it keeps its old value when the discount type matches neither
     * known option.
     */
    public double total = 0.0;

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_item);
    }

    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.title_items));
    }

    @Override
    public final void init() {
        edited = getIntent().getBooleanExtra("IS_EDITED",false);
        database = AppDataBase.getInstance(this);
        taxType = getIntent().getStringExtra("INVOICE_TAX_TYPE");

        if (edited) {
            if (getIntent() != null) {
                item = getIntent().getParcelableExtra("RECORD_TAG");
            }
        } else {
            item = new ItemDataModel();
        }
        // Name, note and tax are filled before the watchers are added below, so this fill never
        // reaches them.
        showItem();

        binding.priceInput.setText(AppConstants.formatAmount(item.unitCost));
        binding.quantityInput.setText(AppConstants.formatDecimal(item.quantity));
        binding.discountInput.setText((AppConstants.formatAmount(item.discount)));

        discountTypes = getResources().getStringArray(R.array.discount_type);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item1, discountTypes);
        binding.discountTypeSpinner.setAdapter(adapter);
        binding.discountTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner reports its initial selection after setAdapter and setSelection.
                // Without this guard, opening the screen would mark the item changed and overwrite
                // its discount type.
                if (userInteracted) {
                    changed = true;
                    String selectedDiscountType = adapter.getItem(position);
                    item.discountType = selectedDiscountType;
                    recalculateTotal();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (item.isTaxable && taxType.equalsIgnoreCase("Per Item")) {
            binding.perItemLayout.setVisibility(View.VISIBLE);
        } else {
            binding.perItemLayout.setVisibility(View.GONE);
        }

        binding.discountTypeSpinner.setAdapter(adapter);
        // indexOf gives the position of the stored discount type in the resource array, so the
        // spinner opens on it.
        binding.discountTypeSpinner.setSelection(Arrays.asList(discountTypes).indexOf(item.discountType));
        adapter.notifyDataSetChanged();

        binding.nameInput.addTextChangedListener(new ItemNameWatcher(this));
        binding.priceInput.addTextChangedListener(new ItemPriceWatcher(this));
        binding.quantityInput.addTextChangedListener(new ItemQuantityWatcher(this, 0));
        binding.discountInput.addTextChangedListener(new AddItemTextWatcher(this));
        binding.noteInput.addTextChangedListener(new NoteWatcher(this));
        binding.taxInput.addTextChangedListener(new TaxWatcher(this));

        // Only an edited item gets an initial total; for a new item the total field stays as the
        // layout leaves it.
        if (edited) {
            recalculateTotal();
        }

        getOnBackPressedDispatcher().addCallback(new ItemBackCallback(this, 0));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layTaxable) {
            changed = true;
            // Flips isTaxable, then shows or hides the per-item tax block by the same rule as
            // init.
            item.setTaxable(!item.isTaxable);
            if (item.isTaxable && taxType.equalsIgnoreCase("Per Item")) {
                binding.perItemLayout.setVisibility(View.VISIBLE);
            } else {
                binding.perItemLayout.setVisibility(View.GONE);
            }
            // Copies every input into the item, so the model also carries the current field values
            // after the toggle.
            saveFromInputs();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.item_menu, menu);
        searchMenuItem = menu.findItem(R.id.search);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Searching for an existing item is offered only when creating an item, not when editing
        // one.
        if (!edited) {
            searchMenuItem.setVisible(true);
        } else searchMenuItem.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.search) {
            // ItemListActivity is opened with TYPE 2 and CLEAR_TOP, and its result goes to
            // ItemListResultCallback with this activity.
            Intent intent = new Intent(this, ItemListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("TYPE", 2);
            ItemListResultCallback resultCallback = new ItemListResultCallback(this);
            resultLauncher.launch(intent, resultCallback);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_changed", changed);
        outState.putParcelable("item_data", item);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        changed = savedInstanceState.getBoolean("is_changed");
        ItemDataModel savedItem = savedInstanceState.getParcelable("item_data");
        // discountTypes is set in init, so the item is restored only after init has run. A
        // discount type not found in the array leaves the spinner where it is.
        if (savedItem != null && discountTypes != null) {
            item = savedItem;
            showItem();
            int discountTypeIndex = Arrays.asList(discountTypes).indexOf(item.discountType);
            if (discountTypeIndex >= 0) {
                binding.discountTypeSpinner.setSelection(discountTypeIndex);
            }
        }
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        userInteracted = true;
    }

    /** Name, note and per-item tax of the item into their fields. */
    public final void showItem() {
        binding.nameInput.setText(item.itemName);
        binding.noteInput.setText(item.detail);
        binding.taxInput.setText(AppConstants.formatNumberOptional(item.taxRate));
    }

    /**
     * An empty quantity becomes 1. Every other field goes through AppConstants.parseAmount,
     * including the tax rate.
     */
    public final void saveFromInputs() {
        item.itemName = binding.nameInput.getText().toString();
        item.detail = binding.noteInput.getText().toString();
        item.unitCost = AppConstants.parseAmount(binding.priceInput.getText().toString());
        if (binding.quantityInput.getText().toString().isEmpty()) {
            item.quantity = 1;
        } else
            item.quantity = AppConstants.parseAmount(binding.quantityInput.getText().toString());
        item.discount = AppConstants.parseAmount(binding.discountInput.getText().toString());
        item.taxRate = AppConstants.parseAmount(binding.taxInput.getText().toString());
    }

    /**
     * An empty quantity counts as 1. Example with price 40, quantity 3 and discount 10: the
     * percentage branch gives 120 minus 12 = 108, and the flat branch gives 120 minus 10 = 110.
     */
    public final void recalculateTotal() {
        double quantity;
        if (binding.quantityInput.getText().toString().isEmpty()) {
            quantity = 1.0;
        } else {
            quantity = AppConstants.parseAmount(binding.quantityInput.getText().toString());
        }

        // Percentage discount on price times quantity
        if (item.discountType.equalsIgnoreCase(getString(R.string.percentage))) {
            double totalAmount = AppConstants.parseAmount(binding.priceInput.getText().toString()) * quantity;
            double discountPercentage = AppConstants.parseAmount(binding.discountInput.getText().toString());
            double discountAmount = (totalAmount * discountPercentage) / 100;
            total = AppConstants.parseAmount(binding.priceInput.getText().toString()) * quantity - discountAmount;
        }

        // Flat discount amount
        if (item.discountType.equalsIgnoreCase(getString(R.string.flatAmount))) {
            total = AppConstants.parseAmount(binding.priceInput.getText().toString()) * quantity - AppConstants.parseAmount(binding.discountInput.getText().toString());
        }

        // Written into the total field with formatAmount after whichever branch ran.
        binding.totalInput.setText(AppConstants.formatAmount(total));
    }
}
