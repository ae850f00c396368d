/*
 * Declares the storage operations for loan EMI records: insert one, count them, list them in two
 * orders, and delete one by id or all.
 */
package loan.dao;

import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanEmiModel;

import java.util.List;

public interface LoanEmiDao {
    void insert(LoanEmiModel loanEmiModel);
    int getCount();
    List<LoanEmiModel> getAll();

    void deleteById(int loan_id);

    List<LoanEmiModel> getAllOrderedByDate();

    // Removes every row.
    void deleteAll();
}
