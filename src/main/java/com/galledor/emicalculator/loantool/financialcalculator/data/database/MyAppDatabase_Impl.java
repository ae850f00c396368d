/*
 * Defines the Room database for three loan tables, Table_Loan_Emi, Table_Loan_Mortgages and
 * Table_Loan_Excel. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and
 * validates these tables plus room_master_table. The delegate's callbacks fan out to the shared
 * mCallbacks list and set up the invalidation tracker on open. The tracker built by
 * createInvalidationTracker watches the same three table names. DAO getters create each
 * implementation lazily and only once, and clearAllTables empties all three tables in a single
 * transaction.
 */
package com.galledor.emicalculator.loantool.financialcalculator.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import loan.dao.LoanEmiDao;
import loan.dao.LoanEmiDaoImpl;
import loan.dao.LoanExcelDao;
import loan.dao.LoanExcelDaoImpl;
import loan.dao.LoanMortgagesDao;
import loan.dao.LoanMortgagesDaoImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MyAppDatabase_Impl extends MyAppDatabase {
  /**
   * Each DAO field is volatile because its getter reads it without holding the lock; volatile
   * ensures another thread sees a fully constructed DAO once it is assigned.
   */
  private volatile LoanEmiDao _loanEmiDao;

  private volatile LoanMortgagesDao _loanMortgagesDao;

  private volatile LoanExcelDao _loanExcelDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so the tracker
    // watches only the three listed tables; those names must match the tables created in
    // createAllTables.
    HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Table_Loan_Emi","Table_Loan_Mortgages","Table_Loan_Excel");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {

    // The delegate is built with schema version 1. RoomOpenHelper calls createAllTables for a new
    // file and onValidateSchema when it opens an existing one.
    RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // These columns must match what onValidateSchema declares for this table, or its check reports
        // Expected/Found. Every value column is TEXT NOT NULL, so amounts and rates are stored as
        // strings. DateCreated is the only INTEGER value column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Loan_Emi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Type` TEXT NOT NULL, `Name` TEXT NOT NULL, `Amount` TEXT NOT NULL, `Rate` TEXT NOT NULL, `Tenure` TEXT NOT NULL, `StartDate` TEXT NOT NULL, `EndDate` TEXT NOT NULL, `LoanEmi` TEXT NOT NULL, `LoanInterest` TEXT NOT NULL, `LoanPayment` TEXT NOT NULL, `DateCreated` INTEGER NOT NULL)");
        // The rule above for Table_Loan_Emi also holds here. This table has 13 columns with
        // DateCreated as its only INTEGER value column, and they must match the mortgage checks in
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Loan_Mortgages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT NOT NULL, `HomePrice` TEXT NOT NULL, `InterestRate` TEXT NOT NULL, `DownPayment` TEXT NOT NULL, `LoanTerm` TEXT NOT NULL, `PropertyTax` TEXT NOT NULL, `Insurance` TEXT NOT NULL, `PMI` TEXT NOT NULL, `HOAFees` TEXT NOT NULL, `TotalPayment` TEXT NOT NULL, `PrincipalInterest` TEXT NOT NULL, `DateCreated` INTEGER NOT NULL)");
        // This table has no DateCreated column; it holds the id plus four TEXT NOT NULL columns,
        // and they must match the Table_Loan_Excel check in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Loan_Excel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Month` TEXT NOT NULL, `Principal` TEXT NOT NULL, `Interest` TEXT NOT NULL, `Balance` TEXT NOT NULL)");
        // room_master_table holds the identity hash that RoomOpenHelper compares on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Because id is the primary key and the row always uses the same id, INSERT OR REPLACE
        // overwrites that one row rather than adding another. The hash string must equal the first
        // hash passed to RoomOpenHelper after this delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80daac9304c204c1a1cbf1dbe76f73fe')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // No table declares foreign keys, so the drop order does not matter. Callbacks are told of
        // the destructive migration only after all three tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `Table_Loan_Emi`");
        db.execSQL("DROP TABLE IF EXISTS `Table_Loan_Mortgages`");
        db.execSQL("DROP TABLE IF EXISTS `Table_Loan_Excel`");
        // mCallbacks may be null, and then the loop is skipped. Its size is read once, before iterating.
        if (MyAppDatabase_Impl.this.mCallbacks != null) {
          int _size = MyAppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            MyAppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        // The tables already exist at this point, because createAllTables made them; this step
        // only passes the new database to each registered callback's onCreate.
        if (MyAppDatabase_Impl.this.mCallbacks != null) {
          int _size = MyAppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            MyAppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is stored before the tracker is set up and the callbacks run, so they see this db
        // as current.
        MyAppDatabase_Impl.this.mDatabase = db;
        // The invalidation tracker is set up on the open connection before any callback's onOpen
        // runs.
        MyAppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (MyAppDatabase_Impl.this.mCallbacks != null) {
          int _size = MyAppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            MyAppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Runs once migrations have finished and drops any FTS content-sync triggers left in the
        // database.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are name, affinity, not-null, primary-key position (1 for id, 0
        // elsewhere), default value (none) and a final 1 that marks the column as coming from the
        // entity definition. The map capacity of 12 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsLoanEmi = new HashMap<String, TableInfo.Column>(12);
        _columnsLoanEmi.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLoanEmi.put("Type", new TableInfo.Column("Type", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("Amount", new TableInfo.Column("Amount", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("Rate", new TableInfo.Column("Rate", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("Tenure", new TableInfo.Column("Tenure", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("StartDate", new TableInfo.Column("StartDate", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("EndDate", new TableInfo.Column("EndDate", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("LoanEmi", new TableInfo.Column("LoanEmi", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("LoanInterest", new TableInfo.Column("LoanInterest", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("LoanPayment", new TableInfo.Column("LoanPayment", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("DateCreated", new TableInfo.Column("DateCreated", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoanEmi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoanEmi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoanEmi = new TableInfo("Table_Loan_Emi", _columnsLoanEmi, _foreignKeysLoanEmi, _indicesLoanEmi);
        // TableInfo.read loads the schema actually present in the file. The equality test then
        // compares columns, foreign keys and indices against the expected definition.
        final TableInfo _existingLoanEmi = TableInfo.read(db, "Table_Loan_Emi");
        // The first mismatching table ends validation, so the later tables are not checked. For
        // example, a nullable Amount column fails here, and the message shows both the Expected
        // and the Found schema.
        if (!_infoLoanEmi.equals(_existingLoanEmi)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Loan_Emi(com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanEmiModel).\n"
                  + " Expected:\n" + _infoLoanEmi + "\n"
                  + " Found:\n" + _existingLoanEmi);
        }
        // The mortgage table is checked the same way as the EMI table, with 13 entries to match
        // its 13 columns.
        final HashMap<String, TableInfo.Column> _columnsLoanMortgages = new HashMap<String, TableInfo.Column>(13);
        _columnsLoanMortgages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLoanMortgages.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("HomePrice", new TableInfo.Column("HomePrice", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("InterestRate", new TableInfo.Column("InterestRate", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("DownPayment", new TableInfo.Column("DownPayment", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("LoanTerm", new TableInfo.Column("LoanTerm", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("PropertyTax", new TableInfo.Column("PropertyTax", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("Insurance", new TableInfo.Column("Insurance", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("PMI", new TableInfo.Column("PMI", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("HOAFees", new TableInfo.Column("HOAFees", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("TotalPayment", new TableInfo.Column("TotalPayment", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("PrincipalInterest", new TableInfo.Column("PrincipalInterest", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("DateCreated", new TableInfo.Column("DateCreated", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoanMortgages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoanMortgages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoanMortgages = new TableInfo("Table_Loan_Mortgages", _columnsLoanMortgages, _foreignKeysLoanMortgages, _indicesLoanMortgages);
        final TableInfo _existingLoanMortgages = TableInfo.read(db, "Table_Loan_Mortgages");
        if (!_infoLoanMortgages.equals(_existingLoanMortgages)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Loan_Mortgages(com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanMortgagesModel).\n"
                  + " Expected:\n" + _infoLoanMortgages + "\n"
                  + " Found:\n" + _existingLoanMortgages);
        }
        // The Excel table has five columns, and id is again the only primary-key column (position
        // 1).
        final HashMap<String, TableInfo.Column> _columnsLoanExcel = new HashMap<String, TableInfo.Column>(5);
        _columnsLoanExcel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLoanExcel.put("Month", new TableInfo.Column("Month", "TEXT", true, 0, null, 1));
        _columnsLoanExcel.put("Principal", new TableInfo.Column("Principal", "TEXT", true, 0, null, 1));
        _columnsLoanExcel.put("Interest", new TableInfo.Column("Interest", "TEXT", true, 0, null, 1));
        _columnsLoanExcel.put("Balance", new TableInfo.Column("Balance", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoanExcel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoanExcel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoanExcel = new TableInfo("Table_Loan_Excel", _columnsLoanExcel, _foreignKeysLoanExcel, _indicesLoanExcel);
        final TableInfo _existingLoanExcel = TableInfo.read(db, "Table_Loan_Excel");
        if (!_infoLoanExcel.equals(_existingLoanExcel)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Loan_Excel(com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanExcelModel).\n"
                  + " Expected:\n" + _infoLoanExcel + "\n"
                  + " Found:\n" + _existingLoanExcel);
        }
        // This point is reached only when all three tables matched their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "80daac9304c204c1a1cbf1dbe76f73fe", "5f330aa8739f94e705bba83a2287345e");
    // The configuration takes the name from Room's config and registers RoomOpenHelper as the
    // callback. The configured factory then builds the real helper, so every create, open or
    // migrate event passes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openHelper)
            .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Arrays.asList() with no arguments gives an empty fixed-size list, so a caller cannot add
   * entries to it.
   */
  @Override
  public List<Migration> getAutoMigrations(
          @NonNull final Map<Class<? extends AutoMigrationSpec>,
          AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, which is consistent with the empty set returned by getRequiredAutoMigrationSpecs.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>>
      getRequiredAutoMigrationSpecs() {
    // A new empty mutable set is returned on each call.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the list of converter classes that its implementation's static
    // getRequiredConverters returns.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoanEmiDao.class, LoanEmiDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LoanMortgagesDao.class, LoanMortgagesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LoanExcelDao.class, LoanExcelDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Calls made on the main thread are rejected by the base class before any database work
    // starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All three deletes share one transaction. If any execSQL throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls back, so no table is left partly
    // cleared.
    super.beginTransaction();
    try {
      // DELETE removes rows but keeps each table and its AUTOINCREMENT counter in sqlite_sequence.
      // New ids therefore keep counting up from the highest id used before.
      _db.execSQL("DELETE FROM `Table_Loan_Emi`");
      _db.execSQL("DELETE FROM `Table_Loan_Mortgages`");
      _db.execSQL("DELETE FROM `Table_Loan_Excel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public LoanEmiDao getLoanEmiDao() {
    // This uses double-checked locking. The volatile read avoids the lock once the DAO exists, and
    // the check inside the lock stops a second instance. If threads A and B both see null, A
    // creates the DAO, B re-checks and finds it set, and both return A's instance.
    if (_loanEmiDao != null) {
      return _loanEmiDao;
    } else {
      synchronized(this) {
        if(_loanEmiDao == null) {
          _loanEmiDao = new LoanEmiDaoImpl(this);
        }
        return _loanEmiDao;
      }
    }
  }

  @Override
  public LoanExcelDao getLoanExcelDao() {
    // This uses the same double-checked locking as getLoanEmiDao, with the database instance as
    // the lock.
    if (_loanExcelDao != null) {
      return _loanExcelDao;
    } else {
      synchronized(this) {
        if(_loanExcelDao == null) {
          _loanExcelDao = new LoanExcelDaoImpl(this);
        }
        return _loanExcelDao;
      }
    }
  }

  @Override
  public LoanMortgagesDao getLoanMortgagesDao() {
    // This uses the same once-only lazy creation, and it shares the database instance lock with
    // the other two getters.
    if (_loanMortgagesDao != null) {
      return _loanMortgagesDao;
    } else {
      synchronized(this) {
        if(_loanMortgagesDao == null) {
          _loanMortgagesDao = new LoanMortgagesDaoImpl(this);
        }
        return _loanMortgagesDao;
      }
    }
  }
}
