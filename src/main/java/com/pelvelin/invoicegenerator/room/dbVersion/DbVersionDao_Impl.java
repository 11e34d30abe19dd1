/*
 * Inserts one dbVersionList row per call through an adapter compiled once, inside its own
 * transaction, and returns the new row id.
 */
package com.pelvelin.invoicegenerator.room.dbVersion;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements DbVersionDao; id is left out of the insert so SQLite numbers the row.
 */
public final class DbVersionDao_Impl implements DbVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbVersionRowModel> __insertionAdapterOfDbVersionRowModel;

  public DbVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbVersionRowModel = new EntityInsertionAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        // id is left out of the column list, so SQLite assigns it and any id set on the object is
        // ignored.
        return "INSERT OR ABORT INTO `dbVersionList`(`versionNumber`,`versionDesc`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        // versionNumber is widened from int to long; a null description is stored as SQL NULL.
        stmt.bindLong(1, value.versionNumber);
        if (value.versionDesc == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.versionDesc);
        }
      }
    };
  }

  @Override
  public long insert(final DbVersionRowModel dbVersionRowModel) {
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      long _result = __insertionAdapterOfDbVersionRowModel.insertAndReturnId(dbVersionRowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
