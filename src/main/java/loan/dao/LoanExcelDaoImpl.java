/*
 * Implements LoanExcelDao on a Room database over Table_Loan_Excel, whose rows hold an integer id
 * and four text columns: Month, Principal, Interest and Balance. insert and deleteAll each run one
 * prepared statement inside a transaction that commits only if the statement completes; otherwise
 * endTransaction rolls it back. getAll maps every row into a new LoanExcelModel list, largest id
 * first. Cursors and pooled queries are closed and released in finally blocks, so an exception
 * while reading still frees them.
 */
package loan.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanExcelModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoanExcelDaoImpl implements LoanExcelDao {
  // Room database shared by every statement below; it opens and ends each transaction.
  private final RoomDatabase database;

  // Insert for one schedule row, whose five placeholders follow the order id, Month, Principal,
  // Interest, Balance.
  private final EntityInsertionAdapter<LoanExcelModel> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<LoanExcelModel> updateAdapter;

  // Single-row DELETE keyed on id, holding its SQL until acquired.
  private final SharedSQLiteStatement deleteByIdStatement;

  // Unfiltered DELETE that deleteAll borrows to empty the table.
  private final SharedSQLiteStatement deleteAllStatement;

  public LoanExcelDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LoanExcelModel>(database) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so a fresh model's key comes from the column's
        // own rule, while a nonzero id is stored as given. A duplicate id makes OR ABORT throw.
        return "INSERT OR ABORT INTO `Table_Loan_Excel` (`id`,`Month`,`Principal`,`Interest`,`Balance`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LoanExcelModel entity) {
        statement.bindLong(1, entity.getId());
        // Each text getter is checked for null so the column receives SQL NULL through bindNull
        // instead of a null string.
        if (entity.getMonth() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMonth());
        }
        if (entity.getPrincipal() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrincipal());
        }
        if (entity.getInterest() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInterest());
        }
        if (entity.getBalance() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBalance());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<LoanExcelModel>(database) {
      @Override
      public String createQuery() {
        // The id is set to the value it is matched on, so a model with id 4 rewrites row 4 and
        // leaves its key at 4.
        return "UPDATE OR ABORT `Table_Loan_Excel` SET `id` = ?,`Month` = ?,`Principal` = ?,`Interest` = ?,`Balance` = ? WHERE `id` = ?";
      }

      // Binds every column in the SET order, then the id of the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement statement, LoanExcelModel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getMonth());
        statement.bindString(3, entity.getPrincipal());
        statement.bindString(4, entity.getInterest());
        statement.bindString(5, entity.getBalance());
        statement.bindLong(6, entity.getId());
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete from Table_Loan_Excel where id =?";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete from Table_Loan_Excel";
      }
    };
  }

  @Override
  public List<LoanExcelModel> getAll() {
    // Rows come back newest id first; ids 10, 11 and 12 are returned as 12, 11, 10. An empty table
    // gives an empty list.
    final String _sql = "select * from Table_Loan_Excel order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are found by name once. A missing column throws IllegalArgumentException
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "Principal");
      final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "Interest");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "Balance");
      // Capacity equals the row count, so the list never grows while rows are added.
      final List<LoanExcelModel> _result = new ArrayList<LoanExcelModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LoanExcelModel _item;
        _item = new LoanExcelModel();
        final int _tmpId;
        // id is read as a primitive int. The four text columns are checked with isNull so SQL NULL
        // stays a Java null.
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
  public void insert(LoanExcelModel loanExcelModel) {
    // Throws IllegalStateException if called from inside a suspending Room transaction.
    this.database.assertNotSuspendingTransaction();
    // The row is kept only when setTransactionSuccessful is reached; a constraint failure skips
    // it, and endTransaction rolls the insert back.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(loanExcelModel);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Same coroutine-transaction guard, checked before borrowing the shared statement.
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // Removes every row, or nothing if the table is already empty, without raising an error.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released after endTransaction so the compiled statement can be reused by the next
      // deleteAll.
      this.deleteAllStatement.release(_stmt);
    }
  }

  // Empty because the model's columns are only int and String, which need no converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
