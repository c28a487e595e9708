/*
 * Walks the home page's park question: a confirm dialog opens HomeParkSelectActivity. That screen
 * either locates the user, after permissions and 好的, or leads to PickCityActivity and
 * ParkSearchActivity, whose results app.returnResult hands back to it. Each choice is checked in
 * the saved preferences and on the home page, and the apply form through the server's applyParks
 * table. The last test posts a ParkSelection on RxBus directly, to show that home ignores
 * selections tagged with another code.
 */
package com.galsavex.ishangban.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.SearchView;
import android.widget.TextView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.ParkEntity;
import com.galsavex.ishangban.data.local.PreferencesHelper;
import com.galsavex.ishangban.events.ParkSelection;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.activity.HomeParkSelectActivity;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.activity.OpenUpParkActivity;
import com.galsavex.ishangban.ui.activity.ParkSearchActivity;
import com.galsavex.ishangban.ui.activity.PickCityActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 6 and 7: choose my park (and city) from the home page's question, or apply to open the service. */
@RunWith(RobolectricTestRunner.class)
public class ChooseParkJobTest {

    /** The city list's letter bar, top to bottom. */
    private static final String LETTERS = "热ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    @Rule
    public final AppDriver app = new AppDriver();

    /** Job 6: the parks nearest the located position; the chosen one is saved and shown. */
    @Test
    public void nearestParkIsChosenAndShownOnTheHomePage() {
        MainActivity main = app.openMain();
        // Permissions are granted before agreeing to be located; the list then shows nearby parks
        // under 附近.
        HomeParkSelectActivity select = askForPark();
        app.grantLocationAndStorage();
        app.answer("好的");
        app.until("the nearby parks", () -> AppDriver.shows(select, "滨江创新园"));
        assertTrue(AppDriver.shows(select, "附近"));
        assertTrue(AppDriver.shows(select, "江宁软件园"));

        // Tapping a park closes the screen and saves id 1 with its name; the home page reloads to
        // show the park and its own top notice.
        app.clickText(select, "西湖科技园");
        app.idle(300);
        assertTrue(select.isFinishing());
        PreferencesHelper prefs = App.getInstance().getPreferencesHelper();
        assertEquals(1L, prefs.getParkId());
        assertEquals("西湖科技园", prefs.getParkName());
        app.until("the park and its top notice", () -> AppDriver.shows(main, "关于A座停水检修的通知"));
        assertTrue(AppDriver.shows(main, "西湖科技园"));
    }

    /** Job 6 by hand: a city from the letter bar's list, then a park found by its name. */
    @Test
    public void cityIsPickedByLetterThenParkFoundBySearch() {
        MainActivity main = app.openMain();
        HomeParkSelectActivity select = askForPark();
        // Declining location leads to the city picker, which lists the open cities under a 热门城市
        // header.
        app.answer("不，我手动选择");
        PickCityActivity pick = app.follow(PickCityActivity.class);
        app.until("the open cities", () -> AppDriver.shows(pick, "南京市"));
        assertTrue(AppDriver.shows(pick, "热门城市"));
        // Touching N shows N in the overlay and scrolls the list so that the header and 杭州市 are
        // off screen.
        app.touchLetter(pick.findViewById(R.id.slide), LETTERS, 'N');
        app.idle(100);
        assertEquals("N", ((TextView) pick.findViewById(R.id.textFirst)).getText().toString());
        assertFalse("the list scrolled to N", AppDriver.shows(pick, "热门城市"));
        assertFalse(AppDriver.shows(pick, "杭州市"));

        // After H the city is on screen; choosing it finishes the picker, and its result limits
        // the select screen to 杭州市's parks and saves city id 330100 with its name.
        app.touchLetter(pick.findViewById(R.id.slide), LETTERS, 'H');
        app.idle(100);
        app.clickText(pick, "杭州市");
        app.idle(100);
        assertTrue(pick.isFinishing());
        app.returnResult(pick, select);
        app.until("the city's parks", () -> AppDriver.shows(select, "滨江创新园"));
        assertTrue(AppDriver.shows(select, "杭州市"));
        assertTrue(AppDriver.shows(select, "西湖科技园"));
        assertFalse(AppDriver.shows(select, "江宁软件园"));
        assertEquals(330100L, App.getInstance().getPreferencesHelper().getCityId());
        assertEquals("杭州市", App.getInstance().getPreferencesHelper().getCityName());

        // The toolbar search opens ParkSearchActivity; its 搜索 entry is tapped before the
        // SearchView is looked up and queried.
        shadowOf(select).clickMenuItem(R.id.action_search);
        ParkSearchActivity search = app.follow(ParkSearchActivity.class);
        app.idle(200);
        app.clickText(search, "搜索");
        app.idle(100);
        SearchView query = AppDriver.findView(search.getWindow().getDecorView(), SearchView.class);
        // Setting the query without submitting already filters, leaving only the matching park.
        query.setQuery("滨江", false);
        app.until("the parks found", () -> AppDriver.shows(search, "滨江创新园"));
        assertFalse(AppDriver.shows(search, "西湖科技园"));
        app.clickText(search, "滨江创新园");
        app.idle(100);
        assertTrue(search.isFinishing());
        // Returning the search result also closes the select screen and saves park 2, and the home
        // page then shows that park's notice.
        app.returnResult(search, select);
        assertTrue(select.isFinishing());

        assertEquals(2L, App.getInstance().getPreferencesHelper().getParkId());
        app.until("the park's top notice", () -> AppDriver.shows(main, "停车场改造公告"));
        assertTrue(AppDriver.shows(main, "滨江创新园"));
    }

