/*
 * Declares client persistence: insert, delete and update of a ClientModel, two lookups by client
 * id, and two queries that list clients as ClientDetailModel rows.
 */
package com.pelvelin.invoicegenerator.room.dao;

import com.pelvelin.invoicegenerator.model.ClientDetailModel;
import com.pelvelin.invoicegenerator.model.ClientModel;

import java.util.List;

public interface ClientDAO {

    List<ClientDetailModel> getAll();


    long insert(ClientModel clientModel);

    int delete(ClientModel clientModel);

    int update(ClientModel clientModel);

    int clientName(String clientId);

    ClientModel getClientData(String clientId);

    List<ClientDetailModel> getAllClientDetail();
}
