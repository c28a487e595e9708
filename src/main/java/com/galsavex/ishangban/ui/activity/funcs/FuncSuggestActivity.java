/*
 * Shows the current park's complaints in a list and sends new ones from a text box. Both the list
 * load and the submit go through one lazily made ParkApiClient. Both are keyed by the park id in
 * the app's preferences. The list reads the shared suggests list, which loadSuggests refills in
 * place. A submit click checks the text, hides the send button behind a circular animation, shows
 * the progress bar and posts the complaint. On success the text box is cleared and the list is
 * loaded again. The submit's hideLoading brings the button back and hides the progress bar.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.SuggestEntity;
import com.galsavex.ishangban.data.result.SuggestResult;
import com.galsavex.ishangban.ui.BaseToolbarActivity;
import com.galsavex.ishangban.ui.adapter.SuggestAdapter;

import top.wefor.circularanim.CircularAnim;

import java.util.ArrayList;
import java.util.List;

/**
 * 建议投诉: my complaints in the current park, newest first, with the property's replies, and a
 * box to send a new one.
 */
public class FuncSuggestActivity extends BaseToolbarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.content_et)
    EditText mContentEt;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;

    private ParkApiClient apiClient;
    private SuggestAdapter adapter;
    /**
     * Filled and cleared in place by loadSuggests; the adapter gets this same instance, and final
     * keeps that reference fixed.
     */
    private final List<SuggestEntity> suggests = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_func_suggest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built once over the shared list, so later loads only need
        // notifyDataSetChanged rather than a new adapter.
        adapter = new SuggestAdapter(this, suggests, mRecyclerView);
        RxView.clicks(mEnterTv).subscribe(v -> {
            // Empty content stops here, before anything is sent.
            if (!checkNotEmpty(mContentEt)) {
                return;
            }
            // The entity is built only after the hide animation finishes, so it takes the text the
            // box holds at that moment.
            CircularAnim.hide(mEnterTv).go(() -> {
                // Shown here and hidden again only by submitSuggest's hideLoading, together with
                // the button.
                mProgressBar.setVisibility(View.VISIBLE);
                SuggestEntity entity = new SuggestEntity();
                entity.setContent(mContentEt.getText().toString());
                submitSuggest(entity);
            });
        });
        loadSuggests();
    }

    /**
     * The first 20 complaints are enough for this list; the server sorts them newest first.
     */
    private void loadSuggests() {
        // The shared subscription field is overwritten by each load or submit, so it holds
        // whichever request started last.
        subscription = getApiClient()
                .listComplains(App.getInstance().getPreferencesHelper().getParkId(), 1, 20)
                .subscribe(new BaseSubscriber<SuggestResult>() {
                    @Override
                    public void onResult(SuggestResult result) {
                        // Clearing first makes the reload after a submit replace the rows instead
                        // of adding them twice. A null result or null list leaves the list empty,
                        // which shows the empty text.
                        suggests.clear();
                        if (result != null && result.list != null) {
                            suggests.addAll(result.list);
                        }
                        adapter.notifyDataSetChanged();
                        mEmptyTv.setVisibility(suggests.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void hideLoading() {
                    }
                });
    }

    private void submitSuggest(SuggestEntity entity) {
        subscription = getApiClient()
                .createComplain(App.getInstance().getPreferencesHelper().getParkId(), entity)
                .subscribe(new BaseSubscriber<SuggestEntity>() {
                    @Override
                    public void onResult(SuggestEntity data) {
                        // The box is cleared only on success, so after a failed submit the typed
                        // text stays for another try.
                        mContentEt.setText("");
                        showSnackbar("提交成功，感谢您的建议");
                        // The new complaint is fetched again from the server instead of being
                        // added locally.
                        loadSuggests();
                    }

                    @Override
                    public void hideLoading() {
                        CircularAnim.show(mEnterTv).go();
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Made on first use and reused by every later load and submit.
     */
    private ParkApiClient getApiClient() {
        if (apiClient == null) {
            apiClient = new ParkApiClient();
        }
        return apiClient;
    }
}
