/*
 * Collects a star rating and text for an order passed in the intent and posts them as a comment.
 * Rating, text and click streams from rxbinding drive the handlers: rating changes set star and
 * enable submit, and text changes update a length counter. A click builds the comment and asks for
 * confirmation when the rating is low. Submission hides the button with a circular animation, then
 * sends the comment under a progress dialog. The success dialog posts an EmptyEvent on RxBus and
 * finishes the activity.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatRatingBar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.CommentEntity;
import com.galsavex.ishangban.data.entity.OrderEntity;
import com.galsavex.ishangban.events.EmptyEvent;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseActivity;

public class CommentActivity extends BaseActivity {

    @BindView(R.id.ratingBar)
    AppCompatRatingBar mRatingBar;
    @BindView(R.id.comment_et)
    EditText mCommentEt;
    @BindView(R.id.length_tv)
    TextView mLengthTv;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;

    /**
     * Rating in tenths of a star, filled in by onStarChanged; it stays 0 until the rating first
     * changes.
     */
    int star;
    /**
     * Comes from the "order_entity" extra; onSubmitClicked reads its canteen id and trade number,
     * so the extra must be present.
     */
    OrderEntity order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        order = getIntent().getParcelableExtra("order_entity");
        com.jakewharton.rxbinding.widget.RxRatingBar.ratingChanges(mRatingBar).subscribe(this::onStarChanged);
        com.jakewharton.rxbinding.widget.RxTextView.textChanges(mCommentEt).subscribe(this::onCommentTextChanged);
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(this::onSubmitClicked);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    /**
     * Set in postComment and dismissed in hideLoading, so the two share this field.
     */
    ProgressDialog progressDialog2;
    void submitComment(CommentEntity entity) {
        // postComment runs only after the hide animation ends, so the request starts once the
        // button is out of view.
        top.wefor.circularanim.CircularAnim.hide(mEnterTv).go(() -> postComment(entity));
    }
    void onSubmitClicked(Void aVoid) {
        final CommentEntity entity = new CommentEntity();
        entity.setCanteenId(order.getCanteenId());
        entity.setTradesn(order.getTradesn());
        entity.setStar(star);
        // Concatenating with "" turns the Editable text into a String.
        entity.setContent("" + mCommentEt.getText());
        // 30 tenths is three stars: 3.0 gives 30 and skips the dialog, while 2.5 gives 25 and asks
        // for confirmation first.
        if (entity.getStar() < 30) {
            new AlertDialog.Builder(activity)
                    .setMessage("您的的评价低于3星(满分为5星)，是否继续提交？")
                    .setPositiveButton("提交", (dialog, which) -> onLowStarConfirmed(entity, dialog, which))
                    .setNegativeButton("点错了", null)
                    .create().show();
        } else {
            submitComment(entity);
        }
    }

    /**
     * The dialog and button arguments are not used; confirming just continues to submitComment.
     */
    void onLowStarConfirmed(CommentEntity entity, DialogInterface dialog, int which) {
        submitComment(entity);
    }

    /**
     * Shows a count such as "51/50" and enables the label only past 50 characters. It neither
     * trims the text nor blocks submitting.
     */
    void onCommentTextChanged(CharSequence text) {
        mLengthTv.setText(text.length() + "/50");
        if (text.length() > 50) {
            mLengthTv.setEnabled(true);
        } else {
            mLengthTv.setEnabled(false);
        }
    }

    void onStarChanged(Float rating) {
        // Converts stars to tenths and rounds half up: 3.5 becomes 35.5 and then 35, and 4.0
        // becomes 40.5 and then 40.
        this.star = (int) (10 * rating + 0.5);
        mEnterTv.setEnabled(true);
    }

    private void postComment(CommentEntity entity) {
        progressDialog2 = new ProgressDialog(activity);
        progressDialog2.setMessage("正在提交...");
        progressDialog2.show();
        // The request is kept in subscription, a field declared outside this class.
        subscription = new LifeApiClient()
                .createComment(entity)
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void hideLoading() {
                        // Closes the progress dialog and brings back the submit button that
                        // submitComment hid.
                        progressDialog2.dismiss();
                        top.wefor.circularanim.CircularAnim.show(mEnterTv).go();
                    }

                    /**
                     * 评论成功对话框
                     */
                    public void showSuccessDialog(CommentEntity entity) {
                        // Cannot be cancelled, so the activity closes only through the button.
                        new AlertDialog.Builder(activity)
                                .setMessage("评价成功")
                                .setCancelable(false)
                                .setPositiveButton("返回", (dialog, which) -> onSuccessDialogClosed(dialog, which))
                                .create()
                                .show();
                    }
                    private void onSuccessDialogClosed(DialogInterface dialog, int which) {
                        // The EmptyEvent goes out before finish, which lets RxBus listeners act on
                        // the new comment.
                        RxBus.getInstance().post(new EmptyEvent());
                        CommentActivity.this.finish();
                    }

                    @Override
                    public void onResult(Object o) {
                        // The result is cast to CommentEntity, so the API must return one.
                        showSuccessDialog((CommentEntity) o);
                    }
                });
    }
}
