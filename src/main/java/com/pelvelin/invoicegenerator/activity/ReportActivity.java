/*
 * Collects report criteria (invoice or estimate type, a sub-type, a client, and either a preset
 * date filter or a from/to date range) and starts ShowReportActivity with them as intent extras.
 * init builds six preset filters in a three-column grid, sets both dates to now and replays the
 * invoice radio's click so the sub-type buttons get their texts and tags. onClick handles every
 * wired view: the range checkbox shows or hides the date fields, the date fields open pickers, the
 * type radios relabel the sub-types, and viewReport reads the current state. Dates, type, client
 * and filter index are saved and restored across recreation, and the reset menu item returns each
 * of them to its init value.
 */
package com.pelvelin.invoicegenerator.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.ClientModel;

import java.util.ArrayList;
import java.util.Calendar;

import com.pelvelin.invoicegenerator.databinding.ActivityReportBinding;
import unnamed.ReportClientResultCallback;
import unnamed.FilterAdapter;
import unnamed.FromDateSetListener;
import unnamed.PremiumUtils;
import unnamed.ReportFilter;
import unnamed.ReportFilterListener;
import unnamed.ToDateSetListener;
import androidx.databinding.DataBindingUtil;

public class ReportActivity extends BaseActivity {

    public ActivityReportBinding binding;
    public FilterAdapter filterAdapter;
    /**
     * Index 0 is the "All" preset in the list init builds; the selection is set to it after init,
     * on reset, and whenever the range box gets checked.
     */
    public static final int DEFAULT_FILTER_INDEX = 0;
    /**
     * viewReport reads the label at the adapter's selected index, so that index has to stay within
     * the six entries added in init.
     */
    public ArrayList<ReportFilter> filters = new ArrayList<>();
    public DatePickerDialog datePickerDialog;
    /**
     * Epoch milliseconds; init and reset set both to the current time, and both are sent to the
     * report even when a preset is used.
     */
    public long fromDate, toDate;
    /**
     * Either "InvoiceType" or "EstimateType"; set by the type radios and sent as REPORT_TYPE.
     */
    public String reportType = "InvoiceType";
    /**
     * A fresh instance means no client is picked; reset and restore replace it.
     */
    public ClientModel clientModel = new ClientModel();

