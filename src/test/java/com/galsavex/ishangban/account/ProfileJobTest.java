package com.galsavex.ishangban.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.impl.AuthApiClient;
import com.galsavex.ishangban.data.request.LoginRegisterRequest;
import com.galsavex.ishangban.ui.activity.HomeParkSelectActivity;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.activity.mine.MyInfoActivity;
import com.galsavex.ishangban.ui.activity.mine.SettingsMoreActivity;
import com.galsavex.ishangban.ui.fragment.MineFragment;
import com.galsavex.ishangban.util.UserManager;
import com.tangxiaolv.telegramgallery.GalleryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 39, 40 and 46: the profile summary in the Mine tab, editing the profile, logging out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void forgetTheEarlierServer() throws ReflectiveOperationException {
        // UserManager is a process-wide singleton whose API client keeps the base URL of the
        // server it first talked to; each test starts a new server.
        Field instance = UserManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theMineTabShowsNamePointsAndRank() {
        MainActivity main = mainScreenLoggedIn();
        View mine = mineTab(main);

        app.until("the user shows", () -> AppDriver.shows(main, "张三"));
        app.until("the points show", () -> AppDriver.shows(main, "积分：120"));
        assertEquals(R.mipmap.rank_1,
                shadowOf(((ImageView) mine.findViewById(R.id.img_rank)).getDrawable()).getCreatedFromResId());
        assertFalse(mine.findViewById(R.id.login_tv).isShown());
    }

    @Test
    public void myInfoChangesTheNameTheParkAndTheAvatar() throws IOException {
        // the user allows location and storage when asked
        shadowOf((Application) app.context()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = mainScreenLoggedIn();
        View mine = mineTab(main);
        app.click(mine.findViewById(R.id.avatar_sdv));
        MyInfoActivity info = app.follow(MyInfoActivity.class);
        app.until("the profile shows", () -> AppDriver.shows(info, "西湖科技园"));
        TextView name = info.findViewById(R.id.name_tv);
        assertEquals("张三", name.getText().toString());

        // the name: an empty one is refused, a new one is sent and shown
        app.click(info.findViewById(R.id.btnUserName));
        EditText input = latestDialog().findViewById(R.id.editText);
        assertEquals("张三", input.getText().toString());
        input.setText("");
        app.click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        app.until("the empty name is refused", () -> AppDriver.shows(info, "用户名不能为空"));
        app.click(info.findViewById(R.id.btnUserName));
        ((EditText) latestDialog().findViewById(R.id.editText)).setText("张小三");
        app.click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        app.until("the new name shows", () -> "张小三".equals(name.getText().toString()));

        // the park: picked from the park list
        app.click(info.findViewById(R.id.btnParkName));
        HomeParkSelectActivity parks = app.follow(HomeParkSelectActivity.class);
        app.click(alert("位置").getButton(DialogInterface.BUTTON_POSITIVE));
        RecyclerView list = parks.findViewById(R.id.recyclerView);
        app.until("the parks show", () -> list.getChildCount() > 1);
        String park = AppDriver.texts(list.getChildAt(1)).get(0);
        app.click(list.getChildAt(1));
        TextView parkRow = info.findViewById(R.id.park_tv);
        app.until("the new park shows", () -> park.equals(parkRow.getText().toString()));

        // the avatar: a picture from the gallery is compressed and uploaded
        savePicture();
        app.click(info.findViewById(R.id.btnAvatar));
        app.click(alert("头像").getButton(DialogInterface.BUTTON_POSITIVE));
        GalleryActivity gallery = app.follow(GalleryActivity.class);
        ListView pictures = (ListView) ((ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(0);
        app.until("the picture is listed", () -> pictures.getChildCount() > 0);
        pictures.performItemClick(pictures.getChildAt(0), 0, 0);
        app.idle(0);
        returnResult(gallery, info);
        app.until("the upload is stored", () -> !app.server.table("users").contains("head1.png"));

        String users = app.server.table("users");
        assertTrue(users.contains("张小三"));
        assertTrue(users.contains(park));

        // back on the Mine tab the new name shows
        info.onBackPressed();
        returnResult(info, main);
        app.until("the Mine tab shows the new name", () -> AppDriver.shows(main, "张小三"));
    }

    @Test
    public void logOutClearsTheSessionAndTheMineTabOffersLogin() {
        MainActivity main = mainScreenLoggedIn();
        View mine = mineTab(main);
        Toolbar toolbar = mine.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        app.idle(0);
        SettingsMoreActivity settings = app.follow(SettingsMoreActivity.class);

        app.click(settings.findViewById(R.id.logout_tv));
        app.click(alert("确定退出当前帐号？").getButton(DialogInterface.BUTTON_POSITIVE));
        app.until("logged out", () -> alert("退出登录成功") != null);
        assertEquals("", App.getInstance().getPreferencesHelper().getToken());
        app.click(alert("退出登录成功").getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());

        returnResult(settings, main);
        assertTrue(mine.findViewById(R.id.login_tv).isShown());
        assertFalse(AppDriver.shows(main, "张三"));
    }

    /** Logs in through the app's own client, then starts the app to its main screen. */
    private MainActivity mainScreenLoggedIn() {
        App.getInstance().getPreferencesHelper().setFirst(false);
        App.getInstance().getPreferencesHelper().setParkId(1);
        LoginRegisterRequest request = new LoginRegisterRequest();
        request.setPhone("13800138000");
        request.setPassword("123456");
        new AuthApiClient().login(request).subscribe(user -> { }, error -> { });
        app.until("logged in", () -> !App.getInstance().getPreferencesHelper().getToken().isEmpty());
        app.launch();
        return app.follow(MainActivity.class);
    }

    /** Hands the result of a finished screen back to the screen that opened it for that result. */
    private void returnResult(Activity from, Activity to) {
        ShadowActivity.IntentForResult started = shadowOf(to).getNextStartedActivityForResult();
        while (!started.intent.getComponent().getClassName().equals(from.getClass().getName())) {
            started = shadowOf(to).getNextStartedActivityForResult();
        }
        shadowOf(to).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        app.idle(0);
    }

    /** Opens the Mine tab through the tab bar and returns its view. */
    private View mineTab(MainActivity main) {
        app.click(((RadioGroup) main.findViewById(R.id.tab_rg)).getChildAt(2));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    /** The shown alert dialog whose message holds the given text, or null. */
    private static AlertDialog alert(String message) {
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

    /** Puts a picture into the device's Pictures folder, as a camera would. */
    private static void savePicture() throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "me.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
