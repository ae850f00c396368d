/*
 * Kotlin function-reference object that turns a LayoutInflater into the result screen's view
 * binding; the activity hands its single INSTANCE to the base-class constructor as the binding
 * factory.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.emi;

import android.view.LayoutInflater;

import app.binding.ActivityLoanEmiResultScheduleBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LayoutInflaterFunction extends FunctionReferenceImpl implements Function1 {
    public static final LayoutInflaterFunction INSTANCE = new LayoutInflaterFunction();

    @Override
    public final Object invoke(Object p0) {
        // A null inflater fails here with the parameter name in the message, before the cast is
        // tried.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityLoanEmiResultScheduleBinding.inflate((LayoutInflater) p0);
    }

    LayoutInflaterFunction() {
        // Arity 1 plus the owner class, method name and JVM signature describe the referenced
        // static inflate method.
        super(1, ActivityLoanEmiResultScheduleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/binding/ActivityLoanEmiResultScheduleBinding;", 0);
    }
}
