/*
 * Runs the canteen flows end to end with Robolectric through AppDriver, against app.server's data:
 * choosing a canteen, browsing the menu and reviews, claiming coupons, sharing, ordering and
 * paying, handling orders, reviewing, delivery addresses and coupon lists. Screens are reached by
 * clicking and then following the newly started activity. Results are passed back with
 * app.returnResult, and app.until polls until the expected text, toast or dialog appears. Server
 * state is checked by parsing the orders table as a JSON array, or by searching other tables as
 * strings. Screens the app returns to are paused and resumed through the driver's own controllers,
 * which are read by reflection.
 */
package com.galsavex.ishangban.canteen;

import static com.galsavex.ishangban.AppDriver.find;
import static com.galsavex.ishangban.AppDriver.list;
import static com.galsavex.ishangban.AppDriver.row;
import static com.galsavex.ishangban.AppDriver.tabs;
import static com.galsavex.ishangban.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.events.IdBox;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.activity.mine.HistoryCouponActivity;
import com.galsavex.ishangban.ui.activity.mine.MyCouponActivity;
import com.galsavex.ishangban.ui.activity.restaurant.AddressAddActivity;
import com.galsavex.ishangban.ui.activity.restaurant.AddressEditActivity;
import com.galsavex.ishangban.ui.activity.restaurant.AddressListActivity;
import com.galsavex.ishangban.ui.activity.restaurant.CommentActivity;
import com.galsavex.ishangban.ui.activity.restaurant.CouponSelectActivity;
import com.galsavex.ishangban.ui.activity.restaurant.FoodDetailActivity;
import com.galsavex.ishangban.ui.activity.restaurant.FoodSendTimeActivity;
import com.galsavex.ishangban.ui.activity.restaurant.OrderDetailActivity;
import com.galsavex.ishangban.ui.activity.restaurant.OrderPreviewActivity;
import com.galsavex.ishangban.ui.activity.restaurant.PayActivity;
import com.galsavex.ishangban.ui.activity.restaurant.PoiAroundSearchActivity;
import com.galsavex.ishangban.ui.activity.restaurant.RestaurantActivity;
import com.galsavex.ishangban.ui.activity.restaurant.RestaurantDetailActivity;
import com.galsavex.ishangban.ui.activity.restaurant.RestaurantParkSelectActivity;
import com.galsavex.ishangban.ui.activity.restaurant.RestaurantSelectActivity;
import com.galsavex.ishangban.ui.adapter.CommentAdapter;
import com.galsavex.ishangban.ui.adapter.OrderAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 21-29: the canteen, from the home screen's restaurant entry, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CanteenJobTest {

    /**
     * A trade number that the server already holds for the logged-in user. The order tests find,
     * open and review it, and one test moves its status to O first.
     */
    private static final String SEED_ORDER = "20240528120000001";

    @Rule
    public final AppDriver app = new AppDriver();

    /** Job 21: with no canteen saved, pick one of the park's canteens, or first another park by hand. */
    @Test
    public void pickMyCanteenOfAnotherParkByHand() {
        // With no canteen saved, opening the restaurant screen itself starts the canteen
        // selection, which is then followed.
        RestaurantActivity restaurant = app.openRestaurant();
        RestaurantSelectActivity select = app.follow(RestaurantSelectActivity.class);
        app.until("the park's canteens", () -> row(select, "西湖科技园二号食堂") != null);
        assertTrue(AppDriver.shows(select, "西湖科技园一号食堂"));

        // Location and storage are granted before the park list is opened from the menu.
        app.grantLocationAndStorage();
        shadowOf(select).clickMenuItem(R.id.action_hand_select);
        RestaurantParkSelectActivity parks = app.follow(RestaurantParkSelectActivity.class);
        app.until("the parks nearby", () -> row(parks, "滨江创新园") != null);
        app.click(row(parks, "滨江创新园"));
        app.returnResult(parks, select);
        app.until("that park's canteens", () -> row(select, "滨江创新园食堂") != null);
        // Picking a park replaces the list instead of adding to it, so the first park's canteens
        // are gone.
        assertNull(row(select, "西湖科技园一号食堂"));

        app.click(row(select, "滨江创新园食堂"));
        app.returnResult(select, restaurant);
        app.until("the canteen", () -> find(restaurant, "照烧鸡腿饭") != null);
        assertTrue(AppDriver.shows(restaurant, "滨江创新园食堂"));
        // The pick is stored in preferences: canteen 3 in park 2.
        assertEquals(3, App.getInstance().getPreferencesHelper().getCanteenId());
        assertEquals(2, App.getInstance().getPreferencesHelper().getRestaurantPark());

        // Turned, the screen is recreated from its saved state and keeps showing what its restored
        // pages load: a canteen picked from the canteen list, whose menu a later refresh reloads.
        ActivityController<?> screen = controller(restaurant);
        // recreate() rebuilds the activity as a rotation would, and get() then returns the new
        // instance.
        screen.recreate();
        RestaurantActivity turned = (RestaurantActivity) screen.get();
        // Posting an IdBox of 2 on RxBus must make the recreated screen show canteen 2 and its
        // menu, which proves it still listens after being rebuilt.
        RxBus.getInstance().post(new IdBox(2));
        app.until("the picked canteen", () -> AppDriver.shows(turned, "西湖科技园二号食堂")
                && find(turned, "红烧肉套餐") != null);
        // Setting the static needRefresh flag and then resuming makes the screen reload. The 800
        // ms idle gives the load time to finish, and the menu must still be canteen 2's, not
        // canteen 3's.
        ReflectionHelpers.setStaticField(RestaurantActivity.class, "needRefresh", true);
        resume(turned);
        app.idle(800);
        assertNotNull(find(turned, "红烧肉套餐"));
        assertNull(find(turned, "照烧鸡腿饭"));
    }

    /** Job 22: the menu, the reviews with their star and content filters, the canteen's and a dish's detail. */
    @Test
    public void browseTheMenuReviewsAndDetails() {
        RestaurantActivity restaurant = app.openCanteen();
        for (String shown : new String[]{"主食", "小炒", "饮品", "扬州炒饭", "牛肉面", "本周新增川菜窗口，欢迎品尝。"}) {
            assertNotNull(shown, find(restaurant, shown));
        }

        // Tab 1 of the menu and review strip shows the reviews.
        tabs(restaurant, 2).getTabAt(1).select();
        app.idle(200);
        View reviews = list(restaurant, CommentAdapter.class);
        assertTrue(AppDriver.texts(reviews).contains("出餐有点慢"));
        // Both reviews stay under the good filter. The bad filter leaves one item, which is not
        // "出餐有点慢", and content-only drops that item too, so it has no text.
        app.click(find(restaurant, "好评"));
        assertTrue(AppDriver.texts(reviews).contains("味道很好，分量足"));
        assertTrue(AppDriver.texts(reviews).contains("出餐有点慢"));
        app.click(find(restaurant, "差评"));
        assertEquals(1, ((RecyclerView) reviews).getAdapter().getItemCount());
        assertFalse(AppDriver.texts(reviews).contains("出餐有点慢"));
        app.click(restaurant.findViewById(R.id.onlyContent_cb));
        assertEquals(0, ((RecyclerView) reviews).getAdapter().getItemCount());
        tabs(restaurant, 2).getTabAt(0).select();

        app.click(restaurant.findViewById(R.id.info_layout));
        RestaurantDetailActivity detail = app.follow(RestaurantDetailActivity.class);
        app.until("the canteen's sales", () -> AppDriver.shows(detail, "月售："));
        assertTrue(AppDriver.shows(detail, "07:00 - 20:00"));
        assertTrue(AppDriver.shows(detail, "0571-88001236"));
        detail.onBackPressed();

        // The dish opens at the first size, 15.00; picking the small size changes the shown price
        // to 12.00.
        app.click(find(restaurant, "扬州炒饭"));
        FoodDetailActivity food = app.follow(FoodDetailActivity.class);
        for (String shown : new String[]{"大份", "小份", "不辣", "微辣", "15.00", "月销120份"}) {
            assertNotNull(shown, find(food, shown));
        }
        app.click(find(food, "小份"));
        assertNotNull(find(food, "12.00"));
    }

    /** Job 23: the canteen's coupon pop-up claims its coupons, which then show among my coupons. */
    @Test
    public void claimTheCanteensCoupons() {
        RestaurantActivity restaurant = app.chooseFirstCanteen();
        // Choosing a canteen pops up its coupons, and the claim closes the pop-up.
        Dialog popup = app.couponPopup();
        assertTrue(AppDriver.texts(popup.getWindow().getDecorView()).contains("满 50.00元 可用"));
        app.click(popup.findViewById(R.id.enter_tv));
        app.until("the claim", () -> !popup.isShowing());
        assertTrue(AppDriver.shows(restaurant, "优惠券领取成功"));

        tabs(restaurant, 3).getTabAt(2).select();
        app.click(find(restaurant, "我的优惠券"));
        MyCouponActivity coupons = app.follow(MyCouponActivity.class);
        app.until("my coupons", () -> AppDriver.shows(coupons, "满50减10"));
        assertTrue(AppDriver.shows(coupons, "满20减3"));
    }

    /** Job 24: a dish's share menu goes to ShareSDK's stand-in, which has no platform to share to. */
    @Test
    public void shareADish() {
        RestaurantActivity restaurant = app.openCanteen();
        app.click(find(restaurant, "牛肉面"));
        FoodDetailActivity food = app.follow(FoodDetailActivity.class);
        shadowOf(food).clickMenuItem(R.id.action_share);
        // With no platform to share to, the share action ends in a toast.
        assertEquals("暂无可用的分享平台", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Job 25: fill the cart, choose address, coupon and time, order and pay; Alipay's stand-in leaves the order
     * unpaid, to be paid later from my orders.
     */
    @Test
    public void orderFoodAndPay() {
        RestaurantActivity restaurant = app.openCanteen();
        // Paying with an empty cart must start no screen; the 600 ms idle lets any start happen
        // before the check.
        app.click(restaurant.findViewById(R.id.cartBar_pay_tv));
        app.idle(600);
        assertNull("an empty cart orders nothing", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        View noodles = row(restaurant, "牛肉面");
        // Two beef noodles plus one small, mildly spicy fried rice give 3 items. At 18.00 per
        // noodle and 12.00 for the small rice, the total is 2 × 18 + 12 = 48.00.
        app.click(noodles.findViewById(R.id.add_iv));
        app.click(noodles.findViewById(R.id.add_iv));
        app.click(row(restaurant, "扬州炒饭").findViewById(R.id.specBtn_tv));
        Dialog spec = ShadowDialog.getLatestDialog();
        app.click(find(spec.getWindow().getDecorView(), "小份"));
        app.click(find(spec.getWindow().getDecorView(), "微辣"));
        app.click(spec.findViewById(R.id.add_iv));
        spec.dismiss();
        assertEquals("3", text(restaurant, R.id.cartBar_count_tv));
        assertEquals("¥ 48.00", text(restaurant, R.id.cartBar_money_tv));

        app.click(restaurant.findViewById(R.id.cartBar_pay_tv));
        OrderPreviewActivity preview = app.follow(OrderPreviewActivity.class);
        assertTrue(AppDriver.shows(preview, "× 2"));
        assertEquals("¥ 48.00", text(preview, R.id.allMoney_tv));
        app.click(preview.findViewById(R.id.delivery_switch));
        // Turning delivery on adds 4.00, giving 52.00.
        assertEquals("¥ 52.00", text(preview, R.id.allMoney_tv));
        app.click(preview.findViewById(R.id.enter_tv));
        // Ordering for delivery without an address keeps the preview open with a prompt.
        assertTrue("delivery needs an address", AppDriver.shows(preview, "请选择地址"));

        app.click(preview.findViewById(R.id.address_layout));
        AddressListActivity addresses = app.follow(AddressListActivity.class);
        app.until("my addresses", () -> row(addresses, "张三") != null);
        app.click(row(addresses, "张三"));
        // Clicking the address row fills the preview's address field.
        assertEquals("西湖科技园A座 12楼1203室", text(preview, R.id.address_tv));

        // The tap goes to the row that holds the coupon field, not to the field itself.
        app.click((View) preview.findViewById(R.id.coupon_tv).getParent());
        CouponSelectActivity coupons = app.follow(CouponSelectActivity.class);
        app.until("my coupons", () -> row(coupons, "满20减3") != null);
        app.click(row(coupons, "满20减3"));
        // The 满20减3 coupon takes 3.00 off 52.00, leaving 49.00.
        assertEquals("¥ 49.00", text(preview, R.id.allMoney_tv));

        app.click((View) preview.findViewById(R.id.sendTime_tv).getParent());
        FoodSendTimeActivity times = app.follow(FoodSendTimeActivity.class);
        app.click(row(times, "12:00 ~ 12:15"));
        assertEquals("12:00 ~ 12:15", text(preview, R.id.sendTime_tv));

        app.click(preview.findViewById(R.id.enter_tv));
        PayActivity pay = app.follow(PayActivity.class);
        assertEquals("¥ 49.00", text(pay, R.id.money_tv));
        // The pay screen's subtitle counts down from 29 minutes.
        app.until("the countdown", () -> String.valueOf(pay.getSupportActionBar().getSubtitle()).startsWith("29:"));
        app.click(pay.findViewById(R.id.enter_tv));
        app.until("Alipay's answer", () -> AppDriver.shows(pay, "支付失败"));

        // The order is read from the server before leaving the pay screen. The later checks show
        // the total stored in hundredths (4900 for 49.00), the time stored without spaces, and two
        // food lines for three items.
        JsonObject order = newestOrder();
        pay.onBackPressed();
        preview.onBackPressed();
        // Back presses do not drive the controller's lifecycle, so the restaurant screen is
        // resumed by hand to reload.
        resume(restaurant);
        tabs(restaurant, 3).getTabAt(1).select();
        RecyclerView orders = list(restaurant, OrderAdapter.class);
        app.until("the unpaid order", () -> row(orders, order.get("tradesn").getAsString()) != null);
        assertTrue(text(row(orders, order.get("tradesn").getAsString()), R.id.orange_btn).startsWith("去支付"));
        assertEquals("B", order.get("status").getAsString());
        assertEquals(4900, order.get("totalPrice").getAsInt());
        assertEquals("12:00~12:15", order.get("sendTime").getAsString());
        assertEquals("张三", order.get("contact").getAsString());
        assertEquals(2, order.getAsJsonArray("orderFoods").size());
    }

    /** Job 26: re-order, pay later, cancel and delete my orders from the list and the order's detail. */
    @Test
    public void trackReorderPayLaterCancelAndDelete() {
        RestaurantActivity restaurant = app.openCanteen();
        tabs(restaurant, 3).getTabAt(1).select();
        RecyclerView orders = list(restaurant, OrderAdapter.class);
        app.until("my orders", () -> row(orders, SEED_ORDER) != null);
        // Deleting the seed order is refused because of its status, and it stays in the list.
        row(orders, SEED_ORDER).performLongClick();
        app.click(dialogButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("a received order stays", "当前状态不可删除", ShadowToast.getTextOfLatestToast());

        app.click(row(orders, SEED_ORDER));
        OrderDetailActivity detail = app.follow(OrderDetailActivity.class);
        assertTrue(AppDriver.shows(detail, "订单号: " + SEED_ORDER));
        // Re-ordering fills a new preview with the old order's food.
        app.click(detail.findViewById(R.id.reOrder_btn));
        OrderPreviewActivity preview = app.follow(OrderPreviewActivity.class);
        assertTrue(AppDriver.shows(preview, "现磨豆浆"));
        app.click(preview.findViewById(R.id.enter_tv));
        PayActivity pay = app.follow(PayActivity.class);
        app.click(pay.findViewById(R.id.enter_tv));
        app.until("Alipay's answer", () -> AppDriver.shows(pay, "支付失败"));
        pay.onBackPressed();
        preview.onBackPressed();
        detail.onBackPressed();
        resume(restaurant);

        // The re-order created a new unpaid order, so the newest order by createdAt is the one
        // just placed.
        String tradesn = newestOrder().get("tradesn").getAsString();
        app.until("the new order", () -> row(orders, tradesn) != null);
        View unpaid = row(orders, tradesn);
        assertTrue(unpaid.findViewById(R.id.cancel_btn).isShown());
        // An unpaid row shows a cancel button and a pay button whose label counts down from 29
        // minutes.
        app.until("its countdown", () -> text(unpaid, R.id.orange_btn).startsWith("去支付29:"));

        app.click(unpaid);
        OrderDetailActivity unpaidDetail = app.follow(OrderDetailActivity.class);
        app.click(unpaidDetail.findViewById(R.id.orange_btn));
        PayActivity later = app.follow(PayActivity.class);
        // Paying later from the detail asks for the re-ordered order's 18.00.
        assertEquals("¥ 18.00", text(later, R.id.money_tv));
        app.click(later.findViewById(R.id.enter_tv));
        app.until("Alipay's answer", () -> AppDriver.shows(later, "支付失败"));
        later.onBackPressed();
        app.click(unpaidDetail.findViewById(R.id.cancel_btn));
        app.until("the cancel", () -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling sets the server's status to H.
        assertEquals("H", order(tradesn).get("status").getAsString());
        unpaidDetail.onBackPressed();

        // The list is refreshed by calling the SwipeRefreshLayout's private mListener directly, as
        // a pull-down would.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) orders.getParent();
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        app.until("the cancelled order", () -> row(orders, tradesn) != null
                && !row(orders, tradesn).findViewById(R.id.cancel_btn).isShown());
        row(orders, tradesn).performLongClick();
        app.click(dialogButton(DialogInterface.BUTTON_POSITIVE));
        app.until("the delete", () -> row(orders, tradesn) == null);
        // Deleting a cancelled order removes it from the server's table as well, which order()
        // reports as null.
        assertNull(order(tradesn));
    }

    /** Job 26: an order the canteen has made ready for pick-up is collected from its detail. */
    @Test
    public void confirmReceiptOfAConfirmedOrder() {
        // Set before the canteen opens, so the first order load already shows the order as ready
        // for pick-up.
        app.server.setOrderStatus(Long.parseLong(SEED_ORDER), "O");
        RestaurantActivity restaurant = app.openCanteen();
        tabs(restaurant, 3).getTabAt(1).select();
        RecyclerView orders = list(restaurant, OrderAdapter.class);
        app.until("my orders", () -> row(orders, SEED_ORDER) != null);
        app.click(row(orders, SEED_ORDER));
        OrderDetailActivity detail = app.follow(OrderDetailActivity.class);
        assertEquals("取餐", text(detail, R.id.orange_btn));
        app.click(detail.findViewById(R.id.orange_btn));
        // The pick-up dialog's button confirms the collection. The detail's button then changes to
        // the review offer, and the status becomes R.
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.getFood_tv));
        app.until("the pick-up", () -> "评价得积分".equals(text(detail, R.id.orange_btn)));
        assertEquals("R", order(SEED_ORDER).get("status").getAsString());
    }

    /** Job 27: review a received order; a low rating asks first; the review then shows among the canteen's. */
    @Test
    public void reviewAnOrder() {
        RestaurantActivity restaurant = app.openCanteen();
        tabs(restaurant, 3).getTabAt(1).select();
        RecyclerView orders = list(restaurant, OrderAdapter.class);
        app.until("my orders", () -> row(orders, SEED_ORDER) != null);
        app.click(row(orders, SEED_ORDER).findViewById(R.id.orange_btn));
        CommentActivity comment = app.follow(CommentActivity.class);

        ((RatingBar) comment.findViewById(R.id.ratingBar)).setRating(2f);
        app.click(comment.findViewById(R.id.enter_tv));
        app.click(dialogButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(app.server.table("comments").contains("豆浆很香"));

        ((RatingBar) comment.findViewById(R.id.ratingBar)).setRating(4f);
        ((TextView) comment.findViewById(R.id.comment_et)).setText("豆浆很香");
        app.click(comment.findViewById(R.id.enter_tv));
        app.until("the review", () -> AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("评价成功"));
        app.click(dialogButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(comment.isFinishing());
        // A saved review sets the order's status to W.
        assertEquals("W", order(SEED_ORDER).get("status").getAsString());

        tabs(restaurant, 3).getTabAt(0).select();
        // The toolbar inside the panel opens the canteen list. Picking the first canteen again
        // reloads its reviews, which must now include the new one.
        app.click(restaurant.findViewById(R.id.panel_layout).findViewById(R.id.toolbar));
        RestaurantSelectActivity select = app.follow(RestaurantSelectActivity.class);
        app.until("the canteens", () -> row(select, "西湖科技园一号食堂") != null);
        app.click(row(select, "西湖科技园一号食堂"));
        app.returnResult(select, restaurant);
        tabs(restaurant, 2).getTabAt(1).select();
        RecyclerView reviews = list(restaurant, CommentAdapter.class);
        app.until("my review", () -> AppDriver.texts(reviews).contains("豆浆很香"));
    }

    /** Job 28: add an address picked on the map (not without a contact), edit it, long-press to delete another. */
    @Test
    public void manageDeliveryAddresses() {
        RestaurantActivity restaurant = app.openCanteen();
        tabs(restaurant, 3).getTabAt(2).select();
        app.click(find(restaurant, "收货地址"));
        AddressListActivity addresses = app.follow(AddressListActivity.class);
        app.until("my addresses", () -> row(addresses, "张三") != null);

        app.click(addresses.findViewById(R.id.addAddress_layout));
        AddressAddActivity add = app.follow(AddressAddActivity.class);
        app.click(add.findViewById(R.id.address_et));
        PoiAroundSearchActivity map = app.follow(PoiAroundSearchActivity.class);
        app.until("places nearby", () -> row(map, "滨江高新技术产业园区") != null);
        app.click(row(map, "滨江高新技术产业园区"));
        assertEquals("滨江高新技术产业园区", text(add, R.id.address_et));
        ((TextView) add.findViewById(R.id.phone_et)).setText("13700137000");
        app.click(add.findViewById(R.id.enter_tv));
        // Without a contact name, saving stops with a toast and nothing is sent.
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.name_et)).setText("王五");
        app.click(add.findViewById(R.id.enter_tv));
        app.until("the save", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("地址添加成功！"));
        app.click(dialogButton(DialogInterface.BUTTON_POSITIVE));
        // The list screen is resumed by hand so that it reloads and shows the new address.
        resume(addresses);
        app.until("the new address", () -> row(addresses, "王五") != null);

        app.click(row(addresses, "王五").findViewById(R.id.edit_iv));
        AddressEditActivity edit = app.follow(AddressEditActivity.class);
        assertEquals("13700137000", text(edit, R.id.phone_et));
        ((TextView) edit.findViewById(R.id.detailAddress_et)).setText("3楼");
        app.click(edit.findViewById(R.id.enter_tv));
        app.until("the update", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("地址修改成功"));
        // The edit reaches the server's addresses table before the list is checked.
        assertTrue(app.server.table("addresses").contains("3楼"));
        edit.onBackPressed();
        resume(addresses);
        // The list shows the address and its detail joined by a single space.
        app.until("the edited address", () -> AppDriver.shows(addresses, "滨江高新技术产业园区 3楼"));

        row(addresses, "张三").performLongClick();
        app.click(dialogButton(DialogInterface.BUTTON_POSITIVE));
        app.until("the delete", () -> row(addresses, "张三") == null);
        assertFalse(app.server.table("addresses").contains("张三"));
    }

    /** Job 29: my unused coupons, then the used and expired ones. */
    @Test
    public void viewMyCoupons() {
        RestaurantActivity restaurant = app.openCanteen();
        tabs(restaurant, 3).getTabAt(2).select();
        app.click(find(restaurant, "我的优惠券"));
        MyCouponActivity coupons = app.follow(MyCouponActivity.class);
        app.until("my coupons", () -> AppDriver.shows(coupons, "满20减3"));
        // The current list leaves out 新客立减5元, which shows only under history, and 满20减3 shows only
        // here.
        assertFalse(AppDriver.shows(coupons, "新客立减5元"));
        assertTrue(AppDriver.texts(coupons.getWindow().getDecorView()).stream()
                .anyMatch(text -> text.matches("有效期: \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}至\\d{4}-.*")));
        app.click(coupons.findViewById(R.id.seeOld_tv));
        HistoryCouponActivity history = app.follow(HistoryCouponActivity.class);
        app.until("my old coupons", () -> AppDriver.shows(history, "新客立减5元"));
        assertFalse(AppDriver.shows(history, "满20减3"));
    }

    // ---- helpers

    /** Back on a screen the app returned to: the driver's controller resumes it, as the device does. */
    private void resume(Activity activity) {
        // Runs onPause and then onResume on the activity as the device would, and idle(0) runs the
        // work that posts.
        controller(activity).pause().resume();
        app.idle(0);
    }

    private ActivityController<?> controller(Activity activity) {
        // Reads the driver's private screens list. get() throws NoSuchElementException if the
        // activity was not started through the driver.
        List<ActivityController<?>> screens = ReflectionHelpers.getField(app, "screens");
        return screens.stream().filter(screen -> screen.get() == activity).findFirst().get();
    }

    private View dialogButton(int which) {
        // Takes the button from the newest alert the driver can see, so it must be called after
        // that alert is shown.
        return AppDriver.latestAlert().getButton(which);
    }

    private JsonObject newestOrder() {
        JsonObject newest = null;
        // Keeps the order with the largest createdAt. Because the comparison is >=, a tie goes to
        // the later entry in the table, and an empty table gives null.
        for (JsonElement order : new JsonParser().parse(app.server.table("orders")).getAsJsonArray()) {
            if (newest == null || order.getAsJsonObject().get("createdAt").getAsLong()
                    >= newest.get("createdAt").getAsLong()) {
                newest = order.getAsJsonObject();
            }
        }
        return newest;
    }

    /**
     * Matches the trade number as a string, so the seed number and numbers read from the server
     * compare the same way.
     */
    private JsonObject order(String tradesn) {
        for (JsonElement order : new JsonParser().parse(app.server.table("orders")).getAsJsonArray()) {
            if (order.getAsJsonObject().get("tradesn").getAsString().equals(tradesn)) {
                return order.getAsJsonObject();
            }
        }
        // Returns null when no order matches, which the delete test relies on.
        return null;
    }
}
