/*
 * Builds the Retrofit instances behind the API clients. Each getter calls buildRetrofit, which
 * creates a new OkHttpClient and Retrofit on every call, so nothing is cached or shared. Debug and
 * API differ only in the interceptor flag.
 */
package com.galsavex.ishangban.api.impl;

import okhttp3.OkHttpClient;

import com.galsavex.ishangban.network.AuthInterceptor;
import com.galsavex.ishangban.api.SchemeInterceptor;

import retrofit2.Retrofit;

public class ServiceFactory {

    private Retrofit buildRetrofit(boolean debug, String baseUrl) {
        // When the ishangban.server system property is set, it replaces the base URL for all three
        // getters, whatever default they pass.
        baseUrl = System.getProperty("ishangban.server", baseUrl);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added, so the debug-flagged one sees each request
        // before the scheme interceptor.
        builder.addInterceptor(new AuthInterceptor(debug));
        builder.addInterceptor(new SchemeInterceptor("https", true));
        OkHttpClient client = builder.build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                .build();
    }

    public Retrofit getDebugRetrofit() {
        return buildRetrofit(true, "https://api.service.example/");
    }

    public Retrofit getApiRetrofit() {
        return buildRetrofit(false, "https://api.service.example/");
    }

    public Retrofit getWebRetrofit() {
        return buildRetrofit(false, "https://www.service.example/");
    }
}
