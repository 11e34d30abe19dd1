package com.pelvelin.invoicegenerator.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ClientDao;
import unnamed.ClientDaoImpl;
import unnamed.DBUtil;
import unnamed.DatabaseConfiguration;
import unnamed.DbVersionDao;
import unnamed.DbVersionDaoImpl;
import unnamed.EstimateDao;
import unnamed.EstimateDaoImpl;
import unnamed.FrameworkSQLiteDatabase;
import unnamed.ImageDao;
import unnamed.ImageDaoImpl;
import unnamed.InvalidationTracker;
import unnamed.InvoiceDao;
import unnamed.InvoiceDaoImpl;
import unnamed.ItemDao;
import unnamed.ItemDaoImpl;
import unnamed.ItemDataDao;
import unnamed.Migration;
import unnamed.PaymentDao;
import unnamed.PaymentDaoImpl;
import unnamed.RoomOpenHelper;
import unnamed.SettingsStore;
import unnamed.SettingsStoreImpl;
import unnamed.SupportSQLiteOpenHelper;
import unnamed.TableInfo;

/**
 * Concrete database for AppDataBase. It defines the eight tables, checks their shape against the
 * file on disk, and hands out one lazily created DAO per type.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * These fields are volatile so the unlocked null check in each getter sees either null or a
   * fully constructed DAO. Each one is assigned at most once, under the lock on this database
   * object.
   */
  public volatile DbVersionDaoImpl dbVersionDao;

  public volatile ItemDaoImpl itemDao;

  public volatile ClientDaoImpl clientDao;

  public volatile ImageDaoImpl imageDao;

  public volatile InvoiceDaoImpl invoiceDao;

  public volatile EstimateDaoImpl estimateDao;

  public volatile SettingsStoreImpl settingsStore;

  public volatile PaymentDaoImpl paymentDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Creates the eight entity tables and the identity table. IF NOT EXISTS leaves an existing
      // table untouched even if its columns differ, so a shape change is caught by
      // onValidateSchema, not here. Each statement must agree column for column with the TableInfo
      // built for the same table.
      @Override
      public final void createAllTables(final FrameworkSQLiteDatabase db) {
        final SQLiteDatabase _db = db.db;
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersionList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionNumber` INTEGER NOT NULL, `versionDesc` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageData` (`imageId` TEXT NOT NULL, `invoiceId` TEXT, `imageName` TEXT, `imageDescription` TEXT, `imageDetail` TEXT, PRIMARY KEY(`imageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clientData` (`clientId` TEXT NOT NULL, `clientName` TEXT, `clientEmail` TEXT, `clientMobile` TEXT, `clientPhone` TEXT, `clientContact` TEXT, `clientFax` TEXT, `clientAddress` TEXT, `clientAddress2` TEXT, `isActive` INTEGER NOT NULL, PRIMARY KEY(`clientId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemTable` (`itemId` TEXT NOT NULL, `name` TEXT, `unitCost` REAL NOT NULL, `detail` TEXT, `isSave` INTEGER NOT NULL, PRIMARY KEY(`itemId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paymentModel` (`paymentId` TEXT NOT NULL, `invoiceId` TEXT, `amount` REAL NOT NULL, `method` TEXT, `notes` TEXT, `paymentDate` INTEGER NOT NULL, PRIMARY KEY(`paymentId`))");
        // The numeric and flag columns (unitCost, quantity, discount, taxRate, isTaxable) are NOT
        // NULL, and every TEXT column besides the key is nullable. The expected columns for this
        // table mirror that split exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itemDataModel` (`itemDataId` TEXT NOT NULL, `itemName` TEXT, `unitCost` REAL NOT NULL, `detail` TEXT, `invoiceId` TEXT, `quantity` REAL NOT NULL, `discount` REAL NOT NULL, `taxLabel` TEXT, `taxRate` REAL NOT NULL, `discountType` TEXT, `isTaxable` INTEGER NOT NULL, PRIMARY KEY(`itemDataId`))");
        // invoiceData and estimateData share most columns but are not interchangeable. invoiceData
        // has terms and dueDate, while estimateData has isOpen (NOT NULL), estimateName and
        // estimateDate instead. Both key on a column named invoiceId. isActive is nullable here,
        // unlike the NOT NULL isActive in clientData.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `invoiceData` (`invoiceId` TEXT NOT NULL, `discountType` TEXT, `discountPer` REAL NOT NULL, `taxType` TEXT, `taxLabel` TEXT, `taxrate` REAL NOT NULL, `inclusive` INTEGER NOT NULL, `signature` TEXT, `notes` TEXT, `invoiceName` TEXT, `invoiceDate` INTEGER, `terms` TEXT, `dueDate` INTEGER, `poNumber` TEXT, `businessName` TEXT, `businessEmail` TEXT, `businessMobile` TEXT, `businessPhone` TEXT, `businessNO` TEXT, `businessAddress` TEXT, `businessAddress2` TEXT, `businessOwnerName` TEXT, `businessWebsite` TEXT, `clientId` TEXT, `clientName` TEXT, `clientEmail` TEXT, `clientMobile` TEXT, `clientPhone` TEXT, `clientContact` TEXT, `clientFax` TEXT, `clientAddress` TEXT, `clientAddress2` TEXT, `isActive` INTEGER, PRIMARY KEY(`invoiceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `estimateData` (`invoiceId` TEXT NOT NULL, `discountType` TEXT, `discountPer` REAL NOT NULL, `taxType` TEXT, `taxLabel` TEXT, `taxrate` REAL NOT NULL, `inclusive` INTEGER NOT NULL, `signature` TEXT, `notes` TEXT, `isOpen` INTEGER NOT NULL, `estimateName` TEXT, `estimateDate` INTEGER, `poNumber` TEXT, `businessName` TEXT, `businessEmail` TEXT, `businessMobile` TEXT, `businessPhone` TEXT, `businessNO` TEXT, `businessAddress` TEXT, `businessAddress2` TEXT, `businessOwnerName` TEXT, `businessWebsite` TEXT, `clientId` TEXT, `clientName` TEXT, `clientEmail` TEXT, `clientMobile` TEXT, `clientPhone` TEXT, `clientContact` TEXT, `clientFax` TEXT, `clientAddress` TEXT, `clientAddress2` TEXT, `isActive` INTEGER, PRIMARY KEY(`invoiceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the primary key keeps a single row under id 42, so running creation
        // again overwrites the stored hash instead of adding a second row. This hash literal must
        // stay identical to the first hash passed to RoomOpenHelper at the end of the delegate, or
        // the stored identity and the expected one disagree.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '326ba66a442d0b8d5a2a1ed4dc4d03c9')");
      }

      // Drops only the eight entity tables; room_master_table is left in place. Callbacks hear
      // onDestructiveMigration only after every drop has run.
      @Override
      public final void dropAllTables(final FrameworkSQLiteDatabase db) {
        final SQLiteDatabase _db = db.db;
        _db.execSQL("DROP TABLE IF EXISTS `dbVersionList`");
        _db.execSQL("DROP TABLE IF EXISTS `ImageData`");
        _db.execSQL("DROP TABLE IF EXISTS `clientData`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemTable`");
        _db.execSQL("DROP TABLE IF EXISTS `paymentModel`");
        _db.execSQL("DROP TABLE IF EXISTS `itemDataModel`");
        _db.execSQL("DROP TABLE IF EXISTS `invoiceData`");
        _db.execSQL("DROP TABLE IF EXISTS `estimateData`");
        // A null callback list means none were registered, and this loop, like those in onCreate
        // and onOpen, then does nothing. Callbacks run in list order, and the size is read once
        // before looping.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(final FrameworkSQLiteDatabase db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(final FrameworkSQLiteDatabase db) {
        // mDatabase is assigned before the invalidation tracker is initialised and before any
        // callback runs, so both already see this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // The only step here is DBUtil.dropFtsSyncTriggers; no table shapes are compared in this
      // method.
      @Override
      public final void validateMigration(final FrameworkSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the schema found on disk with the expected shape, one table at a time, in the
      // same order as createAllTables. It stops at the first table that differs and returns a
      // failed result naming that table and its model class, with the expected and found
      // descriptions; tables after it are not checked. Only when all eight match does it return
      // success with a null message.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(
          final FrameworkSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsDbVersionList = new HashMap<String, TableInfo.Column>(3);
        // In every Column below, the first argument is 1 for the primary key column and 0
        // otherwise, and the fifth is true exactly where the CREATE statement says NOT NULL. For
        // example, id is the primary key and NOT NULL, giving (1, ..., true, 1). versionDesc is
        // plain nullable TEXT, giving (0, ..., false, 1).
        _columnsDbVersionList.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
        _columnsDbVersionList.put("versionNumber", new TableInfo.Column(0, "versionNumber", "INTEGER", null, true, 1));
        _columnsDbVersionList.put("versionDesc", new TableInfo.Column(0, "versionDesc", "TEXT", null, false, 1));
        // Empty sets: the expected shape of every table declares no foreign keys and no indices.
        final HashSet _foreignKeysDbVersionList = new HashSet<>(0);
        final HashSet _indicesDbVersionList = new HashSet<>(0);
        final TableInfo _infoDbVersionList = new TableInfo("dbVersionList", _columnsDbVersionList, _foreignKeysDbVersionList, _indicesDbVersionList);
        final TableInfo _existingDbVersionList = TableInfo.read(db, "dbVersionList");
        if (!_infoDbVersionList.equals(_existingDbVersionList)) {
          // The message starts with the table name and its model class, then the Expected and
          // Found descriptions. The other tables below use the same layout.
          return new RoomOpenHelper.ValidationResult(false, "dbVersionList(com.pelvelin.invoicegenerator.room.dbVersion.DbVersionRowModel).\n"
                  + " Expected:\n" + _infoDbVersionList + "\n"
                  + " Found:\n" + _existingDbVersionList);
        }
        final HashMap<String, TableInfo.Column> _columnsImageData = new HashMap<String, TableInfo.Column>(5);
        _columnsImageData.put("imageId", new TableInfo.Column(1, "imageId", "TEXT", null, true, 1));
        _columnsImageData.put("invoiceId", new TableInfo.Column(0, "invoiceId", "TEXT", null, false, 1));
        _columnsImageData.put("imageName", new TableInfo.Column(0, "imageName", "TEXT", null, false, 1));
        _columnsImageData.put("imageDescription", new TableInfo.Column(0, "imageDescription", "TEXT", null, false, 1));
        _columnsImageData.put("imageDetail", new TableInfo.Column(0, "imageDetail", "TEXT", null, false, 1));
        final HashSet _foreignKeysImageData = new HashSet<>(0);
        final HashSet _indicesImageData = new HashSet<>(0);
        final TableInfo _infoImageData = new TableInfo("ImageData", _columnsImageData, _foreignKeysImageData, _indicesImageData);
        final TableInfo _existingImageData = TableInfo.read(db, "ImageData");
        if (!_infoImageData.equals(_existingImageData)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageData(com.pelvelin.invoicegenerator.model.ImageModel).\n"
                  + " Expected:\n" + _infoImageData + "\n"
                  + " Found:\n" + _existingImageData);
        }
        final HashMap<String, TableInfo.Column> _columnsClientData = new HashMap<String, TableInfo.Column>(10);
        _columnsClientData.put("clientId", new TableInfo.Column(1, "clientId", "TEXT", null, true, 1));
        _columnsClientData.put("clientName", new TableInfo.Column(0, "clientName", "TEXT", null, false, 1));
        _columnsClientData.put("clientEmail", new TableInfo.Column(0, "clientEmail", "TEXT", null, false, 1));
        _columnsClientData.put("clientMobile", new TableInfo.Column(0, "clientMobile", "TEXT", null, false, 1));
        _columnsClientData.put("clientPhone", new TableInfo.Column(0, "clientPhone", "TEXT", null, false, 1));
        _columnsClientData.put("clientContact", new TableInfo.Column(0, "clientContact", "TEXT", null, false, 1));
        _columnsClientData.put("clientFax", new TableInfo.Column(0, "clientFax", "TEXT", null, false, 1));
        _columnsClientData.put("clientAddress", new TableInfo.Column(0, "clientAddress", "TEXT", null, false, 1));
        _columnsClientData.put("clientAddress2", new TableInfo.Column(0, "clientAddress2", "TEXT", null, false, 1));
        _columnsClientData.put("isActive", new TableInfo.Column(0, "isActive", "INTEGER", null, true, 1));
        final HashSet _foreignKeysClientData = new HashSet<>(0);
        final HashSet _indicesClientData = new HashSet<>(0);
        final TableInfo _infoClientData = new TableInfo("clientData", _columnsClientData, _foreignKeysClientData, _indicesClientData);
        final TableInfo _existingClientData = TableInfo.read(db, "clientData");
        if (!_infoClientData.equals(_existingClientData)) {
          return new RoomOpenHelper.ValidationResult(false, "clientData(com.pelvelin.invoicegenerator.model.ClientModel).\n"
                  + " Expected:\n" + _infoClientData + "\n"
                  + " Found:\n" + _existingClientData);
        }
        final HashMap<String, TableInfo.Column> _columnsItemTable = new HashMap<String, TableInfo.Column>(5);
        _columnsItemTable.put("itemId", new TableInfo.Column(1, "itemId", "TEXT", null, true, 1));
        _columnsItemTable.put("name", new TableInfo.Column(0, "name", "TEXT", null, false, 1));
        _columnsItemTable.put("unitCost", new TableInfo.Column(0, "unitCost", "REAL", null, true, 1));
        _columnsItemTable.put("detail", new TableInfo.Column(0, "detail", "TEXT", null, false, 1));
        _columnsItemTable.put("isSave", new TableInfo.Column(0, "isSave", "INTEGER", null, true, 1));
        final HashSet _foreignKeysItemTable = new HashSet<>(0);
        final HashSet _indicesItemTable = new HashSet<>(0);
        final TableInfo _infoItemTable = new TableInfo("ItemTable", _columnsItemTable, _foreignKeysItemTable, _indicesItemTable);
        final TableInfo _existingItemTable = TableInfo.read(db, "ItemTable");
        if (!_infoItemTable.equals(_existingItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemTable(com.pelvelin.invoicegenerator.model.ItemModel).\n"
                  + " Expected:\n" + _infoItemTable + "\n"
                  + " Found:\n" + _existingItemTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPaymentModel = new HashMap<String, TableInfo.Column>(6);
        _columnsPaymentModel.put("paymentId", new TableInfo.Column(1, "paymentId", "TEXT", null, true, 1));
        _columnsPaymentModel.put("invoiceId", new TableInfo.Column(0, "invoiceId", "TEXT", null, false, 1));
        _columnsPaymentModel.put("amount", new TableInfo.Column(0, "amount", "REAL", null, true, 1));
        _columnsPaymentModel.put("method", new TableInfo.Column(0, "method", "TEXT", null, false, 1));
        _columnsPaymentModel.put("notes", new TableInfo.Column(0, "notes", "TEXT", null, false, 1));
        _columnsPaymentModel.put("paymentDate", new TableInfo.Column(0, "paymentDate", "INTEGER", null, true, 1));
        final HashSet _foreignKeysPaymentModel = new HashSet<>(0);
        final HashSet _indicesPaymentModel = new HashSet<>(0);
        final TableInfo _infoPaymentModel = new TableInfo("paymentModel", _columnsPaymentModel, _foreignKeysPaymentModel, _indicesPaymentModel);
        final TableInfo _existingPaymentModel = TableInfo.read(db, "paymentModel");
        if (!_infoPaymentModel.equals(_existingPaymentModel)) {
          return new RoomOpenHelper.ValidationResult(false, "paymentModel(com.pelvelin.invoicegenerator.model.PaymentModel).\n"
                  + " Expected:\n" + _infoPaymentModel + "\n"
                  + " Found:\n" + _existingPaymentModel);
        }
        final HashMap<String, TableInfo.Column> _columnsItemDataModel = new HashMap<String, TableInfo.Column>(11);
        _columnsItemDataModel.put("itemDataId", new TableInfo.Column(1, "itemDataId", "TEXT", null, true, 1));
        _columnsItemDataModel.put("itemName", new TableInfo.Column(0, "itemName", "TEXT", null, false, 1));
        _columnsItemDataModel.put("unitCost", new TableInfo.Column(0, "unitCost", "REAL", null, true, 1));
        _columnsItemDataModel.put("detail", new TableInfo.Column(0, "detail", "TEXT", null, false, 1));
        _columnsItemDataModel.put("invoiceId", new TableInfo.Column(0, "invoiceId", "TEXT", null, false, 1));
        _columnsItemDataModel.put("quantity", new TableInfo.Column(0, "quantity", "REAL", null, true, 1));
        _columnsItemDataModel.put("discount", new TableInfo.Column(0, "discount", "REAL", null, true, 1));
        _columnsItemDataModel.put("taxLabel", new TableInfo.Column(0, "taxLabel", "TEXT", null, false, 1));
        _columnsItemDataModel.put("taxRate", new TableInfo.Column(0, "taxRate", "REAL", null, true, 1));
        _columnsItemDataModel.put("discountType", new TableInfo.Column(0, "discountType", "TEXT", null, false, 1));
        _columnsItemDataModel.put("isTaxable", new TableInfo.Column(0, "isTaxable", "INTEGER", null, true, 1));
        final HashSet _foreignKeysItemDataModel = new HashSet<>(0);
        final HashSet _indicesItemDataModel = new HashSet<>(0);
        final TableInfo _infoItemDataModel = new TableInfo("itemDataModel", _columnsItemDataModel, _foreignKeysItemDataModel, _indicesItemDataModel);
        final TableInfo _existingItemDataModel = TableInfo.read(db, "itemDataModel");
        if (!_infoItemDataModel.equals(_existingItemDataModel)) {
          return new RoomOpenHelper.ValidationResult(false, "itemDataModel(com.pelvelin.invoicegenerator.model.ItemDataModel).\n"
                  + " Expected:\n" + _infoItemDataModel + "\n"
                  + " Found:\n" + _existingItemDataModel);
        }
        // The capacity equals the column count: 33 here, and 32 for estimateData (33, minus terms
        // and dueDate, plus isOpen). A HashMap grows past it, so it is only a sizing hint.
        final HashMap<String, TableInfo.Column> _columnsInvoiceData = new HashMap<String, TableInfo.Column>(33);
        _columnsInvoiceData.put("invoiceId", new TableInfo.Column(1, "invoiceId", "TEXT", null, true, 1));
        _columnsInvoiceData.put("discountType", new TableInfo.Column(0, "discountType", "TEXT", null, false, 1));
        _columnsInvoiceData.put("discountPer", new TableInfo.Column(0, "discountPer", "REAL", null, true, 1));
        _columnsInvoiceData.put("taxType", new TableInfo.Column(0, "taxType", "TEXT", null, false, 1));
        _columnsInvoiceData.put("taxLabel", new TableInfo.Column(0, "taxLabel", "TEXT", null, false, 1));
        _columnsInvoiceData.put("taxrate", new TableInfo.Column(0, "taxrate", "REAL", null, true, 1));
        _columnsInvoiceData.put("inclusive", new TableInfo.Column(0, "inclusive", "INTEGER", null, true, 1));
        _columnsInvoiceData.put("signature", new TableInfo.Column(0, "signature", "TEXT", null, false, 1));
        _columnsInvoiceData.put("notes", new TableInfo.Column(0, "notes", "TEXT", null, false, 1));
        _columnsInvoiceData.put("invoiceName", new TableInfo.Column(0, "invoiceName", "TEXT", null, false, 1));
        _columnsInvoiceData.put("invoiceDate", new TableInfo.Column(0, "invoiceDate", "INTEGER", null, false, 1));
        _columnsInvoiceData.put("terms", new TableInfo.Column(0, "terms", "TEXT", null, false, 1));
        _columnsInvoiceData.put("dueDate", new TableInfo.Column(0, "dueDate", "INTEGER", null, false, 1));
        _columnsInvoiceData.put("poNumber", new TableInfo.Column(0, "poNumber", "TEXT", null, false, 1));
        _columnsInvoiceData.put("businessName", new TableInfo.Column(0, "businessName", "TEXT", null, false, 1));
        _columnsInvoiceData.put("businessEmail", new TableInfo.Column(0, "businessEmail", "TEXT", null, false, 1));
        _columnsInvoiceData.put("businessMobile", new TableInfo.Column(0, "businessMobile", "TEXT", null, false, 1));
        _columnsInvoiceData.put("businessPhone", new TableInfo.Column(0, "businessPhone", "TEXT", null, false, 1));
        _columnsInvoiceData.put("businessNO", new TableInfo.Column(0, "businessNO", "TEXT", null, false, 1));
        _columnsInvoiceData.put("businessAddress", new TableInfo.Column(0, "businessAddress", "TEXT", null, false, 1));
        _columnsInvoiceData.put("businessAddress2", new TableInfo.Column(0, "businessAddress2", "TEXT", null, false, 1));
        _columnsInvoiceData.put("businessOwnerName", new TableInfo.Column(0, "businessOwnerName", "TEXT", null, false, 1));
        _columnsInvoiceData.put("businessWebsite", new TableInfo.Column(0, "businessWebsite", "TEXT", null, false, 1));
        _columnsInvoiceData.put("clientId", new TableInfo.Column(0, "clientId", "TEXT", null, false, 1));
        _columnsInvoiceData.put("clientName", new TableInfo.Column(0, "clientName", "TEXT", null, false, 1));
        _columnsInvoiceData.put("clientEmail", new TableInfo.Column(0, "clientEmail", "TEXT", null, false, 1));
        _columnsInvoiceData.put("clientMobile", new TableInfo.Column(0, "clientMobile", "TEXT", null, false, 1));
        _columnsInvoiceData.put("clientPhone", new TableInfo.Column(0, "clientPhone", "TEXT", null, false, 1));
        _columnsInvoiceData.put("clientContact", new TableInfo.Column(0, "clientContact", "TEXT", null, false, 1));
        _columnsInvoiceData.put("clientFax", new TableInfo.Column(0, "clientFax", "TEXT", null, false, 1));
        _columnsInvoiceData.put("clientAddress", new TableInfo.Column(0, "clientAddress", "TEXT", null, false, 1));
        _columnsInvoiceData.put("clientAddress2", new TableInfo.Column(0, "clientAddress2", "TEXT", null, false, 1));
        // false because invoiceData declares isActive without NOT NULL; clientData declares it NOT
        // NULL and checks true.
        _columnsInvoiceData.put("isActive", new TableInfo.Column(0, "isActive", "INTEGER", null, false, 1));
        final HashSet _foreignKeysInvoiceData = new HashSet<>(0);
        final HashSet _indicesInvoiceData = new HashSet<>(0);
        final TableInfo _infoInvoiceData = new TableInfo("invoiceData", _columnsInvoiceData, _foreignKeysInvoiceData, _indicesInvoiceData);
        final TableInfo _existingInvoiceData = TableInfo.read(db, "invoiceData");
        if (!_infoInvoiceData.equals(_existingInvoiceData)) {
          return new RoomOpenHelper.ValidationResult(false, "invoiceData(com.pelvelin.invoicegenerator.model.InvoiceModel).\n"
                  + " Expected:\n" + _infoInvoiceData + "\n"
                  + " Found:\n" + _existingInvoiceData);
        }
        final HashMap<String, TableInfo.Column> _columnsEstimateData = new HashMap<String, TableInfo.Column>(32);
        _columnsEstimateData.put("invoiceId", new TableInfo.Column(1, "invoiceId", "TEXT", null, true, 1));
        _columnsEstimateData.put("discountType", new TableInfo.Column(0, "discountType", "TEXT", null, false, 1));
        _columnsEstimateData.put("discountPer", new TableInfo.Column(0, "discountPer", "REAL", null, true, 1));
        _columnsEstimateData.put("taxType", new TableInfo.Column(0, "taxType", "TEXT", null, false, 1));
        _columnsEstimateData.put("taxLabel", new TableInfo.Column(0, "taxLabel", "TEXT", null, false, 1));
        _columnsEstimateData.put("taxrate", new TableInfo.Column(0, "taxrate", "REAL", null, true, 1));
        _columnsEstimateData.put("inclusive", new TableInfo.Column(0, "inclusive", "INTEGER", null, true, 1));
        _columnsEstimateData.put("signature", new TableInfo.Column(0, "signature", "TEXT", null, false, 1));
        _columnsEstimateData.put("notes", new TableInfo.Column(0, "notes", "TEXT", null, false, 1));
        _columnsEstimateData.put("isOpen", new TableInfo.Column(0, "isOpen", "INTEGER", null, true, 1));
        _columnsEstimateData.put("estimateName", new TableInfo.Column(0, "estimateName", "TEXT", null, false, 1));
        _columnsEstimateData.put("estimateDate", new TableInfo.Column(0, "estimateDate", "INTEGER", null, false, 1));
        _columnsEstimateData.put("poNumber", new TableInfo.Column(0, "poNumber", "TEXT", null, false, 1));
        _columnsEstimateData.put("businessName", new TableInfo.Column(0, "businessName", "TEXT", null, false, 1));
        _columnsEstimateData.put("businessEmail", new TableInfo.Column(0, "businessEmail", "TEXT", null, false, 1));
        _columnsEstimateData.put("businessMobile", new TableInfo.Column(0, "businessMobile", "TEXT", null, false, 1));
        _columnsEstimateData.put("businessPhone", new TableInfo.Column(0, "businessPhone", "TEXT", null, false, 1));
        _columnsEstimateData.put("businessNO", new TableInfo.Column(0, "businessNO", "TEXT", null, false, 1));
        _columnsEstimateData.put("businessAddress", new TableInfo.Column(0, "businessAddress", "TEXT", null, false, 1));
        _columnsEstimateData.put("businessAddress2", new TableInfo.Column(0, "businessAddress2", "TEXT", null, false, 1));
        _columnsEstimateData.put("businessOwnerName", new TableInfo.Column(0, "businessOwnerName", "TEXT", null, false, 1));
        _columnsEstimateData.put("businessWebsite", new TableInfo.Column(0, "businessWebsite", "TEXT", null, false, 1));
        _columnsEstimateData.put("clientId", new TableInfo.Column(0, "clientId", "TEXT", null, false, 1));
        _columnsEstimateData.put("clientName", new TableInfo.Column(0, "clientName", "TEXT", null, false, 1));
        _columnsEstimateData.put("clientEmail", new TableInfo.Column(0, "clientEmail", "TEXT", null, false, 1));
        _columnsEstimateData.put("clientMobile", new TableInfo.Column(0, "clientMobile", "TEXT", null, false, 1));
        _columnsEstimateData.put("clientPhone", new TableInfo.Column(0, "clientPhone", "TEXT", null, false, 1));
        _columnsEstimateData.put("clientContact", new TableInfo.Column(0, "clientContact", "TEXT", null, false, 1));
        _columnsEstimateData.put("clientFax", new TableInfo.Column(0, "clientFax", "TEXT", null, false, 1));
        _columnsEstimateData.put("clientAddress", new TableInfo.Column(0, "clientAddress", "TEXT", null, false, 1));
        _columnsEstimateData.put("clientAddress2", new TableInfo.Column(0, "clientAddress2", "TEXT", null, false, 1));
        _columnsEstimateData.put("isActive", new TableInfo.Column(0, "isActive", "INTEGER", null, false, 1));
        final HashSet _foreignKeysEstimateData = new HashSet<>(0);
        final HashSet _indicesEstimateData = new HashSet<>(0);
        final TableInfo _infoEstimateData = new TableInfo("estimateData", _columnsEstimateData, _foreignKeysEstimateData, _indicesEstimateData);
        final TableInfo _existingEstimateData = TableInfo.read(db, "estimateData");
        if (!_infoEstimateData.equals(_existingEstimateData)) {
          return new RoomOpenHelper.ValidationResult(false, "estimateData(com.pelvelin.invoicegenerator.model.EstimateModel).\n"
                  + " Expected:\n" + _infoEstimateData + "\n"
                  + " Found:\n" + _existingEstimateData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "326ba66a442d0b8d5a2a1ed4dc4d03c9", "150b1c349be6f6c1bd9be7d75436b1f6");
    // The helper is built by the factory carried in config, from the context, the database name
    // and the callback above.
    final Context _context = config.context;
    final String _name = config.name;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The list repeats the eight table names from createAllTables, with no shadow tables and no
    // views, hence the two empty maps. Keep it in step when a table is added, renamed or dropped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dbVersionList","ImageData","clientData","ItemTable","paymentModel","itemDataModel","invoiceData","estimateData");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO type is mapped to the same shared, immutable empty list, so no converter classes
    // are required for any of them. ItemDataDao and SettingsStore are listed as well.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    final List<Class<?>> _noConverters = Collections.emptyList();
    _typeConvertersMap.put(DbVersionDao.class, _noConverters);
    _typeConvertersMap.put(ClientDao.class, _noConverters);
    _typeConvertersMap.put(ImageDao.class, _noConverters);
    _typeConvertersMap.put(ItemDao.class, _noConverters);
    _typeConvertersMap.put(PaymentDao.class, _noConverters);
    _typeConvertersMap.put(InvoiceDao.class, _noConverters);
    _typeConvertersMap.put(EstimateDao.class, _noConverters);
    _typeConvertersMap.put(ItemDataDao.class, _noConverters);
    _typeConvertersMap.put(SettingsStore.class, _noConverters);
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are required; the returned set is always empty.
   */
  @Override
  public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecs) {
    // Arrays.asList over a zero-length array gives a fixed-size empty list, returned whatever
    // specs are passed in. Adding to it throws UnsupportedOperationException.
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Double-checked locking: the fast path returns the cached DAO without locking. On first use the
   * lock is taken and the field is checked again, so two threads racing here still share one
   * DbVersionDaoImpl. The getters below follow the same pattern for their own fields.
   */
  @Override
  public final DbVersionDao getDbVersionDao() {
    if (dbVersionDao != null) {
      return dbVersionDao;
    } else {
      // All the getters lock on this same object, so the first-time creation of different DAOs is
      // serialized.
      synchronized(this) {
        if(dbVersionDao == null) {
          dbVersionDao = new DbVersionDaoImpl(this);
        }
        return dbVersionDao;
      }
    }
  }

  @Override
  public final ImageDao getImageDao() {
    if (imageDao != null) {
      return imageDao;
    } else {
      synchronized(this) {
        if(imageDao == null) {
          imageDao = new ImageDaoImpl(this);
        }
        return imageDao;
      }
    }
  }

  @Override
  public final ClientDao getClientDao() {
    if (clientDao != null) {
      return clientDao;
    } else {
      synchronized(this) {
        if(clientDao == null) {
          clientDao = new ClientDaoImpl(this);
        }
        return clientDao;
      }
    }
  }

  @Override
  public final ItemDao getItemDao() {
    if (itemDao != null) {
      return itemDao;
    } else {
      synchronized(this) {
        if(itemDao == null) {
          itemDao = new ItemDaoImpl(this);
        }
        return itemDao;
      }
    }
  }

  @Override
  public final PaymentDao getPaymentDao() {
    if (paymentDao != null) {
      return paymentDao;
    } else {
      synchronized(this) {
        if(paymentDao == null) {
          paymentDao = new PaymentDaoImpl(this);
        }
        return paymentDao;
      }
    }
  }

  @Override
  public final InvoiceDao getInvoiceDao() {
    if (invoiceDao != null) {
      return invoiceDao;
    } else {
      synchronized(this) {
        if(invoiceDao == null) {
          invoiceDao = new InvoiceDaoImpl(this);
        }
        return invoiceDao;
      }
    }
  }

  @Override
  public final EstimateDao getEstimateDao() {
    if (estimateDao != null) {
      return estimateDao;
    } else {
      synchronized(this) {
        if(estimateDao == null) {
          estimateDao = new EstimateDaoImpl(this);
        }
        return estimateDao;
      }
    }
  }

  @Override
  public final SettingsStore getSettingsStore() {
    if (settingsStore != null) {
      return settingsStore;
    } else {
      synchronized(this) {
        if(settingsStore == null) {
          settingsStore = new SettingsStoreImpl(this);
        }
        return settingsStore;
      }
    }
  }
}
