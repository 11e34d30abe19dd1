/*
 * Reads and writes estimate rows in a SQLite database through Android Cursors. Two list queries
 * compute each estimate's total in SQL and map every row into an Estimate, with nested
 * EstimateMeta, CompanyProfile and ClientDetails objects, wrapped in a ParcelableMeasure together
 * with that total. One query derives two yes/no flags for an invoice, and another flattens an
 * estimate with its client and payment aggregates into one InvoiceData. Three write methods pass
 * an Estimate to an adapter object between calls on the database object. The adapter fields are
 * typed Object and cast at each use, and isDuplicate also stores the ids it has seen in them.
 */
package unnamed;

import android.database.Cursor;

import com.pelvelin.invoicegenerator.room.AppDataBase;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Each read method follows the same pattern: build the statement, fill its placeholders by
 * position, run it, look up column indexes by name once, map the rows, then close the cursor and
 * release the statement in finally. A change to a query's column list must be matched in the name
 * lookups that follow it.
 */
public final class EstimateDaoImpl implements EstimateDao {
  /**
   * Set once by whichever constructor runs. Every query and write method casts it to pg7 at the
   * start, so the methods share one database object.
   */
  public final Object __db;

  /**
   * After the AppDataBase constructor this holds an EstimateInsertionAdapter, which insertEstimate
   * casts back. isDuplicate reads the same field as a String holding the first id it has recorded,
   * and fills it when it is null.
   */
  public Object insertionAdapter;

  /**
   * Holds an EstimateDeletionAdapter for deleteEstimate. isDuplicate treats it as the slot for the
   * second distinct id, filled only once the first slot is taken.
   */
  public Object deletionAdapter;

  /**
   * Holds an EstimateUpdateAdapter for updateEstimate. isDuplicate treats it as a HashSet of ids
   * that it creates once both single-id slots are in use.
   */
  public Object updateAdapter;

  /**
   * All three adapters are built from the same AppDataBase that is stored in __db. Writes made
   * through them therefore reach the database that the queries read.
   */
  public EstimateDaoImpl(AppDataBase __db) {
    this.__db = __db;
    this.insertionAdapter = new EstimateInsertionAdapter(__db);
    this.deletionAdapter = new EstimateDeletionAdapter(__db);
    this.updateAdapter = new EstimateUpdateAdapter(__db);
  }

