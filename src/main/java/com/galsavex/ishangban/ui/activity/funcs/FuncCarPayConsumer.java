package com.galsavex.ishangban.ui.activity.funcs;

/**
 * Forwards to onEnterClick. Only null survives the cast to Void.
 */
final class FuncCarPayConsumer implements e.c.b_2 {
  private final FuncCarPayActivity activity;

  private FuncCarPayConsumer(FuncCarPayActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(FuncCarPayActivity activity) {
    return new FuncCarPayConsumer(activity);
  }

  @Override
  public void a(Object result) {
    activity.onEnterClick((Void) result);
  }
}
