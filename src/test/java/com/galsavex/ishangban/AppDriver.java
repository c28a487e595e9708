package com.galsavex.ishangban;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galsavex.ishangban.api.impl.AuthApiClient;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.request.ExpenditureRequest;
import com.galsavex.ishangban.data.request.LoginRegisterRequest;
import com.galsavex.ishangban.ui.activity.LoginActivity;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.activity.mine.SettingsMoreActivity;
import com.galsavex.ishangban.ui.activity.restaurant.RestaurantActivity;
import com.galsavex.ishangban.ui.activity.restaurant.RestaurantSelectActivity;
import com.galsavex.ishangban.ui.fragment.MineFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the replacement server: starts it from the manifest's launcher and
 * follows the screens the app itself opens. As a test's {@code @Rule} it closes the screens after each test.
 */
public final class AppDriver implements TestRule {

    /** One server for all tests of a run (the app keeps clients in static fields), reset to its seed for each. */
    private static StubServer shared;

    public final StubServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    public AppDriver() {
        if (shared == null) {
            shared = StubServer.start();
        } else {
            shared.reset();
        }
        server = shared;
        System.setProperty("ishangban.server", server.url());
        System.setProperty("ishangban.location", "30.27,120.15,杭州市");
    }

    @Override
    public Statement apply(Statement test, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    test.evaluate();
                } finally {
                    stop();
                }
            }
        };
    }

    public void stop() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
    }

    public Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the launcher activity of the manifest, as the device's home screen does. */
    public Activity launch() {
        Context context = context();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity", intent);
        return open(intent);
    }

    /** Launches the app and follows the screens it opens until one of the given class shows. */
    public <T extends Activity> T launchTo(Class<T> type) {
        launch();
        return follow(type);
    }

    /** Follows the activities the app starts until one of the given class shows. */
    public <T extends Activity> T follow(Class<T> type) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                continue;
            }
            Activity opened = open(next);
            if (type.isInstance(opened)) {
                return type.cast(opened);
            }
        }
        fail("the app did not open " + type.getSimpleName());
        return null;
    }

    private Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            screens.add(controller);
            idle(0);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Hands the result a finished screen set back to the screen that opened it for a result: to the request
     * that started that screen's class, passing over requests for other screens.
     */
    public void returnResult(Activity from, Activity to) {
        String opened = from.getClass().getName();
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(to).getNextStartedActivityForResult();
            assertNotNull(to.getClass().getSimpleName() + " asked no " + from.getClass().getSimpleName()
                    + " for a result", started);
        } while (!opened.equals(started.intent.getComponent().getClassName()));
        shadowOf(to).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle(0);
    }

    /** Runs the main looper for the given time, letting background requests answer and delayed tasks run. */
    public void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (millis > 0) {
                sleep();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        fail("timed out waiting for " + what);
    }

    /** Clicks a view and lets the app react. */
    public void click(View view) {
        view.performClick();
        idle(0);
    }

    // ---- session and start

    /** The request the log-in screen sends for this phone and password. */
    public static LoginRegisterRequest loginRequest(String phone, String password) {
        LoginRegisterRequest request = new LoginRegisterRequest();
        request.setPhone(phone);
        request.setPassword(password);
        return request;
    }

    /** Logs in through the app's own client, which keeps the session the server answers. */
    public void logIn(String phone, String password) {
        new AuthApiClient().login(loginRequest(phone, password)).subscribe(user -> { }, error -> { });
        until("the log-in", () -> !App.getInstance().getPreferencesHelper().getToken().isEmpty());
    }

    /** Starts the app, past its start guide, to the main screen. */
    public MainActivity openMain() {
        App.getInstance().getPreferencesHelper().setFirst(false);
        return launchTo(MainActivity.class);
    }

    /** Starts the app to the main screen with the park saved as the park choice saves it. */
    public MainActivity openMain(long parkId, String parkName) {
        App.getInstance().getPreferencesHelper().setParkId(parkId);
        App.getInstance().getPreferencesHelper().setParkName(parkName);
        return openMain();
    }

    /** Logs in, then starts the app to the main screen of the first park and waits for the user to load. */
    public MainActivity openMainAs(String phone, String password) {
        logIn(phone, password);
        MainActivity main = openMain(1, "西湖科技园");
        until("the user", () -> App.getInstance().getDataManager().mUserEntity != null);
        return main;
    }

    /** Taps a tab of the screen's bottom tab bar. */
    public void tab(Activity screen, int index) {
        click(((ViewGroup) screen.findViewById(R.id.tab_rg)).getChildAt(index));
    }

    /** Opens the Mine tab through the tab bar and returns its view. */
    public View mineTab(MainActivity main) {
        tab(main, 2);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Opens the log-in screen from the Mine tab's log-in entry. */
    public LoginActivity openLogin(MainActivity main) {
        click(mineTab(main).findViewById(R.id.login_tv));
        return follow(LoginActivity.class);
    }

    /** Types phone and password into the log-in screen and taps its log-in button. */
    public void logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.phone_et, phone);
        type(login, R.id.pwd_et, password);
        click(login.findViewById(R.id.enter_tv));
    }

    /** Opens the settings from the Mine tab's toolbar menu. */
    public SettingsMoreActivity openSettings(View mine) {
        ((Toolbar) mine.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        idle(0);
        return follow(SettingsMoreActivity.class);
    }

    /** Types the text into the screen's input field with this id. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Logs in, starts the app with the first park and taps the home screen's restaurant entry. */
    public RestaurantActivity openRestaurant() {
        // The start and park-choice jobs have their own tests; the canteen only needs their saved results.
        logIn("13800138000", "123456");
        MainActivity main = openMain(1, "西湖科技园");
        click(main.findViewById(R.id.restaurant_tv));
        return follow(RestaurantActivity.class);
    }

    /** The first visit to the restaurant: the canteen choice's pick of the park's first canteen. */
    public RestaurantActivity chooseFirstCanteen() {
        RestaurantActivity restaurant = openRestaurant();
        RestaurantSelectActivity select = follow(RestaurantSelectActivity.class);
        until("the park's canteens", () -> row(select, "西湖科技园一号食堂") != null);
        click(row(select, "西湖科技园一号食堂"));
        returnResult(select, restaurant);
        until("the menu", () -> row(restaurant, "牛肉面") != null);
        return restaurant;
    }

    /** The canteen's coupon pop-up, once it shows. */
    public Dialog couponPopup() {
        until("the coupon pop-up", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.close_iv) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The park's first canteen, chosen on the first visit, with its coupon pop-up closed. */
    public RestaurantActivity openCanteen() {
        RestaurantActivity restaurant = chooseFirstCanteen();
        click(couponPopup().findViewById(R.id.close_iv));
        return restaurant;
    }

    // ---- dialogs

    /** The shown alert dialog whose message holds the given text, or null. */
    public static AlertDialog alert(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                TextView text = dialog.findViewById(android.R.id.message);
                if (text != null && text.getText().toString().contains(message)) {
                    return (AlertDialog) dialog;
                }
            }
        }
        return null;
    }

    /** The dialog shown last, if it is an alert dialog, else null. */
    public static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog ? (AlertDialog) dialog : null;
    }

    /** The message of the dialog shown last, if it is still shown, else null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return dialog != null && dialog.isShowing() && message != null ? message.getText().toString() : null;
    }

    /** The showing dialog, latest first, that shows the given text (a message or a button). */
    public static Dialog dialogShowing(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** Clicks the button of the showing dialog that reads the given text. */
    public void answer(String button) {
        Dialog dialog = dialogShowing(button);
        if (dialog == null) {
            throw new AssertionError("no dialog shows " + button);
        }
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            View view = ((AlertDialog) dialog).getButton(which);
            if (view != null && view.isShown() && button.contentEquals(((TextView) view).getText())) {
                view.performClick();
                idle(100);
                return;
            }
        }
        throw new AssertionError("no button " + button);
    }

    /** Presses a dialog button the user can see. */
    public void press(AlertDialog dialog, int which) {
        View button = dialog.getButton(which);
        assertTrue("the dialog's button is not shown", button.isShown());
        click(button);
    }

    /** Presses the positive button of the alert dialog shown last. */
    public void confirm() {
        press(latestAlert(), DialogInterface.BUTTON_POSITIVE);
    }

    // ---- views

    /** The texts of every shown text view under the given view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static boolean shows(Activity activity, String text) {
        for (String shown : texts(activity.getWindow().getDecorView())) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The view and every view under it, in layout order. */
    private static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return views;
    }

    /** The first view of the given type under the view, in layout order, or null. */
    public static <T extends View> T findView(View root, Class<T> type) {
        for (View view : views(root)) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        return null;
    }

    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The shown text view with exactly this text, or null. */
    public static View find(View view, String text) {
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

    public static View tappable(Activity activity, String text) {
        return tappable(activity.getWindow().getDecorView(), text);
    }

    /** The shown view with exactly this text, or the nearest clickable view around it. */
    public static View tappable(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks the shown row or view that holds the given text. */
    public void clickText(Activity activity, String text) {
        View view = tappable(activity, text);
        if (view == null) {
            throw new AssertionError("nothing to click for " + text);
        }
        click(view);
    }

    public static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /** The list row that shows this text, or null. */
    public static View row(View root, String text) {
        View view = find(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of the text view with this id under the view. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen's tab bar with this many tabs. */
    public static TabLayout tabs(Activity activity, int count) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof TabLayout && ((TabLayout) view).getTabCount() == count) {
                return (TabLayout) view;
            }
        }
        throw new AssertionError("no tabs");
    }

    /** The screen's list whose adapter is of this class. */
    public static RecyclerView list(Activity activity, Class<?> adapter) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
                return (RecyclerView) view;
            }
        }
        throw new AssertionError("no " + adapter.getSimpleName());
    }

    /** The first shown view with this id under the view, or null. */
    public static View shownById(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownById(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list to the item and clicks it. */
    public void clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(0);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the search action of the screen's action bar and types the text. */
    public void search(Activity activity, String text) {
        MenuItem item = findView(activity.getWindow().getDecorView(), ActionMenuView.class).getMenu()
                .findItem(R.id.action_search);
        item.expandActionView();
        idle(0);
        ((SearchView) item.getActionView()).setQuery(text, false);
        idle(0);
    }

    // ---- touch

    /** Drags a list up as far as it goes, slowly enough not to fling, and lets go. */
    public void scrollToEnd(View list) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() * 0.9f;
        touch(list, t, t, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            touch(list, t, t + i * 1000, MotionEvent.ACTION_MOVE, x, y - i * list.getHeight());
        }
        touch(list, t, t + 20000, MotionEvent.ACTION_UP, x, y - 10 * list.getHeight());
        idle(0);
    }

    /** Touches a side letter bar, whose cells hold the given letters top to bottom, at the letter. */
    public void touchLetter(View bar, String letters, char letter) {
        float y = (letters.indexOf(letter) + 0.5f) * bar.getHeight() / letters.length();
        long now = SystemClock.uptimeMillis();
        touch(bar, now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y);
        idle(0);
    }

    private static void touch(View view, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    // ---- device

    /** The user allows the permissions the system asks for. */
    public void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    public void grantStorage() {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void grantLocationAndStorage() {
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Puts a picture into the device's Pictures folder, as a camera would. */
    public static void savePicture(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Writes a file of the given size, with its folders. */
    public static void writeFile(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    // ---- server data

    /** The trade numbers of the fee orders on the server, in the order made. */
    public List<String> tradesns() {
        List<String> found = new ArrayList<>();
        Matcher m = Pattern.compile("\"tradesn\":\"(\\d+)\"").matcher(server.table("expenditures"));
        while (m.find()) {
            found.add(m.group(1));
        }
        return found;
    }

    /** Orders the open water fee through the app's own client, unpaid, and waits for the order. */
    public void orderWaterFee() {
        int made = tradesns().size() + 1;
        ExpenditureRequest water = new ExpenditureRequest();
        water.setExpenditureId(3);
        water.setType("D");
        water.setPayment("alipay");
        new ParkApiClient().createExpenditure(water).subscribe(result -> { }, error -> { });
        until("the water order", () -> tradesns().size() == made);
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
