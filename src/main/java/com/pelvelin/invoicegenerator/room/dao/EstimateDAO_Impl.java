/*
 * Persists estimates in the estimateData table and reads them back. Each EstimateModel and its
 * nested BasicEstimate, BusinessModel and ClientModel are flattened into one row of 32 columns.
 * Writes go through three adapters built once in the constructor, and insert, delete and update
 * each wrap their adapter call in a transaction on the shared RoomDatabase. Reads acquire a pooled
 * RoomSQLiteQuery, walk the cursor into model objects, and close the cursor and release the
 * statement in a finally block. Several queries join itemDataModel to compute an estimate total
 * from item prices, item and estimate discounts and one of three tax modes; others build a
 * template-fill row or discount and tax flags for one estimate.
 */
package com.pelvelin.invoicegenerator.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvelin.invoicegenerator.model.BasicEstimate;
import com.pelvelin.invoicegenerator.model.BusinessModel;
import com.pelvelin.invoicegenerator.model.ClientModel;
import com.pelvelin.invoicegenerator.model.DiscFlag;
import com.pelvelin.invoicegenerator.model.EstimateDetailModel;
import com.pelvelin.invoicegenerator.model.EstimateModel;
import com.pelvelin.invoicegenerator.model.FillTemplateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Column names in every SQL string must match both the estimateData table and the names read back
 * through getColumnIndexOrThrow. Renaming a model field without changing the bind positions and
 * the cursor lookups together breaks the mapping silently on write or loudly on read.
 */
public final class EstimateDAO_Impl implements EstimateDAO {
  /**
   * Database handle passed in by the caller. The adapters, the transactions and the raw queries
   * all run against it, so every operation here sees the same schema.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement text and the routine that binds an EstimateModel to its 32
   * placeholders; used only by insert.
   */
  private final EntityInsertionAdapter<EstimateModel> __insertionAdapterOfEstimateModel;

  /**
   * Binds only the invoiceId of the given model into a DELETE; used only by delete.
   */
  private final EntityDeletionOrUpdateAdapter<EstimateModel> __deletionAdapterOfEstimateModel;

  /**
   * Binds every column plus a trailing invoiceId for the WHERE clause; used only by update.
   */
  private final EntityDeletionOrUpdateAdapter<EstimateModel> __updateAdapterOfEstimateModel;