  /**
   * Returns one entry per estimate, newest estimateDate first. Each entry pairs the mapped
   * Estimate with the total computed by the SQL, so totals are never worked out in Java.
   */
  @Override
  public ArrayList getInvoiceSummaries() {
    // The inner item subquery gives each item's net amount: quantity*unitcost less either discount
    // percent or a flat discount. invDisc spreads the estimate discount over its items: a
    // percentage of each item, or for 'Flat Amount' a share in proportion to the item's net.
    // Example: flat 10 over items of 100 and 50 gives 6.667 and 3.333. With 'On The Total' at 10%
    // and both items taxable, the total is 93.333*1.1 + 46.667*1.1 = 154.0. 'Per Item' adds tax at
    // the item's own rate and then subtracts invDisc. ifnull turns an estimate with no items into
    // 0.0.
    final String _sql = "select inv1.*, ifnull(Cast(SUM(case when tbl.isTaxable = 1              then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc              when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)              when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)              else (itemDiscAmt - invDisc) end)              else (itemDiscAmt - invDisc) end )As REAL),0.0) totAmt         from estimateData inv1        left join(              select   case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0  when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt  else 0 end invDisc, itemDiscAmt, inv.invoiceId, item.isTaxable, item.taxRate              from estimateData inv              left join (  select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)  else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId  from itemDataModel               ) item on inv.invoiceId = item.invoiceId               left join (  select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)  else (quantity * unitcost) - (discount) end ) TotItemDiscAmt,invoiceId  from itemDataModel group by invoiceId              ) totitem on inv.invoiceId = totitem.invoiceId  ) tbl on inv1.invoiceId = tbl.invoiceId  group by inv1.invoiceId order by estimateDate DESC";
    // The 0 matches this query having no ? placeholders. getFilteredInvoices passes 14 for its 14.
    final rg7 _statement = rg7.c(0, _sql);
    final pg7 db = (pg7) __db;
    db.b();
    final Cursor _cursor = db.l(_statement);
    try {
      // Indexes are resolved once by column name before the loop, so the per-row reads below only
      // use ints. totAmt is the computed column, not one stored in estimateData.
      final int _cursorIndexOfInvoiceId = o55.e(_cursor, "invoiceId");
      final int _cursorIndexOfDiscountType = o55.e(_cursor, "discountType");
      final int _cursorIndexOfDiscountPer = o55.e(_cursor, "discountPer");
      final int _cursorIndexOfTaxType = o55.e(_cursor, "taxType");
      final int _cursorIndexOfTaxLabel = o55.e(_cursor, "taxLabel");
      final int _cursorIndexOfTaxrate = o55.e(_cursor, "taxrate");
      final int _cursorIndexOfInclusive = o55.e(_cursor, "inclusive");
      final int _cursorIndexOfSignature = o55.e(_cursor, "signature");
      final int _cursorIndexOfNotes = o55.e(_cursor, "notes");
      final int _cursorIndexOfIsOpen = o55.e(_cursor, "isOpen");
      final int _cursorIndexOfEstimateName = o55.e(_cursor, "estimateName");
      final int _cursorIndexOfEstimateDate = o55.e(_cursor, "estimateDate");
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
      // The list is pre-sized to the cursor's row count, so adding one entry per row needs no
      // regrowth.
      final ArrayList<ParcelableMeasure> _result = new ArrayList<ParcelableMeasure>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Estimate _item;
        // When all 32 estimate and client columns are NULL the Estimate stays null. An entry is
        // still added for that row, carrying only its total.
        if (_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountPer) && _cursor.isNull(_cursorIndexOfTaxType) && _cursor.isNull(_cursorIndexOfTaxLabel) && _cursor.isNull(_cursorIndexOfTaxrate) && _cursor.isNull(_cursorIndexOfInclusive) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfIsOpen) && _cursor.isNull(_cursorIndexOfEstimateName) && _cursor.isNull(_cursorIndexOfEstimateDate) && _cursor.isNull(_cursorIndexOfPoNumber) && _cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive)) {
          _item = null;
        } else {
          final EstimateMeta _tmpEstimateMeta;
          // EstimateMeta is left null only when its three columns are all NULL. If any one is
          // present the object is built, and estimateDate is read with getLong without its own
          // NULL check.
          if (_cursor.isNull(_cursorIndexOfEstimateName) && _cursor.isNull(_cursorIndexOfEstimateDate) && _cursor.isNull(_cursorIndexOfPoNumber)) {
            _tmpEstimateMeta = null;
          } else {
            _tmpEstimateMeta= new EstimateMeta();
            if (_cursor.isNull(_cursorIndexOfEstimateName)) {
              _tmpEstimateMeta.estimateName = null;
            } else {
              _tmpEstimateMeta.estimateName = _cursor.getString(_cursorIndexOfEstimateName);
            }
            _tmpEstimateMeta.estimateDate = _cursor.getLong(_cursorIndexOfEstimateDate);
            // normalize runs after estimateName and estimateDate are set but before poNumber.
            // Moving the poNumber assignment above it would change what normalize sees.
            _tmpEstimateMeta.normalize();
            if (_cursor.isNull(_cursorIndexOfPoNumber)) {
              _tmpEstimateMeta.poNumber = null;
            } else {
              _tmpEstimateMeta.poNumber = _cursor.getString(_cursorIndexOfPoNumber);
            }
          }
          final CompanyProfile _tmpCompanyProfile;
          // A CompanyProfile is built as soon as any one of the nine business columns is non-NULL.
          // Each field then copies its column, or null when that column is NULL.
          if (_cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite)) {
            _tmpCompanyProfile = null;
          } else {
            _tmpCompanyProfile= new CompanyProfile();
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpCompanyProfile.businessName = null;
            } else {
              _tmpCompanyProfile.businessName = _cursor.getString(_cursorIndexOfBusinessName);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessEmail)) {
              _tmpCompanyProfile.businessEmail = null;
            } else {
              _tmpCompanyProfile.businessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessMobile)) {
              _tmpCompanyProfile.businessMobile = null;
            } else {
              _tmpCompanyProfile.businessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessPhone)) {
              _tmpCompanyProfile.businessPhone = null;
            } else {
              _tmpCompanyProfile.businessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessNO)) {
              _tmpCompanyProfile.businessNO = null;
            } else {
              _tmpCompanyProfile.businessNO = _cursor.getString(_cursorIndexOfBusinessNO);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessAddress)) {
              _tmpCompanyProfile.businessAddress = null;
            } else {
              _tmpCompanyProfile.businessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessAddress2)) {
              _tmpCompanyProfile.businessAddress2 = null;
            } else {
              _tmpCompanyProfile.businessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessOwnerName)) {
              _tmpCompanyProfile.businessOwnerName = null;
            } else {
              _tmpCompanyProfile.businessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessWebsite)) {
              _tmpCompanyProfile.businessWebsite = null;
            } else {
              _tmpCompanyProfile.businessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
            }
          }
          final ClientDetails _tmpClientDetails;
          // ClientDetails uses the same rule over its ten columns, isActive included. A client
          // whose only non-NULL column is isActive still gets an object.
          if (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive)) {
            _tmpClientDetails = null;
          } else {
            _tmpClientDetails= new ClientDetails();
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientDetails.clientId = null;
            } else {
              _tmpClientDetails.clientId = _cursor.getString(_cursorIndexOfClientId);
            }
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              // The client name is passed through setClientName, while every other client field is
              // assigned directly. Any logic in that setter therefore runs on mapped rows too.
              _tmpClientDetails.setClientName(null);
            } else {
              _tmpClientDetails.setClientName(_cursor.getString(_cursorIndexOfClientName));
            }
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientDetails.clientEmail = null;
            } else {
              _tmpClientDetails.clientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            if (_cursor.isNull(_cursorIndexOfClientMobile)) {
              _tmpClientDetails.clientMobile = null;
            } else {
              _tmpClientDetails.clientMobile = _cursor.getString(_cursorIndexOfClientMobile);
            }
            if (_cursor.isNull(_cursorIndexOfClientPhone)) {
              _tmpClientDetails.clientPhone = null;
            } else {
              _tmpClientDetails.clientPhone = _cursor.getString(_cursorIndexOfClientPhone);
            }
            if (_cursor.isNull(_cursorIndexOfClientContact)) {
              _tmpClientDetails.clientContact = null;
            } else {
              _tmpClientDetails.clientContact = _cursor.getString(_cursorIndexOfClientContact);
            }
            if (_cursor.isNull(_cursorIndexOfClientFax)) {
              _tmpClientDetails.clientFax = null;
            } else {
              _tmpClientDetails.clientFax = _cursor.getString(_cursorIndexOfClientFax);
            }
            if (_cursor.isNull(_cursorIndexOfClientAddress)) {
              _tmpClientDetails.clientAddress = null;
            } else {
              _tmpClientDetails.clientAddress = _cursor.getString(_cursorIndexOfClientAddress);
            }
            if (_cursor.isNull(_cursorIndexOfClientAddress2)) {
              _tmpClientDetails.clientAddress2 = null;
            } else {
              _tmpClientDetails.clientAddress2 = _cursor.getString(_cursorIndexOfClientAddress2);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // SQLite stores the flag as an integer, so any non-zero value maps to true. Example: 1
            // gives true and 0 gives false.
            _tmpClientDetails.isActive = _tmp != 0;
          }
          _item = new Estimate();
          if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
            _item.invoiceId = null;
          } else {
            _item.invoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
          }
          if (_cursor.isNull(_cursorIndexOfDiscountType)) {
            _item.discountType = null;
          } else {
            _item.discountType = _cursor.getString(_cursorIndexOfDiscountType);
          }
          // discountPer, taxRate and the boolean flags are read without isNull checks. Only the
          // string columns are mapped to null when the column is NULL.
          _item.discountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
          if (_cursor.isNull(_cursorIndexOfTaxType)) {
            _item.taxType = null;
          } else {
            _item.taxType = _cursor.getString(_cursorIndexOfTaxType);
          }
          if (_cursor.isNull(_cursorIndexOfTaxLabel)) {
            _item.taxLabel = null;
          } else {
            _item.taxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
          }
          _item.taxRate = _cursor.getDouble(_cursorIndexOfTaxrate);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfInclusive);
          _item.inclusive = _tmp_1 != 0;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _item.signature = null;
          } else {
            _item.signature = _cursor.getString(_cursorIndexOfSignature);
          }
          // The first normalize call runs before notes, isOpen and estimateMeta are assigned. It
          // sees those fields at their initial values.
          _item.normalize();
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _item.notes = null;
          } else {
            _item.notes = _cursor.getString(_cursorIndexOfNotes);
          }
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsOpen);
          _item.isOpen = _tmp_2 != 0;
          _item.estimateMeta = _tmpEstimateMeta;
          // The second normalize call runs once estimateMeta is attached, but before
          // companyProfile and clientData. Reordering these assignments changes what each call
          // observes.
          _item.normalize();
          _item.companyProfile = _tmpCompanyProfile;
          _item.clientData = _tmpClientDetails;
        }
        final ParcelableMeasure _tmpMTmpItem;
        _tmpMTmpItem = new ParcelableMeasure();
        _tmpMTmpItem.invoiceMeta = _item;
        // totalAmount comes from the totAmt column whether or not the estimate was null. The SQL's
        // ifnull makes it 0.0 for estimates that have no items.
        _tmpMTmpItem.totalAmount = _cursor.getDouble(_cursorIndexOfTotAmt);
        _result.add(_tmpMTmpItem);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the statement even if mapping throws part
      // way through a row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same total computation and row mapping as getInvoiceSummaries, plus a WHERE clause
   * driven by three selector strings: status, clientId and filter. It returns the matching
   * estimates newest first.
   */
  @Override
  public ArrayList getFilteredInvoices(final long startDate, final String clientId,
      final String filter, final long endDate, final String status) {
    final pg7 db = (pg7) __db;
    // The status slots accept 'All', 'Open' (isOpen = 1) or 'Close' (isOpen = 0). An empty
    // clientId matches every client, and any other value must equal inv1.clientId. Dates are
    // milliseconds, divided by 1000 for 'unixepoch' and compared as local calendar dates, so both
    // ends of 'BetweenDates' include their whole day. 'Last Week' covers today and the six days
    // before it. 'Last Month' takes the day before the start of this month, so in January it
    // selects December of the prior year.
    final String _sql = "Select inv1.*, ifnull(Cast(SUM(case when tbl.isTaxable = 1     then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc     when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)     when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)     else (itemDiscAmt - invDisc) end)     else (itemDiscAmt - invDisc) end )As REAL),0.0) totAmt  from estimateData inv1  left join(       select            case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0           when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt           else 0 end invDisc, itemDiscAmt, inv.invoiceId, cnt, item.isTaxable, item.taxRate           from estimateData inv           left join (               select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                       else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId               from itemDataModel            ) item on inv.invoiceId = item.invoiceId            left join (                select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                       else (quantity * unitcost) - (discount) end ) TotItemDiscAmt, count(itemDataId) cnt, invoiceId               from itemDataModel group by invoiceId   ) totitem on inv.invoiceId = totitem.invoiceId  ) tbl on inv1.invoiceId = tbl.invoiceId  where 1 = 1  and((? = 'All')     or (?='Open' and isOpen = 1 )     or (?='Close' and isOpen = 0 ))  and ((? = '')        or (inv1.clientId = ?))  and (    (?='All')        or (?='BetweenDates' and date(estimateDate/1000,'unixepoch','localtime') >= date(?/1000 ,'unixepoch','localtime')                and date(estimateDate/1000,'unixepoch','localtime') <= date(?/1000 ,'unixepoch','localtime'))        or(?='Today' and date(estimateDate/1000,'unixepoch','localtime') = date('now','localtime'))         or(?='Yesterday' and date(estimateDate/1000,'unixepoch','localtime') = date('now','localtime','-1 day'))        or(?='Last Week' and date(estimateDate/1000,'unixepoch','localtime') >= date('now','localtime','-6 day') and date(estimateDate/1000,'unixepoch','localtime') <= date('now','localtime'))        or(?='This Month' and strftime('%m-%Y',estimateDate/1000,'unixepoch','localtime') = strftime('%m-%Y','now','localtime'))        or(?='Last Month' and strftime('%m-%Y',estimateDate/1000,'unixepoch','localtime') = strftime('%m-%Y',date('now','localtime','start of month','-1 day')))    )  group by inv1.invoiceId     order by estimateDate DESC";
    // 14 matches the placeholder count. Adding or removing a ? means changing this number and
    // shifting every _argIndex below.
    final rg7 _statement = rg7.c(14, _sql);
    int _argIndex = 1;
    // Slots 1 to 3 are the three status comparisons, so the same status value is bound three
    // times. A null status goes through h0 and a non-null one through O.
    if (status == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, status);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, status);
    }
    _argIndex = 3;
    if (status == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, status);
    }
    _argIndex = 4;
    // Slots 4 and 5 are the clientId tests: the empty-string check and the equality with
    // inv1.clientId.
    if (clientId == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, clientId);
    }
    _argIndex = 5;
    if (clientId == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, clientId);
    }
    _argIndex = 6;
    // Slots 6 and 7 test filter against 'All' and 'BetweenDates'. Filter is bound again into slots
    // 10 to 14 for the remaining named ranges.
    if (filter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, filter);
    }
    _argIndex = 7;
    if (filter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, filter);
    }
    _argIndex = 8;
    // startDate and endDate fill slots 8 and 9 on every call, because binding is by position. The
    // query only uses them when filter is 'BetweenDates'.
    _statement.Z(_argIndex, startDate);
    _argIndex = 9;
    _statement.Z(_argIndex, endDate);
    _argIndex = 10;
    if (filter == null) {
      // Slots 10 to 14 are, in order, the 'Today', 'Yesterday', 'Last Week', 'This Month' and
      // 'Last Month' comparisons.
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, filter);
    }
    _argIndex = 11;
    if (filter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, filter);
    }
    _argIndex = 12;
    if (filter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, filter);
    }
    _argIndex = 13;
    if (filter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, filter);
    }
    _argIndex = 14;
    if (filter == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, filter);
    }
    db.b();
    final Cursor _cursor = db.l(_statement);
    try {
      final int _cursorIndexOfInvoiceId = o55.e(_cursor, "invoiceId");
      final int _cursorIndexOfDiscountType = o55.e(_cursor, "discountType");
      final int _cursorIndexOfDiscountPer = o55.e(_cursor, "discountPer");
      final int _cursorIndexOfTaxType = o55.e(_cursor, "taxType");
      final int _cursorIndexOfTaxLabel = o55.e(_cursor, "taxLabel");
      final int _cursorIndexOfTaxrate = o55.e(_cursor, "taxrate");
      final int _cursorIndexOfInclusive = o55.e(_cursor, "inclusive");
      final int _cursorIndexOfSignature = o55.e(_cursor, "signature");
      final int _cursorIndexOfNotes = o55.e(_cursor, "notes");
      final int _cursorIndexOfIsOpen = o55.e(_cursor, "isOpen");
      final int _cursorIndexOfEstimateName = o55.e(_cursor, "estimateName");
      final int _cursorIndexOfEstimateDate = o55.e(_cursor, "estimateDate");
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
      final ArrayList<ParcelableMeasure> _result = new ArrayList<ParcelableMeasure>(_cursor.getCount());
      // This mapping matches getInvoiceSummaries step for step, including the two normalize calls.
      // A change to either method's mapping needs the same change in the other.
      while (_cursor.moveToNext()) {
        final Estimate _item;
        if (_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountPer) && _cursor.isNull(_cursorIndexOfTaxType) && _cursor.isNull(_cursorIndexOfTaxLabel) && _cursor.isNull(_cursorIndexOfTaxrate) && _cursor.isNull(_cursorIndexOfInclusive) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfIsOpen) && _cursor.isNull(_cursorIndexOfEstimateName) && _cursor.isNull(_cursorIndexOfEstimateDate) && _cursor.isNull(_cursorIndexOfPoNumber) && _cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive)) {
          _item = null;
        } else {
          final EstimateMeta _tmpEstimateMeta;
          if (_cursor.isNull(_cursorIndexOfEstimateName) && _cursor.isNull(_cursorIndexOfEstimateDate) && _cursor.isNull(_cursorIndexOfPoNumber)) {
            _tmpEstimateMeta = null;
          } else {
            _tmpEstimateMeta= new EstimateMeta();
            if (_cursor.isNull(_cursorIndexOfEstimateName)) {
              _tmpEstimateMeta.estimateName = null;
            } else {
              _tmpEstimateMeta.estimateName = _cursor.getString(_cursorIndexOfEstimateName);
            }
            _tmpEstimateMeta.estimateDate = _cursor.getLong(_cursorIndexOfEstimateDate);
            _tmpEstimateMeta.normalize();
            if (_cursor.isNull(_cursorIndexOfPoNumber)) {
              _tmpEstimateMeta.poNumber = null;
            } else {
              _tmpEstimateMeta.poNumber = _cursor.getString(_cursorIndexOfPoNumber);
            }
          }
          final CompanyProfile _tmpCompanyProfile;
          if (_cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite)) {
            _tmpCompanyProfile = null;
          } else {
            _tmpCompanyProfile= new CompanyProfile();
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpCompanyProfile.businessName = null;
            } else {
              _tmpCompanyProfile.businessName = _cursor.getString(_cursorIndexOfBusinessName);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessEmail)) {
              _tmpCompanyProfile.businessEmail = null;
            } else {
              _tmpCompanyProfile.businessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessMobile)) {
              _tmpCompanyProfile.businessMobile = null;
            } else {
              _tmpCompanyProfile.businessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessPhone)) {
              _tmpCompanyProfile.businessPhone = null;
            } else {
              _tmpCompanyProfile.businessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessNO)) {
              _tmpCompanyProfile.businessNO = null;
            } else {
              _tmpCompanyProfile.businessNO = _cursor.getString(_cursorIndexOfBusinessNO);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessAddress)) {
              _tmpCompanyProfile.businessAddress = null;
            } else {
              _tmpCompanyProfile.businessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessAddress2)) {
              _tmpCompanyProfile.businessAddress2 = null;
            } else {
              _tmpCompanyProfile.businessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessOwnerName)) {
              _tmpCompanyProfile.businessOwnerName = null;
            } else {
              _tmpCompanyProfile.businessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessWebsite)) {
              _tmpCompanyProfile.businessWebsite = null;
            } else {
              _tmpCompanyProfile.businessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
            }
          }
          final ClientDetails _tmpClientDetails;
          if (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive)) {
            _tmpClientDetails = null;
          } else {
            _tmpClientDetails= new ClientDetails();
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientDetails.clientId = null;
            } else {
              _tmpClientDetails.clientId = _cursor.getString(_cursorIndexOfClientId);
            }
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientDetails.setClientName(null);
            } else {
              _tmpClientDetails.setClientName(_cursor.getString(_cursorIndexOfClientName));
            }
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientDetails.clientEmail = null;
            } else {
              _tmpClientDetails.clientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            if (_cursor.isNull(_cursorIndexOfClientMobile)) {
              _tmpClientDetails.clientMobile = null;
            } else {
              _tmpClientDetails.clientMobile = _cursor.getString(_cursorIndexOfClientMobile);
            }
            if (_cursor.isNull(_cursorIndexOfClientPhone)) {
              _tmpClientDetails.clientPhone = null;
            } else {
              _tmpClientDetails.clientPhone = _cursor.getString(_cursorIndexOfClientPhone);
            }
            if (_cursor.isNull(_cursorIndexOfClientContact)) {
              _tmpClientDetails.clientContact = null;
            } else {
              _tmpClientDetails.clientContact = _cursor.getString(_cursorIndexOfClientContact);
            }
            if (_cursor.isNull(_cursorIndexOfClientFax)) {
              _tmpClientDetails.clientFax = null;
            } else {
              _tmpClientDetails.clientFax = _cursor.getString(_cursorIndexOfClientFax);
            }
            if (_cursor.isNull(_cursorIndexOfClientAddress)) {
              _tmpClientDetails.clientAddress = null;
            } else {
              _tmpClientDetails.clientAddress = _cursor.getString(_cursorIndexOfClientAddress);
            }
            if (_cursor.isNull(_cursorIndexOfClientAddress2)) {
              _tmpClientDetails.clientAddress2 = null;
            } else {
              _tmpClientDetails.clientAddress2 = _cursor.getString(_cursorIndexOfClientAddress2);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpClientDetails.isActive = _tmp != 0;
          }
          _item = new Estimate();
          if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
            _item.invoiceId = null;
          } else {
            _item.invoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
          }
          if (_cursor.isNull(_cursorIndexOfDiscountType)) {
            _item.discountType = null;
          } else {
            _item.discountType = _cursor.getString(_cursorIndexOfDiscountType);
          }
          _item.discountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
          if (_cursor.isNull(_cursorIndexOfTaxType)) {
            _item.taxType = null;
          } else {
            _item.taxType = _cursor.getString(_cursorIndexOfTaxType);
          }
          if (_cursor.isNull(_cursorIndexOfTaxLabel)) {
            _item.taxLabel = null;
          } else {
            _item.taxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
          }
          _item.taxRate = _cursor.getDouble(_cursorIndexOfTaxrate);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfInclusive);
          _item.inclusive = _tmp_1 != 0;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _item.signature = null;
          } else {
            _item.signature = _cursor.getString(_cursorIndexOfSignature);
          }
          _item.normalize();
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _item.notes = null;
          } else {
            _item.notes = _cursor.getString(_cursorIndexOfNotes);
          }
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsOpen);
          _item.isOpen = _tmp_2 != 0;
          _item.estimateMeta = _tmpEstimateMeta;
          _item.normalize();
          _item.companyProfile = _tmpCompanyProfile;
          _item.clientData = _tmpClientDetails;
        }
        final ParcelableMeasure _tmpMTmpItem;
        _tmpMTmpItem = new ParcelableMeasure();
        _tmpMTmpItem.invoiceMeta = _item;
        _tmpMTmpItem.totalAmount = _cursor.getDouble(_cursorIndexOfTotAmt);
        _result.add(_tmpMTmpItem);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports two booleans for one invoice: whether its items carry any discount, and whether any
   * item tax rate applies under the 'Per Item' tax type.
   */
  @Override
  public DiscountFlags getDiscountStatus(final String invoiceId) {
    final pg7 db = (pg7) __db;
    // Both flags come from sums over the invoice's items. Example: discounts 0 and 5 sum to 5, so
    // isdiscount is 1. istaxrate is 1 only when the tax rates sum above 0 and the estimate's
    // taxType is 'Per Item'. With 'On The Total', item rates of 10 still give 0.
    final String _sql = "select case when (sum(discount)> 0 ) then 1 else 0 end"
        + " isdiscount,case when (sum(itemDataModel.taxrate) > 0 and estimateData.taxType"
        + " == 'Per Item') then 1 else 0 end istaxrate \n"
        + "from itemDataModel\n"
        + "left join estimateData on estimateData.invoiceId = itemDataModel.invoiceId\n"
        + " where itemDataModel.invoiceId=?";
    final rg7 _statement = rg7.c(1, _sql);
    int _argIndex = 1;
    if (invoiceId == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, invoiceId);
    }
    db.b();
    final Cursor _cursor = db.l(_statement);
    try {
      final DiscountFlags _result;
      // An aggregate without GROUP BY yields one row even when no item matches. Such an invoice
      // gets a DiscountFlags with both flags false, because a NULL sum fails the > 0 tests.
      if(_cursor.moveToFirst()) {
        _result = new DiscountFlags();
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result.discount = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(1);
        _result.taxRate = _tmp_1 != 0;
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
   * Builds one flat InvoiceData from an estimate, its client and its payments, reading the
   * business fields from the estimate's own columns.
   */
  @Override
  public InvoiceData getInvoiceDetails(final String invoiceId) {
    final pg7 db = (pg7) __db;
    // The left join gives one row per payment, and the aggregates collapse them into one. Example:
    // payments of 40 and 60 give paidAmt 100, and paidDate is the latest payment date. The literal
    // columns after estimateData.* supply fixed values for fields that these tables do not hold.
    final String _sql = "select clientData.*,paymentModel.*,estimateData.*,'' paymentNote,businessOwnerName"
        + ",sum(paymentModel.amount) as paidAmt, max(paymentModel.paymentDate) paidDate,0 "
        + "paid, 1 markPaid, 0 invoiceDate, 0 dueDate  from estimateData\n"
        + "left join clientData on clientData.clientId = estimateData.clientId\n"
        + "left join paymentModel on paymentModel.invoiceId = estimateData.invoiceId\n"
        + "where estimateData.invoiceId=? ";
    final rg7 _statement = rg7.c(1, _sql);
    int _argIndex = 1;
    if (invoiceId == null) {
      _statement.h0(_argIndex);
    } else {
      _statement.O(_argIndex, invoiceId);
    }
    db.b();
    final Cursor _cursor = db.l(_statement);
    try {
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
      final int _cursorIndexOfTaxrate = o55.e(_cursor, "taxrate");
      final int _cursorIndexOfInclusive = o55.e(_cursor, "inclusive");
      final int _cursorIndexOfSignature = o55.e(_cursor, "signature");
      final int _cursorIndexOfEstimateName = o55.e(_cursor, "estimateName");
      final int _cursorIndexOfEstimateDate = o55.e(_cursor, "estimateDate");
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
      final int _cursorIndexOfInvoiceDate = o55.e(_cursor, "invoiceDate");
      final int _cursorIndexOfDueDate = o55.e(_cursor, "dueDate");
      final InvoiceData _result;
      // Because of the SUM and MAX, the query yields a row even for an id with no estimate. The
      // result is then an InvoiceData whose string fields are null, not a null return.
      if(_cursor.moveToFirst()) {
        _result = new InvoiceData();
        if (!_cursor.isNull(_cursorIndexOfClientId)) {
          _cursor.getString(_cursorIndexOfClientId);
        }
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _result.clientName = null;
        } else {
          _result.clientName = _cursor.getString(_cursorIndexOfClientName);
        }
        if (_cursor.isNull(_cursorIndexOfClientEmail)) {
          _result.clientEmail = null;
        } else {
          _result.clientEmail = _cursor.getString(_cursorIndexOfClientEmail);
        }
        if (_cursor.isNull(_cursorIndexOfClientMobile)) {
          _result.clientMobile = null;
        } else {
          _result.clientMobile = _cursor.getString(_cursorIndexOfClientMobile);
        }
        if (_cursor.isNull(_cursorIndexOfClientPhone)) {
          _result.clientPhone = null;
        } else {
          _result.clientPhone = _cursor.getString(_cursorIndexOfClientPhone);
        }
        if (_cursor.isNull(_cursorIndexOfClientContact)) {
          _result.clientContact = null;
        } else {
          _result.clientContact = _cursor.getString(_cursorIndexOfClientContact);
        }
        if (_cursor.isNull(_cursorIndexOfClientFax)) {
          _result.clientFax = null;
        } else {
          _result.clientFax = _cursor.getString(_cursorIndexOfClientFax);
        }
        if (_cursor.isNull(_cursorIndexOfClientAddress)) {
          _result.clientAddress = null;
        } else {
          _result.clientAddress = _cursor.getString(_cursorIndexOfClientAddress);
        }
        if (_cursor.isNull(_cursorIndexOfClientAddress2)) {
          _result.clientAddress2 = null;
        } else {
          _result.clientAddress2 = _cursor.getString(_cursorIndexOfClientAddress2);
        }
        _cursor.getInt(_cursorIndexOfIsActive);
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _result.invoiceId = null;
        } else {
          _result.invoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _result.notes = null;
        } else {
          _result.notes = _cursor.getString(_cursorIndexOfNotes);
        }
        if (_cursor.isNull(_cursorIndexOfDiscountType)) {
          _result.discountType = null;
        } else {
          _result.discountType = _cursor.getString(_cursorIndexOfDiscountType);
        }
        _result.discountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
        if (_cursor.isNull(_cursorIndexOfTaxType)) {
          _result.taxType = null;
        } else {
          _result.taxType = _cursor.getString(_cursorIndexOfTaxType);
        }
        if (_cursor.isNull(_cursorIndexOfTaxLabel)) {
          _result.taxLabel = null;
        } else {
          _result.taxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
        }
        _result.taxRate = _cursor.getDouble(_cursorIndexOfTaxrate);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInclusive);
        _result.inclusive = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _result.signature = null;
        } else {
          _result.signature = _cursor.getString(_cursorIndexOfSignature);
        }
        if (_cursor.isNull(_cursorIndexOfEstimateName)) {
          _result.estimateName = null;
        } else {
          _result.estimateName = _cursor.getString(_cursorIndexOfEstimateName);
        }
        // estimateDate is read with getLong and no isNull check, unlike the text columns around
        // it.
        _result.estimateDate = _cursor.getLong(_cursorIndexOfEstimateDate);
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
          // The businessNO column fills the field spelled businessNo on InvoiceData.
          _result.businessNo = null;
        } else {
          _result.businessNo = _cursor.getString(_cursorIndexOfBusinessNO);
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
        // paidAmount and paidDate come from the SUM and MAX aggregates over the joined payments.
        _result.paidAmount = _cursor.getDouble(_cursorIndexOfPaidAmt);
        _result.paidDate = _cursor.getLong(_cursorIndexOfPaidDate);
        _cursor.getDouble(_cursorIndexOfPaid);
        _cursor.getInt(_cursorIndexOfMarkPaid);
        // invoiceDate and dueDate come from the literal 0 columns in the query, so they are 0 for
        // every estimate.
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
   * Returns the adapter's f result for the inserted Estimate. b is called, then c, before the
   * adapter runs.
   */
  @Override
  public long insertEstimate(final Estimate Estimate) {
    final pg7 db = (pg7) __db;
    db.b();
    db.c();
    try {
      long _result = ((EstimateInsertionAdapter) insertionAdapter).f(Estimate);
      // n is reached only when the adapter call returns without throwing. j in finally runs on
      // every path, including after an exception.
      db.n();
      return _result;
    } finally {
      db.j();
    }
  }

  /**
   * Returns the count that the deletion adapter's e reports for this Estimate. _total starts at 0
   * and receives that single result.
   */
  @Override
  public int deleteEstimate(final Estimate Estimate) {
    final pg7 db = (pg7) __db;
    db.b();
    db.c();
    try {
      int _total = 0;
      _total += ((EstimateDeletionAdapter) deletionAdapter).e(Estimate);
      // As in insertEstimate, n runs only after a successful adapter call, while j in finally
      // always runs.
      db.n();
      return _total;
    } finally {
      db.j();
    }
  }

  /**
   * Returns the count that the update adapter's e reports, using the same b, c, n and j order as
   * the other two write methods.
   */
  @Override
  public int updateEstimate(final Estimate Estimate) {
    final pg7 db = (pg7) __db;
    db.b();
    db.c();
    try {
      int _total = 0;
      _total += ((EstimateUpdateAdapter) updateAdapter).e(Estimate);
      db.n();
      return _total;
    } finally {
      db.j();
    }
  }

  // The first two names seen are kept in fields, later ones in a set.
  public boolean isDuplicate(String invoiceId) throws bt4 {
    String a;
    // Returns true when invoiceId was recorded by an earlier call on this instance, and otherwise
    // records it and returns false. While the first slot is null, the id is stored there. A null
    // id on the first call leaves the slot null, so the next call takes this branch again.
    a = ( String ) insertionAdapter ;
    if ( a == null )
    {
      insertionAdapter = invoiceId;
      return false;
    }
    // Ids are compared with equals, so two distinct String objects with the same text count as a
    // repeat.
    if ( invoiceId.equals(a) ){
      return true ;
    }
    // The second slot is filled only by an id that differs from the first. Example: "A" then "B"
    // leaves "A" in insertionAdapter and "B" in deletionAdapter, and both calls return false.
    a = ( String ) deletionAdapter ;
    if ( a == null )
    {
      deletionAdapter = invoiceId;
      return false;
    }
    if ( invoiceId.equals(a) ){
      return true ;
    }
    // On the third distinct id, a HashSet with initial capacity 16 is created and seeded with both
    // stored ids. Later calls skip this block and use the set directly.
    if ( (HashSet) updateAdapter == null )
    {
      HashSet<String> set = new HashSet<String>(16);
      updateAdapter = set;
      set .add ((String) insertionAdapter);
      ((HashSet)updateAdapter) .add ((String) deletionAdapter);
    }
    // HashSet.add returns false when the id is already present, so the negation yields true for a
    // repeat. Example: after "A", "B" and "C", the set is {A, B, C}; "C" again returns true, and
    // "D" returns false and is added.
    return !((HashSet <String> ) updateAdapter) .add (invoiceId);
  }

  /**
   * This constructor assigns only __db, so the three adapter fields keep their default null.
   * isDuplicate then starts with no ids recorded.
   */
  public EstimateDaoImpl(Closeable closeable) {
    this.__db = closeable;
  }
}
