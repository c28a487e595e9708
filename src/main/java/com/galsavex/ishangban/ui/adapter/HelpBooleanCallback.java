/*
 * Action1 adapter for a help view holder. Its call method casts the received value to Boolean and
 * passes it to setContentVisible, so a value of any other type fails the cast.
 */
package com.galsavex.ishangban.ui.adapter;

final class HelpBooleanCallback implements rx.functions.Action1 {
    private final HelpAdapter.MyViewHolder holder;

    private HelpBooleanCallback(HelpAdapter.MyViewHolder holder) {
      this.holder = holder;
    }

    public static rx.functions.Action1 create(HelpAdapter.MyViewHolder holder) {
      return new HelpBooleanCallback(holder);
    }

    @Override
    public void call(Object o) {
        holder.setContentVisible((Boolean) o);
    }
}
