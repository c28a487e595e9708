package com.galsavex.ishangban.rental;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.activity.merchants.ZsMarketBuildActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsTypeBuildActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the office-rental lists rest on: each filter row sends its range or code to GET /builds, the
 * screen's own filter (type, market) stays under the others, and 不限 takes a filter off again.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeRentalRulesTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void chooseHangzhou() {
        App.getInstance().getPreferencesHelper().setMerchantsCity(330100);
        App.getInstance().getPreferencesHelper().setMerchantsCityName("杭州市");
    }

    @Test
    public void areaAndPriceRowsSendTheirRanges() {
        Activity offices = open(ZsTypeBuildActivity.class, "type", "A");
        // The chosen city's offices only.
        shows(offices, "黄龙国际中心", "文三数字大厦");

        // Units of 500 m² up to 1000 m²: only 文三数字大厦 has one (600 m²).
        choose(offices, "面积", "500-1000平米");
        shows(offices, "文三数字大厦");
        assertTrue(AppDriver.shows(offices, "500-1000平米"));
        // 4 to 5 yuan a m², on top: no office unit is both.
        choose(offices, "单价", "4-5元");
        app.until("0 buildings", () -> list(offices).getAdapter().getItemCount() == 0);
        choose(offices, "500-1000平米", "不限");
        shows(offices, "黄龙国际中心");
        choose(offices, "4-5元", "不限");
        app.until("2 buildings", () -> list(offices).getAdapter().getItemCount() == 2);
    }

    @Test
    public void decorationAndTypeRowsSendTheirCodes() {
        Activity market = open(ZsMarketBuildActivity.class, "market_id", 4L);
        shows(market, "武林众创空间", "武林共享工位");

        // 精装 is D: both have a D unit; the type 工位 (D) keeps the one.
        choose(market, "更多", "装修", "精装");
        app.until("2 buildings", () -> list(market).getAdapter().getItemCount() == 2);
        choose(market, "精装", "类型", "工位");
        shows(market, "武林共享工位");
        assertTrue(AppDriver.shows(market, "工位&精装"));
        // 豪装 (E): none in this market; 不限 takes the decoration off again.
        choose(market, "工位&精装", "装修", "豪装");
        app.until("0 buildings", () -> list(market).getAdapter().getItemCount() == 0);
        choose(market, "工位&豪装", "装修", "不限");
        shows(market, "武林共享工位");
    }

    // ---- helpers

    /** A list screen as the app opens it, with the one extra that makes its own filter. */
    private Activity open(Class<? extends Activity> screen, String extra, Object value) {
        Intent intent = new Intent(app.context(), screen);
        if (value instanceof Long) {
            intent.putExtra(extra, (Long) value);
        } else {
            intent.putExtra(extra, (String) value);
        }
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        app.until("the buildings", () -> list(activity) != null && list(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    /** Opens the filter tab that shows this text and taps the rows in turn (the menu lies over the list). */
    private void choose(Activity activity, String tab, String... rows) {
        app.click(AppDriver.tappable(activity, tab));
        for (String row : rows) {
            app.click(last(activity.getWindow().getDecorView(), row));
        }
    }

    /** The shown view with this text that comes last in layout order, or its clickable row. */
    private static View last(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = last(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view;
        }
        return null;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.house_recyclerView);
    }

    /** Waits for the list to hold these buildings, in this order. */
    private void shows(Activity activity, String... names) {
        app.until(Arrays.toString(names), () -> buildings(activity).equals(Arrays.asList(names)));
    }

    /** The names of the listed buildings, in the server's order. */
    private static List<String> buildings(Activity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.title_tv)).getText().toString());
        }
        return names;
    }
}