    @Override
    public void onClick(View view) {
        // Checking the range box moves the preset selection back to index 0 and shows the date
        // fields; unchecking only hides them and leaves fromDate and toDate as they were.
        if (view.getId() == R.id.twoDateSelect) {
            if (binding.twoDateSelect.isChecked()) {
                filterAdapter.selectedIndex = DEFAULT_FILTER_INDEX;
                filterAdapter.notifyDataSetChanged();
                binding.layDate.setVisibility(View.VISIBLE);
            } else {
                binding.layDate.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.fromDate) {
            // The picker opens on the date held in fromDate, split into year, zero-based month and
            // day, which is the form DatePickerDialog takes.
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(fromDate);
            int startYear = calendar.get(Calendar.YEAR);
            int startMonth = calendar.get(Calendar.MONTH);
            int startDay = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog.OnDateSetListener fromDateSetListener = new FromDateSetListener(this);
            // Only one picker is kept in datePickerDialog, so a still-open one is dismissed before
            // the field is overwritten.
            if (datePickerDialog != null && datePickerDialog.isShowing()) {
                datePickerDialog.dismiss();
            }
            datePickerDialog = new DatePickerDialog(this, fromDateSetListener, startYear, startMonth, startDay);
            // The from picker cannot go past today; the to picker below sets no such limit.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();

        } else if (view.getId() == R.id.toDate) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(toDate);
            int startYear = calendar.get(Calendar.YEAR);
            int startMonth = calendar.get(Calendar.MONTH);
            int startDay = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog.OnDateSetListener toDateSetListener = new ToDateSetListener(this);

            if (datePickerDialog != null && datePickerDialog.isShowing()) {
                datePickerDialog.dismiss();
            }
            datePickerDialog = new DatePickerDialog(this, toDateSetListener, startYear, startMonth, startDay);
            datePickerDialog.show();

        } else if (view.getId() == R.id.rbInvoice) {
            // A type radio acts only when it ends up checked: it sets each sub-type button's
            // visible text and a tag, then checks the first so "All" is the default sub-type.
            if (binding.rbInvoice.isChecked()) {
                reportType = "InvoiceType";
                binding.rbSubtype1.setText(R.string.all_filter);
                binding.rbSubtype1.setTag("All");
                binding.rbSubtype2.setText(R.string.report_outstanding);
                binding.rbSubtype2.setTag("Outstanding");
                binding.rbSubtype3.setText(R.string.paid);
                binding.rbSubtype3.setTag("Paid");
                binding.rbSubtype1.setChecked(true);
            }
        } else if (view.getId() == R.id.rbEstimate) {
            // Same three buttons for estimates, with Open and Close in place of Outstanding and
            // Paid.
            if (binding.rbEstimate.isChecked()) {
                reportType = "EstimateType";
                binding.rbSubtype1.setText(R.string.all_filter);
                binding.rbSubtype1.setTag("All");
                binding.rbSubtype2.setText(R.string.report_open);
                binding.rbSubtype2.setTag("Open");
                binding.rbSubtype3.setText(R.string.report_close);
                binding.rbSubtype3.setTag("Close");
                binding.rbSubtype1.setChecked(true);
            }
        } else if (view.getId() == R.id.choseClient) {
            Intent intent = new Intent(this, SelectClientActivity.class);
            activityLauncher.launch(intent, new ReportClientResultCallback(this));

        } else if (view.getId() == R.id.viewReport) {
            Intent intent = new Intent(ReportActivity.this, ShowReportActivity.class);
            // A checked sub-type is required here; init's replayed invoice click checks the first
            // one. The tag wins over the text, so "Outstanding" is sent whatever the translated
            // label shows.
            RadioButton checkedRadioButton = binding.radioSubType.findViewById(binding.radioSubType.getCheckedRadioButtonId());
            Object tag = checkedRadioButton.getTag();
            String reportSubType = tag != null ? tag.toString() : checkedRadioButton.getText().toString();
            // With the range box checked the tag is "BetweenDates"; otherwise it is the selected
            // preset's label, e.g. index 1 sends the today string.
            String dateType = binding.twoDateSelect.isChecked() ? "BetweenDates" : filters.get(filterAdapter.selectedIndex).label;
            intent.putExtra("REPORT_TYPE", reportType);
            intent.putExtra("REPORT_SUB_TYPE", reportSubType);
            // With no client picked, this is the id of a freshly created ClientModel (null), which
            // the report reads as all clients.
            intent.putExtra("CLIENT_ID", clientModel.clientId);
            intent.putExtra("DATE_FILTER_TAG", dateType);
            // Both dates go out even when a preset tag is sent.
            intent.putExtra("FROM_DATE", fromDate);
            intent.putExtra("TO_DATE", toDate);
            startActivity(intent);
        }
    }

    @Override
    public final void initBinding() {

        // init reads binding, so this has to run before it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
    }

