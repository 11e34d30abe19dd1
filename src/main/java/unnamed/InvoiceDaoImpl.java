/*
 * Implements InvoiceDao over the app database. Three write methods pass an InvoiceData2 to a
 * matching adapter, and four read methods run fixed SQL over invoiceData, itemDataModel,
 * paymentModel and clientData and copy the cursor columns into result objects. Each read builds a
 * statement with rg7.c, binds its arguments in placeholder order, calls __db.b() and __db.l(), and
 * closes the cursor and releases the statement in a finally block. The two summary queries share
 * one SQL core. It computes each invoice's total from its item lines, invoice discount and tax
 * mode, along with the paid amount, the latest payment date and the item count.
 */
package unnamed;

import android.database.Cursor;

import com.pelvelin.invoicegenerator.room.AppDataBase;

import java.util.ArrayList;

/**
 * Holds one database object and three adapters built from it in the constructor, so every method
 * reads or writes through that same object.
 */
public final class InvoiceDaoImpl implements InvoiceDao {
  /**
   * Declared as pg7 but filled from the AppDataBase given to the constructor. All seven DAO
   * methods call into it.
   */
  public final pg7 __db;

  /**
   * Used only by insertInvoice, whose long result comes straight from this adapter's f.
   */
  public final InvoiceInsertAdapter invoiceInsertAdapter;

  /**
   * Used only by updateInvoice.
   */
  public final ItemDataUpdateAdapter itemDataUpdateAdapter;

  /**
   * Used only by deleteInvoice.
   */
  public final ItemDataDeleteAdapter itemDataDeleteAdapter;

  /**
   * All three adapters receive the same database instance that the read methods later query.
   */
  public InvoiceDaoImpl(AppDataBase __db) {
    this.__db = __db;
    this.invoiceInsertAdapter = new InvoiceInsertAdapter(__db);
    this.itemDataUpdateAdapter = new ItemDataUpdateAdapter(__db);
    this.itemDataDeleteAdapter = new ItemDataDeleteAdapter(__db);
  }

  /**
   * Writes one invoice through the insert adapter and returns the adapter's long result.
   */
  @Override
  public long insertInvoice(final InvoiceData2 invoiceData2) {
    // b() comes before c() here, the same way b() comes before l() in every read method.
    __db.b();
    // The try starts right after c(). n() is reached only when the adapter call returns without
    // throwing, and j() in the finally runs in both cases. A thrown adapter call therefore skips
    // n(), still reaches j(), and then propagates to the caller.
    __db.c();
    try {
      // The value is held in a local so that n() can run before it is returned.
      long _result = invoiceInsertAdapter.f(invoiceData2);
      __db.n();
      return _result;
    } finally {
      __db.j();
    }
  }

  /**
   * Same guarded pattern as insertInvoice, with the update adapter's int result as the return
   * value.
   */
  @Override
  public int updateInvoice(final InvoiceData2 invoiceData2) {
    __db.b();
    __db.c();
    try {
      // The total starts at 0 and receives exactly one adapter result, so the method returns
      // whatever e returns for this invoice.
      int _total = 0;
      _total += itemDataUpdateAdapter.e(invoiceData2);
      // n() sits after the addition, so an exception from e skips it while the finally still calls
      // j().
      __db.n();
      return _total;
    } finally {
      __db.j();
    }
  }

  /**
   * Same guarded pattern as updateInvoice, using the delete adapter instead.
   */
  @Override
  public int deleteInvoice(final InvoiceData2 invoiceData2) {
    __db.b();
    __db.c();
    try {
      // As in updateInvoice, the zero total plus one e result is the returned count.
      int _total = 0;
      _total += itemDataDeleteAdapter.e(invoiceData2);
      __db.n();
      return _total;
    } finally {
      __db.j();
    }
  }

