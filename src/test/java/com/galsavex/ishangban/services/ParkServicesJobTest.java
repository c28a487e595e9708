package com.galsavex.ishangban.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.impl.AuthApiClient;
import com.galsavex.ishangban.data.request.LoginRegisterRequest;
import com.galsavex.ishangban.ui.activity.ApplyMeetingRoomActivity;
import com.galsavex.ishangban.ui.activity.FuncMoreActivity;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.activity.MeetingRoomDetailActivity;
import com.galsavex.ishangban.ui.activity.MeetingRoomListActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncCompanyDetailActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncParkCompanyActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncSuggestActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncParkDetailActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncParkOrderActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncMerchantsActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncRepairActivity;
import com.galsavex.ishangban.util.ImageCompressor;
import com.galsavex.ishangban.util.UserManager;
import com.tangxiaolv.telegramgallery.GalleryActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 11, 12, 17, 18, 19: the park services reached from the home grid and FuncMoreActivity. */
@RunWith(RobolectricTestRunner.class)
public class ParkServicesJobTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void reportARepairWithTwoPhotos() throws Exception {
        photo("IMG_1.png");
        photo("IMG_2.png");
        shadowOf((Application) app.context()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start();
        clickItem(main.findViewById(R.id.func_recyclerView), 0);
        FuncRepairActivity repair = app.follow(FuncRepairActivity.class);
        RecyclerView photos = repair.findViewById(R.id.recyclerView);
        for (int i = 0; i < 2; i++) {
            clickItem(photos, i);
            GalleryActivity gallery = app.follow(GalleryActivity.class);
            ListView list = find(gallery.getWindow().getDecorView(), ListView.class);
            list.performItemClick(null, i, 0);
            app.returnResult(gallery, repair);
            int uploaded = i + 1;
            app.until("the upload", () -> photos.getAdapter().getItemCount() == uploaded + 1);
        }

        // Nothing is sent while the description is missing.
        ((TextView) repair.findViewById(R.id.address_et)).setText("A座1203");
        ((TextView) repair.findViewById(R.id.name_et)).setText("张三");
        ((TextView) repair.findViewById(R.id.phone_et)).setText("13800138000");
        app.click(repair.findViewById(R.id.enter_tv));
        app.idle(300);
        assertEquals("[]", app.server.table("repairs"));

        ((TextView) repair.findViewById(R.id.content_et)).setText("空调不制冷");
        app.click(repair.findViewById(R.id.enter_tv));
        app.until("the confirmation", () -> "报修提交成功".equals(message(ShadowDialog.getLatestDialog())));
        String repairs = app.server.table("repairs");
        assertTrue(repairs, repairs.contains("\"malfunction\":\"空调不制冷\""));
        assertEquals(repairs, 2, repairs.split("/files/").length - 1);
        confirm();
        assertTrue(repair.isFinishing());
    }

    @Test
    public void browseVacanciesAndBookAViewing() {
        MainActivity main = start();
        clickItem(main.findViewById(R.id.func_recyclerView), 1);
        FuncMerchantsActivity merchants = app.follow(FuncMerchantsActivity.class);
        RecyclerView houses = merchants.findViewById(R.id.recyclerView);
        app.until("the vacancies", () -> houses.getAdapter().getItemCount() == 3);
        app.idle(100);
        assertTrue(AppDriver.shows(merchants, "B座"));
        assertTrue(AppDriver.shows(merchants, "480平米"));
        clickItem(houses, 1);

        FuncParkDetailActivity detail = app.follow(FuncParkDetailActivity.class);
        app.until("the vacancy", () -> AppDriver.shows(detail, "480平米"));
        assertTrue(AppDriver.shows(detail, "办公"));
        app.click(detail.findViewById(R.id.enter_tv));

        FuncParkOrderActivity order = app.follow(FuncParkOrderActivity.class);
        ((TextView) order.findViewById(R.id.name_et)).setText("张三");
        ((TextView) order.findViewById(R.id.phone_et)).setText("13800138000");
        app.click(order.findViewById(R.id.enter_tv));
        app.idle(300);
        assertEquals("[]", app.server.table("joinParks"));

        ((TextView) order.findViewById(R.id.detail_et)).setText("想看整层");
        app.click(order.findViewById(R.id.enter_tv));
        app.until("the confirmation", () -> "预约看房提交成功".equals(message(ShadowDialog.getLatestDialog())));
        assertTrue(app.server.table("joinParks").contains("想看整层"));
    }

