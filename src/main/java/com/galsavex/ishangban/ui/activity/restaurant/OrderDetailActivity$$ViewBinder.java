/*
 * Looks up each view that the order-detail screen uses by its resource id in the given source and
 * stores it in the matching field of the target activity. bind passes the target, finder and
 * source to InnerUnbinder, whose constructor does every lookup in one pass and keeps the target.
 * unbind then only drops that reference. The ids, field names and view classes here must stay in
 * step with the BindView fields in OrderDetailActivity, or a lookup will fail or land in the wrong
 * field.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.galsavex.ishangban.R;

/**
 * Bounding the type parameter by OrderDetailActivity lets the same binder fill the fields of that
 * activity or of any subclass of it.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity>
        implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The fields are already filled when this returns, because the constructor does all the
        // work; callers keep the result only so they can release the target later.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target between binding and unbinding; protected and static so that it carries no
     * reference to the outer binder.
     */
    protected static class InnerUnbinder<T extends OrderDetailActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            // The target is kept first, so unbind can clear it even though the lookups below write
            // straight into the target's fields.
            this.target = target;

            // findRequiredViewAsType is ButterKnife's required lookup: it fails when the id is
            // absent or the view has another class, rather than leaving the field null. The quoted
            // text only names the field in that error.
            target.mStatusIv = finder.findRequiredViewAsType(source, R.id.status_iv, "field 'mStatusIv'", ImageView.class);
            target.mProgressIv = finder.findRequiredViewAsType(source, R.id.progress_iv, "field 'mProgressIv'", ImageView.class);
            target.mStatusTv = finder.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
            target.mStatusDetailTv = finder.findRequiredViewAsType(source, R.id.status_detail_tv, "field 'mStatusDetailTv'", TextView.class);
            // Three checked text views and, below, three more with btn_ ids are looked up; the
            // activity's fields must keep the same ids and the AppCompatCheckedTextView type.
            target.mCtv1 = finder.findRequiredViewAsType(source, R.id.ctv1, "field 'mCtv1'", AppCompatCheckedTextView.class);
            target.mCtv2 = finder.findRequiredViewAsType(source, R.id.ctv2, "field 'mCtv2'", AppCompatCheckedTextView.class);
            target.mCtv3 = finder.findRequiredViewAsType(source, R.id.ctv3, "field 'mCtv3'", AppCompatCheckedTextView.class);
            target.mBtnCtv1 = finder.findRequiredViewAsType(source, R.id.btn_ctv1, "field 'mBtnCtv1'", AppCompatCheckedTextView.class);
            target.mBtnCtv2 = finder.findRequiredViewAsType(source, R.id.btn_ctv2, "field 'mBtnCtv2'", AppCompatCheckedTextView.class);
            target.mBtnCtv3 = finder.findRequiredViewAsType(source, R.id.btn_ctv3, "field 'mBtnCtv3'", AppCompatCheckedTextView.class);
            target.mCanteenNameTv = finder.findRequiredViewAsType(source, R.id.canteenName_tv, "field 'mCanteenNameTv'", TextView.class);
            target.mPackageMoneyTv = finder.findRequiredViewAsType(source, R.id.packageMoney_tv, "field 'mPackageMoneyTv'", TextView.class);
            target.mMealBoxLayout = finder.findRequiredViewAsType(source, R.id.mealBox_layout, "field 'mMealBoxLayout'", LinearLayout.class);
            target.mSendMoneyTv = finder.findRequiredViewAsType(source, R.id.sendMoney_tv, "field 'mSendMoneyTv'", TextView.class);
            target.mDeliveryLayout = finder.findRequiredViewAsType(source, R.id.delivery_layout, "field 'mDeliveryLayout'", LinearLayout.class);
            target.mCouponCountTv = finder.findRequiredViewAsType(source, R.id.couponCount_tv, "field 'mCouponCountTv'", TextView.class);
            target.mCouponMoneyTv = finder.findRequiredViewAsType(source, R.id.couponMoney_tv, "field 'mCouponMoneyTv'", TextView.class);
            target.mAllMoneyTv = finder.findRequiredViewAsType(source, R.id.allMoney_tv, "field 'mAllMoneyTv'", TextView.class);
            target.mFoodLayout = finder.findRequiredViewAsType(source, R.id.food_layout, "field 'mFoodLayout'", LinearLayout.class);
            target.mSendWay = finder.findRequiredViewAsType(source, R.id.send_way, "field 'mSendWay'", TextView.class);
            target.mAddressTv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
            target.mOrderNumTv = finder.findRequiredViewAsType(source, R.id.orderNum_tv, "field 'mOrderNumTv'", TextView.class);
            target.mCustomerNameTv = finder.findRequiredViewAsType(source, R.id.customerName_tv, "field 'mCustomerNameTv'", TextView.class);
            target.mCustomerPhoneTv = finder.findRequiredViewAsType(source, R.id.customerPhone_tv, "field 'mCustomerPhoneTv'", TextView.class);
            target.mPayWayTv = finder.findRequiredViewAsType(source, R.id.payWay_tv, "field 'mPayWayTv'", TextView.class);
            target.mOrderDateTv = finder.findRequiredViewAsType(source, R.id.orderDate_tv, "field 'mOrderDateTv'", TextView.class);
            target.mGetFoodTimeTv = finder.findRequiredViewAsType(source, R.id.getFoodTime_tv, "field 'mGetFoodTimeTv'", TextView.class);
            // The three action buttons are BootstrapButton instances; updateActionButtons later
            // shows or hides them and subscribes to their clicks.
            target.mOrangeBtn = finder.findRequiredViewAsType(source, R.id.orange_btn, "field 'mOrangeBtn'", BootstrapButton.class);
            target.mReOrderBtn = finder.findRequiredViewAsType(source, R.id.reOrder_btn, "field 'mReOrderBtn'", BootstrapButton.class);
            target.mCancelBtn = finder.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", BootstrapButton.class);
        }
    
    @Override
    public void unbind() {
      // Only this unbinder's reference is cleared; the views already assigned to the activity's
      // fields stay in place.
      target = null;
    }
}
}