  /**
   * Returns two flags for one invoice's item lines. Example: items with discounts 0 and 5 and tax
   * rates 0 and 0 give isDiscount true and isTaxRate false. With a rate of 8 on one item,
   * isTaxRate is true only when the joined invoice's taxType is 'Per Item'.
   */
  @Override
  public DiscountFlags getDiscountTaxFlags(final String invoiceId) {
    // The sums aggregate without GROUP BY, so SQLite returns one row even when the invoice has no
    // items. In that case both sums are NULL, neither comparison holds, and both CASE expressions
    // fall through to 0.
    final String _sql = "select case when (sum(discount)> 0 ) then 1 else 0 end isdiscount,case when (sum(itemDataModel.taxrate) > 0 and invoiceData.taxType == 'Per Item') then 1 else 0 end istaxrate \n"
            + "from itemDataModel\n"
            + "left join invoiceData on invoiceData.invoiceId = itemDataModel.invoiceId\n"
            + " where itemDataModel.invoiceId=?";
    // The 1 passed with the SQL matches the query's single ? placeholder.
    final rg7 _statement = rg7.c(1, _sql);
    int _argIndex = 1;
    // A null invoiceId goes through h0 and any other value through O, both at index 1, the only
    // placeholder.
    if (invoiceId == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, invoiceId);
    }
    __db.b();
    final Cursor _cursor = __db.l(_statement);
    try {
      final DiscountFlags _result;
      // The two columns are read by position in SELECT order, isdiscount first and istaxrate
      // second, and any nonzero integer becomes true. If the cursor has no first row, the method
      // returns null.
      if (_cursor.moveToFirst()) {
        _result = new DiscountFlags();
        _result.isDiscount = _cursor.getInt(0) != 0;
        _result.isTaxRate = _cursor.getInt(1) != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in the finally, so both happen even when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one invoice into a flat InvoiceData. The query left-joins the invoice's client row and
   * all of its payment rows. paidAmt is the sum of the payment amounts and paidDate is the largest
   * paymentDate; for example, payments of 40 and 60 give a paidAmt of 100.
   */
  @Override
  public InvoiceData getInvoiceDetails(final String invoiceId) {
    // sum and max aggregate without GROUP BY, so many payment rows still collapse into one result
    // row. Several output columns are constants rather than table values: paymentNote and
    // estimateName are empty text, paid is 0, markPaid is 1 and estimateDate is 0.
    final String _sql = "select clientData.*,paymentModel.*,InvoiceData.*,'' paymentNote,businessOwnerName,sum(paymentModel.amount) as paidAmt, max(paymentModel.paymentDate) paidDate,0 paid, 1 markPaid, 0 estimateDate,'' estimateName  from InvoiceData\n"
            + "left join clientData on clientData.clientId = invoiceData.clientId\n"
            + "left join paymentModel on paymentModel.invoiceId = invoiceData.invoiceId\n"
            + "where InvoiceData.invoiceId=? ";
    // One argument for the single invoiceId placeholder.
    final rg7 _statement = rg7.c(1, _sql);
    int _argIndex = 1;
    // Binding follows the same rule as getDiscountTaxFlags: h0 for null, O otherwise, at index 1.
    if (invoiceId == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, invoiceId);
    }
    __db.b();
    final Cursor _cursor = __db.l(_statement);
    try {
      // Every column position is looked up by name once, before the row is read. The tax rate is
      // looked up as "taxrate" in lower case and stored into the taxRate field.
      final int _cursorIndexOfClientId = o55.e(_cursor, "clientId");
      final int _cursorIndexOfClientName = o55.e(_cursor, "clientName");
      final int _cursorIndexOfClientEmail = o55.e(_cursor, "clientEmail");
      final int _cursorIndexOfClientMobile = o55.e(_cursor, "clientMobile");
      final int _cursorIndexOfClientPhone = o55.e(_cursor, "clientPhone");
      final int _cursorIndexOfClientContact = o55.e(_cursor, "clientContact");
      final int _cursorIndexOfClientFax = o55.e(_cursor, "clientFax");
      final int _cursorIndexOfClientAddress = o55.e(_cursor, "clientAddress");
      final int _cursorIndexOfClientAddress2 = o55.e(_cursor, "clientAddress2");
      final int _cursorIndexOfIsActive = o55.e(_cursor, "isActive");
      final int _cursorIndexOfInvoiceId = o55.e(_cursor, "invoiceId");
      final int _cursorIndexOfNotes = o55.e(_cursor, "notes");
      final int _cursorIndexOfDiscountType = o55.e(_cursor, "discountType");
      final int _cursorIndexOfDiscountPer = o55.e(_cursor, "discountPer");
      final int _cursorIndexOfTaxType = o55.e(_cursor, "taxType");
      final int _cursorIndexOfTaxLabel = o55.e(_cursor, "taxLabel");
      final int _cursorIndexOfTaxRate = o55.e(_cursor, "taxrate");
      final int _cursorIndexOfInclusive = o55.e(_cursor, "inclusive");
      final int _cursorIndexOfSignature = o55.e(_cursor, "signature");
      final int _cursorIndexOfInvoiceName = o55.e(_cursor, "invoiceName");
      final int _cursorIndexOfInvoiceDate = o55.e(_cursor, "invoiceDate");
      final int _cursorIndexOfTerms = o55.e(_cursor, "terms");
      final int _cursorIndexOfDueDate = o55.e(_cursor, "dueDate");
      final int _cursorIndexOfPoNumber = o55.e(_cursor, "poNumber");
      final int _cursorIndexOfBusinessName = o55.e(_cursor, "businessName");
      final int _cursorIndexOfBusinessEmail = o55.e(_cursor, "businessEmail");
      final int _cursorIndexOfBusinessMobile = o55.e(_cursor, "businessMobile");
      final int _cursorIndexOfBusinessPhone = o55.e(_cursor, "businessPhone");
      final int _cursorIndexOfBusinessNO = o55.e(_cursor, "businessNO");
      final int _cursorIndexOfBusinessAddress = o55.e(_cursor, "businessAddress");
      final int _cursorIndexOfBusinessAddress2 = o55.e(_cursor, "businessAddress2");
      final int _cursorIndexOfBusinessOwnerName = o55.e(_cursor, "businessOwnerName");
      final int _cursorIndexOfBusinessWebsite = o55.e(_cursor, "businessWebsite");
      final int _cursorIndexOfPaidAmt = o55.e(_cursor, "paidAmt");
      final int _cursorIndexOfPaidDate = o55.e(_cursor, "paidDate");
      final int _cursorIndexOfPaid = o55.e(_cursor, "paid");
      final int _cursorIndexOfMarkPaid = o55.e(_cursor, "markPaid");
      final int _cursorIndexOfEstimateDate = o55.e(_cursor, "estimateDate");
      final int _cursorIndexOfEstimateName = o55.e(_cursor, "estimateName");
      final InvoiceData _result;
      // Only the first row is mapped. With no row, null is returned.
      if (_cursor.moveToFirst()) {
        _result = new InvoiceData();
        // clientId, isActive, paid and markPaid are read but not kept
        if (!_cursor.isNull(_cursorIndexOfClientId)) {
          _cursor.getString(_cursorIndexOfClientId);
        }
        // Text columns map SQL NULL to a Java null through an isNull check before getString.
        _result.clientName = _cursor.isNull(_cursorIndexOfClientName) ? null : _cursor.getString(_cursorIndexOfClientName);
        _result.clientEmail = _cursor.isNull(_cursorIndexOfClientEmail) ? null : _cursor.getString(_cursorIndexOfClientEmail);
        _result.clientMobile = _cursor.isNull(_cursorIndexOfClientMobile) ? null : _cursor.getString(_cursorIndexOfClientMobile);
        _result.clientPhone = _cursor.isNull(_cursorIndexOfClientPhone) ? null : _cursor.getString(_cursorIndexOfClientPhone);
        _result.clientContact = _cursor.isNull(_cursorIndexOfClientContact) ? null : _cursor.getString(_cursorIndexOfClientContact);
        _result.clientFax = _cursor.isNull(_cursorIndexOfClientFax) ? null : _cursor.getString(_cursorIndexOfClientFax);
        _result.clientAddress = _cursor.isNull(_cursorIndexOfClientAddress) ? null : _cursor.getString(_cursorIndexOfClientAddress);
        _result.clientAddress2 = _cursor.isNull(_cursorIndexOfClientAddress2) ? null : _cursor.getString(_cursorIndexOfClientAddress2);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        _result.invoiceId = _cursor.isNull(_cursorIndexOfInvoiceId) ? null : _cursor.getString(_cursorIndexOfInvoiceId);
        _result.notes = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
        _result.discountType = _cursor.isNull(_cursorIndexOfDiscountType) ? null : _cursor.getString(_cursorIndexOfDiscountType);
        // discountPer, taxRate, inclusive, invoiceDate, dueDate, paidAmt, paidDate and
        // estimateDate are read with numeric getters and no isNull check, unlike the text columns
        // around them.
        _result.discountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
        _result.taxType = _cursor.isNull(_cursorIndexOfTaxType) ? null : _cursor.getString(_cursorIndexOfTaxType);
        _result.taxLabel = _cursor.isNull(_cursorIndexOfTaxLabel) ? null : _cursor.getString(_cursorIndexOfTaxLabel);
        _result.taxRate = _cursor.getDouble(_cursorIndexOfTaxRate);
        // Any nonzero integer in the inclusive column becomes true.
        _result.inclusive = _cursor.getInt(_cursorIndexOfInclusive) != 0;
        _result.signature = _cursor.isNull(_cursorIndexOfSignature) ? null : _cursor.getString(_cursorIndexOfSignature);
        if (_cursor.isNull(_cursorIndexOfInvoiceName)) {
          _result.invoiceName = null;
        } else {
          _result.invoiceName = _cursor.getString(_cursorIndexOfInvoiceName);
        }
        // invoiceDate is read as a long. The summary queries divide this value by 1000 before
        // treating it as Unix seconds, so it is held in milliseconds.
        _result.invoiceDate = _cursor.getLong(_cursorIndexOfInvoiceDate);
        if (_cursor.isNull(_cursorIndexOfTerms)) {
          _result.terms = null;
        } else {
          _result.terms = _cursor.getString(_cursorIndexOfTerms);
        }
        _result.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
        if (_cursor.isNull(_cursorIndexOfPoNumber)) {
          _result.poNumber = null;
        } else {
          _result.poNumber = _cursor.getString(_cursorIndexOfPoNumber);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _result.businessName = null;
        } else {
          _result.businessName = _cursor.getString(_cursorIndexOfBusinessName);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessEmail)) {
          _result.businessEmail = null;
        } else {
          _result.businessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessMobile)) {
          _result.businessMobile = null;
        } else {
          _result.businessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessPhone)) {
          _result.businessPhone = null;
        } else {
          _result.businessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessNO)) {
          _result.businessNO = null;
        } else {
          _result.businessNO = _cursor.getString(_cursorIndexOfBusinessNO);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessAddress)) {
          _result.businessAddress = null;
        } else {
          _result.businessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessAddress2)) {
          _result.businessAddress2 = null;
        } else {
          _result.businessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessOwnerName)) {
          _result.businessOwnerName = null;
        } else {
          _result.businessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessWebsite)) {
          _result.businessWebsite = null;
        } else {
          _result.businessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
        }
        // paidAmt and paidDate come from the sum and max aggregate columns of the payment join,
        // not from a stored field.
        _result.paidAmt = _cursor.getDouble(_cursorIndexOfPaidAmt);
        _result.paidDate = _cursor.getLong(_cursorIndexOfPaidDate);
        final double _tmpPaid;
        _tmpPaid = _cursor.getDouble(_cursorIndexOfPaid);
        final int _tmpMarkPaid;
        _tmpMarkPaid = _cursor.getInt(_cursorIndexOfMarkPaid);
        // These two values always come from the constant 0 and the constant empty string in the
        // SELECT list.
        _result.estimateDate = _cursor.getLong(_cursorIndexOfEstimateDate);
        _result.estimateName = _cursor.isNull(_cursorIndexOfEstimateName) ? null : _cursor.getString(_cursorIndexOfEstimateName);
      } else {
        _result = null;
      }
      // The object is returned only after the finally has closed the cursor, so no cursor
      // reference escapes the method.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every invoice, newest invoiceDate first, as InvoiceRecord objects. Each record holds the
   * invoice built from inv1.* plus the computed total, item count, paid sum and latest payment
   * date.
   */
  @Override
  public ArrayList<InvoiceRecord> getInvoiceSummaries() {
    // Each item line's itemDiscAmt is quantity times unitcost minus its own discount. A
    // 'Percentage' line takes that percent off, and any other type subtracts the discount as an
    // amount, so quantity 2, unitcost 30 and discount 10 give 54 or 50. invDisc spreads the
    // invoice discount over the lines. 'Percentage' takes discountPer percent of each line. 'Flat
    // Amount' gives each line a share in proportion to its itemDiscAmt over the invoice's
    // TotItemDiscAmt, so lines of 60 and 40 with a flat 10 get 6 and 4. Any other type gives 0.
    final String _sql = "Select inv1.*, ifnull(Cast(SUM(case when tbl.isTaxable = 1              then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc              when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)              when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)              else (itemDiscAmt - invDisc) end)              else (itemDiscAmt - invDisc) end )As REAL),0.0) totAmt ,               ifnull(cnt,0) noOfItems, ifnull(pAmt,0.0) payAmt, ifnull(pDate,0) payDate from invoiceData inv1 left join (Select invoiceId, sum(amount) pAmt, max(paymentdate) pDate FROM paymentModel group by invoiceId) p on inv1.invoiceId = p.invoiceId  left join(                    select                     case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0                    when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt                    else 0 end invDisc, itemDiscAmt, inv.invoiceId, cnt, item.isTaxable, item.taxRate                    from invoiceData inv                    left join (                        select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                            else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId                        from itemDataModel                     ) item on inv.invoiceId = item.invoiceId                     left join (                        select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                            else (quantity * unitcost) - (discount) end ) TotItemDiscAmt, count(itemDataId) cnt, invoiceId                        from itemDataModel group by invoiceId                   ) totitem on inv.invoiceId = totitem.invoiceId  ) tbl on inv1.invoiceId = tbl.invoiceId  group by inv1.invoiceId order by invoiceDate DESC";
    // This query has no placeholders, so 0 arguments are declared and nothing is bound.
    final rg7 _statement = rg7.c(0, _sql);
    __db.b();
    // b() comes before l(), the same order used in every read method.
    final Cursor _cursor = __db.l(_statement);
    try {
      // The invoice fields come only from inv1.*, since the outer SELECT adds nothing else but the
      // four computed columns.
      final int _cursorIndexOfInvoiceId = o55.e(_cursor, "invoiceId");
      final int _cursorIndexOfDiscountType = o55.e(_cursor, "discountType");
      final int _cursorIndexOfDiscountPer = o55.e(_cursor, "discountPer");
      final int _cursorIndexOfTaxType = o55.e(_cursor, "taxType");
      final int _cursorIndexOfTaxLabel = o55.e(_cursor, "taxLabel");
      final int _cursorIndexOfTaxRate = o55.e(_cursor, "taxrate");
      final int _cursorIndexOfInclusive = o55.e(_cursor, "inclusive");
      final int _cursorIndexOfSignature = o55.e(_cursor, "signature");
      final int _cursorIndexOfNotes = o55.e(_cursor, "notes");
      final int _cursorIndexOfInvoiceName = o55.e(_cursor, "invoiceName");
      final int _cursorIndexOfInvoiceDate = o55.e(_cursor, "invoiceDate");
      final int _cursorIndexOfTerms = o55.e(_cursor, "terms");
      final int _cursorIndexOfDueDate = o55.e(_cursor, "dueDate");
      final int _cursorIndexOfPoNumber = o55.e(_cursor, "poNumber");
      final int _cursorIndexOfBusinessName = o55.e(_cursor, "businessName");
      final int _cursorIndexOfBusinessEmail = o55.e(_cursor, "businessEmail");
      final int _cursorIndexOfBusinessMobile = o55.e(_cursor, "businessMobile");
      final int _cursorIndexOfBusinessPhone = o55.e(_cursor, "businessPhone");
      final int _cursorIndexOfBusinessNO = o55.e(_cursor, "businessNO");
      final int _cursorIndexOfBusinessAddress = o55.e(_cursor, "businessAddress");
      final int _cursorIndexOfBusinessAddress2 = o55.e(_cursor, "businessAddress2");
      final int _cursorIndexOfBusinessOwnerName = o55.e(_cursor, "businessOwnerName");
      final int _cursorIndexOfBusinessWebsite = o55.e(_cursor, "businessWebsite");
      final int _cursorIndexOfClientId = o55.e(_cursor, "clientId");
      final int _cursorIndexOfClientName = o55.e(_cursor, "clientName");
      final int _cursorIndexOfClientEmail = o55.e(_cursor, "clientEmail");
      final int _cursorIndexOfClientMobile = o55.e(_cursor, "clientMobile");
      final int _cursorIndexOfClientPhone = o55.e(_cursor, "clientPhone");
      final int _cursorIndexOfClientContact = o55.e(_cursor, "clientContact");
      final int _cursorIndexOfClientFax = o55.e(_cursor, "clientFax");
      final int _cursorIndexOfClientAddress = o55.e(_cursor, "clientAddress");
      final int _cursorIndexOfClientAddress2 = o55.e(_cursor, "clientAddress2");
      final int _cursorIndexOfIsActive = o55.e(_cursor, "isActive");
      // totAmt sums a net value for each line. Untaxed lines, and taxable lines under an unmatched
      // taxType, add itemDiscAmt minus invDisc. 'Per Item' adds the line's own taxRate on
      // itemDiscAmt and then subtracts invDisc. 'On The Total' adds the invoice taxRate on the
      // net, and 'Deducted' subtracts it. A 60 line with invDisc 6 at 10 percent gives 59.4 or
      // 48.6. An invoice with no items gets 0.0 through ifnull.
      final int _cursorIndexOfTotAmt = o55.e(_cursor, "totAmt");
      // noOfItems is the invoice's item count, payAmt its payment sum and payDate its latest
      // paymentdate. Each falls back to 0 when the invoice has no items or no payments.
      final int _cursorIndexOfNoOfItems = o55.e(_cursor, "noOfItems");
      final int _cursorIndexOfPayAmt = o55.e(_cursor, "payAmt");
      final int _cursorIndexOfPayDate = o55.e(_cursor, "payDate");
      // The list is sized from getCount up front. moveToNext from the start position then visits
      // each row once, so the list follows the SQL's newest-first order.
      final ArrayList<InvoiceRecord> _result = new ArrayList<InvoiceRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InvoiceRecord _item;
        final InvoiceData2 _tmpInvoiceData2;
        // The invoice object is built unless all 33 of the listed columns are NULL. If they are
        // all NULL, the record still gets its computed totals but holds a null invoice.
        if (!(_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountPer) && _cursor.isNull(_cursorIndexOfTaxType) && _cursor.isNull(_cursorIndexOfTaxLabel) && _cursor.isNull(_cursorIndexOfTaxRate) && _cursor.isNull(_cursorIndexOfInclusive) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceDate) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfPoNumber) && _cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive))) {
          final InvoiceNameDates _tmpInvoiceNameDates;
          // The name-and-dates part is null only when all five of its columns are NULL. Once any
          // one is present, invoiceDate and dueDate are read as longs even if they are NULL
          // themselves.
          if (!(_cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceDate) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfPoNumber))) {
            _tmpInvoiceNameDates = new InvoiceNameDates();
            if (_cursor.isNull(_cursorIndexOfInvoiceName)) {
              _tmpInvoiceNameDates.invoiceName = null;
            } else {
              _tmpInvoiceNameDates.invoiceName = _cursor.getString(_cursorIndexOfInvoiceName);
            }
            _tmpInvoiceNameDates.invoiceDate = _cursor.getLong(_cursorIndexOfInvoiceDate);
            if (_cursor.isNull(_cursorIndexOfTerms)) {
              _tmpInvoiceNameDates.terms = null;
            } else {
              _tmpInvoiceNameDates.terms = _cursor.getString(_cursorIndexOfTerms);
            }
            _tmpInvoiceNameDates.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
            if (_cursor.isNull(_cursorIndexOfPoNumber)) {
              _tmpInvoiceNameDates.poNumber = null;
            } else {
              _tmpInvoiceNameDates.poNumber = _cursor.getString(_cursorIndexOfPoNumber);
            }
          }  else  {
            _tmpInvoiceNameDates = null;
          }
          final CompanyProfile _tmpBusinessProfile;
          // The business profile follows the same all-NULL rule over its nine columns, each text
          // column mapping NULL to null.
          if (!(_cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite))) {
            _tmpBusinessProfile = new CompanyProfile();
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpBusinessProfile.businessName = null;
            } else {
              _tmpBusinessProfile.businessName = _cursor.getString(_cursorIndexOfBusinessName);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessEmail)) {
              _tmpBusinessProfile.businessEmail = null;
            } else {
              _tmpBusinessProfile.businessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessMobile)) {
              _tmpBusinessProfile.businessMobile = null;
            } else {
              _tmpBusinessProfile.businessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessPhone)) {
              _tmpBusinessProfile.businessPhone = null;
            } else {
              _tmpBusinessProfile.businessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessNO)) {
              _tmpBusinessProfile.businessNO = null;
            } else {
              _tmpBusinessProfile.businessNO = _cursor.getString(_cursorIndexOfBusinessNO);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessAddress)) {
              _tmpBusinessProfile.businessAddress = null;
            } else {
              _tmpBusinessProfile.businessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessAddress2)) {
              _tmpBusinessProfile.businessAddress2 = null;
            } else {
              _tmpBusinessProfile.businessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessOwnerName)) {
              _tmpBusinessProfile.businessOwnerName = null;
            } else {
              _tmpBusinessProfile.businessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessWebsite)) {
              _tmpBusinessProfile.businessWebsite = null;
            } else {
              _tmpBusinessProfile.businessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
            }
          }  else  {
            _tmpBusinessProfile = null;
          }
          final ClientDetails _tmpClientDetails;
          // Client details use ten columns, isActive among them, so a row whose only client value
          // is isActive still produces a ClientDetails object.
          if (!(_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive))) {
            _tmpClientDetails = new ClientDetails();
            _tmpClientDetails.clientId = _cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId);
            // clientName is set through setClientName, while the other client fields are written
            // directly.
            _tmpClientDetails.setClientName(_cursor.isNull(_cursorIndexOfClientName) ? null : _cursor.getString(_cursorIndexOfClientName));
            _tmpClientDetails.clientEmail = _cursor.isNull(_cursorIndexOfClientEmail) ? null : _cursor.getString(_cursorIndexOfClientEmail);
            _tmpClientDetails.clientMobile = _cursor.isNull(_cursorIndexOfClientMobile) ? null : _cursor.getString(_cursorIndexOfClientMobile);
            _tmpClientDetails.clientPhone = _cursor.isNull(_cursorIndexOfClientPhone) ? null : _cursor.getString(_cursorIndexOfClientPhone);
            _tmpClientDetails.clientContact = _cursor.isNull(_cursorIndexOfClientContact) ? null : _cursor.getString(_cursorIndexOfClientContact);
            _tmpClientDetails.clientFax = _cursor.isNull(_cursorIndexOfClientFax) ? null : _cursor.getString(_cursorIndexOfClientFax);
            _tmpClientDetails.clientAddress = _cursor.isNull(_cursorIndexOfClientAddress) ? null : _cursor.getString(_cursorIndexOfClientAddress);
            _tmpClientDetails.clientAddress2 = _cursor.isNull(_cursorIndexOfClientAddress2) ? null : _cursor.getString(_cursorIndexOfClientAddress2);
            final int _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            // isActive becomes true for any nonzero integer.
            _tmpClientDetails.isActive = _tmpIsActive != 0;
          }  else  {
            _tmpClientDetails = null;
          }
          // The eight scalar invoice fields below are copied with the same NULL-to-null rule for
          // text and direct numeric reads.
          _tmpInvoiceData2 = new InvoiceData2();
          _tmpInvoiceData2.invoiceId = _cursor.isNull(_cursorIndexOfInvoiceId) ? null : _cursor.getString(_cursorIndexOfInvoiceId);
          _tmpInvoiceData2.discountType = _cursor.isNull(_cursorIndexOfDiscountType) ? null : _cursor.getString(_cursorIndexOfDiscountType);
          _tmpInvoiceData2.discountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
          _tmpInvoiceData2.taxType = _cursor.isNull(_cursorIndexOfTaxType) ? null : _cursor.getString(_cursorIndexOfTaxType);
          _tmpInvoiceData2.taxLabel = _cursor.isNull(_cursorIndexOfTaxLabel) ? null : _cursor.getString(_cursorIndexOfTaxLabel);
          _tmpInvoiceData2.taxRate = _cursor.getDouble(_cursorIndexOfTaxRate);
          _tmpInvoiceData2.inclusive = _cursor.getInt(_cursorIndexOfInclusive) != 0;
          _tmpInvoiceData2.signature = _cursor.isNull(_cursorIndexOfSignature) ? null : _cursor.getString(_cursorIndexOfSignature);
          // recalculate() runs after these eight fields are set but before notes and the three
          // nested parts are attached.
          _tmpInvoiceData2.recalculate();
          _tmpInvoiceData2.notes = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
          _tmpInvoiceData2.invoiceNameDates = _tmpInvoiceNameDates;
          _tmpInvoiceData2.businessProfile = _tmpBusinessProfile;
          _tmpInvoiceData2.clientDetails = _tmpClientDetails;
        }  else  {
          _tmpInvoiceData2 = null;
        }
        _item = new InvoiceRecord();
        _item.invoice = _tmpInvoiceData2;
        // The four computed columns are read even when the invoice object is null, using numeric
        // getters without isNull checks.
        _item.totalAmount = _cursor.getDouble(_cursorIndexOfTotAmt);
        _item.numberOfItems = _cursor.getInt(_cursorIndexOfNoOfItems);
        _item.totalPaid = _cursor.getDouble(_cursorIndexOfPayAmt);
        _item.latestPaymentDate = _cursor.getLong(_cursorIndexOfPayDate);
        _result.add(_item);
      }
      // An empty table yields an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same total computation and row mapping as getInvoiceSummaries and then narrows the
   * rows by client, invoice date and payment state. The three filters are combined with AND.
   */
  @Override
  public ArrayList<InvoiceRecord> getFilteredInvoiceSummaries(final long startDate,
      final String clientId, final String dateFilter, final long endDate,
      final String paymentFilter) {
    // The WHERE clause filters invoices before grouping, and the HAVING clause filters the grouped
    // rows using the computed totals. The ordering is newest invoiceDate first, as in the
    // unfiltered query.
    final String _sql = "Select inv1.*, ifnull(Cast(SUM(case when tbl.isTaxable = 1     then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc     when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)     when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)     else (itemDiscAmt - invDisc) end)     else (itemDiscAmt - invDisc) end )As REAL),0.0) totAmt ,     ifnull(cnt,0) noOfItems, ifnull(pAmt,0.0) payAmt, ifnull(pDate,0) payDate  from invoiceData inv1  left join (Select invoiceId, sum(amount) pAmt, max(paymentdate) pDate FROM paymentModel group by invoiceId) p on inv1.invoiceId = p.invoiceId  left join(       select            case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0           when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt           else 0 end invDisc, itemDiscAmt, inv.invoiceId, cnt, item.isTaxable, item.taxRate           from invoiceData inv           left join (               select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                       else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId               from itemDataModel            ) item on inv.invoiceId = item.invoiceId            left join (                select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                       else (quantity * unitcost) - (discount) end ) TotItemDiscAmt, count(itemDataId) cnt, invoiceId               from itemDataModel group by invoiceId   ) totitem on inv.invoiceId = totitem.invoiceId  ) tbl on inv1.invoiceId = tbl.invoiceId  where 1 = 1  and ((? = '')        or (inv1.clientId = ?))  and (    (?='All')        or (?='BetweenDates' and date(invoiceDate/1000,'unixepoch','localtime') >= date(?/1000 ,'unixepoch','localtime')                and date(invoiceDate/1000,'unixepoch','localtime') <= date(?/1000 ,'unixepoch','localtime'))        or(?='Today' and date(invoiceDate/1000,'unixepoch','localtime') = date('now','localtime'))         or(?='Yesterday' and date(invoiceDate/1000,'unixepoch','localtime') = date('now','localtime','-1 day'))        or(?='Last Week' and date(invoiceDate/1000,'unixepoch','localtime') >= date('now','localtime','-6 day') and date(invoiceDate/1000,'unixepoch','localtime') <= date('now','localtime'))        or(?='This Month' and strftime('%m-%Y',invoiceDate/1000,'unixepoch','localtime') = strftime('%m-%Y','now','localtime'))        or(?='Last Month' and strftime('%m-%Y',invoiceDate/1000,'unixepoch','localtime') = strftime('%m-%Y',date('now','localtime','start of month','-1 day')))    )  group by inv1.invoiceId   HAVING (?='All')     or ((?='Paid') and payDate > 0 and totAmt <= payAmt )    or ((?='Outstanding')and (payDate = 0 or totAmt > payAmt))    order by invoiceDate DESC";
    // The 14 placeholders are two for the client, nine for the date filter (seven dateFilter
    // copies plus startDate and endDate) and three for the payment filter.
    final rg7 _statement = rg7.c(14, _sql);
    // clientId fills placeholders 1 and 2. An empty string makes the test `'' = ''` true and keeps
    // every client, while any other value must equal inv1.clientId.
    int _argIndex = 1;
    if (clientId == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, clientId);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, clientId);
    }
    // dateFilter fills placeholders 3, 4 and 7 to 11, and each one is compared with a different
    // name. 'All' keeps every invoice and 'BetweenDates' uses startDate and endDate. 'Today',
    // 'Yesterday', 'Last Week', 'This Month' and 'Last Month' compare against the current local
    // date. A value matching none of these names passes no invoice.
    _argIndex = 3;
    if (dateFilter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, dateFilter);
    }
    _argIndex = 4;
    if (dateFilter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, dateFilter);
    }
    // startDate and endDate are epoch milliseconds, since the SQL divides them by 1000 before
    // 'unixepoch'. Only local calendar dates are compared, so both bounds are inclusive by whole
    // day and an invoice stamped late on the endDate day still passes. They are bound on every
    // call and matter only for 'BetweenDates'.
    _argIndex = 5;
    _statement.Z(_argIndex, startDate);
    _argIndex = 6;
    _statement.Z(_argIndex, endDate);
    _argIndex = 7;
    if (dateFilter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, dateFilter);
    }
    _argIndex = 8;
    if (dateFilter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, dateFilter);
    }
    // 'Last Week' covers today and the six days before it, seven local days in all. 'This Month'
    // and 'Last Month' compare month and year as '%m-%Y'. Last month is found by going to the
    // start of the current month and stepping back one day.
    _argIndex = 9;
    if (dateFilter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, dateFilter);
    }
    _argIndex = 10;
    if (dateFilter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, dateFilter);
    }
    _argIndex = 11;
    if (dateFilter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, dateFilter);
    }
    // paymentFilter fills the three HAVING placeholders. 'Paid' needs payDate above 0 and payAmt
    // of at least totAmt, 'Outstanding' keeps invoices with payDate 0 or payAmt below totAmt, and
    // 'All' keeps everything. Example: a totAmt of 59.4 with 50 paid is Outstanding, and a further
    // 9.4 payment makes it Paid.
    _argIndex = 12;
    if (paymentFilter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, paymentFilter);
    }
    _argIndex = 13;
    if (paymentFilter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, paymentFilter);
    }
    _argIndex = 14;
    if (paymentFilter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, paymentFilter);
    }
    // Nothing runs against the database until all 14 arguments are bound.
    __db.b();
    final Cursor _cursor = __db.l(_statement);
    try {
      // From here on the mapping is identical to getInvoiceSummaries, so a change to column
      // handling in one method needs the same change in the other.
      final int _cursorIndexOfInvoiceId = o55.e(_cursor, "invoiceId");
      final int _cursorIndexOfDiscountType = o55.e(_cursor, "discountType");
      final int _cursorIndexOfDiscountPer = o55.e(_cursor, "discountPer");
      final int _cursorIndexOfTaxType = o55.e(_cursor, "taxType");
      final int _cursorIndexOfTaxLabel = o55.e(_cursor, "taxLabel");
      final int _cursorIndexOfTaxRate = o55.e(_cursor, "taxrate");
      final int _cursorIndexOfInclusive = o55.e(_cursor, "inclusive");
      final int _cursorIndexOfSignature = o55.e(_cursor, "signature");
      final int _cursorIndexOfNotes = o55.e(_cursor, "notes");
      final int _cursorIndexOfInvoiceName = o55.e(_cursor, "invoiceName");
      final int _cursorIndexOfInvoiceDate = o55.e(_cursor, "invoiceDate");
      final int _cursorIndexOfTerms = o55.e(_cursor, "terms");
      final int _cursorIndexOfDueDate = o55.e(_cursor, "dueDate");
      final int _cursorIndexOfPoNumber = o55.e(_cursor, "poNumber");
      final int _cursorIndexOfBusinessName = o55.e(_cursor, "businessName");
      final int _cursorIndexOfBusinessEmail = o55.e(_cursor, "businessEmail");
      final int _cursorIndexOfBusinessMobile = o55.e(_cursor, "businessMobile");
      final int _cursorIndexOfBusinessPhone = o55.e(_cursor, "businessPhone");
      final int _cursorIndexOfBusinessNO = o55.e(_cursor, "businessNO");
      final int _cursorIndexOfBusinessAddress = o55.e(_cursor, "businessAddress");
      final int _cursorIndexOfBusinessAddress2 = o55.e(_cursor, "businessAddress2");
      final int _cursorIndexOfBusinessOwnerName = o55.e(_cursor, "businessOwnerName");
      final int _cursorIndexOfBusinessWebsite = o55.e(_cursor, "businessWebsite");
      final int _cursorIndexOfClientId = o55.e(_cursor, "clientId");
      final int _cursorIndexOfClientName = o55.e(_cursor, "clientName");
      final int _cursorIndexOfClientEmail = o55.e(_cursor, "clientEmail");
      final int _cursorIndexOfClientMobile = o55.e(_cursor, "clientMobile");
      final int _cursorIndexOfClientPhone = o55.e(_cursor, "clientPhone");
      final int _cursorIndexOfClientContact = o55.e(_cursor, "clientContact");
      final int _cursorIndexOfClientFax = o55.e(_cursor, "clientFax");
      final int _cursorIndexOfClientAddress = o55.e(_cursor, "clientAddress");
      final int _cursorIndexOfClientAddress2 = o55.e(_cursor, "clientAddress2");
      final int _cursorIndexOfIsActive = o55.e(_cursor, "isActive");
      final int _cursorIndexOfTotAmt = o55.e(_cursor, "totAmt");
      final int _cursorIndexOfNoOfItems = o55.e(_cursor, "noOfItems");
      final int _cursorIndexOfPayAmt = o55.e(_cursor, "payAmt");
      final int _cursorIndexOfPayDate = o55.e(_cursor, "payDate");
      // The list size comes from the filtered row count, which can be 0 when no invoice passes the
      // three filters.
      final ArrayList<InvoiceRecord> _result = new ArrayList<InvoiceRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InvoiceRecord _item;
        final InvoiceData2 _tmpInvoiceData2;
        // As before, the invoice object is null only when all 33 of its columns are NULL. The
        // totals are still read in that case.
        if (!(_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountPer) && _cursor.isNull(_cursorIndexOfTaxType) && _cursor.isNull(_cursorIndexOfTaxLabel) && _cursor.isNull(_cursorIndexOfTaxRate) && _cursor.isNull(_cursorIndexOfInclusive) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceDate) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfPoNumber) && _cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive))) {
          final InvoiceNameDates _tmpInvoiceNameDates;
          // The name-and-dates part is null only when all five of its columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceDate) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfPoNumber))) {
            _tmpInvoiceNameDates = new InvoiceNameDates();
            if (_cursor.isNull(_cursorIndexOfInvoiceName)) {
              _tmpInvoiceNameDates.invoiceName = null;
            } else {
              _tmpInvoiceNameDates.invoiceName = _cursor.getString(_cursorIndexOfInvoiceName);
            }
            _tmpInvoiceNameDates.invoiceDate = _cursor.getLong(_cursorIndexOfInvoiceDate);
            if (_cursor.isNull(_cursorIndexOfTerms)) {
              _tmpInvoiceNameDates.terms = null;
            } else {
              _tmpInvoiceNameDates.terms = _cursor.getString(_cursorIndexOfTerms);
            }
            _tmpInvoiceNameDates.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
            if (_cursor.isNull(_cursorIndexOfPoNumber)) {
              _tmpInvoiceNameDates.poNumber = null;
            } else {
              _tmpInvoiceNameDates.poNumber = _cursor.getString(_cursorIndexOfPoNumber);
            }
          }  else  {
            _tmpInvoiceNameDates = null;
          }
          final CompanyProfile _tmpBusinessProfile;
          // Same nine-column all-NULL rule for the business profile.
          if (!(_cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite))) {
            _tmpBusinessProfile = new CompanyProfile();
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpBusinessProfile.businessName = null;
            } else {
              _tmpBusinessProfile.businessName = _cursor.getString(_cursorIndexOfBusinessName);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessEmail)) {
              _tmpBusinessProfile.businessEmail = null;
            } else {
              _tmpBusinessProfile.businessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessMobile)) {
              _tmpBusinessProfile.businessMobile = null;
            } else {
              _tmpBusinessProfile.businessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessPhone)) {
              _tmpBusinessProfile.businessPhone = null;
            } else {
              _tmpBusinessProfile.businessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessNO)) {
              _tmpBusinessProfile.businessNO = null;
            } else {
              _tmpBusinessProfile.businessNO = _cursor.getString(_cursorIndexOfBusinessNO);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessAddress)) {
              _tmpBusinessProfile.businessAddress = null;
            } else {
              _tmpBusinessProfile.businessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessAddress2)) {
              _tmpBusinessProfile.businessAddress2 = null;
            } else {
              _tmpBusinessProfile.businessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessOwnerName)) {
              _tmpBusinessProfile.businessOwnerName = null;
            } else {
              _tmpBusinessProfile.businessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessWebsite)) {
              _tmpBusinessProfile.businessWebsite = null;
            } else {
              _tmpBusinessProfile.businessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
            }
          }  else  {
            _tmpBusinessProfile = null;
          }
          final ClientDetails _tmpClientDetails;
          // Same ten-column rule for client details, isActive included.
          if (!(_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive))) {
            _tmpClientDetails = new ClientDetails();
            _tmpClientDetails.clientId = _cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId);
            _tmpClientDetails.setClientName(_cursor.isNull(_cursorIndexOfClientName) ? null : _cursor.getString(_cursorIndexOfClientName));
            _tmpClientDetails.clientEmail = _cursor.isNull(_cursorIndexOfClientEmail) ? null : _cursor.getString(_cursorIndexOfClientEmail);
            _tmpClientDetails.clientMobile = _cursor.isNull(_cursorIndexOfClientMobile) ? null : _cursor.getString(_cursorIndexOfClientMobile);
            _tmpClientDetails.clientPhone = _cursor.isNull(_cursorIndexOfClientPhone) ? null : _cursor.getString(_cursorIndexOfClientPhone);
            _tmpClientDetails.clientContact = _cursor.isNull(_cursorIndexOfClientContact) ? null : _cursor.getString(_cursorIndexOfClientContact);
            _tmpClientDetails.clientFax = _cursor.isNull(_cursorIndexOfClientFax) ? null : _cursor.getString(_cursorIndexOfClientFax);
            _tmpClientDetails.clientAddress = _cursor.isNull(_cursorIndexOfClientAddress) ? null : _cursor.getString(_cursorIndexOfClientAddress);
            _tmpClientDetails.clientAddress2 = _cursor.isNull(_cursorIndexOfClientAddress2) ? null : _cursor.getString(_cursorIndexOfClientAddress2);
            final int _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpClientDetails.isActive = _tmpIsActive != 0;
          }  else  {
            _tmpClientDetails = null;
          }
          _tmpInvoiceData2 = new InvoiceData2();
          _tmpInvoiceData2.invoiceId = _cursor.isNull(_cursorIndexOfInvoiceId) ? null : _cursor.getString(_cursorIndexOfInvoiceId);
          _tmpInvoiceData2.discountType = _cursor.isNull(_cursorIndexOfDiscountType) ? null : _cursor.getString(_cursorIndexOfDiscountType);
          _tmpInvoiceData2.discountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
          _tmpInvoiceData2.taxType = _cursor.isNull(_cursorIndexOfTaxType) ? null : _cursor.getString(_cursorIndexOfTaxType);
          _tmpInvoiceData2.taxLabel = _cursor.isNull(_cursorIndexOfTaxLabel) ? null : _cursor.getString(_cursorIndexOfTaxLabel);
          _tmpInvoiceData2.taxRate = _cursor.getDouble(_cursorIndexOfTaxRate);
          _tmpInvoiceData2.inclusive = _cursor.getInt(_cursorIndexOfInclusive) != 0;
          _tmpInvoiceData2.signature = _cursor.isNull(_cursorIndexOfSignature) ? null : _cursor.getString(_cursorIndexOfSignature);
          // As in the unfiltered method, recalculate() runs before notes and the nested parts are
          // set.
          _tmpInvoiceData2.recalculate();
          _tmpInvoiceData2.notes = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
          _tmpInvoiceData2.invoiceNameDates = _tmpInvoiceNameDates;
          _tmpInvoiceData2.businessProfile = _tmpBusinessProfile;
          _tmpInvoiceData2.clientDetails = _tmpClientDetails;
        }  else  {
          _tmpInvoiceData2 = null;
        }
        _item = new InvoiceRecord();
        _item.invoice = _tmpInvoiceData2;
        // The computed columns are read for every row, whether or not an invoice object was built.
        _item.totalAmount = _cursor.getDouble(_cursorIndexOfTotAmt);
        _item.numberOfItems = _cursor.getInt(_cursorIndexOfNoOfItems);
        _item.totalPaid = _cursor.getDouble(_cursorIndexOfPayAmt);
        _item.latestPaymentDate = _cursor.getLong(_cursorIndexOfPayDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
