/*
 * Builds the SQLite schema for eight tables, dbVersionList, ImageData, clientData, ItemTable,
 * paymentModel, itemDataModel, invoiceData and estimateData, and hands out one DAO per DAO
 * interface. Room calls createOpenHelper to get a helper whose RoomOpenHelper delegate creates the
 * tables on a new file, drops them on destructive migration and checks the on-disk columns against
 * the expected ones. It also stores the open database in mDatabase before the invalidation tracker
 * starts. createInvalidationTracker watches the same eight tables. clearAllTables empties them in
 * one transaction and then compacts the file, and each DAO getter builds its implementation once
 * under this instance's lock.
 */
package com.pelvelin.invoicegenerator.room;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelvelin.invoicegenerator.room.dao.ClientDAO;
import com.pelvelin.invoicegenerator.room.dao.ClientDAO_Impl;
import com.pelvelin.invoicegenerator.room.dao.ClientNameDao;
import com.pelvelin.invoicegenerator.room.dao.ClientNameDao_Impl;
import com.pelvelin.invoicegenerator.room.dao.EstimateDAO;
import com.pelvelin.invoicegenerator.room.dao.EstimateDAO_Impl;
import com.pelvelin.invoicegenerator.room.dao.ImageDAO;
import com.pelvelin.invoicegenerator.room.dao.ImageDAO_Impl;
import com.pelvelin.invoicegenerator.room.dao.InvoiceDAO;
import com.pelvelin.invoicegenerator.room.dao.InvoiceDAO_Impl;
import com.pelvelin.invoicegenerator.room.dao.ItemDAO;
import com.pelvelin.invoicegenerator.room.dao.ItemDAO_Impl;
import com.pelvelin.invoicegenerator.room.dao.ItemDataDAO;
import com.pelvelin.invoicegenerator.room.dao.ItemDataDAO_Impl;
import com.pelvelin.invoicegenerator.room.dao.PaymentDAO;
import com.pelvelin.invoicegenerator.room.dao.PaymentDAO_Impl;
import com.pelvelin.invoicegenerator.room.dbVersion.DbVersionDao;
import com.pelvelin.invoicegenerator.room.dbVersion.DbVersionDao_Impl;

