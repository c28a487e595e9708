/*
 * Shows a houses list filtered by type: start packs a type id and a title into the intent, and
 * createFragment sets the screen title and builds a BuildRequest carrying that type for
 * HousesSourceFragment.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.galsavex.ishangban.data.request.BuildRequest;
import com.galsavex.ishangban.ui.BaseSingleFragmentActivity;
import com.galsavex.ishangban.ui.fragment.merchants.HousesSourceFragment;

public class ZsTypeBuildActivity extends BaseSingleFragmentActivity {

    public static void start(Context targetActivity, String typeId, String title) {
        Intent intent = new Intent(targetActivity, ZsTypeBuildActivity.class);
        intent.putExtra("type", typeId);
        intent.putExtra("title", title);
        targetActivity.startActivity(intent);
    }

    HousesSourceFragment housesFragment;
    @Override
    protected Fragment createFragment() {
        // A missing extra yields null for the title and for the request's type.
        setTitle(getIntent().getStringExtra("title"));
        BuildRequest buildRequest = new BuildRequest();
        buildRequest.type = getIntent().getStringExtra("type");
        return housesFragment = HousesSourceFragment.newInstance(buildRequest);
    }
}
