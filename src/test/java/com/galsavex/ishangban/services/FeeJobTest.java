/*
 * Robolectric tests drive the fee screens the way a user would, through the AppDriver rule: log in
 * with openMainAs, tap a function-grid item by its position, follow the activity that the tap
 * started, then poll the UI with until. Results are checked both on screen and in the text of
 * app.server's tables (expenditures, users), which is searched as a string. Grid positions used
 * are 3 for parking, 4 for property, 5 for water and 6 for electricity. The helpers at the end
 * count substrings, click a list row by its text and check that no loading dialog is left showing.
 */
package com.galsavex.ishangban.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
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

import java.util.Calendar;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 14, 15, 16, 20: parking, property, water and electricity fees, their records, and binding a company. */
@RunWith(RobolectricTestRunner.class)
public class FeeJobTest {

    /**
     * Each test gets a new AppDriver, which supplies the login, clicks, waits, permission grants
     * and the server whose tables are read below.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void payAParkingSpaceFee() {
        MainActivity main = app.openMainAs("13800138000", "123456");
        // Grid position 3 opens the parking screen; follow returns the activity that this click
        // started, so it must come right after the click.
        app.clickItem(main.findViewById(R.id.func_recyclerView), 3);
        FuncCarActivity car = app.follow(FuncCarActivity.class);

        // A car number the park doesn't know shows the empty notice.
        ((TextView) car.findViewById(R.id.search_et)).setText("浙B00000");
        app.click(car.findViewById(R.id.enter_tv));
        app.until("the empty notice", () -> car.findViewById(R.id.empty_tv).isShown());

        ((TextView) car.findViewById(R.id.search_et)).setText("浙A12345");
        app.click(car.findViewById(R.id.enter_tv));
        RecyclerView options = car.findViewById(R.id.recyclerView);
        // Waits for exactly three fee options to be listed, then idles briefly before checking
        // that the empty notice from the earlier search is no longer shown.
        app.until("the fee options", () -> options.getAdapter().getItemCount() == 3);
        app.idle(100);
        assertFalse(car.findViewById(R.id.empty_tv).isShown());
        assertTrue(AppDriver.shows(car, "3个月"));
        assertTrue(AppDriver.shows(car, "3200.00元"));
        // Index 1 is the second option; its price 850.00 is later stored as totalPrice 85000, i.e.
        // the amount times 100, with unit 3.
        app.clickItem(options, 1);

        FuncCarPayActivity pay = app.follow(FuncCarPayActivity.class);
        assertTrue(AppDriver.shows(pay, "浙A12345"));
        assertTrue(AppDriver.shows(pay, "￥ 850.00"));
        app.click(pay.findViewById(R.id.enter_tv));
        // The Alipay stand-in answers unpaid: the order stays open and the screen says so.
        app.until("the pay answer", () -> AppDriver.shows(pay, "支付停车费失败"));
        String orders = app.server.table("expenditures");
        // (?s) lets . match line breaks in the table text; the fields must appear in this exact
        // order for the match to succeed.
        assertTrue(orders, orders.matches("(?s).*\"type\":\"A\",\"payment\":\"alipay\",\"status\":\"A\".*\"totalPrice\":85000,\"unit\":3,\"generate\":\"浙A12345\".*"));
    }

    @Test
    public void payPropertyWaterAndElectricityFees() {
        MainActivity main = app.openMainAs("13800138000", "123456");
        app.clickItem(main.findViewById(R.id.func_recyclerView), 5);
        FuncWaterActivity water = app.follow(FuncWaterActivity.class);
        app.until("the water fee", () -> AppDriver.shows(water, "￥86.00"));
        assertEquals("水费", AppDriver.text(water, R.id.name_tv));
        // Finishing each screen before the next grid tap means follow picks up the newly started
        // activity.
        water.finish();
        app.clickItem(main.findViewById(R.id.func_recyclerView), 6);
        FuncElectricActivity electric = app.follow(FuncElectricActivity.class);
        // The overdue electricity fee adds its penalty: 1250.50 + 12.50, on the pay screen too.
        app.until("the electricity fee", () -> AppDriver.shows(electric, "￥1263.00"));
        assertEquals("电费", AppDriver.text(electric, R.id.name_tv));
        app.click(electric.findViewById(R.id.enter_tv));
        FuncFeePayActivity electricPay = app.follow(FuncFeePayActivity.class);
        assertTrue(AppDriver.shows(electricPay, "1263.00"));
        electricPay.finish();
        electric.finish();

        app.clickItem(main.findViewById(R.id.func_recyclerView), 4);
        FuncTenementActivity property = app.follow(FuncTenementActivity.class);
        app.until("the property fee", () -> AppDriver.shows(property, "￥3600.00"));
        assertEquals("物业费", AppDriver.text(property, R.id.name_tv));
        assertTrue(AppDriver.shows(property, "A座1203"));
        assertTrue(AppDriver.shows(property, "西湖物业服务有限公司"));
        app.click(property.findViewById(R.id.enter_tv));

        FuncFeePayActivity pay = app.follow(FuncFeePayActivity.class);
        assertTrue(AppDriver.shows(pay, "物业费缴纳"));
        assertTrue(AppDriver.shows(pay, "3600.00"));
        // Without the phone-state permission nothing is ordered.
        app.click(pay.findViewById(R.id.enter_tv));
        // The expenditures table already held one order, and the count stays at 1 after this tap,
        // showing that no new order was created.
        app.idle(300);
        assertTrue(AppDriver.shows(pay, "支付失败"));
        assertEquals(1, count(app.server.table("expenditures"), "\"tradesn\""));

        // Waits for the first failure message to go away, so that the later check sees the answer
        // to the second tap and not the old message.
        app.until("the message to go", () -> !AppDriver.shows(pay, "支付失败"));

        app.grant(Manifest.permission.READ_PHONE_STATE);
        app.click(pay.findViewById(R.id.enter_tv));
        // With the permission granted, a second tradesn appears, bringing the count to 2.
        app.until("the order", () -> count(app.server.table("expenditures"), "\"tradesn\"") == 2);
        // The Alipay stand-in answers unpaid: the order stays open and the screen says so.
        app.until("the pay answer", () -> AppDriver.shows(pay, "支付失败"));
        assertTrue(pay.findViewById(R.id.enter_tv).isShown());
        assertTrue(app.server.table("expenditures").contains("\"type\":\"B\",\"payment\":\"alipay\",\"status\":\"A\""));
        // A failed payment leaves the pay screen's result as RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
    }

    @Test
    public void viewFeePaymentRecordsByMonth() {
        MainActivity main = app.openMainAs("13800138000", "123456");
        // Of two orders only the paid one is a record.
        app.orderWaterFee();
        app.orderWaterFee();
        app.server.notifyPaid(app.tradesns().get(1));

        app.clickItem(main.findViewById(R.id.func_recyclerView), 5);
        FuncWaterActivity screen = app.follow(FuncWaterActivity.class);
        shadowOf(screen).clickMenuItem(R.id.action_pay_record);
        FunRecordsListActivity records = app.follow(FunRecordsListActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        app.until("the records", () -> AppDriver.shows(records, "-78.00"));
        // Calendar.MONTH is zero-based, so 1 is added; for example, MONTH 3 gives the label "4月".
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
        // This account has no company, so tapping the property fee shows the bind prompt instead
        // of opening the fee screen.
        MainActivity main = app.openMainAs("13900139000", "654321");
        app.clickItem(main.findViewById(R.id.func_recyclerView), 4);
        assertEquals("请关联您的企业!", AppDriver.dialogMessage());
        app.confirm();
        CompanyListAactivity companies = app.follow(CompanyListAactivity.class);
        RecyclerView list = companies.findViewById(R.id.recyclerView);
        app.until("the companies", () -> AppDriver.shows(companies, "阿尔法设计工作室"));

        // Touches the letter X on the side index, using the letter string passed here; the header
        // textFirst then shows X and the list moves to that group.
        app.touchLetter(companies.findViewById(R.id.slide), "ABCDEFGHIJKLMNOPQRSTUVWXYZ#", 'X');
        assertEquals("X", ((TextView) companies.findViewById(R.id.textFirst)).getText().toString());
        app.until("the X group", () -> AppDriver.shows(companies, "星河数据科技有限公司"));

        clickRow(list, "星河数据科技有限公司");
        app.until("the confirmation", () -> "绑定公司成功".equals(AppDriver.dialogMessage()));
        // Binding must not leave a ProgressDialog showing once its confirmation appears.
        assertNoLoading();
        // The user's row now stores company 4 with its name.
        assertTrue(app.server.table("users").contains("\"companyId\":4,\"companyName\":\"星河数据科技有限公司\""));
        app.confirm();
        assertTrue(companies.isFinishing());

        // Bound now, the fee screen opens; company 4 has no open property fee.
        app.clickItem(main.findViewById(R.id.func_recyclerView), 4);
        FuncTenementActivity property = app.follow(FuncTenementActivity.class);
        app.until("the empty notice", () -> AppDriver.shows(property, "暂无缴费记录"));
    }

    @Test
    public void bindMyCompanyBySearchingItsName() {
        MainActivity main = app.openMainAs("13900139000", "654321");
        app.clickItem(main.findViewById(R.id.func_recyclerView), 6);
        app.confirm();
        CompanyListAactivity companies = app.follow(CompanyListAactivity.class);
        app.click(companies.findViewById(R.id.search_layout));
        CompanySearchActivity search = app.follow(CompanySearchActivity.class);
        app.idle(100);
        app.search(search, "设计");
        RecyclerView list = search.findViewById(R.id.recyclerView);
        app.until("the results", () -> AppDriver.shows(search, "阿尔法设计工作室"));
        clickRow(list, "阿尔法设计工作室");
        app.until("the confirmation", () -> "绑定公司成功".equals(AppDriver.dialogMessage()));
        assertNoLoading();
        app.confirm();
        // Hands the search screen's result back to the list screen, which then finishes with
        // RESULT_OK; the signed-in user's company id becomes 2.
        app.returnResult(search, companies);
        assertTrue(companies.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(companies).getResultCode());
        assertEquals(Long.valueOf(2), App.getInstance().getDataManager().mUserEntity.getCompanyId());
    }

    /**
     * Pattern.quote makes part match literally, and limit -1 keeps trailing empty pieces, so a
     * match at the very end still counts; for example, text with two "tradesn" occurrences splits
     * into 3 pieces, giving 2.
     */
    private static int count(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    /**
     * Only the rows currently laid out as children are searched, and the first one whose texts
     * include the given text is clicked; if none matches, the test fails with an AssertionError.
     */
    private void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                app.click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static void assertNoLoading() {
        // Checks every dialog ShadowDialog recorded as shown; only a ProgressDialog that is still
        // showing fails the test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a loading dialog stays up", dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }
}
