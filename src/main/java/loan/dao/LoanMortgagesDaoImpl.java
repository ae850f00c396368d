/*
 * Implements LoanMortgagesDao on a Room database over Table_Loan_Mortgages, where each row becomes
 * one LoanMortgagesModel with an int id, eleven text columns and a long DateCreated. The
 * constructor creates the insert and update adapters and two shared delete statements, which the
 * public methods acquire on each call. insert, deleteById and deleteAll run their statement inside
 * a transaction that commits only when setTransactionSuccessful is reached; any exception leaves
 * endTransaction to roll back. getCount, getAll and getAllOrderedByDate borrow a pooled query,
 * read the cursor into a result, and close and release both in finally.
 */
package loan.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanMortgagesModel;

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
public final class LoanMortgagesDaoImpl implements LoanMortgagesDao {
  // Room database every adapter and statement here is tied to, and the owner of each transaction
  // opened below.
  private final RoomDatabase database;

  // Prepared insert with thirteen placeholders in column-list order: id is 1, Name is 2, PMI is 9,
  // HOAFees is 10 and DateCreated is 13.
  private final EntityInsertionAdapter<LoanMortgagesModel> insertionAdapter;

  // Prepared UPDATE that rewrites all thirteen columns of the row whose id matches the model's id.
  private final EntityDeletionOrUpdateAdapter<LoanMortgagesModel> updateAdapter;

  // Shared DELETE with one id placeholder, filled by deleteById on every call.
  private final SharedSQLiteStatement deleteByIdStatement;

  // Shared DELETE without a WHERE clause, used by deleteAll to clear the table.
  private final SharedSQLiteStatement deleteAllStatement;

