/*
 * Checks the three DAOs of the Room database against SQLite under Robolectric: inserts, counts,
 * list order, deletes and key conflicts. Each test clears the static instance before and after it,
 * so getDatabase builds a fresh database and no test reuses a closed one. emi and mortgage build
 * rows with id 0, so the database assigns the key. Each row also gets a created value, which the
 * tests vary to tell order by id from order by date.
 */
package com.galledor.emicalculator.loantool.financialcalculator.data;

import static org.junit.Assert.assertEquals;

import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanEmiModel;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanExcelModel;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanMortgagesModel;
import com.galledor.emicalculator.loantool.financialcalculator.data.database.MyAppDatabase;

import java.util.List;

import loan.dao.LoanEmiDao;
import loan.dao.LoanExcelDao;
import loan.dao.LoanMortgagesDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppDatabaseTest {
    private MyAppDatabase db;

    @Before
    public void open() {
        // Clearing first makes getDatabase build a new instance instead of returning one left by
        // an earlier test.
        MyAppDatabase.setInstance(null);
        db = MyAppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
        MyAppDatabase.setInstance(null);
    }

    private static LoanEmiModel emi(String name, long created) {
        // Only the name and the last argument vary; the amounts are fixed text values, since the
        // model stores them as strings.
        return new LoanEmiModel(0, "EMI", name, "1000", "10", "12", "01/2026", "12/2026", "87.92", "55", "1055", created);
    }

    private static LoanMortgagesModel mortgage(String name, long created) {
        return new LoanMortgagesModel(0, name, "300000", "6", "60000", "30", "0", "0", "0", "0", "1438.92", "1438.92", created);
    }

    @Test
    public void emiResultsListNewestIdFirstAndDeleteByIdAndAll() {
        LoanEmiDao dao = db.getLoanEmiDao();
        // created runs 30, 10, 20 against insertion order, so the two orderings put different rows
        // first.
        dao.insert(emi("first", 30));
        dao.insert(emi("second", 10));
        dao.insert(emi("third", 20));
        assertEquals(3, dao.getCount());

        List<LoanEmiModel> all = dao.getAll();
        // getAll lists by id with the newest insert first: third, second, first.
        assertEquals("third", all.get(0).getName());
        assertEquals("first", all.get(2).getName());
        assertEquals("1055", all.get(0).getLoanPayment());
        // getAllOrderedByDate puts "first" (created 30, the largest) on top, so it sorts by
        // created, newest first.
        assertEquals("first", dao.getAllOrderedByDate().get(0).getName());

        // Removes "second", the middle row by id.
        dao.deleteById(all.get(1).getId());
        List<LoanEmiModel> left = dao.getAll();
        assertEquals(2, left.size());
        assertEquals("third", left.get(0).getName());
        // Deleting an id that does not exist changes nothing and does not throw.
        dao.deleteById(12345);
        assertEquals(2, dao.getCount());
        dao.deleteAll();
        assertEquals(0, dao.getCount());
    }

    @Test
    public void mortgageResultsListNewestIdFirstAndDeleteByIdAndAll() {
        LoanMortgagesDao dao = db.getLoanMortgagesDao();
        dao.insert(mortgage("a", 1));
        dao.insert(mortgage("b", 2));
        dao.insert(mortgage("c", 3));
        assertEquals(3, dao.getCount());
        // Here created grows with insertion order, so "c" comes first under either ordering.
        assertEquals("c", dao.getAll().get(0).getName());
        assertEquals("1438.92", dao.getAll().get(0).getPrincipalInterest());

        // Deletes the newest row, which leaves "b" on top.
        dao.deleteById(dao.getAll().get(0).getId());
        assertEquals(2, dao.getCount());
        assertEquals("b", dao.getAll().get(0).getName());
        dao.deleteAll();
        assertEquals(0, dao.getCount());
    }

    /**
     * The test passes only if the second insert throws this exception, so insert does not replace
     * a row whose id is already taken.
     */
    @Test(expected = android.database.sqlite.SQLiteConstraintException.class)
    public void savingAnIdThatIsTakenThrows() {
        LoanEmiDao dao = db.getLoanEmiDao();
        dao.insert(emi("first", 1));
        LoanEmiModel again = emi("again", 2);
        // Copies the id the database gave the stored row onto the new model to force the clash.
        again.setId(dao.getAll().get(0).getId());
        dao.insert(again);
    }

    @Test
    public void scheduleRowsAreWrittenAndReadBack() {
        LoanExcelDao dao = db.getLoanExcelDao();
        dao.insert(new LoanExcelModel(0, "01/2026", "79.58", "8.33", "920.42"));
        dao.insert(new LoanExcelModel(0, "02/2026", "80.24", "7.67", "840.18"));
        List<LoanExcelModel> rows = dao.getAll();
        assertEquals(2, rows.size());
        // Rows come back newest first, so the February row is at index 0.
        assertEquals("02/2026", rows.get(0).getMonth());
        assertEquals("840.18", rows.get(0).getBalance());
        assertEquals("79.58", rows.get(1).getPrincipal());

        dao.deleteAll();
        assertEquals(0, dao.getAll().size());
    }
}
