/*
 * Drives the canteen screens through AppDriver as a user would, clicking rows, the cart bar and
 * its panel, then reading the shown text and the server's tables. It checks cart arithmetic, spec
 * lines, coupon thresholds, the buttons each order state offers and the payment countdown. Screens
 * started by a click are picked up in order with app.follow, so a click that starts a screen must
 * come before its follow. Waits go through app.until with a description. The helpers share the
 * driver: reorder makes orders through LifeApiClient, assertCart compares the bar with the panel,
 * and orderRow finds one order's row for assertButtons.
 */
package com.galsavex.ishangban.canteen;

import static com.galsavex.ishangban.AppDriver.find;
import static com.galsavex.ishangban.AppDriver.list;
import static com.galsavex.ishangban.AppDriver.row;
import static com.galsavex.ishangban.AppDriver.tabs;
import static com.galsavex.ishangban.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.OrderEntity;
import com.galsavex.ishangban.ui.activity.restaurant.CouponSelectActivity;
import com.galsavex.ishangban.ui.activity.restaurant.OrderDetailActivity;
import com.galsavex.ishangban.ui.activity.restaurant.OrderPreviewActivity;
import com.galsavex.ishangban.ui.activity.restaurant.PayActivity;
import com.galsavex.ishangban.ui.activity.restaurant.RestaurantActivity;
import com.galsavex.ishangban.ui.adapter.FoodAdapter;
import com.galsavex.ishangban.ui.adapter.OrderAdapter;
import com.galsavex.ishangban.ui.adapter.OrderFoodAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the canteen jobs rest on: cart counts and totals, spec choice, coupon threshold, order states, countdowns. */
@RunWith(RobolectricTestRunner.class)
public class CanteenRulesTest {

    /**
     * Trade number of the order the server starts with; reorder copies it, and its own row is the
     * one expected to offer 评价得积分.
     */
    private static final String SEED_ORDER = "20240528120000001";

    /**
     * JUnit builds a new test instance for every test, so each test gets its own AppDriver.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    /** Row and cart-panel buttons move the cart's count and total; stock caps them; clearing empties the cart. */
    @Test
    public void cartCountsTotalsAndStock() {
        RestaurantActivity restaurant = app.openCanteen();
        View noodles = row(restaurant, "牛肉面");
        // Two adds and one remove leave one bowl, so at 18.00 each the cart reads 1 and ¥ 18.00 in
        // both the bar and the panel.
        app.click(noodles.findViewById(R.id.add_iv));
        app.click(noodles.findViewById(R.id.add_iv));
        app.click(noodles.findViewById(R.id.remove_iv));
        assertEquals("1", text(noodles, R.id.addCount_tv));
        assertCart(restaurant, "1", "¥ 18.00");

        // The dish's row is off screen at first, so the list is scrolled and the wait lasts until
        // that row has been bound.
        list(restaurant, FoodAdapter.class).scrollToPosition(3);
        app.until("the stir-fries", () -> row(restaurant, "番茄炒蛋") != null);
        View eggs = row(restaurant, "番茄炒蛋");
        // Three taps against a stock of two: the third is refused with a toast, and the cart gains
        // only two, 18.00 + 2 × 14.00 = 46.00 for three items.
        for (int i = 0; i < 3; i++) {
            app.click(eggs.findViewById(R.id.add_iv));
        }
        assertEquals("only two left", "番茄炒蛋 库存不足", ShadowToast.getTextOfLatestToast());
        assertCart(restaurant, "3", "¥ 46.00");

        // Opening the panel gives the OrderFoodAdapter list, whose buttons change the same cart as
        // the menu rows.
        app.click(restaurant.findViewById(R.id.cartBar_cartLogo_layout));
        RecyclerView panel = list(restaurant, OrderFoodAdapter.class);
        // One more bowl from the panel: 46.00 + 18.00 = 64.00 for four.
        app.click(row(panel, "牛肉面").findViewById(R.id.add_iv));
        assertCart(restaurant, "4", "¥ 64.00");
        // Removing both eggs drops their line from the panel and takes 2 × 14.00 off, leaving two
        // bowls at 36.00.
        app.click(row(panel, "番茄炒蛋").findViewById(R.id.remove_iv));
        app.click(row(panel, "番茄炒蛋").findViewById(R.id.remove_iv));
        assertNull(row(panel, "番茄炒蛋"));
        assertCart(restaurant, "2", "¥ 36.00");

        // Clearing zeroes both counts and both totals and leaves the panel with no lines.
        app.click(restaurant.findViewById(R.id.panelCart_clear_tv));
        assertCart(restaurant, "0", "¥ 0.00");
        assertEquals(0, panel.getAdapter().getItemCount());
    }

