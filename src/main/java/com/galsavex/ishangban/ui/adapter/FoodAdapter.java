/*
 * Drives a restaurant menu list in which each row shows one food and lets the user add or remove
 * portions. createOrderFoodLists builds the order lines for a food lazily: one list per spec, each
 * holding one entry per convention value. All entries of a spec share that spec's selectedNum
 * counter. The holder's click handlers pick an entry through specIndex and conventionIndex and
 * change its quantity and the counter; updateOrderFoodView then posts the entry on RxBus and
 * refreshes the row. onBindViewHolder recomputes per-spec counts and remaining stock from those
 * lines on every bind, and createOrderFoodLists must run before any handler reads
 * getOrderFoodLists.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.FoodEntity;
import com.galsavex.ishangban.data.entity.OrderFoodEntity;
import com.galsavex.ishangban.data.entity.OrderFoodListEntity;
import com.galsavex.ishangban.data.entity.SpecEntity;
import com.galsavex.ishangban.events.OrderFoodBox;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.activity.restaurant.FoodDetailActivity;
import com.galsavex.ishangban.ui.activity.restaurant.RestaurantActivity;
import com.galsavex.ishangban.util.FileUtils;
import com.galsavex.ishangban.util.MoneyFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FoodAdapter extends BaseListAdapter<FoodEntity> {

    public FoodAdapter(Context context, List<FoodEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_food;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new MyViewHolder(view);
    }

    /**
     * There is one holder per visible row. Its handlers read getLayoutPosition at click time, so a
     * recycled holder acts on whichever food it currently shows.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar_sdv) SimpleDraweeView mAvatarSdv;
        @BindView(R.id.name_tv) TextView mNameTv;
        @BindView(R.id.content_tv) TextView mContentTv;
        @BindView(R.id.sales_tv) TextView mSalesTv;
        @BindView(R.id.remain_tv) TextView mRemainTv;
        @BindView(R.id.money_tv) TextView mMoneyTv;
        @BindView(R.id.remove_iv) ImageView mRemoveIv;
        @BindView(R.id.addCount_tv) TextView mAddCountTv;
        @BindView(R.id.add_iv) ImageView mAddIv;
        @BindView(R.id.specBtn_tv) TextView mSpecBtnTv;

        /**
         * Index into foodEntity.getOrderFoodLists() for the spec being edited. It is shared by all
         * handlers and the dialog grids, and it is reset to 0 with conventionIndex before quick
         * add, before a single-entry remove and whenever the dialog opens.
         */
        int specIndex = 0;
        /**
         * Index into the chosen spec's orderFoods, that is, the convention value being edited.
         */
        int conventionIndex = 0;
        /**
         * Flat list of convention values shown in the dialog grid, rebuilt on every dialog
         * opening.
         */
        ArrayList<String> conventions;
        FoodConventionGridAdapter conventionAdapter;
        FoodSpecGridAdapter specAdapter;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Subscriptions are made once, when the holder is created; the name, avatar and
            // description all open the food detail.
            com.jakewharton.rxbinding.view.RxView.clicks(mAddIv).subscribe(this::onQuickAddClick);

            com.jakewharton.rxbinding.view.RxView.clicks(mRemoveIv).subscribe(this::onRemoveClick);

            com.jakewharton.rxbinding.view.RxView.clicks(mSpecBtnTv).subscribe(this::onSpecBtnClick);

            rx.functions.Action1<Void> itemClickAction = this::onItemClick;
            com.jakewharton.rxbinding.view.RxView.clicks(mNameTv).subscribe(itemClickAction);
            com.jakewharton.rxbinding.view.RxView.clicks(mAvatarSdv).subscribe(itemClickAction);
            com.jakewharton.rxbinding.view.RxView.clicks(mContentTv).subscribe(itemClickAction);
        }

        /**
         * Publishes the changed entry, then copies the spec's shared counter into the spec's
         * quantum. With isUpdateView true (the row's own buttons) it refreshes the row views in
         * place; with false (the dialog, whose views are not the row's) it redraws the row through
         * notifyItemChanged. For example, a quantity going from 1 to 0 hides the remove button and
         * the count.
         */
        private void updateOrderFoodView(int position, OrderFoodEntity orderFoodEntity, boolean isUpdateView) {
            RxBus.getInstance().post(new OrderFoodBox(orderFoodEntity));
            // An out-of-range position falls back to the food index recorded when its order lines
            // were built. A negative position is not caught by this check.
            if (position >= items.size()) {
                position = orderFoodEntity.foodPosition;
            }
            // selectedNum.count totals every convention entry of this spec, because those entries
            // all share one selectedNum.
            items.get(position).getSpecials().get(specIndex).quantum = orderFoodEntity.selectedNum.count;

            if (isUpdateView) {
                final int count = orderFoodEntity.quantity;
                mAddCountTv.setText(count + "");
                if (count == 0) {
                    mRemoveIv.setVisibility(View.GONE);
                    mAddCountTv.setVisibility(View.GONE);
                } else {
                    mRemoveIv.setVisibility(View.VISIBLE);
                    mAddCountTv.setVisibility(View.VISIBLE);
                }
            } else {
                notifyItemChanged(position);
            }
        }

        /**
         * Dialog add button. It checks the shared spec counter against the remaining stock before
         * adding: with remain 5 and a count of 5 across all conventions of the spec, nothing more
         * can be added.
         */
        final void onAddClick(FoodEntity foodEntity, TextView addCountTv, int position1, Void aVoid) {
            OrderFoodEntity orderFoodEntity = foodEntity.getOrderFoodLists().get(specIndex).orderFoods.get(conventionIndex);
            if (orderFoodEntity.selectedNum.count >= orderFoodEntity.selectedNum.remain) {
                App.showToast(foodEntity.getName() + " 库存不足");
                return;
            }

            int count = orderFoodEntity.quantity + 1;
            orderFoodEntity.quantity = count;
            orderFoodEntity.selectedNum.count++;
            addCountTv.setText(count + "");

            // position1 is the row captured when the dialog opened, so this redraws the list row
            // rather than the dialog views.
            updateOrderFoodView(position1, orderFoodEntity, false);

            // The screen position of the row's spec button goes to the activity, only when the
            // host is RestaurantActivity.
            if (context instanceof RestaurantActivity) {
                RestaurantActivity restaurantActivity = (RestaurantActivity) context;
                int[] location = new int[2];
                mSpecBtnTv.getLocationOnScreen(location);
                restaurantActivity.notifyFragment(location[0], location[1]);
            }
        }

        /**
         * Handler for a cell of the convention grid. It stores the picked cell as conventionIndex,
         * keeps the current specIndex, and shows that entry's price, count, label and remaining
         * stock in the dialog.
         */
        final void bindSpecItem(FoodEntity foodEntity, TextView moneyTv, TextView addCountTv, TextView specTv, TextView remainTv, int position) {
            conventionIndex = position;
            OrderFoodEntity orderFoodEntity = foodEntity.getOrderFoodLists().get(specIndex).orderFoods.get(conventionIndex);
            moneyTv.setText("¥ " + MoneyFormatter.format(orderFoodEntity.price));
            addCountTv.setText(orderFoodEntity.quantity + "");
            // The label is specialName, then a space, then the convention value; either part is
            // left out when null. For example, "Large" with "Mild" gives "Large Mild", and "Large"
            // alone gives "Large ".
            String spec = "";
            if (orderFoodEntity.specialName != null) {
                spec = orderFoodEntity.specialName + " ";
            }
            if (orderFoodEntity.foodConvention != null) {
                spec += orderFoodEntity.foodConvention;
            }
            specTv.setText(spec);
            // A negative stock marks an unlimited spec, so no remaining count is shown.
            if (orderFoodEntity.stock < 0) {
                remainTv.setVisibility(View.GONE);
            } else {
                remainTv.setVisibility(View.VISIBLE);
                remainTv.setText("剩余: " + orderFoodEntity.selectedNum.remain);
            }
        }

        /**
         * Dialog minus button. It refuses at zero; otherwise it lowers both the entry's quantity
         * and the shared spec counter.
         */
        void onMinusClick(FoodEntity foodEntity, TextView addCountTv, Void aVoid) {
            OrderFoodEntity orderFoodEntity = foodEntity.getOrderFoodLists().get(specIndex).orderFoods.get(conventionIndex);
            if (orderFoodEntity.quantity <= 0) {
                App.showToast("不能再少了～");
                return;
            }
            orderFoodEntity.quantity--;
            orderFoodEntity.selectedNum.count--;
            addCountTv.setText(orderFoodEntity.quantity + "");

            // getLayoutPosition returns NO_POSITION (-1) when the row is not laid out.
            // updateOrderFoodView's size check would not catch -1, so the stored foodPosition is
            // used instead.
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION) {
                position = orderFoodEntity.foodPosition;
            }
            updateOrderFoodView(position, orderFoodEntity, false);
        }

        /**
         * Builds the order lines first, so the food handed to FoodDetailActivity.launch, together
         * with the avatar and name views, already has getOrderFoodLists set.
         */
        final void onItemClick(Void aVoid){
            createOrderFoodLists(getLayoutPosition());
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
            FoodEntity foodEntity = items.get(getLayoutPosition());
            FoodDetailActivity.launch(context, mAvatarSdv, mNameTv, foodEntity);
        }


        /**
         * Handler for a cell of the spec grid. It stores the picked cell as specIndex, keeps the
         * current conventionIndex, and refreshes the dialog views the same way bindSpecItem does.
         */
        final void bindConventionItem(FoodEntity foodEntity, TextView moneyTv, TextView addCountTv, TextView specTv, TextView remainTv, int position1) {
            this.specIndex = position1;
            OrderFoodEntity orderFoodEntity = foodEntity.getOrderFoodLists().get(specIndex).orderFoods.get(conventionIndex);
            moneyTv.setText("¥ " + MoneyFormatter.format(orderFoodEntity.price));
            addCountTv.setText(orderFoodEntity.quantity + "");
            String spec = "";
            if (orderFoodEntity.specialName != null) {
                spec = orderFoodEntity.specialName + " ";
            }
            if (orderFoodEntity.foodConvention != null) {
                spec += orderFoodEntity.foodConvention;
            }
            specTv.setText(spec);
            if (orderFoodEntity.stock < 0) {
                remainTv.setVisibility(View.GONE);
            } else {
                remainTv.setVisibility(View.VISIBLE);
                remainTv.setText("剩余: " + orderFoodEntity.selectedNum.remain);
            }
        }




        /**
         * Opens a dialog for choosing a spec and a convention and adjusting that entry's count.
         * The dialog's add and minus buttons call onAddClick and onMinusClick with the food and
         * row position captured here, while the two grids change specIndex and conventionIndex.
         */
        final void onSpecBtnClick(Void aVoid) {
            int position = getLayoutPosition();
            FoodEntity foodEntity = items.get(position);

            // Every opening starts on the first spec and the first convention value, matching the
            // first spec being marked checked below.
            specIndex = 0;conventionIndex = 0;
            View view = inflater.inflate(R.layout.lay_food_spec, null);
            // These locals share names with the row fields but refer to the dialog's views.
            View mAddIv = view.findViewById(R.id.add_iv);
            View mRemoveIv = view.findViewById(R.id.remove_iv);
            final TextView specTv = (TextView) view.findViewById(R.id.spec_tv);
            final TextView mNameTv = (TextView) view.findViewById(R.id.name_tv);
            final TextView remainTv = (TextView) view.findViewById(R.id.remain_tv);
            TextView moneyTv = (TextView) view.findViewById(R.id.money_tv);
            final TextView addCountTv = (TextView) view.findViewById(R.id.addCount_tv);


            com.jakewharton.rxbinding.view.RxView.clicks(mAddIv)
                    .subscribe(v -> onAddClick(foodEntity, addCountTv, position, v));

            com.jakewharton.rxbinding.view.RxView.clicks(mRemoveIv)
                    .subscribe(v -> onMinusClick(foodEntity, addCountTv, v));

            // 默认第一条
            for (SpecEntity specEntity : foodEntity.getSpecials()) {
                specEntity.setChecked(false);
            }
            foodEntity.getSpecials().get(0).setChecked(true);

            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.spec_linearLayout);
            // The spec grid appears only with two or more specs; with one spec, specIndex stays 0.
            if (foodEntity.getSpecials().size() > 1) {
                int padding = FileUtils.getDimenPx(context, R.dimen.child_margin);
                TextView textView = new TextView(context);
                textView.setPadding(padding, padding, padding, padding);
                textView.setText("份量");
                linearLayout.addView(textView);

                RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.lay_warp_recyclerview, null);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                specAdapter = new FoodSpecGridAdapter(context, foodEntity.getSpecials(), recyclerView);

                specAdapter.setOnItemClickListener(index -> bindConventionItem(foodEntity, moneyTv, addCountTv, specTv, remainTv, index));

                linearLayout.addView(recyclerView);
            }
            conventions = new ArrayList<>();
            // The length() > 2 test skips null, empty and "{}" strings. For example,
            // {"k":["a","b"],"m":["c"]} gives conventions [a, b, c] in key iteration order.
            if (foodEntity.getConvention() != null && foodEntity.getConvention().length() > 2) {
                com.alibaba.fastjson.JSONObject tempMap = com.alibaba.fastjson.JSONObject.parseObject(foodEntity.getConvention());
                String key = null;
                for (String k : tempMap.keySet()) {
                    key = k;
                    com.alibaba.fastjson.JSONArray jsonArray = tempMap.getJSONArray(key);
                    ArrayList<String> values = new ArrayList<>();
                    Collections.addAll(values, jsonArray.toArray(new String[jsonArray.size()]));
                    conventions.addAll(values);
                }
                // The label is the last key iterated, while the grid lists the values of every key
                // in one flat list. That is the order createOrderFoodLists uses, so a grid index
                // maps directly to conventionIndex.
                if (key != null) {
                    int padding = FileUtils.getDimenPx(context, R.dimen.child_margin);
                    TextView textView = new TextView(context);
                    textView.setPadding(padding, padding, padding, padding);
                    textView.setText(key);
                    linearLayout.addView(textView);

                    RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.lay_warp_recyclerview, null);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                    conventionAdapter = new FoodConventionGridAdapter(context, conventions, recyclerView);
                    conventionAdapter.setOnItemClickListener(index -> bindSpecItem(foodEntity, moneyTv, addCountTv, specTv, remainTv, index));
                    linearLayout.addView(recyclerView);
                }
            }

            // The order lines must exist before the lookup below; on the first opening they are
            // built here.
            createOrderFoodLists(getLayoutPosition());
            OrderFoodEntity orderFoodEntity = foodEntity.getOrderFoodLists().get(specIndex).orderFoods.get(conventionIndex);
            moneyTv.setText("¥ " + MoneyFormatter.format(orderFoodEntity.price));
            if (orderFoodEntity.stock < 0) {
                remainTv.setVisibility(View.GONE);
            } else {
                remainTv.setVisibility(View.VISIBLE);
                remainTv.setText("剩余: " + orderFoodEntity.selectedNum.remain);
            }
            addCountTv.setText(orderFoodEntity.quantity+"");

            mNameTv.setText(orderFoodEntity.foodName);
            String spec = "";
            if (orderFoodEntity.specialName != null) {
                spec = orderFoodEntity.specialName + " ";
            }
            if (orderFoodEntity.foodConvention != null) {
                spec += orderFoodEntity.foodConvention;
            }
            specTv.setText(spec);
            // The dialog has no buttons of its own. Counts change on each add or minus click, not
            // when the dialog closes.
            new AlertDialog.Builder(context)
                    .setView(view)
                    .create()
                    .show();
        }


        /**
         * 米有规格
         */
        final void onQuickAddClick(Void aVoid) {
            // Row add button, visible only for a food with one spec and no conventions, so entry
            // [0][0] is its only order line.
            specIndex = 0;
            conventionIndex = 0;
            int position = getLayoutPosition();
            FoodEntity foodEntity = items.get(position);
            createOrderFoodLists(getLayoutPosition());
            OrderFoodEntity orderFoodEntity = foodEntity.getOrderFoodLists().get(specIndex).orderFoods.get(conventionIndex);
            // Same stock rule as onAddClick, applied to the first spec's shared counter.
            if (orderFoodEntity.selectedNum.count >= orderFoodEntity.selectedNum.remain) {
                App.showToast(foodEntity.getName() + " 库存不足");
                return;
            }

            orderFoodEntity.quantity++;
            orderFoodEntity.selectedNum.count++;
            updateOrderFoodView(getLayoutPosition(), orderFoodEntity, true);

            // Passes the add button's screen location to RestaurantActivity.notifyFragment, but
            // only when the host is that activity.
            if (context instanceof RestaurantActivity) {
                RestaurantActivity restaurantActivity = (RestaurantActivity) context;
                int[] location = new int[2];
                mAddIv.getLocationOnScreen(location);
                restaurantActivity.notifyFragment(location[0], location[1]);
            }
        }

        final void onRemoveClick(Void aVoid) {
            int position = getLayoutPosition();
            FoodEntity foodEntity = items.get(position);
            createOrderFoodLists(getLayoutPosition());
            // With more than one spec or more than one convention entry, it is unclear which entry
            // to lower. In that case the spec dialog is opened by clicking the spec button
            // instead.
            if (foodEntity.getOrderFoodLists().size() > 1 || foodEntity.getOrderFoodLists().get(0).orderFoods.size() > 1) {
                mSpecBtnTv.performClick();// 打开规格dialog
            } else {
                specIndex = 0;
                conventionIndex = 0;
                OrderFoodEntity orderFoodEntity = foodEntity.getOrderFoodLists().get(specIndex).orderFoods.get(conventionIndex);
                if (orderFoodEntity.quantity <= 0) {
                    App.showToast("不能再少了～");
                    return;
                }
                orderFoodEntity.quantity--;
                orderFoodEntity.selectedNum.count--;
                updateOrderFoodView(getLayoutPosition(), orderFoodEntity, true);
            }
        }


    }


    /**
     * Builds the order lines once per food and caches them on the entity; later calls return at
     * once. The result is a spec-by-convention grid. With 2 specs and {"k":["a","b","c"]} it makes
     * 2 lists of 3 entries; with no conventions, each spec gets one entry whose foodConvention is
     * null.
     */
    private void createOrderFoodLists(int position) {
        FoodEntity foodEntity = items.get(position);
        if (foodEntity.getOrderFoodLists() != null) {
            return;
        }

        ArrayList<String> conventions = new ArrayList<>();//口味
        int conventionSize = 0;// 口味的数量
        if (foodEntity.getConvention() != null && foodEntity.getConvention().length() > 2) {
            com.alibaba.fastjson.JSONObject tempMap = com.alibaba.fastjson.JSONObject.parseObject(foodEntity.getConvention());
            for (String key : tempMap.keySet()) {
                com.alibaba.fastjson.JSONArray jsonArray = tempMap.getJSONArray(key);
                ArrayList<String> values = new ArrayList<>();
                Collections.addAll(values, jsonArray.toArray(new String[jsonArray.size()]));

                conventionSize += values.size();
                conventions.addAll(values);
            }
        }
        // A single null placeholder keeps one entry per spec when there are no conventions.
        if (conventionSize < 1) {
            conventions.add(null);
            conventionSize = 1;
        }


        foodEntity.setOrderFoodLists(new ArrayList<OrderFoodListEntity>());

        // 规格循环
        for (int i = 0; i < foodEntity.getSpecials().size(); i++) {
            SpecEntity specEntity = foodEntity.getSpecials().get(i);
            List<OrderFoodEntity> lists = new ArrayList<>();
            // 口味循环
            for (int j = 0; j < conventionSize; j++) {
                OrderFoodEntity orderFoodEntity = new OrderFoodEntity();
                orderFoodEntity.foodId = foodEntity.getId();
                orderFoodEntity.foodName = foodEntity.getName();
                // Stored so that updateOrderFoodView can find this food when the row position
                // passed to it is out of range.
                orderFoodEntity.foodPosition = position;
                orderFoodEntity.foodSpecialId = specEntity.getId();
                orderFoodEntity.price = specEntity.getPrice();
                orderFoodEntity.stock = specEntity.getStock();
                // The spec's selectedNum object itself is assigned, so all entries of one spec and
                // the SpecEntity update the same counter.
                orderFoodEntity.selectedNum = specEntity.selectedNum;

                orderFoodEntity.specialName = specEntity.getSpecialName();
                orderFoodEntity.specialType = specEntity.getSpecialType();
                orderFoodEntity.foodConvention = conventions.get(j);
                lists.add(orderFoodEntity);
            }
            OrderFoodListEntity listEntity = new OrderFoodListEntity();
            listEntity.orderFoods = lists;
            foodEntity.getOrderFoodLists().add(listEntity);

        }
    }


    /**
     * Per-spec totals are recomputed from the order lines on every bind, so counts stay correct
     * after clicks and notifyItemChanged.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FoodEntity foodEntity = items.get(position);
        MyViewHolder holder1 = (MyViewHolder) holder;
        holder1.mNameTv.setText(foodEntity.getName());
        if (!TextUtils.isEmpty(foodEntity.getImgUrl())) {
            com.squareup.picasso.Picasso.with(context).load(foodEntity.getImgUrl()).into(holder1.mAvatarSdv);
        } else {
            com.squareup.picasso.Picasso.with(context).cancelRequest(holder1.mAvatarSdv);
            holder1.mAvatarSdv.setImageDrawable(null);
        }
        holder1.mContentTv.setText(foodEntity.getDescription());

        int total = 0;
        int remain = 0;
        boolean unlimit = false;
        for (int i = 0; i < foodEntity.getSpecials().size(); i++) {
            SpecEntity specEntity = foodEntity.getSpecials().get(i);

            int count = 0;
            // Before order lines exist, every spec's count is 0; once they exist, list i lines up
            // with spec i.
            if (foodEntity.getOrderFoodLists() != null) {
                for (OrderFoodEntity orderFoodEntity : foodEntity.getOrderFoodLists().get(i).orderFoods) {
                    count += orderFoodEntity.quantity;
                }
            }
            specEntity.quantum = count;

            specEntity.selectedNum.count = count;
            // 剩余库存 = 库存 - 已售
            specEntity.selectedNum.remain = specEntity.getStock() - specEntity.getSale();

            // Negative stock means unlimited. remain is set to 1000, so the add checks stop at
            // 1000, and the remaining count is hidden below.
            if (specEntity.getStock() < 0) {
                // 无限制
                specEntity.selectedNum.remain = 1000;
                unlimit = true;
            }
            total = specEntity.quantum + total;
            // The sum covers all specs: remains of 7 and 4 show "剩11份". Any unlimited spec hides
            // the label instead.
            remain += specEntity.selectedNum.remain;
        }
        foodEntity.setSelectedCount(total);
        holder1.mSalesTv.setText("月销" + foodEntity.getSaleMonth() + "份");
        if (unlimit) {
            holder1.mRemainTv.setVisibility(View.GONE);
        } else {
            holder1.mRemainTv.setVisibility(View.VISIBLE);
            holder1.mRemainTv.setText("剩" + remain + "份");
        }

        holder1.mAddCountTv.setText(total + "");
        SpecEntity firstSpec = foodEntity.getSpecials().get(0);
        // Only the first spec's price is shown on the row.
        holder1.mMoneyTv.setText(MoneyFormatter.format(firstSpec.getPrice()));
        boolean multiSpec = foodEntity.getSpecials() != null && foodEntity.getSpecials().size() > 1;

        if(foodEntity.getSelectedCount()==0){
            holder1.mRemoveIv.setVisibility(View.GONE);
            holder1.mAddCountTv.setVisibility(View.GONE);
        }else {
            holder1.mRemoveIv.setVisibility(View.VISIBLE);
            holder1.mAddCountTv.setVisibility(View.VISIBLE);
        }

        // length() >= 3 is the same test as length() > 2 in createOrderFoodLists. Quick add
        // appears only when the food has one spec and no conventions; otherwise the spec button,
        // which opens the dialog, takes its place.
        if (multiSpec || (foodEntity.getConvention() != null && foodEntity.getConvention().length() >= 3)) {
            holder1.mAddIv.setVisibility(View.GONE);
            holder1.mSpecBtnTv.setVisibility(View.VISIBLE);
        } else {
            holder1.mAddIv.setVisibility(View.VISIBLE);
            holder1.mSpecBtnTv.setVisibility(View.GONE);
        }
    }
}
