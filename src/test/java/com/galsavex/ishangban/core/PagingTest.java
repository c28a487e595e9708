package com.galsavex.ishangban.core;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.AppDriver;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.activity.MainActivity;
import com.galsavex.ishangban.ui.activity.RecommendPagerActivity;
import com.galsavex.ishangban.ui.activity.mine.MyDelegateListActivity;
import com.galsavex.ishangban.ui.fragment.MediatorListFragment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The paged lists (BaseRecyclerViewActivity and BaseRecyclerViewFragment): the first page shows, a scroll to
 * the end (LoadMoreRecyclerView) asks for the next page, and an empty page past the end adds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PagingTest {

    @Rule
    public final AppDriver app = new AppDriver();
    private MainActivity main;

    @Before
    public void logIn() {
        App.getInstance().getPreferencesHelper().setParkId(1);
        app.logIn("13800138000", "123456");
        main = app.openMain();
        app.tab(main, 2);
    }

    @Test
    public void aListScreenLoadsTheNextPageAtTheEnd() throws IOException {
        // the seed holds one entrust of this user; eleven more make two pages of ten
        for (int i = 0; i < 11; i++) {
            post("entrusts", "{\"area\":" + (100 + i) + ",\"fee\":300000,\"regionId\":330106,\"marketId\":1}");
        }
        app.click(main.findViewById(R.id.my_customer_layout));
        MyDelegateListActivity list = app.follow(MyDelegateListActivity.class);

        pageThrough((RecyclerView) list.findViewById(R.id.recyclerView));
    }

    @Test
    public void aListFragmentLoadsTheNextPageAtTheEnd() throws IOException {
        // the seed holds one mediator (a person) of this user; eleven more make two pages of ten
        for (int i = 0; i < 11; i++) {
            post("mediators", "{\"name\":\"中介" + i + "\",\"phone\":\"1370013700" + (i % 10) + "\",\"isCompany\":false}");
        }
        app.click(main.findViewById(R.id.my_recommend_layout));
        RecommendPagerActivity pager = app.follow(RecommendPagerActivity.class);

        for (Fragment fragment : pager.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MediatorListFragment && fragment.getArguments().getInt("type") == 0) {
                pageThrough((RecyclerView) fragment.getView().findViewById(R.id.recyclerView));
                return;
            }
        }
        throw new AssertionError("no list of persons");
    }

    private void pageThrough(RecyclerView recycler) {
        app.until("the first page", () -> recycler.getAdapter().getItemCount() == 10);
        app.scrollToEnd(recycler);
        app.until("the second page", () -> recycler.getAdapter().getItemCount() == 12);
        app.scrollToEnd(recycler);
        app.idle(500);
        assertEquals("the empty third page adds nothing", 12, recycler.getAdapter().getItemCount());
    }

    /** Creates a row through the server's API under the session the app saved. */
    private void post(String path, String json) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(app.server.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        http.setRequestProperty("Authorization", "Bearer " + App.getInstance().getPreferencesHelper().getToken());
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        http.disconnect();
    }
}
