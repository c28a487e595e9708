/*
 * Checks the building blocks the screens rely on, each test on its own: RxBus routing by event
 * type, MoneyFormatter's yuan text and filter codes, the city screen's SideLetterBar overlay, the
 * main pager's tab highlighting, and DialogUtils' two dialogs. Touches and swipes are made by the
 * two helpers at the end and sent down the same event paths a finger uses, with app.idle letting
 * posted work run between steps.
 */
package com.galsavex.ishangban.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.events.FlagHolder;
import com.galsavex.ishangban.events.ParkSelection;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.activity.PickCityActivity;
import com.galsavex.ishangban.ui.widget.SideLetterBar;
import com.galsavex.ishangban.ui.widget.TabViewPager;
import com.galsavex.ishangban.util.DialogUtils;
import com.galsavex.ishangban.util.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rx.Subscription;

/** Rules of the core classes and widgets that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theBusDeliversEachEventToTheObserversOfItsType() {
        List<Object> flags = new ArrayList<>();
        List<Object> parks = new ArrayList<>();
        // Each observer gets only its own type: the FlagHolder itself reaches the first, the
        // String reaches neither, and the ParkSelection list stays empty. Both subscriptions end
        // before the asserts so they do not stay on the bus instance.
        Subscription a = RxBus.getInstance().observe(FlagHolder.class).subscribe(flags::add);
        Subscription b = RxBus.getInstance().observe(ParkSelection.class).subscribe(parks::add);
        FlagHolder flag = FlagHolder.of(true);
        RxBus.getInstance().post(flag);
        RxBus.getInstance().post("something else");
        a.unsubscribe();
        b.unsubscribe();
        assertEquals(1, flags.size());
        assertTrue(flags.get(0) == flag);
        assertTrue(parks.isEmpty());
    }

    @Test
    public void moneyIsShownInYuanAndFilterIndexesBecomeCodes() {
        // Amounts are in hundredths: 1050 gives 10.50, 5 gives 0.05 with its leading zeros, and
        // 300000 gives 3000.00 with no grouping.
        assertEquals("10.50", MoneyFormatter.format(1050));
        assertEquals("0.05", MoneyFormatter.format(5));
        assertEquals("3000.00", MoneyFormatter.format(300000));
        // position 0 of a filter list is 不限 (index -1); the others are the codes A, B, ... the houses carry
        assertNull(MoneyFormatter.toRequestValue(-1));
        assertEquals("A", MoneyFormatter.toRequestValue(0));
        assertEquals("E", MoneyFormatter.toRequestValue(4));
    }

    @Test
    public void theLetterBarShowsTheTouchedLetter() {
        Intent intent = new Intent(app.context(), PickCityActivity.class).putExtra("entity", 0);
        ActivityController<PickCityActivity> screen = Robolectric.buildActivity(PickCityActivity.class, intent).setup();
        app.idle(300);
        SideLetterBar bar = screen.get().findViewById(R.id.slide);
        TextView overlay = screen.get().findViewById(R.id.textFirst);
        // The bar's height is shared among its 28 letters; touching at cell × (n + 0.5) hits the
        // middle of letter n.
        float cell = bar.getHeight() / 28f; // 热, A to Z, #
        assertTrue(cell > 0);

        // Counting 热 as 0 and A as 1, cell 19 is S; the moves to cells 0 and 27 give 热 and #, and
        // lifting the finger hides the overlay.
        touch(bar, MotionEvent.ACTION_DOWN, cell * 19.5f);
        assertEquals("S", overlay.getText().toString());
        assertTrue(overlay.isShown());
        touch(bar, MotionEvent.ACTION_MOVE, cell * 0.5f);
        assertEquals("热", overlay.getText().toString());
        touch(bar, MotionEvent.ACTION_MOVE, cell * 27.5f);
        assertEquals("#", overlay.getText().toString());
        touch(bar, MotionEvent.ACTION_UP, cell * 27.5f);
        assertTrue(!overlay.isShown());
        // The screen was built by hand, so it is taken down through its lifecycle by hand.
        screen.pause().stop().destroy();
    }

    @Test
    public void swipingBetweenTheMainTabsLightsOnlyTheShownTab() {
        MainActivity main = app.openMain();
        TabViewPager pager = main.findViewById(R.id.fragment_viewPager);
        // Forward to the last page and back covers both swipe directions; the sign comes from
        // whether the target page lies ahead.
        for (int page : new int[]{0, 1, 2, 1, 0}) {
            if (page != pager.getCurrentItem()) {
                swipe(pager, page > pager.getCurrentItem() ? -1 : 1);
            }
            assertEquals(page, pager.getCurrentItem());
            ViewGroup tabs = main.findViewById(R.id.tab_rg);
            ViewGroup lit = main.findViewById(R.id.tab_pre_rg);
            for (int i = 0; i < 3; i++) {
                // The plain and lit tab rows cross-fade: the shown page's plain tab sits at alpha
                // 0 and its lit tab at 1, every other tab the reverse, within 0.01.
                assertEquals("tab " + i + " on page " + page, i == page ? 0f : 1f, tabs.getChildAt(i).getAlpha(), 0.01f);
                assertEquals("tab " + i + " on page " + page, i == page ? 1f : 0f, lit.getChildAt(i).getAlpha(), 0.01f);
            }
        }
    }

    @Test
    public void aMessageDialogClosesItsScreenAndAnInputDialogHandsBackTheText() {
        MainActivity main = app.openMain();
        List<String> typed = new ArrayList<>();
        // The input dialog is prefilled with 张三, so confirming at once hands that text to the
        // callback exactly once.
        DialogUtils.showInputDialog(main, "请输入您的用户名", typed::add, 10, "张三");
        app.idle(0);
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        app.click(input.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("[张三]", typed.toString());

        // The message dialog's OK closes the dialog and also finishes the activity under it.
        DialogUtils.showMessage(main, "提交反馈成功");
        app.idle(0);
        View ok = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ok.isShown());
        app.click(ok);
        assertTrue(main.isFinishing());
    }

    private void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event in the horizontal middle of the view at the given height, with
        // both times set to now.
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Drags the pager three quarters of a page and lets it settle, as a finger does (-1: to the next page, 1: back). */
    private void swipe(TabViewPager pager, int direction) {
        // Six steps of an eighth of the width drag three quarters of a page, enough for the pager
        // to settle on the neighbour instead of springing back.
        int step = pager.getWidth() / 8;
        assertTrue(step > 0);
        pager.beginFakeDrag();
        for (int i = 0; i < 6; i++) {
            pager.fakeDragBy(direction * step);
            app.idle(0);
        }
        pager.endFakeDrag();
        // Fifty rounds give the settling time to finish, so the page has changed before
        // getCurrentItem is read.
        for (int i = 0; i < 50; i++) {
            app.idle(0);
            pager.computeScroll(); // the settling a drawn frame would do; Robolectric draws none
        }
    }
}
