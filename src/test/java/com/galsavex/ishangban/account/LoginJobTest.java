package com.galsavex.ishangban.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.activity.LoginActivity;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.fragment.MineFragment;
import com.galsavex.ishangban.util.UserManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 and 3: log in with phone and password, and the QQ / WeChat / Weibo log-in icons. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void forgetTheEarlierServer() throws ReflectiveOperationException {
        // UserManager is a process-wide singleton whose API client keeps the base URL of the
        // server it first talked to; each test starts a new server.
        Field instance = UserManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theLoginDialogLeadsToLoginAndTheMainScreenReloads() {
        App.getInstance().getPreferencesHelper().setFirst(false);
        App.getInstance().getPreferencesHelper().setParkId(1);
        app.launch();
        MainActivity main = app.follow(MainActivity.class);

        AlertDialog dialog = alert("检测到您还没有登录");
        assertNotNull(dialog);
        assertEquals("去登录", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        app.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        LoginActivity login = app.follow(LoginActivity.class);
        logIn(login, "13800138000", "123456");
        app.until("login finishes", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertFalse(App.getInstance().getPreferencesHelper().getToken().isEmpty());
        assertEquals(1, App.getInstance().getPreferencesHelper().getUserId());

        returnResult(login, main);
        View mine = mineTab(main);
        app.until("the Mine tab shows the user", () -> AppDriver.shows(main, "张三"));
        assertFalse(mine.findViewById(R.id.login_tv).isShown());
    }

    @Test
    public void theMineTabLoginRefusesEmptyFieldsAndAWrongPassword() {
        App.getInstance().getPreferencesHelper().setFirst(false);
        MainActivity main = app.launchTo(MainActivity.class);
        View mine = mineTab(main);
        app.click(mine.findViewById(R.id.login_tv));
        LoginActivity login = app.follow(LoginActivity.class);

        logIn(login, "13800138000", "");
        app.until("the empty password is refused", () -> AppDriver.shows(login, "手机号或密码不能为空"));

        logIn(login, "13800138000", "000000");
        app.until("the wrong password is refused", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", App.getInstance().getPreferencesHelper().getToken());

        logIn(login, "13900139000", "654321");
        app.until("login finishes", login::isFinishing);
        returnResult(login, main);
        app.until("the Mine tab shows the user", () -> AppDriver.shows(main, "李四"));
        assertEquals(2, App.getInstance().getPreferencesHelper().getUserId());
    }

    @Test
    public void eachPlatformIconAsksItsPlatformAndTheAnswerIsHandled() {
        App.getInstance().getPreferencesHelper().setFirst(false);
        MainActivity main = app.launchTo(MainActivity.class);
        app.click(mineTab(main).findViewById(R.id.login_tv));
        LoginActivity login = app.follow(LoginActivity.class);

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

    private void logIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.pwd_et)).setText(password);
        app.click(login.findViewById(R.id.enter_tv));
    }

    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(message)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the Mine tab through the tab bar and returns its view. */
    private View mineTab(MainActivity main) {
        app.click(((RadioGroup) main.findViewById(R.id.tab_rg)).getChildAt(2));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Hands the result of a finished screen back to the screen that opened it for that result. */
    private void returnResult(Activity from, Activity to) {
        ShadowActivity.IntentForResult started = shadowOf(to).getNextStartedActivityForResult();
        while (!started.intent.getComponent().getClassName().equals(from.getClass().getName())) {
            started = shadowOf(to).getNextStartedActivityForResult();
        }
        shadowOf(to).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        app.idle(0);
    }

    /** The shown alert dialog whose message holds the given text, or null. */
    private static AlertDialog alert(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                TextView text = dialog.findViewById(android.R.id.message);
                if (text != null && text.getText().toString().contains(message)) {
                    return (AlertDialog) dialog;
                }
            }
        }
        return null;
    }
}
