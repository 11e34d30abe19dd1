/*
 * Lists the payments recorded against one invoice and shows the amount paid, the invoice total and
 * the balance still due. The invoice and its total arrive in the launching Intent. The add button
 * opens AddPaymentActivity, whose result goes to PaymentResultHandler. saveReturnedPayment then
 * updates, inserts or starts removing that payment through the Room payment DAO. The changed flag
 * is reported to the caller on back press, and init relies on binding and activity, which
 * initBinding sets first.
 */
package com.pelvelin.invoicegenerator.activity;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.model.PaymentModel;

import java.util.ArrayList;

import com.pelvelin.invoicegenerator.databinding.ActivityPaymentBinding;
import unnamed.PaymentResultHandler;
import unnamed.PaymentAdapter;
import unnamed.PaymentListener;
import unnamed.PaymentLoadCallback;
import unnamed.PaymentRemoveTask;
import unnamed.InterstitialLoader;
import androidx.databinding.DataBindingUtil;

public class PaymentActivity extends BaseActivity implements View.OnClickListener {

    public ActivityPaymentBinding binding;
    public PaymentActivity activity;
    public InvoiceModel invoice;
    /**
     * The adapter is given this same list object in init, so the rows shown and the amounts summed
     * in updateTotals come from one list.
     */
    public final ArrayList<PaymentModel> payments = new ArrayList<>();
    public PaymentAdapter adapter;
    public AppDataBase database;
    /**
     * Read from the "getTotal" extra; it stays 0 when the Intent carries no invoice.
     */
    public double total;
    /**
     * Set only when a DAO update or insert reports success; sent back as "isChange" on back press.
     */
    public boolean changed = false;

    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // The launching Intent is reused as result data, so its original extras go back along
            // with isChange, and the code is RESULT_CANCELED whether or not anything changed.
            Intent data = getIntent();
            data.putExtra("isChange", changed);
            setResult(RESULT_CANCELED, data);
            finish();
        }
    };

    @Override
    public void init() {
        database = AppDataBase.getInstance(activity);
        Intent mIntent = getIntent();
        // The total is read only when an invoice is passed; otherwise an empty InvoiceModel is
        // used instead.
        if (getIntent() != null && getIntent().hasExtra("INVOICE_MODEL")) {
            invoice = getIntent().getParcelableExtra("INVOICE_MODEL");
            total = mIntent.getExtras().getDouble("getTotal");
        } else {
            invoice = new InvoiceModel();
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.addNewPayment.setOnClickListener(this);
        PaymentListener listener = new PaymentListener(this);
        PaymentAdapter paymentAdapter = new PaymentAdapter();
        paymentAdapter.context = activity;
        paymentAdapter.payments = payments;
        AppDataBase.getInstance(activity);
        paymentAdapter.listener = listener;
        adapter = paymentAdapter;
        binding.recyclerView.setAdapter(paymentAdapter);

        // The loader is not kept in a field; its callback is handed this activity.
        new InterstitialLoader(this, new PaymentLoadCallback(this));
    }

    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        activity = this;
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.title_payment));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.addNewPayment) {
            // If AddPaymentActivity is already in this task, FLAG_ACTIVITY_CLEAR_TOP closes the
            // activities above it instead of stacking a new copy.
            Intent intent = new Intent(activity, AddPaymentActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(intent, new PaymentResultHandler(this));
        }
    }

    /**
     * Saves the payment returned from AddPaymentActivity. A deleted record is removed. A record
     * that already has an id is updated. One without an id gets a fresh id and is linked to this
     * invoice.
     */
    public void saveReturnedPayment(Intent data) {
        PaymentModel record = data.getParcelableExtra("RECORD_TAG");

        // Without an invoice id there is nothing to link a payment to, so the screen closes and
        // the returned record is dropped.
        if (invoice.getInvoiceId() == null || invoice.getInvoiceId().isEmpty()) {
            finish();
            return;
        }
        // A payment deleted in AddPaymentActivity is removed from the database and the list.
        if (data.getBooleanExtra("DELETE_RECORD_TAG", false)) {
            // The record's current list position goes with it; indexOf relies on PaymentModel
            // equality and gives -1 when no element matches.
            new PaymentRemoveTask(adapter.listener, record, payments.indexOf(record)).open();
            return;
        }
        // A non-empty paymentId means the record was stored before, so it is updated in place;
        // Room's update returns the number of rows changed.
        if (record.paymentId != null && !record.paymentId.isEmpty()) {
            int change = database.paymentDao().update(record);
            if (change > 0) changed = true;
        } else {
            // A new record gets a fresh UUID key and this invoice's id as its link; insert returns
            // the new row id, so a positive value counts as success.
            record.paymentId = AppConstants.generateUuid();
            record.invoiceId = invoice.getInvoiceId();
            long insert = database.paymentDao().insert(record);
            if (insert > 0) changed = true;
        }

    }

    /**
     * Example: total 100 with payments 30 and 20.5 shows 50.5 paid, 100 total and 49.5 due, each
     * after the currency symbol and in formatAmount's format.
     */
    public void updateTotals() {
        double paidTotal = 0;
        for (int i = 0; i < payments.size(); i++) {
            paidTotal += payments.get(i).amount;
        }
        binding.subtitleView.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(paidTotal));
        binding.footerView.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(total));
        // Both sums go through formatAmount and back through parseAmount before subtracting, so
        // the balance is taken from the amounts as displayed, not from raw doubles.
        double amount = AppConstants.parseAmount(AppConstants.formatAmount(total));
        double paid = 0;
        for (int i = 0; i < payments.size(); i++) {
            paid += payments.get(i).amount;
        }
        amount = amount - AppConstants.parseAmount(AppConstants.formatAmount(paid));
        binding.titleView.setText(AppConstants.extractCurrencySymbol(AppPrefrences.getCurrency(activity)) + AppConstants.formatAmount(amount));
    }

}