    @Test
    public void bookAMeetingRoomWithTheDateAndTimePickers() {
        MainActivity main = start();
        FuncMoreActivity more = openMore(main);
        clickItem(more.findViewById(R.id.service_recyclerView), 0);
        MeetingRoomListActivity rooms = app.follow(MeetingRoomListActivity.class);
        RecyclerView list = rooms.findViewById(R.id.recyclerView);
        app.until("the rooms", () -> list.getAdapter().getItemCount() == 3);
        app.idle(100);
        assertTrue(AppDriver.shows(rooms, "B座大会议室"));
        clickItem(list, 0);

        MeetingRoomDetailActivity detail = app.follow(MeetingRoomDetailActivity.class);
        app.until("the room", () -> AppDriver.shows(detail, "可容纳12人"));
        assertTrue(AppDriver.shows(detail, "100.0/小时"));
        app.click(detail.findViewById(R.id.enter_tv));

        ApplyMeetingRoomActivity apply = app.follow(ApplyMeetingRoomActivity.class);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        app.click(apply.findViewById(R.id.date_et));
        DatePickerDialog date = (DatePickerDialog) apply.getFragmentManager().findFragmentByTag("DatePickerDialog");
        date.onDayOfMonthSelected(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        app.click(date.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok));
        // The start picker opens at the time of day now, the earliest it offers; the end is half an hour later.
        app.click(apply.findViewById(R.id.timeRange_et));
        pickTime(apply, null);
        String start = ((TextView) apply.findViewById(R.id.timeRange_et)).getText().toString();
        int startMinute = Integer.parseInt(start.substring(0, 2)) * 60 + Integer.parseInt(start.substring(3));
        Assume.assumeTrue("too close to midnight", startMinute < 23 * 60 + 29);
        pickTime(apply, new Timepoint((startMinute + 30) / 60, (startMinute + 30) % 60));
        String end = String.format("%02d:%02d", (startMinute + 30) / 60, (startMinute + 30) % 60);
        assertEquals(start + "~" + end, ((TextView) apply.findViewById(R.id.timeRange_et)).getText().toString());

        ((TextView) apply.findViewById(R.id.name_et)).setText("张三");
        ((TextView) apply.findViewById(R.id.phone_et)).setText("13800138000");
        // More people than the room holds: the screen refuses before sending.
        ((TextView) apply.findViewById(R.id.company_et)).setText("20");
        app.click(apply.findViewById(R.id.enter_tv));
        app.idle(300);
        assertTrue(AppDriver.shows(apply, "该会议室最大容纳人数为12"));
        assertEquals("[]", app.server.table("councilRecords"));

        ((TextView) apply.findViewById(R.id.company_et)).setText("8");
        app.click(apply.findViewById(R.id.enter_tv));
        app.until("the confirmation", () -> "预约成功".equals(message(ShadowDialog.getLatestDialog())));
        Calendar begin = (Calendar) tomorrow.clone();
        begin.set(Calendar.HOUR_OF_DAY, startMinute / 60);
        begin.set(Calendar.MINUTE, startMinute % 60);
        begin.set(Calendar.SECOND, 0);
        begin.set(Calendar.MILLISECOND, 0);
        String records = app.server.table("councilRecords");
        assertTrue(records, records.contains("\"beginTime\":" + begin.getTimeInMillis() + ","));
        assertTrue(records, records.contains("\"endTime\":" + (begin.getTimeInMillis() + 30 * 60000L) + ","));
        assertTrue(records, records.contains("\"seatNum\":8,"));
    }

    @Test
    public void browseParkCompaniesAndSearchByName() {
        MainActivity main = start();
        FuncMoreActivity more = openMore(main);
        clickItem(more.findViewById(R.id.service_recyclerView), 1);
        FuncParkCompanyActivity companies = app.follow(FuncParkCompanyActivity.class);
        RecyclerView list = companies.findViewById(R.id.recyclerView);
        app.until("the companies", () -> list.getAdapter().getItemCount() > 1);
        app.idle(100);
        assertTrue(AppDriver.shows(companies, "阿尔法设计工作室"));

        search(companies, "科技");
        RecyclerView found = companies.findViewById(R.id.search_recyclerView);
        app.until("the search", () -> found.isShown() && found.getAdapter().getItemCount() == 2);
        app.idle(100);
        assertTrue(AppDriver.shows(companies, "星河数据科技有限公司"));
        assertFalse(AppDriver.shows(companies, "阿尔法设计工作室"));
        clickItem(found, 1);

        FuncCompanyDetailActivity detail = app.follow(FuncCompanyDetailActivity.class);
        app.until("the company", () -> AppDriver.shows(detail, "大数据平台研发。"));
        assertTrue(AppDriver.shows(detail, "C座0302"));
        assertTrue(AppDriver.shows(detail, "0571-88112266"));
    }

