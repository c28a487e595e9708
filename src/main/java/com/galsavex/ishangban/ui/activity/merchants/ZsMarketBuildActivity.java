/*
 * Opens a single-fragment screen that lists the buildings of one market. start packs the market id
 * and title into the intent, and createFragment reads them back to set the screen title and build
 * the request for the houses fragment.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.galsavex.ishangban.data.request.BuildRequest;
import com.galsavex.ishangban.ui.BaseSingleFragmentActivity;
import com.galsavex.ishangban.ui.fragment.merchants.HousesSourceFragment;

/**
 * 楼盘列表
 */
public class ZsMarketBuildActivity extends BaseSingleFragmentActivity {
    /**
     * Keeps the fragment that createFragment returns.
     */
    HousesSourceFragment housesFragment;

    public static void start(Context context, long marketId, String title) {
        Intent intent = new Intent(context, ZsMarketBuildActivity.class);
        intent.putExtra("market_id", marketId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected Fragment createFragment() {
        setTitle(getIntent().getStringExtra("title"));
        BuildRequest buildRequest = new BuildRequest();
        // A missing market_id extra gives 0.
        buildRequest.marketId = getIntent().getLongExtra("market_id", 0L);
        housesFragment = HousesSourceFragment.newInstance(buildRequest);
        return housesFragment;
    }

}