    @Override
    public final void init() {
        PremiumUtils.logEvent("reports_screen");
        // Adding order fixes the indexes: 0 all, 1 today, 2 yesterday, 3 last week, 4 this month,
        // 5 last month; the saved filter_index refers to these positions.
        filters = new ArrayList<>();
        filters.add(new ReportFilter(getString(R.string.all_filter)));
        filters.add(new ReportFilter(getString(R.string.today)));
        filters.add(new ReportFilter(getString(R.string.yesterday)));
        filters.add(new ReportFilter(getString(R.string.lastWeek)));
        filters.add(new ReportFilter(getString(R.string.thisMonth)));
        filters.add(new ReportFilter(getString(R.string.lastMonth)));

        filterAdapter = new FilterAdapter();
        filterAdapter.selectedIndex = DEFAULT_FILTER_INDEX;
        filterAdapter.items = filters;
        filterAdapter.listener = new ReportFilterListener(this);
        // Three columns put the six presets in two rows.
        binding.filterRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.filterRecycler.setAdapter(filterAdapter);
        // Both ends start at the same current instant, and both fields show it in the app's date
        // format.
        fromDate = System.currentTimeMillis();
        toDate = System.currentTimeMillis();
        binding.fromDate.setText(AppConstants.formatDate(fromDate, AppConstants.getDateFormat()));
        binding.toDate.setText(AppConstants.formatDate(toDate, AppConstants.getDateFormat()));
        binding.twoDateSelect.setOnClickListener(this);
        binding.fromDate.setOnClickListener(this);
        binding.toDate.setOnClickListener(this);
        binding.rbInvoice.setOnClickListener(this);
        binding.rbEstimate.setOnClickListener(this);
        binding.choseClient.setOnClickListener(this);
        binding.viewReport.setOnClickListener(this);
        // Runs onClick for rbInvoice without a touch so the sub-types get their invoice texts and
        // tags; that branch does work only if rbInvoice is already checked.
        binding.rbInvoice.callOnClick();
    }

    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.title_report));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.report_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Reset returns every criterion to its init state: preset 0, range box unchecked and
        // hidden, both dates now, invoice type with its sub-types, and no client.
        if (item.getItemId() == R.id.reset) {
            filterAdapter.selectedIndex = DEFAULT_FILTER_INDEX;
            filterAdapter.notifyDataSetChanged();
            if (binding.twoDateSelect.isChecked()) {
                binding.twoDateSelect.setChecked(false);
                binding.layDate.setVisibility(View.GONE);
            }
            fromDate = toDate = System.currentTimeMillis();
            binding.fromDate.setText(AppConstants.formatDate(fromDate, AppConstants.getDateFormat()));
            binding.toDate.setText(AppConstants.formatDate(toDate, AppConstants.getDateFormat()));
            // setChecked fires no click listener, so the click is replayed to relabel the
            // sub-types and check the first.
            binding.rbInvoice.setChecked(true);
            binding.rbInvoice.callOnClick();
            // A new ClientModel clears the choice that CLIENT_ID is read from.
            clientModel = new ClientModel();
            binding.txtSelectClient.setText(getString(R.string.title_select_client));

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getLong gives 0 for a missing key, so a bundle without these keys sets both dates to
        // epoch 0.
        fromDate = savedInstanceState.getLong("from_date");
        toDate = savedInstanceState.getLong("to_date");
        String reportType1 = savedInstanceState.getString("report_type");
        if (reportType1 != null) {
            reportType = reportType1;
        }
        // The label changes only for a restored client with a non-empty name.
        ClientModel details = savedInstanceState.getParcelable("client_model");
        if (details != null) {
            clientModel = details;
            if (clientModel.clientName != null && !clientModel.clientName.isEmpty()) {
                binding.txtSelectClient.setText(clientModel.clientName);
            }
        }
        binding.fromDate.setText(AppConstants.formatDate(fromDate, AppConstants.getDateFormat()));
        binding.toDate.setText(AppConstants.formatDate(toDate, AppConstants.getDateFormat()));
        // super has already restored the views' own state, checkbox included, so only the layout's
        // visibility is derived here.
        binding.layDate.setVisibility(binding.twoDateSelect.isChecked() ? View.VISIBLE : View.GONE);
        // Falls back to preset 0 when the key is absent.
        filterAdapter.selectedIndex = savedInstanceState.getInt("filter_index", DEFAULT_FILTER_INDEX);
        filterAdapter.notifyDataSetChanged();
        // setChecked fires no click listener, so callOnClick reapplies the estimate texts and tags
        // (init put the invoice ones on the sub-type boxes).
        if ("EstimateType".equals(reportType)) {
            binding.rbEstimate.setChecked(true);
            // The sub-type checked before recreation is read first because the estimate branch
            // checks the first one; re-checking it afterwards keeps e.g. a saved Close from
            // turning into All.
            int checkedSubType = binding.radioSubType.getCheckedRadioButtonId();
            binding.rbEstimate.callOnClick();
            if (checkedSubType != View.NO_ID) {
                binding.radioSubType.check(checkedSubType);
            }
        } else {
            // init already put the invoice texts on the sub-types, so no click is replayed here.
            binding.rbInvoice.setChecked(true);
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Keys written here must match the ones read in onRestoreInstanceState.
        savedInstanceState.putLong("from_date", fromDate);
        savedInstanceState.putLong("to_date", toDate);
        savedInstanceState.putString("report_type", reportType);
        savedInstanceState.putParcelable("client_model", clientModel);
        savedInstanceState.putInt("filter_index", filterAdapter.selectedIndex);
    }
}
