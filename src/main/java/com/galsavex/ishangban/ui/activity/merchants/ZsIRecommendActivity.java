/*
 * Hosts two recommendation tabs, a person tab and an agent tab. It also gives them shared helpers:
 * an empty-field check that warns through a snackbar and a park API client created on first use.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.text.TextUtils;
import android.widget.EditText;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.ui.BaseFragment;
import com.galsavex.ishangban.ui.BaseTabPagerActivity;
import com.galsavex.ishangban.ui.fragment.merchants.IRecommendAgentFragment;
import com.galsavex.ishangban.ui.fragment.merchants.IRecommendPersonFragment;

import java.util.Arrays;
import java.util.List;

public class ZsIRecommendActivity extends BaseTabPagerActivity {
    private ParkApiClient parkApiClient;
    @Override
    protected void populateTabs(List<BaseFragment> fragments, List<String> tabTitles) {
        fragments.add(new IRecommendPersonFragment());
        fragments.add(new IRecommendAgentFragment());
        // Titles come from a string array resource and pair with the fragments by position, so the
        // first title goes to the person tab.
        tabTitles.addAll(Arrays.asList(getResources().getStringArray(R.array.recommend_type)));
    }

    /**
     * Stops at the first empty field and shows a single warning. With three fields where the
     * second is empty, it returns false without checking the third; with no arguments it returns
     * true.
     */
    public boolean checkNotEmpty(EditText... editTexts) {
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                showSnackbar("请填写完整");
                return false;
            }
        }
        return true;
    }

    /**
     * Created on the first call and reused after that.
     */
    public ParkApiClient getParkApiClient() {
        if (parkApiClient == null) {
            parkApiClient = new ParkApiClient();
        }
        return parkApiClient;
    }
}
