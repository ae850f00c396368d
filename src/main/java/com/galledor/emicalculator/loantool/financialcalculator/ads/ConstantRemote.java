/*
 * Keeps startup-default ad and screen flags as public statics and wraps Firebase Remote Config
 * reads. initRemoteConfig resets the config, then after two seconds applies a one-hour fetch
 * interval and the XML defaults and calls fetchAndActivate, passing its result to the given
 * listener. The getters read the currently active value by key. None of them writes the static
 * fields, which change only when other code assigns them, as MyApplication does for show_ump.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ads;

import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.galledor.emicalculator.loantool.financialcalculator.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class ConstantRemote {

    public static boolean show_ump = true;
    public static boolean open_splash = true;
    public static boolean inter_splash = true;
    public static boolean banner_splash = true;
    public static boolean resume = true;
    public static boolean show_intro = false;
    public static boolean inter_intro = false;

    public static boolean native_intro3 = true;
    public static boolean native_language = true;
    public static boolean native_intro4 = true;
    public static boolean inter_loanemi = true;
    public static boolean inter_comparison = true;
    public static boolean inter_mortgages = true;
    public static boolean inter_fixed_deposit = true;
    public static boolean inter_recurring_deposit = true;
    public static boolean inter_gst = true;
    public static boolean inter_vat = true;
    public static boolean inter_result_loanemi = true;
    public static boolean inter_result_comparison = true;
    public static boolean inter_result_mortgages = true;
    public static boolean native_home = true;
    public static boolean native_loanemi = true;
    public static boolean native_comparison = true;
    public static boolean native_mortgages = true;
    public static boolean native_fixed_deposit = true;
    public static boolean native_recurring_deposit = true;
    public static boolean native_tax = true;
    public static boolean native_vat = true;
    public static boolean native_result_loanemi = true;
    public static boolean native_result_comparison = true;
    public static boolean native_result_mortgages = true;
    public static boolean native_compare_list_loanemi = true;
    public static boolean native_compare_list_mortgages = true;
    public static boolean banner_collapsible = true;
    public static boolean banner = true;

    /**
     * singletonList gives one element holding the whole text "1,2,3"; getRemoteConfigString
     * applied to that same text would instead give the three elements "1", "2" and "3".
     */
    public static ArrayList<String> show_language = new ArrayList<>(Collections.singletonList("1,2,3"));
    public static ArrayList<String> rate_aoa_inter_splash = new ArrayList<>(Arrays.asList("30", "70"));

    public static boolean getRemoteConfigBoolean(String key) {
        // When the key has no fetched value, this falls back to the XML default and then to false.
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    public static ArrayList<String> getRemoteConfigOpenSplash(String key) {
        // For example, "30_70" gives "30" and "70". A value with no underscore yields a
        // one-element list holding the whole string, and split drops trailing empty pieces.
        String[] values = FirebaseRemoteConfig.getInstance().getString(key).split("_");
        return new ArrayList<>(Arrays.asList(values));
    }

    public static ArrayList<String> getRemoteConfigString(String key) {
        String[] values = FirebaseRemoteConfig.getInstance().getString(key).split(",");
        return new ArrayList<>(Arrays.asList(values));
    }

    public static void initRemoteConfig(OnCompleteListener listener) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // reset clears fetched values, active values and defaults, so until the delayed steps
        // finish every getter returns the library's static defaults.
        remoteConfig.reset();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();

        // The no-argument Handler binds to the calling thread's Looper, which is the main thread
        // when called from Application.onCreate, and the runnable runs there after 2000 ms.
        new Handler().postDelayed(() -> {
            remoteConfig.setConfigSettingsAsync(configSettings);
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            // The listener fires whether this task succeeds or fails, so it must check
            // isSuccessful, as MyApplication does.
            remoteConfig.fetchAndActivate().addOnCompleteListener(listener);
        }, 2000L);
    }
}