    @Test
    public void submitAComplaintAndSeeItListed() {
        MainActivity main = start();
        FuncMoreActivity more = openMore(main);
        clickItem(more.findViewById(R.id.app_recyclerView), 7);
        FuncSuggestActivity suggest = app.follow(FuncSuggestActivity.class);
        RecyclerView list = suggest.findViewById(R.id.recyclerView);
        app.until("my complaints", () -> AppDriver.shows(suggest, "A座电梯高峰期等待时间太长。"));
        assertTrue(AppDriver.shows(suggest, "已增加高峰期电梯调度"));

        // An empty complaint is not sent.
        app.click(suggest.findViewById(R.id.enter_tv));
        app.idle(300);
        assertEquals(1, app.server.table("complains").split("\"content\"").length - 1);

        ((TextView) suggest.findViewById(R.id.content_et)).setText("停车场照明不足");
        app.click(suggest.findViewById(R.id.enter_tv));
        app.until("the new complaint", () -> list.getAdapter().getItemCount() == 2);
        app.idle(100);
        assertTrue(AppDriver.shows(suggest, "停车场照明不足"));
        assertTrue(AppDriver.shows(suggest, "提交成功"));
    }

    /** Taps the search action of the screen's action bar and types the text. */
    private void search(android.app.Activity activity, String text) {
        MenuItem item = find(activity.getWindow().getDecorView(), ActionMenuView.class).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        app.idle(0);
        ((SearchView) item.getActionView()).setQuery(text, false);
        app.idle(0);
    }

    private FuncMoreActivity openMore(MainActivity main) {
        clickItem(main.findViewById(R.id.func_recyclerView), 7);
        return app.follow(FuncMoreActivity.class);
    }

    /** Sets the clock of the shown time picker, as dragging its hands does (null: as it opens), and confirms it. */
    private void pickTime(ApplyMeetingRoomActivity apply, Timepoint time) {
        app.idle(100);
        TimePickerDialog picker = (TimePickerDialog) apply.getFragmentManager().findFragmentByTag("TimePickerDialog");
        assertTrue(picker.getDialog().isShowing());
        if (time != null) {
            find(picker.getDialog().getWindow().getDecorView(), RadialPickerLayout.class).setTime(time);
        }
        app.click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok));
        app.idle(100);
    }

    private MainActivity start() {
        return start("13800138000", "123456");
    }

    /** Logs in through the app's own client, with the park already chosen, and opens the main screen. */
    private MainActivity start(String phone, String password) {
        forgetSingletons();
        App.getInstance().getPreferencesHelper().setFirst(false);
        App.getInstance().getPreferencesHelper().setParkId(1);
        App.getInstance().getPreferencesHelper().setParkName("西湖科技园");
        LoginRegisterRequest request = new LoginRegisterRequest();
        request.setPhone(phone);
        request.setPassword(password);
        new AuthApiClient().login(request).subscribe(user -> { }, error -> { });
        app.until("log-in", () -> !App.getInstance().getPreferencesHelper().getToken().isEmpty());
        MainActivity main = app.launchTo(MainActivity.class);
        app.until("the user", () -> App.getInstance().getDataManager().mUserEntity != null);
        return main;
    }

    /** A device starts the app in a fresh process; here the classes stay loaded, with the last server's clients. */
    private static void forgetSingletons() {
        try {
            for (Class<?> type : new Class<?>[]{UserManager.class, ImageCompressor.class}) {
                java.lang.reflect.Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        app.idle(0);
        app.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static String message(Dialog dialog) {
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return dialog != null && dialog.isShowing() && message != null ? message.getText().toString() : null;
    }

    private void confirm() {
        View button = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue("the dialog shows no button to close it", button.isShown());
        button.performClick();
        app.idle(0);
    }

    private static void photo(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
    }
}
