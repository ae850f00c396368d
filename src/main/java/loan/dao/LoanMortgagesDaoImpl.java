package loan.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanMortgagesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import u0.f_2;
import u0.g_2;
import u0.l_2;
import u0.m_2;

import y0.n_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoanMortgagesDaoImpl implements LoanMortgagesDao {
  private final RoomDatabase database;

  private final g_2<LoanMortgagesModel> insertionAdapter;

  private final f_2<LoanMortgagesModel> updateAdapter;

  private final m_2 deleteByIdStatement;

  private final m_2 deleteAllStatement;

  public LoanMortgagesDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new g_2<LoanMortgagesModel>(database) {
      @Override
      public String d() {
        // nullif makes a bound id of 0 reach the table as NULL, so an id of 0 is inserted without
        // an explicit key, while a nonzero id such as 12 is stored as 12. OR ABORT turns a
        // constraint violation, such as a duplicate id, into an exception.
        return "INSERT OR ABORT INTO `Table_Loan_Mortgages` (`id`,`Name`,`HomePrice`,`InterestRate`,`DownPayment`,`LoanTerm`,`PropertyTax`,`Insurance`,`PMI`,`HOAFees`,`TotalPayment`,`PrincipalInterest`,`DateCreated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(n_2 statement, LoanMortgagesModel entity) {
        statement.r(1, entity.getId());
        if (entity.getName() == null) {
          statement.v(2);
        } else {
          statement.o(2, entity.getName());
        }
        if (entity.getHomePrice() == null) {
          statement.v(3);
        } else {
          statement.o(3, entity.getHomePrice());
        }
        if (entity.getInterestRate() == null) {
          statement.v(4);
        } else {
          statement.o(4, entity.getInterestRate());
        }
        if (entity.getDownPayment() == null) {
          statement.v(5);
        } else {
          statement.o(5, entity.getDownPayment());
        }
        if (entity.getLoanTerm() == null) {
          statement.v(6);
        } else {
          statement.o(6, entity.getLoanTerm());
        }
        if (entity.getPropertyTax() == null) {
          statement.v(7);
        } else {
          statement.o(7, entity.getPropertyTax());
        }
        if (entity.getInsurance() == null) {
          statement.v(8);
        } else {
          statement.o(8, entity.getInsurance());
        }
        if (entity.getPmi() == null) {
          statement.v(9);
        } else {
          statement.o(9, entity.getPmi());
        }
        if (entity.getHoaFees() == null) {
          statement.v(10);
        } else {
          statement.o(10, entity.getHoaFees());
        }
        if (entity.getTotalPayment() == null) {
          statement.v(11);
        } else {
          statement.o(11, entity.getTotalPayment());
        }
        if (entity.getPrincipalInterest() == null) {
          statement.v(12);
        } else {
          statement.o(12, entity.getPrincipalInterest());
        }
        statement.r(13, entity.getDateCreated());
      }
    };
    this.updateAdapter = new f_2<LoanMortgagesModel>(database) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `Table_Loan_Mortgages` SET `id` = ?,`Name` = ?,`HomePrice` = ?,`InterestRate` = ?,`DownPayment` = ?,`LoanTerm` = ?,`PropertyTax` = ?,`Insurance` = ?,`PMI` = ?,`HOAFees` = ?,`TotalPayment` = ?,`PrincipalInterest` = ?,`DateCreated` = ? WHERE `id` = ?";
      }
    };
    this.deleteByIdStatement = new m_2(database) {
      @Override
      public String d() {
        return "delete from Table_Loan_Mortgages where id =?";
      }
    };
    this.deleteAllStatement = new m_2(database) {
      @Override
      public String d() {
        // Removes at most one row per call: with ids 4, 6 and 10 only 4 goes. On an empty table
        // min(id) is NULL, id = NULL matches no row, and nothing is deleted.
        return "delete from Table_Loan_Mortgages where id = (select min(id) from Table_Loan_Mortgages)";
      }
    };
  }

  @Override
  public void insert(LoanMortgagesModel loanMortgagesModel) {
    // Room rejects this blocking call while a suspending transaction is open.
    this.database.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful never runs and endTransaction rolls back, so
    // the caller sees the exception and no partial row.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.h(loanMortgagesModel);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int getCount() {
    // count(*) always yields exactly one row; the zero fallback only covers a cursor that cannot
    // move to it.
    final String _sql = "select count(*) from Table_Loan_Mortgages";
    final l_2 _statement = l_2.e(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = w0.c_2.b(this.database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally keeps both from leaking when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LoanMortgagesModel> getAll() {
    // Highest id first. Indexes are looked up by column name once, before the loop, so the column
    // order of select * does not matter.
    final String _sql = "select * from Table_Loan_Mortgages order by id desc";
    final l_2 _statement = l_2.e(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = w0.c_2.b(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = w0.b_2.e(_cursor, "id");
      final int _cursorIndexOfName = w0.b_2.e(_cursor, "Name");
      final int _cursorIndexOfHomePrice = w0.b_2.e(_cursor, "HomePrice");
      final int _cursorIndexOfInterestRate = w0.b_2.e(_cursor, "InterestRate");
      final int _cursorIndexOfDownPayment = w0.b_2.e(_cursor, "DownPayment");
      final int _cursorIndexOfLoanTerm = w0.b_2.e(_cursor, "LoanTerm");
      final int _cursorIndexOfPropertyTax = w0.b_2.e(_cursor, "PropertyTax");
      final int _cursorIndexOfInsurance = w0.b_2.e(_cursor, "Insurance");
      // Lookups use the column names PMI and HOAFees, while the model setters are setPmi and
      // setHoaFees; a column rename must change these strings.
      final int _cursorIndexOfPMI = w0.b_2.e(_cursor, "PMI");
      final int _cursorIndexOfHOAFees = w0.b_2.e(_cursor, "HOAFees");
      final int _cursorIndexOfTotalPayment = w0.b_2.e(_cursor, "TotalPayment");
      final int _cursorIndexOfPrincipalInterest = w0.b_2.e(_cursor, "PrincipalInterest");
      final int _cursorIndexOfDateCreated = w0.b_2.e(_cursor, "DateCreated");
      // Presized to the row count so the list does not grow while it fills.
      final List<LoanMortgagesModel> _result = new ArrayList<LoanMortgagesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LoanMortgagesModel _item;
        _item = new LoanMortgagesModel();
        final int _tmpId;
        // id and DateCreated are read straight into an int and a long with no null check; every
        // other column keeps an SQL NULL as a Java null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpHomePrice;
        if (_cursor.isNull(_cursorIndexOfHomePrice)) {
          _tmpHomePrice = null;
        } else {
          _tmpHomePrice = _cursor.getString(_cursorIndexOfHomePrice);
        }
        _item.setHomePrice(_tmpHomePrice);
        final String _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getString(_cursorIndexOfInterestRate);
        }
        _item.setInterestRate(_tmpInterestRate);
        final String _tmpDownPayment;
        if (_cursor.isNull(_cursorIndexOfDownPayment)) {
          _tmpDownPayment = null;
        } else {
          _tmpDownPayment = _cursor.getString(_cursorIndexOfDownPayment);
        }
        _item.setDownPayment(_tmpDownPayment);
        final String _tmpLoanTerm;
        if (_cursor.isNull(_cursorIndexOfLoanTerm)) {
          _tmpLoanTerm = null;
        } else {
          _tmpLoanTerm = _cursor.getString(_cursorIndexOfLoanTerm);
        }
        _item.setLoanTerm(_tmpLoanTerm);
        final String _tmpPropertyTax;
        if (_cursor.isNull(_cursorIndexOfPropertyTax)) {
          _tmpPropertyTax = null;
        } else {
          _tmpPropertyTax = _cursor.getString(_cursorIndexOfPropertyTax);
        }
        _item.setPropertyTax(_tmpPropertyTax);
        final String _tmpInsurance;
        if (_cursor.isNull(_cursorIndexOfInsurance)) {
          _tmpInsurance = null;
        } else {
          _tmpInsurance = _cursor.getString(_cursorIndexOfInsurance);
        }
        _item.setInsurance(_tmpInsurance);
        final String _tmpPmi;
        if (_cursor.isNull(_cursorIndexOfPMI)) {
          _tmpPmi = null;
        } else {
          _tmpPmi = _cursor.getString(_cursorIndexOfPMI);
        }
        _item.setPmi(_tmpPmi);
        final String _tmpHoaFees;
        if (_cursor.isNull(_cursorIndexOfHOAFees)) {
          _tmpHoaFees = null;
        } else {
          _tmpHoaFees = _cursor.getString(_cursorIndexOfHOAFees);
        }
        _item.setHoaFees(_tmpHoaFees);
        final String _tmpTotalPayment;
        if (_cursor.isNull(_cursorIndexOfTotalPayment)) {
          _tmpTotalPayment = null;
        } else {
          _tmpTotalPayment = _cursor.getString(_cursorIndexOfTotalPayment);
        }
        _item.setTotalPayment(_tmpTotalPayment);
        final String _tmpPrincipalInterest;
        if (_cursor.isNull(_cursorIndexOfPrincipalInterest)) {
          _tmpPrincipalInterest = null;
        } else {
          _tmpPrincipalInterest = _cursor.getString(_cursorIndexOfPrincipalInterest);
        }
        _item.setPrincipalInterest(_tmpPrincipalInterest);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        _item.setDateCreated(_tmpDateCreated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(int loan_id) {
    // An id that matches no row deletes nothing and raises no error.
    this.database.assertNotSuspendingTransaction();
    final n_2 _stmt = this.deleteByIdStatement.a();
    _stmt.r(1, loan_id);
    this.database.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
      // back.
      _stmt.E();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByIdStatement.f(_stmt);
    }
  }

  @Override
  public List<LoanMortgagesModel> getAllOrderedByDate() {
    // Newest DateCreated first; rows with equal DateCreated come back in no guaranteed order.
    final String _sql = "select * from Table_Loan_Mortgages order by DateCreated desc";
    final l_2 _statement = l_2.e(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = w0.c_2.b(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = w0.b_2.e(_cursor, "id");
      final int _cursorIndexOfName = w0.b_2.e(_cursor, "Name");
      final int _cursorIndexOfHomePrice = w0.b_2.e(_cursor, "HomePrice");
      final int _cursorIndexOfInterestRate = w0.b_2.e(_cursor, "InterestRate");
      final int _cursorIndexOfDownPayment = w0.b_2.e(_cursor, "DownPayment");
      final int _cursorIndexOfLoanTerm = w0.b_2.e(_cursor, "LoanTerm");
      final int _cursorIndexOfPropertyTax = w0.b_2.e(_cursor, "PropertyTax");
      final int _cursorIndexOfInsurance = w0.b_2.e(_cursor, "Insurance");
      final int _cursorIndexOfPMI = w0.b_2.e(_cursor, "PMI");
      final int _cursorIndexOfHOAFees = w0.b_2.e(_cursor, "HOAFees");
      final int _cursorIndexOfTotalPayment = w0.b_2.e(_cursor, "TotalPayment");
      final int _cursorIndexOfPrincipalInterest = w0.b_2.e(_cursor, "PrincipalInterest");
      final int _cursorIndexOfDateCreated = w0.b_2.e(_cursor, "DateCreated");
      final List<LoanMortgagesModel> _result = new ArrayList<LoanMortgagesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LoanMortgagesModel _item;
        _item = new LoanMortgagesModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpHomePrice;
        if (_cursor.isNull(_cursorIndexOfHomePrice)) {
          _tmpHomePrice = null;
        } else {
          _tmpHomePrice = _cursor.getString(_cursorIndexOfHomePrice);
        }
        _item.setHomePrice(_tmpHomePrice);
        final String _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getString(_cursorIndexOfInterestRate);
        }
        _item.setInterestRate(_tmpInterestRate);
        final String _tmpDownPayment;
        if (_cursor.isNull(_cursorIndexOfDownPayment)) {
          _tmpDownPayment = null;
        } else {
          _tmpDownPayment = _cursor.getString(_cursorIndexOfDownPayment);
        }
        _item.setDownPayment(_tmpDownPayment);
        final String _tmpLoanTerm;
        if (_cursor.isNull(_cursorIndexOfLoanTerm)) {
          _tmpLoanTerm = null;
        } else {
          _tmpLoanTerm = _cursor.getString(_cursorIndexOfLoanTerm);
        }
        _item.setLoanTerm(_tmpLoanTerm);
        final String _tmpPropertyTax;
        if (_cursor.isNull(_cursorIndexOfPropertyTax)) {
          _tmpPropertyTax = null;
        } else {
          _tmpPropertyTax = _cursor.getString(_cursorIndexOfPropertyTax);
        }
        _item.setPropertyTax(_tmpPropertyTax);
        final String _tmpInsurance;
        if (_cursor.isNull(_cursorIndexOfInsurance)) {
          _tmpInsurance = null;
        } else {
          _tmpInsurance = _cursor.getString(_cursorIndexOfInsurance);
        }
        _item.setInsurance(_tmpInsurance);
        final String _tmpPmi;
        if (_cursor.isNull(_cursorIndexOfPMI)) {
          _tmpPmi = null;
        } else {
          _tmpPmi = _cursor.getString(_cursorIndexOfPMI);
        }
        _item.setPmi(_tmpPmi);
        final String _tmpHoaFees;
        if (_cursor.isNull(_cursorIndexOfHOAFees)) {
          _tmpHoaFees = null;
        } else {
          _tmpHoaFees = _cursor.getString(_cursorIndexOfHOAFees);
        }
        _item.setHoaFees(_tmpHoaFees);
        final String _tmpTotalPayment;
        if (_cursor.isNull(_cursorIndexOfTotalPayment)) {
          _tmpTotalPayment = null;
        } else {
          _tmpTotalPayment = _cursor.getString(_cursorIndexOfTotalPayment);
        }
        _item.setTotalPayment(_tmpTotalPayment);
        final String _tmpPrincipalInterest;
        if (_cursor.isNull(_cursorIndexOfPrincipalInterest)) {
          _tmpPrincipalInterest = null;
        } else {
          _tmpPrincipalInterest = _cursor.getString(_cursorIndexOfPrincipalInterest);
        }
        _item.setPrincipalInterest(_tmpPrincipalInterest);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        _item.setDateCreated(_tmpDateCreated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    // Despite the name, this runs the min(id) query, so only the oldest row by id is removed.
    this.database.assertNotSuspendingTransaction();
    final n_2 _stmt = this.deleteAllStatement.a();
    this.database.beginTransaction();
    try {
      _stmt.E();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.f(_stmt);
    }
  }

  // Empty because every column maps straight to a String, int or long, so no converter classes are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
