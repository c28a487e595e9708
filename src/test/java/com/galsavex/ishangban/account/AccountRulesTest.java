package com.galsavex.ishangban.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.util.FileUtils;
import com.galsavex.ishangban.util.UserManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rules the account jobs rest on: which phone numbers get an SMS code, and what a lost session does. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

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
    public void onlyElevenDigitMobileNumbersGetACode() {
        assertTrue(FileUtils.matchesPattern("13800138000"));
        assertTrue(FileUtils.matchesPattern("19912345678"));
        assertFalse(FileUtils.matchesPattern(""));
        assertFalse(FileUtils.matchesPattern("1380013800"));
        assertFalse(FileUtils.matchesPattern("138001380001"));
        assertFalse(FileUtils.matchesPattern("23800138000"));
        assertFalse(FileUtils.matchesPattern("1380013800a"));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsIsClearedAndLoginIsOffered() {
        App.getInstance().getPreferencesHelper().setFirst(false);
        App.getInstance().getPreferencesHelper().setToken("expired");
        App.getInstance().getPreferencesHelper().setUserId(1);
        app.launchTo(MainActivity.class);

        app.until("the log-in dialog shows", () -> loginDialogShows());
        assertEquals("", App.getInstance().getPreferencesHelper().getToken());
        assertEquals(Long.MAX_VALUE, App.getInstance().getPreferencesHelper().getUserId());
    }

    private static boolean loginDialogShows() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && text != null && text.getText().toString().contains("检测到您还没有登录")) {
                return true;
            }
        }
        return false;
    }
}
