/*
 * Reads and writes client rows in the clientData table through a RoomDatabase. The constructor
 * builds three statement adapters once, and insert, delete and update each hand a ClientModel to
 * one of them inside a transaction of its own. The query methods acquire a pooled RoomSQLiteQuery,
 * bind the client id if there is one, run it on the same database, map cursor columns by name into
 * ClientModel or ClientDetailModel objects, and close the cursor and release the statement in a
 * finally block. getAll and getAllClientDetail share one row mapping and differ only in how the
 * invoice count and total columns are produced.
 */
package com.pelvelin.invoicegenerator.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvelin.invoicegenerator.model.ClientDetailModel;
import com.pelvelin.invoicegenerator.model.ClientModel;

import java.util.ArrayList;
import java.util.List;

public final class ClientDAO_Impl implements ClientDAO {
  /**
   * Shared by every adapter and query here; the write methods also use it to begin, mark and end
   * their transactions.
   */
  private final RoomDatabase __db;

  /**
   * Binds all ten columns of a ClientModel to placeholders 1 to 10, in the order of the INSERT
   * column list.
   */
  private final EntityInsertionAdapter<ClientModel> __insertionAdapterOfClientModel;

  /**
   * Binds only the client id, so a delete matches on that one column whatever the other fields
   * hold.
   */
  private final EntityDeletionOrUpdateAdapter<ClientModel> __deletionAdapterOfClientModel;

  /**
   * Binds ten SET values plus the client id again for the WHERE clause, eleven placeholders in
   * all.
   */
  private final EntityDeletionOrUpdateAdapter<ClientModel> __updateAdapterOfClientModel;

