package com.galsavex.ishangban.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.impl.AuthApiClient;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.request.ExpenditureRequest;
import com.galsavex.ishangban.data.request.LoginRegisterRequest;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.activity.funcs.CompanyListAactivity;
import com.galsavex.ishangban.ui.activity.funcs.CompanySearchActivity;
import com.galsavex.ishangban.ui.activity.funcs.FunRecordsListActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncCarActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncCarCheckDetailActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncCarPayActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncElectricActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncFeePayActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncTenementActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncWaterActivity;
import com.galsavex.ishangban.util.ImageCompressor;
import com.galsavex.ishangban.util.UserManager;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 14, 15, 16, 20: parking, property, water and electricity fees, their records, and binding a company. */
@RunWith(RobolectricTestRunner.class)
public class FeeJobTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void payAParkingSpaceFee() {
        MainActivity main = start("13800138000", "123456");
        clickItem(main.findViewById(R.id.func_recyclerView), 3);
        FuncCarActivity car = app.follow(FuncCarActivity.class);

        // A car number the park doesn't know shows the empty notice.
        ((TextView) car.findViewById(R.id.search_et)).setText("浙B00000");
        app.click(car.findViewById(R.id.enter_tv));
        app.until("the empty notice", () -> car.findViewById(R.id.empty_tv).isShown());

        ((TextView) car.findViewById(R.id.search_et)).setText("浙A12345");
        app.click(car.findViewById(R.id.enter_tv));
        RecyclerView options = car.findViewById(R.id.recyclerView);
        app.until("the fee options", () -> options.getAdapter().getItemCount() == 3);
        app.idle(100);
        assertFalse(car.findViewById(R.id.empty_tv).isShown());
        assertTrue(AppDriver.shows(car, "3个月"));
        assertTrue(AppDriver.shows(car, "3200.00元"));
        clickItem(options, 1);

