package com.galsavex.ishangban.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the requests to the app's own hosts (the base URLs ServiceFactory names) with the given
 * scheme. Requests to any other host, such as the server the ishangban.server property names, go
 * out as they are.
 */
public class SchemeInterceptor implements Interceptor {

    private static final String[] HOSTS = {"api.service.example", "www.service.example"};

    private final String scheme;
    private final boolean enabled;

    public SchemeInterceptor(String scheme, boolean enabled) {
        this.scheme = scheme;
        this.enabled = enabled;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        if (enabled && !scheme.equals(url.scheme())) {
            for (String host : HOSTS) {
                if (host.equals(url.host())) {
                    request = request.newBuilder()
                            .url(url.newBuilder().scheme(scheme).build())
                            .build();
                    break;
                }
            }
        }
        return chain.proceed(request);
    }
}
