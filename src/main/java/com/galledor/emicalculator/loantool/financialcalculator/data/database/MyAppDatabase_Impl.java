package com.galledor.emicalculator.loantool.financialcalculator.data.database;

import androidx.annotation.NonNull;
import androidx.room.i_2;
import androidx.room.o_2;
import androidx.room.s_2;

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

import w0.g_2;

import y0.j_2;
import y0.k_2;

/**
 * Room database for three tables, Table_Loan_Emi, Table_Loan_Mortgages and Table_Loan_Excel. Each
 * DAO is created on first request and reused after that.
 */
public final class MyAppDatabase_Impl extends MyAppDatabase {
  /**
   * These are volatile because the getters read them outside the lock. That way a DAO assigned
   * inside the lock is seen fully built by other threads.
   */
  private volatile LoanEmiDao _loanEmiDao;

  private volatile LoanMortgagesDao _loanMortgagesDao;

  private volatile LoanExcelDao _loanExcelDao;

  @Override
  protected o_2 g() {
    // Both maps are empty because there are no shadow tables and no views. The table names listed
    // after them must match the CREATE TABLE names below.
    HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new o_2(this, _shadowTablesMap, _viewTables, "Table_Loan_Emi","Table_Loan_Mortgages","Table_Loan_Excel");
  }

