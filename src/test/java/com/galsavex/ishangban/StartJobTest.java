/*
 * Drives the launcher activity under Robolectric through the shared AppDriver rule, which is set
 * up around each test. The first test expects the start button on the welcome screen to lead to
 * MainActivity and to clear the first-open flag. The second test clears that flag beforehand, then
 * expects the button to be hidden and MainActivity to follow directly.
 */
package com.galsavex.ishangban;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.galsavex.ishangban.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the app starts from its launcher, shows the start guide once and goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void firstOpenShowsTheGuideThenTheMainScreen() {
        Activity welcome = app.launch();
        View start = welcome.findViewById(R.id.start_tv);
        assertTrue(start.isShown());
        app.click(start);

        MainActivity main = app.follow(MainActivity.class);
        assertTrue(AppDriver.shows(main, "首页"));
        assertTrue(AppDriver.shows(main, "物业报修"));
        // Clicking the start button must have cleared the flag, so the guide is not shown again.
        assertFalse(App.getInstance().getPreferencesHelper().isFirst());
    }

    @Test
    public void laterOpensGoStraightToTheMainScreen() {
        App.getInstance().getPreferencesHelper().setFirst(false);
        Activity welcome = app.launch();
        assertFalse(welcome.findViewById(R.id.start_tv).isShown());
        app.follow(MainActivity.class);
    }
}
