package com.galsavex.ishangban.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.activity.PickCityActivity;
import com.galsavex.ishangban.ui.activity.WebViewActivity;
import com.galsavex.ishangban.ui.activity.merchants.MerchantsActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsMarketBuildActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsSearchActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsTypeBuildActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 30-38: office rental, reached from the main screen through MerchantsActivity, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class OfficeRentalJobsTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void homeShowsTheBannerGridAndTheRecommendationsOfThePickedCity() {
        MerchantsActivity merchants = openMerchants();
        assertTrue(AppDriver.shows(merchants, "选择城市"));
        // Without a city the grid refuses to open anything.
        app.click(find(merchants, "写字楼"));
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());

        pickCity(merchants, "杭州市");
        app.until("the recommendations", () -> AppDriver.shows(merchants, "奥体科创园"));
        for (String shown : new String[]{"杭州市", "黄龙商圈", "奥体商圈", "武林商圈", "黄龙国际中心", "武林众创空间"}) {
            assertTrue(shown, AppDriver.shows(merchants, shown));
        }
        assertFalse(AppDriver.shows(merchants, "河西CBD"));
        assertFalse(AppDriver.shows(merchants, "河西金融城"));

        // Two type-B pictures make the banner; tapping one opens its address.
        ViewPager banner = merchants.findViewById(R.id.ad_viewPager);
        app.until("the banner", () -> banner.getAdapter() != null && banner.getChildCount() > 0);
        assertEquals(2, banner.getAdapter().getCount());
        app.click(shownPage(banner));
        WebViewActivity web = app.follow(WebViewActivity.class);
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/img/ad4.png"));
    }

    @Test
    public void moreShowsTheBuildingListTab() {
        MerchantsActivity merchants = openMerchants();
        pickCity(merchants, "杭州市");
        app.click(merchants.findViewById(R.id.more_tv));
        RadioGroup tabs = merchants.findViewById(R.id.tab_rg);
        assertEquals(1, tabs.indexOfChild(tabs.findViewById(tabs.getCheckedRadioButtonId())));
        app.until("the building list", () -> AppDriver.shows(merchants, "文三数字大厦"));
        assertTrue(AppDriver.shows(merchants, "面积"));
    }

    @Test
    public void listTabFiltersBuildingsByMarketTypeAndTogglesTheSmallList() {
        MerchantsActivity merchants = openMerchants();
        pickCity(merchants, "杭州市");
        app.click(((RadioGroup) merchants.findViewById(R.id.tab_rg)).getChildAt(1));
        RecyclerView list = shownList(merchants, R.id.house_recyclerView);
        app.until("the buildings", () -> list.getAdapter().getItemCount() > 0);

        // 区域 → 西湖区 → 文三路商圈 keeps that market's building only.
        app.click(find(merchants, "区域"));
        app.until("the regions", () -> find(merchants, "西湖区") != null);
        assertNotNull(find(merchants, "拱墅区"));
        app.click(find(merchants, "西湖区"));
        app.until("the markets", () -> find(merchants, "文三路商圈") != null);
        app.click(find(merchants, "文三路商圈"));
        app.until("the market's buildings", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(AppDriver.shows(merchants, "文三数字大厦"));
        assertNotNull(find(merchants, "文三路商圈"));

        // 更多 → 类型 → 产业园: no 产业园 in that market.
        app.click(find(merchants, "更多"));
        app.click(find(merchants, "类型"));
        app.click(find(merchants, "产业园"));
        app.until("an empty list", () -> list.getAdapter().getItemCount() == 0);

        // Back to every region: the type filter stays.
        app.click(find(merchants, "文三路商圈"));
        app.click(find(merchants, "不限"));
        app.until("the park", () -> AppDriver.shows(merchants, "奥体科创园"));
        assertEquals(1, list.getAdapter().getItemCount());

        // The button switches to the small list on its second tap.
        View fab = merchants.findViewById(R.id.fab);
        app.click(fab);
        app.click(fab);
        assertFalse(list.isShown());
        assertTrue(merchants.findViewById(R.id.houseSmall_recyclerView).isShown());
        assertTrue(AppDriver.shows(merchants, "1套"));
    }

    @Test
    public void gridTypesAndRecommendedMarketsOpenTheirBuildingLists() {
        MerchantsActivity merchants = openMerchants();
        pickCity(merchants, "杭州市");
        app.until("the markets", () -> find(merchants, "武林商圈") != null);

        app.click(find(merchants, "产业园"));
        ZsTypeBuildActivity types = app.follow(ZsTypeBuildActivity.class);
        RecyclerView typeList = shownList(types, R.id.house_recyclerView);
        app.until("the parks", () -> typeList.getAdapter().getItemCount() > 0);
        assertEquals(1, typeList.getAdapter().getItemCount());
        assertTrue(AppDriver.shows(types, "奥体科创园"));
        assertTrue(AppDriver.shows(types, "装修"));
        assertFalse(AppDriver.shows(types, "更多"));

        app.click(find(merchants, "武林商圈"));
        ZsMarketBuildActivity market = app.follow(ZsMarketBuildActivity.class);
        RecyclerView marketList = shownList(market, R.id.house_recyclerView);
        app.until("the market's buildings", () -> marketList.getAdapter().getItemCount() > 0);
        assertEquals(2, marketList.getAdapter().getItemCount());
        assertTrue(AppDriver.shows(market, "武林共享工位"));
        assertFalse(AppDriver.shows(market, "区域"));
    }

    @Test
    public void searchBoxSuggestsKeywordsAndListsTheMatches() {
        MerchantsActivity merchants = openMerchants();
        pickCity(merchants, "杭州市");
        touch(merchants.findViewById(R.id.search_et));
        ZsSearchActivity search = app.follow(ZsSearchActivity.class);
        EditText box = search.findViewById(R.id.search_et);

        // A word nothing matches suggests nothing.
        box.setText("不存在");
        app.idle(500);
        RecyclerView keywords = search.findViewById(R.id.keywords_recyclerView);
        assertEquals(0, keywords.getAdapter().getItemCount());

        box.setText("武林");
        app.until("the keywords", () -> keywords.getAdapter().getItemCount() == 3);
        app.click(find(search, "武林商圈"));
        RecyclerView list = shownList(search, R.id.house_recyclerView);
        app.until("the results", () -> list.isShown() && list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppDriver.shows(search, "武林众创空间"));
        assertEquals("武林商圈", box.getText().toString());
    }

    // ---- helpers

    /** Opens the office-rental section from the "mine" tab of the main screen. */
    private MerchantsActivity openMerchants() {
        App.getInstance().getPreferencesHelper().setFirst(false);
        MainActivity main = app.launchTo(MainActivity.class);
        app.click(((RadioGroup) main.findViewById(R.id.tab_rg)).getChildAt(2));
        app.click(main.findViewById(R.id.office_layout));
        return app.follow(MerchantsActivity.class);
    }

    private void pickCity(MerchantsActivity merchants, String city) {
        app.click(merchants.findViewById(R.id.location_tv));
        PickCityActivity pick = app.follow(PickCityActivity.class);
        app.until("the cities", () -> find(pick, city) != null);
        app.click(find(pick, city));
        app.returnResult(pick, merchants);
        app.idle(300);
    }

    /** The shown list with this id in the screen, once the screen has built it. */
    private RecyclerView shownList(Activity activity, int id) {
        app.until("the list", () -> shownById(activity.getWindow().getDecorView(), id) != null);
        return (RecyclerView) shownById(activity.getWindow().getDecorView(), id);
    }

    private static View shownById(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownById(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger lifted on the view. */
    private void touch(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        app.idle(0);
    }

    /** The page the pager shows now (the first, as it has not turned yet). */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** The shown view with exactly this text, or the nearest clickable view around it. */
    static View find(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
