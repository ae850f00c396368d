/*
 * Checks GstCalculator's loan, mortgage, deposit, GST and VAT results against hand-worked figures.
 * Several tests feed one result into the next, such as the EMI into the total payment and
 * interest, so a wrong first value fails every later check.
 */
package utils

import org.junit.Assert.assertEquals
import org.junit.Test

class GstCalculatorTest {
    /**
     * Zero tolerance, so each method must return a value already rounded to cents: 87.92 rather
     * than 87.9159.
     */
    private fun eq(expected: Double, actual: Double) = assertEquals(expected, actual, 0.0)

    @Test
    fun emiPaysOffTheLoanAndTotalsFollowFromIt() {
        // 1000 at 10 % over 12 months: 1000 * r * (1+r)^12 / ((1+r)^12 - 1), r = 0.1/12 -> 87.9159
        val emi = GstCalculator.calculateEmi(1000.0, 10.0, 12)
        eq(87.92, emi)
        // 87.92 × 12 = 1055.04, and taking away the 1000 borrowed leaves 55.04 of interest.
        eq(1055.04, GstCalculator.calculateTotalPayment(emi, 12))
        eq(55.04, GstCalculator.calculateTotalInterest(emi, 1000.0, 12))
        // the schedule's month-by-month balance ends at 0 (within the cent the EMI was rounded by)
        var balance = 1000.0
        // Each month the EMI, less that month's interest, comes off the balance; month one's
        // interest is 1000 × 10 / 12 / 100 = 8.33.
        repeat(12) { balance -= emi - balance * 10.0 / 12 / 100 }
        assertEquals(0.0, balance, 0.12)
    }

    @Test
    fun mortgageTermInYearsAndMonthlyExtrasAddUp() {
        val principalInterest = GstCalculator.principalInterest(
            homePrice = 300000.0, interestRate = 6.0, loanTerm = 30, downPayment = 60000.0
        )
        // Borrows 300000 − 60000 = 240000 at 0.5 % a month over 360 months.
        eq(1438.92, principalInterest)
        // 1438.92 + 250 + 100 + 50 + 25.
        eq(1863.92, GstCalculator.monthlyPayment(principalInterest, 250.0, 100.0, 50.0, 25.0))
        // down payment equal to the price: nothing to borrow
        eq(0.0, GstCalculator.principalInterest(homePrice = 1000.0, interestRate = 5.0, loanTerm = 1, downPayment = 1000.0))
        eq(20.0, GstCalculator.downPaymentPercent(300000.0, 60000.0))
        eq(37500.0, GstCalculator.downPaymentAmount(300000.0, 12.5))
    }

    @Test
    fun depositsSimpleCompoundQuarterlyAndRecurring() {
        // 10000 × 8 × 3 / 100, where 3 counts years, while compoundInterest's 12 below counts
        // months.
        eq(2400.0, GstCalculator.simpleInterest(10000.0, 8.0, 3))
        // 10000 * (1.02^4 - 1) = 824.3216
        eq(824.32, GstCalculator.compoundInterest(10000.0, 8.0, 12))
        eq(12000.0, GstCalculator.totalInvestment(1000.0, 12))
        // sum over k = 1..12 of 1000 * 1.02^(k/3)
        eq(12529.33, GstCalculator.maturityValue(1000.0, 8.0, 12))
        // 0 % passes the deposit screens' 0..100 check
        eq(0.0, GstCalculator.simpleInterest(10000.0, 0.0, 3))
        eq(0.0, GstCalculator.compoundInterest(10000.0, 0.0, 12))
        // At 0 % the maturity equals the 12000 paid in.
        eq(12000.0, GstCalculator.maturityValue(1000.0, 0.0, 12))
    }

    @Test
    fun gstExclusiveAndInclusive() {
        eq(180.0, GstCalculator.calcExclusiveGst(1000.0, 18.0))
        eq(1180.0, GstCalculator.calcTotalAmount(1000.0, 180.0))
        // 1180 × 18 / 118 = 180, and 1180 − 180 = 1000 undoes the exclusive case.
        eq(180.0, GstCalculator.calcInclusiveGst(1180.0, 18.0))
        eq(1000.0, GstCalculator.calcPreGstAmount(1180.0, 180.0))
        // 100 * 12.5 / 112.5 = 11.111... rounded to cents
        eq(11.11, GstCalculator.calcInclusiveGst(100.0, 12.5))
        eq(0.0, GstCalculator.calcInclusiveGst(100.0, 0.0))
    }

    @Test
    fun vatExclusiveAndInclusive() {
        eq(40.0, GstCalculator.vatFromExclusive(200.0, 20.0))
        eq(240.0, GstCalculator.totalFromExclusive(200.0, 40.0))
        eq(40.0, GstCalculator.vatFromInclusive(240.0, 20.0))
        // Gives the net amount: 240 − 40 = 200.
        eq(200.0, GstCalculator.totalFromInclusive(240.0, 40.0))
    }
}
