/*
 * Robolectric test of PaymentInstructionActivity. Instructions typed into it are stored in
 * preferences when the user backs out, in the slot order the previews read. A new instance of the
 * screen then shows them again.
 */
package com.pelvelin.invoicegenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.pelvelin.invoicegenerator.utills.AppPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PaymentOptions;

@RunWith(RobolectricTestRunner.class)
public class PaymentInstructionActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void instructionsAreStoredInThePreviewOrderAndShownAgain() {
        PaymentInstructionActivity activity = Robolectric.buildActivity(PaymentInstructionActivity.class).setup().get();
        // Idle the main looper so any start-up loading of stored values finishes before the fields
        // are typed into.
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.email.setText("pay@shop.test");
        activity.binding.checkPay.setText("Shop Ltd");
        activity.binding.bankTransfer.setText("IBAN 0001");
        activity.binding.other.setText("Cash");
        // Going back is what saves the four fields; no save button is clicked.
        activity.getOnBackPressedDispatcher().onBackPressed();

        // The previews read these four as PayPal, bank transfer, cheque and other.
        PaymentOptions stored = AppPrefrences.getPaymentOptions(context);
        assertEquals("pay@shop.test", stored.firstInstruction);
        assertEquals("IBAN 0001", stored.secondInstruction);
        // checkPay lands in the third slot and bankTransfer in the second, so the order of the
        // screen's fields differs from the stored order.
        assertEquals("Shop Ltd", stored.thirdInstruction);
        assertEquals("Cash", stored.fourthInstruction);

        // A second instance reads the same stored values back into its fields.
        activity = Robolectric.buildActivity(PaymentInstructionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("IBAN 0001", activity.binding.bankTransfer.getText().toString());
        assertEquals("Shop Ltd", activity.binding.checkPay.getText().toString());
    }
}