    /** Each spec and taste is its own cart line, priced by its spec, and reaches the order as chosen. */
    @Test
    public void specChoiceMakesItsOwnCartLine() {
        RestaurantActivity restaurant = app.openCanteen();
        // The spec button opens a dialog instead of adding; it starts on 大份 不辣 at 15.00.
        app.click(row(restaurant, "扬州炒饭").findViewById(R.id.specBtn_tv));
        View spec = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("大份 不辣", text(spec, R.id.spec_tv));
        assertEquals("¥ 15.00", text(spec, R.id.money_tv));
        // One of the default spec goes into the cart before the choice changes.
        app.click(spec.findViewById(R.id.add_iv));
        // Picking 小份 and 微辣 reprices to 12.00 and shows a count of 0, since that combination is a
        // separate cart line with nothing in it yet.
        app.click(find(spec, "小份"));
        app.click(find(spec, "微辣"));
        assertEquals("小份 微辣", text(spec, R.id.spec_tv));
        assertEquals("¥ 12.00", text(spec, R.id.money_tv));
        assertEquals("0", text(spec, R.id.addCount_tv));
        // Two of 小份 微辣 at 12.00 plus the one 大份 at 15.00 give 3 items and 15.00 + 24.00 = 39.00;
        // the dish's row sums both lines to 3.
        app.click(spec.findViewById(R.id.add_iv));
        app.click(spec.findViewById(R.id.add_iv));
        ShadowDialog.getLatestDialog().dismiss();
        assertCart(restaurant, "3", "¥ 39.00");
        assertEquals("3", text(row(restaurant, "扬州炒饭"), R.id.addCount_tv));

        RecyclerView panel = list(restaurant, OrderFoodAdapter.class);
        assertEquals(2, panel.getAdapter().getItemCount());
        // Paying leads to the preview, where the second line shows × 2, and the stored order keeps
        // each line's specialName, specialType and foodConvention apart.
        app.click(restaurant.findViewById(R.id.cartBar_pay_tv));
        OrderPreviewActivity preview = app.follow(OrderPreviewActivity.class);
        assertTrue(AppDriver.shows(preview, "× 2"));
        String order = app.server.table("orders");
        assertTrue(order.contains("\"specialName\":\"大份\",\"specialType\":\"份量\",\"foodConvention\":\"不辣\""));
        assertTrue(order.contains("\"specialName\":\"小份\",\"specialType\":\"份量\",\"foodConvention\":\"微辣\""));
    }

