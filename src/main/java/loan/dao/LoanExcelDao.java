package loan.dao;

import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanExcelModel;

import java.util.List;

public interface LoanExcelDao {
    /**
     * Rows come back highest id first.
     */
    List<LoanExcelModel> getAll();

    void insert(LoanExcelModel loanExcelModel);

    /**
     * Removes every row, like deleteAll in the other two DAOs.
     */
    void deleteAll();
}
