/*
 * Implements LoanEmiDao on a Room database by running SQL against Table_Loan_Emi, turning each row
 * into one LoanEmiModel in which every column except id and DateCreated is text. The constructor
 * builds the insert and update adapters and two shared delete statements once, and the public
 * methods borrow them for each call. Every write runs inside a transaction that is marked
 * successful only after its statement finishes, so a failure is rolled back when endTransaction
 * runs in the finally block. Every read borrows a pooled query, walks the cursor into a new list,
 * and closes the cursor and releases the query in finally, even when mapping throws.
 */
package loan.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanEmiModel;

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
public final class LoanEmiDaoImpl implements LoanEmiDao {
  // Room database that all adapters and statements below are bound to; it also begins, commits and
  // rolls back each transaction.
  private final RoomDatabase database;

  // Prepared insert for one model. Its placeholders follow the column list in createQuery, so id
  // is parameter 1, Type is 2 and DateCreated is 12.
  private final EntityInsertionAdapter<LoanEmiModel> insertionAdapter;

  // Prepared UPDATE that rewrites all twelve columns of the row whose id equals the model's id.
  private final EntityDeletionOrUpdateAdapter<LoanEmiModel> updateAdapter;

  // Shared single-row DELETE with one placeholder, which deleteById fills with the id before each
  // run.
  private final SharedSQLiteStatement deleteByIdStatement;

  // Shared DELETE with no placeholders that empties the table; deleteAll borrows it and gives it
  // back.
  private final SharedSQLiteStatement deleteAllStatement;

