/*
 * Holds one ad unit record mapped by Gson from the JSON keys unit_id, unit_order and unit_name,
 * with plain getters and setters.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ads;

import com.google.gson.annotations.SerializedName;

public class AdsModel {

    @SerializedName("unit_id")
    String ads_id;
    /**
     * The JSON unit_order fills the field named id, so getId returns the order number, while the
     * unit string lives in ads_id.
     */
    @SerializedName("unit_order")
    int id;
    @SerializedName("unit_name")
    String name;


    public AdsModel(int id, String name, String ads_id) {
        this.id = id;
        this.name = name;
        this.ads_id = ads_id;
    }

    public String getAds_id() {
        return ads_id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAds_id(String ads_id) {
        this.ads_id = ads_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