    /** Job 7: the apply entry sends the form only once its required fields are filled. */
    @Test
    public void applicationToOpenTheServiceIsSentOnceFilledIn() {
        app.openMain();
        HomeParkSelectActivity select = askForPark();
        app.grantLocationAndStorage();
        app.answer("好的");
        app.click(select.findViewById(R.id.enter_tv));
        OpenUpParkActivity apply = app.follow(OpenUpParkActivity.class);

        ((TextView) apply.findViewById(R.id.name_et)).setText("李四");
        ((TextView) apply.findViewById(R.id.phone_et)).setText("13700137000");
        // With only name and phone the send does nothing: the table stays empty and the form stays
        // open.
        app.click(apply.findViewById(R.id.enter_tv));
        app.idle(300);
        assertEquals("[]", app.server.table("applyParks"));
        assertTrue(apply.findViewById(R.id.enter_tv).isShown());

        ((TextView) apply.findViewById(R.id.park_et)).setText("钱塘智慧园");
        ((TextView) apply.findViewById(R.id.other_et)).setText("希望开通食堂");
        // With the park name and the note filled in, the request reaches the server with those
        // values, a success dialog appears, and confirming it closes the form.
        app.click(apply.findViewById(R.id.enter_tv));
        app.until("the answer", () -> AppDriver.dialogShowing("提交申请成功") != null);
        String sent = app.server.table("applyParks");
        assertTrue(sent, sent.contains("钱塘智慧园") && sent.contains("13700137000") && sent.contains("希望开通食堂"));
        app.answer("确定");
        assertTrue(apply.isFinishing());
    }

    /** A saved city lists its parks at once, without asking for the position. */
    @Test
    public void savedCityListsItsParksWithoutLocating() {
        // A saved city skips both the location question and its manual option, and the list holds
        // only that city's parks.
        App.getInstance().getPreferencesHelper().setCityId(320100L);
        App.getInstance().getPreferencesHelper().setCityName("南京市");
        app.openMain();
        HomeParkSelectActivity select = askForPark();
        app.until("the city's parks", () -> AppDriver.shows(select, "江宁软件园"));
        assertTrue(AppDriver.shows(select, "南京市"));
        assertFalse(AppDriver.shows(select, "西湖科技园"));
        assertNull(AppDriver.dialogShowing("不，我手动选择"));
    }

    /** The home page takes only the selections it asked for (10), not e.g. the profile's (12). */
    @Test
    public void homeKeepsItsParkWhenAnotherScreenChoosesOne() {
        MainActivity main = app.openMain();
        HomeParkSelectActivity select = askForPark();
        app.grantLocationAndStorage();
        app.answer("好的");
        app.until("the nearby parks", () -> AppDriver.shows(select, "西湖科技园"));
        app.clickText(select, "西湖科技园");
        app.idle(100);

        ParkEntity other = new ParkEntity();
        other.setId(3);
        other.setName("江宁软件园");
        // A selection tagged 12 on the bus leaves the home park at 1 and keeps the other park's
        // name off the page.
        RxBus.getInstance().post(new ParkSelection(other, 12));
        app.idle(100);
        assertEquals(1L, App.getInstance().getPreferencesHelper().getParkId());
        assertFalse(AppDriver.shows(main, "江宁软件园"));
    }

    private HomeParkSelectActivity askForPark() {
        // Gives the home page time to put up its park question, confirms it, and returns the
        // select screen it opened.
        app.idle(200);
        app.answer("确认");
        return app.follow(HomeParkSelectActivity.class);
    }
}