  // Nothing runs against the database here. Each object only holds its SQL text from createQuery
  // until a method acquires it.
  public LoanEmiDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LoanEmiModel>(database) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation such as an id already in the table makes the
        // statement throw instead of replacing the row. nullif turns an id of 0 into NULL, so a
        // new model left at 0 gets its key from the column's own rule (an integer primary key
        // assigns the next row number), while an id of 7 is stored as 7.
        return "INSERT OR ABORT INTO `Table_Loan_Emi` (`id`,`Type`,`Name`,`Amount`,`Rate`,`Tenure`,`StartDate`,`EndDate`,`LoanEmi`,`LoanInterest`,`LoanPayment`,`DateCreated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LoanEmiModel entity) {
        // The id is bound as a plain number. The nullif in the SQL, not this code, decides what 0
        // means.
        statement.bindLong(1, entity.getId());
        // Each text field is checked first so that a null getter result is stored as SQL NULL
        // through bindNull rather than passed to bindString.
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAmount());
        }
        if (entity.getRate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRate());
        }
        if (entity.getTenure() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTenure());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEndDate());
        }
        if (entity.getLoanEmi() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLoanEmi());
        }
        if (entity.getLoanInterest() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLoanInterest());
        }
        if (entity.getLoanPayment() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLoanPayment());
        }
        // DateCreated is a primitive long, so it is always bound and never NULL on this path;
        // getAllOrderedByDate sorts on it.
        statement.bindLong(12, entity.getDateCreated());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<LoanEmiModel>(database) {
      @Override
      public String createQuery() {
        // Sets id to the same value it matches on, so the row keeps its key and in effect only the
        // other eleven columns change. Under OR ABORT, a constraint failure raises an exception.
        return "UPDATE OR ABORT `Table_Loan_Emi` SET `id` = ?,`Type` = ?,`Name` = ?,`Amount` = ?,`Rate` = ?,`Tenure` = ?,`StartDate` = ?,`EndDate` = ?,`LoanEmi` = ?,`LoanInterest` = ?,`LoanPayment` = ?,`DateCreated` = ? WHERE `id` = ?";
      }

      // Binds every column in the SET order, then the id of the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement statement, LoanEmiModel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getType());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getAmount());
        statement.bindString(5, entity.getRate());
        statement.bindString(6, entity.getTenure());
        statement.bindString(7, entity.getStartDate());
        statement.bindString(8, entity.getEndDate());
        statement.bindString(9, entity.getLoanEmi());
        statement.bindString(10, entity.getLoanInterest());
        statement.bindString(11, entity.getLoanPayment());
        statement.bindLong(12, entity.getDateCreated());
        // Parameter 13 is the WHERE id and equals parameter 1. A model with id 5 therefore updates
        // the row whose id is 5 and writes 5 back into it.
        statement.bindLong(13, entity.getId());
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete from Table_Loan_Emi where id =?";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete from Table_Loan_Emi";
      }
    };
  }

  @Override
  public void insert(LoanEmiModel loanEmiModel) {
    // Throws IllegalStateException when the calling thread is inside a suspending Room
    // transaction, so this blocking call cannot run there.
    this.database.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached. If insertionAdapter.insert
    // throws, for example on a duplicate id, endTransaction rolls it back and the exception
    // reaches the caller.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(loanEmiModel);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int getCount() {
    // count(*) always yields exactly one row, so an empty table reads as 0 and a table of three
    // rows as 3.
    final String _sql = "select count(*) from Table_Loan_Emi";
    // Borrows a pooled query object with zero bind arguments. It must be returned through release,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      // The else branch returns 0 if the cursor somehow has no first row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closes the cursor before returning the query object to Room's pool. Both happen even when
      // reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LoanEmiModel> getAll() {
    // Highest id first: ids 1, 2 and 3 come back as 3, 2, 1. An empty table yields an empty list,
    // never null.
    final String _sql = "select * from Table_Loan_Emi order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
      final int _cursorIndexOfTenure = CursorUtil.getColumnIndexOrThrow(_cursor, "Tenure");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
      final int _cursorIndexOfLoanEmi = CursorUtil.getColumnIndexOrThrow(_cursor, "LoanEmi");
      final int _cursorIndexOfLoanInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "LoanInterest");
      final int _cursorIndexOfLoanPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "LoanPayment");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "DateCreated");
      // Sized to the cursor's row count so that adding every row does not make the list grow.
      final List<LoanEmiModel> _result = new ArrayList<LoanEmiModel>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row.
      while (_cursor.moveToNext()) {
        final LoanEmiModel _item;
        _item = new LoanEmiModel();
        final int _tmpId;
        // id and DateCreated are read as primitives without a null check. Each text column below
        // goes through isNull, so SQL NULL stays a Java null instead of becoming a string.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpRate;
        if (_cursor.isNull(_cursorIndexOfRate)) {
          _tmpRate = null;
        } else {
          _tmpRate = _cursor.getString(_cursorIndexOfRate);
        }
        _item.setRate(_tmpRate);
        final String _tmpTenure;
        if (_cursor.isNull(_cursorIndexOfTenure)) {
          _tmpTenure = null;
        } else {
          _tmpTenure = _cursor.getString(_cursorIndexOfTenure);
        }
        _item.setTenure(_tmpTenure);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEndDate(_tmpEndDate);
        final String _tmpLoanEmi;
        if (_cursor.isNull(_cursorIndexOfLoanEmi)) {
          _tmpLoanEmi = null;
        } else {
          _tmpLoanEmi = _cursor.getString(_cursorIndexOfLoanEmi);
        }
        _item.setLoanEmi(_tmpLoanEmi);
        final String _tmpLoanInterest;
        if (_cursor.isNull(_cursorIndexOfLoanInterest)) {
          _tmpLoanInterest = null;
        } else {
          _tmpLoanInterest = _cursor.getString(_cursorIndexOfLoanInterest);
        }
        _item.setLoanInterest(_tmpLoanInterest);
        final String _tmpLoanPayment;
        if (_cursor.isNull(_cursorIndexOfLoanPayment)) {
          _tmpLoanPayment = null;
        } else {
          _tmpLoanPayment = _cursor.getString(_cursorIndexOfLoanPayment);
        }
        _item.setLoanPayment(_tmpLoanPayment);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        _item.setDateCreated(_tmpDateCreated);
        // Rows are added in cursor order, which keeps the id-descending order of the query.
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
    // Same coroutine-transaction guard as in insert, checked before the shared statement is
    // borrowed.
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. It is released in finally
    // so the next caller can reuse it even when the delete throws.
    final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
    // Binds loan_id as the only placeholder. An id that matches no row deletes nothing and raises
    // no error.
    _stmt.bindLong(1, loan_id);
    this.database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but that count is not passed back
      // to the caller.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public List<LoanEmiModel> getAllOrderedByDate() {
    // Same column mapping as getAll but sorted on DateCreated, largest value first. Values 100,
    // 300 and 200 come back as 300, 200, 100, and rows with equal DateCreated come back in no
    // guaranteed order.
    final String _sql = "select * from Table_Loan_Emi order by DateCreated desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
      final int _cursorIndexOfTenure = CursorUtil.getColumnIndexOrThrow(_cursor, "Tenure");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
      final int _cursorIndexOfLoanEmi = CursorUtil.getColumnIndexOrThrow(_cursor, "LoanEmi");
      final int _cursorIndexOfLoanInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "LoanInterest");
      final int _cursorIndexOfLoanPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "LoanPayment");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "DateCreated");
      // The empty-table case gives an empty list, just as in getAll.
      final List<LoanEmiModel> _result = new ArrayList<LoanEmiModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LoanEmiModel _item;
        _item = new LoanEmiModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpRate;
        if (_cursor.isNull(_cursorIndexOfRate)) {
          _tmpRate = null;
        } else {
          _tmpRate = _cursor.getString(_cursorIndexOfRate);
        }
        _item.setRate(_tmpRate);
        final String _tmpTenure;
        if (_cursor.isNull(_cursorIndexOfTenure)) {
          _tmpTenure = null;
        } else {
          _tmpTenure = _cursor.getString(_cursorIndexOfTenure);
        }
        _item.setTenure(_tmpTenure);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEndDate(_tmpEndDate);
        final String _tmpLoanEmi;
        if (_cursor.isNull(_cursorIndexOfLoanEmi)) {
          _tmpLoanEmi = null;
        } else {
          _tmpLoanEmi = _cursor.getString(_cursorIndexOfLoanEmi);
        }
        _item.setLoanEmi(_tmpLoanEmi);
        final String _tmpLoanInterest;
        if (_cursor.isNull(_cursorIndexOfLoanInterest)) {
          _tmpLoanInterest = null;
        } else {
          _tmpLoanInterest = _cursor.getString(_cursorIndexOfLoanInterest);
        }
        _item.setLoanInterest(_tmpLoanInterest);
        final String _tmpLoanPayment;
        if (_cursor.isNull(_cursorIndexOfLoanPayment)) {
          _tmpLoanPayment = null;
        } else {
          _tmpLoanPayment = _cursor.getString(_cursorIndexOfLoanPayment);
        }
        _item.setLoanPayment(_tmpLoanPayment);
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
    // Clears the whole table in one transaction. An already empty table succeeds and removes
    // nothing.
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // The shared statement goes back for reuse after the transaction ends, whether the delete
      // committed or threw.
      this.deleteAllStatement.release(_stmt);
    }
  }

  // Returns an empty list because every column maps straight to a String, int or long, so no type
  // converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