  /**
   * Builds the three adapters up front. They only describe SQL and binding, and nothing touches
   * the database until insert, delete or update hands a model to one of them. Because the fields
   * are final and assigned here, every adapter exists before any DAO method can run.
   */
  public EstimateDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEstimateModel = new EntityInsertionAdapter<EstimateModel>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the meaning of each placeholder. Position 1 is invoiceId, 2 to 10
        // are the estimate's own settings, 11 to 13 the BasicEstimate, 14 to 22 the BusinessModel
        // and 23 to 32 the ClientModel. OR ABORT makes SQLite stop the statement and raise an
        // error on a constraint conflict, so insert throws instead of replacing or skipping a row.
        return "INSERT OR ABORT INTO `estimateData`(`invoiceId`,`discountType`,`discountPer`,`taxType`,`taxLabel`,`taxrate`,`inclusive`,`signature`,`notes`,`isOpen`,`estimateName`,`estimateDate`,`poNumber`,`businessName`,`businessEmail`,`businessMobile`,`businessPhone`,`businessNO`,`businessAddress`,`businessAddress2`,`businessOwnerName`,`businessWebsite`,`clientId`,`clientName`,`clientEmail`,`clientMobile`,`clientPhone`,`clientContact`,`clientFax`,`clientAddress`,`clientAddress2`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 32 in the order of the column list above. Every nullable String goes
      // through the same test: null is bound as SQL NULL, anything else as text. An empty string
      // is therefore stored as text and stays distinct from NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, EstimateModel value) {
        if (value.getEstimateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEstimateId());
        }
        if (value.getDiscountType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDiscountType());
        }
        // discountPer is a primitive double and is always bound as a number. An estimate with no
        // discount is stored as 0.0, never NULL; the same holds for taxrate at position 6.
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
        // SQLite has no boolean type, so inclusive is stored as 1 or 0. Every read path in this
        // class turns it back with != 0, so any non-zero integer in the column would read as true.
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
        final int _tmp_1;
        _tmp_1 = value.isOpen() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // The BasicEstimate occupies positions 11 to 13, and a null one binds all three as NULL.
        // When it is present, estimateDate is a primitive long and always bound. A row written
        // this way never has all three columns NULL, so the read paths, which drop a BasicEstimate
        // only when all three are NULL, rebuild an object even if its name and PO number were
        // null.
        final BasicEstimate _tmpBasicEstimate;
        _tmpBasicEstimate = value.getBasicEstimate();
        if (_tmpBasicEstimate != null) {
          if (_tmpBasicEstimate.getEstimateName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpBasicEstimate.getEstimateName());
          }
          stmt.bindLong(12, _tmpBasicEstimate.getEstimateDate());
          if (_tmpBasicEstimate.getPoNumber() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpBasicEstimate.getPoNumber());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The business fields are read as public fields, not through getters, and fill positions
        // 14 to 22. All nine are Strings, so a non-null BusinessModel whose fields are all null is
        // stored exactly like a null one. Such a model reads back as null.
        final BusinessModel _tmpBusinessModel;
        _tmpBusinessModel = value.businessModel;
        if (_tmpBusinessModel != null) {
          if (_tmpBusinessModel.businessName == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBusinessModel.businessName);
          }
          if (_tmpBusinessModel.businessEmail == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBusinessModel.businessEmail);
          }
          if (_tmpBusinessModel.businessMobile == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpBusinessModel.businessMobile);
          }
          if (_tmpBusinessModel.businessPhone == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBusinessModel.businessPhone);
          }
          if (_tmpBusinessModel.businessNO == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpBusinessModel.businessNO);
          }
          if (_tmpBusinessModel.businessAddress == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpBusinessModel.businessAddress);
          }
          if (_tmpBusinessModel.businessAddress2 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpBusinessModel.businessAddress2);
          }
          if (_tmpBusinessModel.businessOwnerName == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpBusinessModel.businessOwnerName);
          }
          if (_tmpBusinessModel.businessWebsite == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBusinessModel.businessWebsite);
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // Client fields fill positions 23 to 32. isActive is bound as 1 or 0 whenever the
        // ClientModel is present, so a present client never stores ten NULLs and always reads back
        // as an object. A null client stores NULL in all ten positions, including isActive.
        final ClientModel _tmpClientModel;
        _tmpClientModel = value.clientModel;
        if (_tmpClientModel != null) {
          if (_tmpClientModel.getClientId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpClientModel.getClientId());
          }
          if (_tmpClientModel.getClientName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpClientModel.getClientName());
          }
          if (_tmpClientModel.getClientEmail() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpClientModel.getClientEmail());
          }
          if (_tmpClientModel.getClientMobile() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpClientModel.getClientMobile());
          }
          if (_tmpClientModel.getClientPhone() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpClientModel.getClientPhone());
          }
          if (_tmpClientModel.getClientContact() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpClientModel.getClientContact());
          }
          if (_tmpClientModel.getClientFax() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpClientModel.getClientFax());
          }
          if (_tmpClientModel.getClientAddress() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpClientModel.getClientAddress());
          }
          if (_tmpClientModel.getClientAddress2() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpClientModel.getClientAddress2());
          }
          final int _tmp_2;
          _tmp_2 = _tmpClientModel.isActive() ? 1 : 0;
          stmt.bindLong(32, _tmp_2);
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
      }
    };
    // Deletion is keyed only by invoiceId and ignores every other field of the passed model. A
    // model carrying nothing but the right id is therefore enough to remove the row.
    this.__deletionAdapterOfEstimateModel = new EntityDeletionOrUpdateAdapter<EstimateModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `estimateData` WHERE `invoiceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EstimateModel value) {
        // A null id binds NULL, and a comparison with NULL is never true in SQL. Such a call
        // matches nothing, and delete returns 0.
        if (value.getEstimateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEstimateId());
        }
      }
    };
    // Rewrites all 32 columns of the row whose invoiceId matches the model. Any field left null or
    // zero on the model overwrites what was stored, so callers must pass a fully populated model,
    // not just the changed fields.
    this.__updateAdapterOfEstimateModel = new EntityDeletionOrUpdateAdapter<EstimateModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 32 set the columns in the same order as the insert, and placeholder 33
        // in the WHERE clause selects the row. OR ABORT turns a constraint conflict into an error
        // instead of skipping the row.
        return "UPDATE OR ABORT `estimateData` SET `invoiceId` = ?,`discountType` = ?,`discountPer` = ?,`taxType` = ?,`taxLabel` = ?,`taxrate` = ?,`inclusive` = ?,`signature` = ?,`notes` = ?,`isOpen` = ?,`estimateName` = ?,`estimateDate` = ?,`poNumber` = ?,`businessName` = ?,`businessEmail` = ?,`businessMobile` = ?,`businessPhone` = ?,`businessNO` = ?,`businessAddress` = ?,`businessAddress2` = ?,`businessOwnerName` = ?,`businessWebsite` = ?,`clientId` = ?,`clientName` = ?,`clientEmail` = ?,`clientMobile` = ?,`clientPhone` = ?,`clientContact` = ?,`clientFax` = ?,`clientAddress` = ?,`clientAddress2` = ?,`isActive` = ? WHERE `invoiceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EstimateModel value) {
        if (value.getEstimateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEstimateId());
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
        final int _tmp_1;
        _tmp_1 = value.isOpen() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final BasicEstimate _tmpBasicEstimate;
        _tmpBasicEstimate = value.getBasicEstimate();
        if (_tmpBasicEstimate != null) {
          if (_tmpBasicEstimate.getEstimateName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpBasicEstimate.getEstimateName());
          }
          stmt.bindLong(12, _tmpBasicEstimate.getEstimateDate());
          if (_tmpBasicEstimate.getPoNumber() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpBasicEstimate.getPoNumber());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final BusinessModel _tmpBusinessModel;
        _tmpBusinessModel = value.businessModel;
        if (_tmpBusinessModel != null) {
          if (_tmpBusinessModel.businessName == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBusinessModel.businessName);
          }
          if (_tmpBusinessModel.businessEmail == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBusinessModel.businessEmail);
          }
          if (_tmpBusinessModel.businessMobile == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpBusinessModel.businessMobile);
          }
          if (_tmpBusinessModel.businessPhone == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBusinessModel.businessPhone);
          }
          if (_tmpBusinessModel.businessNO == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpBusinessModel.businessNO);
          }
          if (_tmpBusinessModel.businessAddress == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpBusinessModel.businessAddress);
          }
          if (_tmpBusinessModel.businessAddress2 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpBusinessModel.businessAddress2);
          }
          if (_tmpBusinessModel.businessOwnerName == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpBusinessModel.businessOwnerName);
          }
          if (_tmpBusinessModel.businessWebsite == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBusinessModel.businessWebsite);
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        final ClientModel _tmpClientModel;
        _tmpClientModel = value.clientModel;
        if (_tmpClientModel != null) {
          if (_tmpClientModel.getClientId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpClientModel.getClientId());
          }
          if (_tmpClientModel.getClientName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpClientModel.getClientName());
          }
          if (_tmpClientModel.getClientEmail() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpClientModel.getClientEmail());
          }
          if (_tmpClientModel.getClientMobile() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpClientModel.getClientMobile());
          }
          if (_tmpClientModel.getClientPhone() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpClientModel.getClientPhone());
          }
          if (_tmpClientModel.getClientContact() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpClientModel.getClientContact());
          }
          if (_tmpClientModel.getClientFax() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpClientModel.getClientFax());
          }
          if (_tmpClientModel.getClientAddress() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpClientModel.getClientAddress());
          }
          if (_tmpClientModel.getClientAddress2() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpClientModel.getClientAddress2());
          }
          final int _tmp_2;
          _tmp_2 = _tmpClientModel.isActive() ? 1 : 0;
          stmt.bindLong(32, _tmp_2);
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // Position 33 takes the same id as position 1. The row is found by the model's current id
        // and its key is written back unchanged, so an estimate's id cannot be changed through
        // update. An id with no stored row updates nothing.
        if (value.getEstimateId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getEstimateId());
        }
      }
    };
  }

  /**
   * Runs the insert inside a transaction. setTransactionSuccessful is reached only if the adapter
   * returns. endTransaction in the finally block then commits, or rolls back if insertAndReturnId
   * threw, for example on an OR ABORT conflict. The returned long is SQLite's rowid for the new
   * row, not the String invoiceId.
   */
  @Override
  public long insert(final EstimateModel estimateModel) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEstimateModel.insertAndReturnId(estimateModel);
      // Marking success before returning is what lets endTransaction commit. Without this call,
      // endTransaction would roll the insert back even though a rowid had already been obtained.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as insert. handle returns the number of rows the DELETE
   * affected, so the result is 0 when no stored estimate has the model's id.
   */
  @Override
  public int delete(final EstimateModel estimateModel) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfEstimateModel.handle(estimateModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as insert. The result is the number of rows the UPDATE
   * changed, and 0 means no estimate had the model's id.
   */
  @Override
  public int update(final EstimateModel estimateModel) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfEstimateModel.handle(estimateModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every estimate, newest estimateDate first, without totals; the statement has no
   * arguments, hence the 0 passed to acquire. Column positions are resolved once before the loop.
   * getColumnIndexOrThrow raises IllegalArgumentException if any name is missing from the result,
   * so a schema rename fails here rather than leaving fields silently empty.
   */
  @Override
  public List<EstimateModel> getAll() {
    final String _sql = "Select * FROM estimateData order by estimateDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEstimateId = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discountType");
      final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discountPer");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("taxType");
      final int _cursorIndexOfTaxLabel = _cursor.getColumnIndexOrThrow("taxLabel");
      final int _cursorIndexOfTaxrate = _cursor.getColumnIndexOrThrow("taxrate");
      final int _cursorIndexOfInclusive = _cursor.getColumnIndexOrThrow("inclusive");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("isOpen");
      final int _cursorIndexOfEstimateName = _cursor.getColumnIndexOrThrow("estimateName");
      final int _cursorIndexOfEstimateDate = _cursor.getColumnIndexOrThrow("estimateDate");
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
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("isActive");
      // Pre-sizes the list to the row count, so appending each mapped estimate does not grow the
      // backing array.
      final List<EstimateModel> _result = new ArrayList<EstimateModel>(_cursor.getCount());
      // Each row becomes a fresh EstimateModel with fresh nested objects. No model instance is
      // shared between list entries.
      while(_cursor.moveToNext()) {
        final EstimateModel _item;
        _item = new EstimateModel();
        final String _tmpEstimateId;
        _tmpEstimateId = _cursor.getString(_cursorIndexOfEstimateId);
        _item.setEstimateId(_tmpEstimateId);
        final String _tmpDiscountType;
        _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        _item.setDiscountType(_tmpDiscountType);
        final double _tmpDiscountPer;
        _tmpDiscountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
        _item.setDiscountPer(_tmpDiscountPer);
        final String _tmpTaxType;
        _tmpTaxType = _cursor.getString(_cursorIndexOfTaxType);
        _item.setTaxType(_tmpTaxType);
        final String _tmpTaxLabel;
        _tmpTaxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
        _item.setTaxLabel(_tmpTaxLabel);
        final double _tmpTaxrate;
        _tmpTaxrate = _cursor.getDouble(_cursorIndexOfTaxrate);
        _item.setTaxrate(_tmpTaxrate);
        final boolean _tmpInclusive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInclusive);
        _tmpInclusive = _tmp != 0;
        _item.setInclusive(_tmpInclusive);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final boolean _tmpOpen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
        _tmpOpen = _tmp_1 != 0;
        _item.setOpen(_tmpOpen);
        final BasicEstimate _tmpBasicEstimate;
        // A BasicEstimate is rebuilt unless all three of its columns are NULL. For a row with
        // estimateDate 0 and NULL name and PO number, the date is not NULL, so an object with name
        // null, date 0 and PO number null is created.
        if (! (_cursor.isNull(_cursorIndexOfEstimateName) && _cursor.isNull(_cursorIndexOfEstimateDate) && _cursor.isNull(_cursorIndexOfPoNumber))) {
          _tmpBasicEstimate = new BasicEstimate();
          final String _tmpEstimateName;
          _tmpEstimateName = _cursor.getString(_cursorIndexOfEstimateName);
          _tmpBasicEstimate.setEstimateName(_tmpEstimateName);
          final long _tmpEstimateDate;
          _tmpEstimateDate = _cursor.getLong(_cursorIndexOfEstimateDate);
          _tmpBasicEstimate.setEstimateDate(_tmpEstimateDate);
          final String _tmpPoNumber;
          _tmpPoNumber = _cursor.getString(_cursorIndexOfPoNumber);
          _tmpBasicEstimate.setPoNumber(_tmpPoNumber);
        } else {
          _tmpBasicEstimate = null;
        }
        _item.setBasicEstimate(_tmpBasicEstimate);
        final BusinessModel _tmpBusinessModel;
        // Applies the same rule to the nine business columns. A single non-NULL value, say only
        // businessEmail, yields a BusinessModel whose other eight fields are null, while nine
        // NULLs yield null.
        if (! (_cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite))) {
          _tmpBusinessModel = new BusinessModel();
          final String _tmpBusinessName;
          _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
          _tmpBusinessModel.businessName = _tmpBusinessName;
          final String _tmpBusinessEmail;
          _tmpBusinessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
          _tmpBusinessModel.businessEmail = _tmpBusinessEmail;
          final String _tmpBusinessMobile;
          _tmpBusinessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
          _tmpBusinessModel.businessMobile = _tmpBusinessMobile;
          final String _tmpBusinessPhone;
          _tmpBusinessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
          _tmpBusinessModel.businessPhone = _tmpBusinessPhone;
          final String _tmpBusinessNO;
          _tmpBusinessNO = _cursor.getString(_cursorIndexOfBusinessNO);
          _tmpBusinessModel.businessNO = _tmpBusinessNO;
          final String _tmpBusinessAddress;
          _tmpBusinessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
          _tmpBusinessModel.businessAddress = _tmpBusinessAddress;
          final String _tmpBusinessAddress2;
          _tmpBusinessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
          _tmpBusinessModel.businessAddress2 = _tmpBusinessAddress2;
          final String _tmpBusinessOwnerName;
          _tmpBusinessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
          _tmpBusinessModel.businessOwnerName = _tmpBusinessOwnerName;
          final String _tmpBusinessWebsite;
          _tmpBusinessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
          _tmpBusinessModel.businessWebsite = _tmpBusinessWebsite;
        } else {
          _tmpBusinessModel = null;
        }
        _item.businessModel = _tmpBusinessModel;
        final ClientModel _tmpClientModel;
        // The client check includes isActive, which the write path binds as 0 or 1 whenever a
        // client is present. Among rows written by insert or update here, only those saved with a
        // null ClientModel come back with a null one.
        if (! (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfActive))) {
          _tmpClientModel = new ClientModel();
          final String _tmpClientId;
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
          _tmpClientModel.setClientId(_tmpClientId);
          final String _tmpClientName;
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
          _tmpClientModel.setClientName(_tmpClientName);
          final String _tmpClientEmail;
          _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
          _tmpClientModel.setClientEmail(_tmpClientEmail);
          final String _tmpClientMobile;
          _tmpClientMobile = _cursor.getString(_cursorIndexOfClientMobile);
          _tmpClientModel.setClientMobile(_tmpClientMobile);
          final String _tmpClientPhone;
          _tmpClientPhone = _cursor.getString(_cursorIndexOfClientPhone);
          _tmpClientModel.setClientPhone(_tmpClientPhone);
          final String _tmpClientContact;
          _tmpClientContact = _cursor.getString(_cursorIndexOfClientContact);
          _tmpClientModel.setClientContact(_tmpClientContact);
          final String _tmpClientFax;
          _tmpClientFax = _cursor.getString(_cursorIndexOfClientFax);
          _tmpClientModel.setClientFax(_tmpClientFax);
          final String _tmpClientAddress;
          _tmpClientAddress = _cursor.getString(_cursorIndexOfClientAddress);
          _tmpClientModel.setClientAddress(_tmpClientAddress);
          final String _tmpClientAddress2;
          _tmpClientAddress2 = _cursor.getString(_cursorIndexOfClientAddress2);
          _tmpClientModel.setClientAddress2(_tmpClientAddress2);
          final boolean _tmpActive;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp_2 != 0;
          _tmpClientModel.setActive(_tmpActive);
        } else {
          _tmpClientModel = null;
        }
        _item.clientModel = _tmpClientModel;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws. Closing the cursor frees its data, and release returns the
      // statement to RoomSQLiteQuery's shared pool, after which _statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every estimate, newest first, each wrapped with its computed total in totAmt.
   * estimateData drives the query and every join is a LEFT JOIN grouped by invoiceId, so each
   * estimate appears exactly once, even with no items. All rows in a group share the same inv1
   * columns, so the inv1.* values read from the group are that estimate's.
   */
  @Override
  public List<EstimateDetailModel> getAllDetail() {
    // Innermost, the item subquery gives each item's price after its own discount, itemDiscAmt.
    // With quantity 2 and unitcost 50, a 'Percentage' discount of 10 gives 100 - 10 = 90, and any
    // other discountType subtracts discount as a flat amount, so a discount of 10 also gives 90.
    // The totitem subquery sums those values per invoiceId into TotItemDiscAmt, which is used to
    // spread an estimate-level discount.
    final String _sql = "select inv1.*, ifnull(Cast(SUM(\n" +
            "case when tbl.isTaxable = 1\n" +
            "              then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc\n" +
            "              when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)\n" +
            "              when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)\n" +
            "              else (itemDiscAmt - invDisc) end)\n" +
            "              else (itemDiscAmt - invDisc) end\n" +
            "            )\n" +
            "As REAL),0.0) totAmt \n" +
            "        from estimateData inv1\n" +
            "        left join(\n" +
            "              select \n" +
            "  case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0 \n" +
            "  when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt \n" +
            "  else 0 end invDisc, itemDiscAmt, inv.invoiceId, item.isTaxable, item.taxRate \n" +
            "              from estimateData inv \n" +
            "              left join (\n" +
            "  select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0) \n" +
            " else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId \n" +
            " from itemDataModel \n" +
            "              ) item on inv.invoiceId = item.invoiceId \n" +
            "              left join (\n" +
            "  select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0) \n" +
            " else (quantity * unitcost) - (discount) end ) TotItemDiscAmt,invoiceId \n" +
            " from itemDataModel group by invoiceId \n" +
            "              ) totitem on inv.invoiceId = totitem.invoiceId \n" +
            " ) tbl on inv1.invoiceId = tbl.invoiceId \n" +
            " group by inv1.invoiceId order by estimateDate DESC";
    // In the query above, invDisc is each item's share of the estimate discount. 'Percentage'
    // takes discountPer percent of itemDiscAmt, 'Flat Amount' splits discountPer in proportion to
    // itemDiscAmt over TotItemDiscAmt, and any other type gives 0. For items worth 90 and 10
    // (total 100) with a flat discount of 20, the shares are 90*20/100 = 18 and 10*20/100 = 2,
    // adding back to 20.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each taxable item is then taxed by the estimate's taxType. 'Per Item' adds the item's own
    // taxRate and subtracts invDisc afterwards. 'On The Total' adds the estimate taxrate to the
    // discounted amount, 'Deducted' subtracts it, and other values add no tax; non-taxable items
    // contribute itemDiscAmt - invDisc. Taxing the items above at 10 On The Total gives 72*1.1 =
    // 79.2 and 8*1.1 = 8.8, so totAmt is 88.0.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEstimateId = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discountType");
      final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discountPer");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("taxType");
      final int _cursorIndexOfTaxLabel = _cursor.getColumnIndexOrThrow("taxLabel");
      final int _cursorIndexOfTaxrate = _cursor.getColumnIndexOrThrow("taxrate");
      final int _cursorIndexOfInclusive = _cursor.getColumnIndexOrThrow("inclusive");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("isOpen");
      final int _cursorIndexOfEstimateName = _cursor.getColumnIndexOrThrow("estimateName");
      final int _cursorIndexOfEstimateDate = _cursor.getColumnIndexOrThrow("estimateDate");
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
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("isActive");
      // totAmt is the alias of the computed column. For an estimate with no items, only NULL item
      // values join, so SUM gives NULL and ifnull turns it into 0.0. totAmt is therefore never
      // NULL.
      final int _cursorIndexOfTotAmt = _cursor.getColumnIndexOrThrow("totAmt");
      final List<EstimateDetailModel> _result = new ArrayList<EstimateDetailModel>(_cursor.getCount());
      // Each grouped row becomes one EstimateDetailModel. Because of the group by invoiceId,
      // several joined items still collapse into a single entry per estimate.
      while(_cursor.moveToNext()) {
        final EstimateDetailModel _item;
        _item = new EstimateDetailModel();
        final double _tmpTotAmt;
        // The total is set on the wrapper first, and the nested EstimateModel below is built from
        // the same cursor row.
        _tmpTotAmt = _cursor.getDouble(_cursorIndexOfTotAmt);
        _item.setTotAmt(_tmpTotAmt);
        final EstimateModel _tmpEstimateModel;
        // The nested EstimateModel becomes null only when all 32 estimate columns are NULL. A row
        // written by insert here always binds discountPer, taxrate, inclusive and isOpen as
        // numbers, so such an estimate always yields an object, with its nested parts following
        // the per-group rules used in getAll.
        if (! (_cursor.isNull(_cursorIndexOfEstimateId) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountPer) && _cursor.isNull(_cursorIndexOfTaxType) && _cursor.isNull(_cursorIndexOfTaxLabel) && _cursor.isNull(_cursorIndexOfTaxrate) && _cursor.isNull(_cursorIndexOfInclusive) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfOpen) && _cursor.isNull(_cursorIndexOfEstimateName) && _cursor.isNull(_cursorIndexOfEstimateDate) && _cursor.isNull(_cursorIndexOfPoNumber) && _cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfActive))) {
          _tmpEstimateModel = new EstimateModel();
          final String _tmpEstimateId;
          _tmpEstimateId = _cursor.getString(_cursorIndexOfEstimateId);
          _tmpEstimateModel.setEstimateId(_tmpEstimateId);
          final String _tmpDiscountType;
          _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
          _tmpEstimateModel.setDiscountType(_tmpDiscountType);
          final double _tmpDiscountPer;
          _tmpDiscountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
          _tmpEstimateModel.setDiscountPer(_tmpDiscountPer);
          final String _tmpTaxType;
          _tmpTaxType = _cursor.getString(_cursorIndexOfTaxType);
          _tmpEstimateModel.setTaxType(_tmpTaxType);
          final String _tmpTaxLabel;
          _tmpTaxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
          _tmpEstimateModel.setTaxLabel(_tmpTaxLabel);
          final double _tmpTaxrate;
          _tmpTaxrate = _cursor.getDouble(_cursorIndexOfTaxrate);
          _tmpEstimateModel.setTaxrate(_tmpTaxrate);
          final boolean _tmpInclusive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfInclusive);
          _tmpInclusive = _tmp != 0;
          _tmpEstimateModel.setInclusive(_tmpInclusive);
          final String _tmpSignature;
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          _tmpEstimateModel.setSignature(_tmpSignature);
          final String _tmpNotes;
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          _tmpEstimateModel.setNotes(_tmpNotes);
          final boolean _tmpOpen;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
          _tmpOpen = _tmp_1 != 0;
          _tmpEstimateModel.setOpen(_tmpOpen);
          final BasicEstimate _tmpBasicEstimate;
          if (! (_cursor.isNull(_cursorIndexOfEstimateName) && _cursor.isNull(_cursorIndexOfEstimateDate) && _cursor.isNull(_cursorIndexOfPoNumber))) {
            _tmpBasicEstimate = new BasicEstimate();
            final String _tmpEstimateName;
            _tmpEstimateName = _cursor.getString(_cursorIndexOfEstimateName);
            _tmpBasicEstimate.setEstimateName(_tmpEstimateName);
            final long _tmpEstimateDate;
            _tmpEstimateDate = _cursor.getLong(_cursorIndexOfEstimateDate);
            _tmpBasicEstimate.setEstimateDate(_tmpEstimateDate);
            final String _tmpPoNumber;
            _tmpPoNumber = _cursor.getString(_cursorIndexOfPoNumber);
            _tmpBasicEstimate.setPoNumber(_tmpPoNumber);
          } else {
            _tmpBasicEstimate = null;
          }
          _tmpEstimateModel.setBasicEstimate(_tmpBasicEstimate);
          final BusinessModel _tmpBusinessModel;
          if (! (_cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite))) {
            _tmpBusinessModel = new BusinessModel();
            final String _tmpBusinessName;
            _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
            _tmpBusinessModel.businessName = _tmpBusinessName;
            final String _tmpBusinessEmail;
            _tmpBusinessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
            _tmpBusinessModel.businessEmail = _tmpBusinessEmail;
            final String _tmpBusinessMobile;
            _tmpBusinessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
            _tmpBusinessModel.businessMobile = _tmpBusinessMobile;
            final String _tmpBusinessPhone;
            _tmpBusinessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
            _tmpBusinessModel.businessPhone = _tmpBusinessPhone;
            final String _tmpBusinessNO;
            _tmpBusinessNO = _cursor.getString(_cursorIndexOfBusinessNO);
            _tmpBusinessModel.businessNO = _tmpBusinessNO;
            final String _tmpBusinessAddress;
            _tmpBusinessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
            _tmpBusinessModel.businessAddress = _tmpBusinessAddress;
            final String _tmpBusinessAddress2;
            _tmpBusinessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
            _tmpBusinessModel.businessAddress2 = _tmpBusinessAddress2;
            final String _tmpBusinessOwnerName;
            _tmpBusinessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
            _tmpBusinessModel.businessOwnerName = _tmpBusinessOwnerName;
            final String _tmpBusinessWebsite;
            _tmpBusinessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
            _tmpBusinessModel.businessWebsite = _tmpBusinessWebsite;
          } else {
            _tmpBusinessModel = null;
          }
          _tmpEstimateModel.businessModel = _tmpBusinessModel;
          final ClientModel _tmpClientModel;
          if (! (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfActive))) {
            _tmpClientModel = new ClientModel();
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _tmpClientModel.setClientId(_tmpClientId);
            final String _tmpClientName;
            _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            _tmpClientModel.setClientName(_tmpClientName);
            final String _tmpClientEmail;
            _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            _tmpClientModel.setClientEmail(_tmpClientEmail);
            final String _tmpClientMobile;
            _tmpClientMobile = _cursor.getString(_cursorIndexOfClientMobile);
            _tmpClientModel.setClientMobile(_tmpClientMobile);
            final String _tmpClientPhone;
            _tmpClientPhone = _cursor.getString(_cursorIndexOfClientPhone);
            _tmpClientModel.setClientPhone(_tmpClientPhone);
            final String _tmpClientContact;
            _tmpClientContact = _cursor.getString(_cursorIndexOfClientContact);
            _tmpClientModel.setClientContact(_tmpClientContact);
            final String _tmpClientFax;
            _tmpClientFax = _cursor.getString(_cursorIndexOfClientFax);
            _tmpClientModel.setClientFax(_tmpClientFax);
            final String _tmpClientAddress;
            _tmpClientAddress = _cursor.getString(_cursorIndexOfClientAddress);
            _tmpClientModel.setClientAddress(_tmpClientAddress);
            final String _tmpClientAddress2;
            _tmpClientAddress2 = _cursor.getString(_cursorIndexOfClientAddress2);
            _tmpClientModel.setClientAddress2(_tmpClientAddress2);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            _tmpClientModel.setActive(_tmpActive);
          } else {
            _tmpClientModel = null;
          }
          _tmpEstimateModel.clientModel = _tmpClientModel;
        } else {
          _tmpEstimateModel = null;
        }
        _item.setEstimateModel(_tmpEstimateModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Computes the same totals as getAllDetail, but filters by status, client and date window before
   * grouping. Each filter is an OR of cases guarded by a bound string, so the caller picks a case
   * by value instead of building different SQL. A value that matches no case, or null, filters
   * every row out.
   */
  @Override
  public List<EstimateDetailModel> getReportResult(String txtClientId, String getTxtDateFilter,
      long startDate, long endDate, String status) {
    // Status 'All' keeps everything, 'Open' keeps isOpen = 1 and 'Close' keeps isOpen = 0. An
    // empty txtClientId disables the client filter, which then also keeps estimates whose clientId
    // is NULL; any other value must equal inv1.clientId exactly. A null argument compares as NULL
    // in every branch, so a null status, client id or date filter returns an empty list.
    final String _sql = "Select inv1.*, ifnull(Cast(SUM(\n" +
            "case when tbl.isTaxable = 1\n" +
            "    then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc\n" +
            "    when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)\n" +
            "    when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)\n" +
            "    else (itemDiscAmt - invDisc) end)\n" +
            "    else (itemDiscAmt - invDisc) end\n" +
            "  )\n" +
            "As REAL),0.0) totAmt\n" +
            " from estimateData inv1\n" +
            " left join(\n" +
            "      select \n" +
            "           case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0\n" +
            "          when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt \n" +
            "          else 0 end invDisc, itemDiscAmt, inv.invoiceId, cnt, item.isTaxable, item.taxRate\n" +
            "          from estimateData inv \n" +
            "          left join (\n" +
            "               select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)\n" +
            "                      else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId\n" +
            "              from itemDataModel \n" +
            "           ) item on inv.invoiceId = item.invoiceId \n" +
            "           left join (\n" +
            "                select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)\n" +
            "                      else (quantity * unitcost) - (discount) end ) TotItemDiscAmt, count(itemDataId) cnt, invoiceId\n" +
            "              from itemDataModel group by invoiceId \n" +
            "  ) totitem on inv.invoiceId = totitem.invoiceId \n" +
            " ) tbl on inv1.invoiceId = tbl.invoiceId \n" +
            " where 1 = 1 \n" +
            " and((? = 'All') \n" +
            "    or (?='Open' and isOpen = 1 ) \n" +
            "    or (?='Close' and isOpen = 0 )) \n" +
            " and ((? = '') \n" +
            "       or (inv1.clientId = ?)) \n" +
            " and (    (?='All') \n" +
            "       or (?='BetweenDates' and date(estimateDate/1000,'unixepoch','localtime') >= date(?/1000 ,'unixepoch','localtime') \n" +
            "               and date(estimateDate/1000,'unixepoch','localtime') <= date(?/1000 ,'unixepoch','localtime')) \n" +
            "       or(?='Today' and date(estimateDate/1000,'unixepoch','localtime') = date('now','localtime')) \n" +
            "        or(?='Yesterday' and date(estimateDate/1000,'unixepoch','localtime') = date('now','localtime','-1 day'))\n" +
            "       or(?='Last Week' and date(estimateDate/1000,'unixepoch','localtime') >= date('now','localtime','-6 day') and date(estimateDate/1000,'unixepoch','localtime') <= date('now','localtime')) \n" +
            "       or(?='This Month' and strftime('%m-%Y',estimateDate/1000,'unixepoch','localtime') = strftime('%m-%Y','now','localtime')) \n" +
            "       or(?='Last Month' and strftime('%m-%Y',estimateDate/1000,'unixepoch','localtime') = strftime('%m-%Y',date('now','localtime','start of month','-1 day')))\n" +
            "   )\n" +
            " group by inv1.invoiceId    \n" +
            " order by estimateDate DESC";
    // The SQL holds 14 placeholders, numbered left to right, and the binds below follow the text.
    // Positions 1 to 3 take the status, 4 and 5 the client id, 6 and 7 the date filter, 8 and 9
    // the start and end, and 10 to 14 the date filter again for the remaining named cases. Adding
    // or moving a ? means renumbering every later bind and changing the count passed to acquire.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 14);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 3;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 4;
    if (txtClientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txtClientId);
    }
    _argIndex = 5;
    if (txtClientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txtClientId);
    }
    _argIndex = 6;
    if (getTxtDateFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, getTxtDateFilter);
    }
    _argIndex = 7;
    if (getTxtDateFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, getTxtDateFilter);
    }
    // startDate and endDate are epoch milliseconds, like estimateDate. The SQL divides both by
    // 1000 and compares local calendar dates, so BetweenDates is inclusive of whole days at both
    // ends. A start value anywhere within a day covers estimates from that day's first hour. Both
    // values are bound even for other filters, which ignore them.
    _argIndex = 8;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 9;
    _statement.bindLong(_argIndex, endDate);
    // Today and Yesterday compare the estimate's local date with today or today minus one day.
    // Last Week spans seven local days, from six days before today through today, and This Month
    // compares 'MM-YYYY' strings. Last Month takes the start of this month minus one day, which is
    // the last day of the previous month, so in month 01 it matches 12 of the previous year,
    // because the year is part of the string.
    _argIndex = 10;
    if (getTxtDateFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, getTxtDateFilter);
    }
    _argIndex = 11;
    if (getTxtDateFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, getTxtDateFilter);
    }
    _argIndex = 12;
    if (getTxtDateFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, getTxtDateFilter);
    }
    _argIndex = 13;
    if (getTxtDateFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, getTxtDateFilter);
    }
    _argIndex = 14;
    if (getTxtDateFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, getTxtDateFilter);
    }
    // Runs the filtered query. The mapping below matches getAllDetail column for column, including
    // the rules for when nested objects become null.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEstimateId = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discountType");
      final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discountPer");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("taxType");
      final int _cursorIndexOfTaxLabel = _cursor.getColumnIndexOrThrow("taxLabel");
      final int _cursorIndexOfTaxrate = _cursor.getColumnIndexOrThrow("taxrate");
      final int _cursorIndexOfInclusive = _cursor.getColumnIndexOrThrow("inclusive");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfOpen = _cursor.getColumnIndexOrThrow("isOpen");
      final int _cursorIndexOfEstimateName = _cursor.getColumnIndexOrThrow("estimateName");
      final int _cursorIndexOfEstimateDate = _cursor.getColumnIndexOrThrow("estimateDate");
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
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("isActive");
      final int _cursorIndexOfTotAmt = _cursor.getColumnIndexOrThrow("totAmt");
      final List<EstimateDetailModel> _result = new ArrayList<EstimateDetailModel>(_cursor.getCount());
      // Rows arrive already grouped, one per matching estimate, in estimateDate DESC order.
      while(_cursor.moveToNext()) {
        final EstimateDetailModel _item;
        _item = new EstimateDetailModel();
        final double _tmpTotAmt;
        _tmpTotAmt = _cursor.getDouble(_cursorIndexOfTotAmt);
        _item.setTotAmt(_tmpTotAmt);
        final EstimateModel _tmpEstimateModel;
        if (! (_cursor.isNull(_cursorIndexOfEstimateId) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountPer) && _cursor.isNull(_cursorIndexOfTaxType) && _cursor.isNull(_cursorIndexOfTaxLabel) && _cursor.isNull(_cursorIndexOfTaxrate) && _cursor.isNull(_cursorIndexOfInclusive) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfOpen) && _cursor.isNull(_cursorIndexOfEstimateName) && _cursor.isNull(_cursorIndexOfEstimateDate) && _cursor.isNull(_cursorIndexOfPoNumber) && _cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfActive))) {
          _tmpEstimateModel = new EstimateModel();
          final String _tmpEstimateId;
          _tmpEstimateId = _cursor.getString(_cursorIndexOfEstimateId);
          _tmpEstimateModel.setEstimateId(_tmpEstimateId);
          final String _tmpDiscountType;
          _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
          _tmpEstimateModel.setDiscountType(_tmpDiscountType);
          final double _tmpDiscountPer;
          _tmpDiscountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
          _tmpEstimateModel.setDiscountPer(_tmpDiscountPer);
          final String _tmpTaxType;
          _tmpTaxType = _cursor.getString(_cursorIndexOfTaxType);
          _tmpEstimateModel.setTaxType(_tmpTaxType);
          final String _tmpTaxLabel;
          _tmpTaxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
          _tmpEstimateModel.setTaxLabel(_tmpTaxLabel);
          final double _tmpTaxrate;
          _tmpTaxrate = _cursor.getDouble(_cursorIndexOfTaxrate);
          _tmpEstimateModel.setTaxrate(_tmpTaxrate);
          final boolean _tmpInclusive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfInclusive);
          _tmpInclusive = _tmp != 0;
          _tmpEstimateModel.setInclusive(_tmpInclusive);
          final String _tmpSignature;
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          _tmpEstimateModel.setSignature(_tmpSignature);
          final String _tmpNotes;
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          _tmpEstimateModel.setNotes(_tmpNotes);
          final boolean _tmpOpen;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
          _tmpOpen = _tmp_1 != 0;
          _tmpEstimateModel.setOpen(_tmpOpen);
          final BasicEstimate _tmpBasicEstimate;
          if (! (_cursor.isNull(_cursorIndexOfEstimateName) && _cursor.isNull(_cursorIndexOfEstimateDate) && _cursor.isNull(_cursorIndexOfPoNumber))) {
            _tmpBasicEstimate = new BasicEstimate();
            final String _tmpEstimateName;
            _tmpEstimateName = _cursor.getString(_cursorIndexOfEstimateName);
            _tmpBasicEstimate.setEstimateName(_tmpEstimateName);
            final long _tmpEstimateDate;
            _tmpEstimateDate = _cursor.getLong(_cursorIndexOfEstimateDate);
            _tmpBasicEstimate.setEstimateDate(_tmpEstimateDate);
            final String _tmpPoNumber;
            _tmpPoNumber = _cursor.getString(_cursorIndexOfPoNumber);
            _tmpBasicEstimate.setPoNumber(_tmpPoNumber);
          } else {
            _tmpBasicEstimate = null;
          }
          _tmpEstimateModel.setBasicEstimate(_tmpBasicEstimate);
          final BusinessModel _tmpBusinessModel;
          if (! (_cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite))) {
            _tmpBusinessModel = new BusinessModel();
            final String _tmpBusinessName;
            _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
            _tmpBusinessModel.businessName = _tmpBusinessName;
            final String _tmpBusinessEmail;
            _tmpBusinessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
            _tmpBusinessModel.businessEmail = _tmpBusinessEmail;
            final String _tmpBusinessMobile;
            _tmpBusinessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
            _tmpBusinessModel.businessMobile = _tmpBusinessMobile;
            final String _tmpBusinessPhone;
            _tmpBusinessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
            _tmpBusinessModel.businessPhone = _tmpBusinessPhone;
            final String _tmpBusinessNO;
            _tmpBusinessNO = _cursor.getString(_cursorIndexOfBusinessNO);
            _tmpBusinessModel.businessNO = _tmpBusinessNO;
            final String _tmpBusinessAddress;
            _tmpBusinessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
            _tmpBusinessModel.businessAddress = _tmpBusinessAddress;
            final String _tmpBusinessAddress2;
            _tmpBusinessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
            _tmpBusinessModel.businessAddress2 = _tmpBusinessAddress2;
            final String _tmpBusinessOwnerName;
            _tmpBusinessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
            _tmpBusinessModel.businessOwnerName = _tmpBusinessOwnerName;
            final String _tmpBusinessWebsite;
            _tmpBusinessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
            _tmpBusinessModel.businessWebsite = _tmpBusinessWebsite;
          } else {
            _tmpBusinessModel = null;
          }
          _tmpEstimateModel.businessModel = _tmpBusinessModel;
          final ClientModel _tmpClientModel;
          if (! (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfActive))) {
            _tmpClientModel = new ClientModel();
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _tmpClientModel.setClientId(_tmpClientId);
            final String _tmpClientName;
            _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            _tmpClientModel.setClientName(_tmpClientName);
            final String _tmpClientEmail;
            _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            _tmpClientModel.setClientEmail(_tmpClientEmail);
            final String _tmpClientMobile;
            _tmpClientMobile = _cursor.getString(_cursorIndexOfClientMobile);
            _tmpClientModel.setClientMobile(_tmpClientMobile);
            final String _tmpClientPhone;
            _tmpClientPhone = _cursor.getString(_cursorIndexOfClientPhone);
            _tmpClientModel.setClientPhone(_tmpClientPhone);
            final String _tmpClientContact;
            _tmpClientContact = _cursor.getString(_cursorIndexOfClientContact);
            _tmpClientModel.setClientContact(_tmpClientContact);
            final String _tmpClientFax;
            _tmpClientFax = _cursor.getString(_cursorIndexOfClientFax);
            _tmpClientModel.setClientFax(_tmpClientFax);
            final String _tmpClientAddress;
            _tmpClientAddress = _cursor.getString(_cursorIndexOfClientAddress);
            _tmpClientModel.setClientAddress(_tmpClientAddress);
            final String _tmpClientAddress2;
            _tmpClientAddress2 = _cursor.getString(_cursorIndexOfClientAddress2);
            _tmpClientModel.setClientAddress2(_tmpClientAddress2);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            _tmpClientModel.setActive(_tmpActive);
          } else {
            _tmpClientModel = null;
          }
          _tmpEstimateModel.clientModel = _tmpClientModel;
        } else {
          _tmpEstimateModel = null;
        }
        _item.setEstimateModel(_tmpEstimateModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Computes the same total as getAllDetail for a single estimate and returns it as a plain
   * double. The item and totitem subqueries filter by the id themselves, so only that estimate's
   * items are summed, not the whole item table.
   */
  @Override
  public double getItemTotalAmount(String txtInvoiceId) {
    // The SELECT aggregates without a GROUP BY, so SQLite returns exactly one row even when the id
    // matches no estimate or the estimate has no items. In both cases SUM sees nothing, yields
    // NULL, and ifnull makes the result 0.0.
    final String _sql = "select ifnull(Cast(SUM(\n" +
            "case when tbl.isTaxable = 1\n" +
            "  then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc\n" +
            "  when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)\n" +
            "  when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)\n" +
            "  else (itemDiscAmt - invDisc) end)\n" +
            "  else (itemDiscAmt - invDisc) end\n" +
            "  )\n" +
            " As REAL),0.0) totAmt\n" +
            " from estimateData inv1\n" +
            " left join(\n" +
            "  select \n" +
            "   case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0\n" +
            "  when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt\n" +
            "  else 0 end invDisc, itemDiscAmt, inv.invoiceId, item.isTaxable, item.taxRate\n" +
            "  from estimateData inv\n" +
            "  left join (\n" +
            "  select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)\n" +
            "  else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId\n" +
            "  from itemDataModel where invoiceId = ?\n" +
            "  ) item on inv.invoiceId = item.invoiceId\n" +
            "  left join (\n" +
            "  select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)\n" +
            "  else (quantity * unitcost) - (discount) end ) TotItemDiscAmt,invoiceId\n" +
            "  from itemDataModel where invoiceId = ?\n" +
            "  ) totitem on inv.invoiceId = totitem.invoiceId\n" +
            "  where \n" +
            "  inv.invoiceId = ?) tbl on inv1.invoiceId = tbl.invoiceId\n" +
            " where \n" +
            " inv1.invoiceId = ?";
    // Four placeholders all take the same id: the item filter, the totitem filter, the middle
    // query's WHERE and the outer WHERE, in that textual order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (txtInvoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txtInvoiceId);
    }
    _argIndex = 2;
    if (txtInvoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txtInvoiceId);
    }
    _argIndex = 3;
    if (txtInvoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txtInvoiceId);
    }
    _argIndex = 4;
    if (txtInvoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txtInvoiceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      // Reads column 0 by position, since the query returns a single column. An unknown id also
      // ends at 0.0, because ifnull fills the one aggregate row.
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
   * Builds one FillTemplateModel for the estimate with the given id. It merges the estimate row,
   * the matching clientData row and a summary of the estimate's payments, and adds fixed values
   * for invoice-style fields that the estimate has no column for.
   */
  @Override
  public FillTemplateModel getEstimateTemplateDetails(String invoiceId) {
    // clientData is joined on clientId and paymentModel on invoiceId, both as LEFT JOINs, so an
    // estimate with no client record or no payments still yields a row. sum(amount) and
    // max(paymentDate) collapse all payment rows into one. paymentNote is '', and paid 0, markPaid
    // 1, invoiceDate 0 and dueDate 0 are constants rather than stored values.
    final String _sql = "select clientData.*,paymentModel.*,estimateData.*,'' paymentNote,businessOwnerName,sum(paymentModel.amount) as paidAmt, max(paymentModel.paymentDate) paidDate,0 paid, 1 markPaid, 0 invoiceDate, 0 dueDate\n" +
            "  from estimateData\n" +
            "left join clientData on clientData.clientId = estimateData.clientId\n" +
            "left join paymentModel on paymentModel.invoiceId = estimateData.invoiceId\n" +
            "where estimateData.invoiceId=? ";
    // Takes one placeholder, the estimate id. A null id binds NULL and matches no estimate.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The SELECT list can repeat a column name across the joined tables. getColumnIndexOrThrow
      // returns a single index for a given name, so every lookup of the same name below resolves
      // to the same column. Examples are "clientId" here and again as clientId1, or "notes" and
      // notes1.
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final int _cursorIndexOfClientEmail = _cursor.getColumnIndexOrThrow("clientEmail");
      final int _cursorIndexOfClientMobile = _cursor.getColumnIndexOrThrow("clientMobile");
      final int _cursorIndexOfClientPhone = _cursor.getColumnIndexOrThrow("clientPhone");
      final int _cursorIndexOfClientContact = _cursor.getColumnIndexOrThrow("clientContact");
      final int _cursorIndexOfClientFax = _cursor.getColumnIndexOrThrow("clientFax");
      final int _cursorIndexOfClientAddress = _cursor.getColumnIndexOrThrow("clientAddress");
      final int _cursorIndexOfClientAddress2 = _cursor.getColumnIndexOrThrow("clientAddress2");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("isActive");
      final int _cursorIndexOfPaymentId = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfInvoiceId = _cursor.getColumnIndexOrThrow("invoiceId");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discountType");
      final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discountPer");
      final int _cursorIndexOfTaxType = _cursor.getColumnIndexOrThrow("taxType");
      final int _cursorIndexOfTaxLabel = _cursor.getColumnIndexOrThrow("taxLabel");
      final int _cursorIndexOfTaxrate = _cursor.getColumnIndexOrThrow("taxrate");
      final int _cursorIndexOfInclusive = _cursor.getColumnIndexOrThrow("inclusive");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfNotes1 = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfEstimateName = _cursor.getColumnIndexOrThrow("estimateName");
      final int _cursorIndexOfEstimateDate = _cursor.getColumnIndexOrThrow("estimateDate");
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
      final int _cursorIndexOfActive1 = _cursor.getColumnIndexOrThrow("isActive");
      final int _cursorIndexOfBusinessOwnerName1 = _cursor.getColumnIndexOrThrow("businessOwnerName");
      final int _cursorIndexOfPaidAmt = _cursor.getColumnIndexOrThrow("paidAmt");
      final int _cursorIndexOfPaidDate = _cursor.getColumnIndexOrThrow("paidDate");
      final int _cursorIndexOfPaid = _cursor.getColumnIndexOrThrow("paid");
      final int _cursorIndexOfMarkPaid = _cursor.getColumnIndexOrThrow("markPaid");
      final int _cursorIndexOfInvoiceDate = _cursor.getColumnIndexOrThrow("invoiceDate");
      final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
      final FillTemplateModel _result;
      // With an aggregate and no GROUP BY, the query yields one row even for an id that matches no
      // estimate. moveToFirst then succeeds, and a FillTemplateModel is built from columns that
      // hold NULL.
      if(_cursor.moveToFirst()) {
        _result = new FillTemplateModel();
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _result.setClientId(_tmpClientId);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _result.setClientName(_tmpClientName);
        final String _tmpClientEmail;
        _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
        _result.setClientEmail(_tmpClientEmail);
        final String _tmpClientMobile;
        _tmpClientMobile = _cursor.getString(_cursorIndexOfClientMobile);
        _result.setClientMobile(_tmpClientMobile);
        final String _tmpClientPhone;
        _tmpClientPhone = _cursor.getString(_cursorIndexOfClientPhone);
        _result.setClientPhone(_tmpClientPhone);
        final String _tmpClientContact;
        _tmpClientContact = _cursor.getString(_cursorIndexOfClientContact);
        _result.setClientContact(_tmpClientContact);
        final String _tmpClientFax;
        _tmpClientFax = _cursor.getString(_cursorIndexOfClientFax);
        _result.setClientFax(_tmpClientFax);
        final String _tmpClientAddress;
        _tmpClientAddress = _cursor.getString(_cursorIndexOfClientAddress);
        _result.setClientAddress(_tmpClientAddress);
        final String _tmpClientAddress2;
        _tmpClientAddress2 = _cursor.getString(_cursorIndexOfClientAddress2);
        _result.setClientAddress2(_tmpClientAddress2);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpPaymentId;
        _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
        _result.setInvoiceId(_tmpPaymentId);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final String _tmpInvoiceId;
        _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        _result.setInvoiceId(_tmpInvoiceId);
        final String _tmpDiscountType;
        _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        _result.setDiscountType(_tmpDiscountType);
        final double _tmpDiscountPer;
        _tmpDiscountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
        _result.setDiscountPer(_tmpDiscountPer);
        final String _tmpTaxType;
        _tmpTaxType = _cursor.getString(_cursorIndexOfTaxType);
        _result.setTaxType(_tmpTaxType);
        final String _tmpTaxLabel;
        _tmpTaxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
        _result.setTaxLabel(_tmpTaxLabel);
        final double _tmpTaxrate;
        _tmpTaxrate = _cursor.getDouble(_cursorIndexOfTaxrate);
        _result.setTaxrate(_tmpTaxrate);
        final boolean _tmpInclusive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInclusive);
        _tmpInclusive = _tmp_1 != 0;
        _result.setInclusive(_tmpInclusive);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature(_tmpSignature);
        final String _tmpNotes1;
        _tmpNotes1 = _cursor.getString(_cursorIndexOfNotes1);
        _result.setNotes(_tmpNotes1);
        final String _tmpEstimateName;
        _tmpEstimateName = _cursor.getString(_cursorIndexOfEstimateName);
        _result.setEstimateName(_tmpEstimateName);
        final long _tmpEstimateDate;
        _tmpEstimateDate = _cursor.getLong(_cursorIndexOfEstimateDate);
        _result.setEstimateDate(_tmpEstimateDate);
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
        // The client fields are set a second time from lookups of the same names. Each name maps
        // to one index, so these calls pass the same values again.
        _result.setClientId(_cursor.getString(_cursorIndexOfClientId1));
        _result.setClientName(_cursor.getString(_cursorIndexOfClientName1));
        _result.setClientEmail(_cursor.getString(_cursorIndexOfClientEmail1));
        _result.setClientMobile(_cursor.getString(_cursorIndexOfClientMobile1));
        _result.setClientPhone(_cursor.getString(_cursorIndexOfClientPhone1));
        _result.setClientContact(_cursor.getString(_cursorIndexOfClientContact1));
        _result.setClientFax(_cursor.getString(_cursorIndexOfClientFax1));
        _result.setClientAddress(_cursor.getString(_cursorIndexOfClientAddress1));
        _result.setClientAddress2(_cursor.getString(_cursorIndexOfClientAddress21));
        final boolean _tmpActive_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive1);
        _tmpActive_1 = _tmp_2 != 0;
        _result.setActive(_tmpActive_1);
        _result.businessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName1);
        // paidAmt is the sum of payment amounts for the estimate and paidDate the latest
        // paymentDate. Both are SQL NULL when the estimate has no payments.
        _result.setPaidAmt(_cursor.getDouble(_cursorIndexOfPaidAmt));
        _result.setPaidDate(_cursor.getLong(_cursorIndexOfPaidDate));
        // paid reads the constant 0 as 0.0, and markPaid reads the constant 1 as true. invoiceDate
        // and dueDate below are both the constant 0.
        _result.setPaid(_cursor.getDouble(_cursorIndexOfPaid));
        final boolean _tmpMarkPaid;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMarkPaid);
        _tmpMarkPaid = _tmp_3 != 0;
        _result.setMarkPaid(_tmpMarkPaid);
        _result.invoiceDate = _cursor.getLong(_cursorIndexOfInvoiceDate);
        _result.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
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
   * Reports two flags about one estimate's items: whether their discounts add up to more than
   * zero, and whether item-level tax rates apply. Both come from a single aggregate row.
   */
  @Override
  public DiscFlag getDisFlagEstimate(String invoiceId) {
    // isdiscount is 1 when the item discounts sum above 0. istaxrate is 1 when the item tax rates
    // sum above 0 and the estimate's taxType is 'Per Item'. Items with discounts 0 and 5 and rates
    // 0 and 0 give isdiscount 1 and istaxrate 0. With no items for the id, both sums are NULL,
    // NULL > 0 is not true, and both flags are 0.
    final String _sql = "select case when (sum(discount)> 0 ) then 1 else 0 end isdiscount,case when (sum(itemDataModel.taxrate) > 0 and estimateData.taxType == 'Per Item') then 1 else 0 end istaxrate \n" +
            "from itemDataModel\n" +
            "left join estimateData on estimateData.invoiceId = itemDataModel.invoiceId\n" +
            " where itemDataModel.invoiceId=?";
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
      // An aggregate without GROUP BY yields one row, so a DiscFlag is built even for an id with
      // no items. Its two 0 values map to false.
      if(_cursor.moveToFirst()) {
        _result = new DiscFlag();
        final boolean _tmpIsdiscount;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsdiscount);
        _tmpIsdiscount = _tmp != 0;
        _result.setIsdiscount(_tmpIsdiscount);
        final boolean _tmpIstaxrate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIstaxrate);
        _tmpIstaxrate = _tmp_1 != 0;
        _result.setIstaxrate(_tmpIstaxrate);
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
