package com.galsavex.ishangban.api.impl;

import b.w;

import com.galsavex.ishangban.network.AuthInterceptor;
import com.galsavex.ishangban.api.SchemeInterceptor;

import d.l;

public class ServiceFactory {

    /**
     * Builds a fresh client and instance on each call; nothing is cached, so every caller gets its
     * own.
     */
    private l buildRetrofit(boolean debug, String baseUrl) {
        w.a_2 builder = new w.a_2();
        builder.a(new AuthInterceptor(debug));
        builder.a(new SchemeInterceptor("https", true));
        w client = builder.a();
        return new l.a_2()
                .a(baseUrl)
                .a(client)
                .a(d.b.a.a_2.a())
                .a(d.a.a.e_2.a())
                .a();
    }

    /**
     * Same base URL as getApiRetrofit; only the flag passed to AuthInterceptor differs.
     */
    public l getDebugRetrofit() {
        return buildRetrofit(true, "https://api.service.example/");
    }

    public l getApiRetrofit() {
        return buildRetrofit(false, "https://api.service.example/");
    }

    public l getWebRetrofit() {
        return buildRetrofit(false, "https://www.service.example/");
    }
}
