package loan.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanExcelModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import u0.f_2;
import u0.g_2;
import u0.l_2;
import u0.m_2;

import y0.n_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoanExcelDaoImpl implements LoanExcelDao {
  private final RoomDatabase database;

  private final g_2<LoanExcelModel> insertionAdapter;

  private final f_2<LoanExcelModel> updateAdapter;

  private final m_2 deleteByIdStatement;

  private final m_2 deleteAllStatement;

  public LoanExcelDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new g_2<LoanExcelModel>(database) {
      @Override
      public String d() {
        // An id of 0 is inserted as NULL and any other id as given. A duplicate id makes OR ABORT
        // fail the insert with an exception.
        return "INSERT OR ABORT INTO `Table_Loan_Excel` (`id`,`Month`,`Principal`,`Interest`,`Balance`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void g(n_2 statement, LoanExcelModel entity) {
        statement.r(1, entity.getId());
        if (entity.getMonth() == null) {
          statement.v(2);
        } else {
          statement.o(2, entity.getMonth());
        }
        if (entity.getPrincipal() == null) {
          statement.v(3);
        } else {
          statement.o(3, entity.getPrincipal());
        }
        if (entity.getInterest() == null) {
          statement.v(4);
        } else {
          statement.o(4, entity.getInterest());
        }
        if (entity.getBalance() == null) {
          statement.v(5);
        } else {
          statement.o(5, entity.getBalance());
        }
      }
    };
    this.updateAdapter = new f_2<LoanExcelModel>(database) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `Table_Loan_Excel` SET `id` = ?,`Month` = ?,`Principal` = ?,`Interest` = ?,`Balance` = ? WHERE `id` = ?";
      }
    };
    this.deleteByIdStatement = new m_2(database) {
      @Override
      public String d() {
        return "delete from Table_Loan_Excel where id =?";
      }
    };
    this.deleteAllStatement = new m_2(database) {
      @Override
      public String d() {
        // This query has no WHERE clause, so it empties the table in one statement.
        return "delete from Table_Loan_Excel";
      }
    };
  }

  @Override
  public List<LoanExcelModel> getAll() {
    // Highest id first. A NULL Month, Principal, Interest or Balance comes back as a Java null,
    // while id is read as an int.
    final String _sql = "select * from Table_Loan_Excel order by id desc";
    final l_2 _statement = l_2.e(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = w0.c_2.b(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = w0.b_2.e(_cursor, "id");
      final int _cursorIndexOfMonth = w0.b_2.e(_cursor, "Month");
      final int _cursorIndexOfPrincipal = w0.b_2.e(_cursor, "Principal");
      final int _cursorIndexOfInterest = w0.b_2.e(_cursor, "Interest");
      final int _cursorIndexOfBalance = w0.b_2.e(_cursor, "Balance");
      final List<LoanExcelModel> _result = new ArrayList<LoanExcelModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LoanExcelModel _item;
        _item = new LoanExcelModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        }
        _item.setMonth(_tmpMonth);
        final String _tmpPrincipal;
        if (_cursor.isNull(_cursorIndexOfPrincipal)) {
          _tmpPrincipal = null;
        } else {
          _tmpPrincipal = _cursor.getString(_cursorIndexOfPrincipal);
        }
        _item.setPrincipal(_tmpPrincipal);
        final String _tmpInterest;
        if (_cursor.isNull(_cursorIndexOfInterest)) {
          _tmpInterest = null;
        } else {
          _tmpInterest = _cursor.getString(_cursorIndexOfInterest);
        }
        _item.setInterest(_tmpInterest);
        final String _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        }
        _item.setBalance(_tmpBalance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(LoanExcelModel invoiceData) {
    this.database.assertNotSuspendingTransaction();
    // If the insert throws, the transaction ends without being marked successful and nothing is
    // kept.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.h(invoiceData);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // An empty table is not an error; the delete simply affects no rows.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
