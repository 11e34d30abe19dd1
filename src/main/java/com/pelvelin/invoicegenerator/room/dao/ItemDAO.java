/*
 * Declares listing, inserting, deleting and updating ItemModel records, with long and int results
 * for the writes.
 */
package com.pelvelin.invoicegenerator.room.dao;

import com.pelvelin.invoicegenerator.model.ItemModel;

import java.util.List;

public interface ItemDAO {

    List<ItemModel> getAll();

    long insert(ItemModel itemModel);

    int delete(ItemModel itemModel);

    int update(ItemModel itemModel);
}
