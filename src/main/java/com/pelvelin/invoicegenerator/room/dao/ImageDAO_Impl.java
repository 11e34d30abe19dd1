/*
 * Maps ImageModel objects to rows of the ImageData table and back, using Room's statement adapters
 * and pooled queries. The constructor builds an insert, a delete and an update adapter, plus a
 * shared delete-by-invoice statement, all tied to one RoomDatabase. Each write method wraps its
 * adapter call in its own transaction, so a thrown error rolls the change back. Each read method
 * binds an id, runs a query and copies each cursor row into a new ImageModel. It then closes the
 * cursor and releases the pooled query in a finally block. Every call blocks the calling thread
 * until SQLite finishes.
 */
package com.pelvelin.invoicegenerator.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvelin.invoicegenerator.model.ImageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ImageDAO on the ImageData table; values are bound as parameters.
 */
public final class ImageDAO_Impl implements ImageDAO {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ImageModel> insertionAdapterOfImageModel;

  private final EntityDeletionOrUpdateAdapter<ImageModel> deletionAdapterOfImageModel;

  private final EntityDeletionOrUpdateAdapter<ImageModel> updateAdapterOfImageModel;

  private final SharedSQLiteStatement preparedStmtOfDeleteImageOfInvoice;

  public ImageDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfImageModel = new EntityInsertionAdapter<ImageModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a duplicate key, throw and undo only this
        // statement.
        return "INSERT OR ABORT INTO `ImageData`(`imageId`,`invoiceId`,`imageName`,`imageDescription`,`imageDetail`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageModel value) {
        // Placeholders count from 1 in the query's column order. Each null string is bound as SQL
        // NULL rather than being passed to bindString.
        if (value.imageId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.imageId);
        }
        if (value.invoiceId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.invoiceId);
        }
        if (value.imageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imageName);
        }
        if (value.imageDescription == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageDescription);
        }
        if (value.imageDetail == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imageDetail);
        }
      }
    };
    this.deletionAdapterOfImageModel = new EntityDeletionOrUpdateAdapter<ImageModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ImageData` WHERE `imageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageModel value) {
        if (value.imageId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.imageId);
        }
      }
    };
    this.updateAdapterOfImageModel = new EntityDeletionOrUpdateAdapter<ImageModel>(__db) {
      @Override
      public String createQuery() {
        // imageId is set to its own value and matched again at placeholder 6. This update can
        // rewrite every other column but never a row's id, and an object whose id is not in the
        // table updates zero rows.
        return "UPDATE OR ABORT `ImageData` SET `imageId` = ?,`invoiceId` = ?,`imageName` = ?,`imageDescription` = ?,`imageDetail` = ? WHERE `imageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageModel value) {
        if (value.imageId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.imageId);
        }
        if (value.invoiceId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.invoiceId);
        }
        if (value.imageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imageName);
        }
        if (value.imageDescription == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageDescription);
        }
        if (value.imageDetail == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imageDetail);
        }
        if (value.imageId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imageId);
        }
      }
    };
    this.preparedStmtOfDeleteImageOfInvoice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null invoiceId binds NULL, and invoiceId=NULL is never true in SQL, so such a call
        // deletes nothing rather than deleting rows that have no invoice.
        String _query = "Delete FROM ImageData where invoiceId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ImageModel imageModel) {
    db.beginTransaction();
    try {
      // insertAndReturnId returns the new row's SQLite rowid, not imageId. If it throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      long _result = insertionAdapterOfImageModel.insertAndReturnId(imageModel);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int delete(final ImageModel imageModel) {
    int _total = 0;
    db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE removed; 0 means no row had this imageId, and
      // no error is raised.
      _total +=deletionAdapterOfImageModel.handle(imageModel);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final ImageModel imageModel) {
    int _total = 0;
    db.beginTransaction();
    try {
      // Count of rows changed; a caller that needs to know the row existed must check for 0
      // itself.
      _total +=updateAdapterOfImageModel.handle(imageModel);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteImageOfInvoice(final String invoiceId) {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back to Room even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteImageOfInvoice.acquire();
    db.beginTransaction();
    try {
      if (invoiceId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, invoiceId);
      }
      // The number of deleted rows is dropped, so callers cannot tell whether the invoice had any
      // images.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteImageOfInvoice.release(_stmt);
    }
  }

  @Override
  public List<ImageModel> getAll(final String invoiceId) {
    // The pooled query is sized for one argument and must be released once the cursor is closed,
    // which the finally block does in that order.
    final String _sql = "Select * FROM ImageData where invoiceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      // If the result lacks any of these columns, the call throws before any row is read, and the
      // finally block still frees the cursor and query.
      final int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("imageId");
      final int _cursorIndexOfInvoiceId = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final int _cursorIndexOfImageDescription = _cursor.getColumnIndexOrThrow("imageDescription");
      final int _cursorIndexOfImageDetail = _cursor.getColumnIndexOrThrow("imageDetail");
      // When no row matches, the method returns an empty list, never null.
      final List<ImageModel> _result = new ArrayList<ImageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageModel _item = new ImageModel();
        _item.imageId = _cursor.getString(_cursorIndexOfImageId);
        _item.invoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        _item.imageName = _cursor.getString(_cursorIndexOfImageName);
        _item.imageDescription = _cursor.getString(_cursorIndexOfImageDescription);
        _item.imageDetail = _cursor.getString(_cursorIndexOfImageDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImageModel> getAllImageOfInvoice() {
    // There is no WHERE clause, so images of every invoice are returned, in no guaranteed order.
    final String _sql = "Select * FROM ImageData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex;
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("imageId");
      final int _cursorIndexOfInvoiceId = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final int _cursorIndexOfImageDescription = _cursor.getColumnIndexOrThrow("imageDescription");
      final int _cursorIndexOfImageDetail = _cursor.getColumnIndexOrThrow("imageDetail");
      final List<ImageModel> _result = new ArrayList<ImageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageModel _item = new ImageModel();
        _item.imageId = _cursor.getString(_cursorIndexOfImageId);
        _item.invoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        _item.imageName = _cursor.getString(_cursorIndexOfImageName);
        _item.imageDescription = _cursor.getString(_cursorIndexOfImageDescription);
        _item.imageDetail = _cursor.getString(_cursorIndexOfImageDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<ImageModel> getAllImageOfInvoice(final String invoiceId) {
    // Runs the same query and row mapping as getAll(String); only the declared return type
    // differs.
    final String _sql = "Select * FROM ImageData where invoiceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("imageId");
      final int _cursorIndexOfInvoiceId = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
      final int _cursorIndexOfImageDescription = _cursor.getColumnIndexOrThrow("imageDescription");
      final int _cursorIndexOfImageDetail = _cursor.getColumnIndexOrThrow("imageDetail");
      final ArrayList<ImageModel> _result = new ArrayList<ImageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageModel _item = new ImageModel();
        _item.imageId = _cursor.getString(_cursorIndexOfImageId);
        _item.invoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        _item.imageName = _cursor.getString(_cursorIndexOfImageName);
        _item.imageDescription = _cursor.getString(_cursorIndexOfImageDescription);
        _item.imageDetail = _cursor.getString(_cursorIndexOfImageDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String imageName(final String imageId) {
    // Only the first row is read, so if several rows share this imageId the rest are ignored.
    final String _sql = "Select imageName FROM ImageData where imageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final String _result;
      // Returns null both when no row matches and when the stored imageName is NULL; callers
      // cannot tell these cases apart.
      if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
