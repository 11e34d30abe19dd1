/*
 * Declares invoice persistence: insert, delete and update of an InvoiceModel, list and count
 * queries, a template and a DiscFlag lookup by invoice id, a double item total, and a report query
 * taking a client id, a search string, two long bounds and a tax type.
 */
package com.pelvelin.invoicegenerator.room.dao;

import com.pelvelin.invoicegenerator.model.DiscFlag;
import com.pelvelin.invoicegenerator.model.FillTemplateModel;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.InvoiceModel;

import java.util.List;

public interface InvoiceDAO {

    List<InvoiceModel> getAll();

    int getAllCount();

    List<InvoiceDetailModel> getAllDetail();


    FillTemplateModel getTemplateDetails(String invoiceId);

    DiscFlag getDisFlag(String invoiceId);

    long insert(InvoiceModel invoiceModel);

    int delete(InvoiceModel invoiceModel);

    int update(InvoiceModel invoiceModel);

    double getItemTotalAmount(String invoiceId);

    List<InvoiceDetailModel> getReportResult(String clientId, String searchStr, long startDate, long endDate, String taxType);
}
