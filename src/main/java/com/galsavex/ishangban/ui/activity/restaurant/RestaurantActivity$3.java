/*
 * Receives a canteen's promotion data for RestaurantActivity. It stores the entity on the
 * activity, attaches it to the canteen if the canteen details already arrived, passes the
 * discounts to the restaurant fragment, and shows a coupon dialog when any coupons exist. The
 * dialog's close icon dismisses it. Its enter text claims the coupons for canteenId through the
 * activity's repository, and RestaurantActivity$3$1 handles that reply.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.data.entity.ActiviEntity;
import com.galsavex.ishangban.ui.adapter.DialogCouponAdapter;

class RestaurantActivity$3 extends BaseSubscriber<ActiviEntity> {
  
  final RestaurantActivity restaurant;
  final long canteenId;

  RestaurantActivity$3(RestaurantActivity restaurant, long canteenId) {
    this.restaurant = restaurant;
    this.canteenId = canteenId;
  }

  @Override
  public void onResult(ActiviEntity activiEntity) {
    restaurant.activiEntity = activiEntity;
    // The canteen-details reply in loadCanteen performs the same link from its side, so whichever
    // reply lands second joins the two objects.
    if (restaurant.canteen != null) {
      restaurant.canteen.setActiviEntity(restaurant.activiEntity);
    }
    if (activiEntity.getDiscounts() != null) {
      restaurant.restaurantFragment.showDiscounts(activiEntity.getDiscounts());
    }
    if (activiEntity.getCoupons() != null && activiEntity.getCoupons().size() > 0) {
      View dialogView = restaurant.getLayoutInflater().inflate(R.layout.dialog_home_coupon, null);

      RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.coupon_recyclerView);
      ImageView closeImageView = (ImageView) dialogView.findViewById(R.id.close_iv);
      TextView enterTextView = (TextView) dialogView.findViewById(R.id.enter_tv);

      recyclerView.setHasFixedSize(true);
      recyclerView.setLayoutManager(new LinearLayoutManager(restaurant.activity));
      new DialogCouponAdapter(restaurant.activity, activiEntity.getCoupons(), recyclerView);

      // Not cancelable, so the dialog closes only through the close icon or a successful claim.
      AlertDialog alertDialog = new AlertDialog.Builder(restaurant.activity)
              .setCancelable(false)
              .create();

      RxView.clicks(closeImageView).subscribe(aVoid -> dismissDialog(alertDialog, aVoid));
      // Each tap sends another claim request, and the dialog stays open until a result arrives.
      RxView.clicks(enterTextView).subscribe(aVoid -> receiveCoupon(canteenId, alertDialog, aVoid));

      alertDialog.setView(dialogView);
      alertDialog.show();
    }
  }

  final void receiveCoupon(long canteenId, AlertDialog alertDialog, Void aVoid) {
    restaurant.repository.receiveCoupons(canteenId).subscribe(new RestaurantActivity$3$1(this, alertDialog));
  }

  static void dismissDialog(AlertDialog alertDialog, Void aVoid) {
    alertDialog.dismiss();
  }

  @Override
  public void hideLoading() {

  }
}
