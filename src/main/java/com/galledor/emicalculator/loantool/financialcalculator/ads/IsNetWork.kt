/*
 * Reports whether the device has a connected Wi-Fi or mobile network by scanning every NetworkInfo
 * that ConnectivityManager lists and matching its type name regardless of case. The UMP variant
 * runs the same scan and then asks AdsAvailability, so ad code gets one answer that combines
 * connectivity and ad availability.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import adpolicy.AdsAvailability

object IsNetWork {
    fun haveNetworkConnection(context: Context): Boolean {
        var haveConnectedWifi = false
        var haveConnectedMobile = false

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        for (ni: NetworkInfo in cm.allNetworkInfo) {
            // Only WIFI and MOBILE type names count, so a device whose sole connected network has
            // another type name gets false.
            if (ni.typeName.equals("WIFI", true))
                if (ni.isConnected) haveConnectedWifi = true
            if (ni.typeName.equals("MOBILE", true))
                if (ni.isConnected) haveConnectedMobile = true
        }
        return haveConnectedWifi || haveConnectedMobile
    }

    /**
     * AdsAvailability is consulted only after a connected network is found; with none, false comes
     * back without calling it.
     */
    fun haveNetworkConnectionUMP(context: Context) : Boolean{
        var haveConnectedWifi = false
        var haveConnectedMobile = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        for (ni: NetworkInfo in cm.allNetworkInfo) {
            if (ni.typeName.equals("WIFI", true))
                if (ni.isConnected) haveConnectedWifi = true
            if (ni.typeName.equals("MOBILE", true))
                if (ni.isConnected) haveConnectedMobile = true
        }
        return if (haveConnectedWifi|| haveConnectedMobile){
            AdsAvailability.isAvailable(context)
        } else false
    }
}
