package com.galledor.emicalculator.loantool.financialcalculator.ads;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ff.g_2;

import fh.Retrofit;

import gh.GsonConverterFactory;

import hh.f_2;

import java.util.List;

public interface ApiService {
    Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();
    /**
     * Built once, when the interface is loaded. The base URL must end with a slash so that
     * relative paths such as getid/... are appended to it.
     */
    ApiService apiService = new Retrofit.Builder()
            .baseUrl("http://backend.example/api/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .a(g_2.d())
            .build()
            .create(ApiService.class);

    @f_2("getid/YOUR_ADMOB_APP_ID")
    if_.g_2<List<AdsModel>> callAdsSplash();
}