        FuncCarPayActivity pay = app.follow(FuncCarPayActivity.class);
        assertTrue(AppDriver.shows(pay, "浙A12345"));
        assertTrue(AppDriver.shows(pay, "￥ 850.00"));
        app.click(pay.findViewById(R.id.enter_tv));
        // The Alipay stand-in answers unpaid: the order stays open and the screen says so.
        app.until("the pay answer", () -> AppDriver.shows(pay, "支付停车费失败"));
        String orders = app.server.table("expenditures");
        assertTrue(orders, orders.matches("(?s).*\"type\":\"A\",\"payment\":\"alipay\",\"status\":\"A\".*\"totalPrice\":85000,\"unit\":3,\"generate\":\"浙A12345\".*"));
    }

    @Test
    public void payPropertyWaterAndElectricityFees() {
        MainActivity main = start("13800138000", "123456");
        clickItem(main.findViewById(R.id.func_recyclerView), 5);
        FuncWaterActivity water = app.follow(FuncWaterActivity.class);
        app.until("the water fee", () -> AppDriver.shows(water, "￥86.00"));
        water.finish();
        clickItem(main.findViewById(R.id.func_recyclerView), 6);
        FuncElectricActivity electric = app.follow(FuncElectricActivity.class);
        // The overdue electricity fee adds its penalty: 1250.50 + 12.50.
        app.until("the electricity fee", () -> AppDriver.shows(electric, "￥1263.00"));
        electric.finish();

        clickItem(main.findViewById(R.id.func_recyclerView), 4);
        FuncTenementActivity property = app.follow(FuncTenementActivity.class);
        app.until("the property fee", () -> AppDriver.shows(property, "￥3600.00"));
        assertTrue(AppDriver.shows(property, "A座1203"));
        assertTrue(AppDriver.shows(property, "西湖物业服务有限公司"));
        app.click(property.findViewById(R.id.enter_tv));

        FuncFeePayActivity pay = app.follow(FuncFeePayActivity.class);
        assertTrue(AppDriver.shows(pay, "物业费缴纳"));
        assertTrue(AppDriver.shows(pay, "3600.00"));
        // Without the phone-state permission nothing is ordered.
        app.click(pay.findViewById(R.id.enter_tv));
        app.idle(300);
        assertTrue(AppDriver.shows(pay, "支付失败"));
        assertEquals(1, count(app.server.table("expenditures"), "\"tradesn\""));

        app.until("the message to go", () -> !AppDriver.shows(pay, "支付失败"));

        shadowOf((Application) app.context()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        app.click(pay.findViewById(R.id.enter_tv));
        app.until("the order", () -> count(app.server.table("expenditures"), "\"tradesn\"") == 2);
        // The Alipay stand-in answers unpaid: the order stays open and the screen says so.
        app.until("the pay answer", () -> AppDriver.shows(pay, "支付失败"));
        assertTrue(pay.findViewById(R.id.enter_tv).isShown());
        assertTrue(app.server.table("expenditures").contains("\"type\":\"B\",\"payment\":\"alipay\",\"status\":\"A\""));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
    }

    @Test
    public void viewFeePaymentRecordsByMonth() {
        MainActivity main = start("13800138000", "123456");
        ExpenditureRequest water = new ExpenditureRequest();
        water.setExpenditureId(3);
        water.setType("D");
        water.setPayment("alipay");
        new ParkApiClient().createExpenditure(water).subscribe(result -> { }, error -> { });
        app.until("the water order", () -> tradesns().size() == 2);
        app.server.notifyPaid(tradesns().get(1));

        clickItem(main.findViewById(R.id.func_recyclerView), 5);
        FuncWaterActivity screen = app.follow(FuncWaterActivity.class);
        shadowOf(screen).clickMenuItem(R.id.action_pay_record);
        FunRecordsListActivity records = app.follow(FunRecordsListActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        app.until("the records", () -> AppDriver.shows(records, "-78.00"));
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertEquals(java.util.Arrays.asList(month + "月", "水费", "-86.00", "2024年4月", "水费", "-78.00"),
                AppDriver.texts(list).stream().filter(t -> !t.contains("\n")).collect(java.util.stream.Collectors.toList()));
        clickRow(list, "-78.00");

        FuncCarCheckDetailActivity detail = app.follow(FuncCarCheckDetailActivity.class);
        assertTrue(AppDriver.shows(detail, "水费"));
        assertTrue(AppDriver.shows(detail, "-78.00"));
        assertTrue(AppDriver.shows(detail, "支付宝"));
        assertTrue(AppDriver.shows(detail, "杭州云栖网络科技有限公司"));
    }

    @Test
    public void bindMyCompanyFromTheListWhenAFeeAsksForIt() {
        MainActivity main = start("13900139000", "654321");
        clickItem(main.findViewById(R.id.func_recyclerView), 4);
        assertEquals("请关联您的企业!", message(ShadowDialog.getLatestDialog()));
        confirm();
        CompanyListAactivity companies = app.follow(CompanyListAactivity.class);
        RecyclerView list = companies.findViewById(R.id.recyclerView);
        app.until("the companies", () -> AppDriver.shows(companies, "阿尔法设计工作室"));

        touchLetter(companies, "X");
        assertEquals("X", ((TextView) companies.findViewById(R.id.textFirst)).getText().toString());
        app.until("the X group", () -> AppDriver.shows(companies, "星河数据科技有限公司"));

        clickRow(list, "星河数据科技有限公司");
        app.until("the confirmation", () -> "绑定公司成功".equals(message(ShadowDialog.getLatestDialog())));
        assertNoLoading();
        assertTrue(app.server.table("users").contains("\"companyId\":4,\"companyName\":\"星河数据科技有限公司\""));
        confirm();
        assertTrue(companies.isFinishing());

        // Bound now, the fee screen opens; company 4 has no open property fee.
        clickItem(main.findViewById(R.id.func_recyclerView), 4);
        FuncTenementActivity property = app.follow(FuncTenementActivity.class);
        app.until("the empty notice", () -> AppDriver.shows(property, "暂无缴费记录"));
    }

    @Test
    public void bindMyCompanyBySearchingItsName() {
        MainActivity main = start("13900139000", "654321");
        clickItem(main.findViewById(R.id.func_recyclerView), 6);
        confirm();
        CompanyListAactivity companies = app.follow(CompanyListAactivity.class);
        app.click(companies.findViewById(R.id.search_layout));
        CompanySearchActivity search = app.follow(CompanySearchActivity.class);
        search(search, "设计");
        RecyclerView list = search.findViewById(R.id.recyclerView);
        app.until("the results", () -> AppDriver.shows(search, "阿尔法设计工作室"));
        clickRow(list, "阿尔法设计工作室");
        app.until("the confirmation", () -> "绑定公司成功".equals(message(ShadowDialog.getLatestDialog())));
        assertNoLoading();
        confirm();
        app.returnResult(search, companies);
        assertTrue(companies.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(companies).getResultCode());
        assertEquals(Long.valueOf(2), App.getInstance().getDataManager().mUserEntity.getCompanyId());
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

    private java.util.List<String> tradesns() {
        java.util.List<String> found = new java.util.ArrayList<>();
        Matcher m = Pattern.compile("\"tradesn\":\"(\\d+)\"").matcher(app.server.table("expenditures"));
        while (m.find()) {
            found.add(m.group(1));
        }
        return found;
    }

    private static int count(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    private void clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        app.idle(0);
        app.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                app.click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Touches the side letter bar at the letter, as a finger does. */
    private void touchLetter(CompanyListAactivity activity, String letter) {
        View bar = activity.findViewById(R.id.slide);
        int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter);
        float y = (index + 0.5f) * bar.getHeight() / 27;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        app.idle(0);
    }

    /** Taps the search action of the screen's action bar and types the text. */
    private void search(Activity activity, String text) {
        app.idle(100);
        MenuItem item = find(activity.getWindow().getDecorView(), ActionMenuView.class).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        app.idle(0);
        ((SearchView) item.getActionView()).setQuery(text, false);
        app.idle(0);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    private static void assertNoLoading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a loading dialog stays up", dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }
}
