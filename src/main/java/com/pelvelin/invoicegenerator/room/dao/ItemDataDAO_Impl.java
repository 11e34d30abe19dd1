/*
 * Stores invoice line items in the SQLite table itemDataModel through Room and reads them back as
 * ItemDataModel objects. Insert, update and delete each run one adapter statement inside a
 * transaction. deleteItemOfInvoice runs a shared, prepared DELETE keyed on invoiceId. The three
 * read methods bind invoiceId into a pooled RoomSQLiteQuery and walk the cursor. The insert and
 * update adapters bind the eleven columns in one fixed order, so the column list, the placeholder
 * positions and the getter calls must change together. Each statement, query and cursor acquired
 * is released in a finally block, even when the SQL fails.
 */
package com.pelvelin.invoicegenerator.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvelin.invoicegenerator.model.ItemDataModel;

import java.util.ArrayList;
import java.util.List;

public final class ItemDataDAO_Impl implements ItemDataDAO {
  /**
   * Database that supplies the transactions and queries; the adapters and shared statement below
   * are built against it and compile their SQL through it.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapterOfItemDataModel;

  private final EntityDeletionOrUpdateAdapter deletionAdapterOfItemDataModel;

  private final EntityDeletionOrUpdateAdapter updateAdapterOfItemDataModel;

  /**
   * Reused across calls to deleteItemOfInvoice; each acquire must be paired with a release, or
   * later calls cannot get the statement back for reuse.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteItemOfInvoice;

  public ItemDataDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfItemDataModel = new EntityInsertionAdapter<ItemDataModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert that breaks a table constraint fail with an error rather than
        // replace or skip the row. The column order here fixes bind positions 1 to 11 in bind
        // below.
        return "INSERT OR ABORT INTO `itemDataModel`(`itemDataId`,`itemName`,`unitCost`,`detail`,`invoiceId`,`quantity`,`discount`,`taxLabel`,`taxRate`,`discountType`,`isTaxable`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemDataModel value) {
        // Nullable strings go through bindNull because Android's bindString does not accept null.
        // The doubles are primitives and are bound directly, so they are never NULL.
        if (value.getItemDataId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemDataId());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemName());
        }
        stmt.bindDouble(3, value.getUnitCost());
        if (value.getDetail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetail());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInvoiceId());
        }
        stmt.bindDouble(6, value.getQuantity());
        stmt.bindDouble(7, value.getDiscount());
        if (value.getTaxLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaxLabel());
        }
        stmt.bindDouble(9, value.getTaxRate());
        if (value.getDiscountType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDiscountType());
        }
        // SQLite has no boolean type, so isTaxable is stored as 1 or 0, and the readers turn any
        // nonzero value back into true.
        final int _tmp;
        _tmp = value.isTaxable() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.deletionAdapterOfItemDataModel = new EntityDeletionOrUpdateAdapter<ItemDataModel>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the passed model play no part. A model
        // whose itemDataId matches no row deletes nothing.
        return "DELETE FROM `itemDataModel` WHERE `itemDataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemDataModel value) {
        if (value.getItemDataId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemDataId());
        }
      }
    };
    this.updateAdapterOfItemDataModel = new EntityDeletionOrUpdateAdapter<ItemDataModel>(__db) {
      @Override
      public String createQuery() {
        // The key is written in SET and also tested in WHERE, both from getItemDataId, so an
        // update rewrites the row's other fields but never moves it to a new id.
        return "UPDATE OR ABORT `itemDataModel` SET `itemDataId` = ?,`itemName` = ?,`unitCost` = ?,`detail` = ?,`invoiceId` = ?,`quantity` = ?,`discount` = ?,`taxLabel` = ?,`taxRate` = ?,`discountType` = ?,`isTaxable` = ? WHERE `itemDataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemDataModel value) {
        if (value.getItemDataId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemDataId());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemName());
        }
        stmt.bindDouble(3, value.getUnitCost());
        if (value.getDetail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetail());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInvoiceId());
        }
        stmt.bindDouble(6, value.getQuantity());
        stmt.bindDouble(7, value.getDiscount());
        if (value.getTaxLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaxLabel());
        }
        stmt.bindDouble(9, value.getTaxRate());
        if (value.getDiscountType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDiscountType());
        }
        final int _tmp;
        _tmp = value.isTaxable() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // Position 12 is the WHERE placeholder that follows the eleven SET values; it must hold
        // the same id as position 1.
        if (value.getItemDataId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItemDataId());
        }
      }
    };
    this.preparedStmtOfDeleteItemOfInvoice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all item rows of one invoice in a single statement, whatever their itemDataId.
        String _query = "Delete FROM itemDataModel where invoiceId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ItemDataModel itemDataModel) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction rolls
    // the insert back before the exception reaches the caller.
    db.beginTransaction();
    try {
      // The returned value is the SQLite row id of the new row.
      long _result = insertionAdapterOfItemDataModel.insertAndReturnId(itemDataModel);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int delete(final ItemDataModel itemDataModel) {
    int _total = 0;
    db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE affected, so the result is 0 when no row has
      // the model's itemDataId.
      _total +=deletionAdapterOfItemDataModel.handle(itemDataModel);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final ItemDataModel itemDataModel) {
    int _total = 0;
    db.beginTransaction();
    try {
      // The count comes from handle as in delete; 0 means no stored row had this itemDataId and
      // nothing changed.
      _total +=updateAdapterOfItemDataModel.handle(itemDataModel);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteItemOfInvoice(final String invoiceId) {
    // The statement is acquired before the transaction and released last in finally, after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteItemOfInvoice.acquire();
    db.beginTransaction();
    try {
      // A null invoiceId binds NULL, and in SQL invoiceId = NULL is never true, so no rows are
      // deleted.
      if (invoiceId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, invoiceId);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteItemOfInvoice.release(_stmt);
    }
  }

  @Override
  public ArrayList<ItemDataModel> getAllItemOfInvoice(final String invoiceId) {
    // A null invoiceId binds NULL here too and so matches no rows, giving an empty list.
    final String _sql = "Select * FROM itemDataModel  where invoiceId=?";
    // The query object comes from a pool and is sized for one argument; the release in finally
    // hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      // Column indexes are found once, before the loop. getColumnIndexOrThrow throws if the result
      // lacks a column, for example when the entity and the table schema disagree.
      final int _cursorIndexOfItemDataId = _cursor.getColumnIndexOrThrow("itemDataId");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
      final int _cursorIndexOfUnitCost = _cursor.getColumnIndexOrThrow("unitCost");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
      final int _cursorIndexOfInvoiceId = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
      final int _cursorIndexOfTaxLabel = _cursor.getColumnIndexOrThrow("taxLabel");
      final int _cursorIndexOfTaxRate = _cursor.getColumnIndexOrThrow("taxRate");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discountType");
      final int _cursorIndexOfIsTaxable = _cursor.getColumnIndexOrThrow("isTaxable");
      // The list is presized from getCount; an invoice with no items yields an empty list, never
      // null.
      final ArrayList<ItemDataModel> _result = new ArrayList<ItemDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemDataModel _item;
        _item = new ItemDataModel();
        final String _tmpItemDataId;
        // getString returns null for a NULL column, so nullable text fields come back as null.
        _tmpItemDataId = _cursor.getString(_cursorIndexOfItemDataId);
        _item.setItemDataId(_tmpItemDataId);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        _item.setItemName(_tmpItemName);
        final double _tmpUnitCost;
        _tmpUnitCost = _cursor.getDouble(_cursorIndexOfUnitCost);
        _item.setUnitCost(_tmpUnitCost);
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        _item.setDetail(_tmpDetail);
        final String _tmpInvoiceId;
        _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        _item.setInvoiceId(_tmpInvoiceId);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final String _tmpTaxLabel;
        _tmpTaxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
        _item.setTaxLabel(_tmpTaxLabel);
        final double _tmpTaxRate;
        _tmpTaxRate = _cursor.getDouble(_cursorIndexOfTaxRate);
        _item.setTaxRate(_tmpTaxRate);
        final String _tmpDiscountType;
        _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        _item.setDiscountType(_tmpDiscountType);
        final boolean _tmpIsTaxable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTaxable);
        // Any nonzero stored value reads as taxable; only 0 reads as not taxable.
        _tmpIsTaxable = _tmp != 0;
        _item.setTaxable(_tmpIsTaxable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNoOfItems(final String invoiceId) {
    // COUNT always yields exactly one row, holding 0 when no item matches, so the else branch
    // below only guards against an empty cursor.
    final String _sql = "Select count(itemDataId) tot FROM itemDataModel  where invoiceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is the single count column, aliased tot.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemDataModel> getAll(final String invoiceId) {
    // Same query and row mapping as getAllItemOfInvoice; the result is handed back through the
    // List type.
    final String _sql = "Select * FROM itemDataModel  where invoiceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfItemDataId = _cursor.getColumnIndexOrThrow("itemDataId");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
      final int _cursorIndexOfUnitCost = _cursor.getColumnIndexOrThrow("unitCost");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
      final int _cursorIndexOfInvoiceId = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
      final int _cursorIndexOfTaxLabel = _cursor.getColumnIndexOrThrow("taxLabel");
      final int _cursorIndexOfTaxRate = _cursor.getColumnIndexOrThrow("taxRate");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discountType");
      final int _cursorIndexOfIsTaxable = _cursor.getColumnIndexOrThrow("isTaxable");
      final List<ItemDataModel> _result = new ArrayList<ItemDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemDataModel _item;
        _item = new ItemDataModel();
        final String _tmpItemDataId;
        _tmpItemDataId = _cursor.getString(_cursorIndexOfItemDataId);
        _item.setItemDataId(_tmpItemDataId);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        _item.setItemName(_tmpItemName);
        final double _tmpUnitCost;
        _tmpUnitCost = _cursor.getDouble(_cursorIndexOfUnitCost);
        _item.setUnitCost(_tmpUnitCost);
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        _item.setDetail(_tmpDetail);
        final String _tmpInvoiceId;
        _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        _item.setInvoiceId(_tmpInvoiceId);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final String _tmpTaxLabel;
        _tmpTaxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
        _item.setTaxLabel(_tmpTaxLabel);
        final double _tmpTaxRate;
        _tmpTaxRate = _cursor.getDouble(_cursorIndexOfTaxRate);
        _item.setTaxRate(_tmpTaxRate);
        final String _tmpDiscountType;
        _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        _item.setDiscountType(_tmpDiscountType);
        final boolean _tmpIsTaxable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTaxable);
        _tmpIsTaxable = _tmp != 0;
        _item.setTaxable(_tmpIsTaxable);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before its query goes back to the pool, whether the mapping finished
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
