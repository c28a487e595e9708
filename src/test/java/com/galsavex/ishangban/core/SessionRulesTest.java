/*
 * Calls the API clients against the test server and reads each outcome through a BaseSubscriber
 * subclass. The tests check how a log-in token is stored and sent, how 401, 403, 400 and a gateway
 * 502 are reported, and which of them clear the saved session. They also check that
 * SchemeInterceptor changes the scheme of the app's hosts but not the local server's. await
 * subscribes an Outcome and waits for its hideLoading, so a result or a status is read only after
 * the call has been handled.
 */
package com.galsavex.ishangban.core;

import static com.galsavex.ishangban.AppDriver.loginRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.api.SchemeInterceptor;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.AuthApiClient;
import com.galsavex.ishangban.api.impl.UserApiClient;
import com.galsavex.ishangban.data.entity.UserEntity;
import com.galsavex.ishangban.data.local.PreferencesHelper;
import com.galsavex.ishangban.data.request.UserRequest;
import com.galsavex.ishangban.ui.activity.LoginActivity;
import com.galsavex.ishangban.ui.activity.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;

/**
 * The session rules every job with a log-in rests on: AuthInterceptor keeps and carries the token,
 * BaseSubscriber maps the server's errors, SchemeInterceptor leaves the replacement server on http.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void logInSavesTheTokenAndLaterCallsCarryIt() {
        PreferencesHelper prefs = App.getInstance().getPreferencesHelper();
        // Before logging in, the current-user call is refused with 401.
        assertEquals(Integer.valueOf(401), await(new UserApiClient().getCurrentUser()).status);

        // A successful log-in stores a non-empty token and the user's id in the preferences; the
        // same current-user call then succeeds with no error status and the logged-in phone.
        UserEntity user = await(new AuthApiClient().login(loginRequest("13800138000", "123456"))).result;
        assertEquals("张三", user.getUserName());
        assertTrue(prefs.getToken().length() > 0);
        assertEquals(user.getId(), prefs.getUserId());

        Outcome<UserEntity> me = await(new UserApiClient().getCurrentUser());
        assertNull(me.status);
        assertEquals("13800138000", me.result.getPhone());
    }

    @Test
    public void unauthorizedClearsTheSessionAndAsksForLogIn() {
        PreferencesHelper prefs = App.getInstance().getPreferencesHelper();
        prefs.setParkId(1);
        // An expired token with a saved park makes the main screen's authorised calls fail; the
        // token is reset to empty, the user id to Long.MAX_VALUE, and a dialog asks whether to log
        // in.
        prefs.setToken("expired");
        prefs.setUserId(1);

        MainActivity main = app.openMain();
        app.until("the log-in question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", prefs.getToken());
        assertEquals(Long.MAX_VALUE, prefs.getUserId());

        View yes = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue("the dialog offers to log in", yes.isShown());
        // Accepting starts LoginActivity for a result from the main screen.
        app.click(yes);
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void forbiddenClearsTheSessionAndShowsTheServersMessage() {
        PreferencesHelper prefs = App.getInstance().getPreferencesHelper();
        await(new AuthApiClient().login(loginRequest("13800138000", "123456")));
        assertTrue(prefs.getToken().length() > 0);

        UserRequest rename = new UserRequest();
        rename.setUserName("李四");
        // Renaming user 2 while logged in as 张三 is refused with 403; the server's message is
        // toasted and the session cleared as for 401.
        assertEquals(Integer.valueOf(403), await(new UserApiClient().updateUserName(2, rename)).status);
        assertEquals("不能修改其他用户的资料", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getToken());
        assertEquals(Long.MAX_VALUE, prefs.getUserId());

        // A wrong password comes back as 400, and its message is toasted.
        assertEquals(Integer.valueOf(400), await(new AuthApiClient().login(loginRequest("13800138000", "bad"))).status);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());

        // A gateway's error page in place of the server's answer is still reported as an error.
        assertEquals(Integer.valueOf(502), await(Observable.error(new HttpException(retrofit2.Response.error(502,
                ResponseBody.create(MediaType.parse("text/html"), "<html>Bad Gateway</html>"))))).status);
    }

    @Test
    public void theAppsOwnHostsGetTheSchemeAndTheServerStaysOnHttp() throws IOException {
        final List<String> sent = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SchemeInterceptor("https", true))
                .addInterceptor(chain -> {
                    sent.add(chain.request().url().toString());
                    return chain.request().url().host().equals("127.0.0.1") ? chain.proceed(chain.request())
                            : new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create(MediaType.parse("text/plain"), "")).build();
                })
                .build();
        client.newCall(new Request.Builder().url("http://api.service.example/parks").build()).execute().close();
        client.newCall(new Request.Builder().url("http://www.service.example/upload").build()).execute().close();
        try (Response answer = client.newCall(new Request.Builder().url(app.server.url() + "citys/isOpen").build())
                .execute()) {
            assertEquals(200, answer.code());
        }
        // Both outside hosts went out on https while the local test server's URL kept http.
        assertEquals("https://api.service.example/parks", sent.get(0));
        assertEquals("https://www.service.example/upload", sent.get(1));
        assertTrue(sent.get(2).startsWith("http://127.0.0.1:"));
    }

    /** Subscribes as the app's screens do and lets the app run until the answer has been handled. */
    private <T> Outcome<T> await(Observable<T> call) {
        Outcome<T> outcome = new Outcome<>();
        call.subscribe(outcome);
        app.until("the answer", () -> outcome.done);
        return outcome;
    }

    /**
     * Records the delivered data, the error status and completion; status stays null when no error
     * was shown.
     */
    private static class Outcome<T> extends BaseSubscriber<T> {
        T result;
        Integer status;
        boolean done;

        @Override
        public void onResult(T data) {
            result = data;
        }

        @Override
        public void hideLoading() {
            // Taken as the end of a call, whether it ended in data or in an error.
            done = true;
        }

        @Override
        public void showError(int statusCode, String message) {
            status = statusCode;
            // Records the code first, then still runs the base handling.
            super.showError(statusCode, message);
        }
    }
}
