/*
 * Stores invoices in the invoiceData table through Room and reads them back, alone or with totals,
 * payments and template data. Insert, update and delete each run one adapter statement inside its
 * own transaction. The adapters flatten an InvoiceModel and its nested BasicInvoice, BusinessModel
 * and ClientModel into 33 columns, and the read methods rebuild them, leaving a nested object null
 * when all its columns are NULL. getAllDetail, getReportResult and getItemTotalAmount share one
 * SQL expression that totals line items from itemDataModel after item discounts, invoice discount
 * and tax. Every query closes its cursor and releases its pooled statement in a finally block.
 */
package com.pelvelin.invoicegenerator.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvelin.invoicegenerator.model.BasicInvoice;
import com.pelvelin.invoicegenerator.model.BusinessModel;
import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.model.DiscFlag;
import com.pelvelin.invoicegenerator.model.FillTemplateModel;
import com.pelvelin.invoicegenerator.model.InvoiceDetailModel;
import com.pelvelin.invoicegenerator.model.InvoiceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are declared with raw types, so passing an InvoiceModel to them is an
 * unchecked call; this annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class InvoiceDAO_Impl implements InvoiceDAO {
  /**
   * Database shared by every method: the write methods open and end transactions on it and the
   * read methods run their queries through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert; it binds all 33 invoiceData columns from
   * an InvoiceModel.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInvoiceModel;

  /**
   * Used by delete; it binds only invoiceId, so the other fields of the model passed in have no
   * effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInvoiceModel;

  /**
   * Used by update; it writes every column and selects the row by the model's current invoiceId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInvoiceModel;

  /**
   * Creates the three write adapters over the given database. Each adapter pairs the SQL returned
   * by createQuery with a bind method; Room prepares the statement from that SQL and calls bind
   * with the entity before executing it. The placeholder numbers used in bind must therefore
   * follow the column order written in the SQL exactly, or values land in the wrong columns.
   */
  public InvoiceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceModel = new EntityInsertionAdapter<InvoiceModel>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders line up one to one: placeholder n is filled by the bind call
        // with index n below. OR ABORT makes a constraint conflict fail this statement with an
        // exception, which insert lets propagate after its transaction is rolled back.
        return "INSERT OR ABORT INTO `invoiceData`(`invoiceId`,`discountType`,`discountPer`,`taxType`,`taxLabel`,`taxrate`,`inclusive`,`signature`,`notes`,`invoiceName`,`invoiceDate`,`terms`,`dueDate`,`poNumber`,`businessName`,`businessEmail`,`businessMobile`,`businessPhone`,`businessNO`,`businessAddress`,`businessAddress2`,`businessOwnerName`,`businessWebsite`,`clientId`,`clientName`,`clientEmail`,`clientMobile`,`clientPhone`,`clientContact`,`clientFax`,`clientAddress`,`clientAddress2`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceModel value) {
        // A statement has a separate call for binding NULL, so each nullable text value is tested
        // first; the same test-then-bind pattern repeats for every text column that follows.
        if (value.getInvoiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInvoiceId());
        }
        if (value.getDiscountType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDiscountType());
        }
        // discountPer and taxrate are bound with bindDouble and no null test, so these columns are
        // always written as numbers.
        stmt.bindDouble(3, value.getDiscountPer());
        if (value.getTaxType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaxType());
        }
        if (value.getTaxLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaxLabel());
        }
        stmt.bindDouble(6, value.getTaxrate());
        final int _tmp;
        // SQLite has no boolean type, so inclusive is stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        _tmp = value.isInclusive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getSignature() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSignature());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        // The nested BasicInvoice fills placeholders 10 to 14. When it exists, invoiceDate and
        // dueDate are bound as numbers even when they are 0, so a BasicInvoice whose text fields
        // are all null still reads back as an object, because its date columns are not NULL.
        final BasicInvoice _tmpBasicInvoice = value.basicInvoice;
        if (_tmpBasicInvoice != null) {
          if (_tmpBasicInvoice.invoiceName == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpBasicInvoice.invoiceName);
          }
          stmt.bindLong(11, _tmpBasicInvoice.invoiceDate);
          if (_tmpBasicInvoice.terms == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpBasicInvoice.terms);
          }
          stmt.bindLong(13, _tmpBasicInvoice.dueDate);
          if (_tmpBasicInvoice.poNumber == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBasicInvoice.poNumber);
          }
        } else {
          // With no BasicInvoice all five slots are bound to NULL, which is what lets the readers
          // restore a null basicInvoice. SQLite keeps a reused statement's earlier bindings until
          // they are replaced, so every slot is bound on every call.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The nested BusinessModel fills placeholders 15 to 23, all text. A null BusinessModel
        // writes nine NULLs, and a BusinessModel whose nine fields are all null writes the same
        // nine NULLs, so both read back as a null businessModel.
        final BusinessModel _tmpBusinessModel = value.businessModel;
        if (_tmpBusinessModel != null) {
          if (_tmpBusinessModel.businessName == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBusinessModel.businessName);
          }
          if (_tmpBusinessModel.businessEmail == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpBusinessModel.businessEmail);
          }
          if (_tmpBusinessModel.businessMobile == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBusinessModel.businessMobile);
          }
          if (_tmpBusinessModel.businessPhone == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpBusinessModel.businessPhone);
          }
          if (_tmpBusinessModel.businessNO == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpBusinessModel.businessNO);
          }
          if (_tmpBusinessModel.businessAddress == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpBusinessModel.businessAddress);
          }
          if (_tmpBusinessModel.businessAddress2 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpBusinessModel.businessAddress2);
          }
          if (_tmpBusinessModel.businessOwnerName == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBusinessModel.businessOwnerName);
          }
          if (_tmpBusinessModel.businessWebsite == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpBusinessModel.businessWebsite);
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The nested ClientModel fills placeholders 24 to 33 and is read through getters rather
        // than fields. isActive is the last column of its group, so the client group ends at 33,
        // ten slots after the business group ends at 23.
        final ClientModel _tmpClientModel = value.clientModel;
        if (_tmpClientModel != null) {
          if (_tmpClientModel.getClientId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpClientModel.getClientId());
          }
          if (_tmpClientModel.getClientName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpClientModel.getClientName());
          }
          if (_tmpClientModel.getClientEmail() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpClientModel.getClientEmail());
          }
          if (_tmpClientModel.getClientMobile() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpClientModel.getClientMobile());
          }
          if (_tmpClientModel.getClientPhone() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpClientModel.getClientPhone());
          }
          if (_tmpClientModel.getClientContact() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpClientModel.getClientContact());
          }
          if (_tmpClientModel.getClientFax() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpClientModel.getClientFax());
          }
          if (_tmpClientModel.getClientAddress() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpClientModel.getClientAddress());
          }
          if (_tmpClientModel.getClientAddress2() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpClientModel.getClientAddress2());
          }
          final int _tmp_1;
          // isActive is always bound as 1 or 0 when a client is present, so any stored client,
          // even one whose text fields are all null, has a non-NULL isActive column and is rebuilt
          // as a ClientModel on read.
          _tmp_1 = _tmpClientModel.isActive() ? 1 : 0;
          stmt.bindLong(33, _tmp_1);
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    this.__deletionAdapterOfInvoiceModel = new EntityDeletionOrUpdateAdapter<InvoiceModel>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on invoiceId alone. A null id binds NULL, and since NULL = NULL is not
        // true in SQLite, no row is deleted and handle reports 0.
        return "DELETE FROM `invoiceData` WHERE `invoiceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceModel value) {
        if (value.getInvoiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInvoiceId());
        }
      }
    };
    this.__updateAdapterOfInvoiceModel = new EntityDeletionOrUpdateAdapter<InvoiceModel>(__db) {
      @Override
      public String createQuery() {
        // Has 34 placeholders: 1 to 33 set every column in the same order as the insert statement,
        // and the 34th, in the WHERE clause, picks the row. OR ABORT turns a constraint conflict
        // into an exception that update lets propagate after rollback.
        return "UPDATE OR ABORT `invoiceData` SET `invoiceId` = ?,`discountType` = ?,`discountPer` = ?,`taxType` = ?,`taxLabel` = ?,`taxrate` = ?,`inclusive` = ?,`signature` = ?,`notes` = ?,`invoiceName` = ?,`invoiceDate` = ?,`terms` = ?,`dueDate` = ?,`poNumber` = ?,`businessName` = ?,`businessEmail` = ?,`businessMobile` = ?,`businessPhone` = ?,`businessNO` = ?,`businessAddress` = ?,`businessAddress2` = ?,`businessOwnerName` = ?,`businessWebsite` = ?,`clientId` = ?,`clientName` = ?,`clientEmail` = ?,`clientMobile` = ?,`clientPhone` = ?,`clientContact` = ?,`clientFax` = ?,`clientAddress` = ?,`clientAddress2` = ?,`isActive` = ? WHERE `invoiceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceModel value) {
        // Binds 1 to 33 exactly as the insertion adapter does; a column added to one of the two
        // statements must be added to both bind methods at the same position.
        if (value.getInvoiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInvoiceId());
        }
        if (value.getDiscountType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDiscountType());
        }
        stmt.bindDouble(3, value.getDiscountPer());
        if (value.getTaxType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaxType());
        }
        if (value.getTaxLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaxLabel());
        }
        stmt.bindDouble(6, value.getTaxrate());
        final int _tmp;
        _tmp = value.isInclusive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getSignature() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSignature());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        final BasicInvoice _tmpBasicInvoice = value.basicInvoice;
        if (_tmpBasicInvoice != null) {
          if (_tmpBasicInvoice.invoiceName == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpBasicInvoice.invoiceName);
          }
          stmt.bindLong(11, _tmpBasicInvoice.invoiceDate);
          if (_tmpBasicInvoice.terms == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpBasicInvoice.terms);
          }
          stmt.bindLong(13, _tmpBasicInvoice.dueDate);
          if (_tmpBasicInvoice.poNumber == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBasicInvoice.poNumber);
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final BusinessModel _tmpBusinessModel = value.businessModel;
        if (_tmpBusinessModel != null) {
          if (_tmpBusinessModel.businessName == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBusinessModel.businessName);
          }
          if (_tmpBusinessModel.businessEmail == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpBusinessModel.businessEmail);
          }
          if (_tmpBusinessModel.businessMobile == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBusinessModel.businessMobile);
          }
          if (_tmpBusinessModel.businessPhone == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpBusinessModel.businessPhone);
          }
          if (_tmpBusinessModel.businessNO == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpBusinessModel.businessNO);
          }
          if (_tmpBusinessModel.businessAddress == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpBusinessModel.businessAddress);
          }
          if (_tmpBusinessModel.businessAddress2 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpBusinessModel.businessAddress2);
          }
          if (_tmpBusinessModel.businessOwnerName == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBusinessModel.businessOwnerName);
          }
          if (_tmpBusinessModel.businessWebsite == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpBusinessModel.businessWebsite);
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final ClientModel _tmpClientModel = value.clientModel;
        if (_tmpClientModel != null) {
          if (_tmpClientModel.getClientId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpClientModel.getClientId());
          }
          if (_tmpClientModel.getClientName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpClientModel.getClientName());
          }
          if (_tmpClientModel.getClientEmail() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpClientModel.getClientEmail());
          }
          if (_tmpClientModel.getClientMobile() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpClientModel.getClientMobile());
          }
          if (_tmpClientModel.getClientPhone() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpClientModel.getClientPhone());
          }
          if (_tmpClientModel.getClientContact() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpClientModel.getClientContact());
          }
          if (_tmpClientModel.getClientFax() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpClientModel.getClientFax());
          }
          if (_tmpClientModel.getClientAddress() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpClientModel.getClientAddress());
          }
          if (_tmpClientModel.getClientAddress2() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpClientModel.getClientAddress2());
          }
          final int _tmp_1;
          _tmp_1 = _tmpClientModel.isActive() ? 1 : 0;
          stmt.bindLong(33, _tmp_1);
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
        // The WHERE key is the model's current invoiceId, the same value just written to
        // placeholder 1. An update therefore cannot change an invoice's id: a model whose id was
        // changed matches the row holding the new id, or none, and the row under the old id stays
        // as it was.
        if (value.getInvoiceId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getInvoiceId());
        }
      }
    };
  }

  /**
   * Inserts one invoice in its own transaction and returns the value from insertAndReturnId, which
   * is the SQLite rowid of the new row, not the text invoiceId.
   */
  @Override
  public long insert(final InvoiceModel invoiceModel) {
    __db.beginTransaction();
    try {
      // If binding or the insert throws, setTransactionSuccessful is skipped and endTransaction in
      // the finally block rolls the insert back.
      long _result = __insertionAdapterOfInvoiceModel.insertAndReturnId(invoiceModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose invoiceId equals the model's id and returns how many rows were removed,
   * inside a transaction that commits only if handle returns normally.
   */
  @Override
  public int delete(final InvoiceModel invoiceModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the model, runs the DELETE and returns the affected row count; _total starts
      // at 0, so a delete that matches nothing returns 0.
      _total +=__deletionAdapterOfInvoiceModel.handle(invoiceModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row whose invoiceId equals the model's id and returns the
   * number of rows changed; 0 means no row had that id.
   */
  @Override
  public int update(final InvoiceModel invoiceModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // As in delete, the count comes from handle, and the commit happens only after it returns,
      // so an exception leaves the table unchanged.
      _total +=__updateAdapterOfInvoiceModel.handle(invoiceModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every invoice, newest invoiceDate first, as plain InvoiceModel objects without totals or
   * payments.
   */
  @Override
  public List<InvoiceModel> getAll() {
    final String _sql = "Select * FROM invoiceData order by invoiceDate DESC";
    // The query has no parameters, so the pooled statement is acquired with an argument count of
    // 0; it is released in the finally block so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop and reused for every row.
      // getColumnIndexOrThrow throws an IllegalArgumentException when a name is absent from the
      // result, so renaming a table column without changing these names fails on the first call.
      final int _cursorIndexOfInvoiceId = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discountType");
      final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discountPer");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("taxType");
      final int _cursorIndexOfTaxLabel = _cursor.getColumnIndexOrThrow("taxLabel");
      final int _cursorIndexOfTaxrate = _cursor.getColumnIndexOrThrow("taxrate");
      final int _cursorIndexOfInclusive = _cursor.getColumnIndexOrThrow("inclusive");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfInvoiceName = _cursor.getColumnIndexOrThrow("invoiceName");
      final int _cursorIndexOfInvoiceDate = _cursor.getColumnIndexOrThrow("invoiceDate");
      final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
      final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
      final int _cursorIndexOfPoNumber = _cursor.getColumnIndexOrThrow("poNumber");
      final int _cursorIndexOfBusinessName = _cursor.getColumnIndexOrThrow("businessName");
      final int _cursorIndexOfBusinessEmail = _cursor.getColumnIndexOrThrow("businessEmail");
      final int _cursorIndexOfBusinessMobile = _cursor.getColumnIndexOrThrow("businessMobile");
      final int _cursorIndexOfBusinessPhone = _cursor.getColumnIndexOrThrow("businessPhone");
      final int _cursorIndexOfBusinessNO = _cursor.getColumnIndexOrThrow("businessNO");
      final int _cursorIndexOfBusinessAddress = _cursor.getColumnIndexOrThrow("businessAddress");
      final int _cursorIndexOfBusinessAddress2 = _cursor.getColumnIndexOrThrow("businessAddress2");
      final int _cursorIndexOfBusinessOwnerName = _cursor.getColumnIndexOrThrow("businessOwnerName");
      final int _cursorIndexOfBusinessWebsite = _cursor.getColumnIndexOrThrow("businessWebsite");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfClientEmail = _cursor.getColumnIndexOrThrow("clientEmail");
      final int _cursorIndexOfClientMobile = _cursor.getColumnIndexOrThrow("clientMobile");
      final int _cursorIndexOfClientPhone = _cursor.getColumnIndexOrThrow("clientPhone");
      final int _cursorIndexOfClientContact = _cursor.getColumnIndexOrThrow("clientContact");
      final int _cursorIndexOfClientFax = _cursor.getColumnIndexOrThrow("clientFax");
      final int _cursorIndexOfClientAddress = _cursor.getColumnIndexOrThrow("clientAddress");
      final int _cursorIndexOfClientAddress2 = _cursor.getColumnIndexOrThrow("clientAddress2");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
      // The list is sized from the cursor's row count up front; an empty table gives an empty
      // list, not null.
      final List<InvoiceModel> _result = new ArrayList<InvoiceModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InvoiceModel _item;
        final BasicInvoice _tmpBasicInvoice;
        // The BasicInvoice is rebuilt only when at least one of its five columns is non-NULL; when
        // all five are NULL, as written for a null basicInvoice, the field stays null. Inside the
        // branch a NULL date column reads as 0 through getLong and a NULL text column reads as
        // null.
        if (!(_cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceDate) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfPoNumber))) {
          _tmpBasicInvoice = new BasicInvoice();
          _tmpBasicInvoice.invoiceName = _cursor.getString(_cursorIndexOfInvoiceName);
          _tmpBasicInvoice.invoiceDate = _cursor.getLong(_cursorIndexOfInvoiceDate);
          _tmpBasicInvoice.terms = _cursor.getString(_cursorIndexOfTerms);
          _tmpBasicInvoice.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
          _tmpBasicInvoice.poNumber = _cursor.getString(_cursorIndexOfPoNumber);
        }  else  {
          _tmpBasicInvoice = null;
        }
        final BusinessModel _tmpBusinessModel;
        // Same rule for the nine business columns: all NULL gives a null businessModel, while any
        // non-NULL value builds the object with the remaining NULL columns as null strings.
        if (!(_cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite))) {
          _tmpBusinessModel = new BusinessModel();
          _tmpBusinessModel.businessName = _cursor.getString(_cursorIndexOfBusinessName);
          _tmpBusinessModel.businessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
          _tmpBusinessModel.businessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
          _tmpBusinessModel.businessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
          _tmpBusinessModel.businessNO = _cursor.getString(_cursorIndexOfBusinessNO);
          _tmpBusinessModel.businessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
          _tmpBusinessModel.businessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
          _tmpBusinessModel.businessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
          _tmpBusinessModel.businessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
        }  else  {
          _tmpBusinessModel = null;
        }
        final ClientModel _tmpClientModel;
        // The client test includes isActive, so a row written with a client present always passes
        // it, while a row written with a null client, where all ten columns are NULL, leaves
        // clientModel null.
        if (!(_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive))) {
          _tmpClientModel = new ClientModel();
          _tmpClientModel.setClientId(_cursor.getString(_cursorIndexOfClientId));
          _tmpClientModel.setClientName(_cursor.getString(_cursorIndexOfClientName));
          _tmpClientModel.setClientEmail(_cursor.getString(_cursorIndexOfClientEmail));
          _tmpClientModel.setClientMobile(_cursor.getString(_cursorIndexOfClientMobile));
          _tmpClientModel.setClientPhone(_cursor.getString(_cursorIndexOfClientPhone));
          _tmpClientModel.setClientContact(_cursor.getString(_cursorIndexOfClientContact));
          _tmpClientModel.setClientFax(_cursor.getString(_cursorIndexOfClientFax));
          _tmpClientModel.setClientAddress(_cursor.getString(_cursorIndexOfClientAddress));
          _tmpClientModel.setClientAddress2(_cursor.getString(_cursorIndexOfClientAddress2));
          final boolean _tmp;
          // isActive is read as an int and any non-zero value means true; a NULL column inside an
          // otherwise filled group reads as 0 and becomes false.
          _tmp = _cursor.getInt(_cursorIndexOfIsActive) != 0;
          _tmpClientModel.setActive(_tmp);
        }  else  {
          _tmpClientModel = null;
        }
        // Here the top-level InvoiceModel is created for every row, and the three nested objects,
        // each possibly null, are attached after its own columns are set.
        _item = new InvoiceModel();
        _item.setInvoiceId(_cursor.getString(_cursorIndexOfInvoiceId));
        _item.setDiscountType(_cursor.getString(_cursorIndexOfDiscountType));
        // A NULL discountPer or taxrate would read as 0.0 through getDouble, and a NULL inclusive
        // as false.
        _item.setDiscountPer(_cursor.getDouble(_cursorIndexOfDiscountPer));
        _item.setTaxType(_cursor.getString(_cursorIndexOfTaxType));
        _item.setTaxLabel(_cursor.getString(_cursorIndexOfTaxLabel));
        _item.setTaxrate(_cursor.getDouble(_cursorIndexOfTaxrate));
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInclusive) != 0;
        _item.setInclusive(_tmp_1);
        _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _item.setNotes(_cursor.getString(_cursorIndexOfNotes));
        _item.basicInvoice = _tmpBasicInvoice;
        _item.businessModel = _tmpBusinessModel;
        _item.clientModel = _tmpClientModel;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even when a column lookup or the
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every invoice with its computed total, item count, paid amount and latest payment date,
   * newest invoiceDate first. The SQL returns one row per invoice because it groups by
   * inv1.invoiceId; the invoiceData columns are bare columns of that group, which SQLite allows
   * and which is unambiguous here because every row of a group comes from the same invoice.
   */
  @Override
  public List<InvoiceDetailModel> getAllDetail() {
    // Each item's itemDiscAmt is quantity times unitcost less its discount: a percentage of that
    // product when the item's discountType is 'Percentage', otherwise the discount as a flat
    // amount. The invoice discount is spread over items as invDisc: a percentage of each item for
    // 'Percentage', or each item's share of the flat discountPer, weighted by itemDiscAmt over
    // TotItemDiscAmt, for 'Flat Amount'. Taxable items then add item tax ('Per Item'), add invoice
    // tax ('On The Total') or subtract it ('Deducted').
    final String _sql = "Select inv1.*, ifnull(Cast(SUM(case when tbl.isTaxable = 1              then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc              when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)              when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)              else (itemDiscAmt - invDisc) end)              else (itemDiscAmt - invDisc) end )As REAL),0.0) totAmt ,               ifnull(cnt,0) noOfItems, ifnull(pAmt,0.0) payAmt, ifnull(pDate,0) payDate from invoiceData inv1 left join (Select invoiceId, sum(amount) pAmt, max(paymentdate) pDate FROM paymentModel group by invoiceId) p on inv1.invoiceId = p.invoiceId  left join(                    select                     case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0                    when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt                    else 0 end invDisc, itemDiscAmt, inv.invoiceId, cnt, item.isTaxable, item.taxRate                    from invoiceData inv                    left join (                        select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                            else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId                        from itemDataModel                     ) item on inv.invoiceId = item.invoiceId                     left join (                        select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                            else (quantity * unitcost) - (discount) end ) TotItemDiscAmt, count(itemDataId) cnt, invoiceId                        from itemDataModel group by invoiceId                   ) totitem on inv.invoiceId = totitem.invoiceId  ) tbl on inv1.invoiceId = tbl.invoiceId  group by inv1.invoiceId order by invoiceDate DESC";
    // Worked example: items of 2 × 50 with 10 percent off and 1 × 10 with no discount give
    // itemDiscAmt 90 and 10, so TotItemDiscAmt is 100. A 'Flat Amount' invoice discount of 20
    // gives invDisc 18 and 2. With both items taxable under 'On The Total' at 10 percent, the sum
    // is 72 × 1.1 + 8 × 1.1 = 79.2 + 8.8 = 88.0. An invoice with no items gets a NULL sum, which
    // ifnull turns into 0.0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInvoiceId = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discountType");
      final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discountPer");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("taxType");
      final int _cursorIndexOfTaxLabel = _cursor.getColumnIndexOrThrow("taxLabel");
      final int _cursorIndexOfTaxrate = _cursor.getColumnIndexOrThrow("taxrate");
      final int _cursorIndexOfInclusive = _cursor.getColumnIndexOrThrow("inclusive");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfInvoiceName = _cursor.getColumnIndexOrThrow("invoiceName");
      final int _cursorIndexOfInvoiceDate = _cursor.getColumnIndexOrThrow("invoiceDate");
      final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
      final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
      final int _cursorIndexOfPoNumber = _cursor.getColumnIndexOrThrow("poNumber");
      final int _cursorIndexOfBusinessName = _cursor.getColumnIndexOrThrow("businessName");
      final int _cursorIndexOfBusinessEmail = _cursor.getColumnIndexOrThrow("businessEmail");
      final int _cursorIndexOfBusinessMobile = _cursor.getColumnIndexOrThrow("businessMobile");
      final int _cursorIndexOfBusinessPhone = _cursor.getColumnIndexOrThrow("businessPhone");
      final int _cursorIndexOfBusinessNO = _cursor.getColumnIndexOrThrow("businessNO");
      final int _cursorIndexOfBusinessAddress = _cursor.getColumnIndexOrThrow("businessAddress");
      final int _cursorIndexOfBusinessAddress2 = _cursor.getColumnIndexOrThrow("businessAddress2");
      final int _cursorIndexOfBusinessOwnerName = _cursor.getColumnIndexOrThrow("businessOwnerName");
      final int _cursorIndexOfBusinessWebsite = _cursor.getColumnIndexOrThrow("businessWebsite");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfClientEmail = _cursor.getColumnIndexOrThrow("clientEmail");
      final int _cursorIndexOfClientMobile = _cursor.getColumnIndexOrThrow("clientMobile");
      final int _cursorIndexOfClientPhone = _cursor.getColumnIndexOrThrow("clientPhone");
      final int _cursorIndexOfClientContact = _cursor.getColumnIndexOrThrow("clientContact");
      final int _cursorIndexOfClientFax = _cursor.getColumnIndexOrThrow("clientFax");
      final int _cursorIndexOfClientAddress = _cursor.getColumnIndexOrThrow("clientAddress");
      final int _cursorIndexOfClientAddress2 = _cursor.getColumnIndexOrThrow("clientAddress2");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
      // These four computed columns are defaulted by ifnull in the SQL to 0.0, 0, 0.0 and 0.
      // Payments are summed per invoice inside subquery p before the join, so each invoice meets
      // at most one payment row and the item sum is not repeated once per payment.
      final int _cursorIndexOfTotAmt = _cursor.getColumnIndexOrThrow("totAmt");
      final int _cursorIndexOfNoOfItems = _cursor.getColumnIndexOrThrow("noOfItems");
      final int _cursorIndexOfPayAmt = _cursor.getColumnIndexOrThrow("payAmt");
      final int _cursorIndexOfPayDate = _cursor.getColumnIndexOrThrow("payDate");
      final List<InvoiceDetailModel> _result = new ArrayList<InvoiceDetailModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InvoiceDetailModel _item;
        final InvoiceModel _tmpInvoiceModel;
        // The InvoiceModel is built only if one of its 33 columns is non-NULL. Rows written by
        // this class's insert or update always pass, because discountPer, taxrate and inclusive
        // are bound as numbers; otherwise the detail item carries a null invoiceModel.
        if (!(_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountPer) && _cursor.isNull(_cursorIndexOfTaxType) && _cursor.isNull(_cursorIndexOfTaxLabel) && _cursor.isNull(_cursorIndexOfTaxrate) && _cursor.isNull(_cursorIndexOfInclusive) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceDate) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfPoNumber) && _cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive))) {
          final BasicInvoice _tmpBasicInvoice;
          // The three nested objects follow the same all-NULL rule as in getAll.
          if (!(_cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceDate) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfPoNumber))) {
            _tmpBasicInvoice = new BasicInvoice();
            _tmpBasicInvoice.invoiceName = _cursor.getString(_cursorIndexOfInvoiceName);
            _tmpBasicInvoice.invoiceDate = _cursor.getLong(_cursorIndexOfInvoiceDate);
            _tmpBasicInvoice.terms = _cursor.getString(_cursorIndexOfTerms);
            _tmpBasicInvoice.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
            _tmpBasicInvoice.poNumber = _cursor.getString(_cursorIndexOfPoNumber);
          }  else  {
            _tmpBasicInvoice = null;
          }
          final BusinessModel _tmpBusinessModel;
          if (!(_cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite))) {
            _tmpBusinessModel = new BusinessModel();
            _tmpBusinessModel.businessName = _cursor.getString(_cursorIndexOfBusinessName);
            _tmpBusinessModel.businessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
            _tmpBusinessModel.businessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
            _tmpBusinessModel.businessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
            _tmpBusinessModel.businessNO = _cursor.getString(_cursorIndexOfBusinessNO);
            _tmpBusinessModel.businessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
            _tmpBusinessModel.businessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
            _tmpBusinessModel.businessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
            _tmpBusinessModel.businessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
          }  else  {
            _tmpBusinessModel = null;
          }
          final ClientModel _tmpClientModel;
          if (!(_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive))) {
            _tmpClientModel = new ClientModel();
            _tmpClientModel.setClientId(_cursor.getString(_cursorIndexOfClientId));
            _tmpClientModel.setClientName(_cursor.getString(_cursorIndexOfClientName));
            _tmpClientModel.setClientEmail(_cursor.getString(_cursorIndexOfClientEmail));
            _tmpClientModel.setClientMobile(_cursor.getString(_cursorIndexOfClientMobile));
            _tmpClientModel.setClientPhone(_cursor.getString(_cursorIndexOfClientPhone));
            _tmpClientModel.setClientContact(_cursor.getString(_cursorIndexOfClientContact));
            _tmpClientModel.setClientFax(_cursor.getString(_cursorIndexOfClientFax));
            _tmpClientModel.setClientAddress(_cursor.getString(_cursorIndexOfClientAddress));
            _tmpClientModel.setClientAddress2(_cursor.getString(_cursorIndexOfClientAddress2));
            final boolean _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _tmpClientModel.setActive(_tmp);
          }  else  {
            _tmpClientModel = null;
          }
          _tmpInvoiceModel = new InvoiceModel();
          _tmpInvoiceModel.setInvoiceId(_cursor.getString(_cursorIndexOfInvoiceId));
          _tmpInvoiceModel.setDiscountType(_cursor.getString(_cursorIndexOfDiscountType));
          _tmpInvoiceModel.setDiscountPer(_cursor.getDouble(_cursorIndexOfDiscountPer));
          _tmpInvoiceModel.setTaxType(_cursor.getString(_cursorIndexOfTaxType));
          _tmpInvoiceModel.setTaxLabel(_cursor.getString(_cursorIndexOfTaxLabel));
          _tmpInvoiceModel.setTaxrate(_cursor.getDouble(_cursorIndexOfTaxrate));
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfInclusive) != 0;
          _tmpInvoiceModel.setInclusive(_tmp_1);
          _tmpInvoiceModel.setSignature(_cursor.getString(_cursorIndexOfSignature));
          _tmpInvoiceModel.setNotes(_cursor.getString(_cursorIndexOfNotes));
          _tmpInvoiceModel.basicInvoice = _tmpBasicInvoice;
          _tmpInvoiceModel.businessModel = _tmpBusinessModel;
          _tmpInvoiceModel.clientModel = _tmpClientModel;
        }  else  {
          _tmpInvoiceModel = null;
        }
        // A detail item is created for every row, even when invoiceModel is null; because the SQL
        // defaults the computed columns, these getters never read NULL.
        _item = new InvoiceDetailModel();
        _item.setTotAmt(_cursor.getDouble(_cursorIndexOfTotAmt));
        _item.setNoOfItems(_cursor.getInt(_cursorIndexOfNoOfItems));
        _item.setPayAmt(_cursor.getDouble(_cursorIndexOfPayAmt));
        // payDate is the largest paymentdate among the invoice's payments and 0 when there are
        // none; the report query's HAVING clause relies on that 0.
        _item.setPayDate(_cursor.getLong(_cursorIndexOfPayDate));
        _item.setInvoiceModel(_tmpInvoiceModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns InvoiceDetailModel rows shaped exactly like those of getAllDetail, narrowed by the
   * three filters. The mapping below is the same, so a column change must be made in both methods
   * and in the SQL of both.
   */
  @Override
  public List<InvoiceDetailModel> getReportResult(final String clientId, final String filterType,
      final long stDate, final long endDate, final String payStatus) {
    // This report query reuses the totals logic of getAllDetail and adds filters. The fourteen
    // placeholders are positional, and the bind calls below must follow them in order: two for
    // clientId, then filterType, then stDate and endDate, five more for filterType, and three for
    // payStatus. An empty clientId disables the client filter. A null clientId makes both client
    // tests NULL in SQL, so no row passes. invoiceDate is stored in milliseconds, which is why
    // every comparison divides by 1000 before 'unixepoch'. The preset ranges compare local dates
    // with today's local date. 'Last Week' is today plus the six days before it, seven calendar
    // days in all; 'Last Month' is the month of the day before this month's first. The HAVING clause runs after grouping, so it can test the computed totAmt,
    // payAmt and payDate. 'Paid' needs at least one payment and payments covering the total.
    // 'Outstanding' takes invoices with no payment or with payments below the total. An
    // unrecognised filterType or payStatus matches no row.
    final String _sql = "Select inv1.*, ifnull(Cast(SUM(case when tbl.isTaxable = 1     then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc     when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)     when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)     else (itemDiscAmt - invDisc) end)     else (itemDiscAmt - invDisc) end )As REAL),0.0) totAmt ,     ifnull(cnt,0) noOfItems, ifnull(pAmt,0.0) payAmt, ifnull(pDate,0) payDate  from invoiceData inv1  left join (Select invoiceId, sum(amount) pAmt, max(paymentdate) pDate FROM paymentModel group by invoiceId) p on inv1.invoiceId = p.invoiceId  left join(       select            case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0           when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt           else 0 end invDisc, itemDiscAmt, inv.invoiceId, cnt, item.isTaxable, item.taxRate           from invoiceData inv           left join (               select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                       else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId               from itemDataModel            ) item on inv.invoiceId = item.invoiceId            left join (                select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                       else (quantity * unitcost) - (discount) end ) TotItemDiscAmt, count(itemDataId) cnt, invoiceId               from itemDataModel group by invoiceId   ) totitem on inv.invoiceId = totitem.invoiceId  ) tbl on inv1.invoiceId = tbl.invoiceId  where 1 = 1  and ((? = '')        or (inv1.clientId = ?))  and (    (?='All')        or (?='BetweenDates' and date(invoiceDate/1000,'unixepoch','localtime') >= date(?/1000 ,'unixepoch','localtime')                and date(invoiceDate/1000,'unixepoch','localtime') <= date(?/1000 ,'unixepoch','localtime'))        or(?='Today' and date(invoiceDate/1000,'unixepoch','localtime') = date('now','localtime'))         or(?='Yesterday' and date(invoiceDate/1000,'unixepoch','localtime') = date('now','localtime','-1 day'))        or(?='Last Week' and date(invoiceDate/1000,'unixepoch','localtime') >= date('now','localtime','-6 day') and date(invoiceDate/1000,'unixepoch','localtime') <= date('now','localtime'))        or(?='This Month' and strftime('%m-%Y',invoiceDate/1000,'unixepoch','localtime') = strftime('%m-%Y','now','localtime'))        or(?='Last Month' and strftime('%m-%Y',invoiceDate/1000,'unixepoch','localtime') = strftime('%m-%Y',date('now','localtime','start of month','-1 day')))    )  group by inv1.invoiceId   HAVING (?='All')     or ((?='Paid') and payDate > 0 and totAmt <= payAmt )    or ((?='Outstanding')and (payDate = 0 or totAmt > payAmt))    order by invoiceDate DESC";
    // SQLite numbers unnamed ? parameters one after another, so a value that appears in several
    // places is bound once per place; the count passed here sets how many argument slots the
    // statement has.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 14);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // A null filterType makes every filter comparison NULL rather than false, so the date
    // condition rejects every row.
    _argIndex = 3;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 4;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    // stDate and endDate are always bound, but the SQL reads them only in the 'BetweenDates'
    // branch, so callers using other filters may pass any value. Both ends compare whole local
    // days, so the range is inclusive: an endDate at any moment of a day keeps every invoice dated
    // that day.
    _argIndex = 5;
    _statement.bindLong(_argIndex, stDate);
    _argIndex = 6;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 7;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 8;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 9;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 10;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 11;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    // Slots 12 to 14 feed the HAVING tests. Worked example with totAmt 88.0: payments totalling
    // 88.0 with a positive payDate make the invoice 'Paid'; 50.0 paid leaves totAmt above payAmt,
    // so it is 'Outstanding'; no payment gives payDate 0 and also 'Outstanding'.
    _argIndex = 12;
    if (payStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, payStatus);
    }
    _argIndex = 13;
    if (payStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, payStatus);
    }
    _argIndex = 14;
    if (payStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, payStatus);
    }
    // The query runs only after all fourteen slots are bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInvoiceId = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discountType");
      final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discountPer");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("taxType");
      final int _cursorIndexOfTaxLabel = _cursor.getColumnIndexOrThrow("taxLabel");
      final int _cursorIndexOfTaxrate = _cursor.getColumnIndexOrThrow("taxrate");
      final int _cursorIndexOfInclusive = _cursor.getColumnIndexOrThrow("inclusive");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfInvoiceName = _cursor.getColumnIndexOrThrow("invoiceName");
      final int _cursorIndexOfInvoiceDate = _cursor.getColumnIndexOrThrow("invoiceDate");
      final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
      final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
      final int _cursorIndexOfPoNumber = _cursor.getColumnIndexOrThrow("poNumber");
      final int _cursorIndexOfBusinessName = _cursor.getColumnIndexOrThrow("businessName");
      final int _cursorIndexOfBusinessEmail = _cursor.getColumnIndexOrThrow("businessEmail");
      final int _cursorIndexOfBusinessMobile = _cursor.getColumnIndexOrThrow("businessMobile");
      final int _cursorIndexOfBusinessPhone = _cursor.getColumnIndexOrThrow("businessPhone");
      final int _cursorIndexOfBusinessNO = _cursor.getColumnIndexOrThrow("businessNO");
      final int _cursorIndexOfBusinessAddress = _cursor.getColumnIndexOrThrow("businessAddress");
      final int _cursorIndexOfBusinessAddress2 = _cursor.getColumnIndexOrThrow("businessAddress2");
      final int _cursorIndexOfBusinessOwnerName = _cursor.getColumnIndexOrThrow("businessOwnerName");
      final int _cursorIndexOfBusinessWebsite = _cursor.getColumnIndexOrThrow("businessWebsite");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfClientEmail = _cursor.getColumnIndexOrThrow("clientEmail");
      final int _cursorIndexOfClientMobile = _cursor.getColumnIndexOrThrow("clientMobile");
      final int _cursorIndexOfClientPhone = _cursor.getColumnIndexOrThrow("clientPhone");
      final int _cursorIndexOfClientContact = _cursor.getColumnIndexOrThrow("clientContact");
      final int _cursorIndexOfClientFax = _cursor.getColumnIndexOrThrow("clientFax");
      final int _cursorIndexOfClientAddress = _cursor.getColumnIndexOrThrow("clientAddress");
      final int _cursorIndexOfClientAddress2 = _cursor.getColumnIndexOrThrow("clientAddress2");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
      final int _cursorIndexOfTotAmt = _cursor.getColumnIndexOrThrow("totAmt");
      final int _cursorIndexOfNoOfItems = _cursor.getColumnIndexOrThrow("noOfItems");
      final int _cursorIndexOfPayAmt = _cursor.getColumnIndexOrThrow("payAmt");
      final int _cursorIndexOfPayDate = _cursor.getColumnIndexOrThrow("payDate");
      final List<InvoiceDetailModel> _result = new ArrayList<InvoiceDetailModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InvoiceDetailModel _item;
        final InvoiceModel _tmpInvoiceModel;
        // As in getAllDetail, the InvoiceModel is left null only when all 33 invoice columns are
        // NULL, and the nested objects use the same all-NULL rule.
        if (!(_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountPer) && _cursor.isNull(_cursorIndexOfTaxType) && _cursor.isNull(_cursorIndexOfTaxLabel) && _cursor.isNull(_cursorIndexOfTaxrate) && _cursor.isNull(_cursorIndexOfInclusive) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceDate) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfPoNumber) && _cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive))) {
          final BasicInvoice _tmpBasicInvoice;
          if (!(_cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceDate) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfPoNumber))) {
            _tmpBasicInvoice = new BasicInvoice();
            _tmpBasicInvoice.invoiceName = _cursor.getString(_cursorIndexOfInvoiceName);
            _tmpBasicInvoice.invoiceDate = _cursor.getLong(_cursorIndexOfInvoiceDate);
            _tmpBasicInvoice.terms = _cursor.getString(_cursorIndexOfTerms);
            _tmpBasicInvoice.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
            _tmpBasicInvoice.poNumber = _cursor.getString(_cursorIndexOfPoNumber);
          }  else  {
            _tmpBasicInvoice = null;
          }
          final BusinessModel _tmpBusinessModel;
          if (!(_cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite))) {
            _tmpBusinessModel = new BusinessModel();
            _tmpBusinessModel.businessName = _cursor.getString(_cursorIndexOfBusinessName);
            _tmpBusinessModel.businessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
            _tmpBusinessModel.businessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
            _tmpBusinessModel.businessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
            _tmpBusinessModel.businessNO = _cursor.getString(_cursorIndexOfBusinessNO);
            _tmpBusinessModel.businessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
            _tmpBusinessModel.businessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
            _tmpBusinessModel.businessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
            _tmpBusinessModel.businessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
          }  else  {
            _tmpBusinessModel = null;
          }
          final ClientModel _tmpClientModel;
          if (!(_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive))) {
            _tmpClientModel = new ClientModel();
            _tmpClientModel.setClientId(_cursor.getString(_cursorIndexOfClientId));
            _tmpClientModel.setClientName(_cursor.getString(_cursorIndexOfClientName));
            _tmpClientModel.setClientEmail(_cursor.getString(_cursorIndexOfClientEmail));
            _tmpClientModel.setClientMobile(_cursor.getString(_cursorIndexOfClientMobile));
            _tmpClientModel.setClientPhone(_cursor.getString(_cursorIndexOfClientPhone));
            _tmpClientModel.setClientContact(_cursor.getString(_cursorIndexOfClientContact));
            _tmpClientModel.setClientFax(_cursor.getString(_cursorIndexOfClientFax));
            _tmpClientModel.setClientAddress(_cursor.getString(_cursorIndexOfClientAddress));
            _tmpClientModel.setClientAddress2(_cursor.getString(_cursorIndexOfClientAddress2));
            final boolean _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            _tmpClientModel.setActive(_tmp);
          }  else  {
            _tmpClientModel = null;
          }
          _tmpInvoiceModel = new InvoiceModel();
          _tmpInvoiceModel.setInvoiceId(_cursor.getString(_cursorIndexOfInvoiceId));
          _tmpInvoiceModel.setDiscountType(_cursor.getString(_cursorIndexOfDiscountType));
          _tmpInvoiceModel.setDiscountPer(_cursor.getDouble(_cursorIndexOfDiscountPer));
          _tmpInvoiceModel.setTaxType(_cursor.getString(_cursorIndexOfTaxType));
          _tmpInvoiceModel.setTaxLabel(_cursor.getString(_cursorIndexOfTaxLabel));
          _tmpInvoiceModel.setTaxrate(_cursor.getDouble(_cursorIndexOfTaxrate));
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfInclusive) != 0;
          _tmpInvoiceModel.setInclusive(_tmp_1);
          _tmpInvoiceModel.setSignature(_cursor.getString(_cursorIndexOfSignature));
          _tmpInvoiceModel.setNotes(_cursor.getString(_cursorIndexOfNotes));
          _tmpInvoiceModel.basicInvoice = _tmpBasicInvoice;
          _tmpInvoiceModel.businessModel = _tmpBusinessModel;
          _tmpInvoiceModel.clientModel = _tmpClientModel;
        }  else  {
          _tmpInvoiceModel = null;
        }
        _item = new InvoiceDetailModel();
        _item.setTotAmt(_cursor.getDouble(_cursorIndexOfTotAmt));
        _item.setNoOfItems(_cursor.getInt(_cursorIndexOfNoOfItems));
        _item.setPayAmt(_cursor.getDouble(_cursorIndexOfPayAmt));
        _item.setPayDate(_cursor.getLong(_cursorIndexOfPayDate));
        _item.setInvoiceModel(_tmpInvoiceModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows of invoiceData. COUNT(*) without GROUP BY yields one row, so an empty table
   * gives 0 through getInt.
   */
  @Override
  public int getAllCount() {
    final String _sql = "Select COUNT(*) FROM invoiceData ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Computes the total of one invoice with the same discount and tax rules as the totAmt column of
   * getAllDetail, but filters itemDataModel and invoiceData by invoiceId inside each subquery
   * instead of grouping the whole table, so the subqueries take only that invoice's items.
   */
  @Override
  public double getItemTotalAmount(final String invoiceId) {
    // Four placeholders, all the same invoice id: two inside the item subqueries, one on the inner
    // invoiceData and one on the outer. The outer SUM has no GROUP BY, so one row comes back; an
    // unknown id or an invoice without items yields a NULL sum that ifnull turns into 0.0, and a
    // null invoiceId matches nothing and also gives 0.0.
    final String _sql = "select ifnull(Cast(SUM(case when tbl.isTaxable = 1  then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc  when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)  when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)  else (itemDiscAmt - invDisc) end)  else (itemDiscAmt - invDisc) end )As REAL),0.0) totAmt  from invoiceData inv1  left join(  select   case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0  when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt  else 0 end invDisc, itemDiscAmt, inv.invoiceId, item.isTaxable, item.taxRate  from invoiceData inv  left join (  select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)  else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId  from itemDataModel where invoiceId = ?  ) item on inv.invoiceId = item.invoiceId   left join (  select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)  else (quantity * unitcost) - (discount) end ) TotItemDiscAmt,invoiceId  from itemDataModel where invoiceId = ?  ) totitem on inv.invoiceId = totitem.invoiceId  where  inv.invoiceId = ?) tbl on inv1.invoiceId = tbl.invoiceId  where  inv1.invoiceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    _argIndex = 2;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    _argIndex = 3;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    _argIndex = 4;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      // The query selects only totAmt, so the value is read by position 0.
      if(_cursor.moveToFirst()) {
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

  /**
   * Collects the data for filling a template for one invoice: client details from clientData, the
   * invoice's own columns, the payment sum and latest payment date, and fixed values for fields
   * this query does not derive.
   */
  @Override
  public FillTemplateModel getTemplateDetails(final String invoiceId) {
    // sum and max make this an aggregate query without GROUP BY, so SQLite folds all joined
    // payment rows into one: paidAmt totals the payments and paidDate is the latest paymentDate.
    // With no payments both are NULL and read as 0.0 and 0. The literals set paid to 0, markPaid
    // to 1, estimateDate to 0 and estimateName to an empty string.
    final String _sql = "select clientData.*,paymentModel.*,InvoiceData.*,'' paymentNote,businessOwnerName,sum(paymentModel.amount) as paidAmt, max(paymentModel.paymentDate) paidDate,0 paid, 1 markPaid, 0 estimateDate,'' estimateName  from InvoiceData\nleft join clientData on clientData.clientId = invoiceData.clientId\nleft join paymentModel on paymentModel.invoiceId = invoiceData.invoiceId\nwhere InvoiceData.invoiceId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Several names, such as clientId, clientName, notes and invoiceId, appear in more than one
      // joined table. getColumnIndexOrThrow maps a name to one position, so each pair of lookups
      // for the same name below, like clientId and clientId1, gives the same index and reads the
      // same value.
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfClientEmail = _cursor.getColumnIndexOrThrow("clientEmail");
      final int _cursorIndexOfClientMobile = _cursor.getColumnIndexOrThrow("clientMobile");
      final int _cursorIndexOfClientPhone = _cursor.getColumnIndexOrThrow("clientPhone");
      final int _cursorIndexOfClientContact = _cursor.getColumnIndexOrThrow("clientContact");
      final int _cursorIndexOfClientFax = _cursor.getColumnIndexOrThrow("clientFax");
      final int _cursorIndexOfClientAddress = _cursor.getColumnIndexOrThrow("clientAddress");
      final int _cursorIndexOfClientAddress2 = _cursor.getColumnIndexOrThrow("clientAddress2");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
      final int _cursorIndexOfInvoiceId = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfInvoiceId1 = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discountType");
      final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discountPer");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("taxType");
      final int _cursorIndexOfTaxLabel = _cursor.getColumnIndexOrThrow("taxLabel");
      final int _cursorIndexOfTaxrate = _cursor.getColumnIndexOrThrow("taxrate");
      final int _cursorIndexOfInclusive = _cursor.getColumnIndexOrThrow("inclusive");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfNotes1 = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfInvoiceName = _cursor.getColumnIndexOrThrow("invoiceName");
      final int _cursorIndexOfInvoiceDate = _cursor.getColumnIndexOrThrow("invoiceDate");
      final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
      final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
      final int _cursorIndexOfPoNumber = _cursor.getColumnIndexOrThrow("poNumber");
      final int _cursorIndexOfBusinessName = _cursor.getColumnIndexOrThrow("businessName");
      final int _cursorIndexOfBusinessEmail = _cursor.getColumnIndexOrThrow("businessEmail");
      final int _cursorIndexOfBusinessMobile = _cursor.getColumnIndexOrThrow("businessMobile");
      final int _cursorIndexOfBusinessPhone = _cursor.getColumnIndexOrThrow("businessPhone");
      final int _cursorIndexOfBusinessNO = _cursor.getColumnIndexOrThrow("businessNO");
      final int _cursorIndexOfBusinessAddress = _cursor.getColumnIndexOrThrow("businessAddress");
      final int _cursorIndexOfBusinessAddress2 = _cursor.getColumnIndexOrThrow("businessAddress2");
      final int _cursorIndexOfBusinessOwnerName = _cursor.getColumnIndexOrThrow("businessOwnerName");
      final int _cursorIndexOfBusinessWebsite = _cursor.getColumnIndexOrThrow("businessWebsite");
      final int _cursorIndexOfClientId1 = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfClientName1 = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfClientEmail1 = _cursor.getColumnIndexOrThrow("clientEmail");
      final int _cursorIndexOfClientMobile1 = _cursor.getColumnIndexOrThrow("clientMobile");
      final int _cursorIndexOfClientPhone1 = _cursor.getColumnIndexOrThrow("clientPhone");
      final int _cursorIndexOfClientContact1 = _cursor.getColumnIndexOrThrow("clientContact");
      final int _cursorIndexOfClientFax1 = _cursor.getColumnIndexOrThrow("clientFax");
      final int _cursorIndexOfClientAddress1 = _cursor.getColumnIndexOrThrow("clientAddress");
      final int _cursorIndexOfClientAddress21 = _cursor.getColumnIndexOrThrow("clientAddress2");
      final int _cursorIndexOfIsActive1 = _cursor.getColumnIndexOrThrow("isActive");
      final int _cursorIndexOfBusinessOwnerName1 = _cursor.getColumnIndexOrThrow("businessOwnerName");
      final int _cursorIndexOfPaidAmt = _cursor.getColumnIndexOrThrow("paidAmt");
      final int _cursorIndexOfPaidDate = _cursor.getColumnIndexOrThrow("paidDate");
      final int _cursorIndexOfPaid = _cursor.getColumnIndexOrThrow("paid");
      final int _cursorIndexOfMarkPaid = _cursor.getColumnIndexOrThrow("markPaid");
      final int _cursorIndexOfEstimateDate = _cursor.getColumnIndexOrThrow("estimateDate");
      final int _cursorIndexOfEstimateName = _cursor.getColumnIndexOrThrow("estimateName");
      final FillTemplateModel _result;
      // Only the first row is read. Invoice text and business values are assigned straight to
      // public fields, the rest go through setters.
      if(_cursor.moveToFirst()) {
        _result = new FillTemplateModel();
        _result.setClientId(_cursor.getString(_cursorIndexOfClientId));
        _result.setClientName(_cursor.getString(_cursorIndexOfClientName));
        _result.setClientEmail(_cursor.getString(_cursorIndexOfClientEmail));
        _result.setClientMobile(_cursor.getString(_cursorIndexOfClientMobile));
        _result.setClientPhone(_cursor.getString(_cursorIndexOfClientPhone));
        _result.setClientContact(_cursor.getString(_cursorIndexOfClientContact));
        _result.setClientFax(_cursor.getString(_cursorIndexOfClientFax));
        _result.setClientAddress(_cursor.getString(_cursorIndexOfClientAddress));
        _result.setClientAddress2(_cursor.getString(_cursorIndexOfClientAddress2));
        final boolean _tmp;
        // Any non-zero isActive means true; a NULL value reads as 0 and gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsActive) != 0;
        _result.setActive(_tmp);
        _result.setInvoiceId(_cursor.getString(_cursorIndexOfInvoiceId));
        _result.setNotes(_cursor.getString(_cursorIndexOfNotes));
        // This second setInvoiceId and the later client setters read the same columns as the
        // earlier calls, so they store the same values again.
        _result.setInvoiceId(_cursor.getString(_cursorIndexOfInvoiceId1));
        _result.setDiscountType(_cursor.getString(_cursorIndexOfDiscountType));
        _result.setDiscountPer(_cursor.getDouble(_cursorIndexOfDiscountPer));
        _result.setTaxType(_cursor.getString(_cursorIndexOfTaxType));
        _result.setTaxLabel(_cursor.getString(_cursorIndexOfTaxLabel));
        _result.setTaxrate(_cursor.getDouble(_cursorIndexOfTaxrate));
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInclusive) != 0;
        _result.setInclusive(_tmp_1);
        _result.setSignature(_cursor.getString(_cursorIndexOfSignature));
        _result.setNotes(_cursor.getString(_cursorIndexOfNotes1));
        _result.invoiceName = _cursor.getString(_cursorIndexOfInvoiceName);
        _result.invoiceDate = _cursor.getLong(_cursorIndexOfInvoiceDate);
        _result.terms = _cursor.getString(_cursorIndexOfTerms);
        _result.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
        _result.poNumber = _cursor.getString(_cursorIndexOfPoNumber);
        _result.businessName = _cursor.getString(_cursorIndexOfBusinessName);
        _result.businessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
        _result.businessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
        _result.businessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
        _result.businessNO = _cursor.getString(_cursorIndexOfBusinessNO);
        _result.businessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
        _result.businessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
        _result.businessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
        _result.businessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
        _result.setClientId(_cursor.getString(_cursorIndexOfClientId1));
        _result.setClientName(_cursor.getString(_cursorIndexOfClientName1));
        _result.setClientEmail(_cursor.getString(_cursorIndexOfClientEmail1));
        _result.setClientMobile(_cursor.getString(_cursorIndexOfClientMobile1));
        _result.setClientPhone(_cursor.getString(_cursorIndexOfClientPhone1));
        _result.setClientContact(_cursor.getString(_cursorIndexOfClientContact1));
        _result.setClientFax(_cursor.getString(_cursorIndexOfClientFax1));
        _result.setClientAddress(_cursor.getString(_cursorIndexOfClientAddress1));
        _result.setClientAddress2(_cursor.getString(_cursorIndexOfClientAddress21));
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive1) != 0;
        _result.setActive(_tmp_2);
        _result.businessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName1);
        // A NULL paidAmt from an invoice without payments reads as 0.0, and a NULL paidDate as 0.
        _result.setPaidAmt(_cursor.getDouble(_cursorIndexOfPaidAmt));
        _result.setPaidDate(_cursor.getLong(_cursorIndexOfPaidDate));
        _result.setPaid(_cursor.getDouble(_cursorIndexOfPaid));
        final boolean _tmp_3;
        // markPaid is the literal 1 in the SQL, so this sets true for every result.
        _tmp_3 = _cursor.getInt(_cursorIndexOfMarkPaid) != 0;
        _result.setMarkPaid(_tmp_3);
        // estimateDate and estimateName are the literals 0 and '', so every template from this
        // query has an estimate date of 0 and an empty estimate name.
        _result.setEstimateDate(_cursor.getLong(_cursorIndexOfEstimateDate));
        _result.setEstimateName(_cursor.getString(_cursorIndexOfEstimateName));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Computes two flags for one invoice from its items: isdiscount when the item discounts add up
   * to more than 0, and istaxrate when the item tax rates add up to more than 0 and the invoice's
   * taxType is 'Per Item'.
   */
  @Override
  public DiscFlag getDisFlag(final String invoiceId) {
    // The aggregates without GROUP BY return one row. With no items the sums are NULL, a NULL
    // comparison falls to the else branch, and both flags are 0. Example: item discounts of 0 and
    // 5 sum to 5, so isdiscount is 1; item tax rates of 8 and 0 under 'On The Total' give
    // istaxrate 0 because the taxType test fails. Percentage and flat discounts are summed
    // together, since only whether the sum exceeds 0 is used.
    final String _sql = "select case when (sum(discount)> 0 ) then 1 else 0 end isdiscount,case when (sum(itemDataModel.taxrate) > 0 and invoiceData.taxType == 'Per Item') then 1 else 0 end istaxrate \nfrom itemDataModel\nleft join invoiceData on invoiceData.invoiceId = itemDataModel.invoiceId\n where itemDataModel.invoiceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIsdiscount = _cursor.getColumnIndexOrThrow("isdiscount");
      final int _cursorIndexOfIstaxrate = _cursor.getColumnIndexOrThrow("istaxrate");
      final DiscFlag _result;
      if(_cursor.moveToFirst()) {
        _result = new DiscFlag();
        final boolean _tmp;
        // Each flag is 0 or 1 from its CASE expression and becomes a boolean through the != 0
        // test.
        _tmp = _cursor.getInt(_cursorIndexOfIsdiscount) != 0;
        _result.setIsdiscount(_tmp);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIstaxrate) != 0;
        _result.setIstaxrate(_tmp_1);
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
