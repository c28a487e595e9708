/*
 * Checks the list rules the service screens rest on, with each activity built directly by
 * Robolectric and park 1 selected before each test. Fee records load ten at a time, and rows of
 * the same month join that month's section even across pages. A load-more list asks for another
 * page when it rests at its end, and an empty page adds nothing. Companies are grouped into 27
 * sections, A to Z and '#', under their first letter.
 */
package com.galsavex.ishangban.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.activity.funcs.CompanyListAactivity;
import com.galsavex.ishangban.ui.activity.funcs.FunRecordsListActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncMerchantsActivity;
import com.galsavex.ishangban.ui.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.zakariya.stickyheaders.SectioningAdapter;

/** The rules the park service jobs rest on: amounts, paging and sections. */
@RunWith(RobolectricTestRunner.class)
public class ServicesRulesTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        // Runs before each test, so every list loads for park 1.
        App.getInstance().getPreferencesHelper().setParkId(1);
    }

    @Test
    public void feeRecordsLoadPageByPageIntoOneSectionPerMonth() {
        app.logIn("13800138000", "123456");
        for (int i = 0; i < 11; i++) {
            app.orderWaterFee();
        }
        // subList(1, 12) takes indexes 1 through 11, eleven trade numbers, leaving the one at
        // index 0 unpaid.
        for (String tradesn : app.tradesns().subList(1, 12)) {
            app.server.notifyPaid(tradesn);
        }

        Intent water = new Intent(app.context(), FunRecordsListActivity.class).putExtra("entity", "D");
        FunRecordsListActivity records = Robolectric.buildActivity(FunRecordsListActivity.class, water).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        SectioningAdapter sections = (SectioningAdapter) list.getAdapter();
        app.until("the first page", () -> sections.getNumberOfSections() == 1);
        // The first page holds 10 rows, all in one month's section.
        assertEquals(10, sections.getNumberOfItemsInSection(0));

        // Scrolling down to the end asks for the next page; its rows of the same month join that month's section.
        for (int i = 0; i < 10 && sections.getNumberOfSections() < 2; i++) {
            list.scrollBy(0, -200);
            list.scrollBy(0, 5000);
            app.idle(200);
        }
        // The second page adds one row to section 0 (10 + 1 = 11) and opens a new section holding
        // one row.
        assertEquals(2, sections.getNumberOfSections());
        assertEquals(11, sections.getNumberOfItemsInSection(0));
        assertEquals(1, sections.getNumberOfItemsInSection(1));
    }

    @Test
    public void aListAsksForItsNextPageAndAnEmptyOneAddsNothing() {
        FuncMerchantsActivity merchants = Robolectric.buildActivity(FuncMerchantsActivity.class).setup().get();
        LoadMoreRecyclerView list = merchants.findViewById(R.id.recyclerView);
        app.until("the first page", () -> list.getAdapter().getItemCount() == 3);
        for (int i = 0; i < 2; i++) {
            // The list rests at its end: the next page (empty here) is asked for.
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            app.idle(300);
            // After each of the two requests the count is still 3.
            assertEquals(3, list.getAdapter().getItemCount());
        }
        merchants.finish();
    }

    @Test
    public void companiesAreGroupedUnderTheirFirstLetter() {
        CompanyListAactivity companies = Robolectric.buildActivity(CompanyListAactivity.class).setup().get();
        RecyclerView list = companies.findViewById(R.id.recyclerView);
        SectioningAdapter groups = (SectioningAdapter) list.getAdapter();
        // Waits until section 0, the letter A, holds its company.
        app.until("the companies", () -> groups.getNumberOfItemsInSection(0) == 1);
        assertEquals(27, groups.getNumberOfSections());
        List<String> filled = new ArrayList<>();
        for (int s = 0; s < groups.getNumberOfSections(); s++) {
            if (groups.getNumberOfItemsInSection(s) > 0) {
                // Section s takes the letter at index s, e.g. section 7 holding one company gives
                // "H1".
                filled.add("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(s) + "" + groups.getNumberOfItemsInSection(s));
            }
        }
        // Only A, B, H and X hold a company, one each.
        assertEquals(Arrays.asList("A1", "B1", "H1", "X1"), filled);
        companies.finish();
    }
}