  // Only wires up the adapters and statements; no SQL reaches the database until a public method
  // acquires one.
  public LoanMortgagesDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LoanMortgagesModel>(database) {
      @Override
      public String createQuery() {
        // With OR ABORT, inserting an id that already exists throws rather than overwriting the
        // row. nullif sends an id of 0 as NULL, so a new model's key comes from the column's own
        // rule, while a model with id 9 is stored under 9.
        return "INSERT OR ABORT INTO `Table_Loan_Mortgages` (`id`,`Name`,`HomePrice`,`InterestRate`,`DownPayment`,`LoanTerm`,`PropertyTax`,`Insurance`,`PMI`,`HOAFees`,`TotalPayment`,`PrincipalInterest`,`DateCreated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LoanMortgagesModel entity) {
        // The id is bound unconditionally; turning 0 into NULL is left to the nullif in the SQL.
        statement.bindLong(1, entity.getId());
        // Each of the eleven text fields is tested for null, and a null value is written as SQL
        // NULL with bindNull.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getHomePrice() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHomePrice());
        }
        if (entity.getInterestRate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInterestRate());
        }
        if (entity.getDownPayment() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDownPayment());
        }
        if (entity.getLoanTerm() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLoanTerm());
        }
        if (entity.getPropertyTax() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPropertyTax());
        }
        if (entity.getInsurance() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInsurance());
        }
        // The getter getPmi feeds the column spelled PMI, and getHoaFees feeds HOAFees on the next
        // check; the SQL text, not the Java names, fixes the column.
        if (entity.getPmi() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPmi());
        }
        if (entity.getHoaFees() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getHoaFees());
        }
        if (entity.getTotalPayment() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTotalPayment());
        }
        if (entity.getPrincipalInterest() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPrincipalInterest());
        }
        // DateCreated is a primitive long, so it is always bound; getAllOrderedByDate sorts on
        // this value.
        statement.bindLong(13, entity.getDateCreated());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<LoanMortgagesModel>(database) {
      @Override
      public String createQuery() {
        // Writes id back to the same value used in WHERE, so the row's key never changes and only
        // the other twelve columns take new values in effect.
        return "UPDATE OR ABORT `Table_Loan_Mortgages` SET `id` = ?,`Name` = ?,`HomePrice` = ?,`InterestRate` = ?,`DownPayment` = ?,`LoanTerm` = ?,`PropertyTax` = ?,`Insurance` = ?,`PMI` = ?,`HOAFees` = ?,`TotalPayment` = ?,`PrincipalInterest` = ?,`DateCreated` = ? WHERE `id` = ?";
      }

      // Binds every column in the SET order, then the id of the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement statement, LoanMortgagesModel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getHomePrice());
        statement.bindString(4, entity.getInterestRate());
        statement.bindString(5, entity.getDownPayment());
        statement.bindString(6, entity.getLoanTerm());
        statement.bindString(7, entity.getPropertyTax());
        statement.bindString(8, entity.getInsurance());
        statement.bindString(9, entity.getPmi());
        statement.bindString(10, entity.getHoaFees());
        statement.bindString(11, entity.getTotalPayment());
        statement.bindString(12, entity.getPrincipalInterest());
        statement.bindLong(13, entity.getDateCreated());
        // Parameter 14 is the WHERE id. For a model with id 3, both parameter 1 and parameter 14
        // are 3.
        statement.bindLong(14, entity.getId());
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete from Table_Loan_Mortgages where id =?";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete from Table_Loan_Mortgages";
      }
    };
  }

  @Override
  public void insert(LoanMortgagesModel loanMortgagesModel) {
    // Throws IllegalStateException if the caller is inside a suspending Room transaction.
    this.database.assertNotSuspendingTransaction();
    // Commit happens only after the adapter's insert returns. An OR ABORT failure throws past
    // setTransactionSuccessful, so endTransaction undoes the insert and the exception propagates.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(loanMortgagesModel);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int getCount() {
    // count(*) returns one row holding the number of rows, so five saved mortgages read as 5 and
    // an empty table as 0.
    final String _sql = "select count(*) from Table_Loan_Mortgages";
    // Pooled query with no bind arguments; the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      // The else branch yields 0 if no first row is available.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when getInt throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LoanMortgagesModel> getAll() {
    // Largest id first, so ids 2, 5 and 9 return as 9, 5, 2. No rows gives an empty list.
    final String _sql = "select * from Table_Loan_Mortgages order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Each column index is fetched once by name. getColumnIndexOrThrow throws
      // IllegalArgumentException if any of the thirteen columns is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfHomePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "HomePrice");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "InterestRate");
      final int _cursorIndexOfDownPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "DownPayment");
      final int _cursorIndexOfLoanTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "LoanTerm");
      final int _cursorIndexOfPropertyTax = CursorUtil.getColumnIndexOrThrow(_cursor, "PropertyTax");
      final int _cursorIndexOfInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "Insurance");
      // The index for PMI, and for HOAFees two lines later, uses the SQL column spelling, which
      // differs from the model's getter names.
      final int _cursorIndexOfPMI = CursorUtil.getColumnIndexOrThrow(_cursor, "PMI");
      final int _cursorIndexOfHOAFees = CursorUtil.getColumnIndexOrThrow(_cursor, "HOAFees");
      final int _cursorIndexOfTotalPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalPayment");
      final int _cursorIndexOfPrincipalInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "PrincipalInterest");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "DateCreated");
      // Pre-sized to the row count so the list does not grow during the loop.
      final List<LoanMortgagesModel> _result = new ArrayList<LoanMortgagesModel>(_cursor.getCount());
      // Each moveToNext advances one row from before the first. The loop stops after the last row,
      // so an empty cursor runs zero times.
      while (_cursor.moveToNext()) {
        final LoanMortgagesModel _item;
        _item = new LoanMortgagesModel();
        final int _tmpId;
        // id and DateCreated are read as primitives with no null test. The text columns go through
        // isNull so SQL NULL remains a Java null.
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
        // The value read from the PMI column is stored through setPmi.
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
        // Appending in cursor order preserves the id-descending order of the query.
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
    // Guard against running inside a suspending Room transaction, checked before the statement is
    // borrowed.
    this.database.assertNotSuspendingTransaction();
    // Acquired and bound outside the transaction; released in finally so a thrown delete still
    // returns it for reuse.
    final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
    // loan_id fills the only placeholder. An id with no matching row removes nothing and throws
    // nothing.
    _stmt.bindLong(1, loan_id);
    this.database.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is not passed back to the
      // caller.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public List<LoanMortgagesModel> getAllOrderedByDate() {
    // Same row mapping as getAll, but the largest DateCreated comes first. Values 50, 70 and 60
    // return as 70, 60, 50, and equal values have no guaranteed relative order.
    final String _sql = "select * from Table_Loan_Mortgages order by DateCreated desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfHomePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "HomePrice");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "InterestRate");
      final int _cursorIndexOfDownPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "DownPayment");
      final int _cursorIndexOfLoanTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "LoanTerm");
      final int _cursorIndexOfPropertyTax = CursorUtil.getColumnIndexOrThrow(_cursor, "PropertyTax");
      final int _cursorIndexOfInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "Insurance");
      final int _cursorIndexOfPMI = CursorUtil.getColumnIndexOrThrow(_cursor, "PMI");
      final int _cursorIndexOfHOAFees = CursorUtil.getColumnIndexOrThrow(_cursor, "HOAFees");
      final int _cursorIndexOfTotalPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalPayment");
      final int _cursorIndexOfPrincipalInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "PrincipalInterest");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "DateCreated");
      // An empty table gives an empty list here too, never null.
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
    // Same suspending-transaction guard as the other write methods.
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // Deletes every row in one transaction. On an empty table it succeeds and changes nothing.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Returns the shared statement after the transaction has ended, on success or failure.
      this.deleteAllStatement.release(_stmt);
    }
  }

  // Empty because all columns map directly to int, long or String, so no type converters are
  // required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
