package com.pelvelin.invoicegenerator.model;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentOptionModelTest {

    @Test
    public void paymentOptionsSurviveAnIntent() {
        PaymentOptionModel options = new PaymentOptionModel();
        options.setPaymentOptionEmail("pay@example.com");
        options.setPaymentOptionPayableName("ACME Ltd");
        options.setPaymentOptionBankTransfer("IBAN 123");
        options.setPaymentOptionOther("Cash");

        Intent intent = new Intent().putExtra("options", options);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        copy.setExtrasClassLoader(PaymentOptionModel.class.getClassLoader());
        PaymentOptionModel read = copy.getParcelableExtra("options");

        assertEquals("pay@example.com", read.getPaymentOptionEmail());
        assertEquals("ACME Ltd", read.getPaymentOptionPayableName());
        assertEquals("IBAN 123", read.getPaymentOptionBankTransfer());
        assertEquals("Cash", read.getPaymentOptionOther());
    }
}