    /** Coupon choice lists only coupons whose threshold the food price reaches; "none" takes the coupon off. */
    @Test
    public void couponThreshold() {
        RestaurantActivity restaurant = app.openCanteen();
        // One bowl at 18.00 is under the 20.00 threshold, so after half a second of loading 满20减3
        // is not on the coupon list.
        app.click(row(restaurant, "牛肉面").findViewById(R.id.add_iv));
        app.click(restaurant.findViewById(R.id.cartBar_pay_tv));
        OrderPreviewActivity preview = app.follow(OrderPreviewActivity.class);
        // The coupon row is the parent of coupon_tv; clicking it opens CouponSelectActivity.
        app.click((View) preview.findViewById(R.id.coupon_tv).getParent());
        CouponSelectActivity below = app.follow(CouponSelectActivity.class);
        app.idle(500);
        assertFalse("18.00 is under 满20", AppDriver.shows(below, "满20减3"));
        // Backing out of both screens returns to the canteen with its cart kept, so the next add
        // makes two bowls.
        below.onBackPressed();
        preview.onBackPressed();

        // Two bowls are 36.00, which reaches the threshold; choosing the coupon brings the total
        // to 36.00 − 3.00 = 33.00.
        app.click(row(restaurant, "牛肉面").findViewById(R.id.add_iv));
        app.idle(600);
        app.click(restaurant.findViewById(R.id.cartBar_pay_tv));
        OrderPreviewActivity second = app.follow(OrderPreviewActivity.class);
        app.click((View) second.findViewById(R.id.coupon_tv).getParent());
        CouponSelectActivity reached = app.follow(CouponSelectActivity.class);
        app.until("the coupon", () -> row(reached, "满20减3") != null);
        app.click(row(reached, "满20减3"));
        assertEquals("¥ 33.00", text(second, R.id.allMoney_tv));
        app.click((View) second.findViewById(R.id.coupon_tv).getParent());
        CouponSelectActivity none = app.follow(CouponSelectActivity.class);
        // Confirming without picking a coupon returns none: the count reads × 0 and the total goes
        // back to 36.00.
        app.click(none.findViewById(R.id.enter_tv));
        assertEquals("× 0", text(second, R.id.couponCount_tv));
        assertEquals("¥ 36.00", text(second, R.id.allMoney_tv));
    }

    /** My orders offer what each state allows: pay and cancel, cancel and re-order, pick up, review; unpaid ones count down. */
    @Test
    public void orderStatesAndCountdown() {
        RestaurantActivity restaurant = app.openCanteen();
        // Six copies of the seed order are made; five are then moved on at the server, one
        // reported paid and four set to O, P, P and H, and the sixth stays unpaid.
        String paid = reorder();
        String confirmed = reorder();
        String ready = reorder();
        String readyToo = reorder();
        String cancelled = reorder();
        String unpaid = reorder();
        app.server.notifyPaid(paid);
        app.server.setOrderStatus(Long.parseLong(confirmed), "O");
        app.server.setOrderStatus(Long.parseLong(ready), "P");
        app.server.setOrderStatus(Long.parseLong(readyToo), "P");
        app.server.setOrderStatus(Long.parseLong(cancelled), "H");

        // Tab 1 shows my orders; seven rows are expected, the seed order plus the six copies.
        tabs(restaurant, 3).getTabAt(1).select();
        RecyclerView orders = list(restaurant, OrderAdapter.class);
        app.until("my orders", () -> orders.getAdapter().getItemCount() == 7);
        // The countdown is read twice: it must match 去支付29:ss and differ from the first reading,
        // which shows the time is ticking rather than fixed.
        String before = text(orderRow(orders, unpaid), R.id.orange_btn);
        app.until("the countdown", () -> text(orderRow(orders, unpaid), R.id.orange_btn).matches("去支付29:\\d\\d")
                && !text(orderRow(orders, unpaid), R.id.orange_btn).equals(before));
        // The orange label is matched by prefix, since the unpaid row's label ends in its
        // countdown.
        assertButtons(orderRow(orders, unpaid), true, false, "去支付");
        assertButtons(orderRow(orders, paid), true, true, null);
        assertButtons(orderRow(orders, confirmed), false, true, "取餐");
        assertButtons(orderRow(orders, ready), false, true, "确认取餐");
        assertButtons(orderRow(orders, cancelled), false, true, null);
        assertButtons(orderRow(orders, SEED_ORDER), false, true, "评价得积分");

        // A ready order is collected from its row, and from its detail alike.
        app.click(orderRow(orders, ready).findViewById(R.id.orange_btn));
        // After the tap the row rebinds from the server's answer, and the same button now offers a
        // review.
        app.until("the pick-up from the row", () -> text(orderRow(orders, ready), R.id.orange_btn).equals("评价得积分"));
        // The second P order is opened from its row instead, and its detail screen gives the same
        // pick-up button and the same outcome.
        app.click(orderRow(orders, readyToo));
        OrderDetailActivity detail = app.follow(OrderDetailActivity.class);
        assertEquals("确认取餐", text(detail, R.id.orange_btn));
        app.click(detail.findViewById(R.id.orange_btn));
        app.until("the pick-up from the detail", () -> "评价得积分".equals(text(detail, R.id.orange_btn)));
    }

