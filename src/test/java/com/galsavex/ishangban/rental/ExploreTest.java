package com.galsavex.ishangban.rental;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.activity.PickCityActivity;
import com.galsavex.ishangban.ui.activity.merchants.MerchantsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() { app.stop(); }

    @Test
    public void explore() {
        App.getInstance().getPreferencesHelper().setFirst(false);
        MainActivity main = app.launchTo(MainActivity.class);
        RadioGroup tabs = main.findViewById(R.id.tab_rg);
        app.click(tabs.getChildAt(2));
        app.idle(300);
        app.click(main.findViewById(R.id.office_layout));
        MerchantsActivity m = app.follow(MerchantsActivity.class);
        app.idle(500);
        System.out.println("TEXTS1 " + AppDriver.texts(m.getWindow().getDecorView()));
        app.click(m.findViewById(R.id.location_tv));
        PickCityActivity pick = app.follow(PickCityActivity.class);
        app.idle(500);
        System.out.println("TEXTS2 " + AppDriver.texts(pick.getWindow().getDecorView()));
        app.click(find(pick.getWindow().getDecorView(), "杭州市"));
        app.returnResult(pick, m);
        app.idle(1000);
        System.out.println("TEXTS3 " + AppDriver.texts(m.getWindow().getDecorView()));
        RadioGroup rg = m.findViewById(R.id.tab_rg);
        app.click(rg.getChildAt(1));
        app.idle(1000);
        System.out.println("TEXTS4 " + AppDriver.texts(m.getWindow().getDecorView()));
        app.click(rg.getChildAt(2));
        app.idle(1000);
        System.out.println("TEXTS5 " + AppDriver.texts(m.getWindow().getDecorView()));
        com.amap.api.maps2d.SupportMapFragment f = (com.amap.api.maps2d.SupportMapFragment) m.getSupportFragmentManager().findFragmentById(R.id.map);
        com.amap.api.maps2d.AMap map = f.getMap();
        for (com.amap.api.maps2d.model.Marker mk : map.getMapScreenMarkers()) System.out.println("MARKER " + mk.getObject() + " " + mk.getPosition() + " " + map.getProjection().toScreenLocation(mk.getPosition()));
        for (com.amap.api.maps2d.model.Marker mk : map.getMapScreenMarkers()) {
            if (mk.getObject() == null) continue;
            android.graphics.Point pt = map.getProjection().toScreenLocation(mk.getPosition());
            dump(f.getView(), "");
            int[] loc = new int[2]; f.getView().getLocationInWindow(loc);
            System.out.println("LOC " + loc[0] + "," + loc[1] + " icon " + mk.getIcons().get(0).getWidth() + "x" + mk.getIcons().get(0).getHeight());
            long t = android.os.SystemClock.uptimeMillis();
            m.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, pt.x + loc[0], pt.y - 10 + loc[1], 0));
            app.idle(50);
            m.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, pt.x + loc[0], pt.y - 10 + loc[1], 0));
            app.idle(1000);
            break;
        }
        for (com.amap.api.maps2d.model.Marker mk : map.getMapScreenMarkers()) System.out.println("MARKER2 " + mk.getObject() + " " + mk.getPosition() + " " + map.getProjection().toScreenLocation(mk.getPosition()));
        System.out.println("MAPVIEW " + f.getView() + " " + f.getView().getWidth() + "x" + f.getView().getHeight());
        app.click(rg.getChildAt(3));
        app.idle(1000);
        System.out.println("TEXTS6 " + AppDriver.texts(m.getWindow().getDecorView()));
    }

    static void dump(View v, String ind) {
        System.out.println("DUMP " + ind + v + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
