/*
 * Wraps MortgageActivityBinding.inflate as a (LayoutInflater) -> binding function object, with one
 * shared INSTANCE that LoanMortgagesActivity passes to its base class.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.mortgages

import android.view.LayoutInflater
import app.binding.MortgageActivityBinding as ActivityLoanMortgagesBinding

internal class InflateBindingFunction : (LayoutInflater) -> ActivityLoanMortgagesBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityLoanMortgagesBinding = ActivityLoanMortgagesBinding.inflate(layoutInflater)

    companion object {
        val INSTANCE = InflateBindingFunction()
    }
}
