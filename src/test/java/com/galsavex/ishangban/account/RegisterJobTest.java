/*
 * Drives the app with Robolectric through the AppDriver rule to check two account flows against
 * app.server: signing up with a phone number, password and SMS code, and resetting a forgotten
 * password. Each test opens MainActivity and then LoginActivity, follows each newly started
 * screen, types into its fields, and waits with app.until for text, toasts or alerts. The SMS code
 * is read back from the server so that the test can type the real one. Results are checked in the
 * app's stored token and user id, and screens are closed by passing results back up the chain.
 */
package com.galsavex.ishangban.account;

import static com.galsavex.ishangban.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.activity.LoginActivity;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.activity.RegisterActivity;
import com.galsavex.ishangban.ui.activity.RetrievePasswordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 and 5: register with phone and SMS code, and reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    /**
     * A public JUnit rule, so each test gets its own driver and its own server state.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void registerWithAnSmsCodeLogsIn() {
        MainActivity main = app.openMain();
        LoginActivity login = app.openLogin(main);
        shadowOf(login).clickMenuItem(R.id.action_register);
        RegisterActivity register = app.follow(RegisterActivity.class);
        // Kept as a field because its enabled state and its label both follow the send and the
        // countdown.
        TextView send = register.findViewById(R.id.sendSms_tv);

        // Ten digits, one fewer than the number used next, so the send is refused and the button
        // stays enabled.
        type(register, R.id.phone_et, "1370013700");
        app.click(send);
        app.until("a short number is refused", () -> AppDriver.shows(register, "请输入正确的手机号码"));
        assertTrue(send.isEnabled());

        type(register, R.id.phone_et, "13700137000");
        app.click(send);
        app.until("the code is sent", () -> AppDriver.shows(register, "验证码发送成功"));
        assertFalse(send.isEnabled());
        // After a successful send the button is disabled and its label counts down behind the
        // prefix "重新获取 ".
        app.until("the countdown runs", () -> send.getText().toString().startsWith("重新获取 "));
        String code = app.server.lastSmsCode("13700137000");

        type(register, R.id.pwd_et, "abc123");
        // Types a code that always differs from the real one: if the server's code is 000000, it
        // types 111111, otherwise 000000.
        type(register, R.id.sms_et, "000000".equals(code) ? "111111" : "000000");
        app.click(register.findViewById(R.id.enter_tv));
        app.until("a wrong code is refused", () -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must leave no token stored.
        assertEquals("", App.getInstance().getPreferencesHelper().getToken());

        type(register, R.id.sms_et, code);
        app.click(register.findViewById(R.id.enter_tv));
        app.until("registered", () -> AppDriver.alert("恭喜您，注册成功") != null);
        assertFalse(App.getInstance().getPreferencesHelper().getToken().isEmpty());
        // Confirming the success alert is what finishes the register screen.
        app.click(AppDriver.alert("恭喜您，注册成功").getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(register.isFinishing());

        // Results go back one screen at a time, register to login first, and only then login to
        // main.
        app.returnResult(register, login);
        assertTrue(login.isFinishing());
        app.returnResult(login, main);
        // The expected name ends in 7000, the last four digits of 13700137000.
        app.until("the Mine tab shows the new user", () -> AppDriver.shows(main, "用户7000"));
    }

    @Test
    public void aResetPasswordLogsInAndTheOldOneNoLonger() {
        MainActivity main = app.openMain();
        LoginActivity login = app.openLogin(main);
        app.click(login.findViewById(R.id.forgetPwd_tv));
        RetrievePasswordActivity retrieve = app.follow(RetrievePasswordActivity.class);

        type(retrieve, R.id.phone_et, "13900139000");
        app.click(retrieve.findViewById(R.id.sendSms_tv));
        app.until("the code is sent", () -> AppDriver.shows(retrieve, "验证码发送成功"));
        String code = app.server.lastSmsCode("13900139000");

        app.click(retrieve.findViewById(R.id.enter_tv));
        // With the code left empty, a message mentioning the code appears and the screen stays
        // open.
        app.until("an empty code is refused",
                () -> AppDriver.texts(retrieve.getWindow().getDecorView()).contains("验证码"));
        assertFalse(retrieve.isFinishing());
        type(retrieve, R.id.sms_et, code);
        type(retrieve, R.id.pwd_et, "newpass1");
        app.click(retrieve.findViewById(R.id.enter_tv));
        // Success is seen as the retrieve screen finishing, followed by its toast.
        app.until("the password is reset", retrieve::isFinishing);
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());

        // 654321 is the password the server held before the reset, and it must now be refused
        // while the login screen stays open.
        app.logIn(login, "13900139000", "654321");
        app.until("the old password is refused", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.pwd_et, "newpass1");
        app.click(login.findViewById(R.id.enter_tv));
        app.until("the new password logs in", login::isFinishing);
        // User id 2 is the server's account for 13900139000.
        assertEquals(2, App.getInstance().getPreferencesHelper().getUserId());
    }

}
