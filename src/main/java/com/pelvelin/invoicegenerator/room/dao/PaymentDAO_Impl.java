/*
 * Stores PaymentModel objects in the paymentModel table and answers per-invoice questions about
 * them. Writes go through adapters built once in the constructor, and each write runs in its own
 * transaction so a failed statement is rolled back. The bulk delete reuses one shared compiled
 * statement. Reads bind an invoice id, then either copy cursor rows into PaymentModel objects or
 * take a single aggregate value. Each read closes the cursor and releases the pooled query in a
 * finally block. The sum and latest-date queries return 0 for an invoice with no payments, instead
 * of null.
 */
package com.pelvelin.invoicegenerator.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvelin.invoicegenerator.model.PaymentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PaymentDAO on the paymentModel table; values are bound as parameters.
 */
public final class PaymentDAO_Impl implements PaymentDAO {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<PaymentModel> insertionAdapterOfPaymentModel;

  private final EntityDeletionOrUpdateAdapter<PaymentModel> deletionAdapterOfPaymentModel;

  private final EntityDeletionOrUpdateAdapter<PaymentModel> updateAdapterOfPaymentModel;

  private final SharedSQLiteStatement preparedStmtOfDeletePaymentOfInvoice;

  public PaymentDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfPaymentModel = new EntityInsertionAdapter<PaymentModel>(__db) {
      @Override
      public String createQuery() {
        // amount is bound as a double, so totals are floating point: payments of 0.1 and 0.2 sum
        // to 0.30000000000000004. paymentDate is bound as a long in milliseconds.
        return "INSERT OR ABORT INTO `paymentModel`(`paymentId`,`invoiceId`,`amount`,`method`,`notes`,`paymentDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentModel value) {
        if (value.paymentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.paymentId);
        }
        if (value.invoiceId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.invoiceId);
        }
        stmt.bindDouble(3, value.amount);
        if (value.method == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.method);
        }
        if (value.notes == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.notes);
        }
        stmt.bindLong(6, value.paymentDate);
      }
    };
    this.deletionAdapterOfPaymentModel = new EntityDeletionOrUpdateAdapter<PaymentModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `paymentModel` WHERE `paymentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentModel value) {
        if (value.paymentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.paymentId);
        }
      }
    };
    this.updateAdapterOfPaymentModel = new EntityDeletionOrUpdateAdapter<PaymentModel>(__db) {
      @Override
      public String createQuery() {
        // paymentId is set to itself and used again at placeholder 7 as the match key. An update
        // can change every other column but never the id, and an unknown id updates zero rows.
        return "UPDATE OR ABORT `paymentModel` SET `paymentId` = ?,`invoiceId` = ?,`amount` = ?,`method` = ?,`notes` = ?,`paymentDate` = ? WHERE `paymentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentModel value) {
        if (value.paymentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.paymentId);
        }
        if (value.invoiceId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.invoiceId);
        }
        stmt.bindDouble(3, value.amount);
        if (value.method == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.method);
        }
        if (value.notes == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.notes);
        }
        stmt.bindLong(6, value.paymentDate);
        if (value.paymentId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.paymentId);
        }
      }
    };
    this.preparedStmtOfDeletePaymentOfInvoice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null invoiceId, invoiceId=NULL matches nothing in SQL, so nothing is deleted.
        String _query = "Delete FROM paymentModel where invoiceId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PaymentModel paymentModel) {
    db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row, not paymentId. A constraint failure throws, and
      // the finally block rolls the insert back.
      long _result = insertionAdapterOfPaymentModel.insertAndReturnId(paymentModel);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int delete(final PaymentModel paymentModel) {
    int _total = 0;
    db.beginTransaction();
    try {
      // Rows removed by paymentId; 0 when no such payment exists.
      _total +=deletionAdapterOfPaymentModel.handle(paymentModel);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final PaymentModel paymentModel) {
    int _total = 0;
    db.beginTransaction();
    try {
      _total +=updateAdapterOfPaymentModel.handle(paymentModel);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deletePaymentOfInvoice(final String invoiceId) {
    // acquire is paired with release in the finally block, so the shared statement returns to Room
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeletePaymentOfInvoice.acquire();
    db.beginTransaction();
    try {
      if (invoiceId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, invoiceId);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeletePaymentOfInvoice.release(_stmt);
    }
  }

  @Override
  public ArrayList<PaymentModel> getAll(final String id) {
    // Sorted by ascending paymentDate, oldest payment first; payments with equal dates come back
    // in no defined order.
    final String _sql = "Select * FROM paymentModel where invoiceId=? order by paymentDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfPaymentId = _cursor.getColumnIndexOrThrow("paymentId");
      final int _cursorIndexOfInvoiceId = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfMethod = _cursor.getColumnIndexOrThrow("method");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfPaymentDate = _cursor.getColumnIndexOrThrow("paymentDate");
      // An invoice with no payments yields an empty list.
      final ArrayList<PaymentModel> _result = new ArrayList<PaymentModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentModel _item = new PaymentModel();
        _item.paymentId = _cursor.getString(_cursorIndexOfPaymentId);
        _item.invoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.method = _cursor.getString(_cursorIndexOfMethod);
        _item.notes = _cursor.getString(_cursorIndexOfNotes);
        _item.paymentDate = _cursor.getLong(_cursorIndexOfPaymentDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getTotalPaymentAmount(final String id) {
    // In SQL, sum over no rows is NULL rather than 0, and the isNull check below turns that into
    // 0.0. For example, payments of 40.0 and 60.0 give 100.0, and no payments give 0.0.
    final String _sql = "Select sum(amount) FROM paymentModel where invoiceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final double _result;
      if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getPaymentDate(final String id) {
    // Latest payment time for the invoice. max over no rows is NULL, which becomes 0L, so a caller
    // sees 0 for an invoice with no payments.
    final String _sql = "Select max(paymentDate) FROM paymentModel where invoiceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final long _result;
      // moveToFirst is false only for an empty cursor; an aggregate query always yields one row,
      // so the NULL check is what catches the no-payment case.
      if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
