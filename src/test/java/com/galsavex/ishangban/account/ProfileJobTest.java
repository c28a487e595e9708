/*
 * Exercises the logged-in Mine tab, MyInfo editing and logout against the server held by
 * AppDriver, with each test first logging in through mainScreenLoggedIn. Edits are checked on
 * screen and also in the server's users table, which is searched as text for the new values.
 * Dialogs are found by their text and driven by their positive button. Each child activity's
 * result is returned to the activity that opened it before that activity is checked.
 */
package com.galsavex.ishangban.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.activity.HomeParkSelectActivity;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.activity.mine.MyInfoActivity;
import com.galsavex.ishangban.ui.activity.mine.SettingsMoreActivity;
import com.tangxiaolv.telegramgallery.GalleryActivity;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 39, 40 and 46: the profile summary in the Mine tab, editing the profile, logging out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theMineTabShowsNamePointsAndRank() {
        MainActivity main = mainScreenLoggedIn();
        View mine = app.mineTab(main);

        app.until("the user shows", () -> AppDriver.shows(main, "张三"));
        app.until("the points show", () -> AppDriver.shows(main, "积分：120"));
        // The rank icon is compared by the resource it was created from, so the user with 120
        // points must get rank_1.
        assertEquals(R.mipmap.rank_1,
                shadowOf(((ImageView) mine.findViewById(R.id.img_rank)).getDrawable()).getCreatedFromResId());
        assertFalse(mine.findViewById(R.id.login_tv).isShown());
    }

    @Test
    public void myInfoChangesTheNameTheParkAndTheAvatar() throws IOException {
        // the user allows location and storage when asked
        app.grantLocationAndStorage();
        MainActivity main = mainScreenLoggedIn();
        View mine = app.mineTab(main);
        app.click(mine.findViewById(R.id.avatar_sdv));
        MyInfoActivity info = app.follow(MyInfoActivity.class);
        app.until("the profile shows", () -> AppDriver.shows(info, "西湖科技园"));
        TextView name = info.findViewById(R.id.name_tv);
        assertEquals("张三", name.getText().toString());

        // the name: an empty one is refused, a new one is sent and shown
        app.click(info.findViewById(R.id.btnUserName));
        // The name dialog opens filled with the current name; clearing it and confirming must be
        // refused with a message on MyInfo, so the dialog is then reopened for the valid name.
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
        // The location prompt is accepted before the list is awaited; location permission was
        // already granted at the start of the test.
        app.click(AppDriver.alert("位置").getButton(DialogInterface.BUTTON_POSITIVE));
        RecyclerView list = parks.findViewById(R.id.recyclerView);
        // More than one child is required because row 0 is skipped; row 1's first text is taken as
        // the expected park name, which is checked later on MyInfo and in the users table.
        app.until("the parks show", () -> list.getChildCount() > 1);
        String park = AppDriver.texts(list.getChildAt(1)).get(0);
        app.click(list.getChildAt(1));
        TextView parkRow = info.findViewById(R.id.park_tv);
        app.until("the new park shows", () -> park.equals(parkRow.getText().toString()));

        // the avatar: a picture from the gallery is compressed and uploaded
        AppDriver.savePicture("me.png");
        app.click(info.findViewById(R.id.btnAvatar));
        app.click(AppDriver.alert("头像").getButton(DialogInterface.BUTTON_POSITIVE));
        GalleryActivity gallery = app.follow(GalleryActivity.class);
        // The gallery's list has no id, so it is reached by position: the first child of the first
        // child of the content view.
        ListView pictures = (ListView) ((ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(0);
        app.until("the picture is listed", () -> pictures.getChildCount() > 0);
        pictures.performItemClick(pictures.getChildAt(0), 0, 0);
        // Idling runs the work posted by the click before the gallery's result is returned to
        // MyInfo.
        app.idle(0);
        app.returnResult(gallery, info);
        // The wait ends when head1.png is gone from the users table, meaning the avatar entry was
        // replaced; only then are the name and park checked there.
        app.until("the upload is stored", () -> !app.server.table("users").contains("head1.png"));

        String users = app.server.table("users");
        assertTrue(users.contains("张小三"));
        assertTrue(users.contains(park));

        // back on the Mine tab the new name shows
        info.onBackPressed();
        app.returnResult(info, main);
        app.until("the Mine tab shows the new name", () -> AppDriver.shows(main, "张小三"));
    }

    @Test
    public void logOutClearsTheSessionAndTheMineTabOffersLogin() {
        MainActivity main = mainScreenLoggedIn();
        app.tab(main, 1);
        // The messages list is looked up from the whole window while tab 1 is shown, and it is
        // kept so that after logout its adapter can be checked for being empty.
        RecyclerView messages = (RecyclerView) AppDriver.shownById(main.getWindow().getDecorView(), R.id.recyclerView);
        app.until("my messages", () -> messages.getAdapter().getItemCount() > 0);
        View mine = app.mineTab(main);
        SettingsMoreActivity settings = app.openSettings(mine);

        app.click(settings.findViewById(R.id.logout_tv));
        app.click(AppDriver.alert("确定退出当前帐号？").getButton(DialogInterface.BUTTON_POSITIVE));
        app.until("logged out", () -> AppDriver.alert("退出登录成功") != null);
        // The token is already cleared when the success alert appears, before that alert is
        // confirmed.
        assertEquals("", App.getInstance().getPreferencesHelper().getToken());
        app.click(AppDriver.alert("退出登录成功").getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the success alert finishes SettingsMoreActivity with RESULT_OK, which
        // MainActivity receives below before the Mine tab is checked for its login prompt.
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());

        app.returnResult(settings, main);
        assertTrue(mine.findViewById(R.id.login_tv).isShown());
        assertFalse(AppDriver.shows(main, "张三"));
        assertEquals("the last user's messages are gone", 0, messages.getAdapter().getItemCount());
    }

    /** Logs in through the app's own client, then starts the app to its main screen. */
    private MainActivity mainScreenLoggedIn() {
        App.getInstance().getPreferencesHelper().setParkId(1);
        app.logIn("13800138000", "123456");
        return app.openMain();
    }

    private static AlertDialog latestDialog() {
        // The latest dialog must still be showing, so a dismissed one fails the test instead of
        // being reused; the cast fails if the dialog is not an AlertDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }
}
