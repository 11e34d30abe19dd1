/*
 * Runs the settings screen: currency and date format are chosen in dialogs, other rows open their
 * own activities, and back reports whether a setting changed. init loads both choice arrays from
 * resources and binds a SettingModel seeded from AppPrefrences. The currency dialog shows the list
 * through the inner CurrencyAdapter, whose selection lives in selectedPosition, and hands the
 * list, adapter and dialog to the done button's listener. The date format dialog opens on the
 * index of the current format. The two change flags are only read on back, where either one makes
 * IS_SETTING_CHANGE true.
 */
package com.pelvelin.invoicegenerator.activity;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.SettingModel;
import com.zipoapps.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity;

import java.util.Arrays;
import java.util.List;

import com.pelvelin.invoicegenerator.databinding.ActivitySettingBinding;
import unnamed.CancelClickListener;
import com.pelvelin.invoicegenerator.databinding.CurrencyDialogBinding;
import com.pelvelin.invoicegenerator.databinding.CurrencyItemBinding;
import unnamed.DateFormatItemListener;
import unnamed.DateFormatSelectionHandler;
import unnamed.DismissClickListener;
import unnamed.PremiumUtils;
import unnamed.VersionClickListener;
import androidx.databinding.DataBindingUtil;

public class SettingActivity extends BaseActivity {

