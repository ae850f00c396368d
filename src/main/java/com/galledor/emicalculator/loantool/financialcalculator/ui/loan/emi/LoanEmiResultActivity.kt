/*
 * Shows the result of a loan EMI calculation that another screen passes in as intent extras. Those
 * extras become the on-screen figures, a pie chart, the end date and a month-by-month payment
 * schedule. `initialize` must open the database and read the currency index before `bindLoanData`
 * runs. `bindLoanData` turns the tenure into months and computes `emi` before
 * `buildPaymentSchedule` reads them. From the finished screen the user can save the displayed text
 * as a database record, export the `view_export` layout as a shared PDF, or open the schedule
 * screen. A small native ad is loaded into `nativeSmall3` when the network, ad ids, remote flag
 * and ad policy allow it, and it is reloaded after the schedule screen returns `RESULT_OK`.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.emi

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ads.sapp.admob.g_2 as AdmobManager
import com.ads.sapp.admob.AppOpenManager
import com.gkemon.XMLtoPDF.PdfGenerator
import com.gkemon.XMLtoPDF.PdfGeneratorListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanEmiModel
import com.galledor.emicalculator.loantool.financialcalculator.data.database.MyAppDatabase
import com.galledor.emicalculator.loantool.financialcalculator.data.model.PaymentScheduleModel
import com.galledor.emicalculator.loantool.financialcalculator.ui.main.MainActivity
import app.binding.ActivityLoanEmiResultBinding
import permission.ExportDialog
import save.SaveDialog
import confirm.ConfirmDialog
import loan.ui.EmiListDialog
import base.BaseBindingActivity
import base.hide
import base.onClick
import base.show
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import utils.AnalyticsTracker
import utils.GstCalculator
import utils.PermissionHelper
import utils.PrefsHelper
import adcallback.NativeAdCallback
import adpolicy.AdsPolicy
import model.CurrencyUnit
import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue
import ng.NumberUtils
import java.text.SimpleDateFormat
import java.util.Calendar

@SuppressLint("SimpleDateFormat")
class LoanEmiResultActivity : BaseBindingActivity<ActivityLoanEmiResultBinding>(
    ActivityLoanEmiResultBinding::inflate
) {
    /**
     * Activities started through `startActivityWithBundle` report back here, so a return from the
     * schedule screen ends up in `onActivityResultReceived`.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        this.onActivityResultReceived(result)
    }

    /**
     * Index into `CurrencyUnit.getAll()`, read from the "Currency_Unit" preference in `initialize`
     * before `bindLoanData` uses it.
     */
    private var currencyUnit: Int = 0
    private var loanAmount: Double = 0.0
    private var annualRate: Double = 0.0
    private var tenure: Int = 0
    /**
     * True when the passed tenure counts years. `bindLoanData` then multiplies `tenure` by 12, so
     * after that point `tenure` always holds months.
     */
    private var tenureInYears: Boolean = true
    private var startDateMillis: Long = 0


    /**
     * These defaults are always overwritten by `bindLoanData` from the start date before they are
     * shown.
     */
    private var endMonth: Int = 1
    private var endYear: Int = 2024
    private var emi: Double = 0.0
    private var totalInterest: Double = 0.0
    private var totalPayment: Double = 0.0
    /**
     * Filled once by `buildPaymentSchedule` with one row per month. Calling it again would append
     * a second copy.
     */
    private var paymentSchedule = ArrayList<PaymentScheduleModel>()
    /**
     * Used to pull the month and year numbers out of `startDateMillis`, which is formatted in the
     * device's default time zone.
     */
    private var monthFormat = SimpleDateFormat("MM")
    private var yearFormat = SimpleDateFormat("yyyy")

    private var dateTimeFormat = SimpleDateFormat("dd_MM_yyyy__HH_mm")

    private var database: MyAppDatabase? = null
    private var recordId: Int = 0

    private var emiListDialog: EmiListDialog? = null
    private var pdfObserver: PdfGenerator.XmlToPDFLifecycleObserver? = null

    private var permissionDialog: ExportDialog? = null
    private var saveDialog: SaveDialog? = null
    /**
     * Builds the amortisation table from `loanAmount`, `annualRate`, `tenure` (already in months)
     * and `emi`, so it must run after `bindLoanData` has set those. Each month charges interest on
     * the remaining balance at one twelfth of the yearly percentage rate. The rest of the EMI goes
     * to principal.
     */
    private fun buildPaymentSchedule() {
        var remainingBalance = loanAmount
        val monthlyRate = annualRate / 12 / 100
        val n = tenure

        // An empty schedule results when `tenure` is 0 or negative, because the range `1..n` is
        // then empty.
        for (month in 1..n) {
            var interestPaid = 0.0
            var principalPaid = 0.0
            // The start month and year are re-read on every pass, so `y` starts from the start
            // year each time and only the offset below moves it.
            val m = monthFormat.format(startDateMillis).toInt()
            var y = yearFormat.format(startDateMillis).toInt()
            // Interest and principal calculations
            if (month == 1) {
                interestPaid = remainingBalance * monthlyRate
                principalPaid = emi - interestPaid
                remainingBalance -= principalPaid
            } else {
                interestPaid = remainingBalance * monthlyRate
                principalPaid = emi - interestPaid
                remainingBalance -= principalPaid
                // The last row is set to exactly 0, whatever floating-point residue the repeated
                // subtractions leave behind.
                if (month == n) {
                    remainingBalance = 0.0
                }
            }
            // Calendar month of this instalment, counted from the start month. For example, start
            // month 11 and instalment 3 give 13, which wraps to month 1 of the next year.
            var castMonth = (m + (month - 1))
            if (castMonth > 12) {
                val castYear: Int = (castMonth / 12)
                castMonth -= (12 * castYear)
                val remainderMonth = castMonth
                y += castYear
                // An exact multiple of 12 leaves 0. For example, start 11 with instalment 14 gives
                // 24, so castYear is 2 and the month is 0. That becomes month 12 with the year
                // raised by only 1.
                if (castMonth == 0) {
                    y -= 1
                    castMonth = 12
                }
                Log.e("cast_time", "m: " + castMonth)
                Log.e("cast_time", "castMonth: " + remainderMonth)
                Log.e("cast_time", "castYear: " + castYear)
            }
            // Add to payment schedule
            val paymentItem = PaymentScheduleModel(
                castMonth, y, principalPaid, interestPaid, remainingBalance
            )
            paymentSchedule.add(paymentItem)
        }
    }

    /**
     * Loads the ad only if all four conditions hold: a network connection, at least one ad id, the
     * remote flag and the ad policy. Otherwise the container is hidden.
     */
    private fun loadNativeAd() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.list_id_native_result_loanemi.size > 0 && ConstantRemote.native_result_loanemi && AdsPolicy.getInstance().canShowAd(
                    this
                )
            ) {
                AdmobManager.getInstance().loadNativeAd(
                    this,
                    ConstantIdAds.list_id_native_result_loanemi,
                    object : NativeAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            // On success, the inflated ad layout replaces whatever the container
                            // held, such as the loading placeholder put there by
                            // `onActivityResultReceived`.
                            val view = LayoutInflater.from(this@LoanEmiResultActivity)
                                .inflate(R.layout.layout_native_show_small_3, null) as NativeAdView
                            binding.nativeSmall3.apply {
                                removeAllViews()
                                addView(view)
                            }
                            AdmobManager.getInstance().populateNativeAdView(
                                nativeAd, view
                            )
                            AdsPolicy.tagNativeAd(view, "OT")
                        }

                        // On failure or on any exception the container is emptied but stays
                        // visible.
                        override fun onNativeAdFailed(error: LoadAdError?) {
                            binding.nativeSmall3.removeAllViews()
                        }

                    },
                )
            } else {
                binding.nativeSmall3.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            binding.nativeSmall3.removeAllViews()
        }
    }

    /**
     * Renders the `view_export` layout to a PDF in shared storage and hands it to the share
     * action. `pdfObserver` is passed in, and it is only created in `setupHeader`.
     */
    private fun exportPdf() {
        AnalyticsTracker.logEvent(this, "result_loan_export_click")
        try {
            // The schedule button and the ad are hidden so they are left out of the exported
            // view_export layout. They are restored in onFinishPDFGeneration and again straight
            // after this block.
            hide(binding.tvPaymentSchedule)
            hide(binding.nativeSmall3)
            PdfGenerator.getBuilder().setContext(this).fromViewIDSource().fromViewID(this, R.id.view_export)
                .setFileName(getString(R.string.app_name2) + "_" + dateTimeFormat.format(Calendar.getInstance().time))
                .actionAfterPDFGeneration(PdfGenerator.ActionAfterPDFGeneration.SHARE).savePDFSharedStorage(pdfObserver)
                .build(object : PdfGeneratorListener() {
                    override fun onStartPDFGeneration() {}

                    override fun showLog(message: String?) {
                        super.showLog(message)
                    }

                    override fun onFailure(failure: FailureResponse) {
                        super.onFailure(failure)
                        Toast.makeText(
                            this@LoanEmiResultActivity,
                            getString(R.string.sorry_we_are_can_not_export_data_to_file),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onSuccess(success: SuccessResponse) {
                        super.onSuccess(success)
                        Toast.makeText(
                            this@LoanEmiResultActivity,
                            getString(R.string.export_file_successful),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onFinishPDFGeneration() {
                        show(binding.tvPaymentSchedule)
                        // This uses the same four checks as `loadNativeAd`, so the ad area only
                        // comes back when it could have been filled.
                        if (IsNetWork.haveNetworkConnectionUMP(this@LoanEmiResultActivity) && ConstantIdAds.list_id_native_result_loanemi.size > 0
                            && ConstantRemote.native_result_loanemi && AdsPolicy.getInstance().canShowAd(this@LoanEmiResultActivity)
                        ) {
                            show(binding.nativeSmall3)
                        }
                    }

                })
        } catch (ex: Exception) {
            // On an exception only the schedule button is restored here. The ad area is restored
            // by the code that follows the try block.
            show(binding.tvPaymentSchedule)
            Toast.makeText(
                this@LoanEmiResultActivity,
                getString(R.string.sorry_we_are_can_not_export_data_to_file),
                Toast.LENGTH_SHORT
            ).show()
        }
        show(binding.tvPaymentSchedule)
        if (IsNetWork.haveNetworkConnectionUMP(this@LoanEmiResultActivity) && ConstantIdAds.list_id_native_result_loanemi.size > 0
            && ConstantRemote.native_result_loanemi && AdsPolicy.getInstance().canShowAd(this@LoanEmiResultActivity)
        ) {
            show(binding.nativeSmall3)
        }
    }

    /**
     * Sends the displayed strings, not the raw numbers, to the schedule screen, together with the
     * computed rows under "listPS". The screen is launched through `resultLauncher` so its result
     * reloads the ad.
     */
    private fun openSchedule() {
        AnalyticsTracker.logEvent(this, "result_loan_schedule_click")
        val bundle = Bundle()
        bundle.putString("tvAmount", binding.loanInformation.amount.text.trim().toString())
        bundle.putString("tvRate", binding.loanInformation.rate.text.trim().toString())
        bundle.putString("tvTenure", binding.loanInformation.tenure.text.trim().toString())
        bundle.putString("tvStartDate", binding.loanInformation.startDate.text.trim().toString())
        bundle.putString("tvLoanEmi", binding.loanCalculated.emi.text.trim().toString())
        bundle.putString("tvTotalInterest", binding.loanCalculated.totalInterest.text.trim().toString())
        bundle.putString("tvTotalPayment", binding.loanCalculated.totalPayment.text.trim().toString())
        bundle.putString("tvEndDate", binding.loanCalculated.endDate.text.trim().toString())
        bundle.putSerializable("listPS", paymentSchedule)
        startActivityWithBundle(LoanEmiResultScheduleActivity::class.java, bundle)
    }

    /**
     * Asks for a name and then saves. When the DAO already counts 10 or more records, a
     * confirmation first deletes every stored record. Saving through this path therefore never
     * goes past ten records.
     */
    private fun showSaveDialog() {
        AnalyticsTracker.logEvent(this, "result_save_loan_list_click")
        saveDialog = SaveDialog(this, false) { name ->
            if (database!!.getLoanEmiDao().count < 10) {
                saveRecord(name)
            } else {
                ConfirmDialog(this, false) {
                    database!!.getLoanEmiDao().deleteAll()
                    saveRecord(name)
                }.show()
            }
        }
        saveDialog!!.show()
    }

    /**
     * A null bundle is replaced by an empty one, so the intent always carries a (possibly empty)
     * extras set.
     */
    private fun startActivityWithBundle(cls: Class<*>?, bundle: Bundle?) {
        val intent = Intent(this, cls)
        intent.putExtras(bundle ?: Bundle())
        resultLauncher.launch(intent)
        overridePendingTransition(R.anim.in_right, R.anim.out_left)
    }

    /**
     * Any other result code, or a null result, leaves the ad area unchanged.
     */
    private fun onActivityResultReceived(result: ActivityResult?) {
        if (result?.resultCode == RESULT_OK) {
            // A loading placeholder layout fills the container while `loadNativeAd` fetches a new
            // ad.
            binding.nativeSmall3.apply {
                removeAllViews()
                addView(
                    (LayoutInflater.from(this@LoanEmiResultActivity)
                        .inflate(R.layout.layout_native_load_small_3, null) as NativeAdView)
                )
            }
            loadNativeAd()
        }
    }

    /**
     * The record id comes from a counter in preferences. The counter is incremented and stored
     * before the insert, so ids keep rising even after `deleteAll`.
     */
    private fun saveRecord(nameRecord: String) {
        recordId = PrefsHelper.getInt(this, "ID_RECORD_EMI", 0) + 1
        PrefsHelper.putInt(this, "ID_RECORD_EMI", recordId)
        // The stored values are the formatted texts on screen, including the currency symbol and
        // units, not the raw doubles.
        val amount = binding.loanInformation.amount.text.trim().toString()
        val rate = binding.loanInformation.rate.text.trim().toString()
        val tenure = binding.loanInformation.tenure.text.trim().toString()
        val startDate = binding.loanInformation.startDate.text.trim().toString()
        val endDate = binding.loanCalculated.endDate.text.trim().toString()
        val emi = binding.loanCalculated.emi.text.trim().toString()
        val totalInterest = binding.loanCalculated.totalInterest.text.trim().toString()
        val totalPayment = binding.loanCalculated.totalPayment.text.trim().toString()
        val createdAt = System.currentTimeMillis()

        val loanEmiModel = LoanEmiModel(
            recordId,
            "LoanEmi",
            nameRecord,
            amount,
            rate,
            tenure,
            startDate,
            endDate,
            emi,
            totalInterest,
            totalPayment,
            createdAt,
        )

        database!!.getLoanEmiDao().insert(loanEmiModel)

        Toast.makeText(
            this@LoanEmiResultActivity,
            getString(R.string.Saved_the_results_successfully),
            Toast.LENGTH_SHORT
        ).show()
        // `saveDialog` is non-null here only because this method is reached from the callback
        // created in `showSaveDialog`.
        saveDialog!!.dismiss()
        showEmiList()
    }

    /**
     * Reads the inputs from the intent, fills the information and result views, works out the end
     * date, draws the chart and finally builds the schedule.
     */
    @SuppressLint("SetTextI18n", "StringFormatMatches", "StringFormatInvalid")
    private fun bindLoanData() {
        val currencies = CurrencyUnit.getAll()
        // Indexing the currency list with a stored index assumes the index is within the list's
        // range.
        val currency = currencies[currencyUnit]
        val currencyText = currency.symbol

        tenureInYears = intent.getBooleanExtra("FROM_LOAN_EMI", true)
        // Missing amount, rate, tenure and start-date extras default to 0. A zero start date is
        // formatted as the epoch in the local time zone.
        loanAmount = intent.getDoubleExtra("FROM_LOAN_EMI_AMOUNT", 0.0)
        annualRate = intent.getDoubleExtra("FROM_LOAN_EMI_RATE", 0.0)
        tenure = intent.getIntExtra("FROM_LOAN_EMI_TENURE", 0)
        startDateMillis = intent.getLongExtra("FROM_LOAN_EMI_START_DATE", 0)

        binding.loanInformation.amount.text = "$loanAmount $currencyText"
        binding.loanInformation.rate.text = "$annualRate%"

        // The tenure is displayed in its original unit before it is converted to months below.
        if (tenureInYears) {
            binding.loanInformation.tenure.text = "$tenure year"
        } else {
            binding.loanInformation.tenure.text = "$tenure month"
        }
        binding.loanInformation.startDate.text =
            SimpleDateFormat("MM/yyyy").format(startDateMillis)

        // From here on, `tenure` is months. `buildPaymentSchedule` and the GstCalculator calls
        // rely on that.
        if (tenureInYears) {
            tenure *= 12
        }

        endMonth = monthFormat.format(startDateMillis).toInt()
        endYear = yearFormat.format(startDateMillis).toInt()
        // endMonth and endYear start at the start date and are moved to the month and year of the
        // last instalment. With 12 or more months, whole years and leftover
        // months are added, then one month is taken back because the first payment falls in the
        // start month. For example, start 03/2024 with 24 months gives 03/2026, stepped back to
        // 02/2026. Start 11/2024 with 14 months gives month 13, wrapped to 01/2026, then stepped
        // back to 12/2025.
        if (tenure >= 12) {
            val castYear: Int = (tenure / 12)
            val castMonth: Int = tenure - (castYear * 12)
            endMonth = endMonth + castMonth
            endYear += castYear
            if (endMonth > 12) {
                val castYear2 = endMonth / 12
                endMonth = endMonth - (castYear2 * 12)
                endYear += castYear2
            }
            if (endMonth == 1) {
                endMonth = 12
                endYear -= 1
            } else {
                endMonth -= 1
            }
        } else {
            // With fewer than 12 months the last instalment is `tenure - 1` months after the
            // start. For example, start 11/2024 with 3 months gives month 13, which wraps to
            // 01/2025.
            endMonth = endMonth + tenure - 1
            if (endMonth > 12) {
                endMonth -= 12
                endYear += 1
            }
        }

        // The total interest and total payment are both derived from this EMI together with the
        // month count.
        emi = GstCalculator.calculateEmi(loanAmount, annualRate, tenure)
        totalInterest = GstCalculator.calculateTotalInterest(emi, loanAmount, tenure)
        totalPayment = GstCalculator.calculateTotalPayment(emi, tenure)

        binding.loanCalculated.emi.text = "$emi $currencyText"
        binding.loanCalculated.totalInterest.text = "$totalInterest $currencyText"
        binding.loanCalculated.totalPayment.text = "$totalPayment $currencyText"

        // The month is printed without a leading zero, for example "2/2026".
        binding.loanCalculated.endDate.text = "$endMonth/${endYear}"
        try {
            show(binding.consChart)
            // The loan slice is the rest of 100 after the rounded interest percentage, so the two
            // slices and labels always add up to 100. Any exception while building the chart hides
            // the chart section instead.
            val interestShare = totalInterest / totalPayment
            val interestPercent = NumberUtils.roundToFloat(interestShare * 100 * 100) / 100
            val loanPercent = 100 - interestPercent
            binding.loanEmiChart.text = getString(R.string.loan_emi) + " (${loanPercent}%)"
            binding.interest.text = getString(R.string.interest) + " (${interestPercent}%)"
            val dataSlices = arrayListOf(
                SliceValue(loanPercent, Color.parseColor("#0288F8")),
                SliceValue(interestPercent, Color.parseColor("#FFC633")),
            )
            val pieChartData = PieChartData(dataSlices)

            binding.pieChart.setPieChartData(pieChartData)
        } catch (ex: Exception) {
            hide(binding.consChart)
        }
        // This runs last, because it needs `emi` and the month-count `tenure` set above.
        buildPaymentSchedule()

    }

    /**
     * Marks these text views as selected, so long values that run past the view width can scroll
     * in place.
     */
    private fun selectTextViews() {
        binding.loanInformation.amount.isSelected = true
        binding.loanCalculated.emi.isSelected = true
        binding.loanCalculated.totalPayment.isSelected = true
        binding.loanCalculated.totalInterest.isSelected = true
    }

    /**
     * The order matters. The database and currency index are set before `bindLoanData`, and the
     * EMI list dialog is created before any save can call `showEmiList`.
     */
    override fun initialize() {
        super.initialize()
        // Going back to the input screen gives it RESULT_OK, so it reloads its native ad.
        setResult(RESULT_OK)
        // `saveRecord` and the save dialog later dereference this database with `!!`.
        database = MyAppDatabase.getDatabase(this)

        currencyUnit = PrefsHelper.getInt(this, "Currency_Unit", 0)
        bindLoanData()
        selectTextViews()

        emiListDialog = EmiListDialog(
            this, false
        )

    }

    /**
     * Reloads the list from storage before showing it, so the record just inserted by `saveRecord`
     * appears.
     */
    private fun showEmiList() {
        emiListDialog!!.refreshList()
        emiListDialog!!.show()
    }

    /**
     * Besides the header, this loads the ad, logs the view event and registers the PDF lifecycle
     * observer that `exportPdf` needs.
     */
    override fun setupHeader() {
        super.setupHeader()
        loadNativeAd()
        AnalyticsTracker.logEvent(this, "result_loan_view")
        binding.topBinding.tvTitle.text = getString(R.string.result)
        binding.topBinding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.topBinding.ivLeft.setColorFilter(
            ContextCompat.getColor(
                this, R.color.white
            )
        )
        binding.topBinding.ivRight.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_result_save)
        )
        pdfObserver = PdfGenerator.XmlToPDFLifecycleObserver(this)
        lifecycle.addObserver(pdfObserver!!)
        // App-resume handling is turned off while this screen is alive. `onDestroy` turns it back
        // on only when `ConstantRemote.resume` is set.
        AppOpenManager.getInstance().disableAppResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ConstantRemote.resume) AppOpenManager.getInstance().enableAppResume()
    }

    /**
     * After the user returns from the app settings screen, the permission dialog closes by itself
     * once the permission has been granted. Any exception here is ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (permissionDialog != null) {
                if (permissionDialog!!.isShowing) {
                    if (PermissionHelper.hasPermission(this)) {
                        permissionDialog!!.dismiss()
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun setupClickListeners() {
        super.setupClickListeners()
        binding.topBinding.ivLeft.onClick {
            onBackPressed()
        }
        binding.topBinding.ivRight.onClick {
            showSaveDialog()
        }
        // Export runs directly when the permission is present. Otherwise a dialog offers to open
        // this app's details page in system settings, and `onResume` later closes that dialog.
        binding.btnExport.onClick {
            if (PermissionHelper.hasPermission(this)) {
                AppOpenManager.getInstance().disableAppResumeWithActivity(LoanEmiResultActivity::class.java)
                exportPdf()
            } else {
                permissionDialog = ExportDialog(this, false) {
                    AppOpenManager.getInstance().disableAppResumeWithActivity(LoanEmiResultActivity::class.java)
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
                permissionDialog!!.show()
            }
        }
        // `finishAffinity` finishes this activity and the ones below it in the task, so the main
        // screen is left as the only one of them.
        binding.btnBackHome.onClick {
            AnalyticsTracker.logEvent(this, "result_loan_home_click")
            navigateTo(MainActivity::class.java, null)
            finishAffinity()
        }
        binding.tvPaymentSchedule.onClick {
            openSchedule()
        }
    }
}
