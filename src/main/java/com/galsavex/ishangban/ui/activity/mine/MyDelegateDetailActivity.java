/*
 * Edit screen for one delegation, launched with an EntrustsEntity extra: onCreate reads the entity
 * and finishes if it is absent, then initProgressDialog prefills the form and wires the clicks.
 * The region field opens RegionPickActivity with request code 15, and onActivityResult stores the
 * picked region and market IDs. Pressing enter validates the form, hides the button with a
 * circular animation and, when the animation ends, builds an EntrustsRequest and sends it through
 * saveEntrust. The delete menu item confirms through a dialog before deleteEntrust; both network
 * paths set RESULT_OK on success so the launching list reloads.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.EntrustsEntity;
import com.galsavex.ishangban.data.request.EntrustsRequest;
import com.galsavex.ishangban.data.result.RegionPickResult;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.ui.activity.merchants.RegionPickActivity;
import com.galsavex.ishangban.util.DialogUtils;
import com.galsavex.ishangban.util.MoneyFormatter;

/**
 * 委托详情
 */
public class MyDelegateDetailActivity extends BaseActivity {

    @BindView(R.id.region_tv)
    TextView mRegionTv;

    @BindView(R.id.area_et)
    EditText mAreaEt;

    @BindView(R.id.money_et)
    EditText mMoneyEt;

    @BindView(R.id.ps_et)
    EditText mPsEt;

    @BindView(R.id.phone_tv)
    TextView mPhoneTv;

    @BindView(R.id.enter_tv)
    TextView mEnterTv;

    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    /**
     * The delegation being edited; set once in onCreate and read for its ID by both network calls
     * and for the initial form values.
     */
    private EntrustsEntity entity;

    /**
     * Long.MAX_VALUE holds only until initProgressDialog copies the entity's region ID or a region
     * pick replaces it.
     */
    private long regionId = Long.MAX_VALUE;

    private long marketId = Long.MAX_VALUE;

    private ParkApiClient api;

    /**
     * Handler for the delete dialog's positive button; its dialog and button arguments are not
     * read.
     */
    void onLoginCancel(DialogInterface dialog, int which) {
        deleteEntrust();
    }

    /**
     * The entity travels as a Parcelable extra under "entity", the key onCreate reads, and request
     * code 10 is what MyDelegateListActivity checks to reload after an edit or delete.
     */
    public static void start(EntrustsEntity entity, Activity aty) {
        Intent it = new Intent(aty, MyDelegateDetailActivity.class);
        it.putExtra("entity", entity);
        aty.startActivityForResult(it, 10);
    }

    /**
     * The client is created here; getApi still rebuilds it if the field is ever null.
     */
    public MyDelegateDetailActivity() {
        api = new ParkApiClient();
    }

    /**
     * Sends the edited fields for the entity's ID; doOnSubscribe shows the progress bar when the
     * request starts, and hideLoading hides it and brings back the enter button that the click
     * handler hid.
     */
    private void saveEntrust(EntrustsRequest entrust) {
        getApi()
                .updateEntrust(entity.getId(), entrust)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe(new BaseSubscriber<EntrustsEntity>() {
                    @Override
                    public void onResult(EntrustsEntity result) {
                        // RESULT_OK tells the list screen to reload once this activity finishes;
                        // the screen itself stays open and shows a message.
                        setResult(RESULT_OK);
                        DialogUtils.showMessage(MyDelegateDetailActivity.this, "修改成功");
                    }

                    @Override
                    public void hideLoading() {
                        mProgressBar.setVisibility(View.GONE);
                        top.wefor.circularanim.CircularAnim.show(mEnterTv).go();
                    }
                });

    }

