package com.galsavex.ishangban.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.galsavex.ishangban.ui.widget.SideLetterBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 6 and 7: choose my park (and city) from the home page's question, or apply to open the service. */
@RunWith(RobolectricTestRunner.class)
public class ChooseParkJobTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Job 6: the parks nearest the located position; the chosen one is saved and shown. */
    @Test
    public void nearestParkIsChosenAndShownOnTheHomePage() {
        MainActivity main = openHome();
        HomeParkSelectActivity select = askForPark();
        grantLocation();
        answer("好的");
        app.until("the nearby parks", () -> AppDriver.shows(select, "滨江创新园"));
        assertTrue(AppDriver.shows(select, "附近"));
        assertTrue(AppDriver.shows(select, "江宁软件园"));

        click(select, "西湖科技园");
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
        MainActivity main = openHome();
        HomeParkSelectActivity select = askForPark();
        answer("不，我手动选择");
        PickCityActivity pick = app.follow(PickCityActivity.class);
        app.until("the open cities", () -> AppDriver.shows(pick, "南京市"));
        assertTrue(AppDriver.shows(pick, "热门城市"));
        touch(pick.findViewById(R.id.slide), 'N');
        app.idle(100);
        assertEquals("N", ((TextView) pick.findViewById(R.id.textFirst)).getText().toString());
        assertFalse("the list scrolled to N", AppDriver.shows(pick, "热门城市"));
        assertFalse(AppDriver.shows(pick, "杭州市"));

        touch(pick.findViewById(R.id.slide), 'H');
        app.idle(100);
        click(pick, "杭州市");
        app.idle(100);
        assertTrue(pick.isFinishing());
        app.returnResult(pick, select);
        app.until("the city's parks", () -> AppDriver.shows(select, "滨江创新园"));
        assertTrue(AppDriver.shows(select, "杭州市"));
        assertTrue(AppDriver.shows(select, "西湖科技园"));
        assertFalse(AppDriver.shows(select, "江宁软件园"));
        assertEquals(330100L, App.getInstance().getPreferencesHelper().getCityId());
        assertEquals("杭州市", App.getInstance().getPreferencesHelper().getCityName());

        shadowOf(select).clickMenuItem(R.id.action_search);
        ParkSearchActivity search = app.follow(ParkSearchActivity.class);
        app.idle(200);
        click(search, "搜索");
        app.idle(100);
        SearchView query = searchView(search.getWindow().getDecorView());
        query.setQuery("滨江", false);
        app.until("the parks found", () -> AppDriver.shows(search, "滨江创新园"));
        assertFalse(AppDriver.shows(search, "西湖科技园"));
        click(search, "滨江创新园");
        app.idle(100);
        assertTrue(search.isFinishing());
        app.returnResult(search, select);
        assertTrue(select.isFinishing());

        assertEquals(2L, App.getInstance().getPreferencesHelper().getParkId());
        app.until("the park's top notice", () -> AppDriver.shows(main, "停车场改造公告"));
        assertTrue(AppDriver.shows(main, "滨江创新园"));
    }

    /** Job 7: the apply entry sends the form only once its required fields are filled. */
    @Test
    public void applicationToOpenTheServiceIsSentOnceFilledIn() {
        openHome();
        HomeParkSelectActivity select = askForPark();
        grantLocation();
        answer("好的");
        app.click(select.findViewById(R.id.enter_tv));
        OpenUpParkActivity apply = app.follow(OpenUpParkActivity.class);

        ((TextView) apply.findViewById(R.id.name_et)).setText("李四");
        ((TextView) apply.findViewById(R.id.phone_et)).setText("13700137000");
        app.click(apply.findViewById(R.id.enter_tv));
        app.idle(300);
        assertEquals("[]", app.server.table("applyParks"));
        assertTrue(apply.findViewById(R.id.enter_tv).isShown());

        ((TextView) apply.findViewById(R.id.park_et)).setText("钱塘智慧园");
        ((TextView) apply.findViewById(R.id.other_et)).setText("希望开通食堂");
        app.click(apply.findViewById(R.id.enter_tv));
        app.until("the answer", () -> dialogShows("提交申请成功"));
        String sent = app.server.table("applyParks");
        assertTrue(sent, sent.contains("钱塘智慧园") && sent.contains("13700137000") && sent.contains("希望开通食堂"));
        answer("确定");
        assertTrue(apply.isFinishing());
    }

    /** A saved city lists its parks at once, without asking for the position. */
    @Test
    public void savedCityListsItsParksWithoutLocating() {
        App.getInstance().getPreferencesHelper().setCityId(320100L);
        App.getInstance().getPreferencesHelper().setCityName("南京市");
        openHome();
        HomeParkSelectActivity select = askForPark();
        app.until("the city's parks", () -> AppDriver.shows(select, "江宁软件园"));
        assertTrue(AppDriver.shows(select, "南京市"));
        assertFalse(AppDriver.shows(select, "西湖科技园"));
        assertFalse(dialogShows("不，我手动选择"));
    }

    /** The home page takes only the selections it asked for (10), not e.g. the profile's (12). */
    @Test
    public void homeKeepsItsParkWhenAnotherScreenChoosesOne() {
        MainActivity main = openHome();
        HomeParkSelectActivity select = askForPark();
        grantLocation();
        answer("好的");
        app.until("the nearby parks", () -> AppDriver.shows(select, "西湖科技园"));
        click(select, "西湖科技园");
        app.idle(100);

        ParkEntity other = new ParkEntity();
        other.setId(3);
        other.setName("江宁软件园");
        RxBus.getInstance().post(new ParkSelection(other, 12));
        app.idle(100);
        assertEquals(1L, App.getInstance().getPreferencesHelper().getParkId());
        assertFalse(AppDriver.shows(main, "江宁软件园"));
    }

    /** Touches the side bar's letter, as a finger would. */
    private void touch(SideLetterBar bar, char letter) {
        String letters = "热ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
        float y = (letters.indexOf(letter) + 0.5f) * bar.getHeight() / letters.length();
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
    }

    /** The user allows the location permissions the system asks for. */
    private void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private MainActivity openHome() {
        App.getInstance().getPreferencesHelper().setFirst(false);
        return app.launchTo(MainActivity.class);
    }

    private HomeParkSelectActivity askForPark() {
        app.idle(200);
        answer("确认");
        return app.follow(HomeParkSelectActivity.class);
    }

    /** The showing dialog, latest first, that shows the given text (a message or a button). */
    static Dialog dialogShowing(String text) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && AppDriver.texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    static boolean dialogShows(String text) {
        return dialogShowing(text) != null;
    }

    /** Clicks the button of the showing dialog that reads the given text. */
    private void answer(String button) {
        answer(app, button);
    }

    static void answer(AppDriver app, String button) {
        Dialog dialog = dialogShowing(button);
        if (dialog == null) {
            throw new AssertionError("no dialog shows " + button);
        }
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            View view = ((AlertDialog) dialog).getButton(which);
            if (view != null && view.isShown() && button.contentEquals(((TextView) view).getText())) {
                view.performClick();
                app.idle(100);
                return;
            }
        }
        throw new AssertionError("no button " + button);
    }

    private static SearchView searchView(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = searchView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags a list up as far as it goes, slowly enough not to fling, and lets go. */
    static void scrollToEnd(AppDriver app, View list) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() * 0.9f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000, MotionEvent.ACTION_MOVE, x, y - i * list.getHeight(), 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20000, MotionEvent.ACTION_UP, x, y - 10 * list.getHeight(), 0));
        app.idle(0);
    }

    /** Clicks the shown row or view that holds the given text. */
    static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to click for " + text);
        }
        view.performClick();
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
