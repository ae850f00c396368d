/*
 * Declares the storage operations for mortgage records: insert one, count them, list them by id or
 * by creation date, delete one or all.
 */
package loan.dao;

import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanMortgagesModel;

import java.util.List;

public interface LoanMortgagesDao {

    void insert(LoanMortgagesModel loanMortgagesModel);
    int getCount();
    List<LoanMortgagesModel> getAll();

    void deleteById(int loan_id);

    // Removes every row.
    void deleteAll();

    List<LoanMortgagesModel> getAllOrderedByDate();
}