    /**
     * Request code 15 is what onActivityResult matches to read the pick result.
     */
    void openRegionPicker(Void v) {
        RegionPickActivity.start(activity, 15);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_delegate_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for code 15 is consumed here and returns early; everything else,
        // including cancelled picks, reaches the superclass.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 15: {
                    // The picked IDs replace those copied from the entity and are what the next
                    // save sends, while the text shows region and market names joined by a space.
                    RegionPickResult result = data.getParcelableExtra("region_pick_result");
                    mRegionTv.setText(result.mRegionName + " " + result.mMarketName);
                    regionId = result.mRegionId;
                    marketId = result.mMarketId;
                    return;
                }
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Wires the region and enter clicks and fills the form from entity; called only after onCreate
     * has confirmed entity is non-null.
     */
    private void initProgressDialog() {
        com.jakewharton.rxbinding.view.RxView.clicks(mRegionTv).subscribe(this::openRegionPicker);

        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void avoid) {
                        // checkNotEmpty guards region, area and money; the remark is optional.
                        if (!checkNotEmpty(mRegionTv, mAreaEt, mMoneyEt)) {
                            return;
                        }
                        // The request is built only after the hide animation ends, so the button
                        // stays hidden while the save runs.
                        top.wefor.circularanim.CircularAnim.hide(mEnterTv).go(new top.wefor.circularanim.CircularAnim.OnAnimationEndListener() {
                            @Override
                            public void onAnimationEnd() {
                                try {
                                    EntrustsRequest entrust = new EntrustsRequest();
                                    // The remark is set only when non-empty and is otherwise left
                                    // unset on the request.
                                    if (!TextUtils.isEmpty(mPsEt.getText().toString())) {
                                        entrust.setRemark(mPsEt.getText().toString());
                                    }
                                    // Money is typed in whole units and sent times 100, so typing
                                    // 12 sends a fee of 1200.
                                    entrust.setFee(Integer.parseInt(mMoneyEt.getText().toString()) * 100);
                                    entrust.setArea(Integer.parseInt(mAreaEt.getText().toString()));
                                    entrust.setRegionId(regionId);
                                    entrust.setMarketId(marketId);
                                    saveEntrust(entrust);
                                } catch (NumberFormatException e) {
                                    top.wefor.circularanim.CircularAnim.show(mEnterTv).go();
                                    showSnackbar("请输入正确的数量");
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
        mRegionTv.setText(entity.getRegionName() + " " + entity.getMarketName());
        mAreaEt.setText(String.valueOf(entity.getArea()));
        // Integer division by 100 drops any remainder, so a stored fee of 1250 shows as 12 and
        // saving unchanged then sends 1200.
        mMoneyEt.setText(String.valueOf(entity.getFee() / 100));
        // The entity's IDs seed the values the save sends until a region pick overrides them.
        marketId = entity.getMarketId();
        regionId = entity.getRegionId();
        mPsEt.setText(entity.getRemark());
    }

    /**
     * Rebuilds the client lazily if the field is null.
     */
    private ParkApiClient getApi() {
        if (api == null) {
            api = new ParkApiClient();
        }
        return api;
    }


    /**
     * Deletes by the entity's ID, calling the activity's showLoading(false) when the request is
     * subscribed.
     */
    private void deleteEntrust() {
        getApi()
                .deleteEntrust(entity.getId())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        showLoading(false);
                    }
                })
                .subscribe(new BaseSubscriber<EntrustsEntity>() {
                    @Override
                    public void onResult(EntrustsEntity result) {
                        setResult(RESULT_OK);
                        DialogUtils.showMessage(MyDelegateDetailActivity.this, "删除成功");
                    }

                    @Override
                    public void hideLoading() {
                        // Qualified with the outer class because this subscriber defines its own
                        // hideLoading, which would otherwise call itself.
                        MyDelegateDetailActivity.this.hideLoading();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A missing extra finishes the activity and returns before initProgressDialog, which
        // dereferences entity.
        entity = getIntent().getParcelableExtra("entity");
        if (entity == null) {
            finish();
            return;
        }
        initProgressDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my_delegate_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean r;
        int id = item.getItemId();
        // Delete asks for confirmation first: the positive button calls onLoginCancel, which runs
        // deleteEntrust, and the negative button has no listener, so it only closes the dialog.
        if (id == R.id.action_delete) {
            new AlertDialog.Builder(activity)
                    .setMessage("真的要删除这条委托码？")
                    .setPositiveButton("删除", this::onLoginCancel)
                    .setNegativeButton("点错了", null)
                    .create()
                    .show();
            // Returning true marks the delete item as handled; other items go to the superclass.
            r = true;
        } else {
            r = super.onOptionsItemSelected(item);
        }

        return r;
    }
}
