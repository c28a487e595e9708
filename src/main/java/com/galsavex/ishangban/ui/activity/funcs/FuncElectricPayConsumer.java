/*
 * Rx callback that opens the fee payment on each emission, using the FeeEntity captured at
 * creation. The entity fixed when the callback was built is the one passed, not one read later
 * from the activity.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import com.galsavex.ishangban.data.entity.FeeEntity;

final class FuncElectricPayConsumer implements rx.functions.Action1 {
  private final FuncElectricActivity activity;

  private final FeeEntity entity;

  private FuncElectricPayConsumer(FuncElectricActivity activity, FeeEntity entity) {
    this.activity = activity;
    this.entity = entity;
  }

  public static rx.functions.Action1 create(FuncElectricActivity activity, FeeEntity entity) {
    return new FuncElectricPayConsumer(activity, entity);
  }

  @Override
  public void call(Object result) {
    activity.openFeePayment(entity, (Void) result);
  }
}
