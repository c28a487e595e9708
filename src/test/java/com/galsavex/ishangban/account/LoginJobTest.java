/*
 * Runs the log-in flows end to end through AppDriver. LoginActivity is reached either from the
 * main screen's not-logged-in alert or from the Mine tab, a phone and password are submitted, and
 * the token and user id are checked in the preferences. After a successful login, the finished
 * activity's result is handed back to MainActivity so the Mine tab can be checked for the user's
 * name. The third test clicks the three platform icons and expects each click to log an
 * authorization failure naming its platform.
 */
package com.galsavex.ishangban.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.activity.LoginActivity;
import com.galsavex.ishangban.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 and 3: log in with phone and password, and the QQ / WeChat / Weibo log-in icons. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theLoginDialogLeadsToLoginAndTheMainScreenReloads() {
        // A park is stored before the main screen opens; with it set, the test expects the
        // not-logged-in alert to appear at once.
        App.getInstance().getPreferencesHelper().setParkId(1);
        MainActivity main = app.openMain();

        AlertDialog dialog = AppDriver.alert("检测到您还没有登录");
        assertNotNull(dialog);
        assertEquals("去登录", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        app.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        LoginActivity login = app.follow(LoginActivity.class);
        app.logIn(login, "13800138000", "123456");
        // The test waits for the activity to finish rather than asserting right after the click,
        // then reads the result code the activity set.
        app.until("login finishes", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertFalse(App.getInstance().getPreferencesHelper().getToken().isEmpty());
        assertEquals(1, App.getInstance().getPreferencesHelper().getUserId());

        app.returnResult(login, main);
        View mine = app.mineTab(main);
        app.until("the Mine tab shows the user", () -> AppDriver.shows(main, "张三"));
        assertFalse(mine.findViewById(R.id.login_tv).isShown());
    }

    @Test
    public void theMineTabLoginRefusesEmptyFieldsAndAWrongPassword() {
        MainActivity main = app.openMain();
        LoginActivity login = app.openLogin(main);

        // An empty password is refused with a message on the login screen, while the wrong
        // password below is reported by a toast; neither may finish the activity or store a token.
        app.logIn(login, "13800138000", "");
        app.until("the empty password is refused", () -> AppDriver.shows(login, "手机号或密码不能为空"));

        app.logIn(login, "13800138000", "000000");
        app.until("the wrong password is refused", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", App.getInstance().getPreferencesHelper().getToken());

        // The same still-open activity then accepts a second account, which must end with user id
        // 2.
        app.logIn(login, "13900139000", "654321");
        app.until("login finishes", login::isFinishing);
        app.returnResult(login, main);
        app.until("the Mine tab shows the user", () -> AppDriver.shows(main, "李四"));
        assertEquals(2, App.getInstance().getPreferencesHelper().getUserId());
    }

    @Test
    public void eachPlatformIconAsksItsPlatformAndTheAnswerIsHandled() {
        LoginActivity login = app.openLogin(app.openMain());

        app.click(login.findViewById(R.id.login_qq_iv));
        app.click(login.findViewById(R.id.login_wechat_iv));
        app.click(login.findViewById(R.id.login_sina_iv));
        app.idle(100);
        assertTrue(logged("授权失败: 平台不可用：QQ"));
        assertTrue(logged("授权失败: 平台不可用：Wechat"));
        assertTrue(logged("授权失败: 平台不可用：SinaWeibo"));
        assertFalse(login.isFinishing());
        assertEquals("", App.getInstance().getPreferencesHelper().getToken());
    }

    /**
     * Scans every Robolectric log entry for the text as a substring, skipping entries that have no
     * message.
     */
    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(message)) {
                return true;
            }
        }
        return false;
    }
}
