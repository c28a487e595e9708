/*
 * Animation-end callback for CircularAnim that calls updateAddress on the bound
 * AddressEditActivity, so the update runs only after the circular animation completes.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import top.wefor.circularanim.CircularAnim.OnAnimationEndListener;

final class AddressEditRefreshAction implements OnAnimationEndListener {
  private final AddressEditActivity activity;

  private AddressEditRefreshAction(AddressEditActivity activity) {
    this.activity = activity;
  }

  public static OnAnimationEndListener create(AddressEditActivity activity) {
    return new AddressEditRefreshAction(activity);
  }

  @Override
  public void onAnimationEnd() {
    activity.updateAddress();
  }
}
