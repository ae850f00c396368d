/*
 * A function object for ActivityCompareListMortgagesBinding's single-argument inflate. invoke
 * casts its one argument to LayoutInflater and returns the inflated binding as Object, so the
 * caller must cast it back to the binding type.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.compare_list;

import android.view.LayoutInflater;

import databinding.ActivityCompareListMortgagesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference to ActivityCompareListMortgagesBinding.inflate, handed to the base activity
final class CompareListEmiActivityInflater extends FunctionReferenceImpl implements Function1 {
   public static final CompareListEmiActivityInflater INSTANCE = new CompareListEmiActivityInflater();

   CompareListEmiActivityInflater() {
      // The arity and JVM signature describe the inflate overload that takes only a
      // LayoutInflater, which matches what invoke calls.
      super(1, ActivityCompareListMortgagesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldatabinding/ActivityCompareListMortgagesBinding;", 0);
   }

   @Override
   public final Object invoke(Object p0) {
      return ActivityCompareListMortgagesBinding.inflate((LayoutInflater) p0);
   }
}
