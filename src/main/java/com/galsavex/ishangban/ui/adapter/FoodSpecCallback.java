/*
 * Bridges BaseListAdapter item clicks to a FoodAdapter view holder's bindConventionItem. The food
 * entity and the four text views are fixed when create runs, while the clicked position arrives
 * with each onItemClick call. One instance can therefore serve every row of the list it listens
 * to. The text views are forwarded in the order given, so create must receive them in the order
 * bindConventionItem expects.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import com.galsavex.ishangban.data.entity.FoodEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

final class FoodSpecCallback implements BaseListAdapter.OnItemClickListener {
    private final FoodAdapter.MyViewHolder holder;
    private final FoodEntity entity;
    private final TextView textView1;
    private final TextView textView2;
    private final TextView textView3;
    private final TextView textView4;

    private FoodSpecCallback(FoodAdapter.MyViewHolder holder, FoodEntity entity,
                             TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
      this.holder = holder;
      this.entity = entity;
      this.textView1=textView1;
      this.textView2=textView2;
      this.textView3=textView3;
      this.textView4=textView4;
    }

    public static BaseListAdapter.OnItemClickListener create(FoodAdapter.MyViewHolder holder, FoodEntity entity,
                                                             TextView textView1,TextView textView2, TextView textView3,TextView textView4) {
      return new FoodSpecCallback(holder, entity,textView1,textView2,textView3,textView4);
    }

    @Override
        public void onItemClick(int position) {
            holder.bindConventionItem(entity,textView1,textView2,textView3,textView4,position);
        }
}
