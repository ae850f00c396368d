/*
 * A one-argument function object for ActivityAboutBinding's single-argument inflate. The base
 * activity calls invoke with its LayoutInflater and gets the binding back typed as Object. Any
 * other argument type makes the cast in invoke throw ClassCastException.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.about;

import android.view.LayoutInflater;

import databinding.ActivityAboutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference to ActivityAboutBinding.inflate, handed to the base activity
final class AboutActivityInflater extends FunctionReferenceImpl implements Function1 {
   /**
    * Stateless, so one shared instance serves every activity instance.
    */
   public static final AboutActivityInflater INSTANCE = new AboutActivityInflater();

   AboutActivityInflater() {
      // Arity 1, owner, name and JVM signature describe the referenced method for reflection and
      // equality; the actual call goes through invoke.
      super(1, ActivityAboutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldatabinding/ActivityAboutBinding;", 0);
   }

   @Override
   public final Object invoke(Object p0) {
      return ActivityAboutBinding.inflate((LayoutInflater) p0);
   }
}
