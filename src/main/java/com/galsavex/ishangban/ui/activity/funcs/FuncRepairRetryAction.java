/*
 * Runs when a CircularAnim animation ends and then sends the repair request captured at creation,
 * so the request goes out only after the animation has finished. The same request object is passed
 * on every call.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import com.galsavex.ishangban.data.request.FuncRepairRequest;

final class FuncRepairRetryAction implements top.wefor.circularanim.CircularAnim.OnAnimationEndListener {
  private final FuncRepairActivity activity;

  private final FuncRepairRequest request;

  private FuncRepairRetryAction(FuncRepairActivity activity, FuncRepairRequest request) {
    this.activity = activity;
    this.request = request;
  }

  public static top.wefor.circularanim.CircularAnim.OnAnimationEndListener create(FuncRepairActivity activity, FuncRepairRequest request) {
    return new FuncRepairRetryAction(activity, request);
  }

  @Override
  public void onAnimationEnd() {
    activity.sendRepairRequest(request);
  }
}
