/*
 * Checks the park home page, its notice list and its hotline list through the AppDriver rule. Each
 * test opens the main screen for a given park id and name through openHome. openHome dismisses the
 * login prompt only when one is showing, so the same helper works with and without a session.
 * Assertions read on-screen text, adapter counts, the main looper's clock for the banner's turn,
 * and the intents Robolectric records when activities are started.
 */
package com.galsavex.ishangban.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.activity.ParkNotifyListActivity;
import com.galsavex.ishangban.ui.activity.WebViewActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncHotlineListActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8, 9 and 13: the park home page, its notices and its hotlines. */
@RunWith(RobolectricTestRunner.class)
public class ParkHomeJobTest {

    /**
     * A fresh driver for each test, so logins and saved parks do not leak between tests.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    /** Job 8: the top notice, the two shown ads in the auto-turning banner, and the function grid. */
    @Test
    public void homePageShowsTopNoticeBannerAndFunctions() {
        MainActivity main = openHome(1, "西湖科技园");
        // The top notice arrives from the server, so the test waits for it before checking the
        // rest of the page.
        app.until("the top notice", () -> AppDriver.shows(main, "关于A座停水检修的通知"));
        assertTrue(AppDriver.shows(main, "西湖科技园"));
        // All eight entries of the function grid must be on screen; each failing entry's label
        // becomes the assertion message.
        for (String func : new String[] {"物业报修", "园区招商", "园区热线", "车位缴费", "缴纳物业费", "缴纳水费", "缴纳电费", "更多"}) {
            assertTrue(func, AppDriver.shows(main, func));
        }

        ViewPager banner = main.findViewById(R.id.ad_viewPager);
        // The banner adapter is set only once the ads arrive, so a null adapter means they have
        // not loaded yet.
        app.until("the ads", () -> banner.getAdapter() != null);
        assertEquals("the hidden ad stays out", 2, banner.getAdapter().getCount());
        assertEquals(0, banner.getCurrentItem());
        // Advances the main looper's clock by five seconds; the auto-turn must move the banner
        // from page 0 to page 1 within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, banner.getCurrentItem());

        // The banner's tap handler is empty in the code: a tap opens nothing.
        app.click(banner.getChildAt(0));
        // getNextStartedActivity returns null when nothing was started, which is how "opens
        // nothing" is checked.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Job 9: the notice bar opens the park's notices, ten a page; a notice opens in the web view. */
    @Test
    public void noticesAreListedPageByPageAndOpen() {
        MainActivity main = openHome(1, "西湖科技园");
        app.click(main.findViewById(R.id.btnNotify));
        ParkNotifyListActivity list = app.follow(ParkNotifyListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Ten notices make the first page.
        app.until("the first page", () -> rows.getAdapter().getItemCount() == 10);
        assertTrue(AppDriver.shows(list, "关于A座停水检修的通知"));
        assertTrue(AppDriver.shows(list, "端午节放假安排"));

        app.scrollToEnd(rows);
        // The second page brings three more notices: 10 + 3 = 13.
        app.until("the second page", () -> rows.getAdapter().getItemCount() == 13);
        app.scrollToEnd(rows);
        assertTrue(AppDriver.shows(list, "空调系统清洗通知"));

        // Scrolls back to the top so the row being tapped is laid out again and can be found by
        // its text.
        rows.scrollToPosition(0);
        app.idle(100);
        app.clickText(list, "端午节放假安排");
        WebViewActivity page = app.follow(WebViewActivity.class);
        WebView web = page.findViewById(R.id.webView);
        // The notice body reaches the web view through loadDataWithBaseURL, so the test reads that
        // call's data rather than a loaded URL.
        assertEquals("6月10日放假一天，食堂二号窗口照常营业。", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    /** Job 13: the grid's hotline entry lists the park's numbers; a call button opens the dialer. */
    @Test
    public void hotlineIsCalledFromTheParkList() {
        // Park 2 this time; the hotline list below is filtered to this park.
        MainActivity main = openHome(2, "滨江创新园");
        app.clickText(main, "园区热线");
        // peekNextStartedActivity leaves the queue untouched, so a wrongly started screen would
        // still be seen by later checks.
        assertNull("the grid asks for a session first", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals("请登录后查看", ShadowToast.getTextOfLatestToast());

        app.logIn("13800138000", "123456");
        // The same grid entry, now with a session, opens the hotline list.
        app.clickText(main, "园区热线");
        FuncHotlineListActivity list = app.follow(FuncHotlineListActivity.class);
        app.until("the park's hotlines", () -> AppDriver.shows(list, "停车场管理处"));
        assertTrue(AppDriver.shows(list, "0571-86001000"));
        // This department is expected only in another park's hotline list.
        assertFalse("only this park's", AppDriver.shows(list, "安保值班室"));

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Taps the call button of the second row, whose number is checked below.
        app.click(rows.getChildAt(1).findViewById(R.id.callBtn_iv));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries a tel: URI with the row's number; ACTION_DIAL opens the dialer
        // without placing the call.
        assertEquals("tel:0571-86001001", dial.getDataString());
    }

    /** Opens the app with the park saved as job 6 saves it. */
    private MainActivity openHome(long parkId, String parkName) {
        // Saves and opens the given park, then idles 200 ms so the first loads and any login
        // prompt can appear.
        MainActivity main = app.openMain(parkId, parkName);
        app.idle(200);
        // The prompt shows only when there is no session, so it is answered only if it is present.
        if (AppDriver.dialogShowing("不，我先逛逛") != null) {
            app.answer("不，我先逛逛");
        }
        return main;
    }
}
