/*
 * Checks office rental against the test server: city choice, building lists and filters, search,
 * the drill-down map, building and unit details, and the forms that save favourites, viewings,
 * requests, listings and recommendations. Most tests reach MerchantsActivity through
 * openMerchants, which stores the main screen in the field main. openFromMine reads that field, so
 * the field must be set before it is used. Helpers read map markers by the entity attached to each
 * marker, and read pager pages through the adapter's fragment at the current index. Results are
 * checked on screen, in started intents and in app.server tables.
 */
package com.galsavex.ishangban.rental;

import static com.galsavex.ishangban.AppDriver.dialogMessage;
import static com.galsavex.ishangban.AppDriver.shownById;
import static com.galsavex.ishangban.AppDriver.tappable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.activity.AppointmentActivity;
import com.galsavex.ishangban.ui.activity.CollectionActivity;
import com.galsavex.ishangban.data.entity.ZsMapEntity;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.activity.PickCityActivity;
import com.galsavex.ishangban.ui.activity.RecommendDetailActivity;
import com.galsavex.ishangban.ui.activity.RecommendPagerActivity;
import com.galsavex.ishangban.ui.activity.WebViewActivity;
import com.galsavex.ishangban.ui.activity.merchants.MerchantsActivity;
import com.galsavex.ishangban.ui.activity.merchants.DelegateHouseActivity;
import com.galsavex.ishangban.ui.activity.merchants.HouseDetailActivity;
import com.galsavex.ishangban.ui.activity.merchants.HouseOrderLookActivity;
import com.galsavex.ishangban.ui.activity.merchants.HousePublishActivity;
import com.galsavex.ishangban.ui.activity.merchants.RegionPickActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsCircumActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsHousesDetailActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsIRecommendActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsMarketBuildActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsSearchActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsTypeBuildActivity;
import com.galsavex.ishangban.ui.activity.mine.MyDelegateDetailActivity;
import com.galsavex.ishangban.ui.activity.mine.MyDelegateListActivity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.services.core.PoiItem;
import com.tangxiaolv.telegramgallery.GalleryActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 30-38: office rental, reached from the main screen through MerchantsActivity, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class OfficeRentalJobsTest {

    /**
     * A fresh driver and server for each test, so favourites and forms saved in one test are not
     * seen by another.
     */
    @Rule
    public final AppDriver app = new AppDriver();
    /** The main screen, on its "mine" tab. */
    private MainActivity main;

    @Test
    public void homeShowsTheBannerGridAndTheRecommendationsOfThePickedCity() {
        MerchantsActivity merchants = openMerchants();
        assertTrue(AppDriver.shows(merchants, "选择城市"));
        // Without a city the grid refuses to open anything.
        app.click(tappable(merchants, "写字楼"));
        // With no city chosen, the grid shows a toast and opens nothing.
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());

        // The recommendations and the banner load only once a city is chosen.
        pickCity(merchants, "杭州市");
        app.until("the recommendations", () -> AppDriver.shows(merchants, "奥体科创园"));
        for (String shown : new String[]{"杭州市", "黄龙商圈", "奥体商圈", "武林商圈", "黄龙国际中心", "武林众创空间"}) {
            assertTrue(shown, AppDriver.shows(merchants, shown));
        }
        // These markets and buildings are expected only for another city.
        assertFalse(AppDriver.shows(merchants, "河西CBD"));
        assertFalse(AppDriver.shows(merchants, "河西金融城"));

        // Two type-B pictures make the banner; tapping one opens its address.
        ViewPager banner = merchants.findViewById(R.id.ad_viewPager);
        // Waits for a laid-out page as well as the adapter, since shownPage looks among the
        // pager's children.
        app.until("the banner", () -> banner.getAdapter() != null && banner.getChildCount() > 0);
        assertEquals(2, banner.getAdapter().getCount());
        app.click(shownPage(banner));
        WebViewActivity web = app.follow(WebViewActivity.class);
        // The web screen receives the tapped picture's address in its "url" extra.
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/img/ad4.png"));
    }

    @Test
    public void moreShowsTheBuildingListTabAndTheConsultTabOpensTheDesks() {
        MerchantsActivity merchants = openMerchants();
        pickCity(merchants, "杭州市");
        app.click(merchants.findViewById(R.id.more_tv));
        RadioGroup tabs = merchants.findViewById(R.id.tab_rg);
        // The "more" link switches to tab index 1, which is found as the index of the checked
        // radio button.
        assertEquals(1, tabs.indexOfChild(tabs.findViewById(tabs.getCheckedRadioButtonId())));
        app.until("the building list", () -> AppDriver.shows(merchants, "文三数字大厦"));
        assertTrue(AppDriver.shows(merchants, "面积"));

        // Tab index 3 is the consult tab; follow expects its entry to start DelegateHouseActivity.
        app.click(tabs.getChildAt(3));
        app.click(merchants.findViewById(R.id.delegate_layout));
        app.follow(DelegateHouseActivity.class);
    }

    @Test
    public void listTabFiltersBuildingsByMarketTypeAndTogglesTheSmallList() {
        MerchantsActivity merchants = openMerchants();
        pickCity(merchants, "杭州市");
        app.tab(merchants, 1);
        RecyclerView list = shownList(merchants, R.id.house_recyclerView);
        app.until("the buildings", () -> list.getAdapter().getItemCount() > 0);
        // Five buildings belong to the chosen city.
        assertEquals("the city's buildings only", 5, list.getAdapter().getItemCount());

        // 区域 → 西湖区 → 文三路商圈 keeps that market's building only.
        app.click(tappable(merchants, "区域"));
        // Region names load after the filter opens, so the test waits for one of them.
        app.until("the regions", () -> tappable(merchants, "西湖区") != null);
        assertNotNull(tappable(merchants, "拱墅区"));
        app.click(tappable(merchants, "西湖区"));
        app.until("the markets", () -> tappable(merchants, "文三路商圈") != null);
        app.click(tappable(merchants, "文三路商圈"));
        app.until("the market's buildings", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(AppDriver.shows(merchants, "文三数字大厦"));
        // The filter's label now shows the chosen market, which is why later steps tap that name
        // to reopen the region filter.
        assertNotNull(tappable(merchants, "文三路商圈"));

        // 更多 → 类型 → 产业园: no 产业园 in that market.
        app.click(tappable(merchants, "更多"));
        app.click(tappable(merchants, "类型"));
        app.click(tappable(merchants, "产业园"));
        // The type filter combines with the market filter; no building meets both, so the list
        // empties.
        app.until("an empty list", () -> list.getAdapter().getItemCount() == 0);

        // Back to every region: the type filter stays.
        app.click(tappable(merchants, "文三路商圈"));
        app.click(tappable(merchants, "不限"));
        app.until("the park", () -> AppDriver.shows(merchants, "奥体科创园"));
        // Clearing the region leaves the type filter on, which leaves the single park.
        assertEquals(1, list.getAdapter().getItemCount());

        // The button switches to the small list on its second tap.
        View fab = merchants.findViewById(R.id.fab);
        // The small list is checked only after the second tap.
        app.click(fab);
        app.click(fab);
        assertFalse(list.isShown());
        assertTrue(merchants.findViewById(R.id.houseSmall_recyclerView).isShown());
        // The small list shows a unit count per building.
        assertTrue(AppDriver.shows(merchants, "1套"));

        // Every type again, in every region: still the city's buildings only.
        app.click(tappable(merchants, "产业园"));
        app.click(tappable(merchants, "类型"));
        app.click(tappable(merchants, "不限"));
        // With every filter cleared the list holds the five buildings of the city again.
        app.until("the city's buildings", () -> list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void gridTypesAndRecommendedMarketsOpenTheirBuildingLists() {
        MerchantsActivity merchants = openMerchants();
        pickCity(merchants, "杭州市");
        // Waits for the recommended markets before tapping the grid, so both taps below find their
        // targets.
        app.until("the markets", () -> tappable(merchants, "武林商圈") != null);

        app.click(tappable(merchants, "产业园"));
        ZsTypeBuildActivity types = app.follow(ZsTypeBuildActivity.class);
        RecyclerView typeList = shownList(types, R.id.house_recyclerView);
        app.until("the parks", () -> typeList.getAdapter().getItemCount() > 0);
        assertEquals(1, typeList.getAdapter().getItemCount());
        assertTrue(AppDriver.shows(types, "奥体科创园"));
        assertTrue(AppDriver.shows(types, "装修"));
        // The type screen offers no "more" filter.
        assertFalse(AppDriver.shows(types, "更多"));

        // The merchants screen still holds the recommended markets, so a market name can be tapped
        // there after the type screen opened.
        app.click(tappable(merchants, "武林商圈"));
        ZsMarketBuildActivity market = app.follow(ZsMarketBuildActivity.class);
        RecyclerView marketList = shownList(market, R.id.house_recyclerView);
        app.until("the market's buildings", () -> marketList.getAdapter().getItemCount() > 0);
        assertEquals(2, marketList.getAdapter().getItemCount());
        assertTrue(AppDriver.shows(market, "武林共享工位"));
        // The market screen offers no region filter.
        assertFalse(AppDriver.shows(market, "区域"));
    }

    @Test
    public void searchBoxSuggestsKeywordsAndListsTheMatches() {
        MerchantsActivity merchants = openMerchants();
        pickCity(merchants, "杭州市");
        // The search box answers a touch event pair rather than a click, so touch sends one.
        touch(merchants.findViewById(R.id.search_et));
        ZsSearchActivity search = app.follow(ZsSearchActivity.class);
        EditText box = search.findViewById(R.id.search_et);

        // A word nothing matches suggests nothing.
        box.setText("不存在");
        // Half a second passes with no keyword suggestions for a word that matches nothing.
        app.idle(500);
        RecyclerView keywords = search.findViewById(R.id.keywords_recyclerView);
        assertEquals(0, keywords.getAdapter().getItemCount());

        box.setText("武林");
        // Three keywords match this word.
        app.until("the keywords", () -> keywords.getAdapter().getItemCount() == 3);
        app.click(tappable(search, "武林商圈"));
        RecyclerView list = shownList(search, R.id.house_recyclerView);
        app.until("the results", () -> list.isShown() && list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppDriver.shows(search, "武林众创空间"));
        // Choosing a keyword puts it into the search box.
        assertEquals("武林商圈", box.getText().toString());
    }

    @Test
    public void mapTabDrillsFromRegionsToMarketsToBuildings() {
        MerchantsActivity merchants = openMerchants();
        pickCity(merchants, "杭州市");
        app.tab(merchants, 2);
        // The map is taken from the support fragment with id map inside the map tab.
        AMap map = ((SupportMapFragment) merchants.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        // At city level there is one marker per region, labelled with its name and unit count.
        app.until("the regions", () -> markers(map).size() == 3);
        assertTrue(markers(map).toString(), markers(map).containsAll(Arrays.asList("西湖区 5套", "滨江区 1套", "拱墅区 2套")));

        // The filter narrows the map to a region's markets...
        app.click(tappable(merchants, "区域"));
        app.click(tappable(merchants, "滨江区"));
        // This "不限" is looked up inside the child list, which holds the markets of the chosen
        // region.
        app.click(tappable(shownById(merchants.getWindow().getDecorView(), R.id.child_recyclerView), "不限"));
        app.until("the region's markets", () -> markers(map).equals(Arrays.asList("奥体商圈 1套")));

        // ...and so do taps: city, region, market, then a building opens.
        app.click(tappable(merchants, "滨江区"));
        app.click(tappable(merchants, "不限"));
        // Tapping the region label and "不限" resets the map to the three region markers.
        app.until("the regions again", () -> markers(map).size() == 3);
        tapMarker(merchants, map, "西湖区 5套");
        // Tapping a region marker replaces the markers with that region's markets, in the server's
        // order.
        app.until("the markets", () -> markers(map).equals(Arrays.asList("黄龙商圈 3套", "文三路商圈 2套")));
        tapMarker(merchants, map, "黄龙商圈 3套");
        app.until("the buildings", () -> markers(map).equals(Arrays.asList("黄龙国际中心 3套")));
        tapMarker(merchants, map, "黄龙国际中心 3套");
        ZsHousesDetailActivity detail = app.follow(ZsHousesDetailActivity.class);
        // A building marker opens the detail screen with the building's id in the "entity" extra.
        assertEquals(1L, detail.getIntent().getLongExtra("entity", 0));

        // Searching from the map tab searches on a map too.
        touch(merchants.findViewById(R.id.search_et));
        ZsSearchActivity search = app.follow(ZsSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_et)).setText("文三");
        app.until("the keywords", () -> tappable(search, "文三路商圈") != null);
        app.click(tappable(search, "文三路商圈"));
        AMap found = ((SupportMapFragment) search.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        // The search screen's own map shows the match as a single region marker.
        app.until("the match", () -> markers(found).equals(Arrays.asList("西湖区 2套")));
    }

    @Test
    public void buildingShowsItsFactsUnitsByAreaAndSurroundings() {
        MerchantsActivity merchants = openMerchants();
        pickCity(merchants, "杭州市");
        app.until("the buildings", () -> tappable(merchants, "黄龙国际中心") != null);
        app.click(tappable(merchants, "黄龙国际中心"));
        ZsHousesDetailActivity building = app.follow(ZsHousesDetailActivity.class);
        // The address appears once the building has loaded.
        app.until("the building", () -> AppDriver.shows(building, "杭州市西湖区学院路77号"));
        // Each fact is checked on its own, and the text becomes the assertion message when it is
        // missing.
        for (String shown : new String[]{"地铁", "精装修", "可注册", "黄龙商圈", "500个", "800元/月", "地铁3号线黄龙体育中心站", "2套在租"}) {
            assertTrue(shown, AppDriver.shows(building, shown));
        }
        // The building's picture pager holds two pictures.
        assertEquals(2, ((ViewPager) building.findViewById(R.id.ad_viewPager)).getAdapter().getCount());
        // Related buildings of the city; no other building shares this one's market.
        assertTrue(AppDriver.shows(building, "文三数字大厦"));
        assertTrue(AppDriver.shows(building, "武林共享工位"));
        app.click(tappable(building, "展开查看"));
        // Tapping the expand link turns it into the collapse link.
        assertTrue(AppDriver.shows(building, "收起"));
        // A related building lists its own: 武林共享工位 shares its market with 武林众创空间 alone.
        app.click(tappable(building, "武林共享工位"));
        ZsHousesDetailActivity related = app.follow(ZsHousesDetailActivity.class);
        app.until("its related buildings", () -> AppDriver.shows(related, "武林众创空间"));
        assertFalse(AppDriver.shows(related, "文三数字大厦"));
        // The related building's screen is closed; later steps keep working on the first
        // building's screen.
        related.finish();

        // Units by area: all three, then only the one under 100 m², then the one of 300-500 m².
        ViewPager areas = building.findViewById(R.id.area_viewPager);
        // The area pager's first page lists all three units.
        app.until("the units", () -> listSize(currentPage(areas)) == 3);
        app.click(tappable(building, "100平米以下"));
        app.until("the small unit", () -> listSize(currentPage(areas)) == 1);
        // The one unit under 100 m² is the 80 m² one.
        assertTrue(AppDriver.texts(currentPage(areas)).contains("80"));
        app.click(tappable(building, "300-500平米"));
        app.until("the large unit", () -> listSize(currentPage(areas)) == 1 && AppDriver.texts(currentPage(areas)).contains("320"));
        // Tapping the unit's row by its area text opens HouseDetailActivity.
        app.click(tappable(currentPage(areas), "320"));
        HouseDetailActivity unit = app.follow(HouseDetailActivity.class);
        for (String shown : new String[]{"320㎡", "中装", "￥ 38400", "￥ 4"}) {
            assertTrue(shown, AppDriver.shows(unit, shown));
        }

        // The consult dialog dials the building's phone.
        app.click(building.findViewById(R.id.consultBtn_tv));
        app.click(AppDriver.dialogShowing("电话咨询").findViewById(R.id.call_tv));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The consult dialog's call button dials the building's phone number as a tel: URI.
        assertEquals("tel:0571-88223344", dial.getDataString());

        // Surroundings: transport first, then schools, within reach of the building.
        app.click(building.findViewById(R.id.facilityBar_tv));
        ZsCircumActivity around = app.follow(ZsCircumActivity.class);
        AMap map = ((MapView) around.findViewById(R.id.mapView)).getMap();
        // Transport points near the building are shown first; the station that must not appear is
        // expected to be farther away.
        app.until("the stops", () -> poiMarkers(map).contains("黄龙体育中心(公交站)"));
        assertFalse(poiMarkers(map).contains("武林广场(地铁站)"));
        app.click(tappable(around, "学校"));
        // Switching to schools replaces the markers with one school.
        app.until("the schools", () -> poiMarkers(map).equals(Arrays.asList("浙江大学(玉泉校区)")));
    }

    @Test
    public void collectingUnitsListsThemAmongMyFavourites() {
        app.logIn("13800138000", "123456");
        MerchantsActivity merchants = openMerchants();
        pickCity(merchants, "杭州市");
        // The seed has the 320 m² unit collected already: a tap takes it out, a second puts it back.
        HouseDetailActivity large = openUnit(merchants, "300-500平米", "320");
        View collected = large.findViewById(R.id.collectBtn_tv);
        // The button's selected state follows the saved state loaded from the server.
        app.until("the saved state", collected::isSelected);
        app.click(large.findViewById(R.id.btnCollect));
        app.until("the removal", () -> !collected.isSelected());
        assertTrue(AppDriver.shows(large, "取消收藏成功"));
        app.click(large.findViewById(R.id.btnCollect));
        app.until("the saving", collected::isSelected);

        HouseDetailActivity middle = openUnit(merchants, "100-300平米", "150");
        // This unit starts out not collected.
        app.until("the unsaved state", () -> !AppDriver.shows(middle, "收藏成功"));
        app.click(middle.findViewById(R.id.btnCollect));
        app.until("the saving", () -> middle.findViewById(R.id.collectBtn_tv).isSelected());
        assertTrue(AppDriver.shows(middle, "收藏成功"));

        CollectionActivity favourites = openFromMine(R.id.my_collection_layout, CollectionActivity.class);
        RecyclerView list = shownList(favourites, R.id.recyclerView);
        // Two favourites: the seeded unit, put back above, and the one just saved.
        app.until("the favourites", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(AppDriver.shows(favourites, "精装"));
        assertTrue(AppDriver.shows(favourites, "中装"));
        app.click(list.getChildAt(0));
        // A favourite row opens its building, id 1, not the unit.
        assertEquals(1L, app.follow(ZsHousesDetailActivity.class).getIntent().getLongExtra("entity", 0));
    }

    @Test
    public void bookingAViewingListsItAmongMyAppointments() {
        app.logIn("13800138000", "123456");
        MerchantsActivity merchants = openMerchants();
        pickCity(merchants, "杭州市");
        HouseDetailActivity unit = openUnit(merchants, "100-300平米", "150");
        app.click(unit.findViewById(R.id.orderBtn_tv));
        HouseOrderLookActivity order = app.follow(HouseOrderLookActivity.class);

        // Nothing is sent until the day and the half-day are chosen.
        app.click(order.findViewById(R.id.enter_tv));
        assertTrue(AppDriver.shows(order, "请填写完整"));

        app.click(order.findViewById(R.id.date_et));
        // The date picker is an android.app.DialogFragment, so it is found in the framework
        // FragmentManager under its tag.
        DialogFragment picker = (DialogFragment) order.getFragmentManager().findFragmentByTag("DatePickerDialog");
        // Confirming without changing the date keeps today's date.
        app.click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok));
        // Today is formatted at run time, so the check holds on whatever day the test runs.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) order.findViewById(R.id.date_et)).getText().toString());
        app.click(order.findViewById(R.id.timeRange_et));
        // The half-day dialog's positive button keeps its preselected choice, which the next line
        // expects to be afternoon.
        app.click(AppDriver.latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("下午", ((TextView) order.findViewById(R.id.timeRange_et)).getText().toString());
        ((TextView) order.findViewById(R.id.desc_et)).setText("两人同去");
        app.click(order.findViewById(R.id.enter_tv));
        app.until("the booking", () -> "提交预约成功".equals(dialogMessage()));
        // The viewings table holds the typed note, so the booking reached the server.
        assertTrue(app.server.table("lookHouses").contains("两人同去"));

        AppointmentActivity appointments = openFromMine(R.id.my_appointment_layout, AppointmentActivity.class);
        RecyclerView list = shownList(appointments, R.id.recyclerView);
        // Two appointments: one from the server's seed and the one just booked.
        app.until("the appointments", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(AppDriver.shows(appointments, "黄龙国际中心"));
    }

    @Test
    public void delegatingHouseFindingAndManagingTheRequests() {
        app.logIn("13800138000", "123456");
        MerchantsActivity merchants = openMerchants();
        pickCity(merchants, "杭州市");
        app.click(tappable(merchants, "委托找房"));
        DelegateHouseActivity delegate = app.follow(DelegateHouseActivity.class);

        // Nothing is sent while the region is missing.
        app.click(delegate.findViewById(R.id.enter_tv));
        assertTrue(AppDriver.shows(delegate, "请填写完整"));

        app.click(delegate.findViewById(R.id.region_tv));
        // The picker's result fills the region field as "region market", separated by a space.
        pickMarket(delegate, "滨江区", "奥体商圈");
        assertEquals("滨江区 奥体商圈", ((TextView) delegate.findViewById(R.id.region_tv)).getText().toString());
        ((TextView) delegate.findViewById(R.id.area_et)).setText("300");
        ((TextView) delegate.findViewById(R.id.money_et)).setText("6000");
        ((TextView) delegate.findViewById(R.id.ps_et)).setText("要有会议室");
        app.click(delegate.findViewById(R.id.enter_tv));
        app.until("the request", () -> "恭喜您，发布委托成功".equals(dialogMessage()));

        MyDelegateListActivity mine = openFromMine(R.id.my_customer_layout, MyDelegateListActivity.class);
        RecyclerView list = shownList(mine, R.id.recyclerView);
        // Two requests: the seeded one and the one just sent.
        app.until("my requests", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(AppDriver.shows(mine, "滨江区-奥体商圈"));
        assertTrue(AppDriver.shows(mine, "西湖区-黄龙商圈"));

        // Editing keeps what is not retyped.
        app.click(tappable(mine, "求租300 m²"));
        MyDelegateDetailActivity detail = app.follow(MyDelegateDetailActivity.class);
        // The detail form comes back filled with the note that was sent.
        assertEquals("要有会议室", ((TextView) detail.findViewById(R.id.ps_et)).getText().toString());
        ((TextView) detail.findViewById(R.id.area_et)).setText("350");
        app.click(detail.findViewById(R.id.enter_tv));
        app.until("the change", () -> "修改成功".equals(dialogMessage()));
        // Spaces are stripped so the JSON is matched regardless of its formatting.
        assertTrue(app.server.table("entrusts").replace(" ", "").contains("\"area\":350"));
        // The fee is stored in hundredths of the typed amount: 6000 × 100 = 600000.
        assertTrue(app.server.table("entrusts").replace(" ", "").contains("\"fee\":600000"));

        // Deleting asks first.
        shadowOf(detail).clickMenuItem(R.id.action_delete);
        app.click(AppDriver.latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        app.until("the removal", () -> "删除成功".equals(dialogMessage()));
        // The request's note is gone from the table after deletion.
        assertFalse(app.server.table("entrusts").contains("要有会议室"));
    }

    @Test
    public void listingMyHouseUploadsItsPhotoAndSendsIt() throws Exception {
        app.logIn("13800138000", "123456");
        MerchantsActivity merchants = openMerchants();
        pickCity(merchants, "杭州市");
        app.click(tappable(merchants, "房源投放"));
        HousePublishActivity publish = app.follow(HousePublishActivity.class);

        // The empty form is refused.
        app.click(publish.findViewById(R.id.enter_tv));
        assertTrue(AppDriver.shows(publish, "请填写完整"));

        app.click(publish.findViewById(R.id.region_tv));
        pickMarket(publish, "西湖区", "文三路商圈");
        ((TextView) publish.findViewById(R.id.name_et)).setText("文三数字大厦8楼");
        ((TextView) publish.findViewById(R.id.area_et)).setText("200");
        ((TextView) publish.findViewById(R.id.money_et)).setText("9000");
        ((TextView) publish.findViewById(R.id.ps_et)).setText("可短租");

        // Photos need the storage permission; the device has one photo.
        app.click(publish.findViewById(R.id.photo_layout));
        // Without the storage permission, tapping the photo area shows a failure message and opens
        // no gallery.
        assertTrue(AppDriver.shows(publish, "图片获取失败"));
        app.grantStorage();
        // One picture is placed on the device, so the gallery lists exactly one.
        AppDriver.savePicture("office.png");
        app.click(publish.findViewById(R.id.photo_layout));
        GalleryActivity gallery = app.follow(GalleryActivity.class);
        // The gallery's list is the first child of the first child of the content view.
        ListView photos = (ListView) ((ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(1, photos.getCount());
        // Clicks the only photo to pick it.
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        // The gallery's result goes back to the publish screen, which uploads the picture.
        app.returnResult(gallery, publish);
        RecyclerView images = publish.findViewById(R.id.recyclerView);
        // The image list gains a row once the upload finishes.
        app.until("the uploaded photo", () -> images.getAdapter().getItemCount() == 1);

        app.click(publish.findViewById(R.id.enter_tv));
        app.until("the listing", () -> "房源投放成功".equals(dialogMessage()));
        String listed = app.server.table("putHouses").replace(" ", "");
        // Same scaling as the requests: 9000 typed becomes 900000.
        assertTrue(listed, listed.contains("文三数字大厦8楼") && listed.contains("\"fee\":900000") && listed.contains("可短租"));
        // The images field must hold one path ending in /files/f followed by digits and .png; no
        // quote or comma may occur inside it, so there is only one path.
        assertTrue(listed, listed.matches("(?s).*\"images\":\"[^\",]*/files/f\\d+\\.png\".*"));
    }

    @Test
    public void recommendingAPersonAndAnAgentListsThemUnderMyRecommendations() {
        app.logIn("13800138000", "123456");
        // This time from the home tab's office entry, which asks for a session.
        main = app.openMain();
        app.click(main.findViewById(R.id.office_tv));
        MerchantsActivity merchants = app.follow(MerchantsActivity.class);
        pickCity(merchants, "杭州市");
        app.click(tappable(merchants, "我要推荐"));
        ZsIRecommendActivity recommend = app.follow(ZsIRecommendActivity.class);
        ViewPager forms = recommend.findViewById(R.id.viewPager);
        // The person form's page exists once the pager's adapter has created its fragment view.
        app.until("the person form", () -> currentPage(forms) != null);

        View person = currentPage(forms);
        app.click(person.findViewById(R.id.enter_tv));
        // The empty person form is refused.
        assertTrue(AppDriver.shows(recommend, "请填写完整"));
        ((TextView) person.findViewById(R.id.name_et)).setText("李四");
        ((TextView) person.findViewById(R.id.phone_et)).setText("13700137000");
        ((TextView) person.findViewById(R.id.ps_et)).setText("找两百平");
        app.click(person.findViewById(R.id.enter_tv));
        app.until("the person sent", () -> "提交成功".equals(dialogMessage()));
        // Closes the first success dialog before switching to the agent form.
        AppDriver.latestAlert().dismiss();

        app.click(tappable(recommend, "中介推荐"));
        // After the tab switch, currentPage returns the agent form's page.
        View agent = currentPage(forms);
        ((TextView) agent.findViewById(R.id.name_et)).setText("赵六");
        ((TextView) agent.findViewById(R.id.phone_et)).setText("13500135000");
        ((TextView) agent.findViewById(R.id.referrerCompany_et)).setText("好房中介");
        app.click(agent.findViewById(R.id.enter_tv));
        app.until("the agent sent", () -> "提交成功".equals(dialogMessage()));

        RecommendPagerActivity mine = openFromMine(R.id.my_recommend_layout, RecommendPagerActivity.class);
        ViewPager lists = mine.findViewById(R.id.viewPager);
        // Two people are listed: one already on the server and the one just recommended.
        app.until("the people", () -> currentPage(lists) != null && listSize(currentPage(lists)) == 2);
        assertTrue(AppDriver.texts(currentPage(lists)).containsAll(Arrays.asList("王五", "李四")));
        app.click(tappable(mine, "中介推荐"));
        app.until("the agents", () -> listSize(currentPage(lists)) == 1);
        assertTrue(AppDriver.texts(currentPage(lists)).contains("好房中介"));
        app.click(tappable(mine, "个人推荐"));
        // A row of the person list opens the recommendation's detail.
        app.click(tappable(currentPage(lists), "李四"));
        RecommendDetailActivity detail = app.follow(RecommendDetailActivity.class);
        assertTrue(AppDriver.shows(detail, "13700137000"));
        assertTrue(AppDriver.shows(detail, "找两百平"));
    }

    // ---- helpers

    /** Opens the office-rental section from the "mine" tab of the main screen. */
    private MerchantsActivity openMerchants() {
        // Opens a new main screen, keeps it in the field, and goes through its "mine" tab.
        main = app.openMain();
        return openFromMine(R.id.office_layout, MerchantsActivity.class);
    }

    /** In the region picker the screen opened, the region then its market. */
    private void pickMarket(Activity from, String region, String market) {
        // The picker was started by the caller's tap; regions load before they can be tapped, and
        // the picked market is handed back to from.
        RegionPickActivity pick = app.follow(RegionPickActivity.class);
        app.until("the regions", () -> tappable(pick, region) != null);
        app.click(tappable(pick, region));
        app.click(tappable(pick, market));
        app.returnResult(pick, from);
    }

    /** Opens a screen from the "mine" tab of the main screen, which stays open under the others. */
    private <T extends Activity> T openFromMine(int id, Class<T> screen) {
        // Switches to tab 2 first, since the main screen may be on another tab.
        app.tab(main, 2);
        app.click(main.findViewById(id));
        return app.follow(screen);
    }

    /** From the home's recommended 黄龙国际中心, the unit of that area tab. */
    private HouseDetailActivity openUnit(MerchantsActivity merchants, String areaTab, String area) {
        app.until("the buildings", () -> tappable(merchants, "黄龙国际中心") != null);
        app.click(tappable(merchants, "黄龙国际中心"));
        ZsHousesDetailActivity building = app.follow(ZsHousesDetailActivity.class);
        ViewPager areas = building.findViewById(R.id.area_viewPager);
        // Waits for the full list of three units before narrowing it by area.
        app.until("the units", () -> listSize(currentPage(areas)) == 3);
        app.click(tappable(building, areaTab));
        // The chosen area tab must show exactly one unit with that area text.
        app.until("the unit", () -> listSize(currentPage(areas)) == 1 && AppDriver.texts(currentPage(areas)).contains(area));
        app.click(tappable(currentPage(areas), area));
        return app.follow(HouseDetailActivity.class);
    }

    private void pickCity(MerchantsActivity merchants, String city) {
        app.click(merchants.findViewById(R.id.location_tv));
        PickCityActivity pick = app.follow(PickCityActivity.class);
        // Waits for the city list to load before tapping the city.
        app.until("the cities", () -> tappable(pick, city) != null);
        app.click(tappable(pick, city));
        app.returnResult(pick, merchants);
        // Gives the city-dependent loads time to start before the caller checks anything.
        app.idle(300);
    }

    /** "name count" of every building-group marker on the map, in the order the server sent them. */
    private static List<String> markers(AMap map) {
        List<String> shown = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            // Only markers that carry a ZsMapEntity are building groups; other markers are
            // skipped.
            if (marker.getObject() instanceof ZsMapEntity) {
                ZsMapEntity entity = (ZsMapEntity) marker.getObject();
                shown.add(entity.name + " " + entity.houseNum + "套");
            }
        }
        return shown;
    }

    /**
     * Titles of the point-of-interest markers only, used for the surroundings map.
     */
    private static List<String> poiMarkers(AMap map) {
        List<String> shown = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getObject() instanceof PoiItem) {
                shown.add(((PoiItem) marker.getObject()).getTitle());
            }
        }
        return shown;
    }

    /** A finger tap on the middle of the marker's bubble. */
    private void tapMarker(FragmentActivity activity, AMap map, String label) {
        for (Marker marker : map.getMapScreenMarkers()) {
            ZsMapEntity entity = marker.getObject() instanceof ZsMapEntity ? (ZsMapEntity) marker.getObject() : null;
            if (entity != null && label.equals(entity.name + " " + entity.houseNum + "套")) {
                // The projection gives the marker's position inside the map view; adding the map
                // view's window offset turns it into window coordinates.
                Point point = map.getProjection().toScreenLocation(marker.getPosition());
                View mapView = activity.getSupportFragmentManager().findFragmentById(R.id.map).getView();
                int[] at = new int[2];
                mapView.getLocationInWindow(at);
                // Lifts y by half the first icon's height; e.g. map at window y 100, marker at
                // 400, icon 60 high gives 100 + 400 − 30 = 470.
                float x = at[0] + point.x, y = at[1] + point.y - marker.getIcons().get(0).getHeight() / 2f;
                long now = android.os.SystemClock.uptimeMillis();
                View window = activity.getWindow().getDecorView();
                // The events go to the decor view, so they reach the map through the normal touch
                // dispatch.
                window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                app.idle(50);
                window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                app.idle(0);
                return;
            }
        }
        // A missing label fails with the labels present, which shows what the map actually held.
        throw new AssertionError("no marker " + label + " in " + markers(map));
    }

    /** The shown list with this id in the screen, once the screen has built it. */
    private RecyclerView shownList(Activity activity, int id) {
        // Waits for the list, since screens build their lists after they open.
        app.until("the list", () -> shownById(activity.getWindow().getDecorView(), id) != null);
        return (RecyclerView) shownById(activity.getWindow().getDecorView(), id);
    }

    /** A finger lifted on the view. */
    private void touch(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        // Taps at (1, 1) in the view's own coordinates, with a 50 ms gap between down and up.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        app.idle(0);
    }

    /** The view of the fragment tab chosen now. */
    private static View currentPage(ViewPager pager) {
        // No adapter yet yields null, which makes the callers' wait conditions false instead of
        // throwing.
        if (pager.getAdapter() == null) {
            return null;
        }
        // Asks the adapter for the fragment at the current index; the cast fails if the pages are
        // not support Fragments.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView();
    }

    /** How many rows the list of this page holds. */
    private static int listSize(View page) {
        // Returns −1 when there is no page, list or adapter, so a wait for a count is not met
        // before the list exists, as it would be by an empty list's 0.
        RecyclerView list = page == null ? null : (RecyclerView) shownById(page, R.id.recyclerView);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The page the pager shows now (the first, as it has not turned yet). */
    private static View shownPage(ViewPager pager) {
        // The child whose left edge equals the pager's horizontal scroll offset is the one in
        // view.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }
}