/**
 * Every DAO field below starts null and is filled by its getter on first call. The schema version,
 * table list and column rules in createOpenHelper must stay in step with createInvalidationTracker
 * and clearAllTables, which name the same eight tables.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * volatile lets the unlocked null check in dbVersionDao see a fully built DbVersionDao_Impl once
   * another thread has published it under the lock. Every DAO field below relies on this in the
   * same way.
   */
  public volatile DbVersionDao _dbVersionDao;

  /**
   * Holds the ItemDAO implementation returned by savedItemDao, not the one returned by itemDao.
   */
  public volatile ItemDAO _savedItemDao;

  public volatile ClientDAO _clientDao;

  public volatile ClientNameDao _clientNameDao;

  public volatile ImageDAO _imageDao;

  /**
   * Holds the ItemDataDAO implementation returned by itemDao. The field name does not match its
   * type's name, so changes must follow the type.
   */
  public volatile ItemDataDAO _itemDao;

  public volatile InvoiceDAO _invoiceDao;

  public volatile EstimateDAO _estimateDao;

  public volatile PaymentDAO _paymentDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. The two string arguments closing this constructor are
    // the identity hash, which must equal the value written into room_master_table in
    // createAllTables, and a legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        final SupportSQLiteDatabase _db = db;
        // The only table with an integer AUTOINCREMENT key. SQLite assigns the id, so inserts may
        // leave it unset, and AUTOINCREMENT prevents reuse of ids freed by deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersionList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionNumber` INTEGER NOT NULL, `versionDesc` TEXT)");
        // This and the tables after it use TEXT primary keys that callers must supply. Here
        // invoiceId is plain nullable TEXT with no foreign key, so an image row can point at no
        // invoice or at a missing one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageData` (`imageId` TEXT NOT NULL, `invoiceId` TEXT, `imageName` TEXT, `imageDescription` TEXT, `imageDetail` TEXT, PRIMARY KEY(`imageId`))");
        // isActive is INTEGER NOT NULL here, so every client row must carry a value. Compare
        // invoiceData and estimateData, where the same column name is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clientData` (`clientId` TEXT NOT NULL, `clientName` TEXT, `clientEmail` TEXT, `clientMobile` TEXT, `clientPhone` TEXT, `clientContact` TEXT, `clientFax` TEXT, `clientAddress` TEXT, `clientAddress2` TEXT, `isActive` INTEGER NOT NULL, PRIMARY KEY(`clientId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemTable` (`itemId` TEXT NOT NULL, `name` TEXT, `unitCost` REAL NOT NULL, `detail` TEXT, `isSave` INTEGER NOT NULL, PRIMARY KEY(`itemId`))");
        // paymentDate is INTEGER NOT NULL, while invoiceDate and dueDate in invoiceData are
        // nullable INTEGER. A payment row therefore cannot be stored without a date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paymentModel` (`paymentId` TEXT NOT NULL, `invoiceId` TEXT, `amount` REAL NOT NULL, `method` TEXT, `notes` TEXT, `paymentDate` INTEGER NOT NULL, PRIMARY KEY(`paymentId`))");
        // The numeric columns unitCost, quantity, discount and taxRate are REAL NOT NULL, while
        // the text labels and discountType may be null. invoiceId links a line to an invoice only
        // by value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itemDataModel` (`itemDataId` TEXT NOT NULL, `itemName` TEXT, `unitCost` REAL NOT NULL, `detail` TEXT, `invoiceId` TEXT, `quantity` REAL NOT NULL, `discount` REAL NOT NULL, `taxLabel` TEXT, `taxRate` REAL NOT NULL, `discountType` TEXT, `isTaxable` INTEGER NOT NULL, PRIMARY KEY(`itemDataId`))");
        // Has 33 columns. The client columns repeat clientData's names, so an invoice keeps its
        // own copy of the client fields rather than only a reference to clientData.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `invoiceData` (`invoiceId` TEXT NOT NULL, `discountType` TEXT, `discountPer` REAL NOT NULL, `taxType` TEXT, `taxLabel` TEXT, `taxrate` REAL NOT NULL, `inclusive` INTEGER NOT NULL, `signature` TEXT, `notes` TEXT, `invoiceName` TEXT, `invoiceDate` INTEGER, `terms` TEXT, `dueDate` INTEGER, `poNumber` TEXT, `businessName` TEXT, `businessEmail` TEXT, `businessMobile` TEXT, `businessPhone` TEXT, `businessNO` TEXT, `businessAddress` TEXT, `businessAddress2` TEXT, `businessOwnerName` TEXT, `businessWebsite` TEXT, `clientId` TEXT, `clientName` TEXT, `clientEmail` TEXT, `clientMobile` TEXT, `clientPhone` TEXT, `clientContact` TEXT, `clientFax` TEXT, `clientAddress` TEXT, `clientAddress2` TEXT, `isActive` INTEGER, PRIMARY KEY(`invoiceId`))");
        // Shares invoiceData's layout except that it adds isOpen, estimateName and estimateDate
        // and drops invoiceName, invoiceDate, terms and dueDate, giving 32 columns. Its primary
        // key column is still named invoiceId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `estimateData` (`invoiceId` TEXT NOT NULL, `discountType` TEXT, `discountPer` REAL NOT NULL, `taxType` TEXT, `taxLabel` TEXT, `taxrate` REAL NOT NULL, `inclusive` INTEGER NOT NULL, `signature` TEXT, `notes` TEXT, `isOpen` INTEGER NOT NULL, `estimateName` TEXT, `estimateDate` INTEGER, `poNumber` TEXT, `businessName` TEXT, `businessEmail` TEXT, `businessMobile` TEXT, `businessPhone` TEXT, `businessNO` TEXT, `businessAddress` TEXT, `businessAddress2` TEXT, `businessOwnerName` TEXT, `businessWebsite` TEXT, `clientId` TEXT, `clientName` TEXT, `clientEmail` TEXT, `clientMobile` TEXT, `clientPhone` TEXT, `clientContact` TEXT, `clientFax` TEXT, `clientAddress` TEXT, `clientAddress2` TEXT, `isActive` INTEGER, PRIMARY KEY(`invoiceId`))");
        // Room keeps one bookkeeping row here. It is not among the tables dropped, cleared or
        // tracked below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, overwriting any previous hash.
        // The string must be the same one passed as the identity hash at the end of the Delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '326ba66a442d0b8d5a2a1ed4dc4d03c9')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        final SupportSQLiteDatabase _db = db;
        _db.execSQL("DROP TABLE IF EXISTS `dbVersionList`");
        _db.execSQL("DROP TABLE IF EXISTS `ImageData`");
        _db.execSQL("DROP TABLE IF EXISTS `clientData`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemTable`");
        _db.execSQL("DROP TABLE IF EXISTS `paymentModel`");
        _db.execSQL("DROP TABLE IF EXISTS `itemDataModel`");
        _db.execSQL("DROP TABLE IF EXISTS `invoiceData`");
        _db.execSQL("DROP TABLE IF EXISTS `estimateData`");
        // mCallbacks can be null when no callbacks were registered. Each registered callback then
        // hears about the destructive migration in registration order, after all tables are gone.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsDbVersionList = new HashMap<String, TableInfo.Column>(3);
        // In every Column below, the third argument is true exactly where the CREATE statement says
        // NOT NULL, and the fourth is 1 for the primary key column and 0 otherwise. For example, id
        // is the primary key and NOT NULL, giving (..., true, 1, ...). versionDesc is plain
        // nullable TEXT, giving (..., false, 0, ...).
        _columnsDbVersionList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbVersionList.put("versionNumber", new TableInfo.Column("versionNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbVersionList.put("versionDesc", new TableInfo.Column("versionDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the existing table must also have none. An index
        // added to the file by hand would make this table fail validation.
        final HashSet _foreignKeysDbVersionList = new HashSet<>(0);
        final HashSet _indicesDbVersionList = new HashSet<>(0);
        final TableInfo _infoDbVersionList = new TableInfo("dbVersionList", _columnsDbVersionList, _foreignKeysDbVersionList, _indicesDbVersionList);
        final TableInfo _existingDbVersionList = TableInfo.read(db, "dbVersionList");
        // TableInfo equality covers the table name, the columns, including each column's type, NOT
        // NULL flag and primary-key position, the foreign keys and the indices, so any drift in
        // one of these fails the check.
        if (!_infoDbVersionList.equals(_existingDbVersionList)) {
          // The message pairs the table name with its model class and prints the expected and
          // found structures, and Room reports it when the result is false.
          return new RoomOpenHelper.ValidationResult(false, "dbVersionList(com.pelvelin.invoicegenerator.room.dbVersion.DbVersionRowModel).\n"
                  + " Expected:\n" + _infoDbVersionList + "\n"
                  + " Found:\n" + _existingDbVersionList);
        }
        // Five columns, with imageId as the only NOT NULL one, and it is also the key (…, true, 1,
        // …).
        final HashMap<String, TableInfo.Column> _columnsImageData = new HashMap<String, TableInfo.Column>(5);
        _columnsImageData.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageData.put("invoiceId", new TableInfo.Column("invoiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageData.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageData.put("imageDescription", new TableInfo.Column("imageDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageData.put("imageDetail", new TableInfo.Column("imageDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysImageData = new HashSet<>(0);
        final HashSet _indicesImageData = new HashSet<>(0);
        final TableInfo _infoImageData = new TableInfo("ImageData", _columnsImageData, _foreignKeysImageData, _indicesImageData);
        final TableInfo _existingImageData = TableInfo.read(db, "ImageData");
        if (!_infoImageData.equals(_existingImageData)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageData(com.pelvelin.invoicegenerator.model.ImageModel).\n"
                  + " Expected:\n" + _infoImageData + "\n"
                  + " Found:\n" + _existingImageData);
        }
        // Ten columns. Besides the key clientId, only isActive is NOT NULL, matching its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsClientData = new HashMap<String, TableInfo.Column>(10);
        _columnsClientData.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientData.put("clientName", new TableInfo.Column("clientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientData.put("clientEmail", new TableInfo.Column("clientEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientData.put("clientMobile", new TableInfo.Column("clientMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientData.put("clientPhone", new TableInfo.Column("clientPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientData.put("clientContact", new TableInfo.Column("clientContact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientData.put("clientFax", new TableInfo.Column("clientFax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientData.put("clientAddress", new TableInfo.Column("clientAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientData.put("clientAddress2", new TableInfo.Column("clientAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientData.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysClientData = new HashSet<>(0);
        final HashSet _indicesClientData = new HashSet<>(0);
        final TableInfo _infoClientData = new TableInfo("clientData", _columnsClientData, _foreignKeysClientData, _indicesClientData);
        final TableInfo _existingClientData = TableInfo.read(db, "clientData");
        if (!_infoClientData.equals(_existingClientData)) {
          return new RoomOpenHelper.ValidationResult(false, "clientData(com.pelvelin.invoicegenerator.model.ClientModel).\n"
                  + " Expected:\n" + _infoClientData + "\n"
                  + " Found:\n" + _existingClientData);
        }
        // For example, unitCost REAL NOT NULL becomes ("REAL", true, 0) and isSave INTEGER NOT
        // NULL becomes ("INTEGER", true, 0).
        final HashMap<String, TableInfo.Column> _columnsItemTable = new HashMap<String, TableInfo.Column>(5);
        _columnsItemTable.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("unitCost", new TableInfo.Column("unitCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("isSave", new TableInfo.Column("isSave", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysItemTable = new HashSet<>(0);
        final HashSet _indicesItemTable = new HashSet<>(0);
        final TableInfo _infoItemTable = new TableInfo("ItemTable", _columnsItemTable, _foreignKeysItemTable, _indicesItemTable);
        final TableInfo _existingItemTable = TableInfo.read(db, "ItemTable");
        if (!_infoItemTable.equals(_existingItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemTable(com.pelvelin.invoicegenerator.model.ItemModel).\n"
                  + " Expected:\n" + _infoItemTable + "\n"
                  + " Found:\n" + _existingItemTable);
        }
        // paymentDate and amount are the non-key NOT NULL columns, and both must stay that way on
        // disk to pass.
        final HashMap<String, TableInfo.Column> _columnsPaymentModel = new HashMap<String, TableInfo.Column>(6);
        _columnsPaymentModel.put("paymentId", new TableInfo.Column("paymentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentModel.put("invoiceId", new TableInfo.Column("invoiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentModel.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentModel.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentModel.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentModel.put("paymentDate", new TableInfo.Column("paymentDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPaymentModel = new HashSet<>(0);
        final HashSet _indicesPaymentModel = new HashSet<>(0);
        final TableInfo _infoPaymentModel = new TableInfo("paymentModel", _columnsPaymentModel, _foreignKeysPaymentModel, _indicesPaymentModel);
        final TableInfo _existingPaymentModel = TableInfo.read(db, "paymentModel");
        if (!_infoPaymentModel.equals(_existingPaymentModel)) {
          return new RoomOpenHelper.ValidationResult(false, "paymentModel(com.pelvelin.invoicegenerator.model.PaymentModel).\n"
                  + " Expected:\n" + _infoPaymentModel + "\n"
                  + " Found:\n" + _existingPaymentModel);
        }
        // Eleven columns. unitCost, quantity, discount, taxRate and isTaxable are NOT NULL, and
        // the other text columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsItemDataModel = new HashMap<String, TableInfo.Column>(11);
        _columnsItemDataModel.put("itemDataId", new TableInfo.Column("itemDataId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDataModel.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDataModel.put("unitCost", new TableInfo.Column("unitCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDataModel.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDataModel.put("invoiceId", new TableInfo.Column("invoiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDataModel.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDataModel.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDataModel.put("taxLabel", new TableInfo.Column("taxLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDataModel.put("taxRate", new TableInfo.Column("taxRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDataModel.put("discountType", new TableInfo.Column("discountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDataModel.put("isTaxable", new TableInfo.Column("isTaxable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysItemDataModel = new HashSet<>(0);
        final HashSet _indicesItemDataModel = new HashSet<>(0);
        final TableInfo _infoItemDataModel = new TableInfo("itemDataModel", _columnsItemDataModel, _foreignKeysItemDataModel, _indicesItemDataModel);
        final TableInfo _existingItemDataModel = TableInfo.read(db, "itemDataModel");
        if (!_infoItemDataModel.equals(_existingItemDataModel)) {
          return new RoomOpenHelper.ValidationResult(false, "itemDataModel(com.pelvelin.invoicegenerator.model.ItemDataModel).\n"
                  + " Expected:\n" + _infoItemDataModel + "\n"
                  + " Found:\n" + _existingItemDataModel);
        }
        // The initial capacity of 33 equals the column count of invoiceData. If columns are added,
        // this map and the CREATE statement must change together.
        final HashMap<String, TableInfo.Column> _columnsInvoiceData = new HashMap<String, TableInfo.Column>(33);
        _columnsInvoiceData.put("invoiceId", new TableInfo.Column("invoiceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("discountType", new TableInfo.Column("discountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("discountPer", new TableInfo.Column("discountPer", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("taxType", new TableInfo.Column("taxType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("taxLabel", new TableInfo.Column("taxLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("taxrate", new TableInfo.Column("taxrate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("inclusive", new TableInfo.Column("inclusive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("invoiceName", new TableInfo.Column("invoiceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("invoiceDate", new TableInfo.Column("invoiceDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("terms", new TableInfo.Column("terms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("poNumber", new TableInfo.Column("poNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("businessName", new TableInfo.Column("businessName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("businessEmail", new TableInfo.Column("businessEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("businessMobile", new TableInfo.Column("businessMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("businessPhone", new TableInfo.Column("businessPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("businessNO", new TableInfo.Column("businessNO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("businessAddress", new TableInfo.Column("businessAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("businessAddress2", new TableInfo.Column("businessAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("businessOwnerName", new TableInfo.Column("businessOwnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("businessWebsite", new TableInfo.Column("businessWebsite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("clientName", new TableInfo.Column("clientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("clientEmail", new TableInfo.Column("clientEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("clientMobile", new TableInfo.Column("clientMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("clientPhone", new TableInfo.Column("clientPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("clientContact", new TableInfo.Column("clientContact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("clientFax", new TableInfo.Column("clientFax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("clientAddress", new TableInfo.Column("clientAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceData.put("clientAddress2", new TableInfo.Column("clientAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isActive is nullable here (false), unlike clientData's NOT NULL isActive at the
        // clientData block, so the two tables must not be aligned by copying.
        _columnsInvoiceData.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysInvoiceData = new HashSet<>(0);
        final HashSet _indicesInvoiceData = new HashSet<>(0);
        final TableInfo _infoInvoiceData = new TableInfo("invoiceData", _columnsInvoiceData, _foreignKeysInvoiceData, _indicesInvoiceData);
        final TableInfo _existingInvoiceData = TableInfo.read(db, "invoiceData");
        if (!_infoInvoiceData.equals(_existingInvoiceData)) {
          return new RoomOpenHelper.ValidationResult(false, "invoiceData(com.pelvelin.invoicegenerator.model.InvoiceModel).\n"
                  + " Expected:\n" + _infoInvoiceData + "\n"
                  + " Found:\n" + _existingInvoiceData);
        }
        // The capacity of 32 matches estimateData's column count, one fewer than invoiceData's.
        final HashMap<String, TableInfo.Column> _columnsEstimateData = new HashMap<String, TableInfo.Column>(32);
        _columnsEstimateData.put("invoiceId", new TableInfo.Column("invoiceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("discountType", new TableInfo.Column("discountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("discountPer", new TableInfo.Column("discountPer", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("taxType", new TableInfo.Column("taxType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("taxLabel", new TableInfo.Column("taxLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("taxrate", new TableInfo.Column("taxrate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("inclusive", new TableInfo.Column("inclusive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isOpen is the one estimate-only column declared NOT NULL, so every estimate row needs it
        // set.
        _columnsEstimateData.put("isOpen", new TableInfo.Column("isOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("estimateName", new TableInfo.Column("estimateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("estimateDate", new TableInfo.Column("estimateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("poNumber", new TableInfo.Column("poNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("businessName", new TableInfo.Column("businessName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("businessEmail", new TableInfo.Column("businessEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("businessMobile", new TableInfo.Column("businessMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("businessPhone", new TableInfo.Column("businessPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("businessNO", new TableInfo.Column("businessNO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("businessAddress", new TableInfo.Column("businessAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("businessAddress2", new TableInfo.Column("businessAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("businessOwnerName", new TableInfo.Column("businessOwnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("businessWebsite", new TableInfo.Column("businessWebsite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("clientName", new TableInfo.Column("clientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("clientEmail", new TableInfo.Column("clientEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("clientMobile", new TableInfo.Column("clientMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("clientPhone", new TableInfo.Column("clientPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("clientContact", new TableInfo.Column("clientContact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("clientFax", new TableInfo.Column("clientFax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("clientAddress", new TableInfo.Column("clientAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("clientAddress2", new TableInfo.Column("clientAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateData.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysEstimateData = new HashSet<>(0);
        final HashSet _indicesEstimateData = new HashSet<>(0);
        final TableInfo _infoEstimateData = new TableInfo("estimateData", _columnsEstimateData, _foreignKeysEstimateData, _indicesEstimateData);
        final TableInfo _existingEstimateData = TableInfo.read(db, "estimateData");
        if (!_infoEstimateData.equals(_existingEstimateData)) {
          return new RoomOpenHelper.ValidationResult(false, "estimateData(com.pelvelin.invoicegenerator.model.EstimateModel).\n"
                  + " Expected:\n" + _infoEstimateData + "\n"
                  + " Found:\n" + _existingEstimateData);
        }
        // Reached only when all eight tables matched, so Room may proceed to use the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "326ba66a442d0b8d5a2a1ed4dc4d03c9", "150b1c349be6f6c1bd9be7d75436b1f6");
    // The name from config selects the database file. The open callback built above is what ties
    // the SQLite helper to the create, validate and drop logic.
    final Context _context = config.context;
    final String _name = config.name;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The helper comes from the factory set on the Room builder, so whichever SQLite
    // implementation was configured will run the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dbVersionList","ImageData","clientData","ItemTable","paymentModel","itemDataModel","invoiceData","estimateData");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // No foreign keys are declared, so the order of the deletes does not matter.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dbVersionList`");
      _db.execSQL("DELETE FROM `ImageData`");
      _db.execSQL("DELETE FROM `clientData`");
      _db.execSQL("DELETE FROM `ItemTable`");
      _db.execSQL("DELETE FROM `paymentModel`");
      _db.execSQL("DELETE FROM `itemDataModel`");
      _db.execSQL("DELETE FROM `invoiceData`");
      _db.execSQL("DELETE FROM `estimateData`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even when a delete threw. The checkpoint and
      // possible vacuum also run in that case.
      super.endTransaction();
      // A FULL checkpoint writes logged changes back into the main file. The returned cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller already held an outer transaction, endTransaction above only closed the
      // nested one, and VACUUM cannot run inside a transaction, so it is skipped then.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO type is mapped to the same shared, immutable empty list, so no converter classes
    // are required for any of them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    final List<Class<?>> _noConverters = Collections.emptyList();
    _typeConvertersMap.put(DbVersionDao.class, _noConverters);
    _typeConvertersMap.put(ClientDAO.class, _noConverters);
    _typeConvertersMap.put(ClientNameDao.class, _noConverters);
    _typeConvertersMap.put(ImageDAO.class, _noConverters);
    _typeConvertersMap.put(ItemDAO.class, _noConverters);
    _typeConvertersMap.put(PaymentDAO.class, _noConverters);
    _typeConvertersMap.put(InvoiceDAO.class, _noConverters);
    _typeConvertersMap.put(EstimateDAO.class, _noConverters);
    _typeConvertersMap.put(ItemDataDAO.class, _noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Double-checked locking: the fast path returns the cached DAO without locking. On first use the
   * lock is taken and the field is checked again, so two threads racing here still share one
   * DbVersionDao_Impl. The getters below follow the same pattern for their own fields.
   */
  @Override
  public final DbVersionDao dbVersionDao() {
    if (_dbVersionDao != null) {
      return _dbVersionDao;
    } else {
      synchronized(this) {
        if(_dbVersionDao == null) {
          _dbVersionDao = new DbVersionDao_Impl(this);
        }
        return _dbVersionDao;
      }
    }
  }

  /**
   * The lock is this database instance, the same one every DAO getter uses, so first-time creation
   * of different DAOs is serialized against each other.
   */
  @Override
  public final ImageDAO imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          // Each DAO receives this database, so its queries go through the helper and invalidation
          // tracker set up above.
          _imageDao = new ImageDAO_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  @Override
  public final ClientDAO clientDao() {
    if (_clientDao != null) {
      return _clientDao;
    } else {
      synchronized(this) {
        if(_clientDao == null) {
          _clientDao = new ClientDAO_Impl(this);
        }
        return _clientDao;
      }
    }
  }

  @Override
  public final ClientNameDao clientNameDao() {
    if (_clientNameDao != null) {
      return _clientNameDao;
    } else {
      synchronized(this) {
        if(_clientNameDao == null) {
          _clientNameDao = new ClientNameDao_Impl(this);
        }
        return _clientNameDao;
      }
    }
  }

  /**
   * Returns ItemDAO_Impl, cached in _savedItemDao.
   */
  @Override
  public final ItemDAO savedItemDao() {
    if (_savedItemDao != null) {
      return _savedItemDao;
    } else {
      synchronized(this) {
        if(_savedItemDao == null) {
          _savedItemDao = new ItemDAO_Impl(this);
        }
        return _savedItemDao;
      }
    }
  }

  /**
   * Despite its name, this returns ItemDataDAO_Impl, cached in _itemDao. ItemDAO is reached only
   * through savedItemDao.
   */
  @Override
  public final ItemDataDAO itemDao() {
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        if(_itemDao == null) {
          _itemDao = new ItemDataDAO_Impl(this);
        }
        return _itemDao;
      }
    }
  }

  /**
   * PaymentDAO follows the same once-only construction, so every caller shares one instance for
   * the life of this database.
   */
  @Override
  public final PaymentDAO paymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDAO_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

  /**
   * Returns the single InvoiceDAO_Impl built against this database.
   */
  @Override
  public final InvoiceDAO invoiceDao() {
    if (_invoiceDao != null) {
      return _invoiceDao;
    } else {
      synchronized(this) {
        if(_invoiceDao == null) {
          _invoiceDao = new InvoiceDAO_Impl(this);
        }
        return _invoiceDao;
      }
    }
  }

  /**
   * The last of the nine getters. Each one is created on first request only, so none of them costs
   * anything until it is used.
   */
  @Override
  public final EstimateDAO estimateDao() {
    if (_estimateDao != null) {
      return _estimateDao;
    } else {
      synchronized(this) {
        if(_estimateDao == null) {
          _estimateDao = new EstimateDAO_Impl(this);
        }
        return _estimateDao;
      }
    }
  }
}
