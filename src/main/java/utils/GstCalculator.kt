/*
 * Holds no state; each function turns a screen's inputs into a Double. Every money result passes
 * through cents; downPaymentPercent alone is left unrounded. principalInterest delegates to
 * calculateEmi with the term converted to months. The four VAT functions delegate to their GST
 * counterparts, so both screens round the same way.
 */
package utils

import kotlin.math.floor
import kotlin.math.pow

/**
 * The formulas of every calculator screen: loan EMI (also used by the comparison), mortgage,
 * fixed and recurring deposits, GST and VAT. Rates are yearly percentages (12.0 means 12 %).
 * The screens print the returned Doubles as they are, so money results are rounded to cents here.
 */
object GstCalculator {

    /** Half-up to two decimals; an infinite or NaN value passes through unchanged. */
    private fun cents(value: Double): Double = floor(value * 100 + 0.5) / 100

    /**
     * Equal monthly instalment that pays off [principal] in [months] payments, with the yearly
     * rate applied monthly (rate / 12). The EMI and comparison screens accept rates of
     * 0.001..100 only, so the monthly rate is never 0 here.
     */
    fun calculateEmi(principal: Double, ratePercent: Double, months: Int): Double {
        // A yearly 12 % becomes 0.01 per month.
        val monthlyRate = ratePercent / 12 / 100
        // growth is (1 + r)^n. With 0 months it is 1, and the division below becomes 0/0, which is
        // NaN.
        val growth = (1 + monthlyRate).pow(months)
        // The annuity formula P·r·g / (g − 1). For 100000 at 12 % over 12 months: g ≈ 1.126825, so
        // the EMI is 1000 · 1.126825 / 0.126825 ≈ 8884.88.
        return cents(principal * monthlyRate * growth / (growth - 1))
    }

    /** Everything paid above the principal over the whole loan. */
    fun calculateTotalInterest(emi: Double, principal: Double, months: Int): Double =
        cents(emi * months - principal)

    /**
     * Uses the rounded EMI, so the total can differ from the exact sum by a few cents.
     */
    fun calculateTotalPayment(emi: Double, months: Int): Double = cents(emi * months)

    /** Fixed deposit, simple mode: the tenure is in years. */
    fun simpleInterest(principal: Double, ratePercent: Double, years: Int): Double =
        cents(principal * ratePercent * years / 100)

    /**
     * Fixed deposit, compound mode: the tenure is in months. Interest compounds quarterly, as
     * bank deposits usually do (the screen asks for at least 3 months, one quarter); a part
     * quarter grows by the same rate pro rata in the exponent.
     */
    fun compoundInterest(principal: Double, ratePercent: Double, months: Int): Double =
        cents(principal * ((1 + ratePercent / 400).pow(months / 3.0) - 1))

    /** Recurring deposit: the sum of the monthly deposits. */
    fun totalInvestment(monthly: Double, months: Int): Double = cents(monthly * months)

    /**
     * Recurring deposit value at maturity: one deposit at the start of each month, interest
     * compounded quarterly (as for the fixed deposit). The deposit made k months before maturity
     * grows to monthly * (1 + rate / 400)^(k / 3). A 0 % rate (the screen allows it) returns the
     * deposits.
     */
    fun maturityValue(monthly: Double, ratePercent: Double, months: Int): Double {
        // rate / 400 is the quarterly rate: 8 % a year gives 1.02 per quarter.
        val quarterGrowth = 1 + ratePercent / 400
        var total = 0.0
        // k is the number of months from the deposit to maturity. For 1000 a month over 3 months
        // at 8 %, the sum is 1000 · (1.02^(1/3) + 1.02^(2/3) + 1.02) ≈ 3039.91. With 0 months the
        // loop is skipped and 0 is returned.
        for (k in 1..months) {
            total += monthly * quarterGrowth.pow(k / 3.0)
        }
        return cents(total)
    }

    /** GST added on top of a net amount. */
    fun calcExclusiveGst(amount: Double, ratePercent: Double): Double = cents(amount * ratePercent / 100)

    /**
     * Adds the already rounded tax to the net amount.
     */
    fun calcTotalAmount(amount: Double, gst: Double): Double = cents(amount + gst)

    /** GST contained in a gross amount. */
    fun calcInclusiveGst(amount: Double, ratePercent: Double): Double =
        cents(amount * ratePercent / (100 + ratePercent))

    /**
     * Paired with calcInclusiveGst: 1180 at 18 % contains 1180 · 18 / 118 = 180 of GST, so this
     * returns 1000.
     */
    fun calcPreGstAmount(amount: Double, gst: Double): Double = cents(amount - gst)

    /** VAT is worked out the same way as GST. */
    fun vatFromExclusive(amount: Double, percent: Double): Double = calcExclusiveGst(amount, percent)

    fun totalFromExclusive(amount: Double, vat: Double): Double = calcTotalAmount(amount, vat)

    fun vatFromInclusive(amount: Double, percent: Double): Double = calcInclusiveGst(amount, percent)

    /** The amount before VAT, taken out of a gross amount. */
    fun totalFromInclusive(amount: Double, vat: Double): Double = calcPreGstAmount(amount, vat)

    /** Down payment as a percentage of the home price (the screen rounds it). */
    fun downPaymentPercent(homePrice: Double, downPayment: Double): Double = downPayment / homePrice * 100

    /**
     * The inverse of downPaymentPercent, rounded: 20 % of 250000 is 50000.
     */
    fun downPaymentAmount(homePrice: Double, percent: Double): Double = cents(homePrice * percent / 100)

    /**
     * Monthly principal and interest of a mortgage on the price less the down payment. The loan
     * term is in years: the mortgage screens show it as "Years" and the saved sample as "year".
     * The mortgage screen accepts rates of 0.001..100 only.
     */
    fun principalInterest(homePrice: Double, interestRate: Double, loanTerm: Int, downPayment: Double): Double =
        calculateEmi(homePrice - downPayment, interestRate, loanTerm * 12)

    /**
     * Full monthly payment. Property tax, insurance, PMI and HOA fees are entered as monthly
     * amounts in the chosen currency: the result screen shows each one as a share of this total.
     */
    fun monthlyPayment(
        principalInterest: Double,
        propertyTax: Double,
        insurance: Double,
        pmi: Double,
        hoaFees: Double,
    ): Double = cents(principalInterest + propertyTax + insurance + pmi + hoaFees)
}
