/*
 * Declares the payment storage operations on PaymentModel: insert, delete and update of one model,
 * plus a bulk delete and three lookups that each take a String id.
 */
package com.pelvelin.invoicegenerator.room.dao;

import com.pelvelin.invoicegenerator.model.PaymentModel;

import java.util.ArrayList;
import java.util.List;

public interface PaymentDAO {

    long insert(PaymentModel paymentModel);

    int delete(PaymentModel paymentModel);

    int update(PaymentModel paymentModel);

    void deletePaymentOfInvoice(String invoiceId);

    ArrayList<PaymentModel> getAll(String id);

    double getTotalPaymentAmount(String id);

    long getPaymentDate(String id);

}