    public ActivitySettingBinding binding;
    public SettingActivity activityRef;
    /**
     * Loaded in init; currencies feed the currency dialog, and dateFormats serve as both the
     * dialog items and the index lookup.
     */
    public String[] currencies, dateFormats;
    /**
     * Neither flag is set in this class; back combines them into IS_SETTING_CHANGE.
     */
    public boolean isCurrencyChanged = false, isDateFormatChanged = false;
    public final SettingBackCallback backCallback = new SettingBackCallback();
    /**
     * Index of the current format within dateFormats, or -1 when the saved format is missing from
     * the array, which opens the dialog with no item checked.
     */
    public int selectedDateFormatIndex = 0;
    /**
     * Bound to the layout through setSettings, so the rows show its date format and currency.
     */
    public SettingModel settings;

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
    }

    @Override
    public final void init() {
        PremiumUtils.logEvent("settings_screen");
        activityRef = this;
        currencies = getResources().getStringArray(R.array.currency1);
        dateFormats = getResources().getStringArray(R.array.dateFormatValues);
        settings = new SettingModel();
        settings.setDateFormat(AppPrefrences.getDateFormat(activityRef));
        settings.setCurrency(AppPrefrences.getCurrency(activityRef));
        binding.setSettings(settings);
        binding.appVersion.setText("2.1.1");
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.settings));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.currencyLay) {
            Dialog dialog = new Dialog(this);
            // The title feature has to be dropped before setContentView, which this order keeps.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            CurrencyDialogBinding currencyDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.currency_dialog, null, false);
            dialog.setContentView(currencyDialogBinding.getRoot());
            // An alpha of 0 makes the window background fully transparent, so only the inflated
            // layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));
            currencyDialogBinding.currencyRecycler.setLayoutManager(new LinearLayoutManager(this));
            // Arrays.asList wraps the array as a fixed-size list; the adapter and the done
            // listener share it, so positions mean the same in both.
            List<String> currencyList = Arrays.asList(currencies);
            CurrencyAdapter adapter = new CurrencyAdapter(this, currencyList);
            currencyDialogBinding.currencyRecycler.setAdapter(adapter);
            currencyDialogBinding.cancelButton.setOnClickListener(new DismissClickListener(dialog));
            currencyDialogBinding.doneButton.setOnClickListener(new CurrencyClickListener(this, currencyList, adapter, dialog));
            dialog.show();
        } else if (view.getId() == R.id.dateFormat) {
            // If the saved format is the third array entry this gives 2, and that item starts
            // checked.
            selectedDateFormatIndex = Arrays.asList(dateFormats).indexOf(settings.getDateFormat());
            Context context = activityRef;
            String title = getString(R.string.select_date_format);
            DateFormatSelectionHandler selectionHandler = new DateFormatSelectionHandler(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setSingleChoiceItems(dateFormats, selectedDateFormatIndex, new DateFormatItemListener(selectionHandler, dateFormats));
            builder.setNegativeButton(context.getString(R.string.cancel), new CancelClickListener());
            builder.create().show();
        } else if (view.getId() == R.id.invoiceNum) {
            startActivity(new Intent(this, InvoiceNumberActivity.class));
        } else if (view.getId() == R.id.businessDetail) {
            startActivity(new Intent(this, BusinessActivity.class));
        } else if (view.getId() == R.id.paymentInstruction) {
            startActivity(new Intent(this, PaymentInstructionActivity.class));
        } else if (view.getId() == R.id.addTax) {
            startActivity(new Intent(this, AddTaxActivity.class));
        } else if (view.getId() == R.id.defaultNotes) {
            startActivity(new Intent(this, DefaultNotesActivity.class));
        } else if (view.getId() == R.id.deleteAccount) {
            Intent intent = new Intent(this, PhDeleteAccountActivity.class);
            // The delete page sits next to the privacy page
            String privacyUrlSlashEnd = getString(R.string.privacy_url);
            // Everything after the last slash is swapped for "delete", e.g. "a/b/privacy.html"
            // gives "a/b/delete"; with no slash, "/delete" is appended to the whole string.
            int lastSlashIndex = privacyUrlSlashEnd.lastIndexOf('/');
            intent.putExtra("DELETE_ACCOUNT_URL", lastSlashIndex < 0 ? privacyUrlSlashEnd + "/delete" : privacyUrlSlashEnd.substring(0, lastSlashIndex + 1) + "delete");
            startActivity(intent);
        } else if (view.getId() == R.id.appVersion) {
            // Hands the click to the premium helper's settings through a throwaway view
            View temp_premium = new View(this);
            com.zipoapps.premiumhelper.ui.settings.c premiumSettings = com.zipoapps.premiumhelper.b.O.a().L;
            temp_premium.setOnClickListener(new VersionClickListener(temp_premium, premiumSettings));
            // performClick runs the listener just set, synchronously, on a view that is never
            // added to the layout.
            temp_premium.performClick();
        }
    }

    private final class SettingBackCallback extends OnBackPressedCallback {

        private SettingBackCallback() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            Intent intent = getIntent();
            // The result code is always RESULT_CANCELED, so a change shows only in the
            // IS_SETTING_CHANGE extra.
            intent.putExtra("IS_SETTING_CHANGE", isCurrencyChanged || isDateFormatChanged);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    /**
     * Lists currency strings as single-choice radio rows; the choice is kept only in
     * selectedPosition, and every bind redraws the buttons from it.
     */
    public final class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder> {

        public final List<String> items;
        public final int itemLayoutId = R.layout.currency_item;
        public final SettingActivity activity;
        /**
         * Starts at the index of the saved currency, or -1 when it is not in the list, so no row
         * is checked.
         */
        public int selectedPosition = 0;

        public CurrencyAdapter(SettingActivity activity, List<String> items) {
            this.activity = activity;
            this.items = items;
            selectedPosition = items.indexOf(AppPrefrences.getCurrency(activity));
            Log.d("dddsa", "sdds" + selectedPosition);
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public void onBindViewHolder(CurrencyAdapter.CurrencyViewHolder holder, int position) {
            Log.i("getView", "getView: " + selectedPosition);
            // Each row's check state is set on every bind, so a recycled holder never keeps the
            // state of the row it showed before.
            if (selectedPosition == position) {
                holder.binding.radioButton.setChecked(true);
            } else {
                holder.binding.radioButton.setChecked(false);
            }
            String item = items.get(position);
            if (item != null) {
                holder.binding.radioButton.setText(item);
            }
            activityRef.binding.executePendingBindings();
        }

        @Override
        public CurrencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to its parent itself.
            View itemView = LayoutInflater.from(activity).inflate(itemLayoutId, parent, false);
            return new CurrencyViewHolder(itemView);
        }

        public final class CurrencyViewHolder extends RecyclerView.ViewHolder {

            public final CurrencyItemBinding binding;

            public CurrencyViewHolder(View itemView) {
                super(itemView);
                // bind ties the already inflated row to its generated binding, which exposes
                // radioButton.
                this.binding = DataBindingUtil.bind(itemView);
                binding.radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap stores the holder's current position and redraws all rows, which
                        // unchecks the old choice; e.g. tapping row 3 while row 0 was chosen
                        // leaves only row 3 checked.
                        getAdapter().selectedPosition = getAdapterPosition();
                        getAdapter().notifyDataSetChanged();
                    }
                });
            }

            private CurrencyAdapter getAdapter() {
                return CurrencyAdapter.this;
            }
        }
    }
}
