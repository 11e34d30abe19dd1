/*
 * Declares estimate persistence: insert, delete and update of an EstimateModel, list and detail
 * queries, a FillTemplateModel and a DiscFlag lookup by estimate id, a double item total, and a
 * report query taking a client id, a search string, two long bounds and a tax type.
 */
package com.pelvelin.invoicegenerator.room.dao;

import com.pelvelin.invoicegenerator.model.DiscFlag;
import com.pelvelin.invoicegenerator.model.EstimateDetailModel;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.FillTemplateModel;

import java.util.List;

public interface EstimateDAO {

    List<EstimateModel> getAll();

    long insert(EstimateModel estimateModel);

    int delete(EstimateModel estimateModel);

    int update(EstimateModel estimateModel);

    List<EstimateDetailModel> getAllDetail();


    FillTemplateModel getEstimateTemplateDetails(String estimateId);

    DiscFlag getDisFlagEstimate(String estimateId);

    double getItemTotalAmount(String estimateId);

    List<EstimateDetailModel> getReportResult(String clientId, String searchStr, long startDate, long endDate, String taxType);
}