  /**
   * Nothing runs against the database here; the statements execute only when a write method calls
   * the adapters.
   */
  public ClientDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClientModel = new EntityInsertionAdapter<ClientModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row that breaks a constraint of the table makes SQLite abort this
        // statement, so the insert throws instead of replacing or skipping the existing row.
        return "INSERT OR ABORT INTO `clientData`(`clientId`,`clientName`,`clientEmail`,`clientMobile`,`clientPhone`,`clientContact`,`clientFax`,`clientAddress`,`clientAddress2`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientModel value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientName());
        }
        if (value.getClientEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientEmail());
        }
        if (value.getClientMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientMobile());
        }
        if (value.getClientPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientPhone());
        }
        if (value.getClientContact() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientContact());
        }
        if (value.getClientFax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClientFax());
        }
        if (value.getClientAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClientAddress());
        }
        if (value.getClientAddress2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClientAddress2());
        }
        final int _tmp;
        // SQLite has no boolean type, so active is stored as 1 and inactive as 0; the readers
        // below treat any nonzero value as true.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__deletionAdapterOfClientModel = new EntityDeletionOrUpdateAdapter<ClientModel>(__db) {
      @Override
      public String createQuery() {
        // A null client id binds NULL, and `clientId = NULL` is never true in SQL, so such a model
        // deletes nothing and the count is 0.
        return "DELETE FROM `clientData` WHERE `clientId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientModel value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
      }
    };
    this.__updateAdapterOfClientModel = new EntityDeletionOrUpdateAdapter<ClientModel>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including clientId. The WHERE key is bound from the same
        // getter, so this call cannot move a row to a new id. Fields left null in the model
        // overwrite the stored values with NULL.
        return "UPDATE OR ABORT `clientData` SET `clientId` = ?,`clientName` = ?,`clientEmail` = ?,`clientMobile` = ?,`clientPhone` = ?,`clientContact` = ?,`clientFax` = ?,`clientAddress` = ?,`clientAddress2` = ?,`isActive` = ? WHERE `clientId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientModel value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientName());
        }
        if (value.getClientEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientEmail());
        }
        if (value.getClientMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientMobile());
        }
        if (value.getClientPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientPhone());
        }
        if (value.getClientContact() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientContact());
        }
        if (value.getClientFax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClientFax());
        }
        if (value.getClientAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClientAddress());
        }
        if (value.getClientAddress2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClientAddress2());
        }
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Placeholder 11 is the WHERE key; a null id here matches no row, so the update reports 0.
        if (value.getClientId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClientId());
        }
      }
    };
  }

  /**
   * Returns the SQLite rowid that insertAndReturnId reports for the new row, which is a number and
   * not the clientId string.
   */
  @Override
  public long insert(final ClientModel clientModel) {
    long _result = 0L;
    // setTransactionSuccessful is reached only when the insert did not throw. endTransaction in
    // finally then commits, or else rolls back and lets the exception propagate, so _result is
    // returned only after a commit.
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfClientModel.insertAndReturnId(clientModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  /**
   * Returns how many rows the DELETE removed, which is 0 when no row carries the model's client
   * id.
   */
  @Override
  public int delete(final ClientModel clientModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the statement once for this model and returns its affected row count, which is
      // added to _total.
      _total +=__deletionAdapterOfClientModel.handle(clientModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  /**
   * Returns how many rows the UPDATE changed, 0 when the model's client id matches no row. It is
   * wrapped in a transaction the same way as insert.
   */
  @Override
  public int update(final ClientModel clientModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfClientModel.handle(clientModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  /**
   * Reads column 0 of the first matching row with getInt and returns it, or returns 0 when no row
   * matches the id.
   */
  @Override
  public int clientName(final String clientId) {
    final String _sql = "Select clientName FROM clientData where clientId=?";
    // acquire takes a query object from Room's pool sized for one argument; it must be released
    // after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes `clientId=?` match nothing, so a null id returns 0.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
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
      // The cursor is closed and then the statement released on every path, including when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose clientId equals the argument as a fully filled ClientModel, or
   * null when there is none.
   */
  @Override
  public ClientModel getClientData(final String clientId) {
    final String _sql = "Select * FROM clientData where clientId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws IllegalArgumentException before any row is read.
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
      final ClientModel _result;
      // Only the first row is read; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ClientModel();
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
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero stored value reads as active, matching the 1 and 0 written by the adapters.
        _tmpIsActive = _tmp != 0;
        _result.setActive(_tmpIsActive);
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
   * Returns every active client sorted by name without regard to case, each wrapped in a
   * ClientDetailModel whose invoice count is 0 and total is 0.0.
   */
  @Override
  public List<ClientDetailModel> getAll() {
    // The constant columns noOfInvoice and totalBill give the cursor the same shape as in
    // getAllClientDetail. With isActive=1, rows holding 0 or NULL there are left out.
    final String _sql = "Select *, 0 noOfInvoice, 0.0 totalBill FROM clientData where isActive=1 order by clientName COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      final int _cursorIndexOfNoOfInvoice = _cursor.getColumnIndexOrThrow("noOfInvoice");
      final int _cursorIndexOfTotalBill = _cursor.getColumnIndexOrThrow("totalBill");
      // Sized to the row count up front; the list is empty, never null, when no client is active.
      final List<ClientDetailModel> _result = new ArrayList<ClientDetailModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClientDetailModel _item;
        final ClientModel _tmpClientModel;
        // A ClientModel is built when at least one of the ten client columns is non-null. A row
        // with all ten NULL gets a null clientModel but still becomes an item.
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
          final boolean _tmpIsActive;
          _tmpIsActive = _cursor.getInt(_cursorIndexOfActive) != 0;
          _tmpClientModel.setActive(_tmpIsActive);
        }  else  {
          _tmpClientModel = null;
        }
        // The wrapper is filled last, with count and total from the same row, and added in cursor
        // order, so the list keeps the name sort.
        _item = new ClientDetailModel();
        final int _tmpNoOfInvoice;
        _tmpNoOfInvoice = _cursor.getInt(_cursorIndexOfNoOfInvoice);
        _item.setNoOfInvoice(_tmpNoOfInvoice);
        final double _tmpTotalBill;
        _tmpTotalBill = _cursor.getDouble(_cursorIndexOfTotalBill);
        _item.setTotalBill(_tmpTotalBill);
        _item.setClientModel(_tmpClientModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every active client, sorted by name without regard to case, with the number of its
   * distinct invoices and the summed billed amount of those invoices. Clients without invoices
   * still appear, with 0 and 0.0, because of the left join and ifnull.
   */
  @Override
  public List<ClientDetailModel> getAllClientDetail() {
    // Per item, itemDiscAmt is quantity times unitcost less the item discount, which is either a
    // percentage or a fixed amount; 2 at 50 with 10 percent gives 90. totitem sums those amounts
    // per invoice. invDisc spreads the invoice discount over its items: a percentage of each item,
    // or for Flat Amount a share in proportion to the item, so a flat 10 over items of 60 and 40
    // gives 6 and 4. Invoices whose clientId is NULL or empty are left out before grouping by
    // client.
    final String _sql = "SELECT c.*, ifnull(cnt,0) noOfInvoice , ifnull(totAmt,0.0) totalBill  from clientData c  left join (select inv1.clientId, count(DISTINCT inv1.invoiceId) cnt, ifnull(Cast(SUM(case when tbl.isTaxable = 1  then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc               when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)               when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)               else (itemDiscAmt - invDisc) end)               else (itemDiscAmt - invDisc) end )As REAL),0.0) totAmt               from invoiceData inv1  left join(   select case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0   when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt   else 0 end invDisc, itemDiscAmt, inv.invoiceId, item.isTaxable, item.taxRate   from invoiceData inv  left join (   select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)   else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId   from itemDataModel  ) item on inv.invoiceId = item.invoiceId    left join (  select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)   else (quantity * unitcost) - (discount) end ) TotItemDiscAmt,invoiceId   from itemDataModel GROUP by invoiceId  ) totitem on inv.invoiceId = totitem.invoiceId   ) tbl on inv1.invoiceId = tbl.invoiceId   where ifnull(inv1.clientId,'') != '' GROUP by inv1.clientId ) inv on inv.clientId = c.clientId where c.isActive = 1 order by clientName COLLATE NOCASE";
    // No arguments are bound, so the pooled query is acquired with a count of 0 and still released
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      // noOfInvoice counts distinct invoice ids, so an invoice with several items counts once. An
      // invoice with no items still counts but adds nothing to the total, because its NULL terms
      // are skipped by SUM.
      final int _cursorIndexOfNoOfInvoice = _cursor.getColumnIndexOrThrow("noOfInvoice");
      // totalBill sums, per item, the amount after invoice discount with the tax rule applied, and
      // only taxable items are taxed. Per Item adds the item's taxRate on itemDiscAmt before
      // subtracting invDisc. On The Total adds the invoice taxRate to itemDiscAmt less invDisc,
      // and Deducted subtracts it. Any other tax type adds no tax. For the 60 and 40 items above,
      // taxable, On The Total at 10 percent: 54 × 1.1 + 36 × 1.1 = 59.4 + 39.6 = 99.0.
      final int _cursorIndexOfTotalBill = _cursor.getColumnIndexOrThrow("totalBill");
      // Each active client row yields exactly one result row, because the joined subquery is
      // grouped to one row per clientId.
      final List<ClientDetailModel> _result = new ArrayList<ClientDetailModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClientDetailModel _item;
        final ClientModel _tmpClientModel;
        // This uses the same all-NULL test and field mapping as getAll, so only the source of the
        // last two columns differs.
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
          final boolean _tmpIsActive;
          _tmpIsActive = _cursor.getInt(_cursorIndexOfActive) != 0;
          _tmpClientModel.setActive(_tmpIsActive);
        }  else  {
          _tmpClientModel = null;
        }
        _item = new ClientDetailModel();
        final int _tmpNoOfInvoice;
        _tmpNoOfInvoice = _cursor.getInt(_cursorIndexOfNoOfInvoice);
        _item.setNoOfInvoice(_tmpNoOfInvoice);
        final double _tmpTotalBill;
        // Per-item terms that evaluate to NULL, such as a Flat Amount share when the invoice's
        // item total is 0 and SQLite division yields NULL, are skipped by SUM. An all-NULL sum
        // falls back to 0.0.
        _tmpTotalBill = _cursor.getDouble(_cursorIndexOfTotalBill);
        _item.setTotalBill(_tmpTotalBill);
        _item.setClientModel(_tmpClientModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
