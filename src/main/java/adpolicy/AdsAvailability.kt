/*
 * Wraps the consent classes for the app. An instance built by create reads one ConsentInformation
 * at construction and uses it for both the update request and the canRequestAds answer. The
 * companion functions look it up again on each call and need no instance. setDebugMode only
 * affects later requestConsent calls, because the flag is read when the request parameters are
 * built.
 */
package adpolicy

import android.app.Activity
import android.content.Context
import consent.ConsentDebugSettings
import consent.ConsentInformation
import consent.ConsentManager
import consent.ConsentRequestParameters

/**
 * The app's consent step, on the consent/ classes: asks for the user's consent state, shows the
 * consent form when one is required, and answers whether ads may be requested.
 */
class AdsAvailability private constructor(private val context: Context) {

    private val consentInformation: ConsentInformation = ConsentManager.getConsentInformation(context)
    private var debugMode = false

    fun setDebugMode(debugMode: Boolean) {
        this.debugMode = debugMode
    }

    /**
     * Updates the consent state and shows the form if it is required. The callback always comes,
     * once, with whether ads may be requested now; a failed update answers from the stored state.
     */
    fun requestConsent(activity: Activity, onResult: (Boolean) -> Unit) {
        // Built afresh on each request from the current debugMode.
        val debugSettings = ConsentDebugSettings.Builder(context)
            .setDebugEnabled(debugMode)
            .build()
        val params = ConsentRequestParameters.Builder()
            .setDebugSettings(debugSettings)
            .build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // On a successful update the answer waits until the form step finishes, so the ad
                // decision reflects what the user just chose.
                ConsentManager.showConsentFormIfRequired(activity) {
                    onResult(consentInformation.canRequestAds())
                }
            },
            { onResult(consentInformation.canRequestAds()) }
        )
    }

    /** Whether the consent state is known, that is, an update has answered it. */
    fun isConsentAvailable(): Boolean =
        consentInformation.consentStatus != ConsentInformation.ConsentStatus.UNKNOWN

    companion object {
        @JvmStatic
        fun create(context: Context): AdsAvailability = AdsAvailability(context)

        /**
         * Reads the stored state without requesting an update, so it can answer before any
         * requestConsent call.
         */
        @JvmStatic
        fun canRequestAds(context: Context): Boolean =
            ConsentManager.getConsentInformation(context).canRequestAds()

        /** The consent gate the network checks use: ads may be requested under the consent state. */
        @JvmStatic
        fun isAvailable(context: Context): Boolean = canRequestAds(context)
    }
}
