/*
 * Animation-end callback for the CircularAnim library that calls saveNewAddress on the
 * AddressAddActivity given to create, so the save starts only once the circular animation has
 * finished.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import top.wefor.circularanim.CircularAnim.OnAnimationEndListener;

final class AddressAddRefreshAction implements OnAnimationEndListener {
  private final AddressAddActivity activity;

  private AddressAddRefreshAction(AddressAddActivity activity) {
    this.activity = activity;
  }

  public static OnAnimationEndListener create(AddressAddActivity activity) {
    return new AddressAddRefreshAction(activity);
  }

  @Override
  public void onAnimationEnd() {
    activity.saveNewAddress();
  }
}
