package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.emi;

import android.view.LayoutInflater;

import app.binding.ActivityLoanEmiResultScheduleBinding;

import functions.UnaryFunction;

import runtime.FunctionReferenceBase;
import runtime.NullChecks;

/**
 * Singleton function reference to the binding's inflate method, passed to the base activity so it
 * can build the view binding from a LayoutInflater.
 */
final class LayoutInflaterFunction extends FunctionReferenceBase implements UnaryFunction<LayoutInflater, ActivityLoanEmiResultScheduleBinding> {
    public static final LayoutInflaterFunction INSTANCE = new LayoutInflaterFunction();

    @Override
    public final ActivityLoanEmiResultScheduleBinding invoke(LayoutInflater p0) {
        NullChecks.checkNotNullParameter(p0, "p0");
        return ActivityLoanEmiResultScheduleBinding.inflate(p0);
    }

    LayoutInflaterFunction() {
        super(1, ActivityLoanEmiResultScheduleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/galledor/emicalculator/loantool/financialcalculator/databinding/ActivityLoanEmiResultScheduleBinding;", 0);
    }
}
