package com.galledor.emicalculator.loantool.financialcalculator.ui.compare_list;

import android.view.LayoutInflater;

import databinding.ActivityCompareListMortgagesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference to ActivityCompareListMortgagesBinding.inflate, handed to the base activity
final class CompareListEmiActivity$Inflater extends FunctionReferenceImpl implements Function1 {
   public static final CompareListEmiActivity$Inflater INSTANCE = new CompareListEmiActivity$Inflater();

   CompareListEmiActivity$Inflater() {
      super(1, ActivityCompareListMortgagesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/galledor/emicalculator/loantool/financialcalculator/databinding/ActivityCompareListMortgagesBinding;", 0);
   }

   @Override
   public final Object invoke(Object p0) {
      return ActivityCompareListMortgagesBinding.inflate((LayoutInflater) p0);
   }
}
