package com.galsavex.ishangban.ui.adapter;

/**
 * Sends the argument of a(Object) to holder.setContentVisible. Arguments that are not Boolean
 * throw ClassCastException.
 */
final class HelpBooleanCallback implements e.c.b_2 {
    private final HelpAdapter.MyViewHolder holder;

    private HelpBooleanCallback(HelpAdapter.MyViewHolder holder) {
      this.holder = holder;
    }

    public static e.c.b_2 create(HelpAdapter.MyViewHolder holder) {
      return new HelpBooleanCallback(holder);
    }

    @Override
    public void a(Object o) {
        holder.setContentVisible((Boolean) o);
    }
}
