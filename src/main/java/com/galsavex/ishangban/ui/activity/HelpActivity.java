/*
 * Shows four help categories, each of which opens the help list on a click. onCreate binds the
 * views and then gives each one a click subscription. That subscription passes the view's current
 * label as the list title and a fixed one-letter code as the category type.
 */
package com.galsavex.ishangban.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseActivity;

/**
 * 帮助中心
 */
public class HelpActivity extends BaseActivity {

    @BindView(R.id.restaurant_tv)
    TextView mRestaurantTv;
    @BindView(R.id.office_tv)
    TextView mOfficeTv;
    @BindView(R.id.tenement_tv)
    TextView mTenementTv;
    @BindView(R.id.account_tv)
    TextView mAccountTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The codes A to D reach HelpListActivity as its type extra, and that screen sends the
        // type with its data request.
        setupHelpClick(mRestaurantTv, "A");
        setupHelpClick(mOfficeTv, "B");
        setupHelpClick(mTenementTv, "C");
        setupHelpClick(mAccountTv, "D");
    }

    private void setupHelpClick(final TextView view, final String type) {

        // The label is read at click time, so the list title follows whatever text the view shows
        // then.
        RxView.clicks(view)
                .subscribe(event -> openHelpList(view, type, event));
    }

    void openHelpList(TextView view, String type, Void event) {
        HelpListActivity.start(activity, view.getText().toString(), type);

    }

}
