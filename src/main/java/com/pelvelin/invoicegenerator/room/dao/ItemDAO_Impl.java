/*
 * Stores ItemModel records in ItemTable and reads them back. The constructor builds three
 * statement adapters over one RoomDatabase for insert, update and delete, each binding an item's
 * fields to SQL placeholders; insert and update share bindItem for the five columns. insert,
 * update and delete each run their adapter inside a transaction of their own. getAll runs a plain
 * query and maps every row to a new ItemModel, sorted by name without regard to case.
 */
package com.pelvelin.invoicegenerator.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvelin.invoicegenerator.model.ItemModel;

import java.util.ArrayList;
import java.util.List;

public final class ItemDAO_Impl implements ItemDAO {
  /**
   * Shared by all three adapters and by getAll, so every statement runs against the same database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ItemModel> __insertAdapterOfItem;

  public final EntityDeletionOrUpdateAdapter<ItemModel> __updateAdapterOfItem;

  public final EntityDeletionOrUpdateAdapter<ItemModel> __deleteAdapterOfItem;

  public ItemDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // With OR ABORT, a constraint conflict on insert stops the statement with an error instead of
    // replacing or skipping the row.
    this.__insertAdapterOfItem = new EntityInsertionAdapter<ItemModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ItemTable`(`itemId`,`name`,`unitCost`,`detail`,`isSave`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemModel value) {
        bindItem(stmt, value);
      }
    };
    // The sixth placeholder is the WHERE key, bound from the same itemId as the first, so an
    // update rewrites the row matching that itemId and never changes its key.
    this.__updateAdapterOfItem = new EntityDeletionOrUpdateAdapter<ItemModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ItemTable` SET `itemId` = ?,`name` = ?,`unitCost` = ?,`detail` = ?,`isSave` = ? WHERE `itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemModel value) {
        bindItem(stmt, value);
        if (value.itemId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.itemId);
        }
      }
    };
    // Deletion matches on itemId alone; the item's other fields are not consulted.
    this.__deleteAdapterOfItem = new EntityDeletionOrUpdateAdapter<ItemModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ItemTable` WHERE `itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemModel value) {
        if (value.itemId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.itemId);
        }
      }
    };
  }

  /** Binds the five columns in table order to placeholders 1 to 5. */
  private static void bindItem(SupportSQLiteStatement stmt, ItemModel value) {
    if (value.itemId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.itemId);
    }
    if (value.name == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.name);
    }
    // unitCost and isSave are primitives, so they have no null branch; isSave is stored as 1 or 0,
    // which getAll turns back into a boolean by testing for nonzero.
    stmt.bindDouble(3, value.unitCost);
    if (value.detail == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.detail);
    }
    stmt.bindLong(5, value.isSave ? 1 : 0);
  }

  @Override
  public long insert(final ItemModel item) {
    final RoomDatabase db = this.__db;
    db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the work back; otherwise it commits.
    db.beginTransaction();
    final long _result;
    try {
      // Returns the row ID SQLite assigns to the new row.
      _result = __insertAdapterOfItem.insertAndReturnId(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public int update(final ItemModel item) {
    final RoomDatabase db = this.__db;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    final int _result;
    try {
      // handle returns how many rows matched itemId, so 0 means no stored item had that key.
      _result = __updateAdapterOfItem.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public int delete(final ItemModel item) {
    final RoomDatabase db = this.__db;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    final int _result;
    try {
      _result = __deleteAdapterOfItem.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public List<ItemModel> getAll() {
    // NOCASE ordering puts, say, "apple" before "Banana", where a plain binary sort would put
    // uppercase first.
    final String _sql = "Select * FROM itemtable order by name COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final RoomDatabase db = this.__db;
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    final List<ItemModel> _result;
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // before any row is read.
      final int _columnIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _columnIndexOfUnitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCost");
      final int _columnIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _columnIndexOfIsSave = CursorUtil.getColumnIndexOrThrow(_cursor, "isSave");
      _result = new ArrayList<ItemModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemModel _item;
        _item = new ItemModel();
        if (_cursor.isNull(_columnIndexOfItemId)) {
          _item.itemId = null;
        } else {
          _item.itemId = _cursor.getString(_columnIndexOfItemId);
        }
        if (_cursor.isNull(_columnIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_columnIndexOfName);
        }
        _item.unitCost = _cursor.getDouble(_columnIndexOfUnitCost);
        if (_cursor.isNull(_columnIndexOfDetail)) {
          _item.detail = null;
        } else {
          _item.detail = _cursor.getString(_columnIndexOfDetail);
        }
        final boolean _tmpIsSave;
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfIsSave);
        _tmpIsSave = _tmp != 0;
        _item.isSave = _tmpIsSave;
        _result.add(_item);
      }
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }
}
