/*
 * Robolectric tests of the payment screens. One stores an invoice with a payment of 50 and opens
 * PaymentActivity with a total of 200. It then adds, edits and deletes payments through
 * AddPaymentActivity, checking the database sums and the paid and balance labels. The other checks
 * that the add-payment note survives recreation. The answer and settle helpers come from
 * InvoiceActivityTest.
 */
package com.pelvelin.invoicegenerator.activity;

import static com.pelvelin.invoicegenerator.activity.InvoiceActivityTest.answer;
import static com.pelvelin.invoicegenerator.activity.InvoiceActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.model.PaymentModel;
import com.pelvelin.invoicegenerator.room.AppDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @Before
    public void freshDb() {
        // Another test class may leave its database open; this test starts on its own.
        AppDataBase.instance = null;
    }

    @After
    public void closeDb() {
        // Closing through getInstance and then clearing the singleton leaves the next test a new
        // database.
        AppDataBase.getInstance(RuntimeEnvironment.getApplication()).close();
        AppDataBase.instance = null;
    }

    @Test
    public void addEditAndDeletePayments() {
        AppDataBase db = AppDataBase.getInstance(RuntimeEnvironment.getApplication());
        InvoiceModel invoice = new InvoiceModel();
        invoice.setInvoiceId("i1");
        db.invoiceDao().insert(invoice);
        PaymentModel first = new PaymentModel();
        first.paymentId = "p1";
        first.invoiceId = "i1";
        first.amount = 50;
        db.paymentDao().insert(first);
        // getTotal carries the invoice total of 200, against which the screen works out the
        // balance.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("INVOICE_MODEL", invoice).putExtra("getTotal", 200.0);
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        settle();
        // The subtitle shows the paid sum and the title the balance: 200 - 50 = 150.
        assertEquals("$50.00", activity.binding.subtitleView.getText().toString());
        assertEquals("$150.00", activity.binding.titleView.getText().toString());

        activity.binding.addNewPayment.performClick();
        // Adding 30 raises the stored sum to 80 and lowers the balance to 200 - 80 = 120.
        answer(activity, AddPaymentActivity.class, form -> form.binding.amountInput.setText("30"));
        assertEquals(80.0, db.paymentDao().getTotalPaymentAmount("i1"), 0.001);
        assertEquals("$120.00", activity.binding.titleView.getText().toString());

        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Row 0 is the original payment of 50; changing it to 40 gives 40 + 30 = 70.
        answer(activity, AddPaymentActivity.class, form -> form.binding.amountInput.setText("40"));
        assertEquals(70.0, db.paymentDao().getTotalPaymentAmount("i1"), 0.001);

        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Deleting from the form's menu needs the confirmation dialog's positive button.
        // Afterwards one payment is left, both in the database and in the screen's list.
        answer(activity, AddPaymentActivity.class, form -> {
            shadowOf(form).clickMenuItem(R.id.delete);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            settle();
        });
        assertEquals(1, db.paymentDao().getAll("i1").size());
        assertEquals(1, activity.payments.size());

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Leaving the screen after changes sets isChange to true on the result intent.
        assertEquals(true, shadowOf(activity).getResultIntent().getBooleanExtra("isChange", false));
    }

    @Test
    public void aTypedNoteStaysWhenTheFormIsRecreated() {
        ActivityController<AddPaymentActivity> controller = Robolectric.buildActivity(AddPaymentActivity.class).setup();
        controller.get().binding.descriptionInput.setText("By cheque");
        // recreate destroys the activity and rebuilds it from its saved state, so the typed note
        // has to be restored from that state.
        AddPaymentActivity form = controller.recreate().get();
        assertEquals("By cheque", form.binding.descriptionInput.getText().toString());
    }
}
