/*
 * Checks the messages list through the AppDriver rule, which logs in, opens screens, taps views
 * and lets the main looper run. Each test opens the main screen with openHome. It then either
 * switches to the second bottom tab and reads the RecyclerView shown there, or goes through the
 * canteen screen to MyMessageActivity. The paging test expects ten rows at first and eleven after
 * scrolling to the end. The session test expects an empty list until a login started from the
 * prompt dialog hands its result back to the main screen.
 */
package com.galsavex.ishangban.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckedTextView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.activity.LoginActivity;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.activity.mine.MyMessageActivity;
import com.galsavex.ishangban.ui.activity.restaurant.RestaurantActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 10: read my messages, from the main screen's second tab and from the canteen's "mine" page. */
@RunWith(RobolectricTestRunner.class)
public class MyMessagesJobTest {

    /**
     * JUnit builds a fresh AppDriver for each test method, so no session or saved state carries
     * over between tests.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void messagesTabListsMyMessagesPageByPage() {
        // Logging in before the home opens lets the tab load this account's messages at once
        // instead of asking for a session.
        app.logIn("13900139000", "654321");
        MainActivity main = openHome();
        tab(main, 1);
        RecyclerView rows = visibleList(main);
        // Ten rows is the first page; more rows arrive only after the list is scrolled to its end.
        app.until("the first page", () -> rows.getAdapter().getItemCount() == 10);
        assertTrue(AppDriver.shows(main, "欢迎使用"));
        assertTrue(AppDriver.shows(main, "会议室预订成功"));
        // This title is expected on the messages screen of another account, so its absence here
        // shows the list is filtered by user.
        assertFalse("only my own", AppDriver.shows(main, "物业费待缴纳"));

        app.scrollToEnd(rows);
        // The second page adds a single row, so the count goes from 10 to 11.
        app.until("the second page", () -> rows.getAdapter().getItemCount() == 11);
        // Scrolls again so the newly added last row is laid out and its text can be found.
        app.scrollToEnd(rows);
        assertTrue(AppDriver.shows(main, "园区活动邀请"));
    }

    @Test
    public void messagesTabAsksForLogInWithoutSession() {
        // No logIn call here, so the home opens without a session.
        MainActivity main = openHome();
        // Declines the login prompt the home raises on opening, so the dialog checked below is the
        // one the tab raises.
        app.answer("不，我先逛逛");
        tab(main, 1);
        // Lets the tab's dialog and toast appear before they are checked.
        app.idle(300);
        assertNotNull(AppDriver.dialogShowing("检测到您还没有登录，要不要先去登录？"));
        assertEquals("请登录后查看", ShadowToast.getTextOfLatestToast());
        // Without a session the tab loads nothing, so the adapter holds zero rows.
        assertEquals(0, visibleList(main).getAdapter().getItemCount());

        // Logging in from that dialog lists the new user's messages.
        app.answer("去登录");
        LoginActivity login = app.follow(LoginActivity.class);
        app.logIn(login, "13900139000", "654321");
        // The login screen finishes itself once the server accepts the credentials.
        app.until("login finishes", login::isFinishing);
        // Hands the login screen's result back to the main screen; the list below fills only after
        // this step.
        app.returnResult(login, main);
        app.until("my messages", () -> visibleList(main).getAdapter().getItemCount() == 10);
    }

    @Test
    public void canteenMinePageOpensMyMessages() {
        app.logIn("13800138000", "123456");
        // Stores a canteen id, so the canteen entry on the home has a canteen to open.
        App.getInstance().getPreferencesHelper().setCanteenId(1);
        MainActivity main = openHome();
        app.click(main.findViewById(R.id.restaurant_tv));
        RestaurantActivity canteen = app.follow(RestaurantActivity.class);
        ((ViewPager) canteen.findViewById(R.id.viewPager)).setCurrentItem(2);
        app.idle(200);
        app.clickText(canteen, "我的消息");
        MyMessageActivity messages = app.follow(MyMessageActivity.class);
        app.until("my messages", () -> AppDriver.shows(messages, "物业费待缴纳"));
        // A checked read mark means the message was read; the two titles are expected to differ in
        // state.
        assertTrue("read", readMark(messages, "欢迎使用").isChecked());
        assertFalse("unread", readMark(messages, "物业费待缴纳").isChecked());
    }

    /**
     * Opens park 1, then idles 200 ms so the home's first loads can run before the test taps
     * anything.
     */
    private MainActivity openHome() {
        MainActivity main = app.openMain(1, "西湖科技园");
        app.idle(200);
        return main;
    }

    /** Taps the main screen's bottom tab. */
    private void tab(MainActivity main, int index) {
        app.tab(main, index);
        app.idle(100);
    }

    /**
     * Finds the row that shows the title, then that row's read indicator; the cast fails if the
     * view is not a CheckedTextView.
     */
    private static CheckedTextView readMark(Activity messages, String title) {
        return (CheckedTextView) AppDriver.row(messages, title).findViewById(R.id.readIcon_tv);
    }

    /**
     * Searches the whole window rather than one tab's layout and takes the view
     * AppDriver.shownById returns for recyclerView.
     */
    private static RecyclerView visibleList(MainActivity main) {
        return (RecyclerView) AppDriver.shownById(main.getWindow().getDecorView(), R.id.recyclerView);
    }
}
