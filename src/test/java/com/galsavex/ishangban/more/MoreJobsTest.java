/*
 * Checks the entries under the main screen's "mine" tab: help articles, feedback, about, the
 * update check and the cache row. Screens are reached by tapping views and following the started
 * activity. Server effects are read from app.server tables, and dialogs are located by their text
 * through latestDialog. Settings tests rely on Robolectric shadows to set the installed
 * versionCode, the external storage state and the cache files before SettingsMoreActivity opens.
 */
package com.galsavex.ishangban.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.activity.FeedbackActivity;
import com.galsavex.ishangban.ui.activity.HelpActivity;
import com.galsavex.ishangban.ui.activity.HelpListActivity;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.activity.mine.AboutUsActivity;
import com.galsavex.ishangban.ui.activity.mine.SettingsMoreActivity;
import com.galsavex.ishangban.ui.activity.restaurant.RestaurantActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Jobs 41–45: help, feedback, about us, app update and cache, from the main screen's "mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {

    /**
     * A fresh driver for each test, so the server tables and the session start anew each time.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void readHelpArticlesOfTwoCategories() {
        // Help is read without logging in.
        MainActivity main = mineTab();
        app.click(main.findViewById(R.id.help_tv));
        HelpActivity help = app.follow(HelpActivity.class);

        // Each category button opens its own HelpListActivity; the help screen stays open
        // underneath, so both buttons can be tapped in turn.
        app.click(help.findViewById(R.id.restaurant_tv));
        HelpListActivity canteen = app.follow(HelpListActivity.class);
        app.until("the canteen articles", () -> AppDriver.shows(canteen, "如何在食堂点餐？"));
        assertTrue(AppDriver.shows(canteen, "订单可以取消吗？"));
        // An article of the office category must not be listed among the canteen articles.
        assertFalse(AppDriver.shows(canteen, "如何预约看房？"));

        app.click(help.findViewById(R.id.office_tv));
        HelpListActivity office = app.follow(HelpListActivity.class);
        app.until("the office articles", () -> AppDriver.shows(office, "如何预约看房？"));
        assertFalse(AppDriver.shows(office, "如何在食堂点餐？"));
    }

    @Test
    public void sendFeedbackFromTheMineTabButNotAnEmptyOne() {
        app.logIn("13800138000", "123456");
        MainActivity main = mineTab();
        app.click(main.findViewById(R.id.suggest_tv));
        FeedbackActivity feedback = app.follow(FeedbackActivity.class);

        // Submits with the content box still empty.
        app.click(feedback.findViewById(R.id.enter_tv));
        assertTrue(AppDriver.shows(feedback, "请填写完整"));
        // The progress bar stays hidden, showing no request was started for the empty form.
        assertEquals(View.GONE, feedback.findViewById(R.id.progressbar).getVisibility());
        app.idle(300);
        // After 300 ms of idling the feedbacks table is still an empty JSON array, so nothing
        // reached the server.
        assertEquals("[]", app.server.table("feedbacks"));

        ((EditText) feedback.findViewById(R.id.content_et)).setText("电梯太慢");
        app.click(feedback.findViewById(R.id.enter_tv));
        // The success dialog appears only after the server replies, and the row is checked right
        // after it.
        AlertDialog done = latestDialog("提交反馈成功");
        assertTrue(app.server.table("feedbacks").contains("电梯太慢"));
        app.press(done, DialogInterface.BUTTON_POSITIVE);
        // The dialog's positive button closes the feedback screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void sendFeedbackFromTheCanteensMinePage() {
        app.logIn("13800138000", "123456");
        // The canteen entry needs a saved canteen id to open RestaurantActivity.
        App.getInstance().getPreferencesHelper().setCanteenId(1);
        MainActivity main = app.openMain();
        app.click(main.findViewById(R.id.restaurant_tv));
        RestaurantActivity restaurant = app.follow(RestaurantActivity.class);
        ((ViewPager) restaurant.findViewById(R.id.viewPager)).setCurrentItem(2);
        app.idle(300);
        app.click(restaurant.findViewById(R.id.suggest_tv));
        FeedbackActivity feedback = app.follow(FeedbackActivity.class);

        ((EditText) feedback.findViewById(R.id.content_et)).setText("希望增加素菜");
        app.click(feedback.findViewById(R.id.enter_tv));
        latestDialog("提交反馈成功");
        assertTrue(app.server.table("feedbacks").contains("希望增加素菜"));
    }

    @Test
    public void readAboutUs() {
        MainActivity main = mineTab();
        app.click(main.findViewById(R.id.about_tv));
        AboutUsActivity about = app.follow(AboutUsActivity.class);
        assertTrue(about.findViewById(R.id.logo_sdv).isShown());
    }

    @Test
    public void downloadANewerVersionAndOpenTheInstaller() throws IOException {
        // The storage permission is granted first, since the downloaded package is written to a
        // file.
        app.grantStorage();
        SettingsMoreActivity settings = settings();
        app.click(settings.findViewById(R.id.btnCheck));
        // The offer dialog is found by a phrase from the update's notes sent by the server.
        AlertDialog offer = latestDialog("新增会议室预订");
        app.press(offer, DialogInterface.BUTTON_POSITIVE);

        // Waits until some activity is started; peek leaves it queued for the
        // getNextStartedActivity call below.
        app.until("the installer", () -> shadowOf((Application) app.context()).peekNextStartedActivity() != null);
        Intent installer = shadowOf((Application) app.context()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        // The package-archive MIME type is the one the installer opens.
        assertEquals("application/vnd.android.package-archive", installer.getType());
        File apk = new File(installer.getData().getPath());
        assertEquals("iWorking.apk", apk.getName());
        // The file's bytes must equal the body the test server sends for the update, so the
        // download wrote exactly what was served.
        assertEquals("stand-in update package (not an installable apk)", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void theInstalledVersionIsTheNewest() throws Exception {
        // The installed versionCode is raised to 2 before the check runs; with it, the check must
        // report that this is the newest version.
        shadowOf(app.context().getPackageManager())
                .getInternalMutablePackageInfo(app.context().getPackageName()).versionCode = 2;
        SettingsMoreActivity settings = settings();
        app.click(settings.findViewById(R.id.btnCheck));
        app.until("the newest-version message", () -> AppDriver.shows(settings, "恭喜您，当前为最新版本"));
    }

    @Test
    public void clearTheCache() throws IOException {
        // External storage is mounted so getExternalCacheDir returns a directory to write into.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppDriver.writeFile(new File(app.context().getCacheDir(), "a.bin"), 3000);
        // 3000 + 2120 = 5120 bytes, and 5120 / 1024 gives the "5.00KB" below; the second file sits
        // in a subfolder of the external cache.
        AppDriver.writeFile(new File(app.context().getExternalCacheDir(), "img/b.bin"), 2120);
        SettingsMoreActivity settings = settings();
        TextView size = settings.findViewById(R.id.cache_tv);
        // The size is filled in after the screen opens, so the test waits for non-empty text.
        app.until("the cache size", () -> size.getText().length() > 0);
        assertEquals("5.00KB", size.getText().toString());

        app.click(settings.findViewById(R.id.cache_layout));
        // The confirm dialog is matched by the app's own string resource, not by literal text.
        AlertDialog confirm = latestDialog(settings.getString(R.string.msg_clear_cache));
        // In this dialog the neutral button is the one that clears the cache.
        app.press(confirm, DialogInterface.BUTTON_NEUTRAL);
        app.until("the cleared message", () -> AppDriver.shows(settings, "清除缓存成功"));
        // After clearing, the row shows "0k", a different form from the one formatSize gives.
        assertEquals("0k", size.getText().toString());
        // Both the internal and the external cache lose their files.
        assertFalse(new File(app.context().getCacheDir(), "a.bin").exists());
        assertFalse(new File(app.context().getExternalCacheDir(), "img/b.bin").exists());
    }

    /** Starts the app and opens the "mine" tab. */
    private MainActivity mineTab() {
        MainActivity main = app.openMain();
        // Tab index 2 is the "mine" tab.
        app.tab(main, 2);
        return main;
    }

    /** Opens the settings from the "mine" tab's toolbar menu. */
    private SettingsMoreActivity settings() {
        // Opens a fresh main screen and passes it through app.mineTab and app.openSettings.
        return app.openSettings(app.mineTab(app.openMain()));
    }

    /** Waits for a shown dialog with the given message. */
    private AlertDialog latestDialog(String message) {
        // The wait ends only when the latest dialog is an AlertDialog that is showing and whose
        // window texts contain the message; an older dialog with other text keeps it waiting.
        app.until("a dialog saying " + message, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains(message));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }
}
