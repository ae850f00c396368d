/*
 * Supplies the function that the comparison screen's base activity calls to inflate its layout
 * binding.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.comparison

import android.view.LayoutInflater
import app.binding.LoanComparisonBinding

internal object ActivityBindingInflater : (LayoutInflater) -> LoanComparisonBinding {
    override fun invoke(p1: LayoutInflater) = LoanComparisonBinding.inflate(p1)
}
