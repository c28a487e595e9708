/*
 * Relays each click to CommentListFragment.onButtonClick along with the button this action was
 * built for, so one fragment method can serve every filter button while still knowing which one
 * was pressed.
 */
package com.galsavex.ishangban.ui.fragment.home;

import com.beardedhen.androidbootstrap.BootstrapButton;

import rx.functions.Action1;

final class ButtonClickAction implements Action1 {
  private final CommentListFragment fragment;

  private final BootstrapButton button;

  private ButtonClickAction(CommentListFragment fragment, BootstrapButton button) {
    this.fragment = fragment;
    this.button = button;
  }

  public static Action1 create(CommentListFragment fragment, BootstrapButton button) {
    return new ButtonClickAction(fragment, button);
  }

  @Override
  public void call(java.lang.Object event) {
    // The event is only cast to Void and passed on; the button, not the event, tells the fragment
    // which filter was chosen.
    fragment.onButtonClick(button, (java.lang.Void) event);
  }
}
