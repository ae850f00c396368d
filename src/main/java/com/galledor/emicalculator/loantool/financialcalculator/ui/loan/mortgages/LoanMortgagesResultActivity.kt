/*
 * Shows the result of a mortgage calculation: it reads the loan inputs from Intent extras, derives
 * principal and interest and the monthly payment with GstCalculator, and fills the text views and
 * a pie chart of each cost's share. initData must run before any save, because it opens the
 * database, reads the currency index and the next record id, and binds the data that saveRecord
 * later reads back from the text views and fields. The user can save the result under a name, with
 * at most 10 records kept through this path, or export the view_export layout as a shared PDF
 * using the observer that setupViews registers. A native ad fills nativeLarge1 when network, ad
 * ids, remote config and AdsPolicy all allow it.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.mortgages

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ads.sapp.admob.g_2 as AdmobManager
import com.ads.sapp.admob.AppOpenManager
import com.gkemon.XMLtoPDF.PdfGenerator
import com.gkemon.XMLtoPDF.PdfGeneratorListener
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.galledor.emicalculator.loantool.financialcalculator.R
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantIdAds
import com.galledor.emicalculator.loantool.financialcalculator.ads.ConstantRemote
import com.galledor.emicalculator.loantool.financialcalculator.ads.IsNetWork
import com.galledor.emicalculator.loantool.financialcalculator.data.database.LoanMortgagesModel
import com.galledor.emicalculator.loantool.financialcalculator.data.database.MyAppDatabase
import app.binding.LoanMortgagesResultBinding as ActivityLoanMortgagesResultBinding
import com.galledor.emicalculator.loantool.financialcalculator.ui.main.MainActivity
import loan.ui.MortgageListDialog
import permission.ExportDialog
import save.SaveDialog
import confirm.ConfirmDialog
import base.BaseBindingActivity
import base.hide
import base.setOnClick
import base.show
import utils.AnalyticsTracker
import utils.GstCalculator
import utils.PermissionHelper
import utils.PrefsHelper
import adcallback.NativeAdCallback
import adpolicy.AdsPolicy
import model.CurrencyUnit
import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

class LoanMortgagesResultActivity : BaseBindingActivity<ActivityLoanMortgagesResultBinding>(ActivityLoanMortgagesResultBinding::inflate) {

    /**
     * Index into CurrencyUnit.list(), read from the "Currency_Unit" preference in initData
     * (default 0); bindResultData uses it to pick the currency symbol, so it must be set before
     * that call.
     */
    private var currencyIndex = 0
    /**
     * The eight inputs are filled only in bindResultData from Intent extras; every money input
     * defaults to 0.0 when its extra is missing.
     */
    private var homePrice: Double = 0.0
    private var interestRate: Double = 0.0
    private var downPayment: Double = 0.0
    private var loanTerm = 0
    private var propertyTax: Double = 0.0
    private var insurance: Double = 0.0
    private var pmi: Double = 0.0
    private var hoaFees: Double = 0.0


    /**
     * Both are computed in bindResultData and saved by saveRecord as bare Double strings.
     */
    private var monthlyPayment: Double = 0.0
    private var principalInterest: Double = 0.0

    /**
     * Built at the end of initData; showResultDialog needs it to exist.
     */
    private lateinit var resultDialog: MortgageListDialog
    /**
     * Assigned only in showSaveDialog, and saveRecord dismisses it, so saveRecord is reachable
     * only from that dialog's callback.
     */
    private lateinit var saveDialog: SaveDialog
    /**
     * Created in setupViews and handed to savePDFSharedStorage; it stays null until setupViews has
     * run.
     */
    private var pdfObserver: PdfGenerator.XmlToPDFLifecycleObserver? = null

    /**
     * Id given to the next saved record: the stored "ID_RECORD_EMI" value plus one, set in
     * initData.
     */
    private var recordId: Int = 0
    private lateinit var database: MyAppDatabase

    /**
     * Kept as a field so onResume can close it once the user has granted the permission in system
     * settings.
     */
    private var permissionDialog: ExportDialog? = null

    /**
     * Day, month, year, hour and minute only, so two exports in the same minute get the same file
     * name.
     */
    @SuppressLint("SimpleDateFormat")
    private val fileNameFormat = SimpleDateFormat("dd_MM_yyyy__HH_mm")
    private fun loadNativeAd() {
        try {
            // If any of the four checks fails, the ad container is removed from layout and no ad
            // request is made; exportPdf repeats the same checks before showing it again.
            if (!IsNetWork.haveNetworkConnectionUMP(this) || !(ConstantIdAds.list_id_native_result_mortgages.size>0) || !ConstantRemote.native_result_mortgages || !AdsPolicy.getInstance().canShowAd(this)) {
                binding.nativeLarge1.visibility = View.GONE
                return
            }
            AdmobManager.getInstance()
                .loadNativeAd(this, ConstantIdAds.list_id_native_result_mortgages, object : NativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {

                        // Inflated with no parent, then placed into nativeLarge1 by hand below.
                        val adView =
                            LayoutInflater.from(this@LoanMortgagesResultActivity)
                                .inflate(R.layout.layout_native_show_large_1, null) as NativeAdView


                        // Clearing first keeps at most one ad view in the container if a load
                        // callback fires more than once.
                        binding.nativeLarge1.removeAllViews()
                        binding.nativeLarge1.addView(adView)

                        // Bind data vào layout
                        AdmobManager.getInstance().populateNativeAdView(nativeAd, adView)
                        AdsPolicy.tagView(adView,"OT")
                    }

                    // On failure the container is emptied but keeps its visibility, so it takes no
                    // content yet is not set to GONE.
                    override fun onNativeAdFailed(adError: LoadAdError) {
                        binding.nativeLarge1.removeAllViews()

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            binding.nativeLarge1.removeAllViews()
        }
    }

    /**
     * Hides the ad container before rendering view_export; it is shown again only in
     * onFinishPDFGeneration and only when the same four conditions as in loadNativeAd hold, while
     * the catch path leaves it hidden.
     */
    private fun exportPdf() {
        AnalyticsTracker.logEvent(this, "result_mortgages_export_click")
        try {
            // ẩn banner
            binding.nativeLarge1.hide()

            // The file name is app_name2, an underscore and the minute timestamp from
            // fileNameFormat; after generation the library is asked to share the file.
            PdfGenerator.getBuilder().setContext(this)
                .fromViewIDSource()
                .fromViewID(this, R.id.view_export)
                .setFileName(getString(R.string.app_name2) + "_" + fileNameFormat.format(Calendar.getInstance().time))
                .actionAfterPDFGeneration(PdfGenerator.ActionAfterPDFGeneration.SHARE)

                .savePDFSharedStorage(pdfObserver)
                .build(object : PdfGeneratorListener() {
                    override fun onFinishPDFGeneration() {
                        if (IsNetWork.haveNetworkConnectionUMP(this@LoanMortgagesResultActivity) && ConstantIdAds.list_id_native_result_mortgages.size>0 && ConstantRemote.native_result_mortgages && AdsPolicy.getInstance().canShowAd(this@LoanMortgagesResultActivity)) {
                            binding.nativeLarge1.show()
                        }
                    }

                    override fun onFailure(failureResponse: FailureResponse) {
                        super.onFailure(failureResponse)
                        Toast.makeText(
                            this@LoanMortgagesResultActivity,
                            getString(R.string.sorry_we_are_can_not_export_data_to_file),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onStartPDFGeneration() {

                    }

                    override fun onSuccess(response: SuccessResponse) {
                        super.onSuccess(response)
                        Toast.makeText(
                            this@LoanMortgagesResultActivity,
                            getString(R.string.export_file_successful),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun showLog(log: String) {
                        super.showLog(log)
                    }
                })
        } catch (e: Exception) {
            Toast.makeText(
                this,
                getString(R.string.sorry_we_are_can_not_export_data_to_file),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun showSaveDialog() {
        AnalyticsTracker.logEvent(this, "result_save_mortgages_list_click")
        // The callback receives the name typed by the user. With fewer than 10 stored records it
        // saves at once; otherwise the user must confirm, and then every stored mortgage record is
        // deleted before the new one is inserted.
        saveDialog = SaveDialog(this, false) {
            val records = database.loanMortgagesDao.count
            if (records < 10) {
                saveRecord(it)
            } else {
                ConfirmDialog(
                    this,
                    false,
                    func = {
                        database.loanMortgagesDao.deleteAll()
                        saveRecord(it)
                    },
                ).show()
            }
        }
        saveDialog.show()
    }

    /**
     * Inputs are saved as the bound display text rather than the raw Doubles, so the record
     * reflects what bindResultData wrote.
     */
    private fun saveRecord(name: String) {
        // The input fields are saved as the displayed text, including the currency or unit suffix,
        // for example "250000.0 $". Monthly payment and principal and interest are saved as bare
        // Double strings with no unit.
        val model = LoanMortgagesModel(
            recordId,
            name,
            binding.loanInformation.tvHomePrice.text.trim().toString(),
            binding.loanInformation.tvInterestRate.text.trim().toString(),
            binding.loanInformation.tvDownPayment.text.trim().toString(),
            binding.loanInformation.tvLoanTerm.text.trim().toString(),
            binding.loanInformation.tvPropertyTax.text.trim().toString(),
            binding.loanInformation.tvInsurance.text.trim().toString(),
            binding.loanInformation.tvPmi.text.trim().toString(),
            binding.loanInformation.tvHoaFees.text.trim().toString(),
            monthlyPayment.toString(),
            principalInterest.toString(),
            System.currentTimeMillis()
        )
        // The post-increment stores the id just used and then advances the field. Example: the
        // preference holds 4, initData sets recordId to 5, this record gets id 5, 5 is stored and
        // recordId becomes 6; a later launch reads 5 and starts again from 6.
        PrefsHelper.putInt(this, "ID_RECORD_EMI", recordId++)
        database.loanMortgagesDao.insert(model)
        Toast.makeText(
            this,
            getString(R.string.Saved_the_results_successfully),
            Toast.LENGTH_SHORT
        ).show()
        // The save dialog closes first, then the list dialog is refreshed and shown so the new
        // record appears.
        saveDialog.dismiss()
        showResultDialog()
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun bindResultData() {
        // Throws if currencyIndex is outside the range of CurrencyUnit.list().
        val unit = CurrencyUnit.list()[currencyIndex].symbol()


        homePrice = intent.getDoubleExtra("homePrice", 0.0)
        interestRate = intent.getDoubleExtra("interestRate", 0.0)
        downPayment = intent.getDoubleExtra("downPayment", 0.0)
        // The loan term defaults to 1 rather than 0 when the extra is missing.
        loanTerm = intent.getIntExtra("loanTerm", 1)
        propertyTax = intent.getDoubleExtra("propertyTax", 0.0)
        insurance = intent.getDoubleExtra("insurance", 0.0)
        pmi = intent.getDoubleExtra("pmi", 0.0)
        hoaFees = intent.getDoubleExtra("hoaFees", 0.0)

        // Principal and interest comes from price, rate, term and down payment; the monthly
        // payment is then derived from that value together with tax, insurance, PMI and HOA fees.
        principalInterest = GstCalculator.principalInterest(
            homePrice = homePrice,
            interestRate = interestRate,
            loanTerm = loanTerm,
            downPayment = downPayment
        )

        monthlyPayment = GstCalculator.monthlyPayment(
            principalInterest,
            propertyTax,
            insurance,
            pmi,
            hoaFees
        )

        // Values appear in Double's default form, for example 250000.0 $, with the symbol after a
        // space; the rate gets a percent sign and the term the word Years.
        binding.loanInformation.tvHomePrice.text = "$homePrice $unit"
        binding.loanInformation.tvInterestRate.text = "$interestRate %"
        binding.loanInformation.tvDownPayment.text = "$downPayment $unit"
        binding.loanInformation.tvLoanTerm.text = "$loanTerm Years"
        binding.loanInformation.tvPropertyTax.text = "$propertyTax $unit"
        binding.loanInformation.tvInsurance.text = "$insurance $unit"
        binding.loanInformation.tvPmi.text = "$pmi $unit"
        binding.loanInformation.tvHoaFees.text = "$hoaFees $unit"

        // Here the symbol comes first with no space, for example $1500.0.
        binding.tvMoney0.text = unit + monthlyPayment
        binding.tvMoney1.text = unit + principalInterest
        binding.tvMoney2.text = unit + propertyTax
        binding.tvMoney3.text = unit + pmi
        binding.tvMoney4.text = unit + insurance
        binding.tvMoney5.text = unit + hoaFees


        // Each share is rounded to two decimals: the ratio is multiplied by 10000, rounded to an
        // Int, then divided by 100f. Example: 1500 of a 2000 payment gives 0.75 × 10000 = 7500,
        // shown as 75.0%.
        val principalInterestPercent = (principalInterest / monthlyPayment * 100.0 * 100.0).roundToInt() / 100f
        val propertyTaxPercent = (propertyTax / monthlyPayment * 100.0 * 100.0).roundToInt() / 100f
        val pmiPercent = (pmi / monthlyPayment * 100.0 * 100.0).roundToInt() / 100f
        val insurancePercent = (insurance / monthlyPayment * 100.0 * 100.0).roundToInt() / 100f
        val hoaFeesPercent = (hoaFees / monthlyPayment * 100.0 * 100.0).roundToInt() / 100f

        binding.tvPercent1.text = "(" + principalInterestPercent + "%)"
        binding.tvPercent2.text = "(" + propertyTaxPercent + "%)"
        binding.tvPercent3.text = "(" + pmiPercent + "%)"
        binding.tvPercent4.text = "(" + insurancePercent + "%)"
        binding.tvPercent5.text = "(" + hoaFeesPercent + "%)"

        // Slices follow the same order as tvPercent1 to tvPercent5, with a fixed colour per cost,
        // and take the rounded percentages as their values.
        val listSlices = arrayListOf<SliceValue>()
        listSlices.add(SliceValue(principalInterestPercent, Color.parseColor("#0288F8")))
        listSlices.add(SliceValue(propertyTaxPercent, Color.parseColor("#FF9500")))
        listSlices.add(SliceValue(pmiPercent, Color.parseColor("#00BB07")))
        listSlices.add(SliceValue(insurancePercent, Color.parseColor("#BF5AF2")))
        listSlices.add(SliceValue(hoaFeesPercent, Color.parseColor("#F85B5B")))
        val pieData = PieChartData(listSlices)
        binding.chart.setPieChartData(pieData)

    }

    /**
     * Each of these text views is marked selected once, after initData has bound the data.
     */
    private fun markViewsSelected() {
        binding.tvMoney0.isSelected = true
        binding.tvMoney1.isSelected = true
        binding.tvMoney2.isSelected = true
        binding.tvMoney3.isSelected = true
        binding.tvMoney4.isSelected = true
        binding.tvMoney5.isSelected = true
        binding.loanInformation.tvTitle05.isSelected = true
        binding.loanInformation.tvHomePrice.isSelected = true
        binding.loanInformation.tvInterestRate.isSelected = true
        binding.loanInformation.tvDownPayment.isSelected = true
        binding.loanInformation.tvLoanTerm.isSelected = true
        binding.loanInformation.tvPropertyTax.isSelected = true
        binding.loanInformation.tvInsurance.isSelected = true
        binding.loanInformation.tvPmi.isSelected = true
        binding.loanInformation.tvHoaFees.isSelected = true
    }

    /**
     * The list is refreshed before showing so records inserted since the dialog was built are
     * included.
     */
    private fun showResultDialog() {
        resultDialog.refreshList()
        resultDialog.show()
    }


    override fun setupViews() {
        super.setupViews()

        loadNativeAd()

        AnalyticsTracker.logEvent(this, "result_mortgages_view")

        binding.viewTop.tvTitle.text = getString(R.string.result)
        binding.viewTop.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.viewTop.ivLeft.setColorFilter(ContextCompat.getColor(this, R.color.white))
        binding.viewTop.ivRight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_result_save))
        // App-open resume ads stay off while this screen exists; onDestroy turns them back on only
        // when ConstantRemote.resume is true.
        AppOpenManager.getInstance().disableAppResume()
        pdfObserver = PdfGenerator.XmlToPDFLifecycleObserver(this)
        lifecycle.addObserver(pdfObserver!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ConstantRemote.resume) {
            AppOpenManager.getInstance().enableAppResume()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on return from the settings screen: the permission dialog closes only if it is
            // still showing and the permission is now granted; any exception here is ignored.
            permissionDialog?.let {
                if (it.isShowing && PermissionHelper.isGranted(this@LoanMortgagesResultActivity)) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun setupListeners() {
        super.setupListeners()

        binding.viewTop.ivLeft.setOnClick { onBackPressed() }
        binding.viewTop.ivRight.setOnClick { showSaveDialog() }

        // With permission, resume ads are turned off for this activity before export. Without it,
        // ExportDialog's action opens this app's details page in system settings, and onResume
        // closes the dialog once the permission has been granted.
        binding.btnExport.setOnClick {
            if (PermissionHelper.isGranted(this@LoanMortgagesResultActivity)) {
                AppOpenManager.getInstance().disableAppResumeWithActivity(LoanMortgagesResultActivity::class.java)
                exportPdf()
            } else {
                permissionDialog = ExportDialog(this,false, func = {
                    AppOpenManager.getInstance().disableAppResumeWithActivity(LoanMortgagesResultActivity::class.java)

                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri: Uri = Uri.fromParts("package", this.packageName, null)
                    intent.data = uri
                    startActivity(intent)
                })
                permissionDialog?.show()
            }
        }

        // MainActivity is started, then finishAffinity finishes this activity and the ones below
        // it in the task that share its affinity.
        binding.btnBackHome.setOnClick {
            AnalyticsTracker.logEvent(this, "result_mortgages_home_click")
            openActivity(MainActivity::class.java, null)
            finishAffinity()
        }
    }

    /**
     * Order matters: currencyIndex must be read before bindResultData picks the symbol, and
     * recordId and database must be ready before any save.
     */
    override fun initData() {
        super.initData()
        // Going back to the input screen gives it RESULT_OK, so it reloads its native ad.
        setResult(RESULT_OK)

        database = MyAppDatabase.getInstance(this)

        currencyIndex = PrefsHelper.getInt(this, "Currency_Unit", 0)
        // Adds one to the last stored id, so a fresh install starts at 1.
        recordId = PrefsHelper.getInt(this, "ID_RECORD_EMI", 0) + 1

        bindResultData()
        markViewsSelected()
        resultDialog = MortgageListDialog(this, false)
    }
}
