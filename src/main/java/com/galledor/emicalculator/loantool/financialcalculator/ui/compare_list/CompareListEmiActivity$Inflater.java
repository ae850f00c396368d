package com.galledor.emicalculator.loantool.financialcalculator.ui.compare_list;

import android.view.LayoutInflater;

import databinding.ActivityCompareListEmiBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference to ActivityCompareListEmiBinding.inflate, handed to the base activity
final class CompareListEmiActivity$Inflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityCompareListEmiBinding> {
   public static final CompareListEmiActivity$Inflater INSTANCE = new CompareListEmiActivity$Inflater();

   CompareListEmiActivity$Inflater() {
      super(1, ActivityCompareListEmiBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/galledor/emicalculator/loantool/financialcalculator/databinding/ActivityCompareListEmiBinding;", 0);
   }

   @Override
   public final ActivityCompareListEmiBinding invoke(LayoutInflater p0) {
      return ActivityCompareListEmiBinding.inflate(p0);
   }
}
