/*
 * Checks FileUtils.matchesPattern directly against accepted and rejected phone numbers, with the
 * AppDriver rule still in place around the test.
 */
package com.galsavex.ishangban.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.util.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rule the account jobs rest on: which phone numbers get an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void onlyElevenDigitMobileNumbersGetACode() {
        // Both accepted numbers have eleven digits and start with 1.
        assertTrue(FileUtils.matchesPattern("13800138000"));
        assertTrue(FileUtils.matchesPattern("19912345678"));
        // The rejected cases are an empty string, ten digits, twelve digits, a leading 2 instead
        // of 1, and a letter in the last place.
        assertFalse(FileUtils.matchesPattern(""));
        assertFalse(FileUtils.matchesPattern("1380013800"));
        assertFalse(FileUtils.matchesPattern("138001380001"));
        assertFalse(FileUtils.matchesPattern("23800138000"));
        assertFalse(FileUtils.matchesPattern("1380013800a"));
    }
}
