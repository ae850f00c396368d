/*
 * Deferred action run when the user confirms the prompt shown once ten records exist: it empties
 * the saved-EMI table through the activity's database, then saves the current result under the
 * entered name. invoke adapts it to a no-argument Kotlin function returning Unit.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.emi;

import com.galledor.emicalculator.loantool.financialcalculator.data.database.MyAppDatabase;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ClearAndSaveAction extends Lambda implements Function0 {
    final LoanEmiResultScheduleActivity activity;
    final String name;

    public final void clearAndSave() {
        MyAppDatabase database = LoanEmiResultScheduleActivity.getDatabase(activity);
        Intrinsics.checkNotNull(database);
        // Every saved EMI record is removed, not only the oldest, before the new one is inserted.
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
        return Unit.INSTANCE;
    }
}
