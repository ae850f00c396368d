/*
 * Shows the side-by-side result of two loans. loadData reads the amount, rate and tenure of each
 * loan from the launching intent and converts year tenures to months. It then computes the EMI,
 * total interest and total payment with GstCalculator and writes them with the currency symbol
 * chosen by the Currency_Unit preference. A native ad fills nativeLarge1 only when the network,
 * the ad ids, a remote flag and an AdsPolicy check all allow it. Export hides that ad, renders the
 * view_export layout to a PDF through a lifecycle observer registered in setupUi, offers the file
 * for sharing and restores the ad when generation finishes. Without storage permission the export
 * button opens a dialog that leads to the app's settings page, and onResume closes that dialog
 * once permission is granted.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ui.loan.comparison

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ads.sapp.admob.AppOpenManager
import com.ads.sapp.admob.g_2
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
import app.binding.LoanComparisonResultBinding as ActivityLoanComparisonResultBinding
import com.galledor.emicalculator.loantool.financialcalculator.ui.main.MainActivity
import permission.ExportDialog
import base.BaseBindingActivity
import base.ViewUtils
import utils.AnalyticsTracker
import utils.GstCalculator
import utils.PermissionHelper
import utils.PrefsHelper
import adcallback.NativeAdCallback
import adpolicy.AdsPolicy
import model.CurrencyUnit
import java.text.SimpleDateFormat
import java.util.Calendar

class LoanComparisonResultActivity :
    BaseBindingActivity<ActivityLoanComparisonResultBinding>(ActivityLoanComparisonResultBinding::inflate) {
    /**
     * Index into CurrencyUnit.getAll(), read from preferences in initData; 0 selects the first
     * unit.
     */
    private var currencyUnit = 0
    private var amount1 = 0.0
    private var amount2 = 0.0
    private var rate1 = 0.0
    private var rate2 = 0.0
    /**
     * The tenures hold the value as entered until loadData multiplies them by 12 when
     * tenureInYears is true; after that they are in months.
     */
    private var tenure1 = 0
    private var tenure2 = 0
    /**
     * Created and added to the activity lifecycle in setupUi; exportPdf passes it to the PDF
     * builder, so it must exist before any export starts.
     */
    private var pdfObserver: PdfGenerator.XmlToPDFLifecycleObserver? = null
    /**
     * Kept so that onResume can close the permission dialog after the user comes back from the
     * settings screen.
     */
    private var exportDialog: ExportDialog? = null
    /**
     * Read from the FROM_LOAN_COMPARISON extra; it defaults to true, so a missing extra treats
     * both tenures as years.
     */
    private var tenureInYears = true

    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("dd_MM_yyyy__HH_mm")

    private fun loadComparisonAd() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this)) {
                // Besides a network connection and a non-empty id list, this needs the remote
                // native_result_comparison flag and the AdsPolicy check; if any of them fails, the
                // container stays gone.
                if (!ConstantIdAds.list_id_native_result_comparison
                        .isEmpty() && ConstantRemote.native_result_comparison
                    && AdsPolicy.e().k(this)
                ) {
                    g_2.z().Q(
                        this,
                        ConstantIdAds.list_id_native_result_comparison,
                        object : NativeAdCallback() {
                            // The handler that receives a NativeAd inflates
                            // layout_native_show_large_1 and makes it the container's only child
                            // before binding the ad into it.
                            override fun l(nativeAd: NativeAd) {
                                val adView = LayoutInflater.from(this@LoanComparisonResultActivity)
                                    .inflate(R.layout.layout_native_show_large_1, null)
                                        as NativeAdView
                                binding.nativeLarge1.removeAllViews()
                                binding.nativeLarge1.addView(adView)
                                g_2.z()
                                    .U(nativeAd, adView)
                                AdsPolicy.a(adView, "OT")
                            }

                            // A failed load empties the container but does not hide it.
                            override fun d(loadAdError: LoadAdError?) {
                                binding.nativeLarge1.removeAllViews()
                            }
                        })
                } else {
                    binding.nativeLarge1.visibility = View.GONE
                }
            } else {
                binding.nativeLarge1.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.nativeLarge1.removeAllViews()
        }
    }

    private fun exportPdf() {
        AnalyticsTracker.logEvent(
            this,
            "result_comparison_export_click"
        )
        try {
            // Keep the native ad out of the exported PDF
            ViewUtils.gone(
                binding.nativeLarge1
            )
            // Captures the view_export layout by id and names the file with app_name2 plus the
            // timestamp. It saves the file to shared storage through pdfObserver and then opens
            // the share action.
            PdfGenerator.getBuilder()
                .setContext(this)
                .fromViewIDSource()
                .fromViewID(this, R.id.view_export)
                .setFileName(getString(R.string.app_name2) + "_" + dateFormat.format(Calendar.getInstance().time))
                .actionAfterPDFGeneration(PdfGenerator.ActionAfterPDFGeneration.SHARE)
                .savePDFSharedStorage(pdfObserver)
                .build(object : PdfGeneratorListener() {
                    override fun onFinishPDFGeneration() {
                        // Re-shows the ad hidden before export, but only under the same network,
                        // id list, remote flag and AdsPolicy checks that loadComparisonAd uses.
                        if (IsNetWork.haveNetworkConnectionUMP(this@LoanComparisonResultActivity)) {
                            if (!ConstantIdAds.list_id_native_result_comparison
                                    .isEmpty() && ConstantRemote.native_result_comparison && AdsPolicy.e()
                                    .k(this@LoanComparisonResultActivity)
                            ) {
                                ViewUtils.visible(binding.nativeLarge1)
                            }
                        }
                    }

                    override fun onStartPDFGeneration() {}
                    override fun showLog(log: String) {
                        super.showLog(log)
                    }

                    override fun onFailure(error: FailureResponse) {
                        super.onFailure(error)
                        Toast.makeText(
                            this@LoanComparisonResultActivity,
                            getString(R.string.sorry_we_are_can_not_export_data_to_file),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onSuccess(result: SuccessResponse) {
                        super.onSuccess(result)
                        Toast.makeText(
                            this@LoanComparisonResultActivity,
                            getString(R.string.export_file_successful),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        } catch (e: Exception) {
            // The builder's failure callback and this catch show the same cannot-export message.
            Toast.makeText(
                this,
                getString(R.string.sorry_we_are_can_not_export_data_to_file),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun loadData() {
        // The stored Currency_Unit index must fall within CurrencyUnit.getAll() for this lookup to
        // succeed.
        val currencySymbol = CurrencyUnit.getAll()[currencyUnit].symbol
        tenureInYears = intent.getBooleanExtra("FROM_LOAN_COMPARISON", true)
        // A missing extra defaults to 0.0 or 0, so an absent loan shows as zero inputs.
        amount1 = intent.getDoubleExtra("FROM_LOAN_COMPARISON_AMOUNT_1", 0.0)
        amount2 = intent.getDoubleExtra("FROM_LOAN_COMPARISON_AMOUNT_2", 0.0)
        rate1 = intent.getDoubleExtra("FROM_LOAN_COMPARISON_RATE_1", 0.0)
        rate2 = intent.getDoubleExtra("FROM_LOAN_COMPARISON_RATE_2", 0.0)

        tenure1 = intent.getIntExtra("FROM_LOAN_COMPARISON_TENURE_1", 0)
        tenure2 = intent.getIntExtra("FROM_LOAN_COMPARISON_TENURE_2", 0)

        val period: String
        if (tenureInYears) {
            period = "year"
        } else {
            period = "month"
        }

        // Inputs are printed with plain toString, so an amount of 100000 reads "100000.0" plus the
        // symbol. The tenures are printed before the month conversion below, so they show the
        // entered number with its unit.
        binding.loanInformation.tvAmount1.text = amount1.toString() + " " + currencySymbol
        binding.loanInformation.tvAmount2.text = amount2.toString() + " " + currencySymbol
        binding.loanInformation.tvRate1.text = rate1.toString() + "%"
        binding.loanInformation.tvRate2.text = rate2.toString() + "%"
        binding.loanInformation.tvTenure1.text = tenure1.toString() + " " + period
        binding.loanInformation.tvTenure2.text = tenure2.toString() + " " + period

        // Tenures given in years are converted to months for the calculation
        if (tenureInYears) {
            // Example: 5 years becomes 60 months, and that value is what calculateEmi,
            // calculateTotalInterest and calculateTotalPayment all receive.
            tenure1 *= 12
            tenure2 *= 12
        }
        val emi1: Double =
            GstCalculator.calculateEmi(amount1, rate1, tenure1)
        // Interest and total payment are both derived from the EMI, so all three results of a loan
        // use the same tenure in months.
        val totalInterest1: Double = GstCalculator.calculateTotalInterest(emi1, amount1, tenure1)
        val totalPayment1: Double = GstCalculator.calculateTotalPayment(
            emi1, tenure1
        )

        val emi2: Double = GstCalculator.calculateEmi(amount2, rate2, tenure2)
        val totalInterest2: Double = GstCalculator.calculateTotalInterest(emi2, amount2, tenure2)
        val totalPayment2: Double = GstCalculator.calculateTotalPayment(
            emi2, tenure2
        )
        // Results are printed unrounded through Double.toString followed by the currency symbol.
        binding.loanCalculated.tvEmi1.text = emi1.toString() + " " + currencySymbol
        binding.loanCalculated.tvInterest1.text = totalInterest1.toString() + " " + currencySymbol
        binding.loanCalculated.tvTotalPayment1.text = totalPayment1.toString() + " " + currencySymbol

        binding.loanCalculated.tvEmi2.text = emi2.toString() + " " + currencySymbol
        binding.loanCalculated.tvInterest2.text = totalInterest2.toString() + " " + currencySymbol
        binding.loanCalculated.tvTotalPayment2.text = totalPayment2.toString() + " " + currencySymbol
    }

    private fun setSelectedViews() {
        // Only the amount TextViews and the calculated-result TextViews are selected; the rates
        // and tenures are left unselected.
        binding.loanInformation.tvAmount1.isSelected = true
        binding.loanInformation.tvAmount2.isSelected = true
        binding.loanCalculated.tvEmi1.isSelected = true
        binding.loanCalculated.tvInterest1.isSelected = true
        binding.loanCalculated.tvTotalPayment1.isSelected = true
        binding.loanCalculated.tvEmi2.isSelected = true
        binding.loanCalculated.tvInterest2.isSelected = true
        binding.loanCalculated.tvTotalPayment2.isSelected = true
    }

    override fun setupUi() {
        super.setupUi()
        loadComparisonAd()
        AnalyticsTracker.logEvent(this, "result_comparison_view")
        binding.viewTop.tvTitle.text = getString(R.string.result)
        binding.viewTop.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.viewTop.ivLeft.setColorFilter(ContextCompat.getColor(this, R.color.white))
        ViewUtils.invisible(binding.viewTop.ivRight)
        // Registering the observer on the lifecycle here lets exportPdf hand it to
        // savePDFSharedStorage later.
        pdfObserver =
            PdfGenerator.XmlToPDFLifecycleObserver(this)
        lifecycle.addObserver(pdfObserver!!)
        AppOpenManager.G().z()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The AppOpenManager call on destroy runs only when the remote resume flag is set.
        if (ConstantRemote.resume) {
            AppOpenManager.G().C()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs after the user returns from the settings page that the dialog opened; once
            // permission is granted, the dialog closes by itself. Any exception raised while
            // dismissing is ignored.
            if (exportDialog != null && exportDialog!!.isShowing) {
                if (PermissionHelper.hasPermission(this)) {
                    exportDialog!!.dismiss()
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        ViewUtils.setClickListener(binding.viewTop.ivLeft) {
            this@LoanComparisonResultActivity.onBackPressed()
        }
        ViewUtils.setClickListener(
            binding.btnExport
        ) {
            // With permission the PDF is built at once; without it, the dialog's action opens this
            // app's details page in system settings so the user can grant it.
            if (PermissionHelper.hasPermission(this)) {
                AppOpenManager.G()
                    .A(LoanComparisonResultActivity::class.java)
                exportPdf()
            } else {
                exportDialog = ExportDialog(
                    this,
                    false
                ) {
                    AppOpenManager.G().A(
                        LoanComparisonResultActivity::class.java
                    )
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
                exportDialog!!.show()
            }
        }
        ViewUtils.setClickListener(binding.btnBackHome) {
            AnalyticsTracker.logEvent(
                this,
                "result_comparison_home_click"
            )
            // finishAffinity clears the task after starting MainActivity, so Back from there
            // leaves the app instead of returning to the comparison screens.
            openActivity(MainActivity::class.java, null)
            finishAffinity()
        }
    }

    override fun initData() {
        super.initData()
        // Going back to the input screen gives it RESULT_OK, so it reloads its native ad.
        setResult(RESULT_OK)
        // The default of 0 picks the first currency when no value is stored.
        currencyUnit = PrefsHelper.getInt(this, "Currency_Unit", 0)
        setSelectedViews()
    }
}
