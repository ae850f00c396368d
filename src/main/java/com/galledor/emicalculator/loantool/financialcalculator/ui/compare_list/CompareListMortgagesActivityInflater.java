/*
 * Adapts the compare-list binding's static inflate(LayoutInflater) to a Kotlin one-argument
 * function. invoke inflates activity_compare_list_mortgages with no parent and returns the binding
 * as Object. It reads the same layout as CompareListEmiActivityInflater.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.compare_list;

import android.view.LayoutInflater;

import databinding.ActivityCompareListMortgagesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference to ActivityCompareListMortgagesBinding.inflate, handed to the base activity
final class CompareListMortgagesActivityInflater extends FunctionReferenceImpl implements Function1 {
   /**
    * One stateless instance is shared by every activity.
    */
   public static final CompareListMortgagesActivityInflater INSTANCE = new CompareListMortgagesActivityInflater();

   CompareListMortgagesActivityInflater() {
      // Arity 1, owner class, method name and JVM signature identify the referenced method for
      // reflection and equality; invoke performs the call.
      super(1, ActivityCompareListMortgagesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldatabinding/ActivityCompareListMortgagesBinding;", 0);
   }

   @Override
   public final Object invoke(Object p0) {
      // A wrongly typed argument throws ClassCastException at the cast. A null one is passed on to
      // inflater.inflate and throws NullPointerException there.
      return ActivityCompareListMortgagesBinding.inflate((LayoutInflater) p0);
   }
}
