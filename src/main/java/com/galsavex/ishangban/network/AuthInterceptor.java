package com.galsavex.ishangban.network;

import android.text.TextUtils;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.data.local.PreferencesHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Carries the session token on every request as "Authorization: Bearer <token>" and keeps the
 * session that POST /login and POST /register answer with. Their answer is the UserEntity JSON
 * plus the session token: "token" (String) is saved with setToken, "id" (the user id, as in
 * UserEntity) with setUserId.
 */
public class AuthInterceptor implements Interceptor {

    private final boolean debug;

    public AuthInterceptor(boolean debug) {
        this.debug = debug;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        PreferencesHelper preferences = App.getInstance().getPreferencesHelper();
        Request request = chain.request();
        String token = preferences.getToken();
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder()
                    .header("Authorization", "Bearer " + token)
                    .build();
        }
        if (debug) {
            Logger.d("%s %s", request.method(), request.url());
        }

        Response response = chain.proceed(request);
        if (debug) {
            Logger.d("%d %s", response.code(), request.url());
        }

        String path = request.url().encodedPath();
        if ("POST".equals(request.method()) && response.isSuccessful()
                && (path.endsWith("/login") || path.endsWith("/register"))) {
            saveSession(preferences, response.peekBody(Long.MAX_VALUE).string());
        }
        return response;
    }

    private void saveSession(PreferencesHelper preferences, String body) {
        JsonElement element = new JsonParser().parse(body);
        if (!element.isJsonObject()) {
            return;
        }
        JsonObject user = element.getAsJsonObject();
        if (user.has("token") && !user.get("token").isJsonNull()) {
            preferences.setToken(user.get("token").getAsString());
        }
        if (user.has("id") && !user.get("id").isJsonNull()) {
            preferences.setUserId(user.get("id").getAsLong());
        }
    }
}
