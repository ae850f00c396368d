package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.emi;

import com.galledor.emicalculator.loantool.financialcalculator.data.database.MyAppDatabase;

import core.UnitValue;

import functions.NullaryFunction;

import runtime.LambdaBase;
import runtime.NullChecks;

/**
 * Deletes all saved EMI records and then saves the new one. Deleting first brings the count back
 * under the limit that SaveNameCallback checks.
 */
final class ClearAndSaveAction extends LambdaBase implements NullaryFunction {
    final LoanEmiResultScheduleActivity activity;
    final String name;

    public final void clearAndSave() {
        MyAppDatabase database = LoanEmiResultScheduleActivity.getDatabase(activity);
        NullChecks.checkNotNull(database);
        database.getLoanEmiDao().deleteAll();
        LoanEmiResultScheduleActivity.saveRecordFrom(activity, name);
    }

    ClearAndSaveAction(LoanEmiResultScheduleActivity activity, String name) {
        super(0);
        this.activity = activity;
        this.name = name;
    }

    @Override
    public Object invoke() {
        clearAndSave();
        return UnitValue.INSTANCE;
    }
}
