/*
 * Holds process-wide ad unit ID lists, one per ad placement, plus three InterstitialAd slots, all
 * as public static fields with no methods, so code anywhere reads and writes them directly. Every
 * list starts empty and every slot starts null. Each slot name, and each list name except
 * listDriveID, shares its suffix with a boolean flag in ConstantRemote, such as list_id_inter_gst
 * and inter_gst.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ads;

import java.util.ArrayList;

import o4.InterstitialAd;

public class ConstantIdAds {
    /**
     * These static references keep any assigned ad object alive until it is replaced or the
     * process ends; they start null, so readers must check before use.
     */
    public static InterstitialAd inter_comparison, inter_loanemi, inter_result_loanemi;

    /**
     * Each list is one shared mutable ArrayList, so a change made through any reference is seen by
     * all readers; ArrayList has no locking of its own.
     */
    public static ArrayList<String> list_id_open_splash = new ArrayList<>();
    public static ArrayList<String> list_id_banner_splash = new ArrayList<>();
    public static ArrayList<String> list_id_inter_splash = new ArrayList<>();
    public static ArrayList<String> list_id_inter_intro = new ArrayList<>();
    public static ArrayList<String> list_id_native_intro3 = new ArrayList<>();
    public static ArrayList<String> list_id_native_language = new ArrayList<>();
    public static ArrayList<String> list_id_native_intro4 = new ArrayList<>();
    public static ArrayList<String> list_id_inter_loanemi = new ArrayList<>();
    public static ArrayList<String> list_id_inter_comparison = new ArrayList<>();
    public static ArrayList<String> list_id_inter_mortgages = new ArrayList<>();
    public static ArrayList<String> list_id_inter_fixed_deposit = new ArrayList<>();
    public static ArrayList<String> list_id_inter_recurring_deposit = new ArrayList<>();
    public static ArrayList<String> list_id_inter_gst = new ArrayList<>();
    public static ArrayList<String> list_id_inter_vat = new ArrayList<>();
    public static ArrayList<String> list_id_inter_result_loanemi = new ArrayList<>();
    public static ArrayList<String> list_id_inter_result_comparison = new ArrayList<>();
    public static ArrayList<String> list_id_inter_result_mortgages = new ArrayList<>();
    public static ArrayList<String> list_id_native_home = new ArrayList<>();
    public static ArrayList<String> list_id_native_loanemi = new ArrayList<>();
    public static ArrayList<String> list_id_native_comparison = new ArrayList<>();
    public static ArrayList<String> list_id_native_mortgages = new ArrayList<>();
    public static ArrayList<String> list_id_native_fixed_deposit = new ArrayList<>();
    public static ArrayList<String> list_id_native_recurring_deposit = new ArrayList<>();
    public static ArrayList<String> list_id_native_tax = new ArrayList<>();
    public static ArrayList<String> list_id_native_vat = new ArrayList<>();
    public static ArrayList<String> list_id_native_result_loanemi = new ArrayList<>();
    public static ArrayList<String> list_id_native_result_comparison = new ArrayList<>();
    public static ArrayList<String> list_id_native_result_mortgages = new ArrayList<>();
    public static ArrayList<String> list_id_native_compare_list_loanemi = new ArrayList<>();
    public static ArrayList<String> list_id_native_compare_list_mortgages = new ArrayList<>();
    public static ArrayList<String> list_id_banner_collapsible = new ArrayList<>();
    public static ArrayList<String> list_id_banner = new ArrayList<>();
    /**
     * Unlike the lists above, this one has no like-named flag in ConstantRemote.
     */
    public static ArrayList<String> listDriveID = new ArrayList<>();
}