  @Override
  protected k_2 h(i_2 config) {

    s_2 _openHelper = new s_2(config, new s_2.a_2(1) {
      @Override
      public void a(j_2 db) {
        // These columns must match what g declares for this table, or the check in g reports
        // Expected/Found. Every value column is TEXT NOT NULL, so amounts and rates are stored as
        // strings. DateCreated is the only INTEGER value column.
        db.C("CREATE TABLE IF NOT EXISTS `Table_Loan_Emi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Type` TEXT NOT NULL, `Name` TEXT NOT NULL, `Amount` TEXT NOT NULL, `Rate` TEXT NOT NULL, `Tenure` TEXT NOT NULL, `StartDate` TEXT NOT NULL, `EndDate` TEXT NOT NULL, `LoanEmi` TEXT NOT NULL, `LoanInterest` TEXT NOT NULL, `LoanPayment` TEXT NOT NULL, `DateCreated` INTEGER NOT NULL)");
        db.C("CREATE TABLE IF NOT EXISTS `Table_Loan_Mortgages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT NOT NULL, `HomePrice` TEXT NOT NULL, `InterestRate` TEXT NOT NULL, `DownPayment` TEXT NOT NULL, `LoanTerm` TEXT NOT NULL, `PropertyTax` TEXT NOT NULL, `Insurance` TEXT NOT NULL, `PMI` TEXT NOT NULL, `HOAFees` TEXT NOT NULL, `TotalPayment` TEXT NOT NULL, `PrincipalInterest` TEXT NOT NULL, `DateCreated` INTEGER NOT NULL)");
        db.C("CREATE TABLE IF NOT EXISTS `Table_Loan_Excel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Month` TEXT NOT NULL, `Principal` TEXT NOT NULL, `Interest` TEXT NOT NULL, `Balance` TEXT NOT NULL)");
        // INSERT OR REPLACE on the fixed id keeps a single row, even if this runs again. The hash
        // written here must stay identical to the first string passed after the callback object.
        db.C("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.C("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80daac9304c204c1a1cbf1dbe76f73fe')");
      }

      @Override
      public void b(j_2 db) {
        // IF EXISTS lets these drops succeed even when a table was never created.
        db.C("DROP TABLE IF EXISTS `Table_Loan_Emi`");
        db.C("DROP TABLE IF EXISTS `Table_Loan_Mortgages`");
        db.C("DROP TABLE IF EXISTS `Table_Loan_Excel`");
        // h may be null, and then the loop is skipped. Its size is read once, before iterating.
        if (MyAppDatabase_Impl.this.h != null) {
          int _size = MyAppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            MyAppDatabase_Impl.this.h.get(_i).b(db);
          }
        }
      }

      @Override
      protected void c(j_2 db) {
        if (MyAppDatabase_Impl.this.h != null) {
          int _size = MyAppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            MyAppDatabase_Impl.this.h.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(j_2 db) {
        // a is stored before t(db) and the entries of h run, so they see this db as current.
        MyAppDatabase_Impl.this.a = db;
        MyAppDatabase_Impl.this.t(db);
        if (MyAppDatabase_Impl.this.h != null) {
          int _size = MyAppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            MyAppDatabase_Impl.this.h.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(j_2 db) {
      }

      @Override
      public void f(j_2 db) {
        w0.c_2.a(db);
      }

      @Override
      protected s_2.b_2 g(j_2 db) {
        // The map capacity equals the column count: 12 here, then 13 and 5 below. Tables are
        // checked in order, and the first mismatch returns false, so later tables go unchecked.
        final HashMap<String, g_2.a_2> _columnsLoanEmi = new HashMap<String, g_2.a_2>(12);
        // This is the only entry with 1 in the fourth argument, which lines up with id being the
        // single PRIMARY KEY column.
        _columnsLoanEmi.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsLoanEmi.put("Type", new g_2.a_2("Type", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("Name", new g_2.a_2("Name", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("Amount", new g_2.a_2("Amount", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("Rate", new g_2.a_2("Rate", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("Tenure", new g_2.a_2("Tenure", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("StartDate", new g_2.a_2("StartDate", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("EndDate", new g_2.a_2("EndDate", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("LoanEmi", new g_2.a_2("LoanEmi", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("LoanInterest", new g_2.a_2("LoanInterest", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("LoanPayment", new g_2.a_2("LoanPayment", "TEXT", true, 0, null, 1));
        _columnsLoanEmi.put("DateCreated", new g_2.a_2("DateCreated", "INTEGER", true, 0, null, 1));
        // The sets are empty because the CREATE statements declare no foreign keys or indices.
        // Adding either there needs a matching entry here.
        final HashSet<g_2.b_2> _foreignKeysLoanEmi = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesLoanEmi = new HashSet<g_2.d_2>(0);
        final g_2 _infoLoanEmi = new g_2("Table_Loan_Emi", _columnsLoanEmi, _foreignKeysLoanEmi, _indicesLoanEmi);
        final g_2 _existingLoanEmi = g_2.a(db, "Table_Loan_Emi");
        if (!_infoLoanEmi.equals(_existingLoanEmi)) {
          return new s_2.b_2(false, "Table_Loan_Emi(com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanEmiModel).\n"
                  + " Expected:\n" + _infoLoanEmi + "\n"
                  + " Found:\n" + _existingLoanEmi);
        }
        final HashMap<String, g_2.a_2> _columnsLoanMortgages = new HashMap<String, g_2.a_2>(13);
        _columnsLoanMortgages.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsLoanMortgages.put("Name", new g_2.a_2("Name", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("HomePrice", new g_2.a_2("HomePrice", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("InterestRate", new g_2.a_2("InterestRate", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("DownPayment", new g_2.a_2("DownPayment", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("LoanTerm", new g_2.a_2("LoanTerm", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("PropertyTax", new g_2.a_2("PropertyTax", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("Insurance", new g_2.a_2("Insurance", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("PMI", new g_2.a_2("PMI", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("HOAFees", new g_2.a_2("HOAFees", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("TotalPayment", new g_2.a_2("TotalPayment", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("PrincipalInterest", new g_2.a_2("PrincipalInterest", "TEXT", true, 0, null, 1));
        _columnsLoanMortgages.put("DateCreated", new g_2.a_2("DateCreated", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysLoanMortgages = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesLoanMortgages = new HashSet<g_2.d_2>(0);
        final g_2 _infoLoanMortgages = new g_2("Table_Loan_Mortgages", _columnsLoanMortgages, _foreignKeysLoanMortgages, _indicesLoanMortgages);
        final g_2 _existingLoanMortgages = g_2.a(db, "Table_Loan_Mortgages");
        if (!_infoLoanMortgages.equals(_existingLoanMortgages)) {
          return new s_2.b_2(false, "Table_Loan_Mortgages(com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanMortgagesModel).\n"
                  + " Expected:\n" + _infoLoanMortgages + "\n"
                  + " Found:\n" + _existingLoanMortgages);
        }
        final HashMap<String, g_2.a_2> _columnsLoanExcel = new HashMap<String, g_2.a_2>(5);
        _columnsLoanExcel.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsLoanExcel.put("Month", new g_2.a_2("Month", "TEXT", true, 0, null, 1));
        _columnsLoanExcel.put("Principal", new g_2.a_2("Principal", "TEXT", true, 0, null, 1));
        _columnsLoanExcel.put("Interest", new g_2.a_2("Interest", "TEXT", true, 0, null, 1));
        _columnsLoanExcel.put("Balance", new g_2.a_2("Balance", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysLoanExcel = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesLoanExcel = new HashSet<g_2.d_2>(0);
        final g_2 _infoLoanExcel = new g_2("Table_Loan_Excel", _columnsLoanExcel, _foreignKeysLoanExcel, _indicesLoanExcel);
        final g_2 _existingLoanExcel = g_2.a(db, "Table_Loan_Excel");
        if (!_infoLoanExcel.equals(_existingLoanExcel)) {
          return new s_2.b_2(false, "Table_Loan_Excel(com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanExcelModel).\n"
                  + " Expected:\n" + _infoLoanExcel + "\n"
                  + " Found:\n" + _existingLoanExcel);
        }
        // This is reached only when all three tables match.
        return new s_2.b_2(true, null);
      }
    }, "80daac9304c204c1a1cbf1dbe76f73fe", "5f330aa8739f94e705bba83a2287345e");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(config.b)
            .c(config.c)
            .b(_openHelper)
            .a();
    return config.a.a(_sqliteConfig);
  }

  @Override
  public List<v0.b_2> j(
          @NonNull final Map<Class<? extends v0.a_2>,
          v0.a_2> autoMigrationSpecs) {
    // No auto-migrations exist, which is consistent with the empty set returned by n.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends v0.a_2>>
      n() {
    final Set<Class<? extends v0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends v0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> o() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface maps to the converter list of its own implementation.
    _typeConvertersMap.put(LoanEmiDao.class, LoanEmiDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LoanMortgagesDao.class, LoanMortgagesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LoanExcelDao.class, LoanExcelDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LoanEmiDao getLoanEmiDao() {
    // Fast path without locking. The second null check inside the lock means concurrent first
    // calls still create only one instance.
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
