/*
 * Each action leaves the app through an Intent or through Play's in-app review. shareApp and
 * sendFeedback both first pass the activity's class to AppOpenManager.G().A. rateApp goes through
 * requestReview, which chains the review request, the launch of the flow and the success callback.
 * The feedback overloads share one builder; the short form passes an empty rating and does nothing
 * before the chooser opens.
 */
package utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import base.ViewUtils
import com.ads.sapp.admob.AppOpenManager
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import com.galledor.emicalculator.loantool.financialcalculator.R
import rd.RateHelper

/**
 * Share, rate and feedback, for the settings rows and the rating prompt of the main screen
 * (which closes the app around them).
 */
object AppActions {

    /** Offers the app's store page to any app that shares text. */
    fun shareApp(activity: Activity) {
        AppOpenManager.G().A(activity::class.java)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        // The link is built from the running package name, so it points at this app's own store
        // listing.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.packageName)
        // The chooser asks the user every time instead of using a default app.
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.app_name)))
    }

    /** In-app review; once it went through the rating is recorded and the row is hidden. */
    fun rateApp(activity: Activity, rowToHide: View) {
        requestReview(activity, onFailed = {}) {
            RateHelper.setRated(activity)
            ViewUtils.hide(rowToHide)
        }
    }

    fun sendFeedback(activity: Activity) {
        // Passes an empty rating and a no-op hook, and drops the Boolean result.
        sendFeedback(activity, "") {}
    }

    /**
     * Mail to the feedback address with the given rating in the body; [beforeStart] runs just
     * before the chooser opens. False (after a toast) when no app can send mail.
     */
    fun sendFeedback(activity: Activity, rate: String, beforeStart: () -> Unit): Boolean {
        AppOpenManager.G().A(activity::class.java)
        // trimIndent below removes the blank first and last lines and the shared indent. With an
        // empty rate, the body ends in "Rate : " and a newline, followed by "Content: ".
        val contentEmail = "\n                 mailto:feedback@app.example?subject=Review for ${activity.getString(R.string.app_name)}&body=" +
                "${activity.getString(R.string.app_name)}\n                 Rate : ${rate}\n                 Content: \n                 "
        val mailto = Uri.parse(contentEmail.trimIndent())
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = mailto
        try {
            // beforeStart runs inside the try before startActivity, so it has already run when the
            // no-app case is caught.
            beforeStart()
            activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.Send_Email)))
            return true
        } catch (ex: ActivityNotFoundException) {
            // Shows the no-mail-app message and reports false, which lets the caller react.
            Toast.makeText(activity, activity.getString(R.string.There_is_no), Toast.LENGTH_SHORT).show()
            return false
        }
    }

    /** Google Play's in-app review: [onReviewed] once the review flow succeeded, [onFailed] when the request failed. */
    fun requestReview(activity: Activity, onFailed: () -> Unit, onReviewed: () -> Unit) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // The listener runs once the request task ends, whether it succeeded or failed.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow: Task<Void>? = if (reviewInfo != null) manager.launchReviewFlow(activity, reviewInfo) else null
                flow!!.addOnSuccessListener {
                    // Fires only when the launch task succeeds; a launch that fails calls neither
                    // callback.
                    onReviewed()
                }
            } else {
                // Only a failed request reaches onFailed.
                onFailed()
            }
        }
    }
}
