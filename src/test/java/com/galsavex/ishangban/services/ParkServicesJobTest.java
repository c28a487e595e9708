/*
 * Drives five park-service flows end to end under Robolectric: a repair report with photo uploads,
 * a vacancy viewing booking, a meeting-room booking through the date and time pickers, a company
 * search and a complaint. Each test logs in through the AppDriver rule. It then walks the screens
 * in the order a user would, taking each new screen with app.follow right after the click that
 * opens it. Loading is asynchronous, so the tests wait with app.until or app.idle before reading
 * the screen or the server. Each form is first sent with a field left out, and the test checks
 * that the matching server table stays empty. It is then sent complete, and the test checks the
 * confirmation and the stored row.
 */
package com.galsavex.ishangban.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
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
import com.tangxiaolv.telegramgallery.GalleryActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.Calendar;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 11, 12, 17, 18, 19: the park services reached from the home grid and FuncMoreActivity. */
@RunWith(RobolectricTestRunner.class)
public class ParkServicesJobTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh driver and
     * fresh server tables.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void reportARepairWithTwoPhotos() throws Exception {
        // Two pictures are saved first, so the gallery has rows at positions 0 and 1 to pick.
        AppDriver.savePicture("IMG_1.png");
        AppDriver.savePicture("IMG_2.png");
        app.grantStorage();
        MainActivity main = app.openMainAs("13800138000", "123456");
        // Position 0 of the home grid opens the repair form.
        app.clickItem(main.findViewById(R.id.func_recyclerView), 0);
        FuncRepairActivity repair = app.follow(FuncRepairActivity.class);
        RecyclerView photos = repair.findViewById(R.id.recyclerView);
        // Round i taps photo slot i, picks gallery row i and returns it. The grid keeps one cell
        // beyond the uploads, so it holds 2 cells after the first upload and 3 after the second.
        for (int i = 0; i < 2; i++) {
            app.clickItem(photos, i);
            GalleryActivity gallery = app.follow(GalleryActivity.class);
            ListView list = AppDriver.findView(gallery.getWindow().getDecorView(), ListView.class);
            // A null view with position i selects the row by position alone.
            list.performItemClick(null, i, 0);
            // Hands the gallery's picked result back to the repair screen.
            app.returnResult(gallery, repair);
            int uploaded = i + 1;
            // uploaded is a fresh copy of i + 1 because the lambda can't capture the changing loop
            // variable.
            app.until("the upload", () -> photos.getAdapter().getItemCount() == uploaded + 1);
        }

        // Nothing is sent while the description is missing.
        ((TextView) repair.findViewById(R.id.address_et)).setText("A座1203");
        ((TextView) repair.findViewById(R.id.name_et)).setText("张三");
        ((TextView) repair.findViewById(R.id.phone_et)).setText("13800138000");
        app.click(repair.findViewById(R.id.enter_tv));
        // A fixed idle is used here because there is no event to wait for when nothing is sent;
        // "[]" is the empty table.
        app.idle(300);
        assertEquals("[]", app.server.table("repairs"));

        ((TextView) repair.findViewById(R.id.content_et)).setText("空调不制冷");
        app.click(repair.findViewById(R.id.enter_tv));
        app.until("the confirmation", () -> "报修提交成功".equals(AppDriver.dialogMessage()));
        String repairs = app.server.table("repairs");
        assertTrue(repairs, repairs.contains("\"malfunction\":\"空调不制冷\""));
        // Splitting on "/files/" counts its occurrences: two uploaded paths give three pieces, so
        // length - 1 is 2.
        assertEquals(repairs, 2, repairs.split("/files/").length - 1);
        // Dismissing the confirmation closes the repair form.
        app.confirm();
        assertTrue(repair.isFinishing());
    }

    @Test
    public void browseVacanciesAndBookAViewing() {
        MainActivity main = app.openMainAs("13800138000", "123456");
        // Position 1 of the home grid opens the vacancy list.
        app.clickItem(main.findViewById(R.id.func_recyclerView), 1);
        FuncMerchantsActivity merchants = app.follow(FuncMerchantsActivity.class);
        RecyclerView houses = merchants.findViewById(R.id.recyclerView);
        app.until("the vacancies", () -> houses.getAdapter().getItemCount() == 3);
        // The extra idle lets the three rows bind before their text is searched.
        app.idle(100);
        assertTrue(AppDriver.shows(merchants, "B座"));
        assertTrue(AppDriver.shows(merchants, "480平米"));
        // Opens the second vacancy, the one shown as 480平米.
        app.clickItem(houses, 1);

        FuncParkDetailActivity detail = app.follow(FuncParkDetailActivity.class);
        app.until("the vacancy", () -> AppDriver.shows(detail, "480平米"));
        assertTrue(AppDriver.shows(detail, "办公"));
        app.click(detail.findViewById(R.id.enter_tv));

        FuncParkOrderActivity order = app.follow(FuncParkOrderActivity.class);
        ((TextView) order.findViewById(R.id.name_et)).setText("张三");
        ((TextView) order.findViewById(R.id.phone_et)).setText("13800138000");
        app.click(order.findViewById(R.id.enter_tv));
        app.idle(300);
        // With the detail field still empty, no booking row may be stored.
        assertEquals("[]", app.server.table("joinParks"));

        ((TextView) order.findViewById(R.id.detail_et)).setText("想看整层");
        app.click(order.findViewById(R.id.enter_tv));
        app.until("the confirmation", () -> "预约看房提交成功".equals(AppDriver.dialogMessage()));
        assertTrue(app.server.table("joinParks").contains("想看整层"));
    }

    @Test
    public void bookAMeetingRoomWithTheDateAndTimePickers() {
        MainActivity main = app.openMainAs("13800138000", "123456");
        FuncMoreActivity more = openMore(main);
        // Position 0 of the more-services grid opens the meeting-room list.
        app.clickItem(more.findViewById(R.id.service_recyclerView), 0);
        MeetingRoomListActivity rooms = app.follow(MeetingRoomListActivity.class);
        RecyclerView list = rooms.findViewById(R.id.recyclerView);
        app.until("the rooms", () -> list.getAdapter().getItemCount() == 3);
        app.idle(100);
        assertTrue(AppDriver.shows(rooms, "B座大会议室"));
        app.clickItem(list, 0);

        MeetingRoomDetailActivity detail = app.follow(MeetingRoomDetailActivity.class);
        app.until("the room", () -> AppDriver.shows(detail, "可容纳12人"));
        assertTrue(AppDriver.shows(detail, "100.0/小时"));
        app.click(detail.findViewById(R.id.enter_tv));

        ApplyMeetingRoomActivity apply = app.follow(ApplyMeetingRoomActivity.class);
        // Tomorrow keeps the chosen date in the future; Calendar.add rolls the month and year over
        // as needed.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        app.click(apply.findViewById(R.id.date_et));
        // The date picker is found by its fragment tag, and onDayOfMonthSelected sets the day as a
        // tap on it would.
        DatePickerDialog date = (DatePickerDialog) apply.getFragmentManager().findFragmentByTag("DatePickerDialog");
        date.onDayOfMonthSelected(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        app.click(date.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok));
        // The start picker opens at the time of day now, the earliest it offers; the end is half an hour later.
        app.click(apply.findViewById(R.id.timeRange_et));
        // Null keeps the time the start picker opens at.
        pickTime(apply, null);
        String start = ((TextView) apply.findViewById(R.id.timeRange_et)).getText().toString();
        // Reads "HH:mm" as minutes since midnight, e.g. "09:45" gives 9 * 60 + 45 = 585.
        int startMinute = Integer.parseInt(start.substring(0, 2)) * 60 + Integer.parseInt(start.substring(3));
        // 23 * 60 + 29 is 1409, so the latest start kept is 23:28, with its end at 23:58. Later
        // starts make Assume skip the test rather than fail it.
        Assume.assumeTrue("too close to midnight", startMinute < 23 * 60 + 29);
        // The end picker is set 30 minutes on, e.g. 585 + 30 = 615 gives hour 10, minute 15.
        pickTime(apply, new Timepoint((startMinute + 30) / 60, (startMinute + 30) % 60));
        String end = String.format("%02d:%02d", (startMinute + 30) / 60, (startMinute + 30) % 60);
        // With the example, the field reads "09:45~10:15".
        assertEquals(start + "~" + end, ((TextView) apply.findViewById(R.id.timeRange_et)).getText().toString());

        ((TextView) apply.findViewById(R.id.name_et)).setText("张三");
        ((TextView) apply.findViewById(R.id.phone_et)).setText("13800138000");
        // More people than the room holds: the screen refuses before sending.
        View count = apply.findViewById(R.id.company_et);
        // The hint two parents up shows that the field with id company_et is the attendee count
        // (参会人数).
        assertEquals("参会人数", String.valueOf(((TextInputLayout) count.getParent().getParent()).getHint()));
        ((TextView) apply.findViewById(R.id.company_et)).setText("20");
        app.click(apply.findViewById(R.id.enter_tv));
        app.idle(300);
        assertTrue(AppDriver.shows(apply, "该会议室最大容纳人数为12"));
        assertEquals("[]", app.server.table("councilRecords"));

        ((TextView) apply.findViewById(R.id.company_et)).setText("8");
        app.click(apply.findViewById(R.id.enter_tv));
        app.until("the confirmation", () -> "预约成功".equals(AppDriver.dialogMessage()));
        // The clone leaves tomorrow untouched. Zeroing seconds and milliseconds matches the minute
        // precision of the picked time.
        Calendar begin = (Calendar) tomorrow.clone();
        begin.set(Calendar.HOUR_OF_DAY, startMinute / 60);
        begin.set(Calendar.MINUTE, startMinute % 60);
        begin.set(Calendar.SECOND, 0);
        begin.set(Calendar.MILLISECOND, 0);
        String records = app.server.table("councilRecords");
        // The trailing comma pins the whole number, so a longer value with the same prefix can't
        // pass. The end is begin plus 30 * 60000 = 1800000 ms.
        assertTrue(records, records.contains("\"beginTime\":" + begin.getTimeInMillis() + ","));
        assertTrue(records, records.contains("\"endTime\":" + (begin.getTimeInMillis() + 30 * 60000L) + ","));
        assertTrue(records, records.contains("\"seatNum\":8,"));
    }

    @Test
    public void browseParkCompaniesAndSearchByName() {
        MainActivity main = app.openMainAs("13800138000", "123456");
        FuncMoreActivity more = openMore(main);
        // Position 1 of the more-services grid opens the company list.
        app.clickItem(more.findViewById(R.id.service_recyclerView), 1);
        FuncParkCompanyActivity companies = app.follow(FuncParkCompanyActivity.class);
        RecyclerView list = companies.findViewById(R.id.recyclerView);
        app.until("the companies", () -> list.getAdapter().getItemCount() > 1);
        app.idle(100);
        assertTrue(AppDriver.shows(companies, "阿尔法设计工作室"));

        // Search results appear in a separate list, search_recyclerView.
        app.search(companies, "科技");
        RecyclerView found = companies.findViewById(R.id.search_recyclerView);
        // isShown makes sure the search list is on screen, not just filled; two companies match
        // 科技.
        app.until("the search", () -> found.isShown() && found.getAdapter().getItemCount() == 2);
        app.idle(100);
        assertTrue(AppDriver.shows(companies, "星河数据科技有限公司"));
        // A company that doesn't match the keyword must no longer be visible.
        assertFalse(AppDriver.shows(companies, "阿尔法设计工作室"));
        app.clickItem(found, 1);

        // The second search hit opens its detail screen.
        FuncCompanyDetailActivity detail = app.follow(FuncCompanyDetailActivity.class);
        app.until("the company", () -> AppDriver.shows(detail, "大数据平台研发。"));
        assertTrue(AppDriver.shows(detail, "C座0302"));
        assertTrue(AppDriver.shows(detail, "0571-88112266"));
    }

    @Test
    public void submitAComplaintAndSeeItListed() {
        MainActivity main = app.openMainAs("13800138000", "123456");
        FuncMoreActivity more = openMore(main);
        // Position 2 of the more-services grid opens the complaint screen.
        app.clickItem(more.findViewById(R.id.service_recyclerView), 2);
        FuncSuggestActivity suggest = app.follow(FuncSuggestActivity.class);
        RecyclerView list = suggest.findViewById(R.id.recyclerView);
        // The complaint already on the server is listed together with its reply.
        app.until("my complaints", () -> AppDriver.shows(suggest, "A座电梯高峰期等待时间太长。"));
        assertTrue(AppDriver.shows(suggest, "已增加高峰期电梯调度"));

        // An empty complaint is not sent.
        app.click(suggest.findViewById(R.id.enter_tv));
        app.idle(300);
        // Splitting on "content" counts the stored complaints: one existing complaint gives two
        // pieces, so nothing new was sent.
        assertEquals(1, app.server.table("complains").split("\"content\"").length - 1);

        ((TextView) suggest.findViewById(R.id.content_et)).setText("停车场照明不足");
        app.click(suggest.findViewById(R.id.enter_tv));
        // The list grows from one complaint to two once the new one is accepted.
        app.until("the new complaint", () -> list.getAdapter().getItemCount() == 2);
        app.idle(100);
        assertTrue(AppDriver.shows(suggest, "停车场照明不足"));
        assertTrue(AppDriver.shows(suggest, "提交成功"));
    }

    private FuncMoreActivity openMore(MainActivity main) {
        // Position 7 of the home grid opens the more-services screen used by three tests.
        app.clickItem(main.findViewById(R.id.func_recyclerView), 7);
        return app.follow(FuncMoreActivity.class);
    }

    /** Sets the clock of the shown time picker, as dragging its hands does (null: as it opens), and confirms it. */
    private void pickTime(ApplyMeetingRoomActivity apply, Timepoint time) {
        // The idle lets the picker dialog show before it is looked up by its fragment tag.
        app.idle(100);
        TimePickerDialog picker = (TimePickerDialog) apply.getFragmentManager().findFragmentByTag("TimePickerDialog");
        assertTrue(picker.getDialog().isShowing());
        if (time != null) {
            // setTime on the radial layout moves the clock hands as a drag would.
            AppDriver.findView(picker.getDialog().getWindow().getDecorView(), RadialPickerLayout.class).setTime(time);
        }
        app.click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok));
        // Lets the field update or the next picker open before the caller reads either.
        app.idle(100);
    }
}
