/*
 * Item click listener for a BaseListAdapter list that passes the clicked position straight to
 * selectAddress on the AddressListActivity given to create, without checking its range.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.ui.BaseListAdapter.OnItemClickListener;

final class AddressListIndexListener implements OnItemClickListener {
  private final AddressListActivity activity;

  private AddressListIndexListener(AddressListActivity activity) {
    this.activity = activity;
  }

  public static OnItemClickListener create(AddressListActivity activity) {
    return new AddressListIndexListener(activity);
  }

  @Override
  public void onItemClick(int p) {
    activity.selectAddress(p);
  }
}
