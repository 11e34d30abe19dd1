/*
 * Shows a report for the criteria ReportActivity sends: initBinding reads the six extras into
 * fields, and init opens the database and starts an InterstitialLoader with a ReportDataCallback
 * holding this activity. The criteria, database and items are public fields; nothing in this class
 * fills items or sets an adapter on the list.
 */
package com.pelvelin.invoicegenerator.activity;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.room.AppDataBase;

import java.util.ArrayList;

import com.pelvelin.invoicegenerator.databinding.ActivityShowReportBinding;
import unnamed.InterstitialLoader;
import unnamed.ReportDataCallback;
import androidx.databinding.DataBindingUtil;

public class ShowReportActivity extends BaseActivity {
    public ActivityShowReportBinding binding;
    public ShowReportActivity activityRef;
    public final ShowReportBackCallback backCallback = new ShowReportBackCallback();
    public AppDataBase database;
    /**
     * Not assigned in this class.
     */
    public ArrayList<Object> items;
    public String reportType, reportSubType, clientId, dateFilterTag;
    public long fromDate, toDate;

    @Override
    public void onClick(View view) {

    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_report);
        activityRef = this;
        // The callback finishes the activity without setting a result.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        reportType = getIntent().getStringExtra("REPORT_TYPE");
        reportSubType = getIntent().getStringExtra("REPORT_SUB_TYPE");
        // Null when ReportActivity sent a null client id.
        clientId = getIntent().getStringExtra("CLIENT_ID");
        dateFilterTag = getIntent().getStringExtra("DATE_FILTER_TAG");
        // 0 is the fallback when a date extra is absent.
        fromDate = getIntent().getLongExtra("FROM_DATE", 0);
        toDate = getIntent().getLongExtra("TO_DATE", 0);
    }

    @Override
    public final void init() {
        database = AppDataBase.getInstance(activityRef);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The loader is not stored; the callback reaches this activity through the reference it is
        // given.
        new InterstitialLoader(this, new ReportDataCallback(this));
    }

    @Override
    public final void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.title_report));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishes only when homeUpEnabled is set.
        if (homeUpEnabled) {
            finish();
        }
        // Returns true whether or not it finished, so the up press always counts as handled.
        return true;
    }

    private final class ShowReportBackCallback extends OnBackPressedCallback {

        private ShowReportBackCallback() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            finish();
        }
    }
}
