/*
 * Declares storage for ItemDataModel rows queried by invoice id: list and count per invoice,
 * insert, delete and update, and deleting all items of one invoice.
 */
package com.pelvelin.invoicegenerator.room.dao;

import com.pelvelin.invoicegenerator.model.ItemDataModel;

import java.util.ArrayList;
import java.util.List;

public interface ItemDataDAO {


    List<ItemDataModel> getAll(String invoiceId);

    int getNoOfItems(String invoiceId);

    ArrayList<ItemDataModel> getAllItemOfInvoice(String invoiceId);

    long insert(ItemDataModel itemDataModel);

    int delete(ItemDataModel itemDataModel);

    int update(ItemDataModel itemDataModel);

    void deleteItemOfInvoice(String invoiceId);
}
