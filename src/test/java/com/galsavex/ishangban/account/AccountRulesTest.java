package com.galsavex.ishangban.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.util.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the account jobs rest on: which phone numbers get an SMS code, and what a lost session does. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Rule
    public final AppDriver app = new AppDriver();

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
        App.getInstance().getPreferencesHelper().setToken("expired");
        App.getInstance().getPreferencesHelper().setUserId(1);
        app.openMain();

        app.until("the log-in dialog shows", () -> AppDriver.alert("检测到您还没有登录") != null);
        assertEquals("", App.getInstance().getPreferencesHelper().getToken());
        assertEquals(Long.MAX_VALUE, App.getInstance().getPreferencesHelper().getUserId());
    }
}
