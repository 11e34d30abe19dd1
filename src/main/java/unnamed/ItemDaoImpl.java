/*
 * Stores Item records in itemtable and reads them back, using insert, update and delete adapter
 * objects created in the constructor over one database. Each write runs its adapter inside its own
 * transaction and returns the adapter's result. getAll queries every row, sorted by name ignoring
 * case, and copies each into a new Item.
 */
package unnamed;

import android.database.Cursor;

import com.pelvelin.invoicegenerator.room.AppDataBase;

import java.util.ArrayList;

public final class ItemDaoImpl implements ItemDao {
  public final RoomDatabase __db;

  public final ItemInsertAdapter __insertAdapterOfItem;

  public final ItemUpdateAdapter __updateAdapterOfItem;

  public final ItemDeleteAdapter __deleteAdapterOfItem;

  /**
   * The AppDataBase argument is kept as a RoomDatabase and handed to every adapter, so all of them
   * share one database.
   */
  public ItemDaoImpl(final AppDataBase __db) {
    this.__db = __db;
    this.__insertAdapterOfItem = new ItemInsertAdapter(__db);
    this.__updateAdapterOfItem = new ItemUpdateAdapter(__db);
    this.__deleteAdapterOfItem = new ItemDeleteAdapter(__db);
  }

  @Override
  public long insert(final Item item) {
    final RoomDatabase db = this.__db;
    db.assertNotSuspendingTransaction();
    // endTransaction commits only when setTransactionSuccessful was reached; an exception from the
    // adapter skips it and rolls back.
    db.beginTransaction();
    final long _result;
    try {
      _result = __insertAdapterOfItem.insertAndReturnId(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public int update(final Item item) {
    final RoomDatabase db = this.__db;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    final int _result;
    try {
      _result = __updateAdapterOfItem.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public int delete(final Item item) {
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
  public ArrayList<Item> getAll() {
    final String _sql = "Select * FROM itemtable order by name COLLATE NOCASE ";
    // The query takes no arguments, hence the count of 0; the statement is released in finally
    // once rows are read.
    final SqlQuery _statement = SqlQuery.acquire(0, _sql);
    final RoomDatabase db = this.__db;
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement);
    final ArrayList<Item> _result;
    try {
      // Indexes are resolved by column name once, so the loop does not depend on column order; a
      // missing column throws here.
      final int _columnIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _columnIndexOfUnitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCost");
      final int _columnIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _columnIndexOfIsSave = CursorUtil.getColumnIndexOrThrow(_cursor, "isSave");
      _result = new ArrayList<Item>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Item _item;
        _item = new Item();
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
        // unitCost is read without a null check, and isSave is decoded from an integer where any
        // nonzero value means true.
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
      // Closing the cursor and releasing the statement happen even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }
}
