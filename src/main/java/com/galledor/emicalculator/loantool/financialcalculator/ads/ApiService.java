/*
 * Declares one GET endpoint that yields the ad unit list, plus a Gson parser and a Retrofit client
 * built once as interface constants and shared by every caller.
 */
package com.galledor.emicalculator.loantool.financialcalculator.ads;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.http.GET;

import java.util.List;

public interface ApiService {
    Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();
    ApiService apiService = new Retrofit.Builder()
            .baseUrl("http://backend.example/api/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ApiService.class);

    /**
     * The response is parsed as a JSON array of AdsModel, and the request is sent only when the
     * Observable is subscribed.
     */
    @GET("getid/YOUR_ADMOB_APP_ID")
    Observable<List<AdsModel>> callAdsSplash();
}
