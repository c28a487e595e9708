/*
 * Shows the comments for one place with two filters: a row of buttons choosing all, high-star or
 * low-star comments, and a checkbox that keeps only comments with text. loadComments fills
 * allComments, the unfiltered master list, and also copies it into the adapter's data list. When a
 * button or the checkbox changes, applyFilter rebuilds data from allComments and calls
 * onLoadComplete to redraw. onViewCreated has to run before any click, because it fills buttons
 * and tags each one with the index that becomes filterIndex.
 */
package com.galsavex.ishangban.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.CommentEntity;
import com.galsavex.ishangban.data.result.CommentResult;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewFragment;
import com.galsavex.ishangban.ui.adapter.CommentAdapter;

import java.util.ArrayList;

public class CommentListFragment extends BaseRecyclerViewFragment<CommentEntity> {
    LifeApiClient api = new LifeApiClient();
    @BindView(R.id.bootstrapButton_layout)
    LinearLayout mBootstrapButtonLayout;
    @BindView(R.id.onlyContent_cb)
    AppCompatCheckBox mOnlyContentCb;
    CommentAdapter adapter;
    ArrayList<BootstrapButton> buttons;
    /**
     * Master copy of the last loaded results; data holds only the filtered view of it, so a filter
     * can be widened again without refetching.
     */
    ArrayList<CommentEntity> allComments = new ArrayList<>();


    /**
     * Index of the selected button, matching the tag set in onViewCreated; it starts at 0, which
     * shows all comments.
     */
    private int filterIndex;
    private boolean onlyContent;

    /**
     * Every button gets an outline and the clicked one loses it, marking the selection; clicking
     * the already selected button skips refiltering.
     */
    void onButtonClick(BootstrapButton button, Void event) {
        for (BootstrapButton other : buttons) {
            other.setShowOutline(true);
        }
        button.setShowOutline(false);
        if (filterIndex != (int) button.getTag()) {
            filterIndex = (int) button.getTag();
            applyFilter();
        }
    }

    /**
     * RxCompoundButton.checkedChanges emits the current state on subscription, so this also runs
     * once from onViewCreated, before any comments are loaded.
     */
    void setOnlyContent(Boolean checked) {
        this.onlyContent = checked;
        applyFilter();
    }

    private void applyFilter() {
        // data is the list the adapter shows, so it is cleared first; filtered is built separately
        // so the text filter can be applied on top. Example: with stars 40, 35 and 20 and
        // filterIndex 1, only 40 passes, and 35 belongs to case 2. A filterIndex outside 0 to 2
        // leaves data empty.
        data.clear();
        ArrayList<CommentEntity> filtered = new ArrayList<>();
        // 0: all comments, 1: star above 35, 2: star 35 or below
        switch (filterIndex) {
            case 0:
                filtered.addAll(allComments);
                break;
            case 1:
                for (CommentEntity o : allComments) {
                    if (o.getStar() > 35) {
                        filtered.add(o);
                    }
                }
                break;
            case 2:
                for (CommentEntity o : allComments) {
                    if (o.getStar() <= 35) {
                        filtered.add(o);
                    }
                }
                break;
        }
        // TextUtils.isEmpty treats null and empty content alike, so both are dropped.
        if (onlyContent) {
            for (CommentEntity o : filtered) {
                if (!TextUtils.isEmpty(o.getContent())) {
                    data.add(o);
                }
            }
        } else {
            data.addAll(filtered);
        }
        onLoadComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public int getEmptyTextRes() {
        return R.string.empty_comment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The buttons are collected again whenever the view is new. Every child of the layout must
        // be a BootstrapButton, or the cast throws.
        if (buttons == null || buttons.get(0) != mBootstrapButtonLayout.getChildAt(0)) {
            buttons = new ArrayList<>();
            for (int i = 0; i < mBootstrapButtonLayout.getChildCount(); i++) {
                buttons.add((BootstrapButton) mBootstrapButtonLayout.getChildAt(i));
            }
        }

        for (int i = 0; i < buttons.size(); i++) {
            final BootstrapButton button = buttons.get(i);
            // This tag is read back as filterIndex, so the order of buttons in the layout sets the
            // filter: first shows all, second shows above 35, third shows 35 or below.
            button.setTag(i);
            com.jakewharton.rxbinding.view.RxView.clicks(button).subscribe(ButtonClickAction.create(this, button));
        }
        com.jakewharton.rxbinding.widget.RxCompoundButton.checkedChanges(mOnlyContentCb)
                .subscribe(BooleanChangeAction.create(this));
    }

    @Override
    public BaseListAdapter<CommentEntity> createAdapter(ArrayList<CommentEntity> list, RecyclerView recyclerView) {
        // The adapter is created once and reused, so later calls keep the list passed the first
        // time.
        if (adapter == null) {
            adapter = new CommentAdapter(getActivity(), list, recyclerView);
        }
        return adapter;
    }

    @Override
    public void setData(ArrayList<CommentEntity> list) {

    }

    @Override
    public void onRefresh2() {

    }

    public void loadComments(long placeId) {
        // Each call replaces the earlier results instead of appending to them.
        api.searchComments(1, 20, placeId, null, null).subscribe(new BaseSubscriber<CommentResult>() {
            @Override
            public void hideLoading() {

            }


            @Override
            public void onResult(CommentResult result) {
                allComments.clear();
                allComments.addAll(result.list);

                // New results go into data unfiltered, so the current button and checkbox are not
                // applied until one of them changes.
                data.clear();
                data.addAll(result.list);

                // Creates the adapter over data if createAdapter has not run yet.
                if (adapter == null) {
                    adapter = new CommentAdapter(getActivity(), data, mRecyclerView);

                }
                onLoadComplete();
            }
        });
    }

    @Override
    public void loadData() {
        onLoadComplete();
    }
}
