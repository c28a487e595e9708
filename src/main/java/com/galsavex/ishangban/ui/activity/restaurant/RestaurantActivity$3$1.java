/*
 * Handles the reply to a coupon claim: a result shows a confirmation snackbar through the
 * restaurant activity and closes the coupon dialog. hideLoading does nothing.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.v7.app.AlertDialog;

import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.data.entity.RowEntity;

class RestaurantActivity$3$1 extends BaseSubscriber<RowEntity> {
  
  final RestaurantActivity$3 parent;
  final AlertDialog dialog;

  RestaurantActivity$3$1(RestaurantActivity$3 parent, AlertDialog dialog) {
    this.parent = parent;
    this.dialog = dialog;
  }

  @Override
  public void onResult(RowEntity row) {
    parent.restaurant.showSnackbar("优惠券领取成功");
    dialog.dismiss();
  }

  @Override
  public void hideLoading() {

  }
}