    /** Payment counts down the order's 30 minutes; then paying is refused. */
    @Test
    public void payCountdownRunsOut() {
        OrderEntity order = new OrderEntity();
        order.setTradesn(1L);
        order.setTotalPrice(1800);
        // createdAt is now − 1,800,000 + 2,500 ms, so 2.5 seconds of the 30 minutes remain; the
        // order is built locally and handed over in the intent.
        order.setCreatedAt(System.currentTimeMillis() - 30 * 60 * 1000 + 2500);
        Intent intent = new Intent(app.context(), PayActivity.class).putExtra("order_entity", order);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        // Once the subtitle reads 00:0x the pay button must still be enabled, then turn off and
        // show the time-out text.
        app.until("the countdown", () -> String.valueOf(pay.getSupportActionBar().getSubtitle()).startsWith("00:0"));
        TextView enter = pay.findViewById(R.id.enter_tv);
        assertTrue(enter.isEnabled());
        app.until("the time-out", () -> !enter.isEnabled());
        assertEquals("已超时，请重新下单", enter.getText().toString());

        // An order already past its 30 minutes can't be paid from the start.
        order.setCreatedAt(System.currentTimeMillis() - 31 * 60 * 1000);
        // putExtra under the same key replaces the earlier order; created 31 minutes ago, it
        // leaves the button disabled right after setup, without any waiting.
        intent.putExtra("order_entity", order);
        PayActivity late = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        assertFalse(late.findViewById(R.id.enter_tv).isEnabled());
    }

    // ---- helpers

    /** A new unpaid order like the seed order, through the app's own client. */
    private String reorder() {
        List<OrderEntity> made = new ArrayList<>();
        // The error handler swallows failures, so only a delivered order fills the list and ends
        // the wait; its trade number is returned as text for orderRow and the server calls.
        new LifeApiClient().reorderOrder(Long.parseLong(SEED_ORDER)).subscribe(made::add, error -> { });
        app.until("the new order", () -> !made.isEmpty());
        return String.valueOf(made.get(0).getTradesn());
    }

    /**
     * The cart bar and the panel's header must show the same count and the same money.
     */
    private void assertCart(Activity restaurant, String count, String money) {
        assertEquals(count, text(restaurant, R.id.cartBar_count_tv));
        assertEquals(money, text(restaurant, R.id.cartBar_money_tv));
        assertEquals(count, text(restaurant, R.id.panelCart_count_tv));
        assertEquals(money, text(restaurant, R.id.panelCart_money_tv));
    }

    /**
     * The row's trade number is the assertion message, so a failure names the order that broke.
     */
    private static void assertButtons(View row, boolean cancel, boolean reorder, String orange) {
        String tradesn = text(row, R.id.orderId_tv);
        assertEquals(tradesn, cancel, row.findViewById(R.id.cancel_btn).isShown());
        assertEquals(tradesn, reorder, row.findViewById(R.id.reOrder_btn).isShown());
        assertEquals(tradesn, orange != null, row.findViewById(R.id.orange_btn).isShown());
        if (orange != null) {
            assertTrue(tradesn, text(row, R.id.orange_btn).startsWith(orange));
        }
    }

    /** Scrolls my orders to the row of this order, as the user does. */
    private View orderRow(RecyclerView orders, String tradesn) {
        // A RecyclerView binds only rows near the screen, so each position is scrolled to and laid
        // out before its holder is read; a position with no holder yet is skipped.
        for (int i = 0; i < orders.getAdapter().getItemCount(); i++) {
            orders.scrollToPosition(i);
            app.idle(0);
            RecyclerView.ViewHolder holder = orders.findViewHolderForAdapterPosition(i);
            if (holder != null && tradesn.equals(text(holder.itemView, R.id.orderId_tv))) {
                return holder.itemView;
            }
        }
        // No bound row carried the number.
        throw new AssertionError("no order " + tradesn);
    }
}
